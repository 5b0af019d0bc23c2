package app.util.compat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Drawable resources read in composition as painters. */
public final class ImageResources {
    private ImageResources() {}

    /** painterResource(id) in composition. */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter painter(int id, Composer composer) {
        return painterResource(id, composer);
    }

    public static Painter loadPainter(int id, Composer composer) {
        return painterResource(id, composer);
    }

    public static Painter getPainter(int id, Composer composer) {
        return painterResource(id, composer);
    }

    public static Painter G(int id, Composer composer) {
        return painterResource(id, composer);
    }
}
