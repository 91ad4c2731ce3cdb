/*
 * Connects the activity_home layout to code: a LinearLayout root holding an ImageView, three
 * RadioButtons, a RadioGroup and a NoScrollViewPager. inflate creates the tree, and bind looks
 * each view up, stopping at the first absent id and reporting it through a NullPointerException.
 * The returned object keeps the same view instances for its whole life, since every field is
 * final.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.mirodex.dr.jjsjhfzs.ui.view.NoScrollViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeMore;

  /**
   * The three RadioButtons are looked up on their own, apart from tabsRg. findViewById searches
   * the whole tree, so they are found whether or not they sit inside that group.
   */
  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab4;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final NoScrollViewPager vp2Fragment;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeMore,
      @NonNull RadioButton tab1, @NonNull RadioButton tab2, @NonNull RadioButton tab4,
      @NonNull RadioGroup tabsRg, @NonNull NoScrollViewPager vp2Fragment) {
    this.rootView = rootView;
    this.homeMore = homeMore;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab4 = tab4;
    this.tabsRg = tabsRg;
    this.vp2Fragment = vp2Fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup: if home_more is absent, nothing else is checked and the message
      // names home_more.
      id = com.mirodex.jjsjhfzs.xm.R.id.home_more;
      ImageView homeMore = rootView.findViewById(id);
      if (homeMore == null) {
        break missingId;
      }

      id = R.id.tab1;
      RadioButton tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RadioButton tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab4;
      RadioButton tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tabs_rg;
      RadioGroup tabsRg = rootView.findViewById(id);
      if (tabsRg == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.vp2_fragment;
      // The assignment casts to NoScrollViewPager, so the element with this id must be that class
      // or a subclass, or ClassCastException is thrown.
      NoScrollViewPager vp2Fragment = rootView.findViewById(id);
      if (vp2Fragment == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, homeMore, tab1, tab2, tab4, tabsRg,
          vp2Fragment);
    }
    // Reached only through a break, so id is the one lookup that returned null. For example, a
    // layout without tabs_rg gets past home_more and the three tabs, then stops with tabs_rg in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
