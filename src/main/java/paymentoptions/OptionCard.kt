package paymentoptions

/** A payment option card as the view injector names it: its label's and detail's types. */
interface OptionCard {
    interface Label
    interface Detail
}
