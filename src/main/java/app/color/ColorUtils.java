/*
 * Static helpers for packed ARGB ints. compositeColors lays the first colour over the second and
 * calls blendChannel once per red, green and blue channel, using one combined alpha. withAlpha
 * swaps in a new alpha byte, and xyzToRgb turns CIE XYZ into a clamped sRGB colour. The per-thread
 * tempArray holder is created in the static initializer.
 */
package app.color;

import android.graphics.Color;

public abstract class ColorUtils {

    public final static ThreadLocal tempArray;

    /**
     * Blends one channel: the first channel weighted by its own alpha, plus the second weighted by
     * its alpha times the first's uncovered share, divided by the combined alpha r; r of 0 returns
     * 0 to avoid dividing by zero. Example: bg=200 with bgA=255 gives (200*255*255)/(255*255)=200
     * whatever fg is.
     */
    public static final int blendChannel(int bg, int bgA, int fg, int fgA, int r) {
        if (r == 0) {
            return 0;
        }

        return ((bg * 255 * bgA) + (fg * fgA * (255 - bgA))) / (r * 255);
    }

    public static final int compositeColors(int bg, int fg) {
        int fgA = Color.alpha(fg);
        int bgA = Color.alpha(bg);
        // The combined alpha is 255 minus the product of both transparencies; e.g. two alphas of
        // 128 give 255 - 127*127/255 = 255 - 63 = 192.
        int r = 255 - (((255 - bgA) * (255 - fgA)) / 255);

        return Color.argb(r,
                blendChannel(Color.red(bg), bgA, Color.red(fg), fgA, r),
                blendChannel(Color.green(bg), bgA, Color.green(fg), fgA, r),
                blendChannel(Color.blue(bg), bgA, Color.blue(fg), fgA, r));

    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        } else {
            // Keeps the low 24 RGB bits and puts alpha in the top byte; values outside 0..255
            // throw, so they cannot spill into other bits.
            return (color & 16777215) | (alpha << 24);
        }
    }

    static {
        // Each thread sees its own slot, which starts as null.
        tempArray = new ThreadLocal();
    }

    // Converts CIE XYZ components on a 0..100 scale to an sRGB colour.
    public static int xyzToRgb(double xVal, double yVal, double zVal) {
        // Linear RGB from the XYZ-to-sRGB matrix, scaled from the 0..100 input range down to 0..1.
        double r = (xVal * 3.2406D + yVal * -1.5372D + zVal * -0.4986D) / 100.0D;
        double g = (xVal * -0.9689D + yVal * 1.8758D + zVal * 0.0415D) / 100.0D;
        double b = (xVal * 0.0557D + yVal * -0.204D + zVal * 1.057D) / 100.0D;
        double d4 = 1 / 2.4D;
        // sRGB transfer curve: a 1/2.4 power above the 0.0031308 threshold and a linear 12.92
        // slope below it.
        double rVal = r > 0.0031308D ? Math.pow(r, d4) * 1.055D - 0.055D : r * 12.92D;
        double gVal = g > 0.0031308D ? Math.pow(g, d4) * 1.055D - 0.055D : g * 12.92D;
        double bVal = b > 0.0031308D ? Math.pow(b, d4) * 1.055D - 0.055D : b * 12.92D;
        int rRound = (int)Math.round(rVal * 255.0D);
        // Out-of-gamut channels are clamped to 0..255 after rounding, before Color.rgb packs them.
        rRound = rRound < 0 ? 0 : Math.min(rRound, 255);
        int gRound = (int)Math.round(gVal * 255.0D);
        gRound = gRound < 0 ? 0 : Math.min(gRound, 255);
        int bRound = (int)Math.round(bVal * 255.0D);
        bRound = bRound < 0 ? 0 : Math.min(bRound, 255);
        return Color.rgb(rRound, gRound, bRound);
    }
}
