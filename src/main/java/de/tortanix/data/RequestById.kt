/*
 * Narrows ParamsRequest to a String id, so id and value hold the same string, and the private
 * constructor allows only Get and Sync as subtypes.
 */
package de.tortanix.data

sealed class RequestById private constructor(
  val id: String,
  forceSync: Boolean
) : ParamsRequest<String>(value = id, forceSync = forceSync) {

  class Get(id: String) : RequestById(id = id, forceSync = false)

  class Sync(id: String) : RequestById(id = id, forceSync = true)

  companion object {

    fun load(id: String) = Get(id = id)

    fun sync(id: String) = Sync(id = id)
  }
}

/**
 * Works like withParams but returns the id-typed subtype.
 */
fun Request.withId(id: String): RequestById =
  fold(
    { RequestById.load(id) },
    { RequestById.sync(id) })
