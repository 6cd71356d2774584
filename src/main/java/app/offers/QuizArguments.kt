package app.offers

/** A quiz card button's tap, as the discount ticket hands it to its button (the view injector's name for it). */
typealias QuizArguments = app.factory.QuizArguments
