/*
 * Wraps the item_rv_vip_price layout, a LinearLayout root containing four TextViews, including one
 * field named purchase. inflate builds the tree and passes it to bind. bind looks up the four
 * children in a fixed order. It either constructs the instance or throws a NullPointerException
 * with the resource name of the first child it cannot find.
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

public final class ItemRvVipPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so a layout that declares this ID on a different view type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  private ItemRvVipPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView purchase,
      @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.purchase = purchase;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rv_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvVipPriceBinding bind(@NonNull View rootView) {
    // Every required view must exist; otherwise the missing view's ID is reported.
    int id;
    // The order is purchase, tvContent, tvPrice, tvRemark; for example, if tvPrice is missing, id
    // is R.id.tvPrice at the break and tvRemark is left unchecked.
    missingId: {
      id = R.id.purchase;
      TextView purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root is cast after all four lookups succeed; a non-LinearLayout root then throws
      // ClassCastException.
      return new ItemRvVipPriceBinding((LinearLayout) rootView, purchase, tvContent, tvPrice,
          tvRemark);
    }
    // Names only the first missing child, so a layout lacking several children needs repeated runs
    // to reveal each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
