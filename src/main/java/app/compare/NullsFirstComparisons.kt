/*
 * Declares a subclass of Comparisons that adds and overrides nothing.
 */
package app.compare

internal class NullsFirstComparisons : Comparisons()
