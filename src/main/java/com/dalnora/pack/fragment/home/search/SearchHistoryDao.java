/*
 * Reads and writes the records table of search_history.db through a private SQLiteOpenHelper,
 * limiting every query and delete to rows whose username equals the key passed in. saveRecord,
 * deleteRecord and clearRecords each end by calling the registered listener, if any, on the
 * calling thread. The public database methods are synchronized on the instance, and closeDatabase
 * closes the helper.
 */
package com.dalnora.pack.fragment.home.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept in SQLite per key: newest first, one row per keyword.
 */
public class SearchHistoryDao {
    private static final String TABLE = "records";
    private final Helper helper;
    private final String key;
    private OnDataChangedListener listener;

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public SearchHistoryDao(Context context, String key) {
        this.helper = new Helper(context.getApplicationContext());
        this.key = key;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public void removeOnDataChangedListener() {
        listener = null;
    }

    public synchronized List<String> getRecords(int limit) {
        List<String> list = new ArrayList<>();
        // Rows are sorted by time, then by _id, so two saves in the same millisecond still come
        // back newest first. limit becomes the LIMIT clause, e.g. 10 yields at most ten keywords.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"keyword"}, "username = ?",
                new String[]{key}, null, null, "time DESC, _id DESC", String.valueOf(limit))) {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        }
        return list;
    }

    public synchronized void saveRecord(String keyword) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A repeated keyword loses its old row here, so searching it again moves it to the front
        // with a fresh time instead of adding a duplicate.
        db.delete(TABLE, "username = ? AND keyword = ?", new String[]{key, keyword});
        ContentValues values = new ContentValues();
        values.put("username", key);
        values.put("keyword", keyword);
        values.put("time", System.currentTimeMillis());
        db.insert(TABLE, null, values);
        notifyChanged();
    }

    public synchronized void deleteRecord(String keyword) {
        helper.getWritableDatabase().delete(TABLE, "username = ? AND keyword = ?", new String[]{key, keyword});
        notifyChanged();
    }

    public synchronized void clearRecords() {
        helper.getWritableDatabase().delete(TABLE, "username = ?", new String[]{key});
        notifyChanged();
    }

    public synchronized void closeDatabase() {
        helper.close();
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // Version 1, so onCreate builds the table only when the database file is first
            // created.
            super(context, "search_history.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, keyword TEXT, time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
