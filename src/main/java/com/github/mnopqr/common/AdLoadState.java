package com.github.mnopqr.common;

/** Where an interstitial load stands. */
public enum AdLoadState {
  /**
   * TIMEOUT is a state of its own, apart from FAILED.
   */
  LOADING, LOADED, FAILED, TIMEOUT
}
