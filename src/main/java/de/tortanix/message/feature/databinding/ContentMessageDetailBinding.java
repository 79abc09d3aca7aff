/*
 * Binds the content_message_detail layout to typed fields. inflate creates the view tree and
 * delegates to bind, which looks up the app bar and the message web view by ID and returns a
 * holder for both. Lookup stops at the first view it cannot find, and bind then throws with that
 * view's resource name instead of returning a partial binding.
 */
package de.tortanix.message.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.urbanairship.messagecenter.ui.widget.MessageWebView;

import de.tortanix.message.feature.R;
import de.tortanix.ui.toolbar.PrimaryAppBar;

public final class ContentMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MessageWebView webView;

  private ContentMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryAppBar appbar, @NonNull MessageWebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root's layout params still come from parent, then adds
    // the root by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID that was searched for last, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.webView;
      MessageWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentMessageDetailBinding((LinearLayout) rootView, appbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
