package app.range

/**
 * The integers from start towards endInclusive by step. Its last element is the last one that step
 * reaches, so it may stop short of endInclusive.
 */
open class IntProgression(start: Int, endInclusive: Int, step: Int) {
    private val firstElement = start
    private val lastElement = if (step > 0 && start < endInclusive) {
        (endInclusive - Math.floorMod(endInclusive.toLong() - start, step.toLong())).toInt()
    } else if (step < 0 && start > endInclusive) {
        (endInclusive + Math.floorMod(start.toLong() - endInclusive, -step.toLong())).toInt()
    } else {
        endInclusive
    }

    fun getFirst(): Int = firstElement

    fun getLast(): Int = lastElement
}
