/*
 * Supplies Dagger bindings that expose the kotlinx coroutine dispatchers under qualifier
 * annotations, so consumers inject a CoroutineDispatcher by role rather than naming Dispatchers
 * directly.
 */
package de.tortanix.app.io

import dagger.Module
import dagger.Provides

import de.tortanix.coroutine.DefaultDispatcher
import de.tortanix.coroutine.IoDispatcher
import de.tortanix.coroutine.MainDispatcher
import de.tortanix.coroutine.MainImmediateDispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class CoroutinesDispatchersModule {

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate runs a block at once when already on the main thread instead of reposting it.
     */
    @MainImmediateDispatcher
    @Provides
    fun provideMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
