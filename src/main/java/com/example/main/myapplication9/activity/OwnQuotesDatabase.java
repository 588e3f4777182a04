/*
 * Keeps the user's own quotes in a local SQLite database named "OwnQuotes", version 1, with one
 * table holding an integer primary key and a text column. Callers add one quote at a time, read
 * all quote texts, remove quotes by exact text or clear the table. Each method opens its
 * connection through getWritableDatabase.
 */
package com.example.main.myapplication9.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class OwnQuotesDatabase  extends SQLiteOpenHelper {
    SQLiteDatabase db;
    public static String tablename="ownquotestable";
    public static String name = "OwnQuotes";
    public static String ids = "_id";
    public static String quotes = "_quotes";

    public OwnQuotesDatabase(Context context) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An integer primary key aliases the rowid, so inserts that leave _id out get the next id
        // automatically.
        String sql = "Create table " + tablename + " (" + ids + " integer primary key, " + quotes +" text)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
    public void insertOwnQuotes(String quote) {
        db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(quotes, quote);
        // insert returns the new row id, or -1 on failure.
        float x = db.insert(tablename, null, cv);
        Log.e("JordanLee", x + quote);
        db.close();

    }
    public  void  createDatabase(){
    }
    public ArrayList<String> getAllOwnQuotes() {
        ArrayList<String> ownQuotes = new ArrayList<>();
        try {
            db = getWritableDatabase();
            String sql = "SELECT * FROM " + tablename;
            Cursor cursor = db.rawQuery(sql, null, null);
            while (cursor.moveToNext()) {
                // Index 1 is _quotes, since SELECT * returns _id first, in the order the table was
                // created.
                String quote = cursor.getString(1);
                ownQuotes.add(quote);
            }
            cursor.close();

        } catch (Exception e) {
            Log.d("DB", e.getMessage());
        }
        db.close();
        return ownQuotes;
    }
    public void delete(String del) {
        SQLiteDatabase database = getWritableDatabase();
        String whereClause = "_quotes=?";
        String whereArgs[] = {del};
        // Removes every row whose text equals the argument, so duplicated quotes all go at once.
        database.delete(tablename, whereClause, whereArgs);
    }
    public void deleteAllOwnQuotes() {
        SQLiteDatabase database = getWritableDatabase();
        database.execSQL("delete from " + tablename);
        database.close();
    }
}
