/*
 * Wraps the content_accept_terms layout and exposes its app bar, submit button and web view as
 * typed fields. Callers either use inflate, which inflates the layout and passes the root to bind,
 * or call bind on a root they inflated themselves. bind finds every view before it constructs the
 * object, so an instance never holds a null view field.
 */
package de.tortanix.user.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.user.feature.R;
import de.tortanix.web.view.WebView;

public final class ContentAcceptTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to get an instance is through bind, after all three lookups succeed.
   */
  private ContentAcceptTermsBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryAppBar appbar, @NonNull MaterialButton buttonSubmit,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSubmit = buttonSubmit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is done separately below;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_accept_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAcceptTermsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and each
      // typed assignment above does the same when the view with that id has another class.
      return new ContentAcceptTermsBinding((LinearLayout) rootView, appbar, buttonSubmit, webView);
    }
    // Reached only by a break, with id still holding the first lookup that failed; if webView is
    // missing, the message ends in a name like "<package>:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
