package de.tortanix.bela.presentation.wallet.paymentmethod;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddSepaFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_AddSepaFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills AddSepaFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((AddSepaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddSepaFragment(UnsafeCasts.<AddSepaFragment>unsafeCast(this));
    }
  }
}
