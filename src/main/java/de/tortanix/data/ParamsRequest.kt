/*
 * Attaches a typed parameter to a request and keeps its sync flag: Get always carries false and
 * Sync carries true.
 */
package de.tortanix.data

open class ParamsRequest<T>(val value: T, override val forceSync: Boolean) : Request() {

  class Get<T>(value: T) : ParamsRequest<T>(value, false)

  class Sync<T>(value: T) : ParamsRequest<T>(value, true)

  companion object {

    fun <T> load(param: T): Get<T> =
      Get(param)

    fun <T> sync(param: T): Sync<T> =
      Sync(param)
  }
}

/**
 * Request.fold picks the subtype from this request's forceSync flag.
 */
fun <T> Request.withParams(param: T): ParamsRequest<T> =
  fold(
    { ParamsRequest.load(param) },
    { ParamsRequest.sync(param) })
