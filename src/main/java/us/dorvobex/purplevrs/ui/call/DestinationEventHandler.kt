/*
 * Handles navigation destinations that no earlier handler consumed. Each one is logged, then acted
 * on: exit navigates up through the view's nav controller, and the other two ask the call fragment
 * to open the second-number screen or the transfer screen.
 */
package us.dorvobex.purplevrs.ui.call

import android.view.View
import androidx.navigation.Navigation
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.navigation.CallTransferDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.SendSecondNumberDestination
import us.dorvobex.purplevrs.utils.event.EventHandler

class DestinationEventHandler(
    private val view: View,
    private val fragment: CallFragment
) : EventHandler<Destination> {
    override fun onEventUnHandled(data: Destination) {
        Logger.d("Call.UI", "nav: $data")
        // Any other Destination type is only logged and causes no navigation.
        when (data) {
            is ExitDestination -> Navigation.findNavController(view).navigateUp()
            is SendSecondNumberDestination -> fragment.showSendSecondNumber()
            is CallTransferDestination ->
                fragment.showCallTransfer(data.userId, data.callHandle)
        }
    }
}
