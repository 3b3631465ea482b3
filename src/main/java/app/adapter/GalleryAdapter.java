/*
 * Shows one row per category entry, with the label from index 0 and a thumbnail loaded from the
 * file path at index 1. Tapping the thumbnail opens DisplayActivity with the entry's label as
 * "fname", the tag "v" and the category given at construction.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calsalor.calculatorappvault.DisplayActivity;
import com.calsalor.calculatorappvault.R;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Each array needs at least two elements: index 0 is the label and "fname" extra, and index 1
     * is the thumbnail's file path.
     */
    public ArrayList<String[]> items;
    public String category;

    public GalleryAdapter(Context context, ArrayList<String[]> items, String ctgry) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        category = ctgry;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The recycled view argument is ignored, so every call inflates a new row.
        View myView = inflater.inflate(R.layout.gallery_row_data, null);
        TextView cat = (TextView) myView.findViewById(R.id.grd_tv);
        ImageView thumb =(ImageView) myView.findViewById(R.id.grd_iv);


            cat.setText(items.get(position)[0]);

        final File imgFile = new  File(items.get(position)[1]);

        // A missing file leaves the row without image and without a click listener.
        if(imgFile.exists())
        {
            Glide.with(context)
                    .load(items.get(position)[1])
                    .apply(new RequestOptions().centerCrop())
                    .into(thumb);

            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the folder rows, no "fpath" is sent and the tag is "v" rather than
                    // "d", so only the label identifies what to show.
                    context.startActivity(new Intent(context, DisplayActivity.class)
                            .putExtra("fname",items.get(position)[0])
                            .putExtra("tag","v")
                            .putExtra("category",category));
                }
            });
        }

        return myView;
    }
}
