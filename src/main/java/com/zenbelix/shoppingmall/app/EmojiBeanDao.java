/*
 * Persists EmojiBeans in the emoji table of the DaoSession database, storing each whole bean as
 * Gson JSON beside an integer key. The key column, not the JSON, identifies the row.
 * insertOrReplace writes the assigned key back into the bean, and loadAll copies each key back
 * after parsing, so callers see ids that match the table.
 */
package com.zenbelix.shoppingmall.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.zenbelix.shoppingmall.mvp.model.entity.EmojiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the emoji set, one row per EmojiBean (kept as its JSON), keyed by the bean's id.
 */
public class EmojiBeanDao {
    static final String CREATE_TABLE = "CREATE TABLE emoji (_id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)";

    private final DaoSession session;
    private final Gson gson = new Gson();

    EmojiBeanDao(DaoSession session) {
        this.session = session;
    }

    public void deleteAll() {
        session.getWritableDatabase().delete("emoji", null, null);
    }

    /**
     * Inserts the bean, or replaces the row that has its id; a bean without an id gets a new one.
     */
    public long insertOrReplace(EmojiBean bean) {
        ContentValues values = new ContentValues();
        if (bean.getId() != null) {
            // Without an id the column is left out and AUTOINCREMENT picks the next key, e.g. 4
            // after rows 1 to 3.
            values.put("_id", bean.getId());
        }
        values.put("json", gson.toJson(bean));
        // CONFLICT_REPLACE removes the row with the same _id and inserts this one. If the insert
        // fails, the call returns -1, and that value is then stored as the bean's id.
        long id = session.getWritableDatabase().insertWithOnConflict("emoji", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        bean.setId(id);
        return id;
    }

    /**
     * The stored set, in the order of the ids.
     */
    public List<EmojiBean> loadAll() {
        List<EmojiBean> beans = new ArrayList<>();
        try (Cursor cursor = session.getReadableDatabase().query("emoji", new String[]{"_id", "json"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                EmojiBean bean = gson.fromJson(cursor.getString(1), EmojiBean.class);
                // The JSON still holds the id it was written with (the first insert of a new bean
                // serialises a null id), so the key column overrides it.
                bean.setId(cursor.getLong(0));
                beans.add(bean);
            }
        }
        return beans;
    }
}
