/*
 * Binds the views of the adapter_engineer_list layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id and builds the binding only if all six exist;
 * otherwise it throws, naming the first absent id. The root must be a LinearLayout, and getRoot
 * returns that same object for placing into a parent.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterEngineerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView engineersAvatar;

  @NonNull
  public final TextView engineersBtn;

  @NonNull
  public final TextView engineersContent;

  @NonNull
  public final TextView engineersLevel;

  @NonNull
  public final TextView engineersName;

  @NonNull
  public final TextView engineersNum;

  /**
   * Private, so the only way in is bind, which has already checked that every argument was found
   * non-null.
   */
  private AdapterEngineerListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView engineersAvatar, @NonNull TextView engineersBtn,
      @NonNull TextView engineersContent, @NonNull TextView engineersLevel,
      @NonNull TextView engineersName, @NonNull TextView engineersNum) {
    this.rootView = rootView;
    this.engineersAvatar = engineersAvatar;
    this.engineersBtn = engineersBtn;
    this.engineersContent = engineersContent;
    this.engineersLevel = engineersLevel;
    this.engineersName = engineersName;
    this.engineersNum = engineersNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEngineerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEngineerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the root's layout
    // attributes without attaching it. Attaching is done separately, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_engineer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEngineerListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so it holds the id that
    // failed. For example, if the avatar and button are found but engineers_content is not, the
    // message names engineers_content.
    missingId: {
      id = R.id.engineers_avatar;
      RoundedImageView engineersAvatar = rootView.findViewById(id);
      if (engineersAvatar == null) {
        break missingId;
      }

      id = R.id.engineers_btn;
      TextView engineersBtn = rootView.findViewById(id);
      if (engineersBtn == null) {
        break missingId;
      }

      id = R.id.engineers_content;
      TextView engineersContent = rootView.findViewById(id);
      if (engineersContent == null) {
        break missingId;
      }

      id = R.id.engineers_level;
      TextView engineersLevel = rootView.findViewById(id);
      if (engineersLevel == null) {
        break missingId;
      }

      id = R.id.engineers_name;
      TextView engineersName = rootView.findViewById(id);
      if (engineersName == null) {
        break missingId;
      }

      id = R.id.engineers_num;
      TextView engineersNum = rootView.findViewById(id);
      if (engineersNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // children were found.
      return new AdapterEngineerListBinding((LinearLayout) rootView, engineersAvatar,
          engineersBtn, engineersContent, engineersLevel, engineersName, engineersNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
