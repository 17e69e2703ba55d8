/*
 * Marker interface that narrows CallbackMarker and adds no members.
 */
package app.callbacks

interface ExtendedCallbackMarker: CallbackMarker
