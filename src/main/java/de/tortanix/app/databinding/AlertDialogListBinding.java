/*
 * Wraps a layout whose sole root view is a RecyclerView from de.tortanix.ui.recyclerview, with no
 * child lookups. inflate loads R.layout.alert_dialog_list and passes the result to bind, which
 * only checks for null and casts the root.
 */
package de.tortanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.app.R;
import de.tortanix.ui.recyclerview.RecyclerView;

public final class AlertDialogListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under a descriptive name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private AlertDialogListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogListBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message rootView instead of failing at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new AlertDialogListBinding((RecyclerView) rootView, recyclerView);
  }
}
