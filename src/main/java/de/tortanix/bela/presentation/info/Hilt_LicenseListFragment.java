package de.tortanix.bela.presentation.info;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LicenseListFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_LicenseListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills LicenseListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((LicenseListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLicenseListFragment(UnsafeCasts.<LicenseListFragment>unsafeCast(this));
    }
  }
}
