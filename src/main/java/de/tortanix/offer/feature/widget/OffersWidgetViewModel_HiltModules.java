/*
 * Registers OffersWidgetViewModel with Hilt's view-model map. BindsModule adds the class as a
 * ViewModel entry under its class key. KeyModule puts the same key, paired with true, into the
 * map's key set.
 */
package de.tortanix.offer.feature.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OffersWidgetViewModel_HiltModules {
  private OffersWidgetViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(OffersWidgetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OffersWidgetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OffersWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
