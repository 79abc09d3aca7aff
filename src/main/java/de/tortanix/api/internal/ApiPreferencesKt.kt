/*
 * Declares the Context extension that provides the single Preferences DataStore file that
 * ApiPreferences reads and writes.
 */
@file:JvmName("ApiPreferencesKt")

package de.tortanix.api.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.apiPreferences: DataStore<Preferences> by preferencesDataStore(name = ApiPreferences.PREFERENCES)
