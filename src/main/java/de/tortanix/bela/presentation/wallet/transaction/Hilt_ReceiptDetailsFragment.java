package de.tortanix.bela.presentation.wallet.transaction;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReceiptDetailsFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_ReceiptDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ReceiptDetailsFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ReceiptDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReceiptDetailsFragment(UnsafeCasts.<ReceiptDetailsFragment>unsafeCast(this));
    }
  }
}
