/*
 * One-slot hand-off between threads. receive stores a value and wakes one waiting thread, and
 * provide blocks on the same monitor until a value is present. The value is never cleared, so each
 * later provide returns the latest received value at once. Both methods synchronize on this
 * object, which wait and notify require.
 */
package app.tango.o;

import com.welrorel.protection.functional.Maybe;
import com.welrorel.protection.functional.Provider;
import com.welrorel.protection.functional.Receiver;

public final class TokenHolder<T> implements Receiver<T>, Provider<T> {
    private static int receiveCounter = 1;
    private static int provideCounter;
    private Maybe<T> holder = Maybe.empty();

    @Override // com.welrorel.protection.functional.Receiver
    public final synchronized void receive(T t) {
        int i = (provideCounter + 64) - 1;
        receiveCounter = i % 128;
        if (i % 2 != 0) {
            // A later receive overwrites the earlier value.
            this.holder = Maybe.of(t);
            // Wakes a single thread waiting in provide; others keep waiting until they are woken
            // and see the value.
            notify();
        } else {
            this.holder = Maybe.of(t);
            notify();
            throw null;
        }
    }

    // Blocks until a value has been received.
    @Override // com.welrorel.protection.functional.Provider
    public final synchronized T provide() {
        // The loop rechecks after every wake-up, so a spurious wake-up or an interrupt never
        // returns an empty value.
        while (this.holder.isEmpty()) {
            try {
                int i = receiveCounter;
                int i2 = (i & 24) + (i | 24) - 1;
                provideCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    wait();
                } else {
                    wait();
                    throw null;
                }
            } catch (InterruptedException e) {
            }
        }
        T token = this.holder.get();
        int i4 = receiveCounter;
        int i6 = (i4 & 121) + (i4 | 121);
        provideCounter = i6 % 128;
        return token;
    }
}
