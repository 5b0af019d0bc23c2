/*
 * Stateless helpers for Compose modifiers, Android path drawing, state invalidation, small integer
 * code mappings, hash combining, string building and class-keyed handler maps. The object holds no
 * state, so the functions can be called in any order. Most code mappings throw
 * NullPointerException outside their accepted codes; overflowName instead falls back to a string.
 */
package app.compose.util

import android.graphics.Path
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b0_2
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import geometry.PackedOffset
import graphics.AndroidBackedPath
import graphics.DrawCanvas
import graphics.PathShape
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics
import registry.ClassHandler
import state.StateHolder
import state.StateHolderImpl
import values.LongValue

object IntAppendUtils {

    /**
     * Skips wrapping when other is the empty Modifier companion, so combining with it returns
     * modifier itself rather than a new CombinedModifier.
     */
    fun combineModifiers(modifier: Modifier, other: Modifier): Modifier {
        return if (other !== Modifier) CombinedModifier(modifier, other) else modifier
    }

    /**
     * Appends the source's Android path to the target's at the zero offset, so its points keep
     * their coordinates; any other PathShape is rejected before target is changed.
     */
    fun drawPathTo(target: AndroidBackedPath, source: PathShape) {
        val offset = PackedOffset.ZERO
        if (source !is AndroidBackedPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        val sourcePath: Path = source.path
        val x = PackedOffset.x(offset)
        val y = PackedOffset.y(offset)
        target.path.addPath(sourcePath, x, y)
    }

    /**
     * Requires the concrete StateHolderImpl; any other StateHolder fails with ClassCastException.
     */
    fun invalidateState(holder: StateHolder) {
        (holder as StateHolderImpl).invalidate(false, true)
    }

    fun applyPaint(canvas: DrawCanvas, path: PathShape) {
        canvas.clipPath(path, 1)
    }

    /**
     * Passes codes 1 to 4 through unchanged and throws for anything else, including 0.
     */
    fun coerceAlignment(value: Int): Int = when (value) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        else -> throw NullPointerException()
    }

    /**
     * Codes 1 and 2 give true, 3 and 4 give false.
     */
    fun isVisibleMode(value: Int): Boolean = when (value) {
        1 -> true
        2 -> true
        3 -> false
        4 -> false
        else -> throw NullPointerException()
    }

    /**
     * Codes 1 and 3 give true, 2 and 4 give false.
     */
    fun isEnabledState(value: Int): Boolean = when (value) {
        1 -> true
        2 -> false
        3 -> true
        4 -> false
        else -> throw NullPointerException()
    }

    /**
     * Adds seed to the value's hash, then multiplies, with Int overflow wrapping; a hash of 5,
     * seed 3 and multiplier 31 give 248.
     */
    fun hashCombineLong(value: Long, seed: Int, multiplier: Int): Int = (LongValue.hash(value) + seed) * multiplier

    fun hashCombineFunction(function: Function0<*>, seed: Int, multiplier: Int): Int = (function.hashCode() + seed) * multiplier

    fun buildStringIntString(value: Int, prefix: String, suffix: String): String = StringBuilder(prefix).append(value).append(suffix).toString()

    /**
     * Returns the builder's whole content, including anything already in it: a builder holding
     * "n=" with value 4 and suffix ";" yields "n=4;".
     */
    fun appendIntString(value: Int, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun concatThree(first: String, second: String, third: String): String = StringBuilder(first).append(second).append(third).toString()

    fun appendAllWithInt(builder: StringBuilder, value: Int, first: String, second: String, third: String): String {
        builder.append(value)
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    fun appendStringChar(builder: StringBuilder, text: String, c: Char): String {
        builder.append(text)
        builder.append(c)
        return builder.toString()
    }

    fun newBuilderWithInt(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    /**
     * Throws when value is null, naming expression in the message; otherwise returns a fresh empty
     * builder that does not contain value.
     */
    fun checkNewBuilder(value: String?, expression: String): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return StringBuilder()
    }

    fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder = StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    fun singletonMap(type: Class<*>, handler: ClassHandler): HashMap<Class<*>, ClassHandler> {
        val map = HashMap<Class<*>, ClassHandler>()
        map.put(type, handler)
        return map
    }

    /**
     * Copies before wrapping, so later changes to the source map do not show through the read-only
     * view.
     */
    fun unmodifiableCopy(map: HashMap<Class<*>, ClassHandler>): Map<Class<*>, ClassHandler> = Collections.unmodifiableMap(HashMap(map))

    /**
     * Makes the same appends as appendAllWithInt but leaves the result in builder instead of
     * returning a string.
     */
    fun appendAllTo(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
        builder.append(value)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    fun alignmentName(value: Int): String = when (value) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }

    /**
     * Unknown codes return the four-letter text "null", not a null reference.
     */
    fun overflowName(value: Int): String = when (value) {
        1 -> "SUSPEND"
        2 -> "DROP_OLDEST"
        3 -> "DROP_LATEST"
        else -> "null"
    }

    fun applyWeight(scope: b0_2, modifier: Modifier): Modifier = scope.b(modifier, true)

    /**
     * Appends a weight of 1.0 with fill set to true after whatever the modifier already holds.
     */
    fun fillWeight(modifier: Modifier): Modifier {
        require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
        return modifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
    }
}
