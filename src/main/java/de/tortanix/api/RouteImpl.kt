/*
 * Base route that keeps the ApiClient and delegates AuthStateOwner to
 * AuthStateObserverImpl(apiClient).
 */
package de.tortanix.api

import de.tortanix.api.auth.AuthStateObserverImpl
import de.tortanix.api.auth.AuthStateOwner

abstract class RouteImpl(
    val apiClient: ApiClient
) : Route, AuthStateOwner by AuthStateObserverImpl(apiClient)
