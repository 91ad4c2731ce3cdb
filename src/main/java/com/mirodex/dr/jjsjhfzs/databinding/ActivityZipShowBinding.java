/*
 * Binds the activity_zip_show layout, which holds one required list. inflate creates the layout
 * and optionally adds it to a parent, then hands the root to bind. bind finds the list by its id
 * and builds the object, or throws an exception that names the missing id.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class ActivityZipShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  private ActivityZipShowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyList) {
    this.rootView = rootView;
    this.recyList = recyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZipShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; it is added to parent
    // manually, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_zip_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing recyList. The id comes from
   * com.mirodex.jjsjhfzs.xm.R, not this package's R.
   */
  @NonNull
  public static ActivityZipShowBinding bind(@NonNull View rootView) {
    int id;
    // The one lookup assigns id first, so a null result breaks to the error path with id still
    // naming recyList.
    missingId: {
      id = com.mirodex.jjsjhfzs.xm.R.id.recyList;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      return new ActivityZipShowBinding((LinearLayout) rootView, recyList);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
