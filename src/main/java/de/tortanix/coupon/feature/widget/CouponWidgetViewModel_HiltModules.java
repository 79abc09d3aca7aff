/*
 * Two Dagger modules register CouponWidgetViewModel with Hilt's view-model maps, and both are
 * keyed lazily by the class. BindsModule maps the class to the view model as a ViewModel.
 * KeyModule adds the class to the key-set map.
 */
package de.tortanix.coupon.feature.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CouponWidgetViewModel_HiltModules {
  private CouponWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CouponWidgetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CouponWidgetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CouponWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only a marker: the key records the view model in the set.
      return true;
    }
  }
}
