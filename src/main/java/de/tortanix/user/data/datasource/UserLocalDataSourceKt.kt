/*
 * A missing (null) user always counts as outdated.
 */
@file:JvmName("UserLocalDataSourceKt")

package de.tortanix.user.data.datasource

import de.tortanix.user.domain.model.User

fun User?.isOutdated(): Boolean = this == null
