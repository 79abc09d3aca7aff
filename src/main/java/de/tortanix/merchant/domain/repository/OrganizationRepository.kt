/*
 * Joins the base, remote and local repository contracts into one type, adding no methods of its
 * own.
 */
package de.tortanix.merchant.domain.repository

import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository

interface OrganizationRepository:
    Repository,
    RemoteDataRepository,
    LocalDataRepository {

}
