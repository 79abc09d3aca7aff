package de.tortanix.io.preferences

/**
 * Constants used for the preferences [androidx.datastore.core.DataStore].
 */
internal object Constants {
    /**
     * File name of the DataStore; renaming it leaves previously saved values unread.
     */
    const val PREFERENCES = "de.tortanix.app"
}
