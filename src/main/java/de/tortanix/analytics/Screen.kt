/*
 * Builds an analytics screen record from any object: its class's TrackingScreen name, or null when
 * unannotated, plus its simple class name.
 */
package de.tortanix.analytics

data class Screen(val name: String?, val className: String) {

    override fun toString(): String = "Screen(name=$name, className='$className')"
}

internal fun Any.asScreen(): Screen {
    val clazz = javaClass
    val screenName = clazz.getAnnotation(TrackingScreen::class.java)?.screenName

    return Screen(screenName, clazz.simpleName)
}
