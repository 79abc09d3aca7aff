/*
 * A form is valid only when neither field currently holds an error; no validator runs here.
 */
@file:JvmName("AddMobileContractKt")

package de.tortanix.bela.bcc.feature.mobile

import de.tortanix.bela.bcc.feature.mobile.AddMobileContract.Form

fun Form.isValid(): Boolean =
    channel.error == null
            && mobileNumber.error == null
