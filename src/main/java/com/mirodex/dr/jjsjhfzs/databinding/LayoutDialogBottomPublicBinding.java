/*
 * Binds the layout_dialog_bottom_public layout, a LinearLayout with a cancel Button, a
 * RecyclerView list and a tvSurplus TextView, into a typed holder. inflate creates the tree and
 * optionally attaches it, and bind finds the three children in order, button, list, then text
 * view. The first one missing aborts binding with a NullPointerException carrying its resource
 * name.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class LayoutDialogBottomPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogCancel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSurplus;

  private LayoutDialogBottomPublicBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogCancel, @NonNull RecyclerView rvList, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.rvList = rvList;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation and only when attachToParent is true;
    // bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomPublicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button and list ids come from the com.mirodex.jjsjhfzs.xm R class, while tv_surplus
      // comes from this module's R, so the layout must use ids from both.
      id = com.mirodex.jjsjhfzs.xm.R.id.btDialogCancel;
      Button btDialogCancel = rootView.findViewById(id);
      if (btDialogCancel == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // If the button and list are found but this lookup fails, id is R.id.tv_surplus when the
      // block is left, so the message names tv_surplus.
      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      return new LayoutDialogBottomPublicBinding((LinearLayout) rootView, btDialogCancel, rvList,
          tvSurplus);
    }
    // id is left at the value of the lookup that failed, so the name in the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
