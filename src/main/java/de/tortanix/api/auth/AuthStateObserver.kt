package de.tortanix.api.auth

import kotlinx.coroutines.flow.SharedFlow

/** Provides public access to auth states */
interface AuthStateObserver : AuthStateOwner {

  /** Published when the app becomes authenticated */
  val authenticated: SharedFlow<Unit>

  /** Published when the app receives a reset */
  val reset: SharedFlow<Unit>
}
