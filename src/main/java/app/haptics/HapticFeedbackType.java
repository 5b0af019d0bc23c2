/*
 * Forwards haptic requests to the wrapped View, passing only codes 0 and 9 on as feedback
 * constants and ignoring every other code.
 */
package app.haptics;

import android.view.View;

public final class HapticFeedbackType implements HapticFeedback {

    public final View view;

    public HapticFeedbackType(View view) {
        this.view = view;
    }


    @Override
    public final void performHaptic(int i) {
        boolean isLongPress = i == 0;
        View view = this.view;
        if (isLongPress) {
            view.performHapticFeedback(0);
        }
        else if (i == 9) {
            view.performHapticFeedback(9);
        }
    }

}
