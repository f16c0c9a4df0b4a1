/*
 * Binds the section_question_bank_activity layout, a RelativeLayout with an ad view and a list, to
 * typed fields. inflate loads the layout, optionally attaches it to a parent and hands the root to
 * bind. bind resolves each child in field order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.aries.software.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.software.test.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class SectionQuestionBankActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ListView lvSectionQuestionBank;

  private SectionQuestionBankActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView googleAd, @NonNull ListView lvSectionQuestionBank) {
    this.rootView = rootView;
    this.googleAd = googleAd;
    this.lvSectionQuestionBank = lvSectionQuestionBank;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionQuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionQuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is a separate step because
    // attachToRoot true would make inflate return the parent, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.section_question_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionQuestionBankActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants. If google_ad is absent, the lookup of
      // lvSectionQuestionBank never runs and the message names google_ad.
      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.lvSectionQuestionBank;
      ListView lvSectionQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (lvSectionQuestionBank == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SectionQuestionBankActivityBinding((RelativeLayout) rootView, googleAd,
          lvSectionQuestionBank);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
