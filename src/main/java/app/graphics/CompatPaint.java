/*
 * Paint subclass whose behaviour for alpha and text locales depends on the final mode field, fixed
 * at construction. The no-argument and PorterDuff constructors both set mode 0. The PorterDuff
 * constructor also passes flag 1, anti-aliasing, and installs a PorterDuffXfermode for the given
 * mode.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import geometry.PointHolder;

// Mode 0 clamps alpha to 0..255 and ignores text locales; other modes defer to Paint.
public final class CompatPaint extends Paint {

    /**
     * Read by setAlpha and setTextLocales on every call; only the value 0 selects the overriding
     * path.
     */
    public final int mode;

    public CompatPaint() {
        super();
        this.mode = 0;
    }

    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }
    
    public CompatPaint(PorterDuff.Mode mode) {
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        switch (this.mode) {
            default:
                super.setAlpha(alpha);
                break;
            case 0:
                // Below API 30, alpha is written by rebuilding the colour with the clamped value
                // in the top byte and keeping the RGB bits; e.g. 300 becomes 255 and -5 becomes 0.
                if (Build.VERSION.SDK_INT < 30) {
                    PointF point_h = PointHolder.point;
                    alpha = Math.max(0, Math.min(255, alpha)) << 24;
                    setColor(alpha | (getColor() & 16777215));
                    return;
                }
                PointF point_h2 = PointHolder.point;
                // From API 30 on, the same clamp is applied before handing the value to Paint.
                super.setAlpha(Math.max(0, Math.min(255, alpha)));
                return;
        }
    }

    private final void applyLocales(LocaleList localeList) {
    }

    @Override
    public void setTextLocales(LocaleList localeHints) {
        switch (this.mode) {
            case 0:
                return;
            default:
                super.setTextLocales(localeHints);
                return;
        }
    }
}
