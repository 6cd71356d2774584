package review

/** The review card's view contract ([ScreenController]) under the name that the offers screen's view injector gives it. */
typealias ReviewItemVC = ScreenController
