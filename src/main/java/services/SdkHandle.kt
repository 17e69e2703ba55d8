package services

/** The process-wide handle of the SDK. */
class SdkHandle private constructor() {
    companion object {
        private val instance = SdkHandle()

        /**
         * JvmStatic lets Java callers write SdkHandle.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): SdkHandle = instance
    }
}
