package app.subscription2

/** What a [ScreenRefresher] refreshes. */
interface RefreshOwner {
    fun refresh()
}
