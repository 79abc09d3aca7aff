/*
 * Null-safe expiry helpers: a null or empty list, or a null offer, counts as outdated.
 */
@file:JvmName("OfferLocalDataSourceKt")

package de.tortanix.offer.data.datasource

import de.tortanix.offer.domain.model.Offer

fun List<Offer>?.isOutdated(): Boolean {
    return this.isNullOrEmpty() || any { offer -> offer.isOutdated() }
}

fun Offer?.isOutdated(): Boolean = this?.isExpired() ?: true
