/*
 * Defines the request and result shapes for asking for a code for a mobile number over a chosen
 * channel and for verifying a code.
 */
package de.tortanix.bela.bcc.domain.model.contract

import de.tortanix.bela.bcc.domain.model.MobileChannel

object MobileContracts {

    object MobileCode {

        sealed interface Request {
            class Verify(val mobileNumber: String, val code: String) : Request
            class Channel(val mobileNumber: String, val channel: MobileChannel) : Request
        }

        /**
         * Each result holds only the mobile number, so its subtype is the only status.
         */
        sealed interface Result {
            class Verified(val mobileNumber: String) : Result
            class Pending(val mobileNumber: String) : Result
        }
    }
}
