/*
 * Ties the LinearLayout root of the activity_engineers_info layout to ten child views: a
 * RoundedImageView, three EditTexts and six TextViews. Callers get an instance from either inflate
 * overload, which parses the layout and hands the root to bind, or from bind directly on a view
 * tree they already have. bind resolves each child by id in declaration order and calls the
 * private constructor only after all ten are found, so no field of a returned binding is null.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEngineersInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView engineersInfoAvatar;

  @NonNull
  public final TextView engineersInfoBtn;

  @NonNull
  public final TextView engineersInfoContent;

  /**
   * Declared as EditText, so the view under engineers_info_content1 must be an EditText or a
   * subclass; the same holds for engineersInfoPhone and engineersInfoQq.
   */
  @NonNull
  public final EditText engineersInfoContent1;

  @NonNull
  public final TextView engineersInfoContent2;

  @NonNull
  public final TextView engineersInfoLevel;

  @NonNull
  public final TextView engineersInfoName;

  @NonNull
  public final EditText engineersInfoPhone;

  @NonNull
  public final EditText engineersInfoQq;

  @NonNull
  public final TextView engineersInfoSatisfaction;

  private ActivityEngineersInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView engineersInfoAvatar, @NonNull TextView engineersInfoBtn,
      @NonNull TextView engineersInfoContent, @NonNull EditText engineersInfoContent1,
      @NonNull TextView engineersInfoContent2, @NonNull TextView engineersInfoLevel,
      @NonNull TextView engineersInfoName, @NonNull EditText engineersInfoPhone,
      @NonNull EditText engineersInfoQq, @NonNull TextView engineersInfoSatisfaction) {
    this.rootView = rootView;
    this.engineersInfoAvatar = engineersInfoAvatar;
    this.engineersInfoBtn = engineersInfoBtn;
    this.engineersInfoContent = engineersInfoContent;
    this.engineersInfoContent1 = engineersInfoContent1;
    this.engineersInfoContent2 = engineersInfoContent2;
    this.engineersInfoLevel = engineersInfoLevel;
    this.engineersInfoName = engineersInfoName;
    this.engineersInfoPhone = engineersInfoPhone;
    this.engineersInfoQq = engineersInfoQq;
    this.engineersInfoSatisfaction = engineersInfoSatisfaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the layout_ attributes on the root element
   * are not turned into layout parameters and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityEngineersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_engineers_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineersInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and can
    // be reported after it.
    int id;
    missingId: {
      id = R.id.engineers_info_avatar;
      RoundedImageView engineersInfoAvatar = rootView.findViewById(id);
      if (engineersInfoAvatar == null) {
        break missingId;
      }

      // This lookup and the later ones take their ids from com.mirodex.jjsjhfzs.xm.R, while the
      // avatar uses this package's R; findViewById compares plain integers, so each value must
      // equal the id the inflated layout assigned.
      id = com.mirodex.jjsjhfzs.xm.R.id.engineers_info_btn;
      TextView engineersInfoBtn = rootView.findViewById(id);
      if (engineersInfoBtn == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.engineers_info_content;
      TextView engineersInfoContent = rootView.findViewById(id);
      if (engineersInfoContent == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.engineers_info_content1;
      EditText engineersInfoContent1 = rootView.findViewById(id);
      if (engineersInfoContent1 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.engineers_info_content2;
      TextView engineersInfoContent2 = rootView.findViewById(id);
      if (engineersInfoContent2 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.engineers_info_level;
      TextView engineersInfoLevel = rootView.findViewById(id);
      if (engineersInfoLevel == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.engineers_info_name;
      TextView engineersInfoName = rootView.findViewById(id);
      if (engineersInfoName == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.engineers_info_phone;
      EditText engineersInfoPhone = rootView.findViewById(id);
      if (engineersInfoPhone == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.engineers_info_qq;
      EditText engineersInfoQq = rootView.findViewById(id);
      if (engineersInfoQq == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.engineers_info_satisfaction;
      TextView engineersInfoSatisfaction = rootView.findViewById(id);
      if (engineersInfoSatisfaction == null) {
        break missingId;
      }

      return new ActivityEngineersInfoBinding((LinearLayout) rootView, engineersInfoAvatar,
          engineersInfoBtn, engineersInfoContent, engineersInfoContent1, engineersInfoContent2,
          engineersInfoLevel, engineersInfoName, engineersInfoPhone, engineersInfoQq,
          engineersInfoSatisfaction);
    }
    // Worked case: if the layout lacks engineers_info_phone, the first seven lookups succeed and
    // id holds the phone id at the break. getResourceName then turns it into the
    // package:type/entry form, ending in id/engineers_info_phone, and that name closes the
    // message. An id unknown to these resources would instead raise Resources.NotFoundException
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
