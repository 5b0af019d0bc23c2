package app.events;

/**
 * A set of distinct stateless instances; they are told apart only by which static field holds
 * them.
 */
public final class ButtonEvents extends com.bumptech.glide.c_2 {
    /**
     * With no equals or hashCode override, each field matches only itself in maps and comparisons.
     */
    public static final ButtonEvents first = new ButtonEvents();
    public static final ButtonEvents second = new ButtonEvents();
    public static final ButtonEvents third = new ButtonEvents();
    public static final ButtonEvents fourth = new ButtonEvents();
    public static final ButtonEvents fifth = new ButtonEvents();
    public static final ButtonEvents sixth = new ButtonEvents();
    public static final ButtonEvents seventh = new ButtonEvents();
    public static final ButtonEvents eighth = new ButtonEvents();
    public static final ButtonEvents ninth = new ButtonEvents();
    public static final ButtonEvents tenth = new ButtonEvents();
    public static final ButtonEvents eleventh = new ButtonEvents();
    public static final ButtonEvents twelfth = new ButtonEvents();
    public static final ButtonEvents thirteenth = new ButtonEvents();
    public static final ButtonEvents fourteenth = new ButtonEvents();
    public static final ButtonEvents fifteenth = new ButtonEvents();
    public static final ButtonEvents sixteenth = new ButtonEvents();
    public static final ButtonEvents seventeenth = new ButtonEvents();
    public static final ButtonEvents eighteenth = new ButtonEvents();
    public static final ButtonEvents nineteenth = new ButtonEvents();
    public static final ButtonEvents twentieth = new ButtonEvents();
    public static final ButtonEvents twentyFirst = new ButtonEvents();
    public static final ButtonEvents twentySecond = new ButtonEvents();
    public static final ButtonEvents twentyThird = new ButtonEvents();
    public static final ButtonEvents twentyFourth = new ButtonEvents();
    public static final ButtonEvents twentyFifth = new ButtonEvents();
    public static final ButtonEvents twentySixth = new ButtonEvents();
    public static final ButtonEvents twentySeventh = new ButtonEvents();
    public static final ButtonEvents twentyEighth = new ButtonEvents();
    public static final ButtonEvents twentyNinth = new ButtonEvents();
    public static final ButtonEvents thirtieth = new ButtonEvents();
}
