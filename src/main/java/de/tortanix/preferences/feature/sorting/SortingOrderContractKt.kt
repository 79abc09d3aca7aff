package de.tortanix.preferences.feature.sorting
