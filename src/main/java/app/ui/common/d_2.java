/*
 * y0 makes the same call as ComposeHelpers.getStringResource, so the two are interchangeable. O
 * passes the title, onClose and the body to ModalSheet unchanged, with 0 as its changed flags. The
 * private constructor keeps the class from being instantiated.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The modal sheets' helpers under the short name their fragments use (the ecomm services sheets):
 * y0 = stringResource(id) in composition, O = the modal sheet (title, close button, body).
 */
public final class d_2 {
    private d_2() {}

    public static String y0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static void O(String title, Function0<Unit> onClose, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        ModalSheetKt.ModalSheet(title, onClose, content, composer, 0);
    }
}
