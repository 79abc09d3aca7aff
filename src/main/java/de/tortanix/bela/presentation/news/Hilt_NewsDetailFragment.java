package de.tortanix.bela.presentation.news;

import de.tortanix.bela.presentation.web.WebViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsDetailFragment extends WebViewFragment {
  private boolean injected = false;

  Hilt_NewsDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills NewsDetailFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((NewsDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsDetailFragment(UnsafeCasts.<NewsDetailFragment>unsafeCast(this));
    }
  }
}
