/*
 * Shows a grid of MediaItem thumbnails with no labels. Tapping one opens DisplayImageActivity with
 * that item's file path, and no selection state is kept.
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
import com.calsalor.calculatorappvault.DisplayImageActivity;
import com.calsalor.calculatorappvault.R;

import java.io.File;
import java.util.List;

import app.model.MediaItem;

public class ImageAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<MediaItem> items;

    public ImageAdapter(Context context, List<MediaItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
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
        // The gallery row layout is reused; the recycled view argument is ignored, so every call
        // inflates a new row.
        View myView = inflater.inflate(R.layout.gallery_row_data, null);
        TextView cat = (TextView) myView.findViewById(R.id.grd_tv);
        ImageView thumb =(ImageView) myView.findViewById(R.id.grd_iv);

        // The label view in the shared layout is hidden because these rows show only the picture.
        cat.setVisibility(View.GONE);

        final File imgFile = new File(items.get(position).path);

        // When the file is missing, the row stays blank and gets no click listener.
        if(imgFile.exists())
        {
            Glide.with(context)
                    .load(items.get(position).path)
                    .apply(new RequestOptions().centerCrop())
                    .into(thumb);

            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the path is sent; the item's id and category are not passed on.
                    context.startActivity(new Intent(context, DisplayImageActivity.class)
                            .putExtra("path",items.get(position).path));
                }
            });
        }


        return myView;
    }
}
