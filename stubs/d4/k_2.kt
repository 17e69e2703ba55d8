/*
 * Stand-in for Firebase Remote Config's settings (see com.google.firebase.remoteconfig.a_2): only
 * the minimum fetch interval, set through the builder b.
 */
package d4

class k_2 private constructor(val minimumFetchIntervalInSeconds: Long) {
    class b {
        private var interval = 43200L

        fun d(seconds: Long): b = apply { interval = seconds }

        fun c(): k_2 = k_2(interval)
    }
}
