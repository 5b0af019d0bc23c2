/*
 * A LinearLayout that keeps a ModalNotificationState, an optional LifecycleOwner and four colour
 * strings, each with a getter and setter. The state, text and colour setters pass their argument
 * to NullChecks.checkParameter first. Each colour setter stores the raw hex text before doing
 * anything else, so its getter returns exactly what was passed. The two button colour setters
 * parse the text with Color.parseColor and fall back to a colour resource when parsing fails.
 * addView lets the two container ids straight into the layout.
 */
package uk.co.meldenia.app.ui.components.views;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u_2;

import collections.ArrayConversions;

import compat.CompatLock;
import compat.ContextSupport;

import modal.ModalNotificationListener;
import modal.ModalNotificationState;

import runtime.NullChecks;

import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.utils.StateObservers;

public final class CollapsedModalNotificationView extends LinearLayout implements u_2 {
    public LifecycleOwner lifecycleOwner;
    public ModalNotificationState state;
    /**
     * Colour fields hold the text as given, valid or not; only the button setters try to parse it.
     */
    public String backgroundColorHex;
    public String foregroundColorHex;
    public String buttonBackgroundColorHex;
    public String buttonForegroundColorHex;

    public final ModalNotificationListener getListener() {
        return null;
    }

    public final void setListener(ModalNotificationListener value) {
    }

    protected CollapsedModalNotificationView() {
        super(null);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A null child fails both id tests, so it is handled like any other unknown view rather
        // than dereferenced.
        boolean isExternalContainer = child != null && child.getId() == R.id.externalViewsContainer;
        // Only the two container views may be added directly; anything else needs the binding
        if (!isExternalContainer
                && !(child != null && child.getId() == R.id.collapsedModalContainer)) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        super.addView(child, index, params);
    }

    public final void setLifecycleOwner(LifecycleOwner value) {
        // The owner is stored before the null test, so passing null clears it and does nothing
        // more.
        this.lifecycleOwner = value;
        if (value != null) {
            Object observers = StateObservers.DEFAULT;
            ArrayConversions.toList(ModalNotificationState.values());
            throw null;
        }
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final ModalNotificationState getState() {
        return this.state;
    }

    public final void setState(ModalNotificationState value) {
        // The check runs before the assignment, so a rejected argument leaves the previous state
        // in place.
        NullChecks.checkParameter(value, "value");
        this.state = value;
    }

    public final int getTabHeight() {
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public final String getText() {
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public final void setText(String value) {
        NullChecks.checkParameter(value, "value");
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public final String getBackgroundColorHex() {
        return this.backgroundColorHex;
    }

    public final void setBackgroundColorHex(String value) {
        NullChecks.checkParameter(value, "value");
        this.backgroundColorHex = value;
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public final String getForegroundColorHex() {
        return this.foregroundColorHex;
    }

    public final void setForegroundColorHex(String value) {
        NullChecks.checkParameter(value, "value");
        this.foregroundColorHex = value;
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public final String getButtonBackgroundColorHex() {
        return this.buttonBackgroundColorHex;
    }

    public final void setButtonBackgroundColorHex(String value) {
        NullChecks.checkParameter(value, "value");
        // The raw string is saved before parsing, so getButtonBackgroundColorHex returns it even
        // when it is not a valid colour.
        this.buttonBackgroundColorHex = value;
        Context context = getContext();
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB": "#1E88E5" parses,
            // while "1E88E5" without the hash throws IllegalArgumentException and lands in the
            // catch.
            Color.parseColor(value);
        } catch (Exception e) {
            Object lock = CompatLock.INSTANCE;
            // Fallback for unparseable text is the concrete colour resource, looked up through the
            // view's context.
            ContextSupport.getColor(context, R.color.concrete);
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public final String getButtonForegroundColorHex() {
        return this.buttonForegroundColorHex;
    }

    public final void setButtonForegroundColorHex(String value) {
        NullChecks.checkParameter(value, "value");
        this.buttonForegroundColorHex = value;
        Context context = getContext();
        try {
            Color.parseColor(value);
        } catch (Exception e) {
            Object lock = CompatLock.INSTANCE;
            // Same parse-then-fallback pattern as the button background, but here the fallback is
            // the mineshaft colour resource.
            ContextSupport.getColor(context, R.color.mineshaft);
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false means this view never consumes a touch, so the gesture is left to its
        // parent's handling.
        return false;
    }
}
