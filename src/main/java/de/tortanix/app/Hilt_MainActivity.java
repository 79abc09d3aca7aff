/*
 * Base class for MainActivity that injects its dependencies once the activity's Context becomes
 * available. The constructor registers a listener, and that listener calls inject.
 */
package de.tortanix.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import de.tortanix.bela.components.WhitelabelActivity;

public abstract class Hilt_MainActivity extends WhitelabelActivity {
  private boolean injected = false;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes inject run the component's injectMainActivity at most once, however often it
    // is reached.
    if (!injected) {
      // The flag is set before injecting. The activity is cast to GeneratedComponentManagerHolder
      // to reach its component, which is cast to MainActivity_GeneratedInjector, so a
      // ClassCastException results if either cast does not hold.
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
