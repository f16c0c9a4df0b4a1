/*
 * Binds the quiz_activity layout, all under a RelativeLayout root: previous and next buttons, an
 * AdView, a road-sign image, three LinearLayout sections, the lyTop RelativeLayout, four
 * AnswerTextView answers and four TextViews. inflate creates the view tree from the layout and
 * passes it to bind, which resolves the sixteen views by ID in a fixed order. The first missing ID
 * ends the lookup with a NullPointerException that names it, so a returned binding always holds
 * every view.
 */
package com.aries.software.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.software.test.R;
import com.aries.software.test.components.AnswerTextView;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class QuizActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ImageView ivRoadSign;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyCorrect;

  @NonNull
  public final LinearLayout lyExplanation;

  /**
   * Unlike lyBottom, lyCorrect and lyExplanation, this section is held as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lyTop;

  /**
   * The four answers are held as the app's AnswerTextView type, so the views in the layout must be
   * of that type for bind's typed lookups to succeed.
   */
  @NonNull
  public final AnswerTextView tvAnswerA;

  @NonNull
  public final AnswerTextView tvAnswerB;

  @NonNull
  public final AnswerTextView tvAnswerC;

  @NonNull
  public final AnswerTextView tvAnswerD;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvExplanationText;

  @NonNull
  public final TextView tvIncorrect;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Takes the root and all sixteen views in the same order that bind finds them; since the
   * constructor is private, instances come only from bind.
   */
  private QuizActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull AdView googleAd, @NonNull ImageView ivRoadSign,
      @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyCorrect,
      @NonNull LinearLayout lyExplanation, @NonNull RelativeLayout lyTop,
      @NonNull AnswerTextView tvAnswerA, @NonNull AnswerTextView tvAnswerB,
      @NonNull AnswerTextView tvAnswerC, @NonNull AnswerTextView tvAnswerD,
      @NonNull TextView tvCorrect, @NonNull TextView tvExplanationText,
      @NonNull TextView tvIncorrect, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.googleAd = googleAd;
    this.ivRoadSign = ivRoadSign;
    this.lyBottom = lyBottom;
    this.lyCorrect = lyCorrect;
    this.lyExplanation = lyExplanation;
    this.lyTop = lyTop;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvCorrect = tvCorrect;
    this.tvExplanationText = tvExplanationText;
    this.tvIncorrect = tvIncorrect;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; the view is attached afterwards by
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.quiz_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup; a null result breaks out of this block, and the
    // error path below reads that ID.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById returns a type inferred from the assignment, so a view with this ID but
      // another class fails with ClassCastException, not with the missing-view error.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.ivRoadSign;
      ImageView ivRoadSign = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadSign == null) {
        break missingId;
      }

      id = R.id.lyBottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.lyCorrect;
      LinearLayout lyCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lyCorrect == null) {
        break missingId;
      }

      id = R.id.lyExplanation;
      LinearLayout lyExplanation = ViewBindings.findChildViewById(rootView, id);
      if (lyExplanation == null) {
        break missingId;
      }

      // This ID is lyTop, unlike the ly_top used by the home layouts. It must be a RelativeLayout
      // in this layout.
      id = R.id.lyTop;
      RelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvAnswerA;
      // With tvAnswerA present but tvAnswerB absent, the lookup stops at tvAnswerB and the views
      // after it are never searched.
      AnswerTextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tvAnswerB;
      AnswerTextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tvAnswerC;
      AnswerTextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tvAnswerD;
      AnswerTextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvExplanationText;
      TextView tvExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanationText == null) {
        break missingId;
      }

      id = R.id.tvIncorrect;
      TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // All sixteen lookups succeeded here; the root must also be a RelativeLayout, or this cast
      // throws.
      return new QuizActivityBinding((RelativeLayout) rootView, btnNext, btnPrev, googleAd,
          ivRoadSign, lyBottom, lyCorrect, lyExplanation, lyTop, tvAnswerA, tvAnswerB, tvAnswerC,
          tvAnswerD, tvCorrect, tvExplanationText, tvIncorrect, tvQuestion);
    }
    // getResourceName turns the failed integer ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
