/*
 * Maps pointer positions between an outer and an inner LayoutCoordinates and queries a
 * TextLayoutResult with them. Conversions happen only when both coordinates are set and attached;
 * otherwise positions pass through unchanged. coerceInBounds first limits a position to the inner
 * node's box as seen from the outer one. getOffsetForPosition and isPositionOnText chain these
 * steps before asking the layout result for a character offset or for a line's horizontal extent.
 */
package app.coroutine;

import app.geometry.LayoutCoordinatesHolder;
import app.geometry.Offsets;
import app.layout.LayoutCoordinates;
import app.text.TextLayoutResult;

public final class SelectionAdjuster {
    /**
     * Both coordinate fields start null and are assigned by callers; until both are set and
     * attached, toInnerCoordinates and toOuterCoordinates return their input.
     */
    public LayoutCoordinates innerCoordinates;
    public LayoutCoordinates outerCoordinates;
    public final TextLayoutResult layoutResult;

    public SelectionAdjuster(TextLayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }

    public final long coerceInBounds(long position) {
        LayoutCoordinates inner = this.innerCoordinates;
        // The bounds stay at the ZERO holder when inner is null, when inner is detached, or when
        // inner is attached but there is no outer.
        LayoutCoordinatesHolder bounds = LayoutCoordinatesHolder.ZERO;
        if (inner != null) {
            LayoutCoordinatesHolder visible;
            if (inner.isAttached()) {
                LayoutCoordinates outer = this.outerCoordinates;
                if (outer != null) {
                    visible = outer.boundingBoxOf(inner, true);
                } else {
                    visible = null;
                }
            } else {
                visible = bounds;
            }
            if (visible != null) {
                bounds = visible;
            }
        }
        // Each axis checks its low edge first, then its high edge; with bounds 0 to 100 by 0 to
        // 50, position (120, -5) becomes (100, 0) before going to b_2.k.
        float x = Offsets.x(position);
        float clampedX = bounds.left;
        if (!(x < clampedX)) {
            float x2 = Offsets.x(position);
            clampedX = bounds.right;
            if (!(x2 > clampedX)) {
                clampedX = Offsets.x(position);
            }
        }
        float y = Offsets.y(position);
        float clampedY = bounds.top;
        if (!(y < clampedY)) {
            float y2 = Offsets.y(position);
            clampedY = bounds.bottom;
            if (!(y2 > clampedY)) {
                clampedY = Offsets.y(position);
            }
        }
        return com.google.common.util.concurrent.b_2.k(clampedX, clampedY);
    }

    public final int getOffsetForPosition(boolean coerce, long position) {
        // The coerce flag decides whether the position is clamped to the inner bounds before it is
        // converted into inner space.
        long inner = toInnerCoordinates(coerce ? coerceInBounds(position) : position);
        return layoutResult.offsetForPosition(inner);
    }

    public final boolean isPositionOnText(long position) {
        // Always clamps first, then picks the line at the converted y and checks x against that
        // line's left and right edges, both inclusive.
        long inner = toInnerCoordinates(coerceInBounds(position));
        float y = Offsets.y(inner);
        TextLayoutResult layoutResult = this.layoutResult;
        int line = layoutResult.lineForVerticalPosition(y);
        return Offsets.x(inner) >= layoutResult.lineLeft(line) && Offsets.x(inner) <= layoutResult.lineRight(line);
    }

    public final long toInnerCoordinates(long position) {
        LayoutCoordinates inner = this.innerCoordinates;
        if (inner != null) {
            boolean attached = inner.isAttached();
            LayoutCoordinates outer = null;
            if (!attached) {
                inner = null;
            }
            if (inner != null) {
                LayoutCoordinates candidate = this.outerCoordinates;
                if (candidate != null) {
                    if (candidate.isAttached()) {
                        outer = candidate;
                    }
                    if (outer != null) {
                        // Maps from outer space into inner space; toOuterCoordinates is the mirror
                        // case, asking outer for the position of inner.
                        position = inner.positionOf(outer, position);
                    }
                }
            }
        }
        return position;
    }

    public final long toOuterCoordinates(long position) {
        LayoutCoordinates inner = this.innerCoordinates;
        if (inner != null) {
            boolean attached = inner.isAttached();
            LayoutCoordinates outer = null;
            if (!attached) {
                inner = null;
            }
            if (inner != null) {
                LayoutCoordinates candidate = this.outerCoordinates;
                if (candidate != null) {
                    if (candidate.isAttached()) {
                        outer = candidate;
                    }
                    if (outer != null) {
                        position = outer.positionOf(inner, position);
                    }
                }
            }
        }
        return position;
    }
}
