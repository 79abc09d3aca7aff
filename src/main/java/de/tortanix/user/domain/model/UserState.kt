/*
 * Either no signed-in user, or an authenticated state carrying its User.
 */
package de.tortanix.user.domain.model

sealed interface UserState {
    data object Anonymous : UserState
    data class Authenticated(val user: User) : UserState
}
