/*
 * Parcelable contract saying which customer details a payment method needs. It also carries an
 * optional minAge and limit, plus the allowed country codes and salutations.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcelable
import de.tortanix.user.domain.model.Salutation

interface PaymentMethodRequirements : Parcelable {
  val isDateOfBirthRequired: Boolean
  val isAddressRequired: Boolean
  val isCardHolderRequired: Boolean
  val isPhoneNumberRequired: Boolean
  val isEmailRequired: Boolean
  val isMobileNumberRequired: Boolean
  val minAge: Int?
  val countryCodes: List<String>
  val salutations: List<Salutation>
  val limit: Int?
}
