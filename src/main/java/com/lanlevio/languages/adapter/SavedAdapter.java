/*
 * Lists saved text records, each row showing a record's text beside a delete button. Both views
 * report to the same ItemClickListner with the adapter position. The third argument is false for a
 * text tap and true for a delete tap, so the listener tells the two actions apart by that flag.
 * The adapter holds the caller's list directly, so the caller edits that list and notifies the
 * adapter itself.
 */
package com.lanlevio.languages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.listener.ItemClickListner;
import com.lanlevio.languages.model.SavedRecord;
import com.lanlevio.languages.voicetyping.keyboard.R;

import java.util.ArrayList;

public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.ViewHolder> {
    private ArrayList records;
    private ItemClickListner itemClickListener;
    private Context context;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Elements are cast to SavedRecord, so the list must hold only SavedRecord objects.
        SavedRecord record = (SavedRecord) this.records.get(position);
        viewHolder.textView.setText(record.getText());
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageButton deleteButton;
        TextView textView;

        private void onTextClicked(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition(), false);
            }
        }

        private void onDeleteClicked(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition(), true);
            }
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txt_saved_preview);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            // Both handlers are attached once per holder here, so a recycled holder keeps them and
            // reports whatever position it is bound to at tap time.
            textView.setOnClickListener(view -> onTextClicked(view));
            deleteButton.setOnClickListener(view -> onDeleteClicked(view));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_saved, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListner itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    public SavedAdapter(ArrayList records, Context context) {
        this.records = records;
        this.context = context;
    }
}
