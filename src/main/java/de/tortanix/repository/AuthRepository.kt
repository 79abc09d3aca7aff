package de.tortanix.repository

/**
 * Repository handling authentication
 */
interface AuthRepository : Repository {

    /**
     * Check if user is authenticated.
     */
    suspend fun isAuthenticated(): Boolean
}
