/*
 * Lifecycle observer whose callbacks do no work: onCreate, onStart and onResume only reject a null
 * owner through the Kotlin parameter check, while onPause, onStop and onDestroy have empty bodies
 * and accept any owner, including null.
 */
package uk.co.meldenia.app.debugui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ShakeDetector implements DefaultLifecycleObserver {

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    };

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    };

    @Override
    public final void onPause(LifecycleOwner owner) {
    };

    @Override
    public final void onStop(LifecycleOwner owner) {
    };

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    };
}
