/*
 * Gives typed access to the views of one my_item_photo_pick entry: a GalleryImageView, a check box
 * and three TextViews, with the RelativeLayout root exposed both through getRoot and as
 * photoPickRl. bind looks up each child by id under the root and builds the binding only when all
 * five are present; inflate does the inflating and then calls bind.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.rain.crow.weidget.GalleryImageView;

/**
 * A view binding class for the layout my_item_photo_pick.xml.
 */
public final class MyItemPhotoPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final GalleryImageView imageView;

  @NonNull
  public final RelativeLayout photoPickRl;

  @NonNull
  public final TextView txvDuration;

  @NonNull
  public final TextView txvIsGif;

  @NonNull
  public final TextView txvLongChart;

  private MyItemPhotoPickBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull GalleryImageView imageView, @NonNull RelativeLayout photoPickRl,
      @NonNull TextView txvDuration, @NonNull TextView txvIsGif, @NonNull TextView txvLongChart) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageView = imageView;
    this.photoPickRl = photoPickRl;
    this.txvDuration = txvDuration;
    this.txvIsGif = txvIsGif;
    this.txvLongChart = txvLongChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the inflated layout instead of parent; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.my_item_photo_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemPhotoPickBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Order matters for the message: with imageView and txvIsGif both absent, id still holds
    // R.id.imageView at the break.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageView;
      GalleryImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // photoPickRl needs no lookup because it is the root itself, so it and getRoot return the
      // same object; if the root is not a RelativeLayout this cast throws ClassCastException
      // before the TextView lookups run.
      RelativeLayout photoPickRl = (RelativeLayout) rootView;

      id = R.id.txv_duration;
      TextView txvDuration = rootView.findViewById(id);
      if (txvDuration == null) {
        break missingId;
      }

      id = R.id.txv_isGif;
      TextView txvIsGif = rootView.findViewById(id);
      if (txvIsGif == null) {
        break missingId;
      }

      id = R.id.txv_long_chart;
      TextView txvLongChart = rootView.findViewById(id);
      if (txvLongChart == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view.
      return new MyItemPhotoPickBinding((RelativeLayout) rootView, checkbox, imageView, photoPickRl,
          txvDuration, txvIsGif, txvLongChart);
    }
    // Converts the id of the first missing view into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
