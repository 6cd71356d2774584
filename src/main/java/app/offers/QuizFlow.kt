package app.offers

import tech.skot.core.components.SKComponentVC

/** The quiz offer's answer form (NewOfferScreen): a view with no member of its own. */
interface QuizFlow : SKComponentVC
