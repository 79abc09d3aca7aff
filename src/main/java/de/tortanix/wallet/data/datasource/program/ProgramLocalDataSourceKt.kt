/*
 * Extension checks that treat null input, empty lists or any expired card program as outdated.
 */
@file:JvmName("ProgramLocalDataSourceKt")

package de.tortanix.wallet.data.datasource.program

import de.tortanix.wallet.domain.model.CardProgram

fun List<CardProgram>?.isOutdated(): Boolean {
  return isNullOrEmpty() || any { it.isOutdated() }
}

fun CardProgram?.isOutdated(): Boolean {
  return this == null || isExpired()
}
