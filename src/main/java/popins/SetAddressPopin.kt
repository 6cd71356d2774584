package popins

/** The set-address popin as the view injector names it (createContent): its dismissing callback's type. */
interface SetAddressPopin {
    interface DismissingCallback : () -> Unit
}
