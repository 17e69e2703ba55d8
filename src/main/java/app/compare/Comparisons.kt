/*
 * Compares two possibly null values of one comparable type three-way, returning a negative, zero
 * or positive result like compareTo.
 */
package app.compare

internal open class Comparisons {
    companion object {
        // A null value sorts before any non-null value.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Comparable<*>> compareNullable(subject: T?, comparable: T?): Int {
            // Identical references, including two nulls, compare equal before either null check
            // runs.
            if (subject === comparable) return 0
            if (subject == null) return -1
            if (comparable == null) return 1
            return (subject as Comparable<Any>).compareTo(comparable)
        }
    }
}
