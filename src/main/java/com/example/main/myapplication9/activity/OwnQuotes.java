/*
 * Fills the editor from whichever of three extras arrived. On save it trims the text and rejects
 * blank input with a toast. Anything else goes to OwnQuotesDatabase, then the own quotes list
 * opens and this editor finishes.
 */
package com.example.main.myapplication9.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.main.myapplication9.R;

/**
 * Writes a new quote, or edits the one passed in under "quotes" (a list row's edit), "quotes1"
 * (a list row's text) or "quotes2" (a favourite or own quote), and saves it to
 * OwnQuotesDatabase. The own quotes list is shown afterwards.
 */
public class OwnQuotes extends AppCompatActivity {
    EditText quotesText;
    Button saveButton;
    OwnQuotesDatabase ownQuotesDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_quotes);
        quotesText = findViewById(R.id.OwnQuotesText);
        saveButton = findViewById(R.id.SaveButton);
        ownQuotesDatabase = new OwnQuotesDatabase(this);

        Intent intent = getIntent();
        // Keys are read in this order and each one found overwrites the field, so with several
        // present the last wins; with none the field starts empty.
        for (String key : new String[]{"quotes", "quotes1", "quotes2"}) {
            if (intent.hasExtra(key)) {
                quotesText.setText(intent.getStringExtra(key));
            }
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming before the check means whitespace-only input counts as empty and never
                // reaches the database.
                String quote = quotesText.getText().toString().trim();
                if (quote.isEmpty()) {
                    Toast.makeText(OwnQuotes.this, R.string.own_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                ownQuotesDatabase.insertOwnQuotes(quote);
                // With CLEAR_TOP, an OwnQuotesList already in the task has the screens above it
                // closed rather than a second list stacked on top; finish() drops this editor
                // either way.
                startActivity(new Intent(OwnQuotes.this, OwnQuotesList.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
    }
}
