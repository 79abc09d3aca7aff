/*
 * Class annotation kept at runtime so asScreen can read its screen name by reflection.
 */
package de.tortanix.analytics

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackingScreen(val screenName: String)
