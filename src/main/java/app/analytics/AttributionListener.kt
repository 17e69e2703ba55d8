package app.analytics

/** Hears the attribution id (adid) when attribution starts and each time it changes. */
fun interface AttributionListener {
    fun onAdidReceived(adid: String?)
}
