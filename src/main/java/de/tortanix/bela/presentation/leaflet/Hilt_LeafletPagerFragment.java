package de.tortanix.bela.presentation.leaflet;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LeafletPagerFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_LeafletPagerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills LeafletPagerFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((LeafletPagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLeafletPagerFragment(UnsafeCasts.<LeafletPagerFragment>unsafeCast(this));
    }
  }
}
