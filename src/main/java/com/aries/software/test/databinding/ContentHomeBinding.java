/*
 * Wraps the views of the content_home layout, which uses the same view IDs and types as
 * activity_home: four ImageView buttons, an AdView and an ly_top LinearLayout beneath a
 * RelativeLayout root. Both inflate overloads end in bind, which finds each view by ID one after
 * another and throws at the first one that is missing. Callers get either a binding with all six
 * views or an exception, never a partial binding.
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

public final class ContentHomeBinding {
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

  private ContentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFavorite,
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
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to the parent only afterwards, so a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so the shared error path after this block can
    // report exactly which ID failed.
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

      // This cast ties the binding to a RelativeLayout root; any other root type throws
      // ClassCastException.
      return new ContentHomeBinding((RelativeLayout) rootView, btnFavorite, btnQuestionBank,
          btnSectionQuestionBank, btnTest, googleAd, lyTop);
    }
    // The exception carries the resource name of the failed ID, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
