/*
 * Wraps the item_rv_video_list layout, a LinearLayout root that contains a RecyclerView and a
 * TextView. The root is also exposed as videoBg. inflate creates the tree and passes it to bind.
 * bind finds rvRecord and tvTime by ID, taking their IDs from two different R classes, and throws
 * a NullPointerException naming the first ID it cannot find.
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

public final class ItemRvVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds a reference to this RecyclerView; nothing here sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvTime;

  /**
   * Same object as rootView, because bind passes the cast root into both constructor parameters.
   */
  @NonNull
  public final LinearLayout videoBg;

  private ItemRvVideoListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecord,
      @NonNull TextView tvTime, @NonNull LinearLayout videoBg) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.tvTime = tvTime;
    this.videoBg = videoBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_video_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvVideoListBinding bind(@NonNull View rootView) {
    // Every required view must exist; otherwise the missing view's ID is reported.
    int id;
    // rvRecord is checked first; if it is absent, id holds R.id.rvRecord and the tvTime lookup
    // never runs.
    missingId: {
      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      // tvTime's ID comes from com.mirodex.jjsjhfzs.xm.R, unlike rvRecord's.
      id = com.mirodex.jjsjhfzs.xm.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast follows both lookups, so missing children are reported before a root of the wrong
      // type would raise ClassCastException.
      LinearLayout videoBg = (LinearLayout) rootView;

      return new ItemRvVideoListBinding((LinearLayout) rootView, rvRecord, tvTime, videoBg);
    }
    // The reported name may come from either R class, depending on which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
