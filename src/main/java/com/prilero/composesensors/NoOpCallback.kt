/*
 * One class that ignores its argument backs both shared no-op callbacks, for throwables and for
 * numbers.
 */
package com.prilero.composesensors

internal class NoOpCallback private constructor() : (Any?) -> Unit {
    override fun invoke(t: Any?) {}

    companion object {
        val IGNORE_THROWABLE: (Throwable) -> Unit = NoOpCallback()
        val IGNORE_NUMBER: (Number) -> Unit = NoOpCallback()
    }
}
