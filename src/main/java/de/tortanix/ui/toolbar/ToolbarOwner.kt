/*
 * Anything that exposes a Toolbar, so that the ToolbarOwner extensions can delegate to it.
 */
package de.tortanix.ui.toolbar

import androidx.appcompat.widget.Toolbar

interface ToolbarOwner {
  val toolbar: Toolbar
}
