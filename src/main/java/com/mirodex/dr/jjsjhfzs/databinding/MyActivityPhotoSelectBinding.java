/*
 * Gives typed access to seven views of the my_activity_photo_select layout under a RelativeLayout
 * root: a HackyViewPager, a check box, a radio button, a bottom RelativeLayout and the toolbar
 * parts. Both inflate overloads funnel the inflated root into bind. bind searches for every view
 * by id and returns a binding only when all are present; otherwise it throws an exception that
 * names the first missing one.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.rain.crow.weidget.HackyViewPager;

/**
 * A view binding class for the layout my_activity_photo_select.xml.
 */
public final class MyActivityPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final CardView rlToolbar;

  @NonNull
  public final RelativeLayout rllBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBtn;

  private MyActivityPhotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull HackyViewPager pager, @NonNull RadioButton radioButton,
      @NonNull CardView rlToolbar, @NonNull RelativeLayout rllBottom, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarBtn) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.pager = pager;
    this.radioButton = radioButton;
    this.rlToolbar = rlToolbar;
    this.rllBottom = rllBottom;
    this.toolbar = toolbar;
    this.toolbarBtn = toolbarBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without a parent for resolving the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps root as the inflated layout rather than parent; a true attachToParent then
    // adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_activity_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityPhotoSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The seven lookups follow field order, so if both pager and toolbarBtn are missing, id holds
    // R.id.pager when the block is left and the error names pager.
    missingId: {
      id = R.id.checkbox;
      // A view found under this id but of another class throws ClassCastException on assignment
      // instead of the missing-view error.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      CardView rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rll_bottom;
      RelativeLayout rllBottom = rootView.findViewById(id);
      if (rllBottom == null) {
        break missingId;
      }

      // Looked up through the com.mirodex.jjsjhfzs.xm R class, unlike the other ids here.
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

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new MyActivityPhotoSelectBinding((RelativeLayout) rootView, checkbox, pager,
          radioButton, rlToolbar, rllBottom, toolbar, toolbarBtn);
    }
    // Reached only through a break; getResourceName yields the full package:type/entry name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
