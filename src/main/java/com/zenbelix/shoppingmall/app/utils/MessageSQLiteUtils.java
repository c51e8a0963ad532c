/*
 * getInstance creates one instance lazily on the application context, and every method opens the
 * database through its helper. addContacts appends JSON rows whose autoincrement _id fixes the
 * order. selectAllContacts reads them all oldest first, and getTwentyRec pages backwards from the
 * newest. Nothing is trimmed, so the table grows until deleteAllContact empties it.
 */
package com.zenbelix.shoppingmall.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.zenbelix.shoppingmall.app.MyApplication;
import com.zenbelix.shoppingmall.mvp.model.entity.MessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Local store of the chat messages last received from the server, in insertion order. Each
 * message is kept whole as JSON, including the item type the presenter assigned to it.
 */
public class MessageSQLiteUtils {

    private static final String DB_NAME = "chat_message.db";
    private static final String TABLE = "message";
    private static final int PAGE_SIZE = 20;

    private static MessageSQLiteUtils instance;

    private final SQLiteOpenHelper helper;
    private final Gson gson = new Gson();

    /**
     * synchronized, so concurrent first calls build only one instance. MyApplication must already
     * have run onCreate, since its instance supplies the context.
     */
    public static synchronized MessageSQLiteUtils getInstance() {
        if (instance == null) {
            instance = new MessageSQLiteUtils(MyApplication.getInstance());
        }
        return instance;
    }

    private MessageSQLiteUtils(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Appends one message after the ones already stored.
     */
    public void addContacts(MessageBean message) {
        ContentValues values = new ContentValues();
        // The whole bean is serialised, so any field added to MessageBean is stored and restored
        // without a schema change.
        values.put("json", gson.toJson(message));
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Removes every stored message.
     */
    public void deleteAllContact() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    /**
     * All stored messages, oldest first.
     */
    public List<MessageBean> selectAllContacts() {
        return query("_id ASC", null);
    }

    /**
     * Page page (from 0) of 20 messages counted back from the newest, oldest first within the
     * page: page 0 is the newest 20, page 1 the 20 before them, and so on.
     */
    public List<MessageBean> getTwentyRec(int page) {
        // The limit string is SQLite's "offset,count" form. Page 2 gives "40,20", rows 41 to 60
        // counting from the newest. A page past the end returns an empty list, and a short last
        // page returns fewer than 20.
        List<MessageBean> list = query("_id DESC", page * PAGE_SIZE + "," + PAGE_SIZE);
        // The query reads newest first to pick the right rows; reversing restores oldest-first
        // order within the page.
        Collections.reverse(list);
        return list;
    }

    private List<MessageBean> query(String order, String limit) {
        List<MessageBean> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"json"}, null, null, null, null, order, limit);
        try {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), MessageBean.class));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
