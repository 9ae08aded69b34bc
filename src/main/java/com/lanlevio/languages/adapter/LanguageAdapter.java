/*
 * Shows a searchable list of Country entries, each row giving the language name with its country
 * code in parentheses and an HTML description below. The constructor keeps a private copy of every
 * entry and displays the caller's own list, which filter then clears and refills from that copy.
 * Row taps go to the registered ItemClickListner with the row's adapter position and false.
 */
package com.lanlevio.languages.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.listener.ItemClickListner;
import com.lanlevio.languages.model.Country;
import com.lanlevio.languages.voicetyping.keyboard.R;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private ItemClickListner itemClickListener;
    private Context context;
    /**
     * Full set of entries copied at construction; filter reads from it and never changes it.
     */
    private ArrayList allCountries;
    /**
     * The same list object passed to the constructor, so filtering also changes the caller's list;
     * item count and binding both read from it.
     */
    private ArrayList visibleCountries;

    /**
     * Match is a case-insensitive substring test on country code or language name: "FR" becomes
     * "fr" and keeps any entry whose code or name contains fr, while an empty string restores
     * every entry.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        visibleCountries.clear();
        if (text.length() == 0) {
            visibleCountries.addAll(allCountries);
        } else {
            for (Country c :((ArrayList<Country>) allCountries)) {
                if (c.countryCode.toLowerCase(Locale.getDefault()).contains(text) || c.languageName.toLowerCase(Locale.getDefault()).contains(text)) {
                    visibleCountries.add(c);
                }
            }
        }
        // Redraws every row, since any number of entries may have been added or removed.
        notifyDataSetChanged();
    }




    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView subtitleText;
        TextView nameText;
        LinearLayout itemLayout;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            subtitleText = itemView.findViewById(R.id.txt2);
            nameText = itemView.findViewById(R.id.txt);
            itemLayout = itemView.findViewById(R.id.layout_click);
            // Only the layout_click area reacts to taps, not the whole item view.
            itemLayout.setOnClickListener(this);
        }



        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter's
                // data is being updated, so the listener may receive that value.
                itemClickListener.onItemClick(view, getAdapterPosition(),false);
            }
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The ISO code "cmn" is shown with a readable name
        if (((Country) visibleCountries.get(i)).languageName.contains("cmn")){
            ((Country)visibleCountries.get(i)).languageName = "Mandarin";

        }
        // The Mandarin rename above is written into the Country object, which both lists share, so
        // it stays after this bind. The row text is the name, two spaces, then the code in
        // parentheses.
        viewHolder.nameText.setText(((Country) visibleCountries.get(i)).languageName + "  (" + ((Country) visibleCountries.get(i)).countryCode + ")");
        viewHolder.subtitleText.setText(Html.fromHtml(((Country) visibleCountries.get(i)).htmlDescription));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate( R.layout.item_language, viewGroup, false));
    }
    public void setOnItemClickListener(ItemClickListner itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return visibleCountries.size();
    }

    public LanguageAdapter(Context con, ArrayList languageList) {
        this.context = con;
        this.allCountries = new ArrayList();
        this.visibleCountries = languageList;
        this.allCountries.addAll(languageList);
    }
}
