package de.tortanix.data.serialization
