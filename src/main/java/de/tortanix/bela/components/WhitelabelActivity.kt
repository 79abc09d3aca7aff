/*
 * Abstract Hilt activity base that turns off orientation changes and requires each subclass to
 * supply its Navigation.
 */
package de.tortanix.bela.components

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import de.tortanix.app.components.disallowOrientationChange
import de.tortanix.bela.navigation.Navigation

@AndroidEntryPoint
abstract class WhitelabelActivity : Hilt_WhitelabelActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate, so it takes effect ahead of any state restoration.
    disallowOrientationChange()
    super.onCreate(savedInstanceState)
  }

  public abstract val navigation: Navigation
}
