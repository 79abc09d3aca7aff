/*
 * Adds GeneralCouponListViewModel to Hilt's view model map. BindsModule binds the injected view
 * model to the ViewModel type under its lazy class key. KeyModule puts the same key into the key
 * set; its value is the constant true, which carries no other information.
 */
package de.tortanix.coupon.feature.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeneralCouponListViewModel_HiltModules {
  private GeneralCouponListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeneralCouponListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GeneralCouponListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeneralCouponListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
