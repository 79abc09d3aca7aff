/*
 * Keeps samples in a list guarded by one lock, so producers can append while another thread copies
 * the list or prunes entries by predicate.
 */
package com.sytalor.library.internal.tasks.behav.Commotion

open class SampleBuffer<T: Any> {
    private val samples = arrayListOf<SendableWrapper<*>>()
    protected val lock = Any()
    fun snapshot(): List<T> = synchronized(lock) { samples.toList() as List<T> }
    fun add(sample: SendableWrapper<*>) { synchronized(lock) { samples.add(sample) } }
    fun removeMatching(predicate: (SendableWrapper<*>) -> Boolean) { synchronized(lock) { samples.removeAll(predicate) } }
}
