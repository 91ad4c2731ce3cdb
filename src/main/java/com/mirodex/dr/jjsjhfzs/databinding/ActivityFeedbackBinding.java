/*
 * Binds the activity_feedback layout: a LinearLayout root plus ten children, among them a Button,
 * two EditTexts, a nested LinearLayout, a RecyclerView and five TextViews. Both inflate methods
 * route into bind, the only caller of the private constructor, so every instance has passed all
 * ten lookups. The checks run in a fixed order, and the first missing view decides the
 * NullPointerException message.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button download;

  @NonNull
  public final EditText editText;

  /**
   * A LinearLayout inside the root, found by its own id, and distinct from the rootView that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView imgTV;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView serviceTV;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tv1;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button download,
      @NonNull EditText editText, @NonNull LinearLayout feedback, @NonNull TextView imgTV,
      @NonNull TextView phone, @NonNull EditText phoneEdit, @NonNull RecyclerView pictureList,
      @NonNull TextView serviceTV, @NonNull TextView textView21, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.download = download;
    this.editText = editText;
    this.feedback = feedback;
    this.imgTV = imgTV;
    this.phone = phone;
    this.phoneEdit = phoneEdit;
    this.pictureList = pictureList;
    this.serviceTV = serviceTV;
    this.textView21 = textView21;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is a detached tree whose root
    // carries no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, the root is added as the last child of parent before the
    // lookups run, so a failed bind leaves that view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.mirodex.jjsjhfzs.xm.R.id.download;
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view of the wrong class throws ClassCastException, while an absent one yields null and
      // breaks out.
      Button download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.imgTV;
      TextView imgTV = rootView.findViewById(id);
      if (imgTV == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.phone_edit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.pictureList;
      RecyclerView pictureList = rootView.findViewById(id);
      if (pictureList == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.serviceTV;
      TextView serviceTV = rootView.findViewById(id);
      if (serviceTV == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child is found, so a root of another
      // class throws ClassCastException here, not a missing-view error.
      return new ActivityFeedbackBinding((LinearLayout) rootView, download, editText, feedback,
          imgTV, phone, phoneEdit, pictureList, serviceTV, textView21, tv1);
    }
    // getResourceName gives the full resource name of the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
