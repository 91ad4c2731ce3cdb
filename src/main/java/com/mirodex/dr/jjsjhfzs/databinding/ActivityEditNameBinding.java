/*
 * Binds the edit-name layout: an EditText, a Toolbar with a back ImageButton and a title TextView,
 * and a confirm TextView, all under a LinearLayout root. inflate builds the tree and hands it to
 * bind, which looks each view up by id and returns the holder only when all five are present.
 * Otherwise the id of the first absent view is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only caller.
   */
  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText evName,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarBack, @NonNull TextView toolbarTitle,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.evName = evName;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only provides layout params; it is added
    // afterward when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is evName, toolbar, toolbar_back, toolbar_title, tvConfirm; the first null
      // result ends the block with id set to that view.
      id = com.mirodex.jjsjhfzs.xm.R.id.evName;
      EditText evName = (EditText) rootView.findViewById(id);
      if (evName == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.toolbar_back;
      ImageButton toolbarBack = (ImageButton) rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // toolbar_title is resolved from com.rain.crow.R, while the other four ids here come from
      // com.mirodex.jjsjhfzs.xm.R.
      id = com.rain.crow.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((LinearLayout) rootView, evName, toolbar, toolbarBack,
          toolbarTitle, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
