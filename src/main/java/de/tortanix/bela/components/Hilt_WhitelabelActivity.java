/*
 * Base activity that injects its fields once a Context becomes available. The constructor
 * registers a context listener, and the listener calls inject. inject then casts the activity to a
 * component holder and hands it, as a WhitelabelActivity, to the generated injector.
 */
package de.tortanix.bela.components;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import de.tortanix.app.components.AbstractAppActivity;

public abstract class Hilt_WhitelabelActivity extends AbstractAppActivity {
  private boolean injected = false;

  Hilt_WhitelabelActivity() {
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
    // The flag makes inject run only once, even if it is called again by a later context callback
    // or by a subclass.
    if (!injected) {
      injected = true;
      ((WhitelabelActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWhitelabelActivity(UnsafeCasts.<WhitelabelActivity>unsafeCast(this));
    }
  }
}
