/*
 * Payment method states, each paired with a fixed integer value.
 */
package de.tortanix.wallet.domain.model

enum class PaymentMethodStatus(val value: Int) {
  ACTIVE(0),
  SUSPENDED(1),
  ACTIVATION_NEEDED(2),
  PENDING(3)
}
