/*
 * Binds the layout_photo_dialog layout, whose LinearLayout root holds a content TextView, a numTV
 * TextView, a HorizontalProgressView and a title TextView. The ids come from three different R
 * classes: the app's own for title, com.rain.crow for content and progress_circular, and
 * com.mirodex.jjsjhfzs.xm for numTV. The layout must contain views carrying these exact ids for
 * bind to succeed. inflate builds the tree and passes its root to bind.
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
import com.white.progressview.HorizontalProgressView;

public final class LayoutPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView numTV;

  /**
   * Typed as HorizontalProgressView from the com.white.progressview library, although it is bound
   * from the progress_circular id.
   */
  @NonNull
  public final HorizontalProgressView progressCircular;

  @NonNull
  public final TextView title;

  private LayoutPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView numTV, @NonNull HorizontalProgressView progressCircular,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.numTV = numTV;
    this.progressCircular = progressCircular;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go content, numTV, progress_circular, title; the first one not found ends the
      // block and becomes the reported id.
      id = com.rain.crow.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // This id is taken from the com.mirodex.jjsjhfzs.xm R class.
      id = com.mirodex.jjsjhfzs.xm.R.id.numTV;
      TextView numTV = rootView.findViewById(id);
      if (numTV == null) {
        break missingId;
      }

      id = com.rain.crow.R.id.progress_circular;
      HorizontalProgressView progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four children were found at this point; the root itself must be a LinearLayout for
      // this cast to succeed.
      return new LayoutPhotoDialogBinding((LinearLayout) rootView, content, numTV,
          progressCircular, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
