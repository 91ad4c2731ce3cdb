/*
 * Binds the activity_photo layout to five public final fields under a LinearLayout root: a bottom
 * container, a download Button, an image RecyclerView, a no-more container and a tip TextView.
 * inflate builds the view tree and passes its root to bind. bind finds each child in order and
 * builds the binding once all five are present. ActivityPhotoCopyBinding binds the same first four
 * ids but not tip_photo, so each binding must be paired with its own layout.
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

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLin;

  @NonNull
  public final Button downloadBt;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final LinearLayout noMore;

  @NonNull
  public final TextView tipPhoto;

  private ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLin,
      @NonNull Button downloadBt, @NonNull RecyclerView imgList, @NonNull LinearLayout noMore,
      @NonNull TextView tipPhoto) {
    this.rootView = rootView;
    this.bottomLin = bottomLin;
    this.downloadBt = downloadBt;
    this.imgList = imgList;
    this.noMore = noMore;
    this.tipPhoto = tipPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs for its LinearLayout cast; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Every id here comes from com.mirodex.jjsjhfzs.xm.R, so this layout depends on that resource
    // set for all its children.
    missingId: {
      id = com.mirodex.jjsjhfzs.xm.R.id.bottomLin;
      LinearLayout bottomLin = rootView.findViewById(id);
      if (bottomLin == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.downloadBt;
      Button downloadBt = rootView.findViewById(id);
      if (downloadBt == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.imgList;
      RecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.no_more;
      LinearLayout noMore = rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      // tip_photo is the one lookup ActivityPhotoCopyBinding lacks, so a layout without it fails
      // here even after the other four were found.
      id = com.mirodex.jjsjhfzs.xm.R.id.tip_photo;
      TextView tipPhoto = rootView.findViewById(id);
      if (tipPhoto == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((LinearLayout) rootView, bottomLin, downloadBt, imgList,
          noMore, tipPhoto);
    }
    // Example: if imgList is absent, id stays at com.mirodex.jjsjhfzs.xm.R.id.imgList and the
    // message is the fixed prefix followed by that resource's full name. no_more and tip_photo are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
