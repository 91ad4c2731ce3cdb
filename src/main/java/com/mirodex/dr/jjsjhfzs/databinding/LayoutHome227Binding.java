/*
 * Wraps the layout_home_2_27 screen, holding its eight LinearLayout children homeBt1 through
 * homeBt8 as public final fields next to the root. Callers obtain an instance either from inflate,
 * which builds the layout and delegates to bind, or from bind on an already inflated view. bind
 * finds the eight children one after another and constructs the binding only after all are found.
 * The first miss ends it with a NullPointerException carrying the resource name.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

/**

 * Provides direct references to all views in a single layout configuration.

 */

public final class LayoutHome227Binding implements ViewBinding {

  /**
   * Kept private and returned through getRoot. It is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull

  private final LinearLayout rootView;



  @NonNull

  public final LinearLayout homeBt1;



  @NonNull

  public final LinearLayout homeBt2;



  @NonNull

  public final LinearLayout homeBt3;



  @NonNull

  public final LinearLayout homeBt4;



  @NonNull

  public final LinearLayout homeBt5;



  @NonNull

  public final LinearLayout homeBt6;



  @NonNull

  public final LinearLayout homeBt7;



  @NonNull

  public final LinearLayout homeBt8;



  private LayoutHome227Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeBt1,

      @NonNull LinearLayout homeBt2, @NonNull LinearLayout homeBt3, @NonNull LinearLayout homeBt4,

      @NonNull LinearLayout homeBt5, @NonNull LinearLayout homeBt6, @NonNull LinearLayout homeBt7,

      @NonNull LinearLayout homeBt8) {

    this.rootView = rootView;

    this.homeBt1 = homeBt1;

    this.homeBt2 = homeBt2;

    this.homeBt3 = homeBt3;

    this.homeBt4 = homeBt4;

    this.homeBt5 = homeBt5;

    this.homeBt6 = homeBt6;

    this.homeBt7 = homeBt7;

    this.homeBt8 = homeBt8;

  }



  @Override

  @NonNull

  public LinearLayout getRoot() {

    return rootView;

  }



  @NonNull

  public static LayoutHome227Binding inflate(@NonNull LayoutInflater inflater) {

    // Convenience overload. With no parent, the inflated root gets no parent-derived layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);

  }



  @NonNull

  public static LayoutHome227Binding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToParent is not forwarded to the inflater; attaching happens by addView after
    // inflation. A true flag with a null parent therefore throws there.
    View root = inflater.inflate(R.layout.layout_home_2_27, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }



  @NonNull

  public static LayoutHome227Binding bind(@NonNull View rootView) {

    // Any missing view breaks out with its id kept for the error message.

    int id;

    // Each id comes from com.mirodex.jjsjhfzs.xm.R. findViewById searches the root and its
    // descendants, and a null result breaks out of this block with id set to that view's id.
    missingId: {

      id = com.mirodex.jjsjhfzs.xm.R.id.home_bt1;

      LinearLayout homeBt1 = rootView.findViewById(id);

      if (homeBt1 == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home_bt2;

      LinearLayout homeBt2 = rootView.findViewById(id);

      if (homeBt2 == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home_bt3;

      LinearLayout homeBt3 = rootView.findViewById(id);

      if (homeBt3 == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home_bt4;

      LinearLayout homeBt4 = rootView.findViewById(id);

      if (homeBt4 == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home_bt5;

      LinearLayout homeBt5 = rootView.findViewById(id);

      if (homeBt5 == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home_bt6;

      LinearLayout homeBt6 = rootView.findViewById(id);

      if (homeBt6 == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home_bt7;

      LinearLayout homeBt7 = rootView.findViewById(id);

      if (homeBt7 == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home_bt8;

      LinearLayout homeBt8 = rootView.findViewById(id);

      if (homeBt8 == null) {

        break missingId;

      }



      return new LayoutHome227Binding((LinearLayout) rootView, homeBt1, homeBt2, homeBt3, homeBt4,

          homeBt5, homeBt6, homeBt7, homeBt8);

    }

    // Turns the numeric id into its package:type/name string so the message names the view, for
    // example the home_bt5 entry when only the first four were found.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
