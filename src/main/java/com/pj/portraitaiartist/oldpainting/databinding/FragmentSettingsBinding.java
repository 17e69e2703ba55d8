/*
 * Gives typed access to the settings layout's views so callers do not look them up one by one.
 * Both inflate methods end in bind, and a caller with an already inflated root can call bind
 * directly. bind looks up eight child ids in a fixed order and throws at the first one that is
 * absent, naming its resource. Otherwise it returns an instance whose fields never change, and
 * getRoot hands back the FrameLayout the lookups ran against.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to FrameLayout, so any other root type fails
   * there with a ClassCastException before the instance is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnDisplayAdConsent;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final View consentSettingSeperator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnDisplayAdConsent, @NonNull LinearLayout btnRate,
      @NonNull LinearLayout btnShare, @NonNull View consentSettingSeperator,
      @NonNull ImageView ivBack, @NonNull LinearLayout llToolbar,
      @NonNull SwitchCompat swNotification, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnDisplayAdConsent = btnDisplayAdConsent;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.consentSettingSeperator = consentSettingSeperator;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.swNotification = swNotification;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies the root's layout params even though the inflater is told not to
    // attach. Attaching by hand below means bind always gets the layout root; an inflater asked to
    // attach would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step assigns id before searching, so at a break id holds the failing view. For
      // example, if btn_rate is missing, id ends as R.id.btn_rate and the six later lookups never
      // run.
      id = R.id.btn_display_ad_consent;
      LinearLayout btnDisplayAdConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayAdConsent == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      LinearLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.consent_setting_seperator;
      View consentSettingSeperator = ViewBindings.findChildViewById(rootView, id);
      if (consentSettingSeperator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.sw_notification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new FragmentSettingsBinding((FrameLayout) rootView, btnDisplayAdConsent, btnRate,
          btnShare, consentSettingSeperator, ivBack, llToolbar, swNotification, toolbarTitle);
    }
    // getResourceName expands the integer id into its package:type/entry form, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
