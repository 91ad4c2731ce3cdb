/*
 * Binds layout_home_3, whose LinearLayout root contains a single WebView. inflate creates the
 * layout and calls bind, which checks that the webView id resolves under the root and then wraps
 * the root and the WebView together. If it does not resolve, bind throws a NullPointerException
 * with the id's resource name.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

/**
 * Provides direct references to all views in a single layout configuration.
 */
public final class LayoutHome3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child tracked. It is non-null whenever a binding exists, since bind throws rather
   * than constructing without it.
   */
  @NonNull
  public final WebView webView;

  private LayoutHome3Binding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_home_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.mirodex.jjsjhfzs.xm.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutHome3Binding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
