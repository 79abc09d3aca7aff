/*
 * Gives an AppCompatActivity its Hilt component and field injection. The constructor registers a
 * listener that calls inject() once a Context exists. inject() gets the component from the lazily
 * built ActivityComponentManager and passes this activity to its injector. After super.onCreate,
 * the saved-state holder is fetched from the manager if the application is a
 * GeneratedComponentManager, and onDestroy clears it.
 */
package de.tortanix.app.components;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Top of the activity chain: holds the activity component and the Hilt view-model factory. The
 * Hilt_X of each subclass overrides inject() for its own class.
 */
public abstract class Hilt_AbstractAppActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so the unlocked first read in componentManager() sees a fully built manager set by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AbstractAppActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the activity has a Context rather than running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given this activity's default creation extras; a valid holder
      // keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Subclasses may override this to supply another manager; componentManager() calls it under the
   * lock while the field is still null.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null test under the lock stops two threads from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // This flag makes repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((AbstractAppActivity_GeneratedInjector) this.generatedComponent()).injectAbstractAppActivity(UnsafeCasts.<AbstractAppActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform factory from super is handed to Hilt's activity factory, which wraps it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
