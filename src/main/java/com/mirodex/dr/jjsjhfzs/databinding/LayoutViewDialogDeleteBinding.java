/*
 * Binds the layout_view_dialog_delete layout: a CardView root with a groupLayout LinearLayout and
 * two TextViews, tvDeleteComplete and tvRecover. inflate creates the tree and delegates to bind,
 * which finds the three children by id in order and builds the binding only when all are present.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

public final class LayoutViewDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView tvDeleteComplete;

  @NonNull
  public final TextView tvRecover;

  private LayoutViewDialogDeleteBinding(@NonNull CardView rootView,
      @NonNull LinearLayout groupLayout, @NonNull TextView tvDeleteComplete,
      @NonNull TextView tvRecover) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.tvDeleteComplete = tvDeleteComplete;
    this.tvRecover = tvRecover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_view_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDialogDeleteBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id so the code after the labelled block can name the missing view.
    int id;
    missingId: {
      // groupLayout is resolved from the app's R class, the same id name the layout_view_dialog
      // binding uses, but findViewById searches only this root's own tree.
      id = R.id.groupLayout;
      LinearLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.tvDeleteComplete;
      TextView tvDeleteComplete = rootView.findViewById(id);
      if (tvDeleteComplete == null) {
        break missingId;
      }

      id = R.id.tvRecover;
      TextView tvRecover = rootView.findViewById(id);
      if (tvRecover == null) {
        break missingId;
      }

      return new LayoutViewDialogDeleteBinding((CardView) rootView, groupLayout, tvDeleteComplete,
          tvRecover);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
