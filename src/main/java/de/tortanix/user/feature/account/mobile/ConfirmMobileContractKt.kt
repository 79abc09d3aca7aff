/*
 * Treats a form as valid when its code field reports no error.
 */
@file:JvmName("ConfirmMobileContractKt")

package de.tortanix.user.feature.account.mobile

fun ConfirmMobileContract.Form.isValid(): Boolean {
    return code.error == null
}
