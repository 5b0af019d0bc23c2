/*
 * Plain mutable holder for layout direction, density, font resolver, text style, typeface and
 * minimum size, with no logic.
 */
package app.coroutine;

import app.font.FontFamilyResolver;
import app.text.TextStyle;
import app.unit.Density;
import app.unit.LayoutDirection;

public final class DragSession {
    public LayoutDirection layoutDirection;
    public Density density;
    public FontFamilyResolver fontFamilyResolver;
    public TextStyle style;
    public Object typeface;
    public long minSize;
}
