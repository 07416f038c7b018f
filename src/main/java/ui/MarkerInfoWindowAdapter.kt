/*
 * Supplies the Google Maps info window for markers from a single layout that is inflated once. The
 * marker's title and snippet are written into two TextViews each time a window is shown.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import us.dorvobex.purplevrs.R

class MarkerInfoWindowAdapter(context: Context) : GoogleMap.InfoWindowAdapter {

    private var customView = LayoutInflater.from(context).inflate(R.layout.marker_item_info, null)

    val message : TextView = customView.findViewById(R.id.info_window_title_tv)
    val phoneNumber : TextView = customView.findViewById(R.id.info_window_telephone_tv)

    /**
     * Returning null keeps the map's default window frame, and the map then calls getInfoContents
     * for the inner content.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    /**
     * The same view instance is reused for every marker, and its texts are overwritten on each
     * call.
     */
    override fun getInfoContents(marker: Marker): View? {
        message.text = marker.title
        phoneNumber.text = marker.snippet
        return customView
    }
}
