/*
 * Registers NewsWidgetViewModel in Hilt's view-model maps. KeyModule puts a true value into the
 * key set under the class key, and BindsModule maps the same lazy class key to the concrete view
 * model, typed as ViewModel. Both keys must name the same class so that the two entries line up.
 */
package de.tortanix.news.feature.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsWidgetViewModel_HiltModules {
  private NewsWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsWidgetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsWidgetViewModel vm);
  }
}
