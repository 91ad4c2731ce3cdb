/*
 * Binds the item_format layout, exposing a LinearLayout child with id item and a TextView with id
 * text alongside the root. Inflate delegates to bind, which builds the binding only when both ids
 * resolve.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class ItemFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root. findViewById also matches the root itself, so if the root carries
   * the id item, this field and rootView are the same object.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView text;

  private ItemFormatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.item = item;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params; attaching is explicit and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormatBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // If item is missing, the break fires before text is looked up, so the message names item even
    // when both are absent.
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemFormatBinding((LinearLayout) rootView, item, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
