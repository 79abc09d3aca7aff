package de.tortanix

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.app.ApplicationMode
import de.tortanix.log.Log
import javax.inject.Inject

/**
 * The application mode of a published build: it adds no development tools, so its startup step
 * only records the mode.
 */
class PublishMode @Inject constructor(
    @ApplicationContext private val context: Context
) : ApplicationMode {

    override suspend fun init() {
        Log.info(this) { "Application mode: publish (${context.packageName})." }
    }
}
