/*
 * Binds layout_home_2, a LinearLayout root holding a SlideRecyclerView list and a
 * SmartRefreshLayout. inflate builds the layout and hands it to bind, which resolves recyList and
 * then refreshLayout by id. It builds the holder only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.mirodex.dr.jjsjhfzs.ui.view.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Provides direct references to all views in a single layout configuration.
 */
public final class LayoutHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through findViewById's generic return, so a view with this id of another class fails
   * with ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public final SlideRecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutHome2Binding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView recyList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyList = recyList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.mirodex.jjsjhfzs.xm.R.id.recyList;
      SlideRecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // Reached only once recyList is found. If refreshLayout is absent, the exception names
      // refreshLayout, not recyList.
      id = com.mirodex.jjsjhfzs.xm.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LayoutHome2Binding((LinearLayout) rootView, recyList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
