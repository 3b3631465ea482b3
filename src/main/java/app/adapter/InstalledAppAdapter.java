/*
 * Shows installed apps with an icon, a name and a lock or unlock icon, and makes each row a lock
 * toggle. It owns a PasswordStore and the password that AppLockClickListener uses when locking.
 * The listener changes the AppInfo inside apps and then calls notifyDataSetChanged. A row scales
 * in the first time a position further down the list is bound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;
import app.db.PasswordStore;

import com.calsalor.calculatorappvault.R;

import java.util.List;
import java.util.Random;

public class InstalledAppAdapter extends RecyclerView.Adapter {
    /**
     * This password is saved with every app that is locked from this list.
     */
    public String password = "";
    public List<AppInfo> apps;
    public Context context;
    public PasswordStore dbHelper;
    /**
     * Holds the highest position animated so far; -1 means none yet, so position 0 animates on its
     * first bind.
     */
    public int lastAnimatedPosition = -1;

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public ImageView lockIcon;
        public LinearLayout container;

        public AppViewHolder(View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.app_icon);
            this.nameView = (TextView) view.findViewById(R.id.list_app_name);
            this.lockIcon = (ImageView) view.findViewById(R.id.lock_icon);
            this.container = (LinearLayout) view.findViewById(R.id.ial_ll);
        }
    }

    public InstalledAppAdapter(List<AppInfo> list, Context context, String password) {
        this.apps = list;
        this.context = context;
        this.dbHelper = new PasswordStore(context);
        this.password = password;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.installed_app_list, viewGroup, false));
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        ((AppViewHolder) viewHolder).itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        AppInfo appInfo = this.apps.get(position);
        appViewHolder.iconView.setImageDrawable(appInfo.icon);
        appViewHolder.nameView.setText(appInfo.name);
        appViewHolder.lockIcon.setImageResource(appInfo.lockIcon);
        // Each bind creates a new listener that captures the current position.
        appViewHolder.container.setOnClickListener(new AppLockClickListener(this, position));
        View view = appViewHolder.itemView;
        // Only a position beyond every earlier one animates. For example, binding 0 to 5 animates
        // each row, but scrolling back to 3 does not, because 3 is not greater than 5.
        if (position > this.lastAnimatedPosition) {
            // Scales from zero to full size on both axes around the view's centre, using a pivot
            // of 0.5 relative to itself.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
            // The duration is a random 0 to 500 ms, so rows pop in at staggered times.
            scaleAnimation.setDuration(new Random().nextInt(501));
            view.startAnimation(scaleAnimation);
            this.lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }
}
