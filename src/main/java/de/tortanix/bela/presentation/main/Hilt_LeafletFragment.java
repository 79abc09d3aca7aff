package de.tortanix.bela.presentation.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LeafletFragment extends MainFragment {
  private boolean injected = false;

  Hilt_LeafletFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills LeafletFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((LeafletFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLeafletFragment(UnsafeCasts.<LeafletFragment>unsafeCast(this));
    }
  }
}
