package de.tortanix.wallet.domain.model
