package clip

/**
 * Loading carries no data; only Success holds a clip result.
 */
sealed class ClipOfferState {
    object Loading : ClipOfferState()
    /** The server refused the clip with a 400 that carries no error code. */
    object BadRequest : ClipOfferState()
    data class Success(val clipOfferResult: ClipOfferResult) : ClipOfferState()
}
