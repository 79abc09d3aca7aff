/*
 * Declares an API route that also exposes auth state through AuthStateOwner.
 */
package de.tortanix.api

import de.tortanix.api.auth.AuthStateOwner

interface Route : AuthStateOwner
