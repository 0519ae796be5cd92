/*
 * Owns a SQLite file named kathas.db at version 1, whose schema and rows come from a bundled SQL
 * script run when the file is first created. Every item read goes through one shared SELECT whose
 * column order readItem relies on, while the locked count and unlocking work on the Locked column
 * by category id.
 */
package util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import model.KathaItem;

/**
 * The kathas table, created from assets/kathas.sql. Within a category the locked kathas come last.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * readItem reads these by index 0 to 4, so any change here must keep that order.
     */
    private static final String COLUMNS = "SELECT ID, Title, Description, Image, ShowImage FROM kathas";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "kathas.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = this.context.getAssets().open("kathas.sql")) {
            String sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Splits at a semicolon followed by optional whitespace and a line break, so no
            // statement's own text may contain that sequence; empty pieces, such as the one after
            // the final statement, are skipped.
            for (String statement : sql.split(";\\s*\\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // IOException is checked and onCreate cannot declare it, so it is rethrown unchecked
            // and the open that ran onCreate fails.
            throw new IllegalStateException("kathas.sql cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<KathaItem> getItemsByCategory(int categoryId) {
        List<KathaItem> items = new ArrayList<>();
        // Rows come in ID order; a category with no rows gives an empty list, never null.
        try (Cursor cursor = getReadableDatabase().rawQuery(COLUMNS + " WHERE CatID = ? ORDER BY ID", new String[]{String.valueOf(categoryId)})) {
            while (cursor.moveToNext()) {
                items.add(readItem(cursor));
            }
        }
        return items;
    }

    public int getLockedCount(int categoryId) {
        // COUNT returns one row even when nothing matches, so a category with nothing locked gives
        // 0 rather than an exception.
        return (int) DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT COUNT(*) FROM kathas WHERE CatID = ? AND Locked = 1", new String[]{String.valueOf(categoryId)});
    }

    public void unlockCategory(int categoryId) {
        ContentValues values = new ContentValues();
        values.put("Locked", 0);
        // Clears Locked on every row of the category in one update.
        getWritableDatabase().update("kathas", values, "CatID = ?", new String[]{String.valueOf(categoryId)});
    }

    public KathaItem getItem(int id) {
        try (Cursor cursor = getReadableDatabase().rawQuery(COLUMNS + " WHERE ID = ?", new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? readItem(cursor) : null;
        }
    }

    private static KathaItem readItem(Cursor cursor) {
        KathaItem item = new KathaItem();
        item.ID = cursor.getInt(0);
        item.Title = cursor.getString(1);
        item.Description = cursor.getString(2);
        item.Image = cursor.getString(3);
        // Any value other than 1, including 0, reads as false.
        item.ShowImage = cursor.getInt(4) == 1;
        return item;
    }
}
