package app.home

/** An action proposed to the user: its label, and what accepting it runs. */
class ActionProposal(val label: String, val action: () -> Unit)
