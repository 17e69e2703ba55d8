/*
 * Tests an inclusive Int range with value equality and a shared empty value, and a stepping
 * iterator that reaches Int.MAX_VALUE without overflowing and throws NoSuchElementException once
 * it is exhausted.
 */
package app.range

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IntRangeTest {
    @Test
    fun inclusiveRangeAndEmptyRanges() {
        val range = IntRange(2, 5)
        assertTrue(range.contains(2) && range.contains(5))
        assertFalse(range.contains(6) || range.contains(1))
        assertEquals("2..5", range.toString())
        assertEquals(IntRange(2, 5), range)
        // The hash combines the bounds as 31 * first + last, here 67.
        assertEquals(31 * 2 + 5, range.hashCode())

        assertTrue(IntRange.empty.isEmpty())
        // Any range whose first bound is above its last equals the empty one and hashes to -1.
        assertEquals(IntRange(5, 2), IntRange.empty)
        assertEquals(-1, IntRange(9, 3).hashCode())
        assertFalse(IntRange.empty.contains(1))
    }

    @Test
    fun iteratorStepsToTheEndWithoutOverflow() {
        val stepped = IntRangeIterator(1, 7, 3)
        // From 1 to 7 by 3 gives 1, 4, 7; the end is included when a step lands on it.
        assertEquals(listOf(1, 4, 7), generateSequence { if (stepped.hasNext()) stepped.nextInt() else null }.toList())

        val top = IntRangeIterator(Int.MAX_VALUE - 1, Int.MAX_VALUE, 1)
        assertEquals(Int.MAX_VALUE - 1, top.nextInt())
        assertEquals(Int.MAX_VALUE, top.nextInt())
        assertFalse(top.hasNext())
        assertThrows { top.nextInt() }
        assertThrows { IntRangeIterator(3, 1, 1).nextInt() }
    }

    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (expected: NoSuchElementException) {
            return
        }
        throw AssertionError("NoSuchElementException expected")
    }
}
