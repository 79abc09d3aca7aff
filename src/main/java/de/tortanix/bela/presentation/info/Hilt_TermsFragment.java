package de.tortanix.bela.presentation.info;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermsFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_TermsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills TermsFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((TermsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTermsFragment(UnsafeCasts.<TermsFragment>unsafeCast(this));
    }
  }
}
