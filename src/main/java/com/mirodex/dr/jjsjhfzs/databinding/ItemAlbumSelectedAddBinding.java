/*
 * Binds the item_album_selected_add layout, whose LinearLayout root must hold one ImageView with
 * id tv_album_selected_num. Inflate delegates to bind, which throws naming that id if it is
 * absent.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class ItemAlbumSelectedAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView. bind assigns the lookup to this type, so the layout's element must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvAlbumSelectedNum;

  private ItemAlbumSelectedAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvAlbumSelectedNum) {
    this.rootView = rootView;
    this.tvAlbumSelectedNum = tvAlbumSelectedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSelectedAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumSelectedAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when asked, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_album_selected_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSelectedAddBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.tv_album_selected_num;
      ImageView tvAlbumSelectedNum = rootView.findViewById(id);
      if (tvAlbumSelectedNum == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ItemAlbumSelectedAddBinding((LinearLayout) rootView, tvAlbumSelectedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
