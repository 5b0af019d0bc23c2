/*
 * Immutable four-sided integer insets with value equality, converted to and from platform Insets.
 * The factory of returns the shared NONE instance whenever all four sides are zero, so zero insets
 * need no allocation. max and fromPlatform both build their results through of. toPlatform passes
 * the sides in left, top, right, bottom order to DisableTopicsUseCase.createInsets.
 */
package app.color;

import android.graphics.Insets;

public final class EdgeInsets {

    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);

    public final int bottom;

    public final int left;

    public final int right;

    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side, e.g. (0,24,0,0) and (0,10,0,48) give (0,24,0,48).
     */
    public static EdgeInsets max(EdgeInsets edge, EdgeInsets other) {
        return EdgeInsets.of(Math.max(edge.left, other.left), Math.max(edge.top, other.top), Math.max(edge.right, other.right), Math.max(edge.bottom, other.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        EdgeInsets edge = EdgeInsets.NONE;
        // The constructor is public and can still build other all-zero instances, so compare with
        // equals rather than with identity against NONE.
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? edge : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromPlatform(Insets obj) {
        return EdgeInsets.of(obj.left, obj.top, obj.right, obj.bottom);
    }

    public final Insets toPlatform() {
        return DisableTopicsUseCase.createInsets(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class check; because the class is final, this differs from instanceof only in
        // rejecting null.
        if (object == null || EdgeInsets.class != object.getClass()) {
            return false;
        }

        EdgeInsets obj = (EdgeInsets) object;

        if (this.bottom != obj.bottom) {
            return false;
        }

        if (this.left != obj.left) {
            return false;
        }

        if (this.right != obj.right) {
            return false;
        }

        if (this.top != obj.top) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in left, top, right, bottom order; it uses the
        // same four fields as equals, so equal insets hash equally.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return androidx.compose.ui.input.pointer.b_2.p(sb, this.bottom, '}');
    }

}
