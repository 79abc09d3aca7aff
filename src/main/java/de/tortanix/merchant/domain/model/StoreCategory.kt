package de.tortanix.merchant.domain.model
