package app.ads;

/**
 * Tracks how many ad-display attempts and ad impressions have occurred in the current app session.
 * Also provides a global kill-switch for all banners.
 */
class AdCounters {
  private static int attempts = 0;
  private static int displayed = 0;
  private static boolean bannersCleared = false;

  /**
   * Steps the counter back after a display attempt that did not show, so a failed try does not
   * count toward the frequency rule.
   */
  static int undoAttempt() {
    return --attempts;
  }

  /**
   * Sets a session-wide flag and removes every live banner view at once.
   */
  static void clearBanners() {
    bannersCleared = true;
    BorderedAd.removeAllAds();
  }

  static int getDisplayed() {
    return displayed;
  }

  static int getAttempts() {
    return attempts;
  }

  static void recordDisplayed() {
    displayed++;
  }

  static int nextAttempt() {
    return ++attempts;
  }

  static boolean isBannersCleared() {
    return bannersCleared;
  }
}
