/*
 * Declares a field-less c_2 subclass with one shared INSTANCE for callers.
 */
package app.events;

public final class WalletEvents extends com.bumptech.glide.c_2 {
    public static final WalletEvents INSTANCE = new WalletEvents();
}
