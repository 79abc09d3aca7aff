/*
 * Type checks on Error; isNetworkError is true for every Network subtype.
 */
package de.tortanix.data

val Error.isNetworkError: Boolean
    get() = this is Error.Network

val Error.isDataNotFound: Boolean
    get() = this is Error.Data.NotFound

val Error.isUnauthorized: Boolean
    get() = this is Error.Unauthorized

val Error.isIllegalState: Boolean
    get() = this is Error.IllegalState
