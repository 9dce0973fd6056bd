/*
 * Keeps pages and posts as JSON text in the pages and posts tables, one row per id. insert
 * serializes a record with Gson and writes it, replacing on conflict. select reads the json column
 * of rows matching an id and parses each row back into the requested class.
 */
package database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import entity.PostEntity

/**
 * Reads and writes the offline copies of pages and posts. A record stored again under the same id
 * replaces the old one.
 */
open class PostDao(private val db: SQLiteDatabase) {
    private val gson = Gson()

    fun insertPage(page: CachedPage) = insert("pages", page.id, page)

    /**
     * CachedPageRow is an alias of CachedPage, so this returns the same list as getCachedPages.
     */
    open fun getRowsByPageId(pageId: String) = select("pages", pageId, CachedPageRow::class.java)

    fun getCachedPages(pageId: String) = select("pages", pageId, CachedPage::class.java)

    fun insertPost(post: PostEntity) = insert("posts", post.id, post)

    /**
     * Same query and type as getPostEntities; only this one is open to overriding.
     */
    open fun getPostRows(postId: String) = select("posts", postId, PostEntity::class.java)

    fun getPostEntities(postId: String) = select("posts", postId, PostEntity::class.java)

    private fun insert(table: String, id: String, record: Any) {
        val values = ContentValues().apply {
            put("id", id)
            put("json", gson.toJson(record))
        }
        // id is the primary key, so writing an existing id replaces its row instead of adding a
        // second one.
        db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * The id is bound as a query argument. The table name is interpolated, but comes only from the
     * fixed names above. The cursor is closed by use. The result is empty when no row matches, and
     * has at most one entry because id is unique.
     */
    private fun <T> select(table: String, id: String, type: Class<T>): List<T> =
        db.rawQuery("SELECT json FROM $table WHERE id = ?", arrayOf(id)).use { cursor ->
            generateSequence { if (cursor.moveToNext()) gson.fromJson(cursor.getString(0), type) else null }.toList()
        }
}
