/*
 * Connects an AppCompat SearchView to a single event lambda. setCallback installs one Callback as
 * both the query-text listener and the close listener, and Callback turns each framework call into
 * an Event. Text changes and submits are forwarded only while the view is expanded, meaning not
 * iconified. Otherwise they are logged and dropped. Close is always forwarded.
 */
package de.tortanix.ui.toolbar

import de.tortanix.log.logger

object SearchView {

  // ===============================================================================================
  // Listener
  // ===============================================================================================

  internal fun androidx.appcompat.widget.SearchView.setCallback(onEvent: (Event) -> Unit) {
    // One instance fills both listener roles. Replacing either listener later detaches only that
    // half.
    val callback = Callback(this, onEvent)
    setOnQueryTextListener(callback)
    setOnCloseListener(callback)
  }

  class Callback(
    private val searchView: androidx.appcompat.widget.SearchView,
    val onEvent: (Event) -> Unit,
  ) : androidx.appcompat.widget.SearchView.OnQueryTextListener,
    androidx.appcompat.widget.SearchView.OnCloseListener {

    // =============================================================================================
    // UI Callbacks
    // =============================================================================================

    override fun onQueryTextSubmit(query: String?): Boolean {
      // isOpen is !isIconified, so a submit while collapsed never reaches onEvent.
      if (searchView.isOpen()) {
        onEvent(Event.Submit(query))
      } else {
        log.warning("'onQueryTextSubmit' called but SearchView was not open.")
      }
      // Returning true marks the submit as handled, so the SearchView skips its default submit
      // action.
      return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
      if (searchView.isOpen()) {
        onEvent(Event.TextChanged(newText))
      } else {
        log.warning("'onQueryTextChange' called but SearchView was not open.")
      }
      // Returning true tells the SearchView that the listener has handled the change.
      return true
    }

    override fun onClose(): Boolean {
      log.verbose { "Search view closed." }
      onEvent(Event.Closed)
      // Returning false lets the SearchView run its default close behaviour of clearing and
      // collapsing.
      return false
    }

    // =============================================================================================
    // Log
    // =============================================================================================

    private val log by logger()
  }

  // ===============================================================================================
  // Search Event
  // ===============================================================================================

  sealed interface Event {
    data object Closed : Event
    /**
     * The text may be null, exactly as the framework passed it.
     */
    data class TextChanged(val newText: String?) : Event
    data class Submit(val query: String?) : Event
  }
}
