package de.tortanix.bela.presentation.info;

import de.tortanix.bela.presentation.web.WebViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactFormFragment extends WebViewFragment {
  private boolean injected = false;

  Hilt_ContactFormFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ContactFormFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ContactFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContactFormFragment(UnsafeCasts.<ContactFormFragment>unsafeCast(this));
    }
  }
}
