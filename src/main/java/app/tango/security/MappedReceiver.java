/*
 * Bridges one receiver to another. Each received value is converted by mapper and then handed to
 * the delegate receiver. The handler this object provides is obtained by asking the token source
 * for its handler and converting keyMapper with it. All four collaborators are fixed at
 * construction. The two counters are static, so every instance and every call updates the same
 * pair.
 */
package app.tango.security;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.functional.isSubclassErrorHandlingOn;
import com.welrorel.protection.functional.removeErrorHandler;
import com.welrorel.protection.functional.valueOf;

public final class MappedReceiver<T, S, D> implements Receiver<T>, isSubclassErrorHandlingOn {
    private final isSubclassErrorHandlingOn<removeErrorHandler<D>> tokenSource;
    private final Receiver<S> delegate;
    private final valueOf<T, S> mapper;
    private final valueOf<D, removeErrorHandler<T>> keyMapper;
    // Rolling counters; an unlucky parity deliberately fails the call.
    private static int failureToken = 1;
    private static int stateValue;

    public MappedReceiver(isSubclassErrorHandlingOn<removeErrorHandler<D>> tokenSource, Receiver<S> delegate, valueOf<T, S> mapper, valueOf<D, removeErrorHandler<T>> keyMapper) {
        this.tokenSource = tokenSource;
        this.delegate = delegate;
        this.mapper = mapper;
        this.keyMapper = keyMapper;
    }

    /**
     * Fetches the handler from tokenSource and runs its getToken with keyMapper as the argument;
     * the returned handler is what protection() hands out.
     */
    private removeErrorHandler<T> resolveHandler() {
        failureToken = ((stateValue ^ 67) + ((stateValue & 67) << 1)) % 128;
        removeErrorHandler<T> handler = tokenSource.protection().getToken(keyMapper);
        failureToken = (stateValue + 105) % 128;
        return handler;
    }

    @Override
    public final void BuildConfig(T data) {
        stateValue = ((failureToken & 88) + (failureToken | 88) - 1) % 128;
        // The value is converted before the delegate sees it, so the delegate receives mapper's
        // output type S and never the raw T.
        delegate.BuildConfig(mapper.getToken(data));
        int scrambled = stateValue;
        int token = ((scrambled | 117) << 1) - (scrambled ^ 117);
        failureToken = token % 128;
        if (token % 2 == 0) {
            int trap = 81 / 0;
        }
    }

    @Override
    public final Object protection() {
        int next = failureToken + 31;
        stateValue = next % 128;
        if (next % 2 != 0) {
            resolveHandler();
            throw null;
        }
        removeErrorHandler<T> handler = resolveHandler();
        int after = stateValue + 15;
        failureToken = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return handler;
    }
}
