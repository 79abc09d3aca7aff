package de.tortanix.bela.di.entrypoint

import de.tortanix.info.domain.repository.InfoRepository

/**
 * Lets code outside Hilt injection fetch the InfoRepository from the application graph.
 */
interface InfoRepositoryEntryPoint {
  fun getInfoRepository(): InfoRepository
}
