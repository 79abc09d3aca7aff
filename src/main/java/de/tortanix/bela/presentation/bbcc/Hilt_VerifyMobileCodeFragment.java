package de.tortanix.bela.presentation.bbcc;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerifyMobileCodeFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_VerifyMobileCodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills VerifyMobileCodeFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((VerifyMobileCodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVerifyMobileCodeFragment(UnsafeCasts.<VerifyMobileCodeFragment>unsafeCast(this));
    }
  }
}
