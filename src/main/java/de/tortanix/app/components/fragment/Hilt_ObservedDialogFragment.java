package de.tortanix.app.components.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ObservedDialogFragment extends DaggerFragment {
  private boolean injected = false;

  Hilt_ObservedDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ObservedDialogFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ObservedDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectObservedDialogFragment(UnsafeCasts.<ObservedDialogFragment>unsafeCast(this));
    }
  }
}
