/*
 * Holds typed references to the views of the layout_member layout: a purchase button, three price
 * rows, a back image, a RecyclerView and an agreement TextView. Each price row has a LinearLayout
 * container, a day TextView, a selection ImageView, and price and time TextViews. The constructor
 * is private, so callers get an instance only through inflate or bind. inflate creates the view
 * tree from the layout resource and passes its root to bind, which looks up every child by id and
 * fails fast if any is absent. Every reference is final and non-null once built, so callers can
 * use the fields without checks.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class LayoutMemberBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same object, which is the view passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final LinearLayout linPrice1;

  @NonNull
  public final LinearLayout linPrice2;

  @NonNull
  public final LinearLayout linPrice3;

  @NonNull
  public final ImageView memberBack;

  @NonNull
  public final TextView newDay1;

  @NonNull
  public final TextView newDay2;

  @NonNull
  public final TextView newDay3;

  @NonNull
  public final ImageView newSelect1;

  @NonNull
  public final ImageView newSelect2;

  @NonNull
  public final ImageView newSelect3;

  @NonNull
  public final TextView price1Price;

  @NonNull
  public final TextView price1Time;

  @NonNull
  public final TextView price2Price;

  @NonNull
  public final TextView price2Time;

  @NonNull
  public final TextView price3Price;

  @NonNull
  public final TextView price3Time;

  /**
   * This RecyclerView is only looked up here; no adapter or layout manager is set on it, so the
   * caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TextView vipAgreementNew;

  /**
   * Private so that instances come only from bind, which has already found each argument in the
   * tree.
   */
  private LayoutMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnPurchase,
      @NonNull LinearLayout linPrice1, @NonNull LinearLayout linPrice2,
      @NonNull LinearLayout linPrice3, @NonNull ImageView memberBack, @NonNull TextView newDay1,
      @NonNull TextView newDay2, @NonNull TextView newDay3, @NonNull ImageView newSelect1,
      @NonNull ImageView newSelect2, @NonNull ImageView newSelect3, @NonNull TextView price1Price,
      @NonNull TextView price1Time, @NonNull TextView price2Price, @NonNull TextView price2Time,
      @NonNull TextView price3Price, @NonNull TextView price3Time, @NonNull RecyclerView rvRights,
      @NonNull TextView vipAgreementNew) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.linPrice1 = linPrice1;
    this.linPrice2 = linPrice2;
    this.linPrice3 = linPrice3;
    this.memberBack = memberBack;
    this.newDay1 = newDay1;
    this.newDay2 = newDay2;
    this.newDay3 = newDay3;
    this.newSelect1 = newSelect1;
    this.newSelect2 = newSelect2;
    this.newSelect3 = newSelect3;
    this.price1Price = price1Price;
    this.price1Time = price1Time;
    this.price2Price = price2Price;
    this.price2Time = price2Time;
    this.price3Price = price3Price;
    this.price3Time = price3Time;
    this.rvRights = rvRights;
    this.vipAgreementNew = vipAgreementNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done explicitly below; passing
    // parent still lets the inflater build layout params for the root. When attachToParent is true
    // the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a check fails and breaks out of the labelled
    // block, it still names the view that was missing.
    int id;
    // The lookups run in order, and the first missing view ends the block. For example, if
    // lin_price2 is absent, the block exits with id set to R.id.lin_price2 and no later ids are
    // checked.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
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

      id = R.id.member_back;
      ImageView memberBack = rootView.findViewById(id);
      if (memberBack == null) {
        break missingId;
      }

      id = R.id.newDay1;
      TextView newDay1 = rootView.findViewById(id);
      if (newDay1 == null) {
        break missingId;
      }

      id = R.id.newDay2;
      TextView newDay2 = rootView.findViewById(id);
      if (newDay2 == null) {
        break missingId;
      }

      id = R.id.newDay3;
      TextView newDay3 = rootView.findViewById(id);
      if (newDay3 == null) {
        break missingId;
      }

      id = R.id.newSelect1;
      ImageView newSelect1 = rootView.findViewById(id);
      if (newSelect1 == null) {
        break missingId;
      }

      id = R.id.newSelect2;
      ImageView newSelect2 = rootView.findViewById(id);
      if (newSelect2 == null) {
        break missingId;
      }

      id = R.id.newSelect3;
      ImageView newSelect3 = rootView.findViewById(id);
      if (newSelect3 == null) {
        break missingId;
      }

      id = R.id.price1_price;
      TextView price1Price = rootView.findViewById(id);
      if (price1Price == null) {
        break missingId;
      }

      id = R.id.price1_time;
      TextView price1Time = rootView.findViewById(id);
      if (price1Time == null) {
        break missingId;
      }

      id = R.id.price2_price;
      TextView price2Price = rootView.findViewById(id);
      if (price2Price == null) {
        break missingId;
      }

      id = R.id.price2_time;
      TextView price2Time = rootView.findViewById(id);
      if (price2Time == null) {
        break missingId;
      }

      id = R.id.price3_price;
      TextView price3Price = rootView.findViewById(id);
      if (price3Price == null) {
        break missingId;
      }

      id = R.id.price3_time;
      TextView price3Time = rootView.findViewById(id);
      if (price3Time == null) {
        break missingId;
      }

      id = R.id.rvRights;
      RecyclerView rvRights = rootView.findViewById(id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.vip_agreement_new;
      TextView vipAgreementNew = rootView.findViewById(id);
      if (vipAgreementNew == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new LayoutMemberBinding((LinearLayout) rootView, btnPurchase, linPrice1, linPrice2,
          linPrice3, memberBack, newDay1, newDay2, newDay3, newSelect1, newSelect2, newSelect3,
          price1Price, price1Time, price2Price, price2Time, price3Price, price3Time, rvRights,
          vipAgreementNew);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
