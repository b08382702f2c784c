// Stand-in for Urban Airship's com.urbanairship.AirshipConfigOptions.
package com.urbanairship

/**
 * Copies a Builder's values into read-only fields. The site defaults to SITE_US, and a null allow
 * list becomes an empty list.
 */
class AirshipConfigOptions private constructor(builder: Builder) {
    val appKey: String? = builder.appKey
    val appSecret: String? = builder.appSecret
    val site: String = builder.site
    val notificationAccentColor: Int = builder.notificationAccentColor
    val notificationIcon: Int = builder.notificationIcon
    val notificationChannel: String? = builder.notificationChannel
    val urlAllowList: List<String> = builder.urlAllowList

    class Builder {
        internal var appKey: String? = null
        internal var appSecret: String? = null
        internal var site: String = SITE_US
        internal var notificationAccentColor = 0
        internal var notificationIcon = 0
        internal var notificationChannel: String? = null
        internal var urlAllowList: List<String> = emptyList()

        fun setAppKey(appKey: String?) = apply { this.appKey = appKey }
        fun setAppSecret(appSecret: String?) = apply { this.appSecret = appSecret }
        fun setSite(site: String) = apply { this.site = site }
        fun setNotificationAccentColor(color: Int) = apply { notificationAccentColor = color }
        fun setNotificationIcon(icon: Int) = apply { notificationIcon = icon }
        fun setNotificationChannel(channel: String?) = apply { notificationChannel = channel }
        fun setUrlAllowList(urls: Array<String>?) = apply { urlAllowList = urls?.toList().orEmpty() }
        fun build() = AirshipConfigOptions(this)
    }

    companion object {
        const val SITE_US = "US"
        const val SITE_EU = "EU"

        @JvmStatic
        fun newBuilder() = Builder()
    }
}
