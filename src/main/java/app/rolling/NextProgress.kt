package app.rolling

/**
 * Prochaine position du rouleau.
 */
data class NextProgress(val currentIndex: Int, val offsetPercentage: Double, val progress: Double)
