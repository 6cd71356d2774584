package app.offers4

/** The poll prompt's dismiss action, as the review popin and its close callback hold it. */
typealias PollPromptDismissAction = () -> Unit
