package de.tortanix.wallet.domain.model

import de.tortanix.whitelabel.domain.model.Address

/**
 *	Common card interface
 *
 */
interface Card : CardInfo {

	/**
	 *	Card number
	 */
	val number: String

	/**
	 *	Balance of the card, in the card currency
	 */
	val balance: Double

	/**
	 *	Card holder details
	 */
	val cardHolder: CardHolder?

	/**
	 *	Card billing address
	 */
	val billingAddress: Address?

}
