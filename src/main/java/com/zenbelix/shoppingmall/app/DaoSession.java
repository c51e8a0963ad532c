/*
 * Opens the version-1 database mall.db and owns the single EmojiBeanDao that uses it;
 * MyApplication creates one instance at start-up.
 */
package com.zenbelix.shoppingmall.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database and its DAOs (the emoji set that the chat window shows).
 */
public class DaoSession extends SQLiteOpenHelper {
    private final EmojiBeanDao emojiBeanDao;

    public DaoSession(Context context) {
        super(context, "mall.db", null, 1);
        // The DAO gets this helper and opens the database through it on each call.
        emojiBeanDao = new EmojiBeanDao(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file does not exist yet, so this is the one place
        // the emoji table is made.
        db.execSQL(EmojiBeanDao.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public EmojiBeanDao getEmojiBeanDao() {
        return emojiBeanDao;
    }
}
