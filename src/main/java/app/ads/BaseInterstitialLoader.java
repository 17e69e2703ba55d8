/*
 * Drives an interstitial ad through loading, timeout and display, and filters each show request by
 * remote config, a session-wide attempt counter and a display cap. prepare() either starts a load
 * (initAd, a timer on the main-thread handler, then requestAd) or marks the loader LOADED at once,
 * and returns a ShowHandle for show requests. The caller's follow-up action is held as
 * pendingAction. It runs after the ad is dismissed, or at once when the ad cannot show. Subclasses
 * report results through onLoadSuccess, onLoadFailed and onDismissed, which update the shared
 * state and may show a queued request. withDelayedLoad turns off auto-reloading and picks the
 * timeout length from a store-update flag and a three-day window.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.github.mnopqr.common.AdLoadState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.TimeUnit;

/**
 * Base class for managing interstitial ad lifecycle and display logic. Subclasses implement the
 * provider-specific ad initialization, loading, and showing. <p> Key behaviors: <ul> <li>Handles
 * loading timeouts with extended fallback periods</li> <li>Queues show actions when ad is still
 * loading</li> <li>Respects ad eligibility (remote config flags, launch state)</li>
 * <li>Notifies the host Activity via {@link AdListener}</li> </ul>
 */
public abstract class BaseInterstitialLoader implements LifecycleWatcher.LifecycleListener {
  /**
   * Uses the main looper, so the timeout runnables and the deferred notify in prepare run on the
   * UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  protected Activity activity;
  private String adKey;
  private AdListener callback;
  private int timeoutMillis = 15000;
  /**
   * When true, each dismissal, and each show request made after a failed load, starts a new load.
   * withDelayedLoad clears it, which makes requests made during LOADING queue instead of being
   * dropped and lets onDestroyed destroy the ad.
   */
  private boolean autoLoad = true;
  private long startTime;
  private boolean showPending = false;
  private Runnable pendingAction;
  private AdLoadState state = AdLoadState.LOADING;
  /**
   * Stops a timeout or a load result from running the action a second time for the same request;
   * tryDisplay resets it for each new request.
   */
  private boolean actionRun = false;
  private String pendingShowKey;
  private LifecycleWatcher lifecycleWatcher;
  private boolean extendedTimeout = false;
  private boolean useAttemptCounter = false;

  /**
   * Fires when no load result arrived in time: marks TIMEOUT and releases a queued request by
   * running its action without showing an ad.
   */
  private final Runnable timeoutRunnable = new Runnable() {
    @Override
    public void run() {
      Log.d("MN_BaseIntersLoader", "Inters loading timed out. Timeout: " + timeoutMillis);
      state = AdLoadState.TIMEOUT;
      notifyListener();
      if (!actionRun && showPending) {
        runPendingAction();
      }
    }
  };

  /**
   * First 3-second stage, used while the store flag has no fetched value. Example: if the flag
   * reads true by then, a further 27000 ms timer is posted (30 s in total); otherwise the hard
   * timeout runs at once.
   */
  private final Runnable softTimeoutRunnable = new Runnable() {
    @Override
    public void run() {
      Log.d("MN_BaseIntersLoader", "Inters loading 3 seconds timed out.");
      // Clearing the flag makes scheduleTimeout post the plain timer with 27000 ms instead of
      // re-entering the three-day logic.
      extendedTimeout = false;
      if (RemoteConfigHelper.getRemoteConfig().getBoolean("updated_in_store")) {
        timeoutMillis = 27000;
        Log.d("MN_BaseIntersLoader",
            "App is updated in store. Will wait for another " + timeoutMillis + " millis to timeout");
        scheduleTimeout();
      } else {
        Log.d("MN_BaseIntersLoader", "App is not updated in store yet. Running default timeout handler.");
        timeoutRunnable.run();
      }
    }
  };

  BaseInterstitialLoader(Activity activity) {
    this.activity = activity;
    // The host Activity gets state changes only if it implements AdListener; otherwise
    // notifyListener does nothing.
    if (activity instanceof AdListener) {
      this.callback = (AdListener) activity;
    }
  }

  protected BaseInterstitialLoader(Activity activity, String key) {
    this(activity);
    this.adKey = key;
    this.lifecycleWatcher = new LifecycleWatcher(activity, this);
  }

  /// ------ Abstract methods -------

  protected abstract void initAd();

  protected abstract void requestAd();

  protected abstract void destroyAd();

  /**
   * Shows the loaded ad.
   *
   * @param key the key passed by the caller of the show request
   */
  protected abstract void showAd(String key);

// ------ Lifecycle methods -------

  @Override
  public final void onResumed(Activity hostActivity) {
    // Not used
  }

  @Override
  public final void onPaused(Activity hostActivity) {
    // Not used
  }

  @Override
  public final void onDestroyed(Activity hostActivity) {
    // The watcher reports every Activity of the app, hence the identity check; only a delayed-load
    // loader destroys its ad here.
    if (hostActivity == activity && !autoLoad) {
      Log.d("MN_BaseIntersLoader", "In " + hostActivity.getClass().getSimpleName() + ": Ad Activity is destroyed");
      destroyAd();
    }
  }

  private void cancelTimeouts() {
    handler.removeCallbacks(timeoutRunnable);
    handler.removeCallbacks(softTimeoutRunnable);
  }

  /**
   * Marks the request handled first and clears the action after running it, so a repeated call
   * does nothing.
   */
  private void runPendingAction() {
    actionRun = true;
    if (pendingAction != null) {
      pendingAction.run();
      pendingAction = null;
    }
  }

  private boolean isInForeground() {
    return lifecycleWatcher != null ? lifecycleWatcher.inForeground : true;
  }

  private void notifyListener() {
    if (callback != null) {
      callback.onAdStateChanged();
    }
  }

  private void loadIfAuto() {
    if (autoLoad) {
      startLoad();
    }
  }

  /**
   * Cancels both timers first, so at most one timeout is pending per load.
   */
  private void scheduleTimeout() {
    cancelTimeouts();
    if (extendedTimeout) {
      scheduleExtendedTimeout();
    } else {
      handler.postDelayed(timeoutRunnable, timeoutMillis);
    }
  }

  /**
   * Example: startTime two days ago and the flag false gives 3000 ms. If the flag's value came
   * from a fetch, that is the hard timeout; otherwise the soft stage waits for the fetch. Past
   * three days, or with the flag true, the hard timeout is 30000 ms.
   */
  private void scheduleExtendedTimeout() {
    long threeDaysInMillis = TimeUnit.DAYS.toMillis(3);
    boolean withinThreeDays = startTime + threeDaysInMillis > System.currentTimeMillis();
    if (withinThreeDays && !RemoteConfigHelper.getRemoteConfig().getBoolean("updated_in_store")) {
      timeoutMillis = 3000;
      boolean isRemoteConfigSet = RemoteConfigHelper.getRemoteConfig().getValue("updated_in_store")
          .getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE;
      if (isRemoteConfigSet) {
        handler.postDelayed(timeoutRunnable, timeoutMillis);
      } else {
        handler.postDelayed(softTimeoutRunnable, timeoutMillis);
      }
    } else {
      timeoutMillis = 30000;
      handler.postDelayed(timeoutRunnable, 30000);
    }
  }

  /**
   * Resets queued-show state before requestAd, so a result reported from inside requestAd sees the
   * new load.
   */
  private void startLoad() {
    showPending = false;
    state = AdLoadState.LOADING;
    scheduleTimeout();
    Log.d("MN_BaseIntersLoader", "Loading new ad: " + adKey);
    requestAd();
  }

  /**
   * A display is counted only when the ad is handed to showAd; when refused, the caller's action
   * runs at once.
   */
  private boolean showIfAllowed(String key) {
    if (canShow()) {
      showAd(key);
      AdCounters.recordDisplayed();
      return true;
    } else {
      Log.d("MN_BaseIntersLoader", "Not showing Interstitial: launcher with extra or not enabled");
      runPendingAction();
      return false;
    }
  }

  public final ShowHandle prepare() {
    if (shouldLoad()) {
      Log.d("MN_BaseIntersLoader", "Initializing: " + adKey + " in " + activity.getClass().getSimpleName());
      initAd();
      startLoad();
    } else {
      Log.d("MN_BaseIntersLoader", "Not loading: " + adKey + ": launcher with extra or not enabled");
      // With no ad allowed, LOADED routes later requests to showIfAllowed, which refuses through
      // canShow and just runs the action; posting makes the listener hear of it after prepare
      // returns.
      state = AdLoadState.LOADED;
      handler.post(() -> notifyListener());
    }

    return new ShowHandle();
  }

  protected final void onDismissed() {
    runPendingAction();
    loadIfAuto();
  }

  /**
   * A failed load releases a queued request without an ad; with autoLoad, the next request made in
   * FAILED state starts a new load.
   */
  protected final void onLoadFailed() {
    cancelTimeouts();
    state = AdLoadState.FAILED;

    if (!actionRun && showPending) {
      runPendingAction();
    }
    notifyListener();
  }

  /**
   * Subclasses call this when the ad has loaded.
   */
  protected final void onLoadSuccess() {
    cancelTimeouts();
    state = AdLoadState.LOADED;

    // If there is a pending show, try to show it immediately
    if (!actionRun && showPending) {
      // If the app went to the background during the load, the queued ad is skipped and only the
      // action runs.
      if (isInForeground()) {
        showIfAllowed(pendingShowKey);
      } else {
        runPendingAction();
      }
    }
    notifyListener();
  }

  // Outside debug mode, loading is allowed until the server says the key is disabled
  public boolean shouldLoad() {
    if (AdEligibility.isDebugMode(activity)) {
      return canShow();
    } else {
      // isAdsDisabled vetoes first; a key whose value is a default or static counts as enabled.
      return !isAdsDisabled() && (
          RemoteConfigHelper.getRemoteConfig().getValue(adKey)
              .getSource() != FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
              || RemoteConfigHelper.getRemoteConfig().getBoolean(adKey)
      );
    }
  }

  public boolean canShow() {
    return !isAdsDisabled() && RemoteConfigHelper.getBoolean(activity, adKey);
  }

  public boolean isAdsDisabled() {
    return AdEligibility.areAdsDisabled()
        || AdEligibility.isLaunchedFromNotification(activity);
  }

  /**
   * Call before prepare(): the time anchors the three-day window, and with autoLoad off, only
   * prepare starts a load.
   */
  public BaseInterstitialLoader withDelayedLoad(long updatedInStoreTime) {
    extendedTimeout = true;
    startTime = updatedInStoreTime;
    autoLoad = false;
    return this;
  }

  public class ShowHandle {
    private static void launchIntent(Activity activity, Intent intent) {
      if (!AdEligibility.isFinishing(activity)) {
        activity.startActivity(intent);
        activity.finish();
      }
    }

    /**
     * Skips the frequency and cap checks of show(); the intent is launched after the ad closes, or
     * at once if no ad shows.
     */
    public void showThenStart(String key, Activity activity, @NonNull Intent intent) {
      tryDisplay(key, () -> launchIntent(activity, intent));
    }

    public void show(String key, Runnable action) {
      checkFrequency(key, action);
    }

    /**
     * Example with frequency 3: attempts 1 and 2 leave remainders 1 and 2, so they skip and run
     * the action. Attempt 3 leaves 0 and tries to show if fewer than max_inters_display ads have
     * shown. Debug mode's frequency of 1 lets every request try. A frequency of 0 makes the modulo
     * throw ArithmeticException.
     */
    private void checkFrequency(String key, Runnable action) {
      long frequency = RemoteConfigHelper.getLong(activity, "common_inters_frequency");
      if (AdEligibility.isDebugMode(activity)) {
        frequency = 1;
      }

      long currentAttempt;
      // This branch uses the count before the increment, so the first request (0) passes the
      // frequency check.
      if (useAttemptCounter) {
        currentAttempt = AdCounters.getAttempts();
        AdCounters.nextAttempt();
      } else {
        currentAttempt = AdCounters.nextAttempt();
      }

      String skipReason = null;
      long modulo = currentAttempt % frequency;

      if (modulo != 0) {
        skipReason = "inters display skipped for trial/frequency: " + modulo + "/" + frequency;
      } else {
        long maxDisplay = RemoteConfigHelper.getLong(activity, "max_inters_display");
        if (AdCounters.getDisplayed() >= maxDisplay) {
          skipReason = "inters display skipped as " + maxDisplay + " inters displayed already";
        }
      }

      if (skipReason != null) {
        Log.d("MN_BaseIntersLoader", skipReason);
        if (action != null) {
          action.run();
        }
      } else if (!tryDisplay(key, action)) {
        // An attempt that showed nothing is taken back, so it does not shift the frequency cycle.
        AdCounters.undoAttempt();
      }
    }

    /**
     * Returns true only when the ad was shown or queued; false means the action has already run.
     */
    private boolean tryDisplay(String key, Runnable action) {
      // Store the action, will be run after show() or if there's an error
      pendingAction = action;
      actionRun = false;

      if (state == AdLoadState.LOADED && isInForeground()) {
        return showIfAllowed(key);
      } else if (state == AdLoadState.LOADING) {
        // Delayed-load loaders queue the request; auto-loading ones drop it instead of waiting.
        if (!autoLoad) {
          showPending = true;
          pendingShowKey = key;
          // Queued, so the attempt stands: the ad shows when the load completes.
          return true;
        } else {
          Log.d("MN_BaseIntersLoader", "Cannot show ad. It is still loading");
          runPendingAction();
        }
      } else {
        Log.d("MN_BaseIntersLoader", "Cannot show ad. Loader state: " + state.name() + ", App state: " +
            (isInForeground() ? "Resume" : "Pause"));
        runPendingAction();
        if (state == AdLoadState.FAILED && autoLoad) {
          // Retry loading since the last load has failed
          startLoad();
        }
      }
      return false;
    }
  }
}
