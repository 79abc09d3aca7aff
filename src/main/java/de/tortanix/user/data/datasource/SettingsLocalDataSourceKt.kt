@file:JvmName("SettingsLocalDataSourceKt")

package de.tortanix.user.data.datasource

import de.tortanix.user.domain.model.Settings

// Missing settings or settings lacking required lists count as outdated.
internal fun Settings?.isOutdated() = this == null ||
    titles.isEmpty() ||
    countryCodes.isEmpty() ||
    (isSecurityQuestionRequired && securityQuestions.isEmpty())
