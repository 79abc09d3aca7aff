/*
 * Wraps a layout whose root is a single ContentLoadingProgressBar, bound under dialog_progress by
 * ContentAlertDialogBinding. inflate loads R.layout.alert_dialog_progress and passes it to bind.
 * bind null-checks and casts the root without any id lookup. The result exposes the same bar as
 * both getRoot and progressBar.
 */
package de.tortanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import de.tortanix.app.R;

public final class AlertDialogProgressBinding implements ViewBinding {
  @NonNull
  private final ContentLoadingProgressBar rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private AlertDialogProgressBinding(@NonNull ContentLoadingProgressBar rootView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ContentLoadingProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params. addView below does
    // the attaching, and fails if parent is null.
    View root = inflater.inflate(R.layout.alert_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException.
    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) rootView;

    return new AlertDialogProgressBinding((ContentLoadingProgressBar) rootView, progressBar);
  }
}
