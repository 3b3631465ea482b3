/*
 * Opens the note edit screen for the tapped note, sending its id under "id" and the value "update"
 * under "tag", starting the intent from the adapter's context.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.calsalor.calculatorappvault.NoteOperationActivity;

public class NoteEditClickListener implements View.OnClickListener {

    public final NoteAdapter adapter;
    public final NoteAdapter.NoteItem note;

    public NoteEditClickListener(NoteAdapter noteAdapter, NoteAdapter.NoteItem noteItem) {
        this.adapter = noteAdapter;
        this.note = noteItem;
    }

    @Override
    public void onClick(View view) {
        this.adapter.context.startActivity(new Intent(this.adapter.context, NoteOperationActivity.class).putExtra("id", this.note.id).putExtra("tag", "update"));
    }
}
