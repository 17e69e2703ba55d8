/*
 * Stand-in for Firebase Remote Config (the SDK needs Google's services and the network), under the
 * names its callers use: a_2 is the config, d4.k_2 its settings. Defaults come from x(); the values
 * "on the server" come only from a test's own call to setRemoteValues, and a fetch (i()) activates
 * them at once.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import d4.k_2

class a_2 private constructor() {
    private var defaults: Map<String, Any> = emptyMap()
    private var server: Map<String, Any> = emptyMap()
    private var active: Map<String, Any> = emptyMap()

    /** Settings (the minimum fetch interval); a stand-in fetch never waits, so they change nothing. */
    fun w(settings: k_2) {
    }

    /** The in-app defaults. */
    fun x(defaults: Map<String, Any>) {
        this.defaults = HashMap(defaults)
    }

    /** Fetches and activates the server's values; true when there were values to activate. */
    fun i(): Task<Boolean> {
        active = server
        return Tasks.forResult(active.isNotEmpty())
    }

    /** Source of a value: 2 remote, 1 default, 0 neither. */
    fun o(key: String): Value = Value(if (key in active) 2 else if (key in defaults) 1 else 0)

    fun j(key: String): Boolean = when (val value = raw(key)) {
        null -> false
        is Boolean -> value
        else -> value.toString().lowercase() in setOf("true", "1", "yes", "on")
    }

    fun m(key: String): Long = when (val value = raw(key)) {
        null -> 0L
        is Number -> value.toLong()
        else -> value.toString().toLongOrNull() ?: 0L
    }

    fun n(key: String): String = raw(key)?.toString() ?: ""

    /** What the server holds; the next fetch activates it. For tests only. */
    fun setRemoteValues(values: Map<String, Any>) {
        server = HashMap(values)
    }

    private fun raw(key: String): Any? = active[key] ?: defaults[key]

    class Value(private val source: Int) {
        fun getSource(): Int = source
    }

    companion object {
        private val instance = a_2()

        @JvmStatic
        fun k(): a_2 = instance
    }
}
