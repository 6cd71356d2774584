package productreview

/** The product rating's view contract ([ScreenViewModel]) under the name that its view ([ProductReviewVC]) gives it. */
typealias ProductReviewDelegate = ScreenViewModel
