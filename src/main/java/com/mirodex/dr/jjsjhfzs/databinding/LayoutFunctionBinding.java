/*
 * Binds the function layout. inflate builds R.layout.layout_function and passes its root to bind,
 * which looks up the image and text views and wraps them with the root in a holder of final
 * fields. A lookup that returns null aborts bind with a NullPointerException naming the missing
 * id, so callers never get a binding with a null field.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

/**
 * Provides direct references to all views in a single layout configuration.
 */
public final class LayoutFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvContent;

  private LayoutFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout item, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.item = item;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // item is the root itself rather than a child, so it needs no lookup or null check. Both
      // item and rootView then refer to the same LinearLayout, and the cast throws
      // ClassCastException if the root is another type.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutFunctionBinding((LinearLayout) rootView, imageView, item, tvContent);
    }
    // Reached only by break. id still holds the last id assigned, which is the one whose lookup
    // failed, e.g. tvContent when imageView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
