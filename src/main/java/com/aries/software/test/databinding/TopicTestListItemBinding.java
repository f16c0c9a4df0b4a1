/*
 * Binds the topic_test_list_item layout, a RelativeLayout row with three text views and a
 * MaterialLetterIcon, to typed fields. It follows the same path as the other bindings. inflate
 * loads the layout and optionally attaches it. bind resolves the four children in field order and
 * either returns a holder or throws naming the first missing ID.
 */
package com.aries.software.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.software.test.R;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import androidx.viewbinding.ViewBindings;

public final class TopicTestListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPracticeTest;

  @NonNull
  public final MaterialLetterIcon tvState;

  /**
   * Callers cannot build an instance from arbitrary views; each one is produced by bind after
   * every lookup succeeds.
   */
  private TopicTestListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDetailInfo, @NonNull TextView tvLevel,
      @NonNull TextView tvPracticeTest, @NonNull MaterialLetterIcon tvState) {
    this.rootView = rootView;
    this.tvDetailInfo = tvDetailInfo;
    this.tvLevel = tvLevel;
    this.tvPracticeTest = tvPracticeTest;
    this.tvState = tvState;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_test_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTestListItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.tvDetailInfo;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPracticeTest;
      TextView tvPracticeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTest == null) {
        break missingId;
      }

      id = R.id.tvState;
      // The generic lookup returns whatever view carries this ID. The assignment to
      // MaterialLetterIcon throws ClassCastException if that view is of another class.
      MaterialLetterIcon tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new TopicTestListItemBinding((RelativeLayout) rootView, tvDetailInfo, tvLevel,
          tvPracticeTest, tvState);
    }
    // Example: when tvLevel is missing, the message ends with tvLevel's full resource name,
    // including its package prefix and id/ type.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
