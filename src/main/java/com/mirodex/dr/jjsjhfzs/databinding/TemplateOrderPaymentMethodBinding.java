/*
 * Holds typed references to the views of the template_order_payment_method layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from the
 * layout and hands it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks up the thirteen child views by id in a fixed order and builds the binding only once
 * every one of them is found. The first absent id ends the lookup with a NullPointerException
 * naming that id. All references are final and set once in the private constructor, so a binding
 * always reflects the tree it was made from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class TemplateOrderPaymentMethodBinding implements ViewBinding {
  /**
   * The root of the bound tree; it is the same object passed to bind, cast to LinearLayout, and is
   * what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView opAliPay;

  @NonNull
  public final LinearLayout opAliPayItem;

  @NonNull
  public final Button opButton;

  @NonNull
  public final LinearLayout opLinReduction;

  @NonNull
  public final View opLine;

  @NonNull
  public final TextView opOriginalPrice;

  @NonNull
  public final CardView opOriginalPriceLin;

  @NonNull
  public final LinearLayout opPayClose;

  @NonNull
  public final TextView opPayReduction;

  @NonNull
  public final TextView opPrice;

  @NonNull
  public final TextView opTime;

  @NonNull
  public final ImageView opWeChatPayment;

  @NonNull
  public final LinearLayout opWeChatPaymentItem;

  private TemplateOrderPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView opAliPay,
      @NonNull LinearLayout opAliPayItem, @NonNull Button opButton,
      @NonNull LinearLayout opLinReduction, @NonNull View opLine,
      @NonNull TextView opOriginalPrice, @NonNull CardView opOriginalPriceLin,
      @NonNull LinearLayout opPayClose, @NonNull TextView opPayReduction,
      @NonNull TextView opPrice, @NonNull TextView opTime, @NonNull ImageView opWeChatPayment,
      @NonNull LinearLayout opWeChatPaymentItem) {
    this.rootView = rootView;
    this.opAliPay = opAliPay;
    this.opAliPayItem = opAliPayItem;
    this.opButton = opButton;
    this.opLinReduction = opLinReduction;
    this.opLine = opLine;
    this.opOriginalPrice = opOriginalPrice;
    this.opOriginalPriceLin = opOriginalPriceLin;
    this.opPayClose = opPayClose;
    this.opPayReduction = opPayReduction;
    this.opPrice = opPrice;
    this.opTime = opTime;
    this.opWeChatPayment = opWeChatPayment;
    this.opWeChatPaymentItem = opWeChatPaymentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against and the view is not attached anywhere; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent's type, while the actual attaching is left to the next step.
    View root = inflater.inflate(R.layout.template_order_payment_method, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateOrderPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // set to the first view that was not found, and the code after the block names exactly that
    // view.
    missingId: {
      id = com.mirodex.jjsjhfzs.xm.R.id.op_aliPay;
      // findViewById searches rootView and all its descendants; a null result means the inflated
      // tree has no view with this id.
      ImageView opAliPay = rootView.findViewById(id);
      if (opAliPay == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.op_aliPay_item;
      LinearLayout opAliPayItem = rootView.findViewById(id);
      if (opAliPayItem == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.op_button;
      Button opButton = rootView.findViewById(id);
      if (opButton == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.op_lin_reduction;
      LinearLayout opLinReduction = rootView.findViewById(id);
      if (opLinReduction == null) {
        break missingId;
      }

      id = R.id.op_line;
      View opLine = rootView.findViewById(id);
      if (opLine == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.op_original_price;
      TextView opOriginalPrice = rootView.findViewById(id);
      if (opOriginalPrice == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.op_original_price_lin;
      CardView opOriginalPriceLin = rootView.findViewById(id);
      if (opOriginalPriceLin == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.op_pay_close;
      LinearLayout opPayClose = rootView.findViewById(id);
      if (opPayClose == null) {
        break missingId;
      }

      id = R.id.op_pay_reduction;
      TextView opPayReduction = rootView.findViewById(id);
      if (opPayReduction == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.op_price;
      TextView opPrice = rootView.findViewById(id);
      if (opPrice == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.op_time;
      TextView opTime = rootView.findViewById(id);
      if (opTime == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.op_weChat_payment;
      ImageView opWeChatPayment = rootView.findViewById(id);
      if (opWeChatPayment == null) {
        break missingId;
      }

      id = com.mirodex.jjsjhfzs.xm.R.id.op_weChat_payment_item;
      LinearLayout opWeChatPaymentItem = rootView.findViewById(id);
      if (opWeChatPaymentItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other kind of root fails
      // here with a ClassCastException even when every id was found.
      return new TemplateOrderPaymentMethodBinding((LinearLayout) rootView, opAliPay, opAliPayItem,
          opButton, opLinReduction, opLine, opOriginalPrice, opOriginalPriceLin, opPayClose,
          opPayReduction, opPrice, opTime, opWeChatPayment, opWeChatPaymentItem);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing op_price view, for example, is reported by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
