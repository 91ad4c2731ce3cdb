/*
 * Binds the item_zip_show layout to a holder for a blur view, an image, a more icon, size, time
 * and title text views and two vip images. bind looks the children up in a fixed order and stops
 * at the first missing one, throwing with that view's resource name. The root is cast to
 * RelativeLayout and kept twice, as rootView and as layoutView. The two inflate overloads differ
 * only in whether a parent is given and whether the new view is added to it.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.github.mmin18.widget.RealtimeBlurView;

public final class ItemZipShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Set from the root itself in bind, so it is the same object that getRoot returns, not a child
   * view.
   */
  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipImg1;

  @NonNull
  public final ImageView vipImg2;

  private ItemZipShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ImageView imageView, @NonNull ImageView ivMore,
      @NonNull RelativeLayout layoutView, @NonNull TextView tvSize, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ImageView vipImg1, @NonNull ImageView vipImg2) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imageView = imageView;
    this.ivMore = ivMore;
    this.layoutView = layoutView;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vipImg1 = vipImg1;
    this.vipImg2 = vipImg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZipShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater can use it for layout params while
    // still returning the layout root; attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.item_zip_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZipShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message: if blurView is found but imageView is not, id holds
    // R.id.imageView when the block is left, so the exception names imageView's resource.
    missingId: {
      id = R.id.blurView;
      RealtimeBlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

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

      // No lookup happens for this field, so it cannot send control to the exception; a root that
      // is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Unlike the other ids here, tvTime's id is taken from the com.mirodex.jjsjhfzs.xm R class,
      // so the layout must declare the view with that id.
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

      id = R.id.vip_img1;
      ImageView vipImg1 = rootView.findViewById(id);
      if (vipImg1 == null) {
        break missingId;
      }

      id = R.id.vip_img2;
      ImageView vipImg2 = rootView.findViewById(id);
      if (vipImg2 == null) {
        break missingId;
      }

      return new ItemZipShowBinding((RelativeLayout) rootView, blurView, imageView, ivMore,
          layoutView, tvSize, tvTime, tvTitle, vipImg1, vipImg2);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the id
    // that failed, used in the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
