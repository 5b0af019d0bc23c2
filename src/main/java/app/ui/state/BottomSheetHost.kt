/*
 * An abstract base with no members of its own; its companion exposes toSp to Java callers as a
 * static method.
 */
package app.ui.state

/**
 * The state of a screen's content, which the content composables switch on (app.ui.ErrorState is one). The
 * shrinker merged Compose's Int.sp into the same class: [toSp].
 */
abstract class BottomSheetHost {
    companion object {
        /** [value] sp, as a packed TextUnit. */
        @JvmStatic
        fun toSp(value: Int): Long = x2.C_2.K(value)
    }
}
