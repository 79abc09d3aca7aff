package de.tortanix.bela.presentation.info;

import de.tortanix.bela.presentation.web.WebViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LicenseDetailFragment extends WebViewFragment {
  private boolean injected = false;

  Hilt_LicenseDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills LicenseDetailFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((LicenseDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLicenseDetailFragment(UnsafeCasts.<LicenseDetailFragment>unsafeCast(this));
    }
  }
}
