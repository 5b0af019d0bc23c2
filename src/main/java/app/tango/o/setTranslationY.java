/*
 * Adapts a single-object callback: every object it receives is cast to values and passed with the
 * stored heading to setTranslationX.protection, and any other type fails with a
 * ClassCastException.
 */
package app.tango.o;

final class setTranslationY implements com.welrorel.protection.functional.Receiver {

    private final setAccessibilityHeading heading;

    public setTranslationY(setAccessibilityHeading heading) {
        this.heading = heading;
    }

    @Override
    public final void BuildConfig(Object obj) {
        setTranslationX.protection(heading, (com.welrorel.protection.model.values) obj);
    }
}
