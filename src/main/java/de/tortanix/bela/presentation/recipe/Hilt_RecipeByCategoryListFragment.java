package de.tortanix.bela.presentation.recipe;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecipeByCategoryListFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_RecipeByCategoryListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills RecipeByCategoryListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((RecipeByCategoryListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecipeByCategoryListFragment(UnsafeCasts.<RecipeByCategoryListFragment>unsafeCast(this));
    }
  }
}
