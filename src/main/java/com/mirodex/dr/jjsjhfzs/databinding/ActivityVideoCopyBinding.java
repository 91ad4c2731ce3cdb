/*
 * Gives typed access to the views of the activity_video_copy layout: a bottom container, a
 * download Button, a RecyclerView list, a no_more container and a tip_video_copy text view. Both
 * inflate forms build the tree and pass it to bind. bind resolves the five ids in order and
 * returns an instance only when all are present under a LinearLayout root.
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

public final class ActivityVideoCopyBinding implements ViewBinding {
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
  public final TextView tipVideoCopy;

  private ActivityVideoCopyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLin, @NonNull Button downloadBt, @NonNull RecyclerView imgList,
      @NonNull LinearLayout noMore, @NonNull TextView tipVideoCopy) {
    this.rootView = rootView;
    this.bottomLin = bottomLin;
    this.downloadBt = downloadBt;
    this.imgList = imgList;
    this.noMore = noMore;
    this.tipVideoCopy = tipVideoCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater. addView then attaches
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCopyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The first four ids match those looked up for activity_video, and only the last differs. A
    // miss leaves the failing id in id. For example, an absent tip_video_copy passes four lookups
    // and is then named in the exception.
    missingId: {
      id = R.id.bottomLin;
      LinearLayout bottomLin = rootView.findViewById(id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.downloadBt;
      Button downloadBt = rootView.findViewById(id);
      if (downloadBt == null) {
        break missingId;
      }

      id = R.id.imgList;
      RecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.no_more;
      LinearLayout noMore = rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.tip_video_copy;
      TextView tipVideoCopy = rootView.findViewById(id);
      if (tipVideoCopy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityVideoCopyBinding((LinearLayout) rootView, bottomLin, downloadBt, imgList,
          noMore, tipVideoCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
