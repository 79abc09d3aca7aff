package de.tortanix.bela.presentation.message;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageListFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_MessageListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills MessageListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((MessageListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMessageListFragment(UnsafeCasts.<MessageListFragment>unsafeCast(this));
    }
  }
}
