/*
 * Static one-call helpers, each handing straight to a platform or library call, so its result and
 * its null cases are that call's. They cover view lookup by id, the platform's two animation
 * durations widened to long, a fragment's activity, passing a tap on to a BraveZoListener and five
 * fixed Compose font weights.
 */
package com.bumptech.glide;

import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.compose.ui.text.font.FontWeight;
import androidx.viewbinding.ViewBindings;
import app.bravezo.BraveZoListener;
import app.quadetra.BraveZoItemType;
import app.quadetra.ClickAction;

/**
 * Small view helpers the screens share: child view lookup for view bindings, the platform's
 * animation durations, a fragment's host activity, a configurable page item's tap and the font weights of the
 * app's text styles (app.typography.TypographyDefaults).
 */
public final class d_2 {
    /**
     * Only static members; the private constructor keeps instances from being made.
     */
    private d_2() {
    }

    /** The child view of root with the id, or null. */
    public static <T extends View> T C(View root, int id) {
        // Searches root's descendants for the id; a missing child gives null, so binding code must
        // check the result.
        return ViewBindings.findChildViewById(root, id);
    }

    /** The platform's medium animation time, in milliseconds. */
    public static long L(Resources resources) {
        return resources.getInteger(android.R.integer.config_mediumAnimTime);
    }

    /** The platform's short animation time, in milliseconds. */
    public static long M(Resources resources) {
        return resources.getInteger(android.R.integer.config_shortAnimTime);
    }

    /** The activity hosting the fragment, or null when it is not attached. */
    public static FragmentActivity D(Fragment fragment) {
        // Null before the fragment is attached and after it is detached.
        return fragment.getActivity();
    }

    /** Hands a page item's tap to the page's listener, without a tag. */
    public static void T(BraveZoListener listener, ClickAction action, String title, BraveZoItemType type) {
        listener.onActionTriggered(action, title, type, null);
    }

    /** The font weights of the app's text styles. */
    public static FontWeight I() {
        return FontWeight.Companion.getMedium();
    }

    public static FontWeight J() {
        return FontWeight.Companion.getNormal();
    }

    public static FontWeight K() {
        return FontWeight.Companion.getBold();
    }

    public static FontWeight O() {
        return FontWeight.Companion.getLight();
    }

    public static FontWeight P() {
        return FontWeight.Companion.getSemiBold();
    }
}
