/*
 * Wraps the vh_store layout, whose root is itself a StoreItemView, so no child lookup is needed.
 * bind only casts the root and stores it twice, once as the root and once as itemView.
 */
package de.tortanix.store.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.store.feature.R;
import de.tortanix.store.feature.list.StoreItemView;

public final class VhStoreBinding implements ViewBinding {
  @NonNull
  private final StoreItemView rootView;

  @NonNull
  public final StoreItemView itemView;

  private VhStoreBinding(@NonNull StoreItemView rootView, @NonNull StoreItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public StoreItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params; attaching below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.vh_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhStoreBinding bind(@NonNull View rootView) {
    // No child lookup would fail on a null root here, so this explicit check is where a null view
    // is rejected, and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than StoreItemView throws ClassCastException here.
    StoreItemView itemView = (StoreItemView) rootView;

    return new VhStoreBinding((StoreItemView) rootView, itemView);
  }
}
