package de.tortanix.bela.bcc.data.db.entity
