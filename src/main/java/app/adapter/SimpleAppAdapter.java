/*
 * Builds a display-only list of apps that shows each icon and name, reusing the installed-app row
 * layout. Unlike InstalledAppAdapter, it sets no click listener, no lock icon and no animation.
 * The context passed to the constructor is not kept.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;

import com.calsalor.calculatorappvault.R;

import java.util.List;

public class SimpleAppAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is held by reference, so changes the caller makes appear only after the
     * adapter is notified.
     */
    public List<AppInfo> apps;

    public class SimpleAppViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView iconView;
        public TextView nameView;

        public SimpleAppViewHolder(View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.app_icon);
            this.nameView = (TextView) view.findViewById(R.id.list_app_name);
            this.container = (LinearLayout) view.findViewById(R.id.ial_ll);
        }
    }

    public SimpleAppAdapter(List<AppInfo> list, Context context) {
        this.apps = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SimpleAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.installed_app_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SimpleAppViewHolder simpleAppViewHolder = (SimpleAppViewHolder) viewHolder;
        AppInfo appInfo = this.apps.get(position);
        simpleAppViewHolder.iconView.setImageDrawable(appInfo.icon);
        // Only the icon and name are bound, so rows in this list do nothing when tapped.
        simpleAppViewHolder.nameView.setText(appInfo.name);
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }
}
