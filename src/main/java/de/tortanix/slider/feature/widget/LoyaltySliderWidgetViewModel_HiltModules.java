/*
 * Registers LoyaltySliderWidgetViewModel with Hilt's view model lookup: BindsModule supplies the
 * instance and KeyModule its class key.
 */
package de.tortanix.slider.feature.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoyaltySliderWidgetViewModel_HiltModules {
  private LoyaltySliderWidgetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map of ViewModel bindings under a lazy class key, typed as the
     * ViewModel base class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoyaltySliderWidgetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoyaltySliderWidgetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class key, with the constant value true, to the map marked
     * HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoyaltySliderWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
