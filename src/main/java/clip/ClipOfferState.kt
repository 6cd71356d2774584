package clip

/**
 * Loading carries no data; only Success holds a clip result.
 */
sealed class ClipOfferState {
    object Loading : ClipOfferState()
    data class Success(val clipOfferResult: ClipOfferResult) : ClipOfferState()
}
