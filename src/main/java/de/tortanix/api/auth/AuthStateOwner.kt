package de.tortanix.api.auth

/** Provides public access to auth states */
interface AuthStateOwner {

  /** Returns whether the app is anonymous */
  suspend fun isAnonymous(): Boolean {
    // Anonymous simply means not authenticated; no separate state is consulted.
    return !isAuthenticated()
  }

  /** Returns whether the app is authenticated */
  suspend fun isAuthenticated(): Boolean
}
