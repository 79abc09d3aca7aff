package de.tortanix.app.components.dialog
