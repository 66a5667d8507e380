package org.fenvomex.farmkiosk.application.projects.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for the R.string.material_icon_* glyphs. The glyphs are plain Unicode symbols, so the
 * default font draws them and no icon font is loaded.
 */
public class MaterialDesignIconsTextView extends AppCompatTextView {

    public MaterialDesignIconsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
