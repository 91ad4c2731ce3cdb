/*
 * Gives typed access to the views of the activity_play_video layout: a JzvdStd player, a
 * LinearLayout, and a toolbar block holding a back button, a loading image, a title, a subtitle
 * and a subtitle image. Both inflate forms build the view tree and hand it to bind, and callers
 * that already have a tree call bind directly. bind resolves all nine ids in a fixed order and
 * builds an instance only when every lookup succeeds. The root must be a LinearLayout, because
 * bind casts it to one.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.mirodex.dr.jjsjhfzs.R;

/**
 * All fields are final and set once in the private constructor, so an instance keeps the views
 * found by the bind call that created it.
 */
public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final ImageView toolbarLoading;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final ImageView toolbarSubtitleImage;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityPlayVideoBinding(@NonNull LinearLayout rootView, @NonNull JzvdStd jzVideo,
      @NonNull LinearLayout lin, @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull ImageView toolbarLoading,
      @NonNull TextView toolbarSubtitle, @NonNull ImageView toolbarSubtitleImage,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.lin = lin;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarLoading = toolbarLoading;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarSubtitleImage = toolbarSubtitleImage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any parent and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can still supply layout
    // params while attaching depends only on the caller's flag. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is assigned before each findViewById, so after a break it still holds the id that failed.
    // For example, if only toolbar_title is absent, the first eight lookups pass, id ends as
    // R.id.toolbar_title, and the exception message names that resource.
    missingId: {
      id = R.id.jz_video;
      JzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image_back;
      ImageButton toolbarLeftImageBack = rootView.findViewById(id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbar_loading;
      ImageView toolbarLoading = rootView.findViewById(id);
      if (toolbarLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = rootView.findViewById(id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle_image;
      ImageView toolbarSubtitleImage = rootView.findViewById(id);
      if (toolbarSubtitleImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityPlayVideoBinding((LinearLayout) rootView, jzVideo, lin, rlToolbar,
          toolbar, toolbarLeftImageBack, toolbarLoading, toolbarSubtitle, toolbarSubtitleImage,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
