/*
 * Builds one list row per String[] entry from a list of stored records. Each row shows an icon
 * chosen by the single type code shared by the whole list, and the entry's second element as its
 * label. Tapping a row opens the activity class given at construction and passes the entry's first
 * element as "id" and "update" as "tag". Rows are inflated fresh on every getView call.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsalor.calculatorappvault.R;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Each array needs at least two elements: index 0 is the id sent on tap and index 1 is the
     * text shown.
     */
    public ArrayList<String[]> items;
    /**
     * Read on every getView call, so it must be non-null because equals is called on it. A code
     * matching none of the ten branches keeps whatever image the layout declares.
     */
    public String type;
    /**
     * The activity started on a row tap; it receives the "id" and "tag" extras.
     */
    public Class targetActivity;

    public CategoryAdapter(Context context, ArrayList<String[]> items, String type, Class activity) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.type = type;
        targetActivity = activity;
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
        View myView = inflater.inflate(R.layout.password_item, null);
        LinearLayout ll = (LinearLayout) myView.findViewById(R.id.pi_ll);
        TextView name = (TextView) myView.findViewById(R.id.pi_tv_nam);
        ImageView image = (ImageView) myView.findViewById(R.id.pi_iv);

        if(type.equals("atm"))
        {
            image.setImageResource(R.drawable.atm);
        }else if(type.equals("ba"))
        {
            image.setImageResource(R.drawable.bankac);
        }else if(type.equals("cc"))
        {
            image.setImageResource(R.drawable.creditcard);
        }else if(type.equals("e"))
        {
            image.setImageResource(R.drawable.email);
        }else if(type.equals("ic"))
        {
            image.setImageResource(R.drawable.idcard);
        }else if(type.equals("w"))
        {
            image.setImageResource(R.drawable.website);
        }else if(type.equals("ec"))
        {
            image.setImageResource(R.drawable.ecom);
        }else if(type.equals("s"))
        {
            image.setImageResource(R.drawable.social);
        }else if(type.equals("bd"))
        {
            image.setImageResource(R.drawable.busi_det);
        }else if(type.equals("g"))
        {
            image.setImageResource(R.drawable.general);
        }


        // For example, an entry {"7", "Savings"} shows "Savings" and sends id "7" when tapped.
        name.setText(items.get(position)[1]);

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry through the captured position at click time, not at bind time.
                context.startActivity(new Intent(context, targetActivity)
                        .putExtra("id", items.get(position)[0])
                        .putExtra("tag", "update"));
            }
        });

        return myView;
    }
}
