/*
 * Binds the layout_dialog_notice layout, a LinearLayout with a cancel Button, an ntTitle TextView,
 * a RecyclerView list and a tvSurplus TextView, into a typed holder. inflate creates the tree and
 * adds it to a parent only on request, then passes the root to bind. bind looks up the four
 * children in order and aborts with a NullPointerException naming the first missing one.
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

public final class LayoutDialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogCancel;

  @NonNull
  public final TextView ntTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSurplus;

  private LayoutDialogNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogCancel, @NonNull TextView ntTitle, @NonNull RecyclerView rvList,
      @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.ntTitle = ntTitle;
    this.rvList = rvList;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root stays the layout's LinearLayout; addView below
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button, title and list ids come from the com.mirodex.jjsjhfzs.xm R class, and only
      // tv_surplus uses this module's R.
      id = com.mirodex.jjsjhfzs.xm.R.id.btDialogCancel;
      Button btDialogCancel = rootView.findViewById(id);
      if (btDialogCancel == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.nt_title;
      TextView ntTitle = rootView.findViewById(id);
      if (ntTitle == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Last lookup; if it fails, the three views already found are discarded and no holder is
      // returned.
      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutDialogNoticeBinding((LinearLayout) rootView, btDialogCancel, ntTitle, rvList,
          tvSurplus);
    }
    // id still holds the id whose lookup returned null, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
