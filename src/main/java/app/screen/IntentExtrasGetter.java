/*
 * A zero-argument lambda that returns the extras Bundle of the wrapped Activity's current Intent.
 * It fails with IllegalStateException whenever either the Intent or its extras are null. The
 * Intent is read again on every invoke, so a later setIntent on the Activity is seen by the next
 * call.
 */
package app.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class IntentExtrasGetter extends Lambda implements Function0 {
    public final int variant;
    public final Activity activity;

    public IntentExtrasGetter(Activity activity, int i) {
        // Arity 0 matches the Function0 contract, since invoke takes no arguments.
        super(0);
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Bundle extras;
        // The two branches are identical, so the variant has no effect on the result.
        switch (this.variant) {
            case 0:
                Activity activity = this.activity;
                Intent intent = activity.getIntent();
                // A null Intent leaves extras null on purpose, so the check below reports the
                // missing Intent rather than missing extras.
                if (intent != null) {
                    extras = intent.getExtras();
                    // An Intent that is present but has no extras fails here with a message naming
                    // both the Activity and the Intent.
                    if (extras == null) {
                        throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
                    }
                } else {
                    extras = null;
                }
                // Reaching this point with null extras means only that the Intent was null; any
                // non-null Bundle is returned as is.
                if (extras != null) {
                    return extras;
                }
                throw new IllegalStateException("Activity " + activity + " has a null Intent");
            // This path is taken for every variant other than 0 and follows the same three
            // outcomes: a Bundle, a null-extras error, or a null-Intent error.
            default:
                Activity activity2 = this.activity;
                Intent intent2 = activity2.getIntent();
                if (intent2 != null) {
                    extras = intent2.getExtras();
                    if (extras == null) {
                        throw new IllegalStateException("Activity " + activity2 + " has null extras in " + intent2);
                    }
                } else {
                    extras = null;
                }
                if (extras != null) {
                    return extras;
                }
                throw new IllegalStateException("Activity " + activity2 + " has a null Intent");
        }
    }
}
