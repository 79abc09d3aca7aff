/*
 * Shortcuts for the "code" query value and the first path value.
 */
package de.tortanix.bela.navigation.deeplink

val DeepLink.queryCode: String? get() = query[QueryParameter.CODE]
val DeepLink.id get() = params.firstOrNull()?.value
val DeepLink.code get() = id
