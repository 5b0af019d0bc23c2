/*
 * Fixed-capacity last-in-first-out object pool. Release pushes onto an array stack and rejects an
 * instance already pooled, acquire pops the most recent one, and a full pool refuses more.
 */
package pool

import objectpool.ObjectPool

open class BoundedPool : ObjectPool {
  private val items: Array<Any?>
  private var size: Int = 0

  public constructor(maxSize: Int) {
    if (maxSize <= 0) {
      throw IllegalArgumentException("The max pool size must be > 0".toString())
    }
    items = arrayOfNulls(maxSize)
  }

  public constructor() : this(256)

  override fun release(instance: Any): Boolean {
    val currentSize = size
    // The identity scan covers every slot, and a duplicate throws instead of returning false.
    if (items.any { it === instance }) {
      throw IllegalStateException("Already in the pool!".toString())
    } else if (currentSize < items.size) {
      items[size] = instance
      size++
      return true
    }
    return false
  }

  override fun acquire(): Any? {
    return if (size > 0) {
      val lastPooledIndex = size - 1
      val result = items[lastPooledIndex]
      // Clearing the slot drops the pool's reference to the object it hands out.
      items[lastPooledIndex] = null
      size--
      result
    } else {
      null
    }
  }

  // Adds without the duplicate check; ignored when the pool is full
  public open fun addUnchecked(obj: Any?) {
    if (size < items.size) {
      items[size] = obj
      size++
    }
  }
}
