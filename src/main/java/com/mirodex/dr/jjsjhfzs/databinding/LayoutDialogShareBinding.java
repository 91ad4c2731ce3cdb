/*
 * Holds the views of the share dialog layout as final fields, so callers can reach them without
 * repeated lookups. Either inflate overload builds R.layout.layout_dialog_share and hands the root
 * to bind. bind can also be called directly on a view inflated elsewhere. It finds each child view
 * by id in a fixed order and then passes them all to the private constructor. The first id that
 * cannot be found stops bind with a NullPointerException naming that id, so a returned binding has
 * every field non-null.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

/**
 * Provides direct references to all views in a single layout configuration.
 */
public final class LayoutDialogShareBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogCancel;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout file;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final LinearLayout weixin;

  private LayoutDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogCancel, @NonNull LinearLayout copy, @NonNull LinearLayout file,
      @NonNull LinearLayout qq, @NonNull TextView tvSurplus, @NonNull LinearLayout weixin) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.copy = copy;
    this.file = file;
    this.qq = qq;
    this.tvSurplus = tvSurplus;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets the parent supply layout
    // parameters, and attaching is done by hand below. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids for the first four views come from com.mirodex.jjsjhfzs.xm.R, while tv_surplus and
      // weixin below come from this module's R.
      id = com.mirodex.jjsjhfzs.xm.R.id.btDialogCancel;
      Button btDialogCancel = rootView.findViewById(id);
      if (btDialogCancel == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.copy;
      LinearLayout copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.file;
      LinearLayout file = rootView.findViewById(id);
      if (file == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.qq;
      LinearLayout qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.weixin;
      LinearLayout weixin = rootView.findViewById(id);
      if (weixin == null) {
        break missingId;
      }

      return new LayoutDialogShareBinding((LinearLayout) rootView, btDialogCancel, copy, file, qq,
          tvSurplus, weixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
