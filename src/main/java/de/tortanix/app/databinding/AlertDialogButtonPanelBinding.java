/*
 * Gives typed access to a button panel layout: a LinearLayout root holding negative, neutral and
 * positive MaterialButtons. The inflate overloads load R.layout.alert_dialog_button_panel and hand
 * the root to bind. bind looks up each button by id and builds the immutable binding. bind can
 * also be called directly on a view inflated elsewhere, as ContentAlertDialogBinding does. A
 * missing button ends bind with a NullPointerException naming that button's resource.
 */
package de.tortanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.tortanix.app.R;

public final class AlertDialogButtonPanelBinding implements ViewBinding {
  /**
   * The root view; the buttons field refers to this very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton neutralButton;

  @NonNull
  public final MaterialButton positiveButton;

  private AlertDialogButtonPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttons, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton neutralButton, @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogButtonPanelBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself is the buttons container, so this cast throws ClassCastException before
      // any lookup if the layout root is not a LinearLayout.
      LinearLayout buttons = (LinearLayout) rootView;

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      MaterialButton neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new AlertDialogButtonPanelBinding((LinearLayout) rootView, buttons, negativeButton,
          neutralButton, positiveButton);
    }
    // Turns the failing id into its full resource name, such as de.tortanix.app:id/neutralButton,
    // so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
