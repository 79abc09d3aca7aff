package de.tortanix.bela.presentation.wallet.paymentmethod;

import de.tortanix.bela.presentation.web.WebViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplyCreditRatingFragment extends WebViewFragment {
  private boolean injected = false;

  Hilt_ApplyCreditRatingFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ApplyCreditRatingFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ApplyCreditRatingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectApplyCreditRatingFragment(UnsafeCasts.<ApplyCreditRatingFragment>unsafeCast(this));
    }
  }
}
