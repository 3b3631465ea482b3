/*
 * Opens the contact edit screen for one tapped contact, sending the contact's id under "id" and
 * the value "update" under "tag". The intent is started from the adapter's context.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.calsalor.calculatorappvault.ContactOperationActivity;

public class ContactEditClickListener implements View.OnClickListener {

    public final ContactListAdapter adapter;
    public final ContactListAdapter.Contact contact;

    public ContactEditClickListener(ContactListAdapter contactListAdapter, ContactListAdapter.Contact contact) {
        this.adapter = contactListAdapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        this.adapter.context.startActivity(new Intent(this.adapter.context, ContactOperationActivity.class).putExtra("id", this.contact.id).putExtra("tag", "update"));
    }
}
