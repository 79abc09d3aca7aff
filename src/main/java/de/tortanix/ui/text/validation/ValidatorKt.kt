package de.tortanix.ui.text.validation
