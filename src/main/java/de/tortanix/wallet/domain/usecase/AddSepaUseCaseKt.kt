/*
 * Turns a SEPA add request into a user update request that carries only its billing address.
 */
@file:JvmName("AddSepaUseCaseKt")

package de.tortanix.wallet.domain.usecase

import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.wallet.domain.model.contract.UserSepaContracts

fun UserSepaContracts.AddSepa.Request.toUpdateUserRequest(): AccountContracts.Update.Request {
    // The five leading positional arguments are passed as null, so their order must match the
    // constructor.
    return AccountContracts.Update.Request(
        null, null, null, null, null,
        billingAddress
    )
}
