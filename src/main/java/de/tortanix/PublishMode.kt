package de.tortanix

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.app.ApplicationMode
import javax.inject.Inject

/**
 * The mode of the published app: it sets up no developer tools at startup.
 */
class PublishMode @Inject constructor(
    @ApplicationContext private val context: Context
) : ApplicationMode {

    override suspend fun init() {
    }
}
