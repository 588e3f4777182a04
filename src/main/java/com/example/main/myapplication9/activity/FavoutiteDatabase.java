/*
 * Keeps favourite quote strings in one SQLite table, "favourite", with an integer key and a text
 * column, created at version 1 with no upgrade steps. Each method opens the writable database
 * itself. Insert, read-all and delete-all close it afterwards, and the read builds a new list on
 * every call.
 */
package com.example.main.myapplication9.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class FavoutiteDatabase extends SQLiteOpenHelper {
    public static String name = "FavouriteD";
    public static String tablename = "favourite";
    public static String ids = "_id";
    public static String quotes = "_quotes";
    SQLiteDatabase db;

    public FavoutiteDatabase(Context context) {
        super(context, name, null, 1);
    }

    public void createDatabase() {
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is an integer primary key, so SQLite assigns it on insert because insertFavourite
        // gives only the quote text.
        db.execSQL("Create table " + tablename + " (" + ids + " integer primary key, " +
                quotes + " text)");

    }


    public void insertFavourite(String m) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(quotes, m);
        db.insert(tablename, null, values);
        db.close();
    }

    public ArrayList<String> getAllFavourite() {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            db = this.getWritableDatabase();
            String sql = "SELECT * FROM " + tablename;

            Cursor cursor = db.rawQuery(sql, null, null);
            while (cursor.moveToNext()) {
                // Index 1 depends on SELECT * returning columns in table order, _id then _quotes.
                String m = cursor.getString(1);
                arrayList.add(m);
            }
            cursor.close();
        } catch (Exception e) {
            // If the query fails, the error is logged and the quotes read so far are returned,
            // possibly an empty list.
            Log.d("DB", e.getMessage());
        }
        db.close();
        return arrayList;
    }

    public void delete(String m) {

        String[] whereArgs = {m};

        // Removes every row whose text equals m, so saved duplicates of the same quote all go
        // together.
        getWritableDatabase().delete(tablename, "_quotes=?", whereArgs);
    }

    public void deleteAllFavourites() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + tablename);
        db.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
