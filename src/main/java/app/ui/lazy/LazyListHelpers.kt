/*
 * Adds lazy list items whose content is a ComposableLambda, cast to the composable item type that
 * item and items expect. singleItem adds one item without a key. The items extension adds count
 * keyed items and calls key once for each index.
 */
package app.ui.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Adds items of a lazy list whose content is a restartable composable lambda
 * (composableLambdaInstance) rather than a composable literal.
 */
object LazyListHelpers {
    /** One item with no key, drawn by [content] (LazyItemScope, Composer, changed). */
    fun singleItem(scope: LazyListScope, content: ComposableLambda) {
        scope.item(content = content.asComposable<@Composable LazyItemScope.() -> Unit>())
    }
}

/** [count] items keyed by [key], each drawn by [content] (LazyItemScope, index, Composer, changed). */
fun LazyListScope.items(count: Int, key: (Int) -> Any, content: ComposableLambda) {
    // Keys must be unique within the list; Compose throws on a duplicate.
    items(count, key, itemContent = content.asComposable<@Composable LazyItemScope.(Int) -> Unit>())
}

// The runtime calls a composable function type through the same FunctionN the lambda implements.
@Suppress("UNCHECKED_CAST")
private fun <T> ComposableLambda.asComposable(): T = this as T
