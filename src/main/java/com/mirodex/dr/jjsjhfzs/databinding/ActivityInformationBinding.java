/*
 * Binds the activity_information layout to twelve public final fields plus its LinearLayout root.
 * The fields cover a toolbar with back button and title, name and phone text, edition and
 * invitation-code labels, and agreement, name and feedback rows. inflate builds the tree and
 * passes the root to bind. bind resolves each child by id in field order and builds the binding
 * only when all twelve are present; otherwise it throws, naming the first missing id. The ids come
 * from three resource classes, so renaming one in any of them breaks the lookup here.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edition;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final TextView feedBackTv;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final LinearLayout privacyAgreement;

  @NonNull
  public final LinearLayout setName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout userAgreement;

  private ActivityInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView edition,
      @NonNull LinearLayout feedBack, @NonNull TextView feedBackTv,
      @NonNull TextView invitationCode, @NonNull LinearLayout privacyAgreement,
      @NonNull LinearLayout setName, @NonNull Toolbar toolbar, @NonNull ImageButton toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull LinearLayout userAgreement) {
    this.rootView = rootView;
    this.edition = edition;
    this.feedBack = feedBack;
    this.feedBackTv = feedBackTv;
    this.invitationCode = invitationCode;
    this.privacyAgreement = privacyAgreement;
    this.setName = setName;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only then added, so bind always receives the layout's own
    // root rather than parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.edition;
      TextView edition = rootView.findViewById(id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.feedBack;
      LinearLayout feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.feedBackTv;
      TextView feedBackTv = rootView.findViewById(id);
      if (feedBackTv == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      LinearLayout privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.setName;
      LinearLayout setName = rootView.findViewById(id);
      if (setName == null) {
        break missingId;
      }

      // toolbar and toolbar_back are read from com.mirodex.jjsjhfzs.xm.R, so that resource set
      // must define both names for these lookups to match the layout.
      id = com.mirodex.jjsjhfzs.xm.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.toolbar_back;
      ImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // toolbar_title alone is resolved through com.rain.crow.R. tvName below goes back to
      // com.mirodex.jjsjhfzs.xm.R, and the remaining ids use the app's own R, so each qualifier
      // must match where its id is declared.
      id = com.rain.crow.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      LinearLayout userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast needs a LinearLayout root
      // or ClassCastException is thrown.
      return new ActivityInformationBinding((LinearLayout) rootView, edition, feedBack, feedBackTv,
          invitationCode, privacyAgreement, setName, toolbar, toolbarBack, toolbarTitle, tvName,
          tvPhone, userAgreement);
    }
    // Example: if edition and feedBack exist but feedBackTv does not, the block exits with id
    // equal to R.id.feedBackTv. Later views such as tvPhone are never searched, so only the first
    // gap is reported even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
