/*
 * Declares a private open class with no members or behavior.
 */
package app.range

private open class EmptyHolder
