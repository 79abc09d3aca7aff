/*
 * Binds the content_bbcc_code layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up nine child views by id and returns a binding holding them with the
 * root LinearLayout. If any lookup fails, bind throws with that view's resource name. The ids and
 * view types in the layout must therefore match the lookups here.
 */
package de.tortanix.bela.bcc.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.bela.bcc.feature.R;
import de.tortanix.ui.toolbar.PrimaryAppBar;

public final class ContentBbccCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the nine child views are public fields.
   */
  private final LinearLayout rootView;

  public final PrimaryAppBar appbar;

  public final LinearLayout cardNumberLayout;

  public final Guideline guideline;

  public final LinearLayout hint;

  public final AppCompatImageView ivCode;

  public final LinearProgressIndicator progressCountdown;

  public final MaterialTextView tvBusinessClientNumber;

  public final MaterialTextView tvCode;

  public final MaterialTextView tvCountdown;

  private ContentBbccCodeBinding(LinearLayout rootView, PrimaryAppBar appbar,
      LinearLayout cardNumberLayout, Guideline guideline,
      LinearLayout hint, AppCompatImageView ivCode,
      LinearProgressIndicator progressCountdown,
      MaterialTextView tvBusinessClientNumber, MaterialTextView tvCode,
      MaterialTextView tvCountdown) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardNumberLayout = cardNumberLayout;
    this.guideline = guideline;
    this.hint = hint;
    this.ivCode = ivCode;
    this.progressCountdown = progressCountdown;
    this.tvBusinessClientNumber = tvBusinessClientNumber;
    this.tvCode = tvCode;
    this.tvCountdown = tvCountdown;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentBbccCodeBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  public static ContentBbccCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, so with
    // attachToParent false the view stays detached. With attachToParent true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_bbcc_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentBbccCodeBinding bind(View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // The lookups run in a fixed order and the first null breaks out of the block. For example, if
    // hint is absent, id holds R.id.hint, the three views already found are dropped, and the later
    // ones are never searched.
    missingId: {
      id = R.id.appbar;
      // The result is cast to the declared type, so a view that exists but has the wrong class
      // throws ClassCastException rather than the missing-view error below.
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      LinearLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hint;
      LinearLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_code;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.progress_countdown;
      LinearProgressIndicator progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
        break missingId;
      }

      id = R.id.tv_business_client_number;
      MaterialTextView tvBusinessClientNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessClientNumber == null) {
        break missingId;
      }

      id = R.id.tv_code;
      MaterialTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      MaterialTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
      // this throws ClassCastException.
      return new ContentBbccCodeBinding((LinearLayout) rootView, appbar, cardNumberLayout,
          guideline, hint, ivCode, progressCountdown, tvBusinessClientNumber, tvCode, tvCountdown);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
