/*
 * Every public method is static and goes through db(), which builds one shared helper on first use
 * and needs MyApplication to have been created. insert deletes any row with the same term before
 * adding it, so a term appears at most once and its new row takes the highest _id. Queries order
 * by _id descending, which is what puts the newest first. The product and store paths share insert
 * and queryNames and differ only in table name and bean type.
 */
package com.zenbelix.shoppingmall.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenbelix.shoppingmall.mvp.model.entity.SearchHistoryBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchStoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search terms kept on the device in SQLite: one table for product searches and one for in-store
 * searches. Lists are newest first; searching a term again moves it to the front. Every query
 * returns a new list that the caller may change.
 */
public class SearchHistoryDao {

    private static final String DB_NAME = "search_history.db";
    private static final String PRODUCT_TABLE = "product_history";
    private static final String STORE_TABLE = "store_history";
    /**
     * How many terms the short lists (before "more" is pressed) show.
     */
    private static final int PORTION_SIZE = 10;

    private static SQLiteOpenHelper helper;

    /**
     * synchronized, so two threads calling first at once cannot each build a helper. The database
     * is opened writable for reads as well.
     */
    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(MyApplication.getInstance().getApplicationContext(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Both tables have the same shape: an autoincrement key that gives the order,
                    // and the term text.
                    db.execSQL("CREATE TABLE " + PRODUCT_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
                    db.execSQL("CREATE TABLE " + STORE_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static void insertHistory(SearchHistoryBean bean) {
        insert(PRODUCT_TABLE, bean.getName());
    }

    public static void insertHistory(SearchStoreBean bean) {
        insert(STORE_TABLE, bean.getName());
    }

    public static List<SearchHistoryBean> queryAll() {
        return queryProducts(null);
    }

    /**
     * The newest PORTION_SIZE product search terms.
     */
    public static List<SearchHistoryBean> queryPortion() {
        // With fewer than ten stored terms the list is simply shorter; it is never padded.
        return queryProducts(String.valueOf(PORTION_SIZE));
    }

    public static List<SearchStoreBean> queryStoreAll() {
        return queryStores(null);
    }

    /**
     * The newest PORTION_SIZE in-store search terms.
     */
    public static List<SearchStoreBean> queryStorePortion() {
        return queryStores(String.valueOf(PORTION_SIZE));
    }

    /**
     * Deletes the whole history, product and in-store terms.
     */
    public static void clearAll() {
        SQLiteDatabase db = db();
        db.delete(PRODUCT_TABLE, null, null);
        db.delete(STORE_TABLE, null, null);
    }

    private static void insert(String table, String name) {
        SQLiteDatabase db = db();
        // Removing the old row first is what moves a repeated term to the front. E.g. with a, b, c
        // stored as ids 1, 2, 3, inserting a again deletes id 1 and adds id 4, so the list reads
        // a, c, b.
        db.delete(table, "name = ?", new String[]{name});
        ContentValues values = new ContentValues();
        values.put("name", name);
        db.insert(table, null, values);
    }

    private static List<SearchHistoryBean> queryProducts(String limit) {
        List<SearchHistoryBean> list = new ArrayList<>();
        for (String name : queryNames(PRODUCT_TABLE, limit)) {
            SearchHistoryBean bean = new SearchHistoryBean();
            bean.setName(name);
            list.add(bean);
        }
        return list;
    }

    private static List<SearchStoreBean> queryStores(String limit) {
        List<SearchStoreBean> list = new ArrayList<>();
        for (String name : queryNames(STORE_TABLE, limit)) {
            SearchStoreBean bean = new SearchStoreBean();
            bean.setName(name);
            list.add(bean);
        }
        return list;
    }

    private static List<String> queryNames(String table, String limit) {
        List<String> names = new ArrayList<>();
        // limit is a SQL LIMIT string. null means no limit, which is how queryAll and
        // queryStoreAll return every term.
        Cursor cursor = db().query(table, new String[]{"name"}, null, null, null, null, "_id DESC", limit);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
