/*
 * Binds the activity_photo_show layout to three public final fields under a LinearLayout root: an
 * ImageView img, a TextView and a second ImageView named water. inflate builds the view tree
 * detached, optionally adds it to parent, and passes the root to bind. bind looks up the three
 * children in order and throws, naming the first missing id.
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

public final class ActivityPhotoShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * img and water are both ImageView fields, told apart only by the ids they were bound from.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView water;

  private ActivityPhotoShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView textView, @NonNull ImageView water) {
    this.rootView = rootView;
    this.img = img;
    this.textView = textView;
    this.water = water;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the LinearLayout itself; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoShowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // img comes from com.mirodex.jjsjhfzs.xm.R while textView and water use the app's own R; the
    // first one missing is named.
    missingId: {
      id = com.mirodex.jjsjhfzs.xm.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.water;
      ImageView water = rootView.findViewById(id);
      if (water == null) {
        break missingId;
      }

      // Example: a layout containing img and textView but no water exits the block with id at
      // R.id.water, so the exception names water and no binding is built.
      return new ActivityPhotoShowBinding((LinearLayout) rootView, img, textView, water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
