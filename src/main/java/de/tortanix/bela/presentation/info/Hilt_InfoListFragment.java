package de.tortanix.bela.presentation.info;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InfoListFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_InfoListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills InfoListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((InfoListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInfoListFragment(UnsafeCasts.<InfoListFragment>unsafeCast(this));
    }
  }
}
