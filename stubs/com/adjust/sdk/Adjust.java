/*
 * Stand-in for the Adjust attribution SDK 4.x (see AdjustConfig). onCreate gives the device its adid
 * (made once, then kept) and, on the first start, reports it to the attribution listener on the
 * main thread. Nothing leaves the device.
 */
package com.adjust.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Adjust {
  private static String adid;

  public static void onCreate(AdjustConfig config) {
    SharedPreferences prefs = config.context.getSharedPreferences("adjust_standin", Context.MODE_PRIVATE);
    adid = prefs.getString("adid", null);
    if (adid == null) {
      adid = UUID.randomUUID().toString().replace("-", "");
      prefs.edit().putString("adid", adid).apply();
      if (config.attributionListener != null) {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.adid = adid;
        new Handler(Looper.getMainLooper())
            .post(() -> config.attributionListener.onAttributionChanged(attribution));
      }
    }
  }

  /** Sessions are not tracked: nothing is sent anywhere. */
  public static void onResume() {
  }

  public static void onPause() {
  }

  /**
   * The token is dropped here; Adjust itself sends it to its servers.
   */
  public static void setPushToken(String token, Context context) {
  }

  public static String getAdid() {
    return adid;
  }
}
