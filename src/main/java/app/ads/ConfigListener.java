package app.ads;

/**
 * Callback notified when Firebase Remote Config fetch completes (or immediately if already done)
 */
public interface ConfigListener {
  /**
   * Receives false when the fetch failed; values then come from defaults.
   */
  void onConfigFetched(boolean isSuccess);
}
