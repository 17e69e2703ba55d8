/*
 * Checks that compareNullable orders null before any value and treats two nulls as equal.
 */
package app.compare

import org.junit.Assert.assertEquals
import org.junit.Test

class ComparisonsTest {
    @Test
    fun nullsSortFirst() {
        val sorted = listOf("b", null, "a").sortedWith { x, y -> Comparisons.compareNullable(x, y) }
        assertEquals(listOf(null, "a", "b"), sorted)
        assertEquals(0, Comparisons.compareNullable<String>(null, null))
    }
}
