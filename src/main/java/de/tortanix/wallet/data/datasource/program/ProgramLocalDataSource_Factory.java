/*
 * Builds ProgramLocalDataSource instances that need a Kotlin CoroutineScope and a CardProgramDao.
 * The factory keeps providers for both, and each get resolves the scope first and the DAO second,
 * passing them in that order to newInstance and on to the constructor.
 */
package de.tortanix.wallet.data.datasource.program;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.db.dao.CardProgramDao;

import kotlinx.coroutines.CoroutineScope;

public final class ProgramLocalDataSource_Factory implements Factory<ProgramLocalDataSource> {
  /**
   * The scope comes from outside the data source; this factory only forwards whatever the provider
   * returns on each get.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CardProgramDao> programDaoProvider;

  private ProgramLocalDataSource_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<CardProgramDao> programDaoProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.programDaoProvider = programDaoProvider;
  }

  @Override
  public ProgramLocalDataSource get() {
    return newInstance(externalScopeProvider.get(), programDaoProvider.get());
  }

  public static ProgramLocalDataSource_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CardProgramDao> programDaoProvider) {
    return new ProgramLocalDataSource_Factory(externalScopeProvider, programDaoProvider);
  }

  public static ProgramLocalDataSource newInstance(CoroutineScope externalScope,
      CardProgramDao programDao) {
    return new ProgramLocalDataSource(externalScope, programDao);
  }
}
