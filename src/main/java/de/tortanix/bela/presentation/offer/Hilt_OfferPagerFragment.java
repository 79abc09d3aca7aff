package de.tortanix.bela.presentation.offer;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfferPagerFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_OfferPagerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills OfferPagerFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((OfferPagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOfferPagerFragment(UnsafeCasts.<OfferPagerFragment>unsafeCast(this));
    }
  }
}
