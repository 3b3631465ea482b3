/*
 * Lists notes read from a cursor, showing each note's title and content and opening its edit
 * screen when tapped. Like the contact list, it keeps every loaded row in allNotes and the shown
 * rows in notes. However, no method here changes notes after construction.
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

import com.calsalor.calculatorappvault.NotesActivity;
import com.calsalor.calculatorappvault.R;

import java.util.ArrayList;
import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter {

    /**
     * The constructor takes id, title and content in that order, which differs from the order the
     * fields are declared in.
     */
    public class NoteItem {
        public String content, id, title;

        public NoteItem(String str, String str2, String str3) {
            this.id = str;
            this.title = str2;
            this.content = str3;
        }
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView contentView, titleView;

        public NoteViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.ni_tv_nam);
            this.contentView = (TextView) view.findViewById(R.id.ni_tv_num);
            this.container = (LinearLayout) view.findViewById(R.id.ni_ll);
        }
    }

    public Context context;
    public NotesActivity activity;
    public List<NoteItem> notes;
    public List<NoteItem> allNotes;

    public NoteAdapter(Cursor cursor, Context context) {
        this.context = context;
        // The context must be a NotesActivity; any other context throws ClassCastException.
        this.activity = (NotesActivity) context;
        ArrayList arrayList = new ArrayList();
        this.notes = arrayList;
        this.allNotes = new ArrayList();
        while (cursor.moveToNext()) {
            // Column 0 is the id, column 2 the title and column 3 the content; column 1 is not
            // read.
            arrayList.add(new NoteItem(cursor.getString(0), cursor.getString(2), cursor.getString(3)));
        }
        // The rows are copied into a separate list, so allContacts-style filtering could rebuild
        // notes without losing rows.
        this.allNotes.addAll(this.notes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new NoteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.note_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NoteViewHolder noteViewHolder = (NoteViewHolder) viewHolder;
        NoteItem note = this.notes.get(position);
        noteViewHolder.titleView.setText(note.title);
        noteViewHolder.contentView.setText(note.content);
        // The listener captures the note itself, so a recycled row opens the note it was last
        // bound to.
        noteViewHolder.container.setOnClickListener(new NoteEditClickListener(this, note));
    }

    @Override
    public int getItemCount() {
        List<NoteItem> list = this.notes;
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
