/*
 * Binds the full alert dialog layout: a LinearLayout root holding title, message, input, list and
 * progress sections, a button panel, a content container and a NestedScrollView. inflate loads
 * R.layout.content_alert_dialog and calls bind. bind finds each section by id and hands it to that
 * section's own binding class, composing them into one immutable object. Every section is
 * required. Whichever is missing first, in lookup order, is reported by resource name in a
 * NullPointerException.
 */
package de.tortanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.app.R;

public final class ContentAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with id dialog_buttonPanel; its three buttons are reached
   * through it.
   */
  @NonNull
  public final AlertDialogButtonPanelBinding dialogButtonPanel;

  /**
   * A plain LinearLayout looked up by id, not wrapped in a binding.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final AlertDialogInputBinding dialogInput;

  @NonNull
  public final AlertDialogListBinding dialogList;

  @NonNull
  public final AlertDialogMessageBinding dialogMessage;

  @NonNull
  public final AlertDialogProgressBinding dialogProgress;

  @NonNull
  public final AlertDialogTitleBinding dialogTitle;

  /**
   * Looked up by id as a NestedScrollView, without a nested binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private ContentAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AlertDialogButtonPanelBinding dialogButtonPanel,
      @NonNull LinearLayout dialogContent, @NonNull AlertDialogInputBinding dialogInput,
      @NonNull AlertDialogListBinding dialogList, @NonNull AlertDialogMessageBinding dialogMessage,
      @NonNull AlertDialogProgressBinding dialogProgress,
      @NonNull AlertDialogTitleBinding dialogTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.dialogButtonPanel = dialogButtonPanel;
    this.dialogContent = dialogContent;
    this.dialogInput = dialogInput;
    this.dialogList = dialogList;
    this.dialogMessage = dialogMessage;
    this.dialogProgress = dialogProgress;
    this.dialogTitle = dialogTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAlertDialogBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_buttonPanel;
      // Found as a plain View because the nested bind does its own typing and child lookups.
      View dialogButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPanel == null) {
        break missingId;
      }
      // The nested bind may itself throw, for a missing button or a non-LinearLayout panel, before
      // the remaining sections here are checked. Its error then names the button's id, not
      // dialog_buttonPanel.
      AlertDialogButtonPanelBinding dialogButtonPanelBinding = AlertDialogButtonPanelBinding.bind(dialogButtonPanel);

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_input;
      View dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }
      // Throws NullPointerException naming editText if the input section lacks it, or
      // ClassCastException if that section's root is not a TextInputLayout.
      AlertDialogInputBinding dialogInputBinding = AlertDialogInputBinding.bind(dialogInput);

      id = R.id.dialog_list;
      View dialogList = ViewBindings.findChildViewById(rootView, id);
      if (dialogList == null) {
        break missingId;
      }
      // The list, message, progress and title bindings only cast the view found, so a section of
      // the wrong type fails with ClassCastException.
      AlertDialogListBinding dialogListBinding = AlertDialogListBinding.bind(dialogList);

      id = R.id.dialog_message;
      View dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }
      AlertDialogMessageBinding dialogMessageBinding = AlertDialogMessageBinding.bind(dialogMessage);

      id = R.id.dialog_progress;
      View dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }
      AlertDialogProgressBinding dialogProgressBinding = AlertDialogProgressBinding.bind(dialogProgress);

      id = R.id.dialog_title;
      View dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      AlertDialogTitleBinding dialogTitleBinding = AlertDialogTitleBinding.bind(dialogTitle);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root passes every lookup and then throws
      // ClassCastException.
      return new ContentAlertDialogBinding((LinearLayout) rootView, dialogButtonPanelBinding,
          dialogContent, dialogInputBinding, dialogListBinding, dialogMessageBinding,
          dialogProgressBinding, dialogTitleBinding, scrollView);
    }
    // id still holds the lookup that failed. For example, it is R.id.dialog_list when the list
    // section is absent but the button panel, content and input were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
