/*
 * Gives typed access to the views of the activity_vip layout, so callers don't repeat findViewById
 * for each one. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and then pass the root to bind. bind looks up every required id one at a
 * time. If all are found it builds the object; otherwise it stops at the first missing view and
 * throws an exception that names that id. The layout's outermost view must be a RelativeLayout,
 * because bind casts the root to that type.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

/**
 * Every public field is final and is set once in the private constructor, which is reached only
 * through bind after all lookups succeed, so a caller never sees a null view reference.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgNew;

  @NonNull
  public final Button btnNewPurchase;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final LinearLayout ddd;

  @NonNull
  public final TextView headText;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final LinearLayout linNewBtn;

  /**
   * The numbered fields (linPrice, newLinPrice, original, tvContent, tvPrice with its Top and
   * Bottom containers, tvRemark, vipCheckbox) come in parallel sets of three, and bind looks up
   * each one independently. All of them are required, so dropping one from the layout makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout linPrice1;

  @NonNull
  public final LinearLayout linPrice2;

  @NonNull
  public final LinearLayout linPrice3;

  @NonNull
  public final LinearLayout lvButton;

  @NonNull
  public final LinearLayout lvChoice;

  @NonNull
  public final LinearLayout lvRemarks;

  @NonNull
  public final LinearLayout newLinPrice1;

  @NonNull
  public final LinearLayout newLinPrice2;

  @NonNull
  public final LinearLayout newLinPrice3;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView oneTv1;

  @NonNull
  public final TextView oneTv2;

  @NonNull
  public final TextView original1;

  @NonNull
  public final TextView original2;

  @NonNull
  public final TextView original3;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout primary;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final RecyclerView rvRightNew;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final RecyclerView rvRights2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final TextView toolbarVip;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final LinearLayout tvPrice1Bottom;

  @NonNull
  public final LinearLayout tvPrice1Top;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final LinearLayout tvPrice2Bottom;

  @NonNull
  public final LinearLayout tvPrice2Top;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final LinearLayout tvPrice3Bottom;

  @NonNull
  public final LinearLayout tvPrice3Top;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvRemark3;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final TextView twoTv1;

  @NonNull
  public final TextView twoTv2;

  @NonNull
  public final TextView vipAgreement;

  /**
   * Declared as plain View, so any widget class can sit under these three ids without a cast
   * failing.
   */
  @NonNull
  public final View vipCheckbox1;

  @NonNull
  public final View vipCheckbox2;

  @NonNull
  public final View vipCheckbox3;

  @NonNull
  public final ImageView vipImg;

  /**
   * Parameters are positional and must stay in the same order as the call at the end of bind. Many
   * neighbours share a type, for example tvPrice1Bottom and tvPrice1Top are both LinearLayout, so
   * swapping two of them still compiles but wires the wrong view to a field.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgNew,
      @NonNull Button btnNewPurchase, @NonNull Button btnPurchase, @NonNull LinearLayout ddd,
      @NonNull TextView headText, @NonNull LinearLayout linAgreement,
      @NonNull LinearLayout linNewBtn, @NonNull LinearLayout linPrice1,
      @NonNull LinearLayout linPrice2, @NonNull LinearLayout linPrice3,
      @NonNull LinearLayout lvButton, @NonNull LinearLayout lvChoice,
      @NonNull LinearLayout lvRemarks, @NonNull LinearLayout newLinPrice1,
      @NonNull LinearLayout newLinPrice2, @NonNull LinearLayout newLinPrice3,
      @NonNull TextView newPrice, @NonNull TextView oneTv, @NonNull TextView oneTv1,
      @NonNull TextView oneTv2, @NonNull TextView original1, @NonNull TextView original2,
      @NonNull TextView original3, @NonNull TextView price, @NonNull RelativeLayout primary,
      @NonNull RecyclerView rvPrice, @NonNull RecyclerView rvRemark,
      @NonNull RecyclerView rvRightNew, @NonNull RecyclerView rvRights,
      @NonNull RecyclerView rvRights2, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull TextView toolbarVip,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvPrice1, @NonNull LinearLayout tvPrice1Bottom,
      @NonNull LinearLayout tvPrice1Top, @NonNull TextView tvPrice2,
      @NonNull LinearLayout tvPrice2Bottom, @NonNull LinearLayout tvPrice2Top,
      @NonNull TextView tvPrice3, @NonNull LinearLayout tvPrice3Bottom,
      @NonNull LinearLayout tvPrice3Top, @NonNull TextView tvRemark1, @NonNull TextView tvRemark2,
      @NonNull TextView tvRemark3, @NonNull TextView twoTv, @NonNull TextView twoTv1,
      @NonNull TextView twoTv2, @NonNull TextView vipAgreement, @NonNull View vipCheckbox1,
      @NonNull View vipCheckbox2, @NonNull View vipCheckbox3, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.bgNew = bgNew;
    this.btnNewPurchase = btnNewPurchase;
    this.btnPurchase = btnPurchase;
    this.ddd = ddd;
    this.headText = headText;
    this.linAgreement = linAgreement;
    this.linNewBtn = linNewBtn;
    this.linPrice1 = linPrice1;
    this.linPrice2 = linPrice2;
    this.linPrice3 = linPrice3;
    this.lvButton = lvButton;
    this.lvChoice = lvChoice;
    this.lvRemarks = lvRemarks;
    this.newLinPrice1 = newLinPrice1;
    this.newLinPrice2 = newLinPrice2;
    this.newLinPrice3 = newLinPrice3;
    this.newPrice = newPrice;
    this.oneTv = oneTv;
    this.oneTv1 = oneTv1;
    this.oneTv2 = oneTv2;
    this.original1 = original1;
    this.original2 = original2;
    this.original3 = original3;
    this.price = price;
    this.primary = primary;
    this.rvPrice = rvPrice;
    this.rvRemark = rvRemark;
    this.rvRightNew = rvRightNew;
    this.rvRights = rvRights;
    this.rvRights2 = rvRights2;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarVip = toolbarVip;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Bottom = tvPrice1Bottom;
    this.tvPrice1Top = tvPrice1Top;
    this.tvPrice2 = tvPrice2;
    this.tvPrice2Bottom = tvPrice2Bottom;
    this.tvPrice2Top = tvPrice2Top;
    this.tvPrice3 = tvPrice3;
    this.tvPrice3Bottom = tvPrice3Bottom;
    this.tvPrice3Top = tvPrice3Top;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemark3 = tvRemark3;
    this.twoTv = twoTv;
    this.twoTv1 = twoTv1;
    this.twoTv2 = twoTv2;
    this.vipAgreement = vipAgreement;
    this.vipCheckbox1 = vipCheckbox1;
    this.vipCheckbox2 = vipCheckbox2;
    this.vipCheckbox3 = vipCheckbox3;
    this.vipImg = vipImg;
  }

  /**
   * Returns the outermost view of the layout, which is the one a caller installs as the screen
   * content or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout parameters from the XML are not
   * resolved against any container and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the inflated activity_vip root: lookups search it and its descendants,
   * and the final cast needs a RelativeLayout.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message then uses.
    int id;
    // Each step assigns id before calling findViewById, and a null result breaks out of this block
    // straight to the error path. Only the first missing view is reported. For example, if bg_new
    // is found but btnNewPurchase is not, id holds the btnNewPurchase id and the exception names
    // that resource, even if later views are missing too.
    missingId: {
      id = R.id.bg_new;
      // findViewById is generic, so the declared variable type picks the cast; a view of an
      // incompatible class under this id fails with ClassCastException here rather than with the
      // missing-view error.
      ImageView bgNew = rootView.findViewById(id);
      if (bgNew == null) {
        break missingId;
      }

      // Some ids come from com.mirodex.jjsjhfzs.xm.R and others from this package's R. Moving a
      // view id between the two resource sets means changing the class used here, or the lookup
      // returns null and bind() throws.
      id = com.mirodex.jjsjhfzs.xm.R.id.btnNewPurchase;
      Button btnNewPurchase = rootView.findViewById(id);
      if (btnNewPurchase == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ddd;
      LinearLayout ddd = rootView.findViewById(id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.head_text;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.lin_agreement;
      LinearLayout linAgreement = rootView.findViewById(id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.linNewBtn;
      LinearLayout linNewBtn = rootView.findViewById(id);
      if (linNewBtn == null) {
        break missingId;
      }

      id = R.id.lin_price1;
      LinearLayout linPrice1 = rootView.findViewById(id);
      if (linPrice1 == null) {
        break missingId;
      }

      id = R.id.lin_price2;
      LinearLayout linPrice2 = rootView.findViewById(id);
      if (linPrice2 == null) {
        break missingId;
      }

      id = R.id.lin_price3;
      LinearLayout linPrice3 = rootView.findViewById(id);
      if (linPrice3 == null) {
        break missingId;
      }

      id = R.id.lvButton;
      LinearLayout lvButton = rootView.findViewById(id);
      if (lvButton == null) {
        break missingId;
      }

      id = R.id.lvChoice;
      LinearLayout lvChoice = rootView.findViewById(id);
      if (lvChoice == null) {
        break missingId;
      }

      id = R.id.lvRemarks;
      LinearLayout lvRemarks = rootView.findViewById(id);
      if (lvRemarks == null) {
        break missingId;
      }

      // From here the newLinPrice, newPrice, oneTv and original lookups all use the other R class;
      // lvButton, lvChoice and lvRemarks just above use this package's R.
      id = com.mirodex.jjsjhfzs.xm.R.id.newLinPrice1;
      LinearLayout newLinPrice1 = rootView.findViewById(id);
      if (newLinPrice1 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.newLinPrice2;
      LinearLayout newLinPrice2 = rootView.findViewById(id);
      if (newLinPrice2 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.newLinPrice3;
      LinearLayout newLinPrice3 = rootView.findViewById(id);
      if (newLinPrice3 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.newPrice;
      TextView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.oneTv;
      TextView oneTv = rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.oneTv1;
      TextView oneTv1 = rootView.findViewById(id);
      if (oneTv1 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.oneTv2;
      TextView oneTv2 = rootView.findViewById(id);
      if (oneTv2 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.original1;
      TextView original1 = rootView.findViewById(id);
      if (original1 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.original2;
      TextView original2 = rootView.findViewById(id);
      if (original2 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.original3;
      TextView original3 = rootView.findViewById(id);
      if (original3 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // primary is a RelativeLayout nested inside the root, distinct from the root itself returned
      // by getRoot.
      id = R.id.primary;
      RelativeLayout primary = rootView.findViewById(id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rvRemark;
      RecyclerView rvRemark = rootView.findViewById(id);
      if (rvRemark == null) {
        break missingId;
      }

      // rvRightNew resolves through the other R class while rvRights and rvRights2 below use this
      // package's, so the three lists are registered in different resource sets.
      id = com.mirodex.jjsjhfzs.xm.R.id.rvRightNew;
      RecyclerView rvRightNew = rootView.findViewById(id);
      if (rvRightNew == null) {
        break missingId;
      }

      id = R.id.rvRights;
      RecyclerView rvRights = rootView.findViewById(id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.rvRights2;
      RecyclerView rvRights2 = rootView.findViewById(id);
      if (rvRights2 == null) {
        break missingId;
      }

      // The three toolbar views all come from the other R class.
      id = com.mirodex.jjsjhfzs.xm.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.toolbar_left_image_back;
      ImageButton toolbarLeftImageBack = rootView.findViewById(id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.toolbar_vip;
      TextView toolbarVip = rootView.findViewById(id);
      if (toolbarVip == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvContent3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      // Within each price set the tvPrice text views come from the other R class, while their Top
      // and Bottom containers come from this package's R, so the two halves of one set are looked
      // up in different resource sets.
      id = com.mirodex.jjsjhfzs.xm.R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice1Bottom;
      LinearLayout tvPrice1Bottom = rootView.findViewById(id);
      if (tvPrice1Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice1Top;
      LinearLayout tvPrice1Top = rootView.findViewById(id);
      if (tvPrice1Top == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice2Bottom;
      LinearLayout tvPrice2Bottom = rootView.findViewById(id);
      if (tvPrice2Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice2Top;
      LinearLayout tvPrice2Top = rootView.findViewById(id);
      if (tvPrice2Top == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvPrice3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPrice3Bottom;
      LinearLayout tvPrice3Bottom = rootView.findViewById(id);
      if (tvPrice3Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice3Top;
      LinearLayout tvPrice3Top = rootView.findViewById(id);
      if (tvPrice3Top == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvRemark1;
      TextView tvRemark1 = rootView.findViewById(id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvRemark2;
      TextView tvRemark2 = rootView.findViewById(id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.tvRemark3;
      TextView tvRemark3 = rootView.findViewById(id);
      if (tvRemark3 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.twoTv;
      TextView twoTv = rootView.findViewById(id);
      if (twoTv == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.twoTv1;
      TextView twoTv1 = rootView.findViewById(id);
      if (twoTv1 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.twoTv2;
      TextView twoTv2 = rootView.findViewById(id);
      if (twoTv2 == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.vip_agreement;
      TextView vipAgreement = rootView.findViewById(id);
      if (vipAgreement == null) {
        break missingId;
      }

      // The three checkbox ids are from this package's R, like the rvPrice and rvRemark lists.
      id = R.id.vip_checkbox1;
      View vipCheckbox1 = rootView.findViewById(id);
      if (vipCheckbox1 == null) {
        break missingId;
      }

      id = R.id.vip_checkbox2;
      View vipCheckbox2 = rootView.findViewById(id);
      if (vipCheckbox2 == null) {
        break missingId;
      }

      id = R.id.vip_checkbox3;
      View vipCheckbox3 = rootView.findViewById(id);
      if (vipCheckbox3 == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. This call is
      // reached only when every lookup above returned a view.
      return new ActivityVipBinding((RelativeLayout) rootView, bgNew, btnNewPurchase, btnPurchase,
          ddd, headText, linAgreement, linNewBtn, linPrice1, linPrice2, linPrice3, lvButton,
          lvChoice, lvRemarks, newLinPrice1, newLinPrice2, newLinPrice3, newPrice, oneTv, oneTv1,
          oneTv2, original1, original2, original3, price, primary, rvPrice, rvRemark, rvRightNew,
          rvRights, rvRights2, toolbar, toolbarLeftImageBack, toolbarVip, tvContent1, tvContent2,
          tvContent3, tvPrice1, tvPrice1Bottom, tvPrice1Top, tvPrice2, tvPrice2Bottom, tvPrice2Top,
          tvPrice3, tvPrice3Bottom, tvPrice3Top, tvRemark1, tvRemark2, tvRemark3, twoTv, twoTv1,
          twoTv2, vipAgreement, vipCheckbox1, vipCheckbox2, vipCheckbox3, vipImg);
    }
    // Turns the numeric id left in id into its full resource name (package, type and entry), so
    // the message points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an IllegalStateException, is what callers see when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
