/*
 * Room converters storing a Date as its epoch-millisecond Long and back, passing null through
 * unchanged.
 */
package us.dorvobex.core.database.converter

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {

    @TypeConverter
    fun toDate(value: Long?): Date? = if (value == null) null else Date(value)

    @TypeConverter
    fun toLong(value: Date?): Long? = value?.time

}
