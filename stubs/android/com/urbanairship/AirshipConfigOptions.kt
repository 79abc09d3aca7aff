// Stand-in for the Airship SDK's com.urbanairship.AirshipConfigOptions (not served by any registry): the
// options the autopilot sets; the key, secret and log level in use follow inProduction.
package com.urbanairship

import android.util.Log

class AirshipConfigOptions private constructor(builder: Builder) {

    val inProduction: Boolean = builder.inProduction
    val appKey: String? = if (inProduction) builder.appKey else builder.developmentAppKey
    val appSecret: String? = if (inProduction) builder.appSecret else builder.developmentAppSecret
    val logLevel: Int = if (inProduction) builder.productionLogLevel else builder.developmentLogLevel
    val notificationChannel: String? = builder.notificationChannel
    val notificationIcon: Int = builder.notificationIcon
    val notificationAccentColor: Int = builder.notificationAccentColor
    val urlAllowListScopeOpenUrl: List<String> = builder.urlAllowListScopeOpenUrl.toList()

    /**
     * The constructor is internal in this stub, so code outside this module must start from
     * newBuilder(); the Airship SDK's Builder has a public constructor and can be created
     * directly.
     */
    class Builder internal constructor() {
        internal var inProduction = false
        internal var appKey: String? = null
        internal var appSecret: String? = null
        internal var productionLogLevel = Log.ERROR
        internal var developmentAppKey: String? = null
        internal var developmentAppSecret: String? = null
        internal var developmentLogLevel = Log.DEBUG
        internal var notificationChannel: String? = null
        internal var notificationIcon = 0
        internal var notificationAccentColor = 0
        internal var urlAllowListScopeOpenUrl: Array<String> = emptyArray()

        fun setInProduction(inProduction: Boolean) = apply { this.inProduction = inProduction }
        fun setAppKey(appKey: String) = apply { this.appKey = appKey }
        fun setAppSecret(appSecret: String) = apply { this.appSecret = appSecret }
        fun setProductionLogLevel(logLevel: Int) = apply { productionLogLevel = logLevel }
        fun setDevelopmentAppKey(appKey: String) = apply { developmentAppKey = appKey }
        fun setDevelopmentAppSecret(appSecret: String) = apply { developmentAppSecret = appSecret }
        fun setDevelopmentLogLevel(logLevel: Int) = apply { developmentLogLevel = logLevel }
        fun setNotificationChannel(channel: String) = apply { notificationChannel = channel }
        fun setNotificationIcon(icon: Int) = apply { notificationIcon = icon }
        fun setNotificationAccentColor(color: Int) = apply { notificationAccentColor = color }
        fun setUrlAllowListScopeOpenUrl(urls: Array<String>) = apply { urlAllowListScopeOpenUrl = urls }

        fun build() = AirshipConfigOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
