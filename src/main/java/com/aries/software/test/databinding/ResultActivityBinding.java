/*
 * Binds the result_activity layout: restart and review buttons, an AdView and five TextViews under
 * a RelativeLayout root. inflate builds the view tree from that layout and hands it to bind, which
 * looks up the eight views by ID in a fixed order. It throws a NullPointerException naming the
 * first view that is absent, so a returned binding always has every field set.
 */
package com.aries.software.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.software.test.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class ResultActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvIncorrectNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create a binding; it passes the root first and then the
   * views in lookup order.
   */
  private ResultActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRestart,
      @NonNull Button btnReview, @NonNull AdView googleAd, @NonNull TextView tvCorrectNum,
      @NonNull TextView tvIncorrectNum, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.btnReview = btnReview;
    this.googleAd = googleAd;
    this.tvCorrectNum = tvCorrectNum;
    this.tvIncorrectNum = tvIncorrectNum;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters at inflation; attaching is a separate addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the constructor call and falls through to the error path, where
    // id holds the failed ID.
    missingId: {
      id = R.id.btnRestart;
      // A view found under this ID but of another class fails with ClassCastException at this
      // assignment rather than with the missing-view message.
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      // If tvCorrectNum and tvScore are both absent, the lookup stops here and the message names
      // tvCorrectNum.
      id = R.id.tvCorrectNum;
      TextView tvCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNum == null) {
        break missingId;
      }

      id = R.id.tvIncorrectNum;
      TextView tvIncorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ResultActivityBinding((RelativeLayout) rootView, btnRestart, btnReview, googleAd,
          tvCorrectNum, tvIncorrectNum, tvScore, tvStatus, tvTitle);
    }
    // The message uses the resource name of the failed ID, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
