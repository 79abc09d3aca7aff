package de.tortanix.app.ui.message
