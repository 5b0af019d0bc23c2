/*
 * A single method that plays the haptic feedback matching the kind code it is given.
 */
package app.haptics;

/** Haptic feedback of a view, by the code of its kind (0: long press, 9: text handle move). */
public interface HapticFeedback {
    void performHaptic(int i);
}
