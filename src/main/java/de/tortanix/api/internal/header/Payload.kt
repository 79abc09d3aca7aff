package de.tortanix.api.internal.header
