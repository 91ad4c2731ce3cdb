/*
 * Binds the activity_photo_copy layout to four public final fields, bottomLin, downloadBt, imgList
 * and noMore, under a LinearLayout root. inflate creates the view tree detached and hands its root
 * to bind. bind returns a binding only when all four views are present; otherwise it throws,
 * naming the first missing id. It binds the same ids as ActivityPhotoBinding minus tip_photo, but
 * inflates R.layout.activity_photo_copy.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class ActivityPhotoCopyBinding implements ViewBinding {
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

  private ActivityPhotoCopyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLin, @NonNull Button downloadBt, @NonNull RecyclerView imgList,
      @NonNull LinearLayout noMore) {
    this.rootView = rootView;
    this.bottomLin = bottomLin;
    this.downloadBt = downloadBt;
    this.imgList = imgList;
    this.noMore = noMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference goes through the app's own R, while every child id in bind is read
    // through com.mirodex.jjsjhfzs.xm.R.
    View root = inflater.inflate(R.layout.activity_photo_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCopyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // All four ids come from com.mirodex.jjsjhfzs.xm.R and are checked in field order; the first
    // one missing is named in the exception.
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

      // Reached only after bottomLin, downloadBt, imgList and noMore were all found; a root that
      // is not a LinearLayout throws ClassCastException here.
      return new ActivityPhotoCopyBinding((LinearLayout) rootView, bottomLin, downloadBt, imgList,
          noMore);
    }
    // If the id is unknown to these Resources, getResourceName itself throws
    // Resources.NotFoundException before the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
