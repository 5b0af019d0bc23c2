package app.events;

/**
 * A set of distinct stateless instances that compare by reference, because equals is not
 * overridden.
 */
public final class ProfileEvents extends com.bumptech.glide.c_2 {
    /**
     * The fields are separate objects, so renaming or reordering them changes which object a
     * caller holds, but never its behaviour.
     */
    public static final ProfileEvents first = new ProfileEvents();
    public static final ProfileEvents second = new ProfileEvents();
    public static final ProfileEvents third = new ProfileEvents();
    public static final ProfileEvents fourth = new ProfileEvents();
    public static final ProfileEvents fifth = new ProfileEvents();
    public static final ProfileEvents sixth = new ProfileEvents();
    public static final ProfileEvents seventh = new ProfileEvents();
    public static final ProfileEvents eighth = new ProfileEvents();
    public static final ProfileEvents ninth = new ProfileEvents();
    public static final ProfileEvents tenth = new ProfileEvents();
    public static final ProfileEvents eleventh = new ProfileEvents();
    public static final ProfileEvents twelfth = new ProfileEvents();
    public static final ProfileEvents thirteenth = new ProfileEvents();
    public static final ProfileEvents fourteenth = new ProfileEvents();
    public static final ProfileEvents fifteenth = new ProfileEvents();
    public static final ProfileEvents sixteenth = new ProfileEvents();
    public static final ProfileEvents seventeenth = new ProfileEvents();
    public static final ProfileEvents eighteenth = new ProfileEvents();
    public static final ProfileEvents nineteenth = new ProfileEvents();
    public static final ProfileEvents twentieth = new ProfileEvents();
    public static final ProfileEvents twentyFirst = new ProfileEvents();
    public static final ProfileEvents twentySecond = new ProfileEvents();
    public static final ProfileEvents twentyThird = new ProfileEvents();
    public static final ProfileEvents twentyFourth = new ProfileEvents();
    public static final ProfileEvents twentyFifth = new ProfileEvents();
    public static final ProfileEvents twentySixth = new ProfileEvents();
    public static final ProfileEvents twentySeventh = new ProfileEvents();
    public static final ProfileEvents twentyEighth = new ProfileEvents();
    public static final ProfileEvents twentyNinth = new ProfileEvents();
    public static final ProfileEvents thirtieth = new ProfileEvents();
}
