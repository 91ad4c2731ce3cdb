/*
 * Wraps the item_rv_vip_remark layout, a LinearLayout root with a single required TextView.
 * inflate builds the tree and delegates to bind. bind checks tvContent by ID and throws a
 * NullPointerException naming that ID if it is missing.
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

public final class ItemRvVipRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemRvVipRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvVipRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvVipRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutParams match the parent; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_rv_vip_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvVipRemarkBinding bind(@NonNull View rootView) {
    // Every required view must exist; otherwise the missing view's ID is reported.
    int id;
    // With only tvContent to check, a break here always leaves id equal to R.id.tvContent.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast after the lookup; a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ItemRvVipRemarkBinding((LinearLayout) rootView, tvContent);
    }
    // getResourceName turns R.id.tvContent into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
