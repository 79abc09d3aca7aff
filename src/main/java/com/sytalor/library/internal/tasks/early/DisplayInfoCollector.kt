/*
 * Supplies display snapshots; DisplayTask accepts any implementation through its constructor.
 */
package com.sytalor.library.internal.tasks.early

interface DisplayInfoCollector {
    fun collect(): Array<DisplayInfo>
}
