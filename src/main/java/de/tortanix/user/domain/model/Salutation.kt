/*
 * Forms of address, each with a fixed integer code.
 */
package de.tortanix.user.domain.model

enum class Salutation(val value: Int) {
    MR(1),
    MRS(2),
    MX(3);
}
