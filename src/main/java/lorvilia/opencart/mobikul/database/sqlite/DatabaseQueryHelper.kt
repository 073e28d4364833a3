/*
 * Key-value cache in SQLite: saveData stores one row per key, and getData returns a cursor over
 * that key's data column.
 */
package lorvilia.opencart.mobikul.database.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Offline cache of API responses: one JSON text per key (e.g. "getHomepage"). */
class DatabaseQueryHelper(context: Context) : SQLiteOpenHelper(context, "offline.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE cache (key TEXT PRIMARY KEY, data TEXT, extra TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table and its rows, then recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS cache")
        onCreate(db)
    }

    /** Cursor whose column 0 of the first row is the stored JSON of [key] (no row when nothing is stored). */
    fun getData(key: String, args: Array<String>?): Cursor =
        readableDatabase.rawQuery("SELECT data FROM cache WHERE key = ?", arrayOf(key))

    fun saveData(key: String, data: String, extra: String?) {
        val values = ContentValues()
        values.put("key", key)
        values.put("data", data)
        values.put("extra", extra)
        // CONFLICT_REPLACE makes a second save under the same key replace the row, so each key
        // holds only its latest data and extra.
        writableDatabase.insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
