/*
 * Treats a receipt as outdated only when it is missing.
 */
@file:JvmName("ReceiptLocalDataSourceKt")

package de.tortanix.wallet.data.datasource.receipt

import de.tortanix.wallet.domain.model.Receipt

fun Receipt?.isOutdated(): Boolean {
    return this == null
}
