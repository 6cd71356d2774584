package coil.size

/** A [SizeResolver] that wraps an [OriginalSize] instance. */
internal data class RealSizeResolver(private val size: OriginalSize) : SizeResolver {

    /**
     * Returns the same OriginalSize on every call without measuring anything.
     */
    override suspend fun size() = size
}
