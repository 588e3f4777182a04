/*
 * Loads a bundled JSON quotes file off the main thread and adds one randomly chosen quote to the
 * shared Quotes.list_Quotes. onPreExecute shows a spinner dialog that cannot be cancelled.
 * doInBackground reads the asset through loadJSONFromAsset and extracts its "Quotes" array. Back
 * on the main thread, onPostExecute copies that array into Quotes.mJson_Quotes_Array, picks an
 * index with geneateRandomQuoteNumber and reads that entry's "quotes" string. The constructor must
 * run first because it caches the AssetManager that the background read uses.
 */
package com.example.main.myapplication9.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadQuotesFromAssets extends AsyncTask<Void, JSONArray,JSONArray> {
    public static String QUOTES_NAME = "AngryQuotes.json";
     /**
      * Context from the constructor, used both for its assets and as the owner of the progress
      * dialog.
      */
     Context mContext;
     AssetManager assetManager;
    public LoadQuotesFromAssets(Context context)  {
        Log.d(name,"In LoadQuotesFromAssetsConstructor");
        mContext = context;
        assetManager = context.getAssets();

    }
    ProgressDialog prgDialog;
    public static JSONArray mJson_Quotes_Array;
    public static final String name = "LoadFunnyQuotes";


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.d(name,"In onPreExecute");
        prgDialog = new ProgressDialog(mContext);
        prgDialog.setMessage("Loading....");
        prgDialog.setIndeterminate(false);
        prgDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        prgDialog.setCancelable(false);
        prgDialog.show();
    }

    @Override
    protected JSONArray doInBackground(Void... voids) {
        Log.d(name,"In doInBackground");
        // Starts as an empty array, so a missing asset or a JSON parse failure returns an empty
        // array instead of null.
        JSONArray jsonArray=new JSONArray();
        try {
            JSONObject jsonOBject = new JSONObject(loadJSONFromAsset());
            jsonArray = jsonOBject.getJSONArray("Quotes");
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            e.getMessage();
        }

        return jsonArray;
    }

    @Override
    protected void onPostExecute(JSONArray json_quotes_array) {
        Log.d(name,"In onPostExecute");
        try {
            // Round-trips through toString so Quotes holds its own JSONArray object rather than
            // the one doInBackground returned; a JSONException here leaves the previous value in
            // place.
            Quotes.mJson_Quotes_Array = new JSONArray(json_quotes_array.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(Quotes.mJson_Quotes_Array!=null){
            JSONObject obj;
            // This call also overwrites the static mJson_Quotes_Array of this class with the same
            // array. For an empty array it returns 0, getJSONObject(0) throws and is caught, and
            // nothing is added to the list.
            int rNumber = geneateRandomQuoteNumber(Quotes.mJson_Quotes_Array);
            try {
                obj = Quotes.mJson_Quotes_Array.getJSONObject(rNumber);
                String s = obj.getString("quotes");
                Log.d(name,s);
                Quotes.list_Quotes.add(s);

            } catch (JSONException e) {
                e.getMessage();
            }catch (NullPointerException e){
                e.printStackTrace();
                e.getMessage();
            }

            // The dialog is dismissed only inside this null check.
            prgDialog.dismiss();

        }

    }
    public String loadJSONFromAsset(){
        String json = null;
        try {
            Log.d(name,"In loadJsonFromAsset");
            // Reads the whole asset in one read sized by available() and decodes it as UTF-8. On
            // IOException it returns null, and doInBackground catches the failure that follows.
            InputStream is = assetManager.open(QUOTES_NAME);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
    /**
     * Returns an index from 0 to length()-1, for example 0..9 for ten quotes, and 0 for an empty
     * array, which its getJSONObject rejects. It also stores the passed array in the static
     * mJson_Quotes_Array.
     */
    public static int geneateRandomQuoteNumber(JSONArray jsonArray) {
        mJson_Quotes_Array =jsonArray;
        Random rand = new Random();
        int rand_int1 = rand.nextInt(Math.max(1, mJson_Quotes_Array.length()));
        Log.d("No generated:   ", "number=  " + rand_int1);
        return rand_int1;
    }
}
