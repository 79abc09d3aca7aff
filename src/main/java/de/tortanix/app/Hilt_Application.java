/*
 * When onCreate runs, hiltInternalInject asks componentManager for the generated component. The
 * supplier then builds it with this Application as its context module, and the injector fills this
 * object's fields before super.onCreate runs.
 */
package de.tortanix.app;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Creates the singleton component on first use and injects the Application before its onCreate
 * body runs.
 */
public abstract class Hilt_Application extends android.app.Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // This runs when the manager first needs the component, and this Application becomes the
      // component's application context.
      return DaggerApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Application.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The injected flag turns any later call into a no-op, so fields are injected at most once
    // even if a subclass calls this again.
    if (!injected) {
      injected = true;
      ((Application_GeneratedInjector) generatedComponent()).injectApplication(UnsafeCasts.<Application>unsafeCast(this));
    }
  }
}
