/*
 * Payload-free marker used as the success value of a Result.
 */
package de.tortanix.ui.text.validation

object Success
