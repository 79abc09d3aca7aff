package de.tortanix.bela.presentation.user;

import de.tortanix.app.components.dialog.AlertDialogViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeviceListFragment extends AlertDialogViewFragment {
  private boolean injected = false;

  Hilt_DeviceListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills DeviceListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((DeviceListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeviceListFragment(UnsafeCasts.<DeviceListFragment>unsafeCast(this));
    }
  }
}
