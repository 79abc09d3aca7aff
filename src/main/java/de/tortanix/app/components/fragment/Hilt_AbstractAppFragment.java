package de.tortanix.app.components.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AbstractAppFragment extends ObservedDialogFragment {
  private boolean injected = false;

  Hilt_AbstractAppFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills AbstractAppFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((AbstractAppFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAbstractAppFragment(UnsafeCasts.<AbstractAppFragment>unsafeCast(this));
    }
  }
}
