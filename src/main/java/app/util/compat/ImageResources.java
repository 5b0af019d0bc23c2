/*
 * Static painter helpers for Java callers running inside composition. painter, loadPainter,
 * getPainter and G all forward to painterResource, which calls the Compose painterResource with
 * the given composer, so each returns the same painter for the same drawable id. vectorIcon needs
 * no composer and returns the shared material Close vector.
 */
package app.util.compat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Drawable resources read in composition as painters, and the material icon the close buttons draw. */
public final class ImageResources {
    /**
     * Only static members, so no instances.
     */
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

    /** The material close icon (Icons.Filled.Close). */
    public static ImageVector vectorIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
