/*
 * Bundles a transaction and its nullable receipt into one Parcelable value, with the Parcelable
 * code generated by Parcelize.
 */
package de.tortanix.wallet.feature.transaction.model

import android.os.Parcelable

import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.domain.model.Transaction

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionWithReceipt(
    val transaction: Transaction,
    val receipt: Receipt?,
) : Parcelable
