package de.tortanix.bela.presentation.news;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsListFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_NewsListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills NewsListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((NewsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsListFragment(UnsafeCasts.<NewsListFragment>unsafeCast(this));
    }
  }
}
