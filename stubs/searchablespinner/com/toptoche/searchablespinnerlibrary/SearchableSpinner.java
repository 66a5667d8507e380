/*
 * Stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner (the "searchablespinner"
 * library), which is not available from any served repository. It offers only what the app calls,
 * onSearchableItemClicked, and the layout constructor; it has no search dialog.
 */
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SearchableSpinner extends AppCompatSpinner {

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called with the item picked from the search list and its position: selects that position.
     */
    public void onSearchableItemClicked(Object item, int position) {
        setSelection(position);
    }
}
