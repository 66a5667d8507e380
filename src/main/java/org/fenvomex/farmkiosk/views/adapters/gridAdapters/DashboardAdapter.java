/*
 * Fills a dashboard grid from three parallel arrays, one cell per entry. The cell at position i
 * shows gridLabelIds[i] and gridLabels[i] as text and imageIds[i] as an image resource. getCount
 * follows gridLabels, so the other two arrays must be at least as long.
 */
package org.fenvomex.farmkiosk.views.adapters.gridAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.fenvomex.farmkiosk.R;

public class DashboardAdapter extends BaseAdapter {

    private Context context;

    /**
     * Elements are cast when a cell is displayed: labels and ids to String, images to Integer
     * resource ids; any other type throws ClassCastException.
     */
    private final Object[] gridLabelIds;
    private final Object[] gridLabels;
    private final Object[] imageIds;

    public DashboardAdapter(Context context, Object[] gridLabel, Object[] imageId, Object[] gridLabelIds) {
        this.context = context;
        this.imageIds = imageId;
        this.gridLabels = gridLabel;
        this.gridLabelIds = gridLabelIds;
    }

    @Override
    public int getCount() {
        return gridLabels.length;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0 for every position, so callers cannot look up a
        // cell's data through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // create a new view for each item referenced by the Adapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView;
        // A recycled convertView is reused, and only its texts and image are overwritten.
        if (convertView == null) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            gridView = new View(context);
            gridView = layoutInflater.inflate(R.layout.card_gridview_record_layout, null);
        } else {
            gridView = (View) convertView;
        }

        //get text view
        TextView textView = (TextView) gridView.findViewById(R.id.gridviewText);

        //Id field
        TextView txtGridId = (TextView) gridView.findViewById(R.id.gridviewId);

        //get image view
        ImageView imageView = (ImageView) gridView.findViewById(R.id.gridviewImage);

        //set values
        txtGridId.setText((String) gridLabelIds[position]);
        textView.setText((String) gridLabels[position]);
        imageView.setImageResource((Integer) imageIds[position]);

        return gridView;
    }

}
