// Adapter under a shrinker name for androidx.compose.ui.graphics.RectangleShapeKt: a = RectangleShape.
package Z;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class o_2 {
    private o_2() {}

    public static final Shape a = RectangleShapeKt.getRectangleShape();
}
