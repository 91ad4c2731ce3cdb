/*
 * Binds the layout_view_dialog layout, a CardView root containing a groupLayout LinearLayout and
 * three TextViews for delete, rename and save. inflate builds the tree from the layout resource
 * and passes its root to bind. bind looks up the four children in a fixed order and throws on the
 * first one it cannot find.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class LayoutViewDialogBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card directly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSave;

  private LayoutViewDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout groupLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvRename, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order decides the report: if both tvRename and tvSave are missing, id still holds
      // R.id.tvRename when the block exits, so only that name appears in the message.
      id = R.id.groupLayout;
      LinearLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = rootView.findViewById(id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a CardView; a different root type throws ClassCastException after all
      // children were found.
      return new LayoutViewDialogBinding((CardView) rootView, groupLayout, tvDelete, tvRename,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
