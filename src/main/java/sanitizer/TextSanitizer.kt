package sanitizer

/** Cleans a text from remote config for a notification: control characters go (line breaks stay), then it is trimmed. */
object TextSanitizer {
    fun sanitize(text: String?): String? = text?.filter { it == '\n' || !it.isISOControl() }?.trim()
}
