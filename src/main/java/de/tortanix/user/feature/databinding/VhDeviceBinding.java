/*
 * Binds a list-item layout whose root view is itself a DeviceItemView, so there are no child
 * lookups. rootView and itemView refer to the same object.
 */
package de.tortanix.user.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.user.feature.R;
import de.tortanix.user.feature.account.device.list.DeviceItemView;

public final class VhDeviceBinding implements ViewBinding {
  @NonNull
  private final DeviceItemView rootView;

  @NonNull
  public final DeviceItemView itemView;

  private VhDeviceBinding(@NonNull DeviceItemView rootView, @NonNull DeviceItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public DeviceItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDeviceBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a DeviceItemView.
    DeviceItemView itemView = (DeviceItemView) rootView;

    return new VhDeviceBinding((DeviceItemView) rootView, itemView);
  }
}
