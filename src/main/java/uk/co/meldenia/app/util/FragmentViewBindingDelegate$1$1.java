/*
 * Observes a lifecycle and, on each start, makes sure the view observer is attached to the view
 * lifecycle of the holder's fragment. A BooleanRef flag keeps it from being added twice until
 * something clears the flag.
 */
package uk.co.meldenia.app.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;



import kotlin.jvm.internal.Ref;

public final class FragmentViewBindingDelegate$1$1 implements DefaultLifecycleObserver {

    //region Lifecycle observation
    public final Ref.BooleanRef flags;
    public final FragmentViewBindingDelegate<?> holder;
    public final FragmentViewBindingDelegate$viewObserver$1 viewObserver;

    public FragmentViewBindingDelegate$1$1(Ref.BooleanRef flags, FragmentViewBindingDelegate<?> holder, FragmentViewBindingDelegate$viewObserver$1 viewObserver) {
        this.flags = flags;
        this.holder = holder;
        this.viewObserver = viewObserver;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        /* NOP */
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Repeated starts leave the flag true, so addObserver is skipped. If the view observer was
        // built with this same BooleanRef, its onDestroy resets the flag, and the next start then
        // observes the new view lifecycle.
        if (!flags.element) {
            holder.fragment.getViewLifecycleOwner().getLifecycle().addObserver(viewObserver);
            flags.element = true;
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) { /* NOP */ }

    @Override
    public final void onResume(LifecycleOwner owner) { /* NOP */ }

    @Override
    public final void onPause(LifecycleOwner owner) { /* NOP */ }

    @Override
    public final void onStop(LifecycleOwner owner) { /* NOP */ }

    //endregion
}
