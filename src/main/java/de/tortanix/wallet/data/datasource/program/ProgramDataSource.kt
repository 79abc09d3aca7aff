/*
 * Contract for anything that can supply the full list of card programs as a Result.
 */
package de.tortanix.wallet.data.datasource.program

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.domain.model.CardProgram

interface ProgramDataSource {
  suspend fun getList() : Result<List<CardProgram>, Error>
}
