// An adapter under a shrinker name for androidx.compose.ui.layout.Placeable (what a Measurable's measure returns):
// d = width, e = height, read from the real Placeable it wraps.
package l0;

import androidx.compose.ui.layout.Placeable;

public final class U_2 {
    public final Placeable placeable;

    public U_2(Placeable placeable) {
        this.placeable = placeable;
    }

    public int getD() {
        return placeable.getWidth();
    }

    public int getE() {
        return placeable.getHeight();
    }
}
