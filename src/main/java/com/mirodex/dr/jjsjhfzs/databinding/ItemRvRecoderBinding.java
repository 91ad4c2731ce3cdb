/*
 * Wraps the item_rv_recoder layout, a LinearLayout root holding two ImageViews, an inner
 * LinearLayout and four TextViews. inflate creates the tree and delegates to bind. bind looks up
 * seven children in a fixed order, stops at the first one missing, and otherwise builds the
 * instance. The lookup IDs come from two different R classes, so the layout has to match both.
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

public final class ItemRvRecoderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMore;

  /**
   * A child found by R.id.layoutView, distinct from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRvRecoderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivMore, @NonNull LinearLayout layoutView, @NonNull TextView tvDelete,
      @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivMore = ivMore;
    this.layoutView = layoutView;
    this.tvDelete = tvDelete;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_recoder, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRecoderBinding bind(@NonNull View rootView) {
    // Every required view must exist; otherwise the missing view's ID is reported.
    int id;
    // id is reassigned before each lookup, so the throw after the block names the view that was
    // missing; for example, if tvSize is absent, the loop stops there, id holds R.id.tvSize, and
    // tvTime and tvTitle are never checked.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutView;
      LinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // tvTime uses the ID from com.mirodex.jjsjhfzs.xm.R while the others use this package's R,
      // so the layout must match each source.
      id = com.mirodex.jjsjhfzs.xm.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes only after all seven lookups succeed, so a missing child is reported
      // before a root that is not a LinearLayout would raise ClassCastException.
      return new ItemRvRecoderBinding((LinearLayout) rootView, imageView, ivMore, layoutView,
          tvDelete, tvSize, tvTime, tvTitle);
    }
    // Resolves whichever ID was last assigned, including the one taken from the other R class, to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
