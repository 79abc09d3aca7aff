package de.tortanix.bela.presentation.recipe;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecipeDetailFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_RecipeDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills RecipeDetailFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((RecipeDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecipeDetailFragment(UnsafeCasts.<RecipeDetailFragment>unsafeCast(this));
    }
  }
}
