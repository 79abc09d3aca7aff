/*
 * Lists the two symbologies a checkout code can use.
 */
package de.tortanix.wallet.feature.checkout

enum class CodeType {
    QR_CODE,
    CODE_128,
}
