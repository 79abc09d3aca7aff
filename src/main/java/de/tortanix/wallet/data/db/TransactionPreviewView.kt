/*
 * Deprecated class that declares no properties or other members.
 */
package de.tortanix.wallet.data.db

@Deprecated("")
class TransactionPreviewView
