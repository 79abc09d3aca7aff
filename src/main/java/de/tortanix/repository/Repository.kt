/*
 * Marker interface with no members, extended by specific repository contracts such as
 * authentication.
 */
package de.tortanix.repository

interface Repository
