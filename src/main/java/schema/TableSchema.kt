package schema

import androidx.room.util.TableInfo

/**
 * A column as the delegate writes it: primary-key position and origin first, then name, SQL
 * type, default as written in the CREATE statement, and whether it is NOT NULL.
 */
fun column(
    primaryKeyPosition: Int,
    createdFrom: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
