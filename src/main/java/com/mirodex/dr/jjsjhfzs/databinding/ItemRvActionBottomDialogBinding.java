/*
 * Wraps the item_rv_action_bottom_dialog layout, a LinearLayout root with one required Button, and
 * exposes the button and the root as fields. inflate builds the tree and hands it to bind. bind
 * finds the button by ID and throws a NullPointerException naming the ID when the button is
 * absent.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class ItemRvActionBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialog;

  /**
   * Holds the root LinearLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemClickLayout;

  private ItemRvActionBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btDialog,
      @NonNull LinearLayout itemClickLayout) {
    this.rootView = rootView;
    this.btDialog = btDialog;
    this.itemClickLayout = itemClickLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from this package's R, but the button ID comes from
    // com.mirodex.jjsjhfzs.xm.R.
    View root = inflater.inflate(R.layout.item_rv_action_bottom_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvActionBottomDialogBinding bind(@NonNull View rootView) {
    // Every required view must exist; otherwise the missing view's ID is reported.
    int id;
    missingId: {
      // findViewById matches on the numeric value, so the button in the layout must carry the
      // value that this other R class defines for btDialog.
      id = com.mirodex.jjsjhfzs.xm.R.id.btDialog;
      Button btDialog = rootView.findViewById(id);
      if (btDialog == null) {
        break missingId;
      }

      // Cast after the button lookup, so a missing button is reported before a root of the wrong
      // type would raise ClassCastException.
      LinearLayout itemClickLayout = (LinearLayout) rootView;

      return new ItemRvActionBottomDialogBinding((LinearLayout) rootView, btDialog,
          itemClickLayout);
    }
    // If btDialog is the failing ID, this is where its resource name is resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
