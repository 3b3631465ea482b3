/*
 * Binds a grid of MediaItem thumbnails that share one selection mode across all rows. Each row
 * restores its checkbox and grey overlay from the item's selected flag and loads the file with
 * Glide if it exists. It then wires three handlers: a long press enters selection mode and replays
 * a thumbnail tap, and taps on the thumbnail or checkbox either toggle selection or, outside
 * selection mode, open MyViewActivity with the category and path. Every toggle reports to the
 * hosting DisplayActivity through incrementSelection or decrementSelection, so the context must be
 * a DisplayActivity. The "image" category and all others run the same steps on the same layout.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calsalor.calculatorappvault.DisplayActivity;
import com.calsalor.calculatorappvault.MyViewActivity;
import com.calsalor.calculatorappvault.R;

import java.io.File;
import java.util.List;

import app.model.MediaItem;

public class DisplayAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<MediaItem> items;
    /**
     * Compared with "d" in every click handler; both branches of that comparison perform the same
     * steps.
     */
    public String mode ;
    /**
     * Chooses between the two binding branches and is forwarded to MyViewActivity as the
     * "category" extra. It must be non-null because equals is called on it.
     */
    public String category = "";
    /**
     * One flag for the whole adapter, not per row. A long press on any thumbnail sets it, and it
     * is cleared when the host's selectedCount reaches 0. While it is true, taps toggle selection
     * instead of opening the viewer.
     */
    public boolean selectionMode;

    public DisplayAdapter(Context context, List<MediaItem> items, String sa, String mode, String category) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.mode = mode;
        this.category = category;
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
        View myView;
        ImageView image_thumn;
        CheckBox cb;
        final LinearLayout ll;
        final FrameLayout fl;
        // The "image" branch and the else branch inflate the same layout and attach identical
        // handlers, so a change to one usually has to be mirrored in the other.
        if(category.equals("image"))
        {
            // The recycled view argument is ignored, so every call inflates a fresh row and
            // attaches fresh listeners.
            myView = inflater.inflate(R.layout.display_row_data, null);
            image_thumn =(ImageView) myView.findViewById(R.id.drd_iv);
            cb = (CheckBox) myView.findViewById(R.id.drd_cb);
            ll = (LinearLayout) myView.findViewById(R.id.drd_ll);
            fl = (FrameLayout) myView.findViewById(R.id.drd_fl);

            // The row's look is rebuilt from the model on every bind. The model, not the view,
            // holds the selection, so a row recreated after scrolling or a data change shows the
            // same state.
            if(items.get(position).selected)
            {
                cb.setChecked(true);
                cb.setVisibility(View.VISIBLE);
                // The ARGB colour has alpha 0x7A (122 of 255), so a translucent light grey is
                // drawn over the thumbnail to mark it as selected.
                fl.setForeground(new ColorDrawable(Color.parseColor("#7ADAD8D8")));
                items.get(position).selected = true;
            }else
            {
                cb.setChecked(false);
                cb.setVisibility(View.GONE);
                items.get(position).selected = false;
                fl.setForeground(null);
            }

            final File imgFile = new File(items.get(position).path);

            // When the file is missing, the row is returned with no image and no listeners, so
            // that item can be neither selected nor opened.
            if(imgFile.exists())
            {
                Glide.with(context)
                        .load(items.get(position).path)
                        .apply(new RequestOptions().centerCrop())
                        .into(image_thumn);

                // Acts only outside selection mode: it turns the mode on and then runs the
                // thumbnail's click handler, which now sees the mode as on and selects this item.
                // Returning true consumes the press, so no ordinary click follows it.
                image_thumn.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        if(!selectionMode)
                        {
                            selectionMode = true;
                            // selectionMode must be set before this call; otherwise the click
                            // handler would take the viewer branch and open MyViewActivity instead
                            // of selecting.
                            image_thumn.callOnClick();
                        }
                        return true;
                    }
                });

                // A tapped CheckBox flips its own checked state before this listener runs.
                // isChecked() therefore already holds the new state, and the handler only brings
                // the overlay, the model and the host's count in line with it.
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(selectionMode)
                        {
                            if(mode == "d")
                            {
                                if(cb.isChecked()){
                                    cb.setVisibility(View.VISIBLE);
                                    fl.setForeground(new ColorDrawable(Color.parseColor("#7ADAD8D8")));
                                    // Each newly selected item adds exactly one to the host's
                                    // count, which is what lets the zero check below end the mode
                                    // at the right time.
                                    items.get(position).selected = true;
                                    ((DisplayActivity)context).incrementSelection();
                                }else{
                                    cb.setVisibility(View.GONE);
                                    items.get(position).selected = false;
                                    fl.setForeground(null);
                                    ((DisplayActivity)context).decrementSelection();

                                    // Selection mode ends only when selectedCount reads 0 after
                                    // decrementSelection(). The next tap then opens the viewer again.
                                    if( ((DisplayActivity)context).selectedCount == 0){ selectionMode = false; }
                                }
                            }else{
                                if(cb.isChecked()){
                                    cb.setVisibility(View.VISIBLE);
                                    fl.setForeground(new ColorDrawable(Color.parseColor("#7ADAD8D8")));
                                    items.get(position).selected = true;
                                    ((DisplayActivity)context).incrementSelection();
                                }else{
                                    cb.setVisibility(View.GONE);
                                    items.get(position).selected = false;
                                    fl.setForeground(null);
                                    ((DisplayActivity)context).decrementSelection();

                                    if( ((DisplayActivity)context).selectedCount == 0){ selectionMode = false; }
                                }
                            }

                        }else{
                            // Outside selection mode a checkbox tap behaves like a thumbnail tap
                            // and opens the viewer for this file.
                            context.startActivity(new Intent(context, MyViewActivity.class)
                                    .putExtra("category",category)
                                    .putExtra("path",items.get(position).path));
                        }

                    }
                });

                // The thumbnail has no checked state of its own. This handler reads the checkbox's
                // current state and flips it by hand, then updates the overlay, the model and the
                // host's count to match.
                image_thumn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(selectionMode)
                        {
                            if(mode == "d")
                            {
                                if(cb.isChecked()){
                                    // setChecked does not fire the checkbox's click listener, so
                                    // each tap runs decrementSelection() or incrementSelection()
                                    // only once.
                                    cb.setChecked(false);
                                    cb.setVisibility(View.GONE);
                                    fl.setForeground(null);
                                    items.get(position).selected = false;
                                    ((DisplayActivity)context).decrementSelection();

                                    // For example, with two items selected the count goes 2 to 1
                                    // on the first deselect and the mode stays on. The second
                                    // deselect brings it to 0 and turns the mode off, so the next
                                    // tap opens MyViewActivity.
                                    if( ((DisplayActivity)context).selectedCount == 0){ selectionMode = false; }
                                }else{
                                    cb.setChecked(true);
                                    cb.setVisibility(View.VISIBLE);
                                    fl.setForeground(new ColorDrawable(Color.parseColor("#7ADAD8D8")));
                                    items.get(position).selected = true;
                                    ((DisplayActivity)context).incrementSelection();
                                }
                            }else{
                                if(cb.isChecked()){
                                    cb.setChecked(false);
                                    cb.setVisibility(View.GONE);
                                    fl.setForeground(null);
                                    items.get(position).selected = false;
                                    ((DisplayActivity)context).decrementSelection();

                                    if( ((DisplayActivity)context).selectedCount == 0){ selectionMode = false; }
                                }else{
                                    cb.setChecked(true);
                                    cb.setVisibility(View.VISIBLE);
                                    fl.setForeground(new ColorDrawable(Color.parseColor("#7ADAD8D8")));
                                    items.get(position).selected = true;
                                    ((DisplayActivity)context).incrementSelection();
                                }
                            }

                        }else{
                            // The viewer receives only the category and the absolute file path,
                            // not the item's position or id.
                            context.startActivity(new Intent(context, MyViewActivity.class)
                                    .putExtra("category",category)
                                    .putExtra("path",items.get(position).path));
                        }

                    }
                });
            }
        }else
            {
            // Same layout, state restore and handlers as the "image" branch above.
            myView = inflater.inflate(R.layout.display_row_data, null);
            image_thumn =(ImageView) myView.findViewById(R.id.drd_iv);
            cb = (CheckBox) myView.findViewById(R.id.drd_cb);
            ll = (LinearLayout) myView.findViewById(R.id.drd_ll);
            fl = (FrameLayout) myView.findViewById(R.id.drd_fl);


            // As above, the model's selected flag decides the checkbox and overlay, so selection
            // survives row rebuilds.
            if(items.get(position).selected)
            {
                cb.setChecked(true);
                cb.setVisibility(View.VISIBLE);
                fl.setForeground(new ColorDrawable(Color.parseColor("#7ADAD8D8")));
                items.get(position).selected = true;
            }else
            {
                cb.setChecked(false);
                cb.setVisibility(View.GONE);
                items.get(position).selected = false;
                fl.setForeground(null);
            }

            final File imgFile = new File(items.get(position).path);


            // A missing file again leaves the row without image or listeners.
            if(imgFile.exists())
            {
                Glide.with(context)
                        .load(items.get(position).path)
                        .apply(new RequestOptions().centerCrop())
                        .into(image_thumn);

                // Long press enters selection mode and selects this item through the thumbnail's
                // click handler, exactly as in the image branch.
                image_thumn.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        if(!selectionMode)
                        {
                            selectionMode = true;
                            image_thumn.callOnClick();
                        }
                        return true;
                    }
                });

                // isChecked() already holds the state after the user's tap, so only the overlay,
                // model and count are synced here.
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(selectionMode)
                        {
                            if(mode == "d")
                            {
                                if(cb.isChecked()){
                                    cb.setVisibility(View.VISIBLE);
                                    fl.setForeground(new ColorDrawable(Color.parseColor("#7ADAD8D8")));
                                    items.get(position).selected = true;
                                    ((DisplayActivity)context).incrementSelection();
                                }else{
                                    cb.setVisibility(View.GONE);
                                    items.get(position).selected = false;
                                    fl.setForeground(null);
                                    ((DisplayActivity)context).decrementSelection();

                                    if( ((DisplayActivity)context).selectedCount == 0){ selectionMode = false; }
                                }
                            }else{
                                if(cb.isChecked()){
                                    cb.setVisibility(View.VISIBLE);
                                    fl.setForeground(new ColorDrawable(Color.parseColor("#7ADAD8D8")));
                                    items.get(position).selected = true;
                                    ((DisplayActivity)context).incrementSelection();
                                }else{
                                    cb.setVisibility(View.GONE);
                                    items.get(position).selected = false;
                                    fl.setForeground(null);
                                    ((DisplayActivity)context).decrementSelection();

                                    if( ((DisplayActivity)context).selectedCount == 0){ selectionMode = false; }
                                }
                            }

                        }else{
                            context.startActivity(new Intent(context, MyViewActivity.class)
                                    .putExtra("category",category)
                                    .putExtra("path",items.get(position).path));
                        }

                    }
                });

                // Flips the checkbox by hand because the thumbnail carries no checked state; the
                // count and the selectionMode rules match the image branch.
                image_thumn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(selectionMode)
                        {
                            if(mode == "d")
                            {
                                if(cb.isChecked()){
                                    cb.setChecked(false);
                                    cb.setVisibility(View.GONE);
                                    items.get(position).selected = false;
                                    fl.setForeground(null);
                                    ((DisplayActivity)context).decrementSelection();

                                    if( ((DisplayActivity)context).selectedCount == 0){ selectionMode = false; }
                                }else{
                                    cb.setChecked(true);
                                    cb.setVisibility(View.VISIBLE);
                                    fl.setForeground(new ColorDrawable(Color.parseColor("#7ADAD8D8")));
                                    items.get(position).selected = true;
                                    ((DisplayActivity)context).incrementSelection();
                                }
                            }else{
                                if(cb.isChecked()){
                                    cb.setChecked(false);
                                    cb.setVisibility(View.GONE);
                                    items.get(position).selected = false;
                                    fl.setForeground(null);
                                    ((DisplayActivity)context).decrementSelection();

                                    if( ((DisplayActivity)context).selectedCount == 0){ selectionMode = false; }
                                }else{
                                    cb.setChecked(true);
                                    cb.setVisibility(View.VISIBLE);
                                    fl.setForeground(new ColorDrawable(Color.parseColor("#7ADAD8D8")));
                                    items.get(position).selected = true;
                                    ((DisplayActivity)context).incrementSelection();
                                }
                            }

                        }else{
                            context.startActivity(new Intent(context, MyViewActivity.class)
                                    .putExtra("category",category)
                                    .putExtra("path",items.get(position).path));
                        }

                    }
                });
            }}

        // Each inflated row is returned whether or not its file existed; only rows with an
        // existing file get listeners.
        return myView;
    }

}
