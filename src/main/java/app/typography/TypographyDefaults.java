/*
 * Builds a fixed set of t2_2 instances once, during class initialization, and publishes them as
 * public static final fields that callers read but cannot reassign. A single q_2 created from true
 * is handed to almost every y_2 style. Thirteen of those styles form baseTypography, and most
 * other fields come from t2_2.a, which takes baseTypography plus eleven style slots and a final
 * int. Four fields, bodyLargeTypography, bodyMediumTypography, bodySmallTypography and
 * labelLargeTypography, are instead built by the t2_2 constructor and never read baseTypography.
 * Order matters only where baseTypography and sharedWeight must be assigned before the statements
 * that read them.
 */
package app.typography;

import A0.B_2;
import A0.x_2;

import androidx.compose.material.t2_2;
import androidx.compose.ui.text.font.FontWeight;

import com.bumptech.glide.d_2;

import v0.q_2;
import v0.y_2;

import x2.C_2;

/**
 * Holds only static fields set in the static block; being abstract it cannot be instantiated
 * directly, and nothing here creates a subclass.
 */
public abstract class TypographyDefaults {
    /**
     * Every t2_2.a call below takes this as its source, so editing one of its thirteen styles can
     * change the derived fields as well as this one.
     */
    public static final t2_2 baseTypography;
    public static final t2_2 displayLargeTypography;
    public static final t2_2 headlineLargeTypography;
    public static final t2_2 headlineMediumTypography;
    public static final t2_2 headlineSmallTypography;
    public static final t2_2 labelMediumTypography;
    public static final t2_2 labelSmallTypography;
    public static final t2_2 centeredTypography;
    public static final t2_2 bodyLargeTypography;
    public static final t2_2 bodyMediumTypography;
    public static final t2_2 bodySmallTypography;
    public static final t2_2 labelLargeTypography;
    public static final t2_2 titleLargeTypography;
    /**
     * Despite the name, this is not built from titleLargeTypography; it copies baseTypography with
     * seven slots replaced.
     */
    public static final t2_2 titleLargeTypography2;
    /**
     * Not derived from headlineSmallTypography; it copies baseTypography with four slots replaced.
     */
    public static final t2_2 headlineSmallTypography2;
    public static final t2_2 accentTypography;
    public static final t2_2 sectionTypography;

    static {
        // The last constructor or copy argument is a bit mask of the arguments left at their defaults.
        q_2 platformStyle = new q_2(true);
        // Passes zeros and nulls everywhere except platformStyle. That shared q_2 also goes to
        // every style below except the first two overrides in labelMediumTypography.
        y_2 plainStyle = new y_2(0L, 0L, null, null, null, 0, 0L, platformStyle, 16252927);
        FontWeight presetWeight = B_2.e;
        // In the shown calls, passing a C_2.K value in the seventh position goes with mask
        // 16121817, as here with 34 and 44. Passing 0L there goes with 16252889, as in title on
        // the next statement, so change the argument and the mask together.
        y_2 headline = new y_2(0L, C_2.K(34), d_2.K(), null,
                AppFonts.defaultFontFamily(), 0, C_2.K(44), platformStyle, 16121817);
        y_2 title = new y_2(0L, C_2.K(30), d_2.K(), null,
                AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252889);
        y_2 subtitle = new y_2(0L, C_2.K(24), d_2.K(),
                null, AppFonts.defaultFontFamily(), 0, C_2.K(30), platformStyle, 16121817);
        y_2 heading2 = new y_2(0L, C_2.K(20), d_2.K(),
                null, AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252889);
        // Passing x_2.a() in the fourth position instead of null goes with 16121809 rather than
        // 16121817; body repeats that pairing.
        y_2 heading3 = new y_2(0L, C_2.K(18), d_2.K(),
                x_2.a(), AppFonts.defaultFontFamily(), 0, C_2.K(25),
                platformStyle, 16121809);
        y_2 bodyText1 = new y_2(0L, C_2.K(16), d_2.K(),
                null, AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252889);
        y_2 subtitle2 = new y_2(0L, C_2.K(14), d_2.I(),
                null, AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252889);
        y_2 body = new y_2(0L, C_2.K(16), d_2.J(),
                x_2.a(), AppFonts.defaultFontFamily(), 0, C_2.K(24),
                platformStyle, 16121809);
        // Apart from plainStyle, the only base style with null in the third position, and it
        // carries its own mask 16252893 instead of 16252889.
        y_2 bodySecondary = new y_2(0L, C_2.K(14), null,
                null, AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252893);
        y_2 sectionTitle = new y_2(0L, C_2.K(16), d_2.I(),
                null, AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252889);
        y_2 metaText = new y_2(0L, C_2.K(12), d_2.J(),
                null, AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252889);
        y_2 metaValue = new y_2(0L, C_2.K(12), d_2.I(),
                null, AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252889);
        // Takes a leading argument (null here), thirteen styles in a fixed order and a final int.
        // All thirteen share type y_2, so reordering the variables swaps their roles instead of
        // failing to compile.
        baseTypography = new t2_2(
                null,
                plainStyle,
                headline,
                title,
                subtitle,
                heading2,
                heading3,
                bodyText1,
                subtitle2,
                body,
                bodySecondary,
                sectionTitle,
                metaText,
                metaValue,
                1);
        // Fills the first two of the eleven copy slots with the 28/36 and 20/26 sizes and passes
        // 8188. headlineMediumTypography fills only the second and passes 8189, so the int differs
        // with the set of filled slots.
        displayLargeTypography = t2_2.a(baseTypography,
                new y_2(0L, C_2.K(28), d_2.K(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(36), platformStyle, 16121817),
                new y_2(0L, C_2.K(20), d_2.K(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(26), platformStyle, 16121817),
                null, null, null, null, null, null, null, null, null, 8188);
        // Fills slots two to four; the fourth uses d_2.P() with sizes 18 and 24.
        headlineLargeTypography = t2_2.a(baseTypography,
                null,
                new y_2(0L, C_2.K(20), d_2.K(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(26), platformStyle, 16121817),
                new y_2(0L, C_2.K(16), d_2.J(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121817),
                new y_2(0L, C_2.K(18), d_2.P(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121817),
                null, null, null, null, null, null, null, 8177);
        // Uses the same second-slot style as headlineLargeTypography, but replaces nothing else.
        headlineMediumTypography = t2_2.a(baseTypography,
                null,
                new y_2(0L, C_2.K(20), d_2.K(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(26), platformStyle, 16121817),
                null, null, null, null, null, null, null, null, null, 8189);
        // Only the ninth slot is filled, with sizes 16 and 24 and d_2.I().
        headlineSmallTypography = t2_2.a(baseTypography,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new y_2(0L, C_2.K(16), d_2.I(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121817),
                null, null, 7935);
        // The first two replacements pass null in both the font family and platformStyle
        // positions, with mask 16646137. No other style in this block does either.
        labelMediumTypography = t2_2.a(baseTypography,
                null,
                null,
                null,
                new y_2(0L, C_2.K(20), d_2.P(), null,
                        null, 0, C_2.K(32), null, 16646137),
                new y_2(0L, C_2.K(14), d_2.P(), null,
                        null, 0, C_2.K(24), null, 16646137),
                new y_2(0L, C_2.K(16), d_2.K(), x_2.a(),
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121809),
                null,
                new y_2(0L, C_2.K(14), d_2.I(), null,
                        AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252889),
                null, null, null, 8007);
        // Fills slots six and eight; its slot-eight style has the same arguments as the slot-eight
        // style in labelMediumTypography.
        labelSmallTypography = t2_2.a(baseTypography,
                null,
                null,
                null,
                null,
                null,
                new y_2(0L, C_2.K(18), d_2.K(), x_2.a(),
                        AppFonts.defaultFontFamily(), 0, C_2.K(30), platformStyle, 16121809),
                null,
                new y_2(0L, C_2.K(14), d_2.I(), null,
                        AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252889),
                null, null, null, 8031);
        // Fills slots seven and eight. These are the only styles here that pass 3 instead of 0 in
        // the sixth position, and they pair it with mask 16089049.
        centeredTypography = t2_2.a(baseTypography,
                null,
                null,
                null,
                null,
                null,
                null,
                new y_2(0L, C_2.K(18), d_2.K(), null,
                        AppFonts.defaultFontFamily(), 3, C_2.K(25), platformStyle, 16089049),
                new y_2(0L, C_2.K(16), d_2.J(), null,
                        AppFonts.defaultFontFamily(), 3, C_2.K(24), platformStyle, 16089049),
                null, null, null, 7999);
        // Built with the constructor rather than from baseTypography, so no base style carries
        // over. The font family goes in the leading argument, while each style passes null for it
        // with mask 16121849.
        bodyLargeTypography = new t2_2(
                AppFonts.defaultFontFamily(),
                new y_2(0L, C_2.K(28), d_2.K(), null,
                        null, 0, C_2.K(36), platformStyle, 16121849),
                new y_2(0L, C_2.K(24), d_2.K(), null,
                        null, 0, C_2.K(30), platformStyle, 16121849),
                null,
                null,
                null,
                null,
                null,
                null,
                new y_2(0L, C_2.K(18), d_2.J(),
                        null, null, 0, C_2.K(24), platformStyle, 16121849),
                new y_2(0L, C_2.K(16), d_2.J(),
                        null, null, 0, C_2.K(24), platformStyle, 16121849),
                new y_2(0L, C_2.K(16), d_2.I(), null,
                        null, 0, C_2.K(24), platformStyle, 16121849),
                null, null, 12792);
        // Follows the bodyLargeTypography pattern with two fewer styles and final int 13820; its
        // leading 28/36 style has the same arguments as the one there.
        bodyMediumTypography = new t2_2(
                AppFonts.defaultFontFamily(),
                new y_2(0L, C_2.K(28), d_2.K(), null,
                        null, 0, C_2.K(36), platformStyle, 16121849),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new y_2(0L, C_2.K(18), d_2.J(),
                        null, null, 0, C_2.K(28), platformStyle, 16121849),
                null,
                new y_2(0L, C_2.K(16), d_2.I(), null,
                        null, 0, C_2.K(24), platformStyle, 16121849),
                null, null, 13820);
        // Read by bodySmallTypography, labelLargeTypography, titleLargeTypography and
        // sectionTypography, so it must stay above the first of them.
        FontWeight sharedWeight = B_2.f;
        // Also built with the constructor, but with a null leading argument and the font family
        // inside each style, the reverse of bodyLargeTypography. Its first style has the same
        // arguments as headline, which is baseTypography's second style, and its 18/28 d_2.J()
        // style appears twice.
        bodySmallTypography = new t2_2(
                null,
                new y_2(0L, C_2.K(34), d_2.K(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(44), platformStyle, 16121817),
                null,
                null,
                null,
                null,
                null,
                new y_2(0L, C_2.K(18), d_2.J(),
                        null, AppFonts.defaultFontFamily(), 0, C_2.K(28), platformStyle, 16121817),
                null,
                new y_2(0L, C_2.K(18), d_2.J(),
                        null, AppFonts.defaultFontFamily(), 0, C_2.K(28), platformStyle, 16121817),
                new y_2(0L, C_2.K(14), sharedWeight,
                        null, AppFonts.defaultFontFamily(), 0, C_2.K(20), platformStyle, 16121817),
                new y_2(0L, C_2.K(16), d_2.I(), null,
                        AppFonts.defaultFontFamily(), 0, 0L, platformStyle, 16252889),
                null, null, 12669);
        // Supplies a single style, in the ninth style position, with final int 15871. Every other
        // slot is left to whatever the t2_2 constructor produces for a null.
        labelLargeTypography = new t2_2(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new y_2(0L, C_2.K(16), sharedWeight, null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121817),
                null,
                null,
                null,
                null,
                15871);
        // Fills slots five, eight and nine. Slot nine uses d_2.O(), which is passed only here, in
        // titleLargeTypography2 and in accentTypography.
        titleLargeTypography = t2_2.a(baseTypography,
                null,
                null,
                null,
                null,
                new y_2(0L, C_2.K(20), d_2.P(),
                        null, AppFonts.defaultFontFamily(), 0, C_2.K(30), platformStyle, 16121817),
                null,
                null,
                new y_2(0L, C_2.K(14), sharedWeight, null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(20), platformStyle, 16121817),
                new y_2(0L, C_2.K(16), d_2.O(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121817),
                null, null, 7791);
        // Replaces slots one to three, six and nine to eleven, with final int 6360. Slots one to
        // three all use d_2.P(), and the third pairs 18 with 35, as accentTypography's third slot
        // does.
        titleLargeTypography2 = t2_2.a(baseTypography,
                new y_2(0L, C_2.K(34), d_2.P(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(44), platformStyle, 16121817),
                new y_2(0L, C_2.K(24), d_2.P(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(30), platformStyle, 16121817),
                new y_2(0L, C_2.K(18), d_2.P(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(35), platformStyle, 16121817),
                null,
                null,
                new y_2(0L, C_2.K(14), d_2.O(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(20), platformStyle, 16121817),
                null,
                null,
                new y_2(0L, C_2.K(18), d_2.O(),
                        x_2.a(), AppFonts.defaultFontFamily(), 0, C_2.K(26),
                        platformStyle, 16121809),
                new y_2(0L, C_2.K(16), d_2.J(),
                        x_2.a(), AppFonts.defaultFontFamily(), 0, C_2.K(24),
                        platformStyle, 16121809),
                new y_2(0L, C_2.K(16), d_2.O(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121817),
                6360);
        // Its slot-ten style has the same arguments as the one in titleLargeTypography2, while
        // slots nine and eleven differ from that field only in the third argument.
        headlineSmallTypography2 = t2_2.a(baseTypography,
                null,
                null,
                null,
                null,
                new y_2(0L, C_2.K(20), d_2.K(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(26), platformStyle, 16121817),
                null,
                null,
                null,
                new y_2(0L, C_2.K(18), d_2.J(),
                        x_2.a(), AppFonts.defaultFontFamily(), 0, C_2.K(26),
                        platformStyle, 16121809),
                new y_2(0L, C_2.K(16), d_2.J(),
                        x_2.a(), AppFonts.defaultFontFamily(), 0, C_2.K(24),
                        platformStyle, 16121809),
                new y_2(0L, C_2.K(16), d_2.P(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121817),
                6383);
        // Fills slots one to three and nine to eleven, with final int 6392. Its slot one is the
        // only first-slot override that passes x_2.a(), so it carries mask 16121809.
        accentTypography = t2_2.a(baseTypography,
                new y_2(0L, C_2.K(28), d_2.P(), x_2.a(),
                        AppFonts.defaultFontFamily(), 0, C_2.K(36), platformStyle, 16121809),
                new y_2(0L, C_2.K(18), d_2.P(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121817),
                new y_2(0L, C_2.K(18), d_2.P(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(35), platformStyle, 16121817),
                null,
                null,
                null,
                null,
                null,
                new y_2(0L, C_2.K(16), d_2.O(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121817),
                new y_2(0L, C_2.K(14), d_2.O(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(20), platformStyle, 16121817),
                new y_2(0L, C_2.K(16), d_2.P(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(24), platformStyle, 16121817),
                6392);
        // Fills slots four and six, the latter with sharedWeight at sizes 18 and 25, and passes
        // 8151.
        sectionTypography = t2_2.a(baseTypography,
                null,
                null,
                null,
                new y_2(0L, C_2.K(24), d_2.K(), null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(30), platformStyle, 16121817),
                null,
                new y_2(0L, C_2.K(18), sharedWeight, null,
                        AppFonts.defaultFontFamily(), 0, C_2.K(25), platformStyle, 16121817),
                null,
                null,
                null,
                null,
                null,
                8151);
    }
}
