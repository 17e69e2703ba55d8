/*
 * Forwards Activity resume, pause and destroy events to one listener and records whether the
 * latest of those was a resume. Registration in the constructor covers every Activity of the
 * application, not only the one passed in, so listeners must check the reported Activity
 * themselves. There is no unregister method.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps Application.ActivityLifecycleCallbacks with a callback interface for lifecycle events.
 */
public class LifecycleWatcher {

  /**
   * Starts true before any event arrives; it tracks whichever Activity fired last.
   */
  public boolean inForeground = true;
  private final LifecycleListener listener;

  public LifecycleWatcher(Activity activity, LifecycleListener listener) {
    this.listener = listener;
    // Field initializers run before the constructor body, so callbacks is already set here despite
    // being declared below.
    activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
  }

  /**
   * There are many lifecycle events. The ones we need to observe are:
   *  - Activity Resume, Pause, and Destroy - used by Ad subclasses
   */
  private final Application.ActivityLifecycleCallbacks callbacks =
      new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {}

        @Override
        public void onActivityStarted(@NonNull Activity activity) {}

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
          inForeground = true;
          // The listener is called after the flag is updated, so it sees the new foreground state.
          listener.onResumed(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
          inForeground = false;
          listener.onPaused(activity);
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
          listener.onDestroyed(activity);
        }
      };

  public interface LifecycleListener {
    void onResumed(Activity activity);

    void onPaused(Activity activity);

    void onDestroyed(Activity activity);
  }
}
