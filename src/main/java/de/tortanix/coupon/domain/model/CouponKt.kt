/*
 * Active means validFrom strictly before now, and validTo and status are ignored.
 */
@file:JvmName("CouponKt")

package de.tortanix.coupon.domain.model

import java.time.LocalDateTime

fun Coupon.isActive(): Boolean = this.validFrom.isBefore(LocalDateTime.now())
