/*
 * A sealed request carrying a forceSync flag, false for Get and true for Sync; fold runs only the
 * lambda matching that flag.
 */
package de.tortanix.data

sealed class Request(open val forceSync: Boolean = false) {

  class Get : Request(forceSync = false)

  class Sync : Request(forceSync = true)

  fun <T> fold(load: () -> T, sync: () -> T): T =
    when (forceSync) {
      true -> sync()
      false -> load()
    }

  companion object {

    fun load() = Get()

    fun sync() = Sync()
  }
}
