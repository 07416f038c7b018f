package us.dorvobex.core.database.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from renaming or removing the fields, and Parcelize generates the
 * Parcelable code from the constructor properties.
 */
@Keep
@Parcelize
data class V2VDestinationEntity(
    var id: Long = 0,
    var userId: Long = 0,
    var destination: String? = null,
    var isPrimaryDestination: Boolean = false,
    var v2VDestinationOrder: Long = 0,
    var v2VDestinationID: Long = 0,
    var v2VDestinationTypeID: String? = null,
    var v2VDestinationTypeName: String? = null
) : Parcelable
