/*
 * Watches a lifecycle and, on destroy, releases the holder's cached value. It clears the
 * BooleanRef flag, lets a clearable value clean up, and detaches a callback-carrying value's
 * callback before nulling the value.
 */
package uk.co.meldenia.app.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import binding.BaseCallbackBinding;
import binding.CallbackBinding;
import binding.ClearableBinding;

import callback.EmptyCallback;



import kotlin.jvm.internal.Ref;

public final class FragmentViewBindingDelegate$viewObserver$1 implements DefaultLifecycleObserver {

    public final Ref.BooleanRef flags;
    public final FragmentViewBindingDelegate<?> holder;

    public FragmentViewBindingDelegate$viewObserver$1(Ref.BooleanRef flags, FragmentViewBindingDelegate<?> holder) {
        this.flags = flags;
        this.holder = holder;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Resetting the flag first lets an observer that checks it on a later start register
        // again.
        flags.element = false;
        // Let the cached value react to its view being destroyed, then drop it.
        if (holder.value instanceof ClearableBinding)
            ((ClearableBinding) holder.value).clear();

        // The cast requires every CallbackBinding to be a BaseCallbackBinding, or it throws
        // ClassCastException. Swapping in the shared empty callback drops the binding's reference
        // to the old handler.
        if (holder.value instanceof CallbackBinding)
            ((BaseCallbackBinding) ((CallbackBinding) holder.value)).callback = EmptyCallback.INSTANCE;

        // Nulling last lets both checks above still see the old value.
        holder.value = null;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) { /* NOP */ }

    @Override
    public final void onResume(LifecycleOwner owner) { /* NOP */ }

    @Override
    public final void onPause(LifecycleOwner owner) { /* NOP */ }

    @Override
    public final void onStart(LifecycleOwner owner) { /* NOP */ }

    @Override
    public final void onStop(LifecycleOwner owner) { /* NOP */ }
}
