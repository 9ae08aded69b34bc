/*
 * Finds the five views of one theme row once, when built, and keeps them in final fields so an
 * adapter can fill a row without searching again; the root itself goes to ViewDataBinding.
 */
package com.lanlevio.languages.voicetyping.keyboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanlevio.languages.voicetyping.keyboard.R;

/**
 * The binding of layout item_theme, written by hand: no data-binding compiler runs in this build.
 */
public class ItemThemeBinding extends ViewDataBinding {
    public final View themeButton;
    public final ImageView themeImage;
    public final ImageView colorIcon;
    public final TextView nameText;
    public final TextView labelText;

    /**
     * DataBindingUtil.inflate calls this constructor by reflection, so it must keep taking exactly
     * one View.
     */
    public ItemThemeBinding(View root) {
        super(root);
        themeButton = root.findViewById(R.id.theme_button);
        themeImage = root.findViewById(R.id.theme_image);
        colorIcon = root.findViewById(R.id.color_icon);
        nameText = root.findViewById(R.id.name_text);
        labelText = root.findViewById(R.id.label_text);
    }
}
