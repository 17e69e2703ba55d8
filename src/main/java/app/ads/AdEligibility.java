package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Process-wide answers on whether ads and UI work may go ahead: session ad state, debug builds,
 * launches from the app's own notifications, and callers that are already gone.
 */
public class AdEligibility {
  private static final String EXTRA_LAUNCHED_FROM_NOTIFICATION = "mn_launched_from_notification";
  private static boolean adsDisabled = false;
  private static boolean testAds = false;

  /**
   * A context that is null, or an activity that is finishing or destroyed, can no longer be used.
   */
  public static boolean isFinishing(@Nullable Context context) {
    if (context == null) {
      return true;
    }
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      return activity.isFinishing() || activity.isDestroyed();
    }
    return false;
  }

  /**
   * A fragment that is detached, has no view, or whose activity is gone can no longer be used.
   */
  public static boolean isFinishing(Fragment fragment) {
    return !fragment.isAdded() || fragment.isDetached() || fragment.getView() == null
        || isFinishing(fragment.getActivity());
  }

  /** Debuggable builds use local config defaults, every interstitial attempt and sandbox attribution. */
  public static boolean isDebugMode(Context context) {
    return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  public static boolean areAdsDisabled() {
    return adsDisabled;
  }

  /**
   * Called when the premium status is confirmed: ads stay off for the rest of the session and every
   * banner is removed.
   */
  public static void refresh() {
    adsDisabled = true;
    AdCounters.clearBanners();
  }

  public static void enableTestAds() {
    testAds = true;
  }

  public static void disableTestAds() {
    testAds = false;
  }

  /** Whether ad requests ask for test ads (set by the fraud-score check). */
  public static boolean isTestAdsEnabled() {
    return testAds;
  }

  /** Marks the launch intent of a notification, so the launch shows no interstitial. */
  public static void markLaunchedFromNotification(Intent intent) {
    intent.putExtra(EXTRA_LAUNCHED_FROM_NOTIFICATION, true);
  }

  public static boolean isLaunchedFromNotification(Activity activity) {
    Intent intent = activity.getIntent();
    return intent != null && intent.hasExtra(EXTRA_LAUNCHED_FROM_NOTIFICATION);
  }

  public static int dpToPx(@Nullable Context context, int dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
