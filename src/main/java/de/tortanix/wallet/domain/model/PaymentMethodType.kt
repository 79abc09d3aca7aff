/*
 * Payment method kinds with fixed codes: SEPA and CREDIT_CARD use 10–11, the rest use 20–24.
 */
package de.tortanix.wallet.domain.model

enum class PaymentMethodType(val value: Int) {
  SEPA(10),
  CREDIT_CARD(11),
  PREPAID(20),
  LOYALTY(21),
  EMPLOYEE(22),
  STAMP(23),
  VOUCHER(24)
}
