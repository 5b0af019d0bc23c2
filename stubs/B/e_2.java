// Adapter under a shrinker name for androidx.compose.foundation.shape.RoundedCornerShapeKt: a =
// RoundedCornerShape(percent).
package B;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class e_2 {
    private e_2() {}

    public static RoundedCornerShape a(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
