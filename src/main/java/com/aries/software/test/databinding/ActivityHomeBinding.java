/*
 * Gives typed access to the views of the activity_home layout: four ImageView buttons, an AdView
 * and the ly_top LinearLayout, under a RelativeLayout root. inflate builds the view tree from the
 * layout and passes it to bind, which looks up each view by ID in declaration order. The first
 * absent view ends the lookup with a NullPointerException that names it, so a returned binding
 * always holds all six views.
 */
package com.aries.software.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.software.test.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnQuestionBank;

  @NonNull
  public final ImageView btnSectionQuestionBank;

  @NonNull
  public final ImageView btnTest;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final LinearLayout lyTop;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnQuestionBank, @NonNull ImageView btnSectionQuestionBank,
      @NonNull ImageView btnTest, @NonNull AdView googleAd, @NonNull LinearLayout lyTop) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnQuestionBank = btnQuestionBank;
    this.btnSectionQuestionBank = btnSectionQuestionBank;
    this.btnTest = btnTest;
    this.googleAd = googleAd;
    this.lyTop = lyTop;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done afterwards by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means all six lookups succeeded; any break skips the
    // constructor and lands on the error path with id set to the failed ID.
    missingId: {
      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnQuestionBank;
      ImageView btnQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionBank == null) {
        break missingId;
      }

      id = R.id.btnSectionQuestionBank;
      ImageView btnSectionQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (btnSectionQuestionBank == null) {
        break missingId;
      }

      id = R.id.btnTest;
      ImageView btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityHomeBinding((RelativeLayout) rootView, btnFavorite, btnQuestionBank,
          btnSectionQuestionBank, btnTest, googleAd, lyTop);
    }
    // getResourceName gives the package-qualified name in package:id/entry form, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
