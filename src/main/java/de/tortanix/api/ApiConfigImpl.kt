/*
 * Supplies the API endpoint, credentials and extra request headers from string resources, read
 * through a ContextWrapper around the application context. When both API-management resources are
 * non-blank, requests go to the management URL and carry a subscription-key header; otherwise the
 * plain API URL is used.
 */
package de.tortanix.api

import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.bela.R
import de.tortanix.bela.tracking.profiling.ProfilingRepository
import javax.inject.Inject

class ApiConfigImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val profilingRepository: ProfilingRepository,
) : ContextWrapper(context), Config {

    override val url: String
    override val apiKey = getString(R.string.cfg_api_key)
    override val secret = getString(R.string.cfg_secret)

    /**
     * The map is rebuilt on each read, so profiling headers reflect their current values. A
     * profiling header with the subscription key name replaces that key.
     */
    override val additionalHeaders: Map<String, String>
        get() {
            val headers = mutableMapOf<String, String>()

            if (useApiManagement()) {
                headers[SUBSCRIPTION_KEY_NAME] = apiManagementSubscriptionKey
            }

            profilingRepository.httpHeaders.forEach {
                headers[it.key] = it.value
            }

            return headers
        }

    private val apiManagementUrl = getString(R.string.cfg_api_management_url)
    private val apiManagementSubscriptionKey = getString(R.string.cfg_api_management_subscription_key)

    private fun useApiManagement() = apiManagementUrl.isNotBlank() && apiManagementSubscriptionKey.isNotBlank()

    /**
     * This block runs after apiManagementUrl and the key are set above, because Kotlin runs
     * initialisers and init blocks in declaration order.
     */
    init {
        url = when (useApiManagement()) {
            true -> apiManagementUrl
            false -> getString(R.string.cfg_api_url)
        }
    }

    private companion object {
        private const val SUBSCRIPTION_KEY_NAME = "Ocp-Apim-Subscription-Key"
    }
}
