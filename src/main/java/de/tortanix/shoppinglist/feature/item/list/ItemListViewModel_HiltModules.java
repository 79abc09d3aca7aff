/*
 * Registers ItemListViewModel with Hilt. BindsModule adds it to the map, typed as ViewModel, under
 * its class key. KeyModule puts the same key into the key set with the value true, so both entries
 * must name the same class.
 */
package de.tortanix.shoppinglist.feature.item.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ItemListViewModel_HiltModules {
  private ItemListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ItemListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ItemListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ItemListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
