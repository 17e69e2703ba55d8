/*
 * An Application lifecycle listener that records the class of the first activity created. It calls
 * the callback on every later creation of that same class, including recreations of it.
 */
package staticnotification

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Invokes the callback only for activities of the class that was created first.
class ActivityWatcher(private val callback: (Activity) -> Unit) : Application.ActivityLifecycleCallbacks {
    /**
     * Set once and never cleared, so activities of any other class never reach the callback.
     */
    private var firstActivityClassName: String? = null

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (firstActivityClassName == null) firstActivityClassName = activity.javaClass.name
        if (firstActivityClassName == activity.javaClass.name) callback(activity)
    }

    /**
     * The other lifecycle events are not needed.
     */
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
}
