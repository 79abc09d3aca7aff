package de.tortanix.wallet.feature.checkout

// A bitmap config can only be built once both the data and the target size are known.
fun CodeContract.Code.toBitmapCodeConfig(): BitmapCode.Config? {
    if (data == null) return null
    if (size == null) return null
    // The null checks above smart-cast data and size to non-null.
    return BitmapCode.Config(
        data = data,
        type = format,
        size = size
    )
}
