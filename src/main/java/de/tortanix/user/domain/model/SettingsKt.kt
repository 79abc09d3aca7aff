@file:JvmName("SettingsKt")

package de.tortanix.user.domain.model

import java.time.LocalDate

// Latest birth date allowed for someone of at least this many years.
fun Int.minAgeAsMaxDate(): LocalDate =
    LocalDate.now().minusYears(toLong())
