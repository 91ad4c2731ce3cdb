/*
 * Binds the document copy layout, a LinearLayout root holding a no-more container and a
 * RecyclerView. inflate creates the tree and bind fetches both views, returning the holder or
 * throwing a NullPointerException that names the first absent id.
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

public final class ActivityDocumentCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noMore;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only bind calls this, after confirming both children exist.
   */
  private ActivityDocumentCopyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noMore, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.noMore = noMore;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from this package's R, whereas bind resolves its ids through
    // com.mirodex.jjsjhfzs.xm.R.
    View root = inflater.inflate(R.layout.activity_document_copy, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // no_more is checked before recycler, so if both are missing the error names no_more.
      id = com.mirodex.jjsjhfzs.xm.R.id.no_more;
      LinearLayout noMore = (LinearLayout) rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityDocumentCopyBinding((LinearLayout) rootView, noMore, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
