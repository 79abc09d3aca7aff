/*
 * Binds the button item layout, a FrameLayout root whose single required child is a
 * MaterialButton. inflate creates the tree and calls bind. bind finds the button by id, and when
 * the layout lacks it, fails at once with a NullPointerException that names the id.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.tortanix.ui.R;

public final class ViewButtonItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton button;

  private ViewButtonItemBinding(FrameLayout rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewButtonItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater even when not attaching still lets it build layout params for
   * the root from that parent.
   */
  public static ViewButtonItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewButtonItemBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ViewButtonItemBinding((FrameLayout) rootView, button);
    }
    // getResourceName turns the numeric id into a name of the form package:id/button, and that
    // name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
