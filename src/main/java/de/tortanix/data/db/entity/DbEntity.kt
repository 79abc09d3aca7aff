/*
 * Base class whose modified timestamp defaults to construction time in epoch milliseconds.
 */
package de.tortanix.data.db.entity

abstract class DbEntity(var modified: Long = System.currentTimeMillis())
