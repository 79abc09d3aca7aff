package de.tortanix.loyalty.data.repository
