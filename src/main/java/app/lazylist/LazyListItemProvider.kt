/*
 * Maps a lazy list's global item index to the interval that holds it, then answers rendering,
 * content-type and key queries through that interval. Each query subtracts the interval's start
 * index to get a local index before calling the interval's value. Keys fall back from the
 * key-index map, to the interval's key provider, to a default key built from the index.
 */
package app.lazylist

import androidx.compose.foundation.lazy.layout.DefaultLazyKey
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.Composable
import keyindex.ItemKeyIndexMap
import lazypinning.PinnableItem

class LazyListItemProvider(
    val listState: LazyListState,
    val intervalProvider: LazyListIntervals,
    val itemContentFactory: ItemContentFactory,
    itemContentFactoryLazy: ItemKeyIndexMap,
) {

    val itemContentFactoryLazy: LazyLayoutKeyIndexMap = itemContentFactoryLazy

    /**
     * Composes the item at the given index, keeping it pinnable under its key.
     */
    @Composable
    fun renderItem(index: Int, key: Any) {
        PinnableItem(key, index, listState.pinnedItems) {
            val intervalContent = intervalProvider.getIntervalFor(index)
            // For example, an interval starting at 10 maps global index 12 to local index 2.
            val localIntervalIndex = index - intervalContent.startIndex
            intervalContent.value.item(itemContentFactory, localIntervalIndex)
        }
    }

    fun getContentType(index: Int): Any? {
        val intervalContent = intervalProvider.getIntervalFor(index)

        val localIntervalIndex = index - intervalContent.startIndex
        return intervalContent.value.contentProvider.invoke(localIntervalIndex)
    }

    fun getItemCount(): Int {
        return intervalProvider.size
    }

    /**
     * Gets the key of the item at the given index.
     *
     * @param index the index of the item.
     */
    fun getKey(index: Int): Any {
        // A null here triggers the fallbacks, and the final default means a non-null key is always
        // returned.
        var key = itemContentFactoryLazy.getKey(index)
        if (key == null) {
            val intervalContent = intervalProvider.getIntervalFor(index)
            val localIntervalIndex = index - intervalContent.startIndex
            key = intervalContent.value.keyProvider?.invoke(localIntervalIndex)
            if (key == null) {
                key = DefaultLazyKey(index)
            }
        }
        return key
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyListItemProvider) return false
        // Only the interval provider is compared, so differing state or factories still count as
        // equal, which matches hashCode.
        if (intervalProvider != other.intervalProvider) return false
        return true
    }

    override fun hashCode(): Int {
        return intervalProvider.hashCode()
    }


}
