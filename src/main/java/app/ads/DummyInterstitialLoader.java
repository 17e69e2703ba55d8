/*
 * A loader that never loads or shows an ad. shouldLoad returning false makes prepare mark it
 * LOADED without a request. canShow returning false makes every show request end by running the
 * caller's action.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

public class DummyInterstitialLoader extends BaseInterstitialLoader {
  public DummyInterstitialLoader(Activity activity) {
    // The keyless constructor registers no lifecycle watcher, so the app always counts as
    // foreground.
    super(activity);
  }

  @Override
  protected void initAd() {

  }

  @Override
  protected void requestAd() {

  }

  @Override
  protected void destroyAd() {

  }

  @Override
  protected void showAd(String key) {

  }

  @Override
  public boolean shouldLoad() {
    Log.d("MN_DummyIntersLoader", "It is a DummyInters, so will not load.");
    return false;
  }

  @Override
  public boolean canShow() {
    Log.d("MN_DummyIntersLoader", "It is a DummyInters, so will not show.");
    return false;
  }
}
