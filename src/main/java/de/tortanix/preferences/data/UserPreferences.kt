/*
 * Stores the night-mode choice as an integer in the app's preferences DataStore and reads it back
 * as a NightModeType. The public setter hands the enum's mode value to a private Int overload. The
 * getter maps the stored Int through NightModeType.parse.
 */
package de.tortanix.preferences.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.io.preferences.preferences
import de.tortanix.io.preferences.load
import de.tortanix.io.preferences.save
import de.tortanix.preferences.domain.model.NightModeType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserPreferences @Inject constructor(
    @ApplicationContext context: Context
) {

    private val preferences: DataStore<Preferences> = context.preferences
    /**
     * Saved values live under this key name, so renaming the constant would stop earlier saved
     * choices from being read.
     */
    private val nightModeKey: Preferences.Key<Int> = intPreferencesKey(KEY_NIGHT_MODE)

    companion object {
        private const val KEY_NIGHT_MODE = "night_mode"
    }

    suspend fun setNightMode(nightModeType: NightModeType) {
        setNightMode(nightModeType.mode)
    }

    private suspend fun setNightMode(mode: Int) = preferences.save(nightModeKey, mode)

    /**
     * The default applies only when load returns null. A stored int that parse does not recognise
     * becomes SYSTEM, not the default. For example, a stored MODE_NIGHT_YES gives ACTIVE.
     */
    suspend fun getNightMode(defaultValue: NightModeType = NightModeType.SYSTEM): NightModeType =
        preferences.load(nightModeKey)?.let { NightModeType.parse(it) } ?: defaultValue

}
