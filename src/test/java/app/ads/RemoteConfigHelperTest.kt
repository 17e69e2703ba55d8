/*
 * Covers the remote config wrapper's lifecycle: reads fail before the first activity triggers a
 * fetch, readiness listeners hear true once it is done, and afterwards server values win over
 * defaults except in a debuggable app. The second test shows that a listener registered early is
 * still told even if that activity stops before the fetch ends.
 */
package app.ads

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigHelperTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun defaultsThenServerValuesAfterTheFirstActivity() {
        RemoteConfigHelper.init(app, mapOf("max_inters_display" to 3L, "flag" to true, "name" to "local"))
        try {
            RemoteConfigHelper.getLong(app, "max_inters_display")
            // Reaching this line means a read succeeded before any activity existed, which the
            // helper must refuse with IllegalStateException.
            throw AssertionError("no value before the first activity")
        } catch (expected: IllegalStateException) {
        }
        val ready = mutableListOf<Boolean>()
        RemoteConfigHelper.whenReady { ready += it }
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("name" to "remote", "flag" to "false"))

        Robolectric.buildActivity(FragmentActivity::class.java).create()
        idleUntil { ready.isNotEmpty() }

        assertEquals(listOf(true), ready)
        assertEquals(3L, RemoteConfigHelper.getLong(app, "max_inters_display"))
        // This key was not in the map given to init, yet it reads as 2.
        assertEquals(2L, RemoteConfigHelper.getLong(app, "common_inters_frequency"))
        assertEquals("remote", RemoteConfigHelper.getString(app, "name"))
        // The server sends the string "false", which getBoolean must read as false.
        assertFalse(RemoteConfigHelper.getBoolean(app, "flag"))
        RemoteConfigHelper.whenReady { ready += it }
        // A listener added after readiness is called at once with true.
        assertEquals(listOf(true, true), ready)

        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Once the app reports itself debuggable, the local defaults win over the fetched values
        // again.
        assertEquals("local", RemoteConfigHelper.getString(app, "name"))
        assertTrue(RemoteConfigHelper.getBoolean(app, "flag"))
    }

    @Test
    fun listenersHearTheFetchEvenWhenTheFirstActivityStopsBeforeIt() {
        RemoteConfigHelper.init(app, emptyMap())
        val ready = mutableListOf<Boolean>()
        RemoteConfigHelper.whenReady { ready += it }
        Robolectric.buildActivity(FragmentActivity::class.java).create().start().stop()
        idleUntil { ready.isNotEmpty() }
    }
}
