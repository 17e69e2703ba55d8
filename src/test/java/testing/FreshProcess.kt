package testing

import android.os.Looper
import app.ads.AdEligibility
import app.ads.RemoteConfigHelper
import billing.PurchaseService
import com.github.bravinia.ImagePickerConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import staticnotification.AdManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps static fields from one test to the next; a device process starts with none of
 * them. Before each test's application is created, this clears what an earlier test left behind.
 */
class FreshProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = freshProcess()
}

private fun freshProcess() {
    // A Class owner sets a static field (null receiver); any other owner has its own field set.
    fun set(owner: Any, name: String, value: Any?) {
        val type = owner as? Class<*> ?: owner.javaClass
        type.getDeclaredField(name).apply { isAccessible = true }.set(owner.takeIf { it !is Class<*> }, value)
    }
    // The field must hold a MutableCollection; the cast throws otherwise.
    fun clear(owner: Any, name: String) =
        (owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as MutableCollection<*>).clear()
    set(RemoteConfigHelper::class.java, "instance", null)
    set(RemoteConfigHelper::class.java, "fetchComplete", false)
    (RemoteConfigHelper::class.java.getDeclaredField("fetchListeners").apply { isAccessible = true }
        .get(null) as MutableList<*>).clear()
    set(AdEligibility::class.java, "adsDisabled", false)
    set(AdEligibility::class.java, "testAds", false)
    // Looked up by name, so a renamed class or field fails only when the tests run.
    val counters = Class.forName("app.ads.AdCounters")
    listOf("attempts" to 0, "displayed" to 0, "bannersCleared" to false).forEach { (f, v) -> set(counters, f, v) }
    set(AdManager::class.java, "instance", null)
    listOf("instance" to null, "isConfigured" to false).forEach { (f, v) -> set(app.reminder.Analytics::class.java, f, v) }
    set(com.pj.portraitaiartist.oldpainting.AdManager.instance, "interstitial", null)
    set(ImagePickerConfig.instance, "adHost", null)
    set(com.pj.portraitaiartist.oldpainting.remote.PortraitStylizerApi.Factory::class.java, "instance", null)
    // Without this, a grantForTest in one test would keep the next test's user entitled.
    clear(PurchaseService, "granted")
    // FileProvider keeps the roots it resolved (the files and cache folders, new for each test)
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    // Emptying the server values first makes the fetch activate nothing, so only defaults answer.
    FirebaseRemoteConfig.getInstance().setRemoteValues(emptyMap())
    FirebaseRemoteConfig.getInstance().fetchAndActivate()
}

/** Runs the main looper until [done] holds; network answers arrive on it from other threads. */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    // Wall-clock deadline: a done() that never holds throws "timed out" after timeoutMillis.
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
