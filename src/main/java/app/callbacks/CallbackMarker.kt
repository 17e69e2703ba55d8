/*
 * Marker interface that extends BaseMarker and declares no members of its own.
 */
package app.callbacks

interface CallbackMarker : BaseMarker
