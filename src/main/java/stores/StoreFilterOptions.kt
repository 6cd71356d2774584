package stores

/** The store locator's filter options. */
object StoreFilterOptions {
    /** Which store brands the map shows: all, Casino supermarkets, or Géant (with Hyperfrais). */
    enum class StoreTypeFilter { All, Casino, Geant }
}
