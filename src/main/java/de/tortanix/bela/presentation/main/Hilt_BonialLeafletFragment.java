package de.tortanix.bela.presentation.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BonialLeafletFragment extends MainFragment {
  private boolean injected = false;

  Hilt_BonialLeafletFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills BonialLeafletFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((BonialLeafletFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBonialLeafletFragment(UnsafeCasts.<BonialLeafletFragment>unsafeCast(this));
    }
  }
}
