package app.sponsorship

import tech.skot.core.components.SKScreenVC

/** The how-it-works screen's view contract (HowItWorksScreen): its text is given at construction. */
interface ChallengeState : SKScreenVC
