@file:JvmName("TransactionLocalDataSourceKt")

package de.tortanix.wallet.data.datasource.transaction

import de.tortanix.wallet.domain.model.Transaction

// A missing or empty list counts as outdated
fun List<Transaction>?.isOutdated(): Boolean = if (!isNullOrEmpty()) any(Transaction::isOutdated) else true

/**
 * Always false, so the list check reports outdated only for null or empty lists.
 */
fun Transaction.isOutdated(): Boolean = false
