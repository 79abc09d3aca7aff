package de.tortanix.bela.presentation.campaign;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CampaignDetailFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_CampaignDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills CampaignDetailFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((CampaignDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCampaignDetailFragment(UnsafeCasts.<CampaignDetailFragment>unsafeCast(this));
    }
  }
}
