/*
 * Binds the activity_login layout to seventeen public final fields and its LinearLayout root. The
 * fields cover phone and code inputs, a select row, two status layouts, a toolbar with back button
 * and several text views. inflate builds the tree and hands its root to bind, which looks up each
 * child by id in declaration order. bind constructs the binding only when every child is found.
 * Fields never change after construction, so re-inflating the layout needs a new binding.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etPhone and etValidation are typed EditText, so the views with these ids must be EditText or
   * subclasses; otherwise the generic findViewById result fails with ClassCastException on
   * assignment in bind.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etValidation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout ivSelect;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  /**
   * status1Layout and status2Layout are separate required views; a layout lacking either one makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout status1Layout;

  @NonNull
  public final LinearLayout status2Layout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneFast;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUserRegister;

  @NonNull
  public final TextView tvValidation;

  @NonNull
  public final TextView tvValidationLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etValidation, @NonNull ImageView imageView, @NonNull LinearLayout ivSelect,
      @NonNull LinearLayout phoneLayout, @NonNull RelativeLayout selectLayout,
      @NonNull LinearLayout status1Layout, @NonNull LinearLayout status2Layout,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarLeftImageBack, @NonNull TextView tvMsg,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneFast, @NonNull TextView tvPrivate,
      @NonNull TextView tvUserRegister, @NonNull TextView tvValidation,
      @NonNull TextView tvValidationLogin) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etValidation = etValidation;
    this.imageView = imageView;
    this.ivSelect = ivSelect;
    this.phoneLayout = phoneLayout;
    this.selectLayout = selectLayout;
    this.status1Layout = status1Layout;
    this.status2Layout = status2Layout;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.tvMsg = tvMsg;
    this.tvPhone = tvPhone;
    this.tvPhoneFast = tvPhoneFast;
    this.tvPrivate = tvPrivate;
    this.tvUserRegister = tvUserRegister;
    this.tvValidation = tvValidation;
    this.tvValidationLogin = tvValidationLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root itself; parent only
    // supplies LayoutParams and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Most input and toolbar ids come from com.mirodex.jjsjhfzs.xm.R, while others use the
      // app's own R, so both resource sets must keep these names.
      id = com.mirodex.jjsjhfzs.xm.R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.etValidation;
      EditText etValidation = rootView.findViewById(id);
      if (etValidation == null) {
        break missingId;
      }

      // imageView switches to the app's own R. The lookups alternate between the two resource
      // sets, so the R qualifier on each line must match the set that declares that id.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.ivSelect;
      LinearLayout ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.selectLayout;
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // Example: status1Layout resolves via R.id.status1Layout. If it is null, the break skips
      // status2Layout and every later lookup, leaving id at R.id.status1Layout for the message.
      id = R.id.status1Layout;
      LinearLayout status1Layout = rootView.findViewById(id);
      if (status1Layout == null) {
        break missingId;
      }

      id = R.id.status2Layout;
      LinearLayout status2Layout = rootView.findViewById(id);
      if (status2Layout == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The back button here uses the toolbar_left_image_back id, not the toolbar_back id that
      // ActivityInformationBinding binds. The two toolbars are therefore bound from different ids.
      id = com.mirodex.jjsjhfzs.xm.R.id.toolbar_left_image_back;
      ImageButton toolbarLeftImageBack = rootView.findViewById(id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneFast;
      TextView tvPhoneFast = rootView.findViewById(id);
      if (tvPhoneFast == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvPrivate;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvUserRegister;
      TextView tvUserRegister = rootView.findViewById(id);
      if (tvUserRegister == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvValidation;
      TextView tvValidation = rootView.findViewById(id);
      if (tvValidation == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvValidationLogin;
      TextView tvValidationLogin = rootView.findViewById(id);
      if (tvValidationLogin == null) {
        break missingId;
      }

      // All seventeen views are non-null at this point; the root cast requires a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, etPhone, etValidation, imageView,
          ivSelect, phoneLayout, selectLayout, status1Layout, status2Layout, toolbar,
          toolbarLeftImageBack, tvMsg, tvPhone, tvPhoneFast, tvPrivate, tvUserRegister,
          tvValidation, tvValidationLogin);
    }
    // getResourceName turns the numeric id into its package:id/name string, so the exception names
    // the missing view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
