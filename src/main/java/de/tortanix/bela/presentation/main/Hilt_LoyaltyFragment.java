package de.tortanix.bela.presentation.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoyaltyFragment extends MainFragment {
  private boolean injected = false;

  Hilt_LoyaltyFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills LoyaltyFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((LoyaltyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyFragment(UnsafeCasts.<LoyaltyFragment>unsafeCast(this));
    }
  }
}
