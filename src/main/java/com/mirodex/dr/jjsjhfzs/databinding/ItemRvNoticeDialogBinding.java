/*
 * Wraps the item_rv_notice_dialog layout, a LinearLayout root with a single required Button, and
 * exposes the button and the root as fields. inflate produces the tree and passes it to bind. bind
 * checks the button by ID and throws a NullPointerException with the ID's resource name if the
 * button cannot be found.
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

public final class ItemRvNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialog;

  /**
   * Refers to the root LinearLayout itself, not to a child, so it is identical to getRoot's
   * result.
   */
  @NonNull
  public final LinearLayout itemClickLayout;

  private ItemRvNoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btDialog,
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
  public static ItemRvNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_notice_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNoticeDialogBinding bind(@NonNull View rootView) {
    // Every required view must exist; otherwise the missing view's ID is reported.
    int id;
    missingId: {
      // The button ID is taken from com.mirodex.jjsjhfzs.xm.R, not this package's R.
      id = com.mirodex.jjsjhfzs.xm.R.id.btDialog;
      Button btDialog = rootView.findViewById(id);
      if (btDialog == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a LinearLayout then
      // fails with ClassCastException.
      LinearLayout itemClickLayout = (LinearLayout) rootView;

      return new ItemRvNoticeDialogBinding((LinearLayout) rootView, btDialog, itemClickLayout);
    }
    // With a single checked view, the message here can only name the btDialog ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
