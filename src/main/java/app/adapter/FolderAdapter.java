/*
 * Shows one row per media folder: the label "(count) name" over a thumbnail loaded from the
 * folder's thumbPath. Tapping the thumbnail opens DisplayActivity for that folder with tag "d" and
 * passes the folder's name and path together with the category given at construction.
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
import java.util.List;

import app.model.FolderItem;

public class FolderAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<FolderItem> items;
    /**
     * Set from the constructor's third argument and forwarded unchanged as the "category" extra on
     * every tap.
     */
    public String category = "";

    public FolderAdapter(Context context, List<FolderItem> items,String std) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        category = std;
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
        TextView name = (TextView) myView.findViewById(R.id.grd_tv);
        ImageView thumb =(ImageView) myView.findViewById(R.id.grd_iv);


        // For example, count 12 and name "Camera" give " (12) Camera", with the leading space
        // kept.
        name.setText(new StringBuilder(" (").append(items.get(position).count).append(") ").append(items.get(position).name).toString());

        final File imgFile = new File(items.get(position).thumbPath);

        // When the thumbnail file is missing, the row shows no image and gets no click listener,
        // so that folder cannot be opened from it.
        if(imgFile.exists()) {
            Glide.with(context)
                    .load(items.get(position).thumbPath)
                    .apply(new RequestOptions().centerCrop())
                    .into(thumb);

            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends "fpath" along with "fname", so the started screen receives the
                    // folder's location as well as its display name.
                    context.startActivity(new Intent(context, DisplayActivity.class)
                            .putExtra("fname", items.get(position).name)
                            .putExtra("fpath", items.get(position).folderPath)
                            .putExtra("tag", "d")
                            .putExtra("category", category));
                }
            });
        }

        return myView;
    }
}
