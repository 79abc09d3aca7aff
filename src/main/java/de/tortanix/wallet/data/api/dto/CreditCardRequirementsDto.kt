/*
 * Declares a DTO with no fields of its own, beyond what DataTransferObject supplies.
 */
package de.tortanix.wallet.data.api.dto

import de.tortanix.api.dto.DataTransferObject

class CreditCardRequirementsDto : DataTransferObject()
