/*
 * Holds two Dagger modules that register SortingOrderViewModel for Hilt's view-model lookup.
 * BindsModule maps the instance under its lazy class key, and KeyModule records that same key in
 * the key set.
 */
package de.tortanix.preferences.feature.sorting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SortingOrderViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules.
   */
  private SortingOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SortingOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SortingOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SortingOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's entry in the key set is used here.
      return true;
    }
  }
}
