package app.ads;

/**
 * Implemented by a host activity that wants to hear when its interstitial loader changes state.
 */
public interface AdListener {
  void onAdStateChanged();
}
