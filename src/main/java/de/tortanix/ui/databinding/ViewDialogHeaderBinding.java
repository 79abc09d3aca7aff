/*
 * Binds the dialog header layout, a LinearLayout root holding a close button, a title text and a
 * message text. inflate creates the tree and passes its root to bind. bind finds the three
 * children by id in a fixed order and builds the binding only when all of them are present. A
 * layout that hides one of these views must still contain it, or bind fails.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.tortanix.ui.R;

public final class ViewDialogHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageButton buttonClose;

  public final MaterialTextView tvMessage;

  public final MaterialTextView tvTitle;

  private ViewDialogHeaderBinding(LinearLayout rootView, AppCompatImageButton buttonClose, MaterialTextView tvMessage, MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDialogHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogHeaderBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    // Lookups run as buttonClose, tvMessage, tvTitle. With both tvMessage and tvTitle missing, id
    // still holds tvMessage when the block is left, so the message names tvMessage.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDialogHeaderBinding((LinearLayout) rootView, buttonClose, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches this exception
    // must not read it as a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
