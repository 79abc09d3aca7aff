package de.tortanix.bela.presentation.web;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_WebViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills WebViewFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((WebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWebViewFragment(UnsafeCasts.<WebViewFragment>unsafeCast(this));
    }
  }
}
