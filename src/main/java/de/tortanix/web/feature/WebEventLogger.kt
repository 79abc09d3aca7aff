/*
 * Web screen's event logger, built on the shared base with the injected analytics repository.
 */
package de.tortanix.web.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import javax.inject.Inject

internal class WebEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository)
