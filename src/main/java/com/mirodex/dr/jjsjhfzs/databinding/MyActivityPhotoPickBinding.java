/*
 * Gives typed access to the nine id-bearing views of the my_activity_photo_pick layout, from the
 * sliding panel and both RecyclerViews to the toolbar parts. The inflate overloads produce the
 * root view and pass it to bind. bind looks up each view by id beneath that root and builds the
 * binding only if every one is found; otherwise it throws with the missing view's resource name.
 * Fields are final and set once, so a binding stays tied to the views of one inflated root.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * A view binding class for the layout my_activity_photo_pick.xml.
 */
public final class MyActivityPhotoPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final RecyclerView galleryRcl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView rlToolbar;

  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBtn;

  @NonNull
  public final View view;

  private MyActivityPhotoPickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dragView,
      @NonNull TextView gallery, @NonNull RecyclerView galleryRcl,
      @NonNull RecyclerView recyclerView, @NonNull CardView rlToolbar,
      @NonNull SlidingUpPanelLayout slidingUpPanelLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarBtn, @NonNull View view) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.gallery = gallery;
    this.galleryRcl = galleryRcl;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
    this.toolbar = toolbar;
    this.toolbarBtn = toolbarBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params in the root's XML have nothing to resolve against and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent; the view is added
    // separately when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_photo_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityPhotoPickBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and id is set before each, so the message names the first absent
    // view: with gallery and view both gone, it reports gallery.
    missingId: {
      id = R.id.dragView;
      // findViewById checks rootView and its descendants; a match of another class fails with
      // ClassCastException on assignment, not with the missing-view error.
      LinearLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallery_rcl;
      RecyclerView galleryRcl = rootView.findViewById(id);
      if (galleryRcl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      CardView rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.slidingUpPanelLayout;
      SlidingUpPanelLayout slidingUpPanelLayout = rootView.findViewById(id);
      if (slidingUpPanelLayout == null) {
        break missingId;
      }

      // This id comes from the com.mirodex.jjsjhfzs.xm R class, not this module's R, so it must
      // match the id used in the layout.
      id = com.mirodex.jjsjhfzs.xm.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBtn;
      TextView toolbarBtn = rootView.findViewById(id);
      if (toolbarBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new MyActivityPhotoPickBinding((LinearLayout) rootView, dragView, gallery, galleryRcl,
          recyclerView, rlToolbar, slidingUpPanelLayout, toolbar, toolbarBtn, view);
    }
    // Runs only after a break, converting the numeric id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
