package de.tortanix.api
