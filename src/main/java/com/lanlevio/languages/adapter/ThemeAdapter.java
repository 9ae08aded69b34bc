/*
 * Shows one theme card per entry of the theme_list string array. Each card is tinted with a fixed
 * color chosen by position and shows a drawable named theme1, theme2 and so on when one exists.
 * Tapping a card's button reports the theme number, its name and the action "speak" to the
 * listener given at construction. The selected position is drawn with a highlighted border at full
 * opacity and every other card is dimmed; setSelectedPosition only records it, so the caller must
 * refresh the rows to show the change.
 */
package com.lanlevio.languages.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.languages.voicetyping.keyboard.R;
import com.lanlevio.languages.voicetyping.keyboard.databinding.ItemThemeBinding;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.DataViewHolder> implements View.OnClickListener{
    private Context context;
    public onItemClickListner listener;
    /**
     * -1 means no card is highlighted.
     */
    public int selectedPosition = -1;
    /**
     * Maps positions 0 to 3 to theme numbers 1 to 4 for the click callback.
     */
    int[] themeNumbers = {1,2,3,4};

    public interface onItemClickListner {
        void onThemeAction(int themeNumber, String themeName, String action);
    }

    /**
     * Empty handler; card taps are handled by the per-row listener set in onBindViewHolder.
     */
    @Override
    public void onClick(View view) {

    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemThemeBinding binding;

        public DataViewHolder(ItemThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DataViewHolder(DataBindingUtil.inflate( LayoutInflater.from(viewGroup.getContext()), R.layout.item_theme, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder dataViewHolder, @SuppressLint("RecyclerView") int i) {
        String colorCode = "";
        String url;
        // The name comes from the resource array at the same index, matching getItemCount, which
        // uses that array's length.
        String themeName = context.getResources().getStringArray(R.array.theme_list)[i];
        try {
            dataViewHolder.binding.nameText.setText(themeName);
            // The position is shifted to a 1-based number: for example i = 3 gives case 4, which
            // shares the color of cases 3 and 5, and any number above 6 falls to the default, the
            // same color as case 1.
            switch (i+1){
                case 1:
                    colorCode = "#5491f5";
                    break;
                case 2:
                    colorCode = "#b14bde";
                    break;
                case 3:
                case 4:
                case 5:
                    colorCode = "#263238";
                    break;

                case 6:
                    colorCode = "#ec5548";
                    break;
                default:
                    colorCode = "#5491f5";
                    break;
            }
            dataViewHolder.binding.labelText.setTextColor(Color.parseColor(colorCode));
            dataViewHolder.binding.nameText.setTextColor(Color.parseColor(colorCode));
            dataViewHolder.binding.colorIcon.setColorFilter(Color.parseColor(colorCode));
            url = "drawable/theme"+(i+1);
            Log.e("imageurl", url);
            // The drawable is looked up by name at run time; getIdentifier returns 0 when no
            // theme<n> drawable exists, and the image is then left as it was.
            int imageResource = context.getResources().getIdentifier(url, null, this.context.getPackageName());

            if (imageResource > 0) {
                dataViewHolder.binding.themeImage.setImageResource(imageResource);
            }
        }catch (Exception e){
            // Any failure while setting the name, colors or image is logged, and the click and
            // selection setup below still runs.
            Log.e("excee", e.getMessage());
        }
        dataViewHolder.binding.themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position i is captured when the row is bound, so the callback reports the
                // theme this row showed at that time.
                listener.onThemeAction(themeNumbers[i],themeName,"speak");
            }
        });

        // Both branches set the border and all three alphas on every bind, so a recycled card
        // never keeps another row's highlight.
        if (selectedPosition == i) {
            dataViewHolder.binding.themeButton.setBackground(context.getResources().getDrawable(R.drawable.border_theme_selected));
            dataViewHolder.binding.nameText.setAlpha(1f);
            dataViewHolder.binding.labelText.setAlpha(1f);
            dataViewHolder.binding.colorIcon.setAlpha(1f);
        }else {
            dataViewHolder.binding.themeButton.setBackground(context.getResources().getDrawable(R.drawable.border_theme));
            dataViewHolder.binding.nameText.setAlpha(0.09f);
            dataViewHolder.binding.labelText.setAlpha(0.09f);
            dataViewHolder.binding.colorIcon.setAlpha(0.09f);
        }
    }

    public void setSelectedPosition(int pos){
        selectedPosition = pos;
    }

    @Override
    public int getItemCount() {
        return context.getResources().getStringArray(R.array.theme_list).length;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public ThemeAdapter(Context context, onItemClickListner onClickListner) {
        this.context = context;
        this.listener = onClickListner;
    }
}
