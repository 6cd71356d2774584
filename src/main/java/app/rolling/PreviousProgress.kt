package app.rolling

/**
 * Position précédente du rouleau.
 */
data class PreviousProgress(
    val currentIndex: Int,
    val offsetPercentage: Double,
    val progress: Double,
    val currentChar: Char,
    val currentWidth: Float
)
