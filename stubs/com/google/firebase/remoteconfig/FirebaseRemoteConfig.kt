/*
 * Stand-in for Firebase Remote Config (the SDK needs Google's services and the network): the members
 * its callers use. Defaults come from setDefaultsAsync; the values "on the server" come only from a
 * test's own call to setRemoteValues, and fetchAndActivate activates them at once.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private var defaults: Map<String, Any> = emptyMap()
    private var server: Map<String, Any> = emptyMap()
    private var active: Map<String, Any> = emptyMap()

    /** Settings (the minimum fetch interval); a stand-in fetch never waits, so they change nothing. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
    }

    /** The in-app defaults. */
    fun setDefaultsAsync(defaults: Map<String, Any>) {
        this.defaults = HashMap(defaults)
    }

    /** Fetches and activates the server's values; true when there were values to activate. */
    fun fetchAndActivate(): Task<Boolean> {
        active = server
        // True whenever server values exist; Firebase gives false when nothing new was activated.
        return Tasks.forResult(active.isNotEmpty())
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(
        if (key in active) VALUE_SOURCE_REMOTE else if (key in defaults) VALUE_SOURCE_DEFAULT else VALUE_SOURCE_STATIC
    )

    /**
     * "t" and "y" read as false here; Firebase takes them as true.
     */
    fun getBoolean(key: String): Boolean = when (val value = raw(key)) {
        null -> false
        is Boolean -> value
        else -> value.toString().lowercase() in setOf("true", "1", "yes", "on")
    }

    fun getLong(key: String): Long = when (val value = raw(key)) {
        null -> 0L
        is Number -> value.toLong()
        else -> value.toString().toLongOrNull() ?: 0L
    }

    fun getString(key: String): String = raw(key)?.toString() ?: ""

    /** What the server holds; the next fetch activates it. For tests only. */
    fun setRemoteValues(values: Map<String, Any>) {
        server = HashMap(values)
    }

    private fun raw(key: String): Any? = active[key] ?: defaults[key]

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** A value's source: one of FirebaseRemoteConfig's VALUE_SOURCE_ constants. */
class FirebaseRemoteConfigValue(private val source: Int) {
    fun getSource(): Int = source
}
