package app.events;

/**
 * A set of distinct stateless instances that compare by reference, because equals is not
 * overridden.
 */
public final class MenuEvents extends com.bumptech.glide.c_2 {
    /**
     * Each field is its own object, so only the same field matches in maps or with ==.
     */
    public static final MenuEvents first = new MenuEvents();
    public static final MenuEvents second = new MenuEvents();
    public static final MenuEvents third = new MenuEvents();
    public static final MenuEvents fourth = new MenuEvents();
    public static final MenuEvents fifth = new MenuEvents();
    public static final MenuEvents sixth = new MenuEvents();
    public static final MenuEvents seventh = new MenuEvents();
    public static final MenuEvents eighth = new MenuEvents();
    public static final MenuEvents ninth = new MenuEvents();
    public static final MenuEvents tenth = new MenuEvents();
    public static final MenuEvents eleventh = new MenuEvents();
    public static final MenuEvents twelfth = new MenuEvents();
    public static final MenuEvents thirteenth = new MenuEvents();
    public static final MenuEvents fourteenth = new MenuEvents();
    public static final MenuEvents fifteenth = new MenuEvents();
    public static final MenuEvents sixteenth = new MenuEvents();
    public static final MenuEvents seventeenth = new MenuEvents();
    public static final MenuEvents eighteenth = new MenuEvents();
    public static final MenuEvents nineteenth = new MenuEvents();
    public static final MenuEvents twentieth = new MenuEvents();
    public static final MenuEvents twentyFirst = new MenuEvents();
    public static final MenuEvents twentySecond = new MenuEvents();
    public static final MenuEvents twentyThird = new MenuEvents();
    public static final MenuEvents twentyFourth = new MenuEvents();
    public static final MenuEvents twentyFifth = new MenuEvents();
    public static final MenuEvents twentySixth = new MenuEvents();
    public static final MenuEvents twentySeventh = new MenuEvents();
    public static final MenuEvents twentyEighth = new MenuEvents();
    public static final MenuEvents twentyNinth = new MenuEvents();
    public static final MenuEvents thirtieth = new MenuEvents();
}
