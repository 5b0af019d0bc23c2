/*
 * Checks that concatenation yields every part's elements in order and skips an empty part.
 */
package com.welrorel.protection.functional

import org.junit.Assert.assertEquals
import org.junit.Test

class ConcatIterableTest {
    @Test
    fun theElementsOfEveryPartComeOutInOrder() {
        assertEquals(listOf("a", "b", "c"), ConcatIterable.concat(listOf("a"), emptyList(), listOf("b", "c")).toList())
    }
}
