/*
 * Shows a list of strings as RecyclerView cards, each with open, copy, share, delete and edit
 * buttons that all go to one click handler in the holder. Which screen the adapter serves is
 * checked at click time through static flags: Fav_list.deleteno equal to 3 means favourites,
 * OwnQuotesList.deleteno equal to 2 means own quotes. Each flag picks the extra key passed to
 * FavDisplay, the database to delete from, and which screen's menu icon and empty-state image
 * change. The "effectno" preferences file carries small integer codes between screens: key1 for
 * the display category and key3 for the edit state. The constructor stores the caller's list
 * itself, so removals made here change that list too.
 */
package com.example.main.myapplication9.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.main.myapplication9.R;

import java.util.ArrayList;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
    Context context;
    private ArrayList<String> list_fav;
    FavoutiteDatabase mydbhelpertwo;
    SharedPreferences sprefno;
    /**
     * Category code written to key1 when an item is opened: 1 for favourites, 2 for own quotes.
     */
    int favdisplaycategory=0;
    SharedPreferences ratingshared;
    /**
     * Share counter loaded from rateCount in RatingPref and written back plus one on each share.
     */
    int rateing;
    SharedPreferences quoteseditsprefno;
    /**
     * Mirror of key3 in effectno, reloaded each time a holder is created and set to 4 after an
     * edit click.
     */
    int quotesEditno=0;
    String appname="Insult Rude & Angry Status";
    /**
     * Held in a field so the No listener, built before the dialog exists, can reach it; all
     * holders share this one field, so it points at the last delete dialog created.
     */
    AlertDialog alertDialog;
    OwnQuotesDatabase ownQuotesDatabaseHelper;

    /**
     * The list reference is kept as-is, and later edits by either side are seen by the other.
     */
    public DataAdapter(ArrayList<String> list_fav, Context context){
        this.context=context;
        this.list_fav = list_fav;
    }


    @Override
    public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DataAdapter.ViewHolder holder, int position) {

        // Only the text is bound here; the button listeners are set once per holder in its
        // constructor.
        holder.tv_fav.setText(list_fav.get(position));
    }

    @Override
    public int getItemCount() {
        return list_fav.size();
    }


    /**
     * Index must be within the list, or remove throws. Refreshing from position onward lets later
     * cards rebind with their shifted indexes, e.g. removing index 2 from five items moves the old
     * index 3 to 2.
     */
    public void removeAt(int position) {
        list_fav.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list_fav.size());
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        // instantiate view
        TextView tv_fav;
        public CardView mCardView;
        ImageView btnOpen,btnCopy,btnShare,btnDelete,btnEdit;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_fav = itemView.findViewById(R.id.tv_fav);
            mCardView = itemView.findViewById(R.id.card_view);
            btnOpen = itemView.findViewById(R.id.OpenButton1);
            btnCopy = itemView.findViewById(R.id.CopyButton1);
            btnShare = itemView.findViewById(R.id.ShareButton1);
            btnDelete = itemView.findViewById(R.id.DeleteButton1);
            btnEdit = itemView.findViewById(R.id.EditButton1);

            btnOpen.setOnClickListener(this);
            btnCopy.setOnClickListener(this);
            btnShare.setOnClickListener(this);
            btnDelete.setOnClickListener(this);
            btnEdit.setOnClickListener(this);


            // Each new holder reads key3 again and overwrites the shared field, so the edit check
            // sees the value stored when the newest holder was built, or 4 after any edit click.
            quoteseditsprefno = context.getSharedPreferences("effectno", Context.MODE_PRIVATE);
            quotesEditno = quoteseditsprefno.getInt("key3", 0);
        }


        @Override
        public void onClick(final View view)
        {

            switch (view.getId())
            {
                case R.id.OpenButton1:
                    // getAdapterPosition gives the item's current index, which can differ from the
                    // index it was bound at after insertions or removals.
                    String value = list_fav.get(getAdapterPosition());
                    // The two flag checks are independent ifs, so if both flags match, two
                    // FavDisplay activities start.
                    if(Fav_list.deleteno==3)
                    {
                        sprefno = context.getSharedPreferences("effectno", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sprefno.edit();
                        favdisplaycategory=1;
                        editor.putInt("key1", favdisplaycategory);
                        editor.apply();
                        Intent intent=new Intent(context,FavDisplay.class);
                        intent.putExtra("mylist",value);
                        context.startActivity(intent);
                        Log.e("Alex","J.doe open");
                    }
                    // Own-quotes path: category 2 in key1 and the text sent under the extra key
                    // "mylist1" instead of "mylist".
                    if(OwnQuotesList.deleteno==2) {
                        sprefno = context.getSharedPreferences("effectno", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sprefno.edit();
                        favdisplaycategory = 2;
                        editor.putInt("key1", favdisplaycategory);
                        editor.apply();
                        final Intent intent = new Intent(context, FavDisplay.class);
                        intent.putExtra("mylist1", value);
                        context.startActivity(intent);
                    }
                    break;
                case R.id.CopyButton1:
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Jokes", list_fav.get(getAdapterPosition()).toString());
                    clipboard.setPrimaryClip(clip);
                    // A framework AlertDialog with no title, used as a plain container for the
                    // custom copy-confirmation layout.
                    final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context).create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // setContentView comes after show so the custom layout replaces the alert's
                    // own content, which is installed when it is shown; OkButton is then looked up
                    // in that layout.
                    dialog.show();
                    dialog.setContentView(R.layout.copydailogbox);
                    dialog.setCancelable(true);
                    dialog.setTitle("");
                    Button okButton = dialog.findViewById(R.id.OkButton);

                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    Log.e("Alex","J.doe copy");
                    break;

                case R.id.ShareButton1:
                    ratingshared = context.getSharedPreferences("RatingPref",Context.MODE_PRIVATE);
                    rateing = ratingshared.getInt("rateCount",0);
                    // The stored value defaults to 0, so this branch runs on every share unless a
                    // negative count was saved; e.g. a stored 4 becomes 5.
                    if(rateing>=0){
                        ratingshared = context.getSharedPreferences("RatingPref",Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = ratingshared.edit();
                        rateing++;
                        editor.putInt("rateCount",rateing);
                        editor.apply();
                    }
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String quote = list_fav.get(getAdapterPosition()).toString();
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ""+appname);
                    // The shared text is the quote followed by a footer block between two
                    // separator lines.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, quote + "\n----------------\nhttps://www.app-site.example\n----------------\n ");
                    context.startActivity(sharingIntent);
                    Log.e("Alex","J.doe share");
                    break;
                case R.id.DeleteButton1:

                    AlertDialog.Builder adb = new AlertDialog.Builder(context);
                    adb.setMessage("Are you sure, You want to delete?");
                    // Nothing is deleted unless the user chooses yes.
                    adb.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if(Fav_list.deleteno==3) {
                                mydbhelpertwo = new FavoutiteDatabase(context);
                                // The database row is deleted by the text read at this index
                                // before the list entry is removed, because removing first would
                                // shift the index to a different item.
                                mydbhelpertwo.delete(list_fav.get(getAdapterPosition()));
                                list_fav.remove(getAdapterPosition());

                                // An empty list gets the gray delete icon and shows the
                                // empty-state image; otherwise the normal icon is shown and the
                                // image hidden.
                                if (list_fav.size() == 0) {
                                    Fav_list.menu.getItem(0).setIcon(context.getResources().getDrawable(R.drawable.delete_gray));
                                    Fav_list.noQuotesImage.setVisibility(View.VISIBLE);
                                } else {
                                    Fav_list.menu.getItem(0).setIcon(context.getResources().getDrawable(R.drawable.delete));
                                    Fav_list.noQuotesImage.setVisibility(View.GONE);
                                }
                            }

                            // The same delete steps for the own-quotes screen, using its database,
                            // menu and image.
                            if(OwnQuotesList.deleteno==2) {
                                ownQuotesDatabaseHelper = new OwnQuotesDatabase(context);
                                ownQuotesDatabaseHelper.delete(list_fav.get(getAdapterPosition()));
                                list_fav.remove(getAdapterPosition());
                                if (list_fav.size() == 0) {
                                    OwnQuotesList.menu.getItem(0).setIcon(context.getResources().getDrawable(R.drawable.delete_gray));
                                    OwnQuotesList.imageView.setVisibility(View.VISIBLE);
                                } else {
                                    OwnQuotesList.menu.getItem(0).setIcon(context.getResources().getDrawable(R.drawable.delete));
                                    OwnQuotesList.imageView.setVisibility(View.GONE);
                                }
                            }
                            notifyItemRemoved(getAdapterPosition());
                            // notifyDataSetChanged after the removal notice makes every visible
                            // card rebind against the shortened list.
                            notifyDataSetChanged();
                        }
                    });
                    adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog = adb.create();
                    alertDialog.show();
                    Log.e("Alex","J.doe Delete");
                    break;

                case R.id.EditButton1:
                    // Only the codes 0, 2 and 3 are replaced with 4 and saved under key3; any
                    // other stored code is left as it is.
                    if(quotesEditno==2 || quotesEditno ==3 || quotesEditno==0 ){
                        quoteseditsprefno = context.getSharedPreferences("effectno", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = quoteseditsprefno.edit();
                        quotesEditno =4;
                        editor.putInt("key3", quotesEditno);
                        editor.apply();
                    }
                    String value1 = list_fav.get(getAdapterPosition()).toString();
                    final Intent intent = new Intent(context, OwnQuotes.class);
                    intent.putExtra("quotes2",""+value1);
                    context.startActivity(intent);
                    break;
            }

        }


    }

}
