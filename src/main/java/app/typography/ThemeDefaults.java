/*
 * Defines a colour palette as long values, gradient lists built from it, and many style objects
 * made by two factory methods, createTextStyle and createEmphasizedTextStyle. Each factory takes a
 * row of colours plus an int mask, and every set mask bit swaps the matching colour for a fixed
 * palette default, which is why masked slots are passed as 0L. All fields are built once during
 * class initialization, top to bottom, so the palette must be set before the first factory call
 * reads its defaults. Many styles sit next to a partner built by the other factory with a related
 * mask.
 */
package app.typography;

import graphics.Color2;
import graphics.ColorStop;

import androidx.compose.material.S_2;
import androidx.compose.material.U_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.List;

import util.ColorListFactory;

public abstract class ThemeDefaults {

    // ── Core palette ─────────────────────────────────────────────────────────

    public static final long PrimaryBlue    = Color2.fromLong(4278235623L);
    /**
     * Colours are plain longs from Color2.fromLong, or Color2.fromInt for int literals; this class
     * and Typography pass them only as longs, with 0L filling any slot that a mask bit overrides.
     */
    public static final long OnPrimaryWhite = Color2.fromLong(4293524220L);
    public static final long SecondaryTeal  = Color2.fromLong(4280821800L);
    public static final long SurfaceGray    = Color2.fromLong(4278200168L);

    /**
     * Private entries are read only by the gradients and style calls in this class; the public
     * ones are also read elsewhere, for example by Typography.
     */
    private static final long TintPink         = Color2.fromInt(855643713);
    private static final long PaleLavender     = Color2.fromLong(4289707509L);
    private static final long PaleBlue         = Color2.fromLong(4291812350L);
    private static final long PaleGray         = Color2.fromLong(4294112503L);
    public static final long ErrorRed          = Color2.fromLong(4294177779L);
    public static final long OutlineSilver     = Color2.fromInt(871625715);
    private static final long TintBlue         = Color2.fromInt(452195315);
    private static final long DimGray          = Color2.fromLong(4282335039L);
    private static final long OutlineTint      = Color2.fromInt(452984831);
    private static final long MutedOutline     = Color2.fromLong(4293914607L);
    /**
     * Default for bit 8 in both factories, so the onSurface slot resolves to the same colour
     * whichever factory builds the style.
     */
    public static final long OnSurfaceBlack    = Color2.fromLong(4279207042L);
    private static final long DeepSurface      = Color2.fromLong(4279530096L);
    private static final long FaintSurface     = Color2.fromLong(4292932082L);
    public static final long HintGray          = Color2.fromLong(4285704740L);
    private static final long PaleGreen        = Color2.fromLong(4290372215L);
    public static final long DisabledGray      = Color2.fromLong(4293392331L);
    private static final long LightBlue        = Color2.fromLong(4291814399L);
    private static final long NeutralGray      = Color2.fromLong(4293256677L);
    private static final long PlaceholderFaint = Color2.fromLong(2581980645L);
    public static final long MutedBlue         = Color2.fromLong(4279374354L);
    public static final long AccentOrange      = Color2.fromLong(4284045657L);
    public static final long HighlightYellow   = Color2.fromLong(4293521915L);
    public static final long ShadowBlack       = Color2.fromLong(4291085508L);
    private static final long SoftSurface      = Color2.fromLong(4293128182L);
    private static final long BrightSurface    = Color2.fromLong(4294504135L);
    public static final long BorderGray        = Color2.fromLong(4294966221L);
    public static final long BackgroundWhite   = Color2.fromLong(4294496598L);
    public static final long IconGreen         = Color2.fromLong(4292675151L);
    public static final long DividerGray       = Color2.fromLong(4291896368L);
    /**
     * createTextStyle always puts this in its seventh slot; that factory has no parameter or mask
     * bit there, unlike createEmphasizedTextStyle.
     */
    public static final long RippleBlue        = Color2.fromLong(4294929005L);
    public static final long LinkBlue          = Color2.fromLong(4285427310L);
    public static final long SelectionPurple   = Color2.fromLong(4282992969L);
    private static final long MistGray         = Color2.fromLong(4292401368L);
    private static final long CardGray         = Color2.fromLong(4293256677L);
    private static final long TintTeal         = Color2.fromInt(872415231);
    /**
     * GlowA, GlowB and GlowC appear only in the gradient lists below, never in a style call.
     */
    private static final long GlowA            = Color2.fromLong(2148225639L);
    private static final long GlowB            = Color2.fromLong(2147529191L);
    private static final long GlowC            = Color2.fromLong(2148500610L);

    // ── Extended palette ──────────────────────────────────────────────────────

    public static final List<ColorStop> primaryGradient = ColorListFactory.listOf(new ColorStop[]{new ColorStop(PrimaryBlue), new ColorStop(PaleLavender), new ColorStop(PaleGreen)});
    /**
     * Gradients wrap palette longs in ColorStop objects, so they rely on the palette fields above
     * being set first; moved above them, they would wrap 0.
     */
    public static final List<ColorStop> accentGradient  = ColorListFactory.listOf(new ColorStop[]{new ColorStop(GlowA), new ColorStop(GlowB), new ColorStop(GlowC)});
    public static final List<ColorStop> warmGradient    = ColorListFactory.listOf(new ColorStop[]{new ColorStop(PaleGreen), new ColorStop(LightBlue)});
    /**
     * The second stop is GlowB passed through ColorStop.withAlpha with 0.3F; neutralGradient is
     * built from exactly the same two stops.
     */
    public static final List<ColorStop> coolGradient    = ColorListFactory.listOf(new ColorStop[]{new ColorStop(GlowC), new ColorStop(ColorStop.withAlpha(0.3F, GlowB))});
    /**
     * Holds the same two colours as warmGradient, in reverse order.
     */
    public static final List<ColorStop> softGradient    = ColorListFactory.listOf(new ColorStop[]{new ColorStop(LightBlue), new ColorStop(PaleGreen)});
    public static final List<ColorStop> neutralGradient = ColorListFactory.listOf(new ColorStop[]{new ColorStop(GlowC), new ColorStop(ColorStop.withAlpha(0.3F, GlowB))});

    /**
     * Mask 2633 is 2048+512+64+8+1, so link becomes PrimaryBlue, onSurface OnSurfaceBlack,
     * surfaceTint DividerGray and selection Black, while the other seven colours come from the
     * arguments; bit 2048 is tested by neither factory.
     */
    public static final S_2 textStyleA = createEmphasizedTextStyle(
            0L, AccentOrange, MutedBlue,
            0L, MutedBlue, SecondaryTeal,
            0L, SecondaryTeal, ColorStop.White,
            0L, ColorStop.White, 2633
    );

    /**
     * Same mask as textStyleA; only the surfaceVariant argument differs, SecondaryTeal instead of
     * MutedBlue.
     */
    public static final S_2 textStyleB = createEmphasizedTextStyle(
            0L, AccentOrange, MutedBlue,
            0L, SecondaryTeal, SecondaryTeal,
            0L, SecondaryTeal, ColorStop.White,
            0L, ColorStop.White, 2633
    );

    /**
     * Mask 3294 leaves bits 1, 32, 256 and 512 clear, so link, outline, ripple and selection take
     * OnSurfaceBlack, SoftSurface, White and SecondaryTeal from the arguments and every other slot
     * takes its default.
     */
    public static final S_2 textStyleC = createEmphasizedTextStyle(
            OnSurfaceBlack, 0L, 0L,
            0L, 0L, SoftSurface,
            0L, 0L, ColorStop.White,
            SecondaryTeal, 0L, 3294
    );

    /**
     * For createTextStyle, mask 2510 leaves bits 1, 16, 32, 512 and 1024 clear, so those slots
     * keep DeepSurface, White, OnSurfaceBlack, SecondaryTeal and White; its bit 64 has no effect
     * because this factory always fills the seventh slot with RippleBlue.
     */
    public static final S_2 textStyleD = createTextStyle(
            DeepSurface, 0L, 0L,
            0L, ColorStop.White, OnSurfaceBlack,
            0L, 0L, SecondaryTeal,
            ColorStop.White, 2510
    );

    // built without being kept
    static {
        createEmphasizedTextStyle(
                0L, BackgroundWhite, 0L,
                0L, 0L, BrightSurface,
                0L, SecondaryTeal, 0L,
                0L, SecondaryTeal, 2909
        );
    }

    /**
     * Mask 4078 is 4095 minus 1 and 16, so only link (IconGreen) and surfaceVariant (ErrorRed)
     * come from the arguments.
     */
    public static final S_2 textStyleE = createEmphasizedTextStyle(
            IconGreen, 0L, 0L,
            0L, ErrorRed, 0L,
            0L, 0L, 0L,
            0L, 0L, 4078
    );

    /**
     * With mask 4094 every tested bit but 1 is set, so only the link slot keeps its argument,
     * IconGreen.
     */
    public static final S_2 textStyleF = createTextStyle(
            IconGreen, 0L, 0L,
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, 4094
    );

    public static final S_2 textStyleG = createEmphasizedTextStyle(
            SurfaceGray, 0L, 0L,
            0L, ErrorRed, SurfaceGray,
            0L, 0L, 0L,
            0L, ColorStop.White, 3022
    );

    /**
     * Partner of textStyleG from the other factory: mask 3038 adds bit 16 to G's 3022, so
     * surfaceVariant falls back to MutedBlue here instead of taking ErrorRed.
     */
    public static final S_2 textStyleH = createTextStyle(
            SurfaceGray, 0L, 0L,
            0L, 0L, SurfaceGray,
            0L, 0L, 0L,
            ColorStop.White, 3038
    );

    public static final S_2 textStyleI = createEmphasizedTextStyle(
            ErrorRed, 0L, OutlineSilver,
            0L, ErrorRed, SurfaceGray,
            0L, ColorStop.Black, ColorStop.White,
            0L, ColorStop.White, 2634
    );

    /**
     * createTextStyle has no surfaceTint parameter, so from the seventh argument on, its arguments
     * sit one place earlier than in createEmphasizedTextStyle while the mask bits keep their
     * meaning: Black is the eighth argument of textStyleI but the seventh here, both landing in
     * the shadow slot.
     */
    public static final S_2 textStyleJ = createTextStyle(
            ErrorRed, 0L, OutlineSilver,
            0L, 0L, SurfaceGray,
            ColorStop.Black, ColorStop.White, 0L,
            ColorStop.White, 2650
    );

    public static final S_2 textStyleK = createTextStyle(
            OnSurfaceBlack, 0L, 0L,
            0L, SecondaryTeal, 0L,
            0L, 0L, ColorStop.White,
            0L, 3566
    );

    public static final S_2 textStyleL = createEmphasizedTextStyle(
            OnSurfaceBlack, 0L, 0L,
            0L, PaleBlue, 0L,
            0L, 0L, 0L,
            0L, 0L, 4078
    );

    /**
     * Mask 4059 is 4095 minus 4 and 32, so iconColor keeps SecondaryTeal passed through
     * ColorStop.withAlpha with 0.2F and outline keeps OnSurfaceBlack.
     */
    public static final S_2 textStyleM = createTextStyle(
            0L, 0L, ColorStop.withAlpha(0.2F, SecondaryTeal),
            0L, 0L, OnSurfaceBlack,
            0L, 0L, 0L,
            0L, 4059
    );

    /**
     * Its one unmasked slot is link, and the PrimaryBlue passed there matches the bit-1 default
     * anyway.
     */
    public static final S_2 textStyleN = createEmphasizedTextStyle(
            PrimaryBlue, 0L, 0L,
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, 0L, 4094
    );

    public static final S_2 textStyleO = createTextStyle(
            ColorStop.White, 0L, 0L,
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, 4094
    );

    // built without being kept
    static {
        createEmphasizedTextStyle(
                PrimaryBlue, 0L, DividerGray,
                OnSurfaceBlack, ColorStop.White, MistGray,
                0L, ColorStop.White, ColorStop.White,
                0L, 0L, 3650
        );
        createTextStyle(
                PrimaryBlue, 0L, DividerGray,
                ColorStop.White, OutlineTint, TintBlue,
                ColorStop.White, ColorStop.White, 0L,
                0L, 3650
        );
    }

    /**
     * Mask 3138 sets bits 2, 64, 1024 and 2048, so accent becomes SurfaceGray, surfaceTint
     * DividerGray and caution SecondaryTeal, while the LinkBlue passed as selection stays because
     * bit 512 is clear.
     */
    public static final S_2 textStyleP = createEmphasizedTextStyle(
            PrimaryBlue, 0L, DividerGray,
            OnSurfaceBlack, ColorStop.White, MistGray,
            0L, ColorStop.White, ColorStop.White,
            LinkBlue, 0L, 3138
    );

    /**
     * Same mask as textStyleP, but in this factory bit 2 yields AccentOrange, bit 1024 yields
     * White and bit 64 has no slot to act on.
     */
    public static final S_2 textStyleQ = createTextStyle(
            PrimaryBlue, 0L, DividerGray,
            ColorStop.White, DimGray, OutlineSilver,
            ColorStop.White, ColorStop.White, ErrorRed,
            0L, 3138
    );

    /**
     * Mask 2114 sets only bits 2, 64 and 2048, so accent and surfaceTint alone fall back, to
     * SurfaceGray and DividerGray, and every other argument is used.
     */
    public static final S_2 textStyleR = createEmphasizedTextStyle(
            OnSurfaceBlack, 0L, DividerGray,
            OnSurfaceBlack, ColorStop.White, MistGray,
            0L, ColorStop.White, ColorStop.White,
            SecondaryTeal, LinkBlue, 2114
    );

    public static final S_2 textStyleS = createTextStyle(
            OnSurfaceBlack, 0L, DividerGray,
            ColorStop.White, OutlineTint, OutlineSilver,
            ColorStop.White, ColorStop.White, ErrorRed,
            0L, 3138
    );

    public static final S_2 textStyleT = createEmphasizedTextStyle(
            0L, OnSurfaceBlack, 0L,
            0L, 0L, 0L,
            0L, ColorStop.White, 0L,
            0L, 0L, 3965
    );

    public static final S_2 textStyleU = createTextStyle(
            0L, OnSurfaceBlack, 0L,
            0L, 0L, 0L,
            ColorStop.White, 0L, 0L,
            0L, 3965
    );

    /**
     * Mask 2511 clears only bits 16, 32, 512 and 1024, so ErrorRed, White, LinkBlue and
     * SecondaryTeal fill surfaceVariant, outline, selection and caution.
     */
    public static final S_2 textStyleV = createEmphasizedTextStyle(
            0L, 0L, 0L,
            0L, ErrorRed, ColorStop.White,
            0L, 0L, 0L,
            LinkBlue, SecondaryTeal, 2511
    );

    public static final S_2 textStyleW = createTextStyle(
            0L, 0L, 0L,
            0L, DimGray, SecondaryTeal,
            0L, 0L, ErrorRed,
            ErrorRed, 2511
    );

    // built without being kept
    static {
        createEmphasizedTextStyle(
                0L, 0L, 0L,
                0L, IconGreen, 0L,
                0L, 0L, 0L,
                ColorStop.White, 0L, 3567
        );
    }

    public static final S_2 textStyleX = createEmphasizedTextStyle(
            0L, OnSurfaceBlack, 0L,
            0L, ColorStop.White, ErrorRed,
            0L, 0L, 0L,
            SecondaryTeal, SecondaryTeal, 2509
    );

    public static final S_2 textStyleY = createTextStyle(
            0L, DeepSurface, 0L,
            0L, MutedBlue, SecondaryTeal,
            0L, 0L, ErrorRed,
            ErrorRed, 2509
    );

    public static final S_2 textStyleZ3 = createEmphasizedTextStyle(
            OnSurfaceBlack, 0L, MutedOutline,
            0L, ColorStop.White, 0L,
            0L, ColorStop.White, SecondaryTeal,
            SecondaryTeal, 0L, 3178
    );

    public static final S_2 textStyleA0 = createTextStyle(
            OnSurfaceBlack, 0L, OutlineSilver,
            0L, MutedBlue, 0L,
            ColorStop.White, ErrorRed, ErrorRed,
            0L, 3178
    );

    public static final S_2 textStyleB0 = createEmphasizedTextStyle(
            0L, 0L, 0L,
            0L, ErrorRed, ErrorRed,
            0L, 0L, 0L,
            SecondaryTeal, SecondaryTeal, 2511
    );

    public static final S_2 textStyleC0 = createTextStyle(
            0L, 0L, 0L,
            0L, SecondaryTeal, SecondaryTeal,
            0L, 0L, ErrorRed,
            ErrorRed, 2511
    );

    public static final S_2 textStyleD0 = createEmphasizedTextStyle(
            ColorStop.White, OnSurfaceBlack, CardGray,
            0L, 0L, 0L,
            ColorStop.White, 0L, 0L,
            0L, 0L, 4024
    );

    public static final S_2 textStyleE0 = createEmphasizedTextStyle(
            CardGray, OnSurfaceBlack, ColorStop.White,
            0L, 0L, 0L,
            ErrorRed, 0L, 0L,
            0L, 0L, 4024
    );

    public static final S_2 textStyleF0 = createTextStyle(
            SecondaryTeal, DeepSurface, AccentOrange,
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, 4088
    );

    public static final S_2 textStyleG0 = createEmphasizedTextStyle(
            OnSurfaceBlack, 0L, MutedOutline,
            0L, 0L, ColorStop.White,
            0L, 0L, 0L,
            LinkBlue, 0L, 3546
    );

    public static final S_2 textStyleH0 = createTextStyle(
            OnSurfaceBlack, 0L, OutlineSilver,
            0L, 0L, MutedBlue,
            0L, 0L, ErrorRed,
            0L, 3546
    );

    /**
     * Mask 3583 is 4095 minus 512, so selection, LinkBlue here, is the only argument kept.
     */
    public static final S_2 textStyleI0 = createEmphasizedTextStyle(
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, 0L, 0L,
            LinkBlue, 0L, 3583
    );

    public static final S_2 textStyleJ0 = createTextStyle(
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, 0L, ErrorRed,
            0L, 3583
    );

    public static final S_2 textStyleK0 = createTextStyle(
            0L, 0L, 0L,
            0L, MutedBlue, 0L,
            0L, 0L, ErrorRed,
            0L, 3567
    );

    public static final S_2 textStyleL0 = createTextStyle(
            0L, 0L, 0L,
            0L, SecondaryTeal, 0L,
            0L, 0L, ErrorRed,
            0L, 3567
    );

    public static final S_2 textStyleM0 = createEmphasizedTextStyle(
            OnSurfaceBlack, 0L, 0L,
            0L, ErrorRed, 0L,
            0L, ColorStop.White, 0L,
            0L, 0L, 3950
    );

    public static final S_2 textStyleN0 = createTextStyle(
            OnSurfaceBlack, 0L, 0L,
            0L, 0L, 0L,
            ColorStop.White, 0L, 0L,
            0L, 3966
    );

    public static final S_2 textStyleO0 = createEmphasizedTextStyle(
            0L, 0L, 0L,
            0L, ErrorRed, 0L,
            0L, 0L, 0L,
            0L, 0L, 4079
    );

    public static final S_2 textStyleP0 = createTextStyle(
            0L, 0L, DimGray,
            0L, 0L, MutedBlue,
            0L, 0L, 0L,
            0L, 4059
    );

    /**
     * Mask 4095 sets every bit the factory tests, so each slot holds the emphasized default and
     * none of the zero arguments is read.
     */
    public static final S_2 textStyleQ0 = createEmphasizedTextStyle(
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, 0L, 4095
    );

    public static final S_2 textStyleR0 = createEmphasizedTextStyle(
            0L, SurfaceGray, 0L,
            0L, ColorStop.White, ErrorRed,
            0L, 0L, 0L,
            SecondaryTeal, SecondaryTeal, 2509
    );

    public static final S_2 textStyleS0 = createTextStyle(
            0L, AccentOrange, 0L,
            0L, MutedBlue, MutedBlue,
            0L, 0L, ErrorRed,
            ErrorRed, 2509
    );

    public static final S_2 textStyleT0 = createEmphasizedTextStyle(
            OnSurfaceBlack, 0L, ErrorRed,
            0L, ColorStop.White, 0L,
            0L, 0L, 0L,
            SecondaryTeal, 0L, 3562
    );

    public static final S_2 textStyleU0 = createTextStyle(
            OnSurfaceBlack, 0L, LinkBlue,
            0L, MutedBlue, 0L,
            0L, 0L, ColorStop.White,
            0L, 3562
    );

    /**
     * Uses mask 3964 like the emphasized styles in Typography: only link, accent and shadow come
     * from the arguments, here BrightSurface, BackgroundWhite and SecondaryTeal.
     */
    public static final S_2 textStyleV0 = createEmphasizedTextStyle(
            BrightSurface, BackgroundWhite, 0L,
            0L, 0L, 0L,
            0L, SecondaryTeal, 0L,
            0L, 0L, 3964
    );

    public static final S_2 textStyleW0 = createEmphasizedTextStyle(
            OnSurfaceBlack, 0L, 0L,
            0L, ColorStop.White, 0L,
            0L, ColorStop.White, 0L,
            0L, 0L, 3950
    );

    public static final S_2 textStyleX0 = createTextStyle(
            OnSurfaceBlack, 0L, 0L,
            0L, SecondaryTeal, 0L,
            ColorStop.White, 0L, 0L,
            0L, 3950
    );

    public static final S_2 textStyleY0 = createEmphasizedTextStyle(
            0L, 0L, MutedOutline,
            0L, ErrorRed, ColorStop.White,
            0L, 0L, SecondaryTeal,
            LinkBlue, SecondaryTeal, 2251
    );

    public static final S_2 textStyleZ0 = createTextStyle(
            0L, 0L, OutlineSilver,
            0L, AccentOrange, SecondaryTeal,
            0L, ErrorRed, ErrorRed,
            ErrorRed, 2251
    );

    public static final S_2 textStyleA1 = createEmphasizedTextStyle(
            SurfaceGray, 0L, ErrorRed,
            0L, PaleGray, ColorStop.White,
            0L, ColorStop.White, MutedBlue,
            0L, 0L, 3658
    );

    public static final S_2 textStyleB1 = createTextStyle(
            AccentOrange, 0L, AccentOrange,
            0L, SecondaryTeal, 0L,
            0L, 0L, 0L,
            0L, 4074
    );

    public static final S_2 textStyleC1 = createEmphasizedTextStyle(
            SurfaceGray, 0L, TintPink,
            0L, ColorStop.White, ErrorRed,
            0L, ColorStop.White, ColorStop.Black,
            0L, 0L, 3658
    );

    public static final S_2 textStyleD1 = createTextStyle(
            AccentOrange, 0L, TintTeal,
            0L, SecondaryTeal, AccentOrange,
            ColorStop.White, ColorStop.White, 0L,
            0L, 3658
    );

    /**
     * Mask 3071 clears only bit 1024, so caution is the sole argument used, NeutralGray here and
     * PlaceholderFaint in textStyleF1 below.
     */
    public static final S_2 textStyleE1 = createEmphasizedTextStyle(
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, NeutralGray, 3071
    );

    public static final S_2 textStyleF1 = createTextStyle(
            0L, 0L, 0L,
            0L, 0L, 0L,
            0L, 0L, 0L,
            PlaceholderFaint, 3071
    );

    /**
     * These three pass styles declared above into S_2.a, so they must stay below textStyleC1,
     * textStyleA1 and textStyleB1; Java rejects reading a static field by simple name in an
     * initializer placed before its declaration.
     */
    public static final S_2 textStyleG1 = S_2.a(textStyleC1, FaintSurface, 0L, 0L, 8187);
    public static final S_2 textStyleH1 = S_2.a(textStyleA1, 0L, ColorStop.White, ErrorRed, 8143);
    public static final S_2 textStyleI1 = S_2.a(textStyleB1, 0L, 0L, AccentOrange, 8159);

    public static final S_2 textStyleJ1 = createEmphasizedTextStyle(
            OnSurfaceBlack, 0L, 0L,
            0L, LinkBlue, ColorStop.White,
            0L, ColorStop.White, 0L,
            0L, 0L, 3918
    );

    public static final S_2 textStyleK1 = createTextStyle(
            ColorStop.White, 0L, 0L,
            0L, ErrorRed, ColorStop.SurfaceTone,
            OnSurfaceBlack, 0L, 0L,
            0L, 3918
    );

    /**
     * Like the three above, these pass textStyleP and textStyleQ into S_2.a and must stay below
     * them.
     */
    public static final S_2 textStyleL1 = S_2.a(textStyleP, 0L, 0L, ShadowBlack, 8159);
    public static final S_2 textStyleM1 = S_2.a(textStyleQ, 0L, 0L, ShadowBlack, 8159);

    // ── Scheme factories ──────────────────────────────────────────────────────
    // Each set bit in mask replaces the matching argument with its default.

    public static S_2 createTextStyle(
            long link, long accentColor, long iconColor,
            long onSurfaceColor, long surfaceVariant, long outlineColor,
            long shadow, long ripple,
            long selection, long caution, int mask
    ) {
        // the value read here is not used
        ProvidableCompositionLocal colorsLocal = U_2.a;
        // Picks each slot with its own mask bit, 1, 2, 4, 8, 16, 32, 128, 256, 512 and 1024 in
        // parameter order, taking the fixed default when the bit is set; the seventh slot is
        // always RippleBlue, so bit 64 does nothing here, and no bit from 2048 up is tested. The
        // last two constructor arguments are always Black and false. A mask of -1 sets every
        // tested bit, while 0 uses every argument, 0L included.
        return new S_2(
                (mask & 1)     != 0 ? PrimaryBlue      : link,
                (mask & 2)     != 0 ? AccentOrange     : accentColor,
                (mask & 4)     != 0 ? MutedBlue        : iconColor,
                (mask & 8)     != 0 ? OnSurfaceBlack   : onSurfaceColor,
                (mask & 16)    != 0 ? MutedBlue        : surfaceVariant,
                (mask & 32)    != 0 ? SecondaryTeal    : outlineColor,
                RippleBlue,
                (mask & 128)   != 0 ? ColorStop.White  : shadow,
                (mask & 256)   != 0 ? ColorStop.White  : ripple,
                (mask & 512)   != 0 ? ColorStop.White  : selection,
                (mask & 1024)  != 0 ? ColorStop.White  : caution,
                ColorStop.Black, false
        );
    }

    /**
     * Same bit rule as createTextStyle but over eleven colours, with bit 64 choosing DividerGray
     * for surfaceTint; seven other defaults differ (accent SurfaceGray, icon ErrorRed,
     * surfaceVariant HighlightYellow, outline White, ripple SecondaryTeal, selection Black,
     * caution SecondaryTeal), and the fixed trailing arguments are White and true.
     */
    public static S_2 createEmphasizedTextStyle(
            long link, long accentColor, long iconColor,
            long onSurfaceColor, long surfaceVariant, long outlineColor,
            long surfaceTint, long shadow, long ripple,
            long selection, long caution, int mask
    ) {
        return new S_2(
                (mask & 1)     != 0 ? PrimaryBlue      : link,
                (mask & 2)     != 0 ? SurfaceGray      : accentColor,
                (mask & 4)     != 0 ? ErrorRed         : iconColor,
                (mask & 8)     != 0 ? OnSurfaceBlack   : onSurfaceColor,
                (mask & 16)    != 0 ? HighlightYellow  : surfaceVariant,
                (mask & 32)    != 0 ? ColorStop.White  : outlineColor,
                (mask & 64)    != 0 ? DividerGray      : surfaceTint,
                (mask & 128)   != 0 ? ColorStop.White  : shadow,
                (mask & 256)   != 0 ? SecondaryTeal    : ripple,
                (mask & 512)   != 0 ? ColorStop.Black  : selection,
                (mask & 1024)  != 0 ? SecondaryTeal    : caution,
                ColorStop.White, true
        );
    }
}
