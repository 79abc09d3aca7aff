package de.tortanix.bela.bcc.domain.model
