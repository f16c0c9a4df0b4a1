/*
 * Binds the setting_activity layout, whose RelativeLayout root holds a rate button, a share button
 * and an ad view, to typed fields. A caller gets an instance through either inflate overload, or
 * through bind on a view that is already inflated. It then uses getRoot() as the view to show and
 * reaches the children through the public fields.
 */
package com.aries.software.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.software.test.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class SettingActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final AdView googleAd;

  private SettingActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRate,
      @NonNull Button btnShare, @NonNull AdView googleAd) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.googleAd = googleAd;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until something adds it
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      // Children are checked in the order btnRate, btnShare, google_ad. If btnShare and google_ad
      // are both missing, id still holds btnShare's ID when the block is left, so only btnShare is
      // reported.
      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      return new SettingActivityBinding((RelativeLayout) rootView, btnRate, btnShare, googleAd);
    }
    // getResourceName returns a package:type/entry string, for example one ending in id/btnShare.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
