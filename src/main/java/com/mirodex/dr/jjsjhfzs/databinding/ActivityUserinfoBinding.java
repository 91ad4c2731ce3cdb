/*
 * Gives typed access to the views of the activity_userinfo layout: three row containers for id,
 * mobile and name, their three text views, a title, a Toolbar held as tvToolbar, a
 * RoundedImageView icon and an icon container. Both inflate forms build the tree and pass it to
 * bind, which resolves ten ids in a fixed order. bind creates an instance only if all ten are
 * found, and the root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and non-null once built, because the constructor is private and is only
 * called after bind has checked each lookup.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUserId;

  @NonNull
  public final LinearLayout layoutUserMobile;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Toolbar is stored under the id tv_toolbar, so the field name follows that id rather than
   * its type.
   */
  @NonNull
  public final Toolbar tvToolbar;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userinfoIcon;

  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUserId, @NonNull LinearLayout layoutUserMobile,
      @NonNull LinearLayout layoutUserName, @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar,
      @NonNull RoundedImageView userIcon, @NonNull TextView userId, @NonNull TextView userMobile,
      @NonNull TextView userName, @NonNull LinearLayout userinfoIcon) {
    this.rootView = rootView;
    this.layoutUserId = layoutUserId;
    this.layoutUserMobile = layoutUserMobile;
    this.layoutUserName = layoutUserName;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.userIcon = userIcon;
    this.userId = userId;
    this.userMobile = userMobile;
    this.userName = userName;
    this.userinfoIcon = userinfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, and the parent only shapes
    // the layout params. Passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if user_icon and
    // user_name are both absent, the loop breaks at user_icon, so only that id is reported and
    // user_name is never checked.
    missingId: {
      id = R.id.layout_user_id;
      LinearLayout layoutUserId = rootView.findViewById(id);
      if (layoutUserId == null) {
        break missingId;
      }

      id = R.id.layout_user_mobile;
      LinearLayout layoutUserMobile = rootView.findViewById(id);
      if (layoutUserMobile == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      LinearLayout layoutUserName = rootView.findViewById(id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      Toolbar tvToolbar = rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundedImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = rootView.findViewById(id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userinfo_icon;
      LinearLayout userinfoIcon = rootView.findViewById(id);
      if (userinfoIcon == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Another root type throws a ClassCastException here
      // even after all ten views resolved.
      return new ActivityUserinfoBinding((LinearLayout) rootView, layoutUserId, layoutUserMobile,
          layoutUserName, tvTitle, tvToolbar, userIcon, userId, userMobile, userName, userinfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
