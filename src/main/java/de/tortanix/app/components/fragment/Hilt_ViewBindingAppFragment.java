package de.tortanix.app.components.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewBindingAppFragment extends AbstractAppFragment {
  private boolean injected = false;

  Hilt_ViewBindingAppFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ViewBindingAppFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ViewBindingAppFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectViewBindingAppFragment(UnsafeCasts.<ViewBindingAppFragment>unsafeCast(this));
    }
  }
}
