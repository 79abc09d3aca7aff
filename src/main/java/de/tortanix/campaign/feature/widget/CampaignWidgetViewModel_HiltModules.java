/*
 * Registers CampaignWidgetViewModel with Hilt's view model map under a lazy class key. BindsModule
 * maps that key to the injected instance as a ViewModel. KeyModule adds the same key with the
 * value true to the key set Hilt uses to tell which view models can be injected.
 */
package de.tortanix.campaign.feature.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CampaignWidgetViewModel_HiltModules {
  private CampaignWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CampaignWidgetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignWidgetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CampaignWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
