/*
 * Stand-in for the Adjust attribution SDK 4.x (no network): the members the app calls. Adjust gives
 * the device an adid of its own, kept in the app's preferences, and reports it as the attribution.
 */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
  public static final String ENVIRONMENT_SANDBOX = "sandbox";
  public static final String ENVIRONMENT_PRODUCTION = "production";

  final Context context;
  OnAttributionChangedListener attributionListener;

  /**
   * appToken and environment are ignored here; Adjust's config keeps and checks them.
   */
  public AdjustConfig(Context context, String appToken, String environment) {
    this.context = context.getApplicationContext();
  }

  /** The token, environment and secret only sign what the SDK sends; the stand-in sends nothing. */
  public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
  }

  public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    attributionListener = listener;
  }
}
