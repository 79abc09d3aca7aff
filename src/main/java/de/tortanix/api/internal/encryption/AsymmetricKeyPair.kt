/*
 * Deprecated pairing of one encryption holder with one decryption holder.
 */
package de.tortanix.api.internal.encryption

@Deprecated("")
abstract class AsymmetricKeyPair<out PublicKey : EncryptionKeyHolder, out PrivateKey : DecryptionKeyHolder>(
    val `public`: PublicKey,
    val `private`: PrivateKey,
)
