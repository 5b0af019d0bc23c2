// An adapter under a shrinker name for androidx.compose.ui.unit.TextUnitKt: K = Int.sp (a packed TextUnit).
package x2;

import androidx.compose.ui.unit.TextUnitKt;

public final class C_2 {
    private C_2() {}

    public static long K(int value) {
        return TextUnitKt.getSp(value);
    }
}
