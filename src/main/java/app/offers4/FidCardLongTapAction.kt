/*
 * Action run on a long tap of the fid card; it only writes a log line.
 */
package app.offers4

import logging.AppLogger

class FidCardLongTapAction: () -> Unit {

    override fun invoke() {
        AppLogger.log("Fid card long tap")
    }

}
