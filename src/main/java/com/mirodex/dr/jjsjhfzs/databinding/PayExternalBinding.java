/*
 * Gives typed access to the three Buttons of the pay_external layout, authV2, h5pay and payV2,
 * under a ScrollView root. inflate produces the root and hands it to bind, which finds each button
 * by id and returns a binding only if all three exist, else throws naming the first missing one.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

/**
 * A view binding class for the layout pay_external.xml.
 */
public final class PayExternalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button authV2;

  @NonNull
  public final Button h5pay;

  @NonNull
  public final Button payV2;

  private PayExternalBinding(@NonNull ScrollView rootView, @NonNull Button authV2,
      @NonNull Button h5pay, @NonNull Button payV2) {
    this.rootView = rootView;
    this.authV2 = authV2;
    this.h5pay = h5pay;
    this.payV2 = payV2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the inflated ScrollView instead of parent; attachToParent true adds it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayExternalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Buttons are checked as authV2, h5pay, payV2; with h5pay and payV2 both missing, the error
    // names h5pay.
    missingId: {
      id = R.id.authV2;
      Button authV2 = rootView.findViewById(id);
      if (authV2 == null) {
        break missingId;
      }

      id = R.id.h5pay;
      Button h5pay = rootView.findViewById(id);
      if (h5pay == null) {
        break missingId;
      }

      id = R.id.payV2;
      Button payV2 = rootView.findViewById(id);
      if (payV2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, as getRoot declares.
      return new PayExternalBinding((ScrollView) rootView, authV2, h5pay, payV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
