package app.events;

/**
 * Each field is a separate instance with no state, so two of them can only be told apart by
 * identity.
 */
public final class BannerEvents extends com.bumptech.glide.c_2 {
    /**
     * No equals is overridden here, so instances compare by reference; code that matches on these
     * needs the same field object.
     */
    public static final BannerEvents first = new BannerEvents();
    public static final BannerEvents second = new BannerEvents();
    public static final BannerEvents third = new BannerEvents();
    public static final BannerEvents fourth = new BannerEvents();
    public static final BannerEvents fifth = new BannerEvents();
    public static final BannerEvents sixth = new BannerEvents();
    public static final BannerEvents seventh = new BannerEvents();
    public static final BannerEvents eighth = new BannerEvents();
    public static final BannerEvents ninth = new BannerEvents();
    public static final BannerEvents tenth = new BannerEvents();
    public static final BannerEvents eleventh = new BannerEvents();
    public static final BannerEvents twelfth = new BannerEvents();
    public static final BannerEvents thirteenth = new BannerEvents();
    public static final BannerEvents fourteenth = new BannerEvents();
    public static final BannerEvents fifteenth = new BannerEvents();
    public static final BannerEvents sixteenth = new BannerEvents();
    public static final BannerEvents seventeenth = new BannerEvents();
    public static final BannerEvents eighteenth = new BannerEvents();
    public static final BannerEvents nineteenth = new BannerEvents();
    public static final BannerEvents twentieth = new BannerEvents();
    public static final BannerEvents twentyFirst = new BannerEvents();
    public static final BannerEvents twentySecond = new BannerEvents();
    public static final BannerEvents twentyThird = new BannerEvents();
    public static final BannerEvents twentyFourth = new BannerEvents();
    public static final BannerEvents twentyFifth = new BannerEvents();
    public static final BannerEvents twentySixth = new BannerEvents();
}
