/*
 * Binds the adapter_folder_img layout, which has the cover, blur, content, size, time and two
 * image fields of the folder row binding, plus a CheckBox, an extra text view and a plain view.
 * Inflation produces the tree, and bind resolves ten children by id into final fields, returning
 * the binding only when all are found. The RelativeLayout root also fills rlMain, so getRoot and
 * rlMain give one object. A missing child ends in a NullPointerException naming its resource.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.github.mmin18.widget.RealtimeBlurView;

public final class AdapterFolderImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  /**
   * Typed as CheckBox here, while the folder data row binding types its checkbox id as ImageView.
   * The element in this layout must be a CheckBox, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView vipImg1;

  @NonNull
  public final ImageView vipImg2;

  private AdapterFolderImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull CheckBox checkbox, @NonNull ImageView ivCover,
      @NonNull RelativeLayout rlMain, @NonNull TextView text, @NonNull TextView tvContent,
      @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull View view,
      @NonNull ImageView vipImg1, @NonNull ImageView vipImg2) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.rlMain = rlMain;
    this.text = text;
    this.tvContent = tvContent;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.view = view;
    this.vipImg1 = vipImg1;
    this.vipImg2 = vipImg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The binding attaches the root itself, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_folder_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderImgBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Lookups run in the order below, and id is set before each one, so the thrown message names
    // the first absent view. For example, it names R.id.text when the blur view, checkbox and
    // cover exist but text does not.
    missingId: {
      id = R.id.blurView;
      RealtimeBlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root itself fills rlMain. Casting here means a non-RelativeLayout root throws
      // ClassCastException before text and the later children are checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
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

      return new AdapterFolderImgBinding((RelativeLayout) rootView, blurView, checkbox, ivCover,
          rlMain, text, tvContent, tvSize, tvTime, view, vipImg1, vipImg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
