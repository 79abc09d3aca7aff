package de.tortanix.bela.presentation.bbcc;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddMobileFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_AddMobileFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills AddMobileFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((AddMobileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddMobileFragment(UnsafeCasts.<AddMobileFragment>unsafeCast(this));
    }
  }
}
