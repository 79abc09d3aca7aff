/*
 * Reads the code query parameter from a parsed query map and yields null when it is absent.
 */
package de.tortanix.bela.bcc.feature.util

object DeepLink {
  const val URI = "bela-firmenkundenkarte"
  private const val QUERY_PARAM_CODE = "code"

  val Map<String, String>.code: String? get() = get(QUERY_PARAM_CODE)

}
