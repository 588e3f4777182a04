/*
 * Ships a prebuilt SQLite database in the app's assets and works on a copy of it in the app's
 * databases directory. createDatabase copies the asset there when no openable file exists, and
 * onUpgrade copies it again when the helper's version, currently 10, rises above the stored one.
 * rawQuery uses the read-only connection held in db, which only openDataBase sets, so openDataBase
 * must be called first. getAllFavourite and getAllJokes open the file path directly. The remaining
 * methods use the helper's own getReadableDatabase or getWritableDatabase.
 */
package com.example.main.myapplication9.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Database Helper Class - copies the bundled quotes database from assets and reads quotes and favourites from it
 */
public class OwnQuotesDatabaseHelper extends SQLiteOpenHelper {
    private final Context mycontext;
    // Database Constants
    public static final String TABLE_QUOTES = "quotes";
    public static final String TABLE_FAVOURITE = "Favourite";
    public static  final String FAVOURITE_COLUMN_ID ="id";
    public static final String FAVOURITE_COLUMN_FAV = "fav";
    public static String DB_NAME = "OwnQuotes.db";
    SQLiteDatabase db;
    String DB_PATH = null;

    public OwnQuotesDatabaseHelper(Context context) {
        super(context, DB_NAME, null, 10);
        this.mycontext = context;
        // Fixed path built from the package name; checkDatabase, copyDatabase, openDataBase and
        // both getAll methods use it rather than the helper's own path lookup.
        DB_PATH="/data/data/"+context.getPackageName()+"/databases/";
        Log.e("Path1", DB_PATH);
    }
    public void  createDatabase() throws IOException{
        boolean dbExist=checkDatabase();
        if(dbExist){
        } else {
            // Opening through the helper first creates the databases directory and a file, which
            // is closed again before copyDatabase overwrites it.
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabase();
            }catch (IOException e){
                // Turns the IOException into an unchecked Error, so callers see an Error rather
                // than the declared IOException.
                throw new Error("Error Copying Database");
            }
        }
    }
    private boolean checkDatabase(){
        boolean checkDB=false;
        SQLiteDatabase db1;
        try {
            String myPath=DB_PATH+DB_NAME;
            // Opening read-only is the existence test: any SQLiteException, such as a missing
            // file, counts as no database.
            db1=SQLiteDatabase.openDatabase(myPath,null,SQLiteDatabase.OPEN_READONLY);
        }catch (SQLiteException e){
            e.printStackTrace();
            db1=null;
        }
        if(db1!=null){
            db1.close();
            checkDB=true;
        }
        return checkDB;
    }
    private void copyDatabase() throws IOException {
        InputStream myinput=mycontext.getAssets().open(DB_NAME);
        String outfileName = DB_PATH + DB_NAME;
        OutputStream myoutput = new FileOutputStream(outfileName);
        byte[] buffer = new byte[10];
        int length;
        // Copies in 10-byte chunks until read returns -1 at the end of the asset.
        while ((length = myinput.read(buffer))>0){
            myoutput.write(buffer,0,length);
        }
        myoutput.flush();
        myoutput.close();
        myinput.close();
    }
    public void openDataBase()throws SQLiteException{
        String myPath = DB_PATH + DB_NAME;
        File file = new File(myPath);
        if (file.exists() && !file.isDirectory())
            db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    }
    @Override
    public synchronized void close() {
        if (db != null) {
            db.close();
        }
        super.close();
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The whole file is replaced by the asset, so anything written to it since, such as
        // Favourite rows, is replaced too.
        if (newVersion > oldVersion) {
            try {
                copyDatabase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQueryWithFactory(null, sql, selectionArgs, null,null);
    }
    public void insertFavourite(String Fav) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(FAVOURITE_COLUMN_FAV, Fav);
        db.insert(TABLE_FAVOURITE, null, cv);
        db.close();
    }
    public void delete(String del) {
        SQLiteDatabase database = getWritableDatabase();
        String whereClause = "fav=?";
        String whereArgs[] = {del};
        // Deletes every favourite row whose fav equals the argument, duplicates included.
        database.delete(TABLE_FAVOURITE, whereClause, whereArgs);
    }
    public Cursor getData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The integer id is concatenated directly into the SQL; the caller owns the returned
        // cursor and must close it.
        Cursor res = db.rawQuery("select * from " + TABLE_FAVOURITE + " where " + FAVOURITE_COLUMN_ID + "=" + id, null);
        return res;
    }
    public Cursor getFavourite(String s){
        SQLiteDatabase db = getReadableDatabase();
        String[] arr = new String[] {s};
        // The text is bound through the ? placeholder, so quote characters in it need no escaping.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FAVOURITE + " where "+FAVOURITE_COLUMN_FAV+" = ? ",arr);
        return cursor;
    }
    public void deleteAllFavourites(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from "+ TABLE_FAVOURITE);
        db.close();
    }
    public ArrayList<String> getAllFavourite() {
        ArrayList<String> favourites = new ArrayList<>();
        try {
            SQLiteDatabase database = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
            String sql = "SELECT * FROM " + TABLE_FAVOURITE ;
            Cursor cursor = database.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                // Takes the first column of each row returned by SELECT *.
                String favourite = cursor.getString(0);
                favourites.add(favourite);
            }
            cursor.close();
            database.close();
        } catch (Exception e) {
            Log.d("DB", e.getMessage());
        }
        return favourites;
    }
    public ArrayList<String> getAllJokes() {
        ArrayList<String> jokes = new ArrayList<>();
        try {
            SQLiteDatabase database = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
            String sql = "SELECT * FROM " + TABLE_QUOTES ;
            Cursor cursor = database.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                // Likewise takes only the first column of each quotes row.
                String joke = cursor.getString(0);
                jokes.add(joke);
            }
            cursor.close();
            database.close();
        } catch (Exception e) {
            Log.d("DB", e.getMessage());
        }
        return jokes;
    }

}
