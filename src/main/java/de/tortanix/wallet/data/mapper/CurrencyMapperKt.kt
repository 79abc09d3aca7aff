package de.tortanix.wallet.data.mapper
