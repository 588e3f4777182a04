/*
 * Loads a quotes JSON asset off the main thread and puts one random quote into the category
 * screen's text view. onPreExecute shows a spinner that cannot be cancelled, and doInBackground
 * reads the asset named by the static QUOTES_NAME and extracts its Quotes array. onPostExecute
 * copies that array into AllCategoriesQuotes.mJson_Quotes_Array, picks an index and shows that
 * entry's quotes string. QUOTES_NAME must be set before execute, because the background step reads
 * it then.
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

public class DailyQuotesLoadQuotesFromAssets extends AsyncTask<Void, JSONArray, JSONArray> {

    Context mContext;
    AssetManager assetManager;
    ProgressDialog prgDialog;
    public static JSONArray mJson_Quotes_Array;
    public static String QUOTES_NAME = "amazing.json";
    public static final String name = "amazing.json";
    public DailyQuotesLoadQuotesFromAssets(Context context) {
        super();
        Log.d(name, "In LoadQuotesFromAssetsConstructor");
        this.mContext = context;
        assetManager = context.getAssets();

    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.d(name, "In onPreExecute");
        prgDialog = new ProgressDialog(mContext);
        prgDialog.setMessage("Loading....");
        prgDialog.setIndeterminate(false);
        prgDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        prgDialog.setCancelable(false);
        prgDialog.show();

    }

    @Override
    protected JSONArray doInBackground(Void... voids) {
        Log.d(name, "In doInBackground");


        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            // If the asset is missing, malformed or has no "Quotes" key, the empty array from
            // above is returned.
            jsonArray = obj.getJSONArray("Quotes");

        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            e.getMessage();
        }

        return jsonArray;

    }

    @Override
    protected void onPostExecute(JSONArray jsonArray) {
        Log.d(name, "In onPostExecute");


        try {
            // Re-parsing the text gives AllCategoriesQuotes its own array rather than the one
            // returned from the background step.
            AllCategoriesQuotes.mJson_Quotes_Array = new JSONArray(jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AllCategoriesQuotes.mJson_Quotes_Array != null) {
            int Random_no = geneateRandomQuoteNumber(AllCategoriesQuotes.mJson_Quotes_Array);
            try {
                // An empty array, or an entry without a quotes string, throws JSONException. It is
                // swallowed here and the text view keeps its old text.
                JSONObject QuoteObject = AllCategoriesQuotes.mJson_Quotes_Array.getJSONObject(Random_no);
                String daily_Quotes = QuoteObject.getString("quotes");
                Log.d(name, daily_Quotes);
                AllCategoriesQuotes.textView.setText(daily_Quotes);


            } catch (JSONException e) {
                e.getMessage();
            } catch (NullPointerException e) {
                e.printStackTrace();
                e.getMessage();
            }

            // Reached after either catch as well, since both fall through, so the spinner closes
            // even when no quote was shown.
            prgDialog.dismiss();
        }
    }
    public String loadJSONFromAsset() {
        try {
            Log.d(name, "In loadJsonFromAsset");

            // available() is taken as the whole asset size, the asset is read in one call and the
            // bytes are decoded as UTF-8. The method returns null when the asset cannot be opened.
            InputStream is = assetManager.open(QUOTES_NAME);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            return json;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Also keeps the array in this class's static field. Returns an index in [0, length), for
     * example 0–49 for 50 quotes. An empty array gives 0, which its getJSONObject rejects with a
     * JSONException.
     */
    public static int geneateRandomQuoteNumber(JSONArray jsonArray) {

        mJson_Quotes_Array = jsonArray;
        Random ran = new Random();
        int x = ran.nextInt(Math.max(1, mJson_Quotes_Array.length()));
        Log.d("No generated:   ", "number=  " + x);
        return x;
    }
}
