package de.tortanix.bela.presentation.preferences;

import de.tortanix.app.components.fragment.DialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NightModeDialog extends DialogFragment {
  private boolean injected = false;

  Hilt_NightModeDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills NightModeDialog's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((NightModeDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNightModeDialog(UnsafeCasts.<NightModeDialog>unsafeCast(this));
    }
  }
}
