/*
 * Provides one application-wide coroutine scope on the default dispatcher binding, for work that
 * must outlive single screens.
 */
package de.tortanix.app.io

import dagger.Module
import dagger.Provides

import de.tortanix.coroutine.ApplicationScope
import de.tortanix.coroutine.DefaultDispatcher

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutinesScopeModule {

    @ApplicationScope
    @Singleton
    @Provides
    fun provideApplicationCoroutineScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob stops one failing child from cancelling the scope or its siblings.
        return CoroutineScope(SupervisorJob() + dispatcher)
    }
}
