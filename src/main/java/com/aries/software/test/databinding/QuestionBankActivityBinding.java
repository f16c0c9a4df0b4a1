/*
 * Binds the question_bank_activity layout: an AdView and the lvQuestionBank ListView under a
 * RelativeLayout root. inflate creates the tree from the layout and hands it to bind, which
 * resolves both views by ID and throws a NullPointerException naming the first one that is absent.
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

public final class QuestionBankActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ListView lvQuestionBank;

  private QuestionBankActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView googleAd,
      @NonNull ListView lvQuestionBank) {
    this.rootView = rootView;
    this.googleAd = googleAd;
    this.lvQuestionBank = lvQuestionBank;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.question_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBankActivityBinding bind(@NonNull View rootView) {
    int id;
    // The ad view is checked before the list, so when both are absent the message names google_ad.
    missingId: {
      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.lvQuestionBank;
      ListView lvQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestionBank == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException at this cast.
      return new QuestionBankActivityBinding((RelativeLayout) rootView, googleAd, lvQuestionBank);
    }
    // The message ends with the failed view's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
