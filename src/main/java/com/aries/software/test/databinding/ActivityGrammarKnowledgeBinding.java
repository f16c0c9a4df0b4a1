/*
 * Gives typed access to the two required views of the activity_grammar_knowledge layout, an AdView
 * and a WebView, under its ConstraintLayout root. Either inflate overload builds the tree and
 * passes it to bind, which finds each view by ID in a fixed order and throws on the first one that
 * is absent, so any returned binding has every field set.
 */
package com.aries.software.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aries.software.test.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class ActivityGrammarKnowledgeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final WebView wvGrammar;

  private ActivityGrammarKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView googleAd, @NonNull WebView wvGrammar) {
    this.rootView = rootView;
    this.googleAd = googleAd;
    this.wvGrammar = wvGrammar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrammarKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrammarKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_grammar_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrammarKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to one shared error path, with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.wvGrammar;
      WebView wvGrammar = ViewBindings.findChildViewById(rootView, id);
      if (wvGrammar == null) {
        break missingId;
      }

      return new ActivityGrammarKnowledgeBinding((ConstraintLayout) rootView, googleAd,
          wvGrammar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
