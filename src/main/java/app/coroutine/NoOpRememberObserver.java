/*
 * Implements E_2 with an a() that does nothing when called.
 */
package app.coroutine;

import androidx.compose.runtime.E_2;

public final class NoOpRememberObserver implements E_2 {
    @Override // androidx.compose.runtime.E_2
    public final void a() {
        // Nothing to release.
    }
}
