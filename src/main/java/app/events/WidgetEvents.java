package app.events;

/**
 * Single stateless instance; it uses identity equality because equals is not overridden.
 */
public final class WidgetEvents extends com.bumptech.glide.c_2 {
    public static final WidgetEvents INSTANCE = new WidgetEvents();
    /** The tabbed offers' ADD and CARD tabs were chosen. */
    public static final WidgetEvents ADD_TAB = new WidgetEvents();
    public static final WidgetEvents CARD_TAB = new WidgetEvents();
}
