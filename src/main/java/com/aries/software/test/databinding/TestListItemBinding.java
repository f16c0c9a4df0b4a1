/*
 * Binds the test_list_item layout, a LinearLayout row with two text views and a
 * MaterialLetterIcon, to typed fields. Each bind call repeats the ID lookups. Keeping the returned
 * object lets code reach the same children again without searching.
 */
package com.aries.software.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.software.test.R;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import androidx.viewbinding.ViewBindings;

public final class TestListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvPracticeTest;

  /**
   * Holds a MaterialLetterIcon. The typed assignment in bind throws ClassCastException if the view
   * found under tvState is of another class.
   */
  @NonNull
  public final MaterialLetterIcon tvState;

  private TestListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetailInfo,
      @NonNull TextView tvPracticeTest, @NonNull MaterialLetterIcon tvState) {
    this.rootView = rootView;
    this.tvDetailInfo = tvDetailInfo;
    this.tvPracticeTest = tvPracticeTest;
    this.tvState = tvState;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row the parent's layout params.
    // Returning the root instead of the parent is what lets bind cast it to LinearLayout.
    View root = inflater.inflate(R.layout.test_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.tvDetailInfo;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvPracticeTest;
      TextView tvPracticeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTest == null) {
        break missingId;
      }

      // Lookup order decides which ID the error names. With tvPracticeTest and tvState both
      // missing, the message names tvPracticeTest.
      id = R.id.tvState;
      MaterialLetterIcon tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new TestListItemBinding((LinearLayout) rootView, tvDetailInfo, tvPracticeTest,
          tvState);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
