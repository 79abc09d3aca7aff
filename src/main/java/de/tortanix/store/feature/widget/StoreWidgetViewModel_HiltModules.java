/*
 * Registers StoreWidgetViewModel with Hilt's view-model maps through two Dagger modules keyed by
 * the same class. BindsModule maps that key to the ViewModel, and KeyModule adds the same key to
 * the key-set map.
 */
package de.tortanix.store.feature.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreWidgetViewModel_HiltModules {
  private StoreWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreWidgetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreWidgetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoreWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the entry exists to place the class key into the KeySet map.
      return true;
    }
  }
}
