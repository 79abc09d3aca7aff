/*
 * Treats a null or empty notification list as outdated data.
 */
@file:JvmName("NotificationLocalDataSourceKt")

package de.tortanix.user.data.datasource

import de.tortanix.user.domain.model.Notification

fun List<Notification>?.isOutdated() = isNullOrEmpty()
