/*
 * Supplies the contents of Google Maps marker info windows. A single custom view is inflated and
 * bound once, at construction. For each marker, its title and snippet are written into that same
 * view's two text fields, which then sit inside the default window frame.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import us.dorvobex.purplevrs.R

class MarkerInfoWindowAdapter(context: Context) : GoogleMap.InfoWindowAdapter {
    @BindView(R.id.info_window_title_tv)
    lateinit var message: TextView
    @BindView(R.id.info_window_telephone_tv)
    lateinit var phoneNumber: TextView
    private val customView: View

    /**
     * The same view instance is returned for every marker, so only the most recently requested
     * marker's text is shown.
     */
    override fun getInfoContents(marker: Marker): View? {
        message.text = marker.title
        phoneNumber.text = marker.snippet
        return customView
    }

    override fun getInfoWindow(marker: Marker): View? { // Return null to indicate that the
        // default window (white bubble)
        // should be used
        return null
    }

    /**
     * Runs before any callback, so the lateinit text views are bound by the time getInfoContents
     * uses them.
     */
    init {
        customView = LayoutInflater.from(context).inflate(R.layout.marker_item_info, null)
        ButterKnife.bind(this, customView)
    }
}
