/*
 * Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig): only the minimum fetch
 * interval, set through the Builder.
 */
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L

        /**
         * Negative values are kept; Firebase's builder throws IllegalArgumentException for them.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply { interval = seconds }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(interval)
    }
}
