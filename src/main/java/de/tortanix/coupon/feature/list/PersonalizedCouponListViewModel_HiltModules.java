/*
 * Registers PersonalizedCouponListViewModel in Hilt's view model map. BindsModule binds the
 * injected view model as a ViewModel under its lazy class key. KeyModule adds that same key to the
 * key set with the fixed value true, so the map and the key set name the same class.
 */
package de.tortanix.coupon.feature.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalizedCouponListViewModel_HiltModules {
  private PersonalizedCouponListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalizedCouponListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalizedCouponListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalizedCouponListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
