/*
 * Integer range with step 1 whose bounds are read from the inherited first and last values, so
 * every empty range compares equal to every other empty range.
 */
package app.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    companion object {
        /**
         * 1..0 is empty because its first value exceeds its last.
         */
        val empty: IntRange =
            IntRange(1, 0)
    }

    override val endInclusive: Int
        get() = getLast()

    override fun contains(value: Int): Boolean = getFirst() <= value && value <= getLast()

    override val start: Int
        get() = getFirst()

    override fun isEmpty(): Boolean = getFirst() > getLast()

    override fun equals(other: Any?): Boolean {
        return other is IntRange &&
                (isEmpty() && other.isEmpty() ||
                        getFirst() == other.getFirst() && getLast() == other.getLast())
    }

    override fun hashCode(): Int {
        // Empty ranges all hash to -1 to agree with equals; e.g. 1..0 and 5..2 are equal and both
        // give -1.
        return if (isEmpty()) -1 else 31 * getFirst() + getLast()
    }

    override fun toString(): String = "${getFirst()}..${getLast()}"
}
