/*
 * Gives typed access to the root and six LinearLayout entries of the layout_home_1 screen. inflate
 * creates the layout and forwards the root to bind. bind resolves each child by id from
 * com.mirodex.jjsjhfzs.xm.R in field order and only then calls the private constructor, so no
 * partial binding is built. If any lookup fails, bind resolves the id to its resource name and
 * throws a NullPointerException instead of returning.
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

public final class LayoutHome1Binding implements ViewBinding {

  /**
   * Root of the layout, exposed through getRoot. The children below are descendants found under it
   * by findViewById.
   */
  @NonNull

  private final LinearLayout rootView;



  @NonNull

  public final LinearLayout engineer;



  @NonNull

  public final LinearLayout home1Phone;



  @NonNull

  public final LinearLayout home2Doc;



  @NonNull

  public final LinearLayout home2Pdf;



  @NonNull

  public final LinearLayout home2Ppt;



  @NonNull

  public final LinearLayout homeBt8;



  private LayoutHome1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout engineer,

      @NonNull LinearLayout home1Phone, @NonNull LinearLayout home2Doc,

      @NonNull LinearLayout home2Pdf, @NonNull LinearLayout home2Ppt,

      @NonNull LinearLayout homeBt8) {

    this.rootView = rootView;

    this.engineer = engineer;

    this.home1Phone = home1Phone;

    this.home2Doc = home2Doc;

    this.home2Pdf = home2Pdf;

    this.home2Ppt = home2Ppt;

    this.homeBt8 = homeBt8;

  }



  @Override

  @NonNull

  public LinearLayout getRoot() {

    return rootView;

  }



  @NonNull

  public static LayoutHome1Binding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);

  }



  @NonNull

  public static LayoutHome1Binding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // The inflater never attaches the layout itself; passing parent only lets it derive layout
    // parameters. The optional addView below does the attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_1, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }



  @NonNull

  public static LayoutHome1Binding bind(@NonNull View rootView) {

    // Any missing view breaks out with its id kept for the error message.

    int id;

    // Lookups run in the order engineer, home1_phone, home2_doc, home2_pdf, home2_ppt, home_bt8.
    // If for example home2_doc is absent, id holds it at the break and the later views are never
    // searched.
    missingId: {

      id = com.mirodex.jjsjhfzs.xm.R.id.engineer;

      LinearLayout engineer = rootView.findViewById(id);

      if (engineer == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home1_phone;

      LinearLayout home1Phone = rootView.findViewById(id);

      if (home1Phone == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home2_doc;

      LinearLayout home2Doc = rootView.findViewById(id);

      if (home2Doc == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home2_pdf;

      LinearLayout home2Pdf = rootView.findViewById(id);

      if (home2Pdf == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home2_ppt;

      LinearLayout home2Ppt = rootView.findViewById(id);

      if (home2Ppt == null) {

        break missingId;

      }



      id = com.mirodex.jjsjhfzs.xm.R.id.home_bt8;

      LinearLayout homeBt8 = rootView.findViewById(id);

      if (homeBt8 == null) {

        break missingId;

      }



      return new LayoutHome1Binding((LinearLayout) rootView, engineer, home1Phone, home2Doc,

          home2Pdf, home2Ppt, homeBt8);

    }

    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
