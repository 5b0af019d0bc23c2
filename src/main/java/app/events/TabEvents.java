package app.events;

/**
 * A set of distinct stateless instances that compare by reference, because equals is not
 * overridden.
 */
public final class TabEvents extends com.bumptech.glide.c_2 {
    /**
     * Each field is its own object, so only the same field matches in maps or with ==.
     */
    public static final TabEvents first = new TabEvents();
    public static final TabEvents second = new TabEvents();
    public static final TabEvents third = new TabEvents();
    public static final TabEvents fourth = new TabEvents();
    public static final TabEvents fifth = new TabEvents();
    public static final TabEvents sixth = new TabEvents();
    public static final TabEvents seventh = new TabEvents();
    public static final TabEvents eighth = new TabEvents();
    public static final TabEvents ninth = new TabEvents();
    public static final TabEvents tenth = new TabEvents();
    public static final TabEvents eleventh = new TabEvents();
    public static final TabEvents twelfth = new TabEvents();
    public static final TabEvents thirteenth = new TabEvents();
    public static final TabEvents fourteenth = new TabEvents();
    public static final TabEvents fifteenth = new TabEvents();
    public static final TabEvents sixteenth = new TabEvents();
    public static final TabEvents seventeenth = new TabEvents();
    public static final TabEvents eighteenth = new TabEvents();
    public static final TabEvents nineteenth = new TabEvents();
    public static final TabEvents twentieth = new TabEvents();
    public static final TabEvents twentyFirst = new TabEvents();
    public static final TabEvents twentySecond = new TabEvents();
    public static final TabEvents twentyThird = new TabEvents();
    public static final TabEvents twentyFourth = new TabEvents();
    public static final TabEvents twentyFifth = new TabEvents();
    public static final TabEvents twentySixth = new TabEvents();
    public static final TabEvents twentySeventh = new TabEvents();
    public static final TabEvents twentyEighth = new TabEvents();
    public static final TabEvents twentyNinth = new TabEvents();
    public static final TabEvents thirtieth = new TabEvents();
}
