/*
 * Exposes the views of layout_home_4: a LinearLayout root with a rounded head image, name and time
 * text views, a RecyclerView and several LinearLayout containers. inflate builds the layout and
 * forwards its root to bind. bind finds the seven children in order and constructs the holder only
 * after every lookup has succeeded. A missing child makes bind throw a NullPointerException naming
 * its resource, so fields are never null on a returned binding.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Provides direct references to all views in a single layout configuration.
 */
public final class LayoutHome4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goVip;

  /**
   * Typed as com.makeramen RoundedImageView. bind assigns findViewById's result to this type, so a
   * view of another class under head_view fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView headView;

  @NonNull
  public final LinearLayout lvInformation;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNameLayout;

  @NonNull
  public final TextView tvTime;

  private LayoutHome4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout goVip,
      @NonNull RoundedImageView headView, @NonNull LinearLayout lvInformation,
      @NonNull RecyclerView rvMine, @NonNull TextView tvName, @NonNull LinearLayout tvNameLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.goVip = goVip;
    this.headView = headView;
    this.lvInformation = lvInformation;
    this.rvMine = rvMine;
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
  public static LayoutHome4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout parameters. addView below
    // attaches when asked and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.mirodex.jjsjhfzs.xm.R.id.go_vip;
      LinearLayout goVip = rootView.findViewById(id);
      if (goVip == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.head_view;
      RoundedImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.lvInformation;
      LinearLayout lvInformation = rootView.findViewById(id);
      if (lvInformation == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.rvMine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Unlike its neighbours, tvName_layout is looked up in this module's R rather than
      // com.mirodex.jjsjhfzs.xm.R.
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

      return new LayoutHome4Binding((LinearLayout) rootView, goVip, headView, lvInformation, rvMine,
          tvName, tvNameLayout, tvTime);
    }
    // id holds the failed lookup's id. For example, if tvName is found but tvName_layout is not,
    // the message names tvName_layout and tvTime is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
