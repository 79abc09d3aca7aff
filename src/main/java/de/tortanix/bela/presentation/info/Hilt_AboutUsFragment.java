package de.tortanix.bela.presentation.info;

import de.tortanix.bela.presentation.web.WebViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutUsFragment extends WebViewFragment {
  private boolean injected = false;

  Hilt_AboutUsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills AboutUsFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((AboutUsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAboutUsFragment(UnsafeCasts.<AboutUsFragment>unsafeCast(this));
    }
  }
}
