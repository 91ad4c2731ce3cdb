/*
 * Gives typed access to the navigation_header layout's views: a CircleImageView, two nested
 * LinearLayouts and two TextViews under a LinearLayout root. Its inflate overloads inflate the
 * layout and pass the root to bind. bind finds each view by id and returns a binding only when all
 * five exist; otherwise it throws with the name of the first one missing.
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
import com.mirodex.dr.jjsjhfzs.ui.view.CircleImageView;

/**
 * A view binding class for the layout navigation_header.xml.
 */
public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final LinearLayout lvInformation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNameLayout;

  @NonNull
  public final TextView tvTime;

  private NavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headView, @NonNull LinearLayout lvInformation,
      @NonNull TextView tvName, @NonNull LinearLayout tvNameLayout, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headView = headView;
    this.lvInformation = lvInformation;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the header's own root rather than parent; it is added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Ids are checked in field order, so if both headView and tvTime are absent, id holds the
    // head_view id at the break and the message names it.
    missingId: {
      // Most ids here come from the com.mirodex.jjsjhfzs.xm R class; tvName_layout alone uses
      // this module's R.
      id = com.mirodex.jjsjhfzs.xm.R.id.head_view;
      // A view with this id but another class throws ClassCastException here rather than reaching
      // the missing-view message.
      CircleImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.lvInformation;
      LinearLayout lvInformation = rootView.findViewById(id);
      if (lvInformation == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName_layout;
      LinearLayout tvNameLayout = rootView.findViewById(id);
      if (tvNameLayout == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, matching getRoot.
      return new NavigationHeaderBinding((LinearLayout) rootView, headView, lvInformation, tvName,
          tvNameLayout, tvTime);
    }
    // Only reached after a break; the name is resolved through rootView's resources, whichever R
    // class supplied id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
