package sponsorship

/** The sponsors' list the view injector builds (sponsorList): its items. */
class SponsorList(val items: ArrayList<*>?)
