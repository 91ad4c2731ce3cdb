/*
 * Binds the document screen layout, exposing twelve child views plus the root LinearLayout: five
 * LinearLayouts, three plain Views, a download Button, an EditText, a tip TextView and a
 * RecyclerView. inflate builds the tree and delegates to bind, which resolves each view by id in
 * declaration order and constructs the holder only when every one is found. The first missing id
 * is converted to its resource name and thrown as a NullPointerException, so callers never receive
 * a binding with null fields.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout all;

  /**
   * Typed as plain View, so bind needs no cast and accepts any view class under this id.
   */
  @NonNull
  public final View allV;

  @NonNull
  public final LinearLayout bottomLin;

  @NonNull
  public final Button download;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView filetip;

  @NonNull
  public final LinearLayout noMore;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final View qqV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final View wxV;

  /**
   * Private so that instances come only from bind, which guarantees every field is non-null.
   */
  private ActivityDocumentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull View allV, @NonNull LinearLayout bottomLin, @NonNull Button download,
      @NonNull EditText etContent, @NonNull TextView filetip, @NonNull LinearLayout noMore,
      @NonNull LinearLayout qq, @NonNull View qqV, @NonNull RecyclerView recycler,
      @NonNull LinearLayout wx, @NonNull View wxV) {
    this.rootView = rootView;
    this.all = all;
    this.allV = allV;
    this.bottomLin = bottomLin;
    this.download = download;
    this.etContent = etContent;
    this.filetip = filetip;
    this.noMore = noMore;
    this.qq = qq;
    this.qqV = qqV;
    this.recycler = recycler;
    this.wx = wx;
    this.wxV = wxV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so it can be bound first; attachToParent true then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids come from com.mirodex.jjsjhfzs.xm.R except etContent, which uses this package's R
      // class.
      id = com.mirodex.jjsjhfzs.xm.R.id.all;
      LinearLayout all = (LinearLayout) rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.allV;
      // No cast here: allV, qqV and wxV are bound as generic Views.
      View allV = rootView.findViewById(id);
      if (allV == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.bottomLin;
      LinearLayout bottomLin = (LinearLayout) rootView.findViewById(id);
      if (bottomLin == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.download;
      Button download = (Button) rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.filetip;
      TextView filetip = (TextView) rootView.findViewById(id);
      if (filetip == null) {
        break missingId;
      }

      // The field noMore maps to the layout id no_more.
      id = com.mirodex.jjsjhfzs.xm.R.id.no_more;
      LinearLayout noMore = (LinearLayout) rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.qq;
      LinearLayout qq = (LinearLayout) rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.qqV;
      View qqV = rootView.findViewById(id);
      if (qqV == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.wx;
      LinearLayout wx = (LinearLayout) rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.wxV;
      View wxV = rootView.findViewById(id);
      if (wxV == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order the views were
      // looked up.
      return new ActivityDocumentBinding((LinearLayout) rootView, all, allV, bottomLin, download,
          etContent, filetip, noMore, qq, qqV, recycler, wx, wxV);
    }
    // id still holds the last assigned value, the view whose lookup returned null; for example, if
    // recycler is missing, every id before it resolved and the message names recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
