/*
 * Binds the layout_test_banner layout, whose LinearLayout root is exposed twice, as getRoot and as
 * drawerLayout, alongside one tvStart TextView; inflate builds the tree and hands its root to
 * bind.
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

public final class LayoutTestBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final TextView tvStart;

  private LayoutTestBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBannerBinding bind(@NonNull View rootView) {
    // The root doubles as drawerLayout, and because it is cast first, a root of another type
    // throws ClassCastException before tvStart is even looked up.
    LinearLayout drawerLayout = (LinearLayout) rootView;

    // With a single required child the failure is raised inline rather than through a labelled
    // block; the message carries the full resource name of tvStart.
    int id = R.id.tvStart;
    TextView tvStart = rootView.findViewById(id);
    if (tvStart == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutTestBannerBinding((LinearLayout) rootView, drawerLayout, tvStart);
  }
}
