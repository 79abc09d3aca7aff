/*
 * Lets a nullable AuthData be checked directly, with null counting as invalid.
 */
package de.tortanix.api.internal.data

fun AuthData?.isValid(): Boolean {
    // Inside this extension, the member isValid takes precedence, so the call does not recurse.
    return this != null && this.isValid()
}
