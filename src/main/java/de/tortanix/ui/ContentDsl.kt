/*
 * DSL marker that stops implicit calls to outer builder receivers inside nested builder lambdas.
 */
package de.tortanix.ui

@DslMarker
annotation class ContentDsl
