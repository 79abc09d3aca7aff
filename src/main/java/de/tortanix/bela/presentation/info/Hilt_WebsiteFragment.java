package de.tortanix.bela.presentation.info;

import de.tortanix.bela.presentation.web.WebViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebsiteFragment extends WebViewFragment {
  private boolean injected = false;

  Hilt_WebsiteFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills WebsiteFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((WebsiteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWebsiteFragment(UnsafeCasts.<WebsiteFragment>unsafeCast(this));
    }
  }
}
