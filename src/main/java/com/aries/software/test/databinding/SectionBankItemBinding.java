/*
 * Binds the section_bank_item layout, a LinearLayout holding an image and a title, to typed
 * fields. Both inflate overloads load the layout and pass its root to bind. bind looks up each
 * required child by ID and throws if one is absent. A caller then reads the public fields and
 * places getRoot() in its view hierarchy.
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

public final class SectionBankItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView ivSectionImg;

  @NonNull
  public final TextView tvSectionTitle;

  private SectionBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout2, @NonNull ImageView ivSectionImg,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivSectionImg = ivSectionImg;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it. Adding happens below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.section_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBankItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout constraintLayout2 = (LinearLayout) rootView;

    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.ivSectionImg;
      ImageView ivSectionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionImg == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new SectionBankItemBinding((LinearLayout) rootView, constraintLayout2, ivSectionImg,
          tvSectionTitle);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
