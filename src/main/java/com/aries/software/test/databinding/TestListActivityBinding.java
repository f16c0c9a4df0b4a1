/*
 * Binds the test_list_activity layout, a RelativeLayout holding an ad view and the lvDMVTestList
 * list, to typed fields. inflate loads the layout and optionally attaches it, then bind checks
 * that both children exist before building a holder whose fields are final.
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

public final class TestListActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ListView lvDMVTestList;

  /**
   * Private, so every instance comes from bind and therefore holds non-null children.
   */
  private TestListActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView googleAd,
      @NonNull ListView lvDMVTestList) {
    this.rootView = rootView;
    this.googleAd = googleAd;
    this.lvDMVTestList = lvDMVTestList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_list_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.lvDMVTestList;
      // A child inside a nested layout is still found, because the search covers all descendants
      // of rootView, not just its direct children.
      ListView lvDMVTestList = ViewBindings.findChildViewById(rootView, id);
      if (lvDMVTestList == null) {
        break missingId;
      }

      return new TestListActivityBinding((RelativeLayout) rootView, googleAd, lvDMVTestList);
    }
    // Reached only by a break out of missingId. Normal success returns from inside the block.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
