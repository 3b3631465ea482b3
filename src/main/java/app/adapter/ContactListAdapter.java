/*
 * Lists contacts read from a cursor in a RecyclerView and narrows them by name. The constructor
 * copies each cursor row into a Contact and keeps two lists: allContacts holds every row, and
 * contacts holds the rows shown. getFilter rebuilds contacts from allContacts, so a filter never
 * loses rows. Tapping a row opens its edit screen through ContactEditClickListener.
 */
package app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalor.calculatorappvault.ContactsActivity;
import com.calsalor.calculatorappvault.R;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter {

    /**
     * Holds a row as strings: id, name and number, taken from cursor columns 0, 1 and 2.
     */
    public class Contact {

        public String id, name, number;

        public Contact(String str, String str2, String str3) {
            this.id = str;
            this.name = str2;
            this.number = str3;
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView nameView;
        public TextView numberView;

        public ContactViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.ci_tv_nam);
            this.numberView = (TextView) view.findViewById(R.id.ci_tv_num);
            this.container = (LinearLayout) view.findViewById(R.id.ci_ll);
        }
    }

    public Context context;
    public ContactsActivity activity;
    public List<Contact> contacts;
    /**
     * This is the full list, which is left unchanged after construction; contacts is a subset of
     * it after getFilter.
     */
    public List<Contact> allContacts;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        Contact contact = this.contacts.get(position);
        contactViewHolder.nameView.setText(contact.name);
        contactViewHolder.numberView.setText(contact.number);
        // The listener captures the contact object rather than the position, so a recycled holder
        // opens whichever contact it was last bound to.
        contactViewHolder.container.setOnClickListener(new ContactEditClickListener(this, contact));
    }

    @Override
    public int getItemCount() {
        List<Contact> list = this.contacts;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public ContactListAdapter(Cursor cursor, Context context) {
        this.context = context;
        // The context must be a ContactsActivity; any other context throws ClassCastException
        // here.
        this.activity = (ContactsActivity) context;
        ArrayList arrayList = new ArrayList();
        this.contacts = arrayList;
        this.allContacts = new ArrayList();
        // Reading starts from the cursor's current position, and the cursor is not closed here.
        while (cursor.moveToNext()) {
            arrayList.add(new Contact(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        // The loaded rows are copied into a separate list, so later replacing contacts does not
        // touch allContacts.
        this.allContacts.addAll(this.contacts);
    }

    /** Shows only the contacts whose name contains text, ignoring case; "" shows them all. */
    public void getFilter(String text) {
        // Both sides are lowercased before comparing; for example, "AN" matches "Anna" and "Joan".
        String query = text.toLowerCase();
        // The shown list is replaced on each call, and filtering always starts from allContacts,
        // so typing a shorter query after a longer one brings rows back.
        this.contacts = new ArrayList<Contact>();
        for (Contact contact : this.allContacts) {
            if (contact.name.toLowerCase().contains(query)) {
                this.contacts.add(contact);
            }
        }
        notifyDataSetChanged();
    }
}
