/*
 * Declares a field-less c_2 subclass with one shared INSTANCE for callers.
 */
package app.events;

public final class SettingsEvents2 extends com.bumptech.glide.c_2 {
    public static final SettingsEvents2 INSTANCE = new SettingsEvents2();
}
