package de.tortanix.bela.presentation.campaign;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CampaignTransactionListFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_CampaignTransactionListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills CampaignTransactionListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((CampaignTransactionListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCampaignTransactionListFragment(UnsafeCasts.<CampaignTransactionListFragment>unsafeCast(this));
    }
  }
}
