package de.tortanix.bela.presentation.wallet.transaction;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransactionListFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_TransactionListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills TransactionListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((TransactionListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTransactionListFragment(UnsafeCasts.<TransactionListFragment>unsafeCast(this));
    }
  }
}
