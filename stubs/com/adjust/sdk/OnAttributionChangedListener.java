/* Stand-in for the Adjust attribution SDK 4.x (see AdjustConfig). */
package com.adjust.sdk;

public interface OnAttributionChangedListener {
  void onAttributionChanged(AdjustAttribution attribution);
}
