/*
 * Holds the query key that the queryCode extension reads.
 */
package de.tortanix.bela.navigation.deeplink

object QueryParameter {
    const val CODE = "code"
}
