package app.callbacks

/**
 * Root marker type, with no members.
 */
interface BaseMarker
