package de.tortanix.bela.presentation.info;

import de.tortanix.bela.presentation.web.WebViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImprintFragment extends WebViewFragment {
  private boolean injected = false;

  Hilt_ImprintFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ImprintFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ImprintFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectImprintFragment(UnsafeCasts.<ImprintFragment>unsafeCast(this));
    }
  }
}
