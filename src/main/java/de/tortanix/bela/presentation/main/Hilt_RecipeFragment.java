package de.tortanix.bela.presentation.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecipeFragment extends MainFragment {
  private boolean injected = false;

  Hilt_RecipeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills RecipeFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((RecipeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecipeFragment(UnsafeCasts.<RecipeFragment>unsafeCast(this));
    }
  }
}
