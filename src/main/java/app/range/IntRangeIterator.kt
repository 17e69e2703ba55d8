/*
 * Iterates from start toward end by step and finishes once it has returned the value equal to end.
 */
package app.range

class IntRangeIterator(start: Int, private val end: Int, private val step: Int) : IntIterator() {
    // Whether the progression still has an element to hand out
    private var pending = if (step > 0) start <= end else start >= end
    /**
     * When empty, nextValue is set to end, so the first nextInt call throws.
     */
    private var nextValue = if (pending) start else end

    override fun hasNext(): Boolean = pending

    override fun nextInt(): Int {
        val value = nextValue
        // Only an exact hit on end stops the run; e.g. start 1, end 5, step 2 yields 1, 3, 5.
        if (value == end) {
            if (!pending) throw NoSuchElementException()
            pending = false
        } else {
            nextValue += step
        }
        return value
    }
}
