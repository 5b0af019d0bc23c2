/*
 * Lazily builds and caches an object from a fragment's view for a Kotlin property delegate. The
 * constructor registers one observer on the fragment's lifecycle and passes it a second,
 * view-level observer; both share one flags object. getValue returns the cached value, or builds
 * it with viewBindingFactory from requireView and stores it.
 */
package uk.co.meldenia.app.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A fragment's view binding (or any holder built from its view), made on first read from the
 * fragment's view and dropped when that view is destroyed ($viewObserver$1), so the next view gets
 * a fresh one; $1$1 watches the fragment and attaches that observer to each new view's lifecycle.
 */
public final class FragmentViewBindingDelegate<T> implements ReadOnlyProperty<Fragment, T> {

    public final Fragment fragment;
    public final Function1<View, T> viewBindingFactory;
    public T value;

    public FragmentViewBindingDelegate(@NonNull Fragment fragment, @NonNull Function1<View, T> viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        // One flags object handed to both observers, so what one records the other reads.
        Ref.BooleanRef flags = new Ref.BooleanRef();
        fragment.getLifecycle().addObserver(new FragmentViewBindingDelegate$1$1(flags, this, new FragmentViewBindingDelegate$viewObserver$1(flags, this)));
    }

    @Override
    public T getValue(@NonNull Fragment thisRef, @NonNull KProperty<?> property) {
        T binding = value;
        if (binding != null) {
            return binding;
        }
        // Read before the view exists or after it is gone, there is no view to bind.
        if (!fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        binding = viewBindingFactory.invoke(thisRef.requireView());
        value = binding;
        return binding;
    }
}
