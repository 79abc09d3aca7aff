/*
 * Staleness rules: null is outdated, a list is outdated if any element is, and a method only when
 * it is an expired UserCard.
 */
package de.tortanix.wallet.data.datasource.pm

import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.wallet.domain.model.UserPaymentMethod

fun List<UserPaymentMethod>?.isOutdated() = this == null || any { it.isOutdated() }
fun UserPaymentMethod?.isOutdated(): Boolean =
    this == null || ((this as? UserCard)?.isExpired() == true)
