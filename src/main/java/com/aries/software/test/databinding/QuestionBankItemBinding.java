/*
 * Binds the question_bank_item layout, whose LinearLayout root holds a traffic-sign image, a title
 * and four answer texts. inflate creates the tree and passes it to bind. bind takes the root
 * itself as constraintLayout2, then looks up the six child views by ID and throws on the first one
 * that is missing. Every returned binding therefore has all fields set, and getRoot and
 * constraintLayout2 return the same view.
 */
package com.aries.software.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.software.test.R;

import androidx.viewbinding.ViewBindings;

public final class QuestionBankItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set by a cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView ivTrafficSign;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvQuestionTitle;

  private QuestionBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout2, @NonNull ImageView ivTrafficSign,
      @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB, @NonNull TextView tvAnswerC,
      @NonNull TextView tvAnswerD, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivTrafficSign = ivTrafficSign;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must not be
    // null, since addView is then called on it.
    View root = inflater.inflate(R.layout.question_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is taken by this cast instead;
      // a root that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout constraintLayout2 = (LinearLayout) rootView;

      // Lookups run in this order, so with both ivTrafficSign and tvAnswerA absent the message
      // names ivTrafficSign.
      id = R.id.ivTrafficSign;
      ImageView ivTrafficSign = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficSign == null) {
        break missingId;
      }

      id = R.id.tvAnswerA;
      TextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tvAnswerB;
      TextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tvAnswerC;
      TextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tvAnswerD;
      TextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new QuestionBankItemBinding((LinearLayout) rootView, constraintLayout2, ivTrafficSign,
          tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD, tvQuestionTitle);
    }
    // The failed ID is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
