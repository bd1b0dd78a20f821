package db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Local record of Google Play purchases (user, target user, order, product, token), kept until the server confirms them. */
class StatsTracker(context: Context) : SQLiteOpenHelper(context, "recharge.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE recharge (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, other_id TEXT, order_id TEXT, sku TEXT, token TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** The new row's id, or -1 when the insert failed. */
    fun insert(userId: String?, otherId: String?, orderId: String?, sku: String?, token: String?): Long =
        writableDatabase.insert("recharge", null, ContentValues().apply {
            put("user_id", userId); put("other_id", otherId); put("order_id", orderId); put("sku", sku); put("token", token)
        })
}
