/*
 * Manages a prepackaged SQLite file named Favourite.db from the app's assets. createDatabase
 * copies it into the app's databases folder when no readable copy exists there, and onUpgrade
 * copies it again when the helper's version 10 is above the stored version. Favourite rows are
 * inserted, looked up and deleted through the helper's own connections, while getAllFavourite and
 * getAllJokes open the file directly by path. rawQuery uses the db field, which only openDataBase
 * sets, so openDataBase must be called before it.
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

public class DataBaseHelperTwo extends SQLiteOpenHelper{

    public static String DB_NAME = "Favourite.db";
    public static final String TABLE_FAVOURITE = "Favourite";
    public static final String TABLE_QUOTES = "quotes";
    public static final String FAVOURITE_COLUMN_ID = "id";
    public static final String FAVOURITE_COLUMN_FAV = "fav";
    /**
     * Read-only connection set by openDataBase, used by rawQuery and closed in close().
     */
    SQLiteDatabase db;
    private final Context mycontext;
    String DB_PATH=null;

    public DataBaseHelperTwo(Context context) {
        super(context, DB_NAME, null, 10);
        this.mycontext = context;
        // The path is built from the package name, and the copy writes the asset there, so it has
        // to match where SQLiteOpenHelper keeps DB_NAME.
        DB_PATH = "/data/data/" + context.getPackageName() + "/" + "databases/";
        Log.e("Path1", DB_PATH);
    }

    /**
     * Meant to run before the other methods on first use, so that the asset tables exist on disk.
     */
    public void createDatabase() throws IOException {

        boolean dbExist = checkDatabase();

        if (!dbExist) {
            //By calling this method an empty database will be created into the default system path of your application
            this.getReadableDatabase();
            // Closed again before the copy overwrites the file.
            this.close();

            // A failed copy is rethrown as an Error, an unchecked type that callers are not made
            // to catch.
            try {
                copyDatabase();
            } catch (IOException e) {
                throw new Error("Error Copying Database");
            }
        }
    }

    private boolean checkDatabase() {
        SQLiteDatabase checkDb = null;

        try {
            String myPath = DB_PATH + DB_NAME;
            // Success in opening the file read-only counts as present; a missing or unreadable
            // file throws SQLiteException, which leaves checkDb null and yields false.
            checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        }catch (SQLiteException e){
            e.printStackTrace();
        }

        if (checkDb != null) {
            checkDb.close();
        }

        return checkDb == null ? false : true;
    }

    private void copyDatabase() throws IOException{

        //Open your local db as the input stream
        InputStream myInput = mycontext.getAssets().open(DB_NAME);
        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;
        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);
        //transfer bytes from the input file to the output file
        byte[] buffer = new byte[10];
        int length;
        // Copies 10 bytes per read until read returns -1 at the end of the asset, overwriting any
        // file already at the target path.
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    public void openDataBase() throws SQLiteException {

        //Open the database
        String myPath = DB_PATH + DB_NAME;

        File f = new File(myPath);
        // Opens only when a regular file exists at the path; otherwise db keeps its earlier value,
        // which may be null.
        if(f.exists() && !f.isDirectory())
            db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY );
    }

    @Override
    public synchronized void close() {

        if(db != null) {
            db.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Replaces the whole file with the asset copy, so favourite rows added since install do
        // not survive the copy.
        if (newVersion > oldVersion) {
            try {
                copyDatabase();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the read-only db field, so openDataBase must have opened it first or the call fails
     * on null.
     */
    public Cursor rawQuery(String query, String[] selectionArgs) {
        return db.rawQueryWithFactory(null, query, selectionArgs, null, null);
    }

    /**
     * Sets only the fav column, leaving every other column of the new row to the table's defaults.
     */
    public void insertFavourite (String favourite) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(FAVOURITE_COLUMN_FAV, favourite);
        db.insert(TABLE_FAVOURITE, null, contentValues);
        db.close();
    }

    public void delete(String favourite){
        String[] whereArgs={favourite};
        SQLiteDatabase db=this.getWritableDatabase();
        // The text is a bound argument, and every row whose fav equals it exactly is removed.
        db.delete(TABLE_FAVOURITE, FAVOURITE_COLUMN_FAV+"=?",whereArgs);

    }

    public Cursor getData(int id){
        SQLiteDatabase db=this.getReadableDatabase();
        // The int id is concatenated into the SQL; the returned cursor stays open and the caller
        // must close it.
        Cursor res =  db.rawQuery( "select * from "+TABLE_FAVOURITE+" where "+FAVOURITE_COLUMN_ID+"="+id+"", null);
        return res;
    }

    public Cursor getFavourite(String fav){
        SQLiteDatabase db=this.getReadableDatabase();
        // Matches on exact text with a bound argument; the caller closes the returned cursor.
        return db.rawQuery("SELECT * FROM "+TABLE_FAVOURITE+" where "+FAVOURITE_COLUMN_FAV +" = ? ",new String[]{fav});
    }

    public void deleteAllFavourites(){
        SQLiteDatabase db=this.getWritableDatabase();
        // Removes every row but keeps the table itself.
        db.execSQL("delete from "+ TABLE_FAVOURITE);

        db.close();
    }

    /**
     * Opens its own connection by path instead of going through the helper, and closes it again.
     * It takes the first column of each row, so the result depends on the table's column order.
     * On any exception it returns the rows read so far, which may be none.
     */
    public ArrayList<String> getAllFavourite() {
        ArrayList<String> array_list = new ArrayList<>();
        SQLiteDatabase readData=null;

        try {
            String selectQuery = "SELECT * FROM "+TABLE_FAVOURITE;
            readData=SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
            Cursor c = readData.rawQuery(selectQuery, null);

            while (c.moveToNext()) {
                array_list.add(c.getString(0));


            }
            c.close();
        }
        catch (Exception e){
            Log.d("DB",e.getMessage());
        }
        finally {
            if (readData != null) readData.close();
        }
        return array_list;
    }

    /**
     * Same pattern as getAllFavourite on the quotes table: first column of each row, its own
     * connection by path, and on an exception whatever rows were read before it.
     */
    public ArrayList<String> getAllJokes() {
        ArrayList<String> array_list = new ArrayList<>();
        SQLiteDatabase readData=null;

        try {
            String selectQuery = "SELECT * FROM "+ TABLE_QUOTES;
            readData=SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
            Cursor c = readData.rawQuery(selectQuery, null);

            while (c.moveToNext()) {
                array_list.add(c.getString(0));


            }
            c.close();
        }
        catch (Exception e){
            Log.d("DB",e.getMessage());
        }
        finally {
            if (readData != null) readData.close();
        }
        return array_list;
    }
}
