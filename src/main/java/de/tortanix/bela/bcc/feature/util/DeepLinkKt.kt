package de.tortanix.bela.bcc.feature.util
