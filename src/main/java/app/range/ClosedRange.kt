/*
 * Closed interval over comparable values; membership and emptiness both compare the two bounds.
 */
package app.range

interface ClosedRange<T : Comparable<T>> {
    val endInclusive: T
    val start: T

    fun contains(value: T): Boolean =
        value >= start && value <= endInclusive

    fun isEmpty(): Boolean = start > endInclusive
}
