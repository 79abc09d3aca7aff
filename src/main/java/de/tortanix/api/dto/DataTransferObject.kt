/*
 * Base class for DTOs that stamps a creation time at construction and stamps it again in
 * onDeserialized, where any Throwable is logged rather than rethrown.
 */
package de.tortanix.api.dto

import de.tortanix.data.serialization.Serializable
import de.tortanix.log.log
import java.time.LocalDateTime

abstract class DataTransferObject : Serializable {

  /** The date, when the dto was created */
  protected var creationDate: LocalDateTime = LocalDateTime.now()
    private set

  override fun onDeserialized() {
    try {
      creationDate = LocalDateTime.now()
    } catch (t: Throwable) {
      t.log(this)
    }
  }
}
