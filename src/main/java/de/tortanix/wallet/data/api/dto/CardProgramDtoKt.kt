package de.tortanix.wallet.data.api.dto
