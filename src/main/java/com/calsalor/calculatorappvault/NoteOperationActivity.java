/*
 * Edits one text note stored in the notes table through DatabaseHelper. The "tag" extra selects
 * "add" or "update", and on update the row matching the "id" extra is loaded into the lined
 * editor. Save inserts a new row after asking for a file name, or updates the note column of the
 * existing row, and both then return to NotesActivity. Delete asks for confirmation and hands the
 * answer to NoteDeleteListener or NoteDismissListener. Back always returns to NotesActivity.
 */
package com.calsalor.calculatorappvault;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.NoteDeleteListener;
import app.listeners.NoteDismissListener;
import app.files.ShakeDetector;
import app.db.DatabaseHelper;

import com.calsalor.calculatorappvault.Utils.LinedEditText;

public class NoteOperationActivity extends AppCompatActivity {

    public DatabaseHelper dbHelper;
    public LinedEditText noteInput;
    /**
     * Both start empty. noteId is set only in update mode.
     */
    public String operation = "", noteId = "";
    public ShakeDetector sensorListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_operation);
        sensorListener = new ShakeDetector(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.noteInput = findViewById(R.id.NOA_et_d);
        this.dbHelper = new DatabaseHelper(this);
        this.operation = getIntent().getExtras().getString("tag", "tag");
        // The condition reduces to operation equals "update".
        if (!this.operation.equals("add") && this.operation.equals("update")) {
            this.noteId = getIntent().getExtras().getString("id", "id");
            Cursor cursor = this.dbHelper.getWritableDatabase().rawQuery("Select * from notes where id=?", new String[]{this.noteId});
            cursor.moveToFirst();
            // Element 2 of the array is cursor.getString(1), so the editor gets the row's second
            // column. The other two reads are discarded.
            this.noteInput.setText(new String[]{cursor.getString(2), cursor.getString(3), cursor.getString(1)}[2]);
            cursor.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorListener.sensorManager.unregisterListener(sensorListener);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_note, menu);
        return true;
    }

    public void onResume() {
        super.onResume();
        sensorListener.registerSensors();
    }

    /**
     * Dispatch: home acts as back, tmn_d opens the delete dialog, tmn_s saves, and any other item
     * does nothing.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId != R.id.tmn_d) {
            String fileNamePrompt = "Enter file name.";
            if (itemId != R.id.tmn_s) {
                return true;
            }
            // Saving empty text does nothing and shows no message.
            if (!this.noteInput.getText().toString().equals("")) {
                if (this.operation.equals("add")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    final EditText editText = new EditText(this);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    builder.setView(editText);
                    builder.setMessage(fileNamePrompt);
                    builder.setCancelable(false);
                    // YES inserts the note text and the typed file name, which may be empty.
                    // insert returns -1 on failure, and then no toast appears and the editor stays
                    // open.
                    DialogInterface.OnClickListener saveListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            String noteText = NoteOperationActivity.this.noteInput.getText().toString();
                            String fileName = editText.getText().toString();
                            SQLiteDatabase database = NoteOperationActivity.this.dbHelper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("note", noteText);
                            values.put("file_name", fileName);
                            long result = database.insert("notes", null, values);
                            database.close();
                            boolean inserted = false;
                            if (result != -1) {
                                inserted = true;
                            }
                            if (inserted) {
                                Toast.makeText(NoteOperationActivity.this.getApplicationContext(), "Note Add Successfully.", Toast.LENGTH_SHORT).show();
                                NoteOperationActivity.this.startActivity(new Intent(NoteOperationActivity.this.getApplicationContext(), NotesActivity.class));
                                NoteOperationActivity.this.finish();
                            }
                        }
                    };
                    builder.setPositiveButton("YES", saveListener);
                    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    };
                    builder.setNegativeButton("NO", cancelListener);
                    builder.create().show();
                    return true;
                } else if (this.operation.equals("update")) {
                    String id = this.noteId;
                    String noteText = this.noteInput.getText().toString();
                    SQLiteDatabase database = this.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("note", noteText);
                    database.update("notes", values, "id =?", new String[]{id});
                    Toast.makeText(this, "Note Update Successfully.", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, NotesActivity.class));
                    finish();
                }
            }
        } else {
            // The delete itself runs in NoteDeleteListener, which is given this activity.
            AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            deleteBuilder.setMessage("Are you sure you want to Delete ?");
            deleteBuilder.setCancelable(false);
            NoteDeleteListener deleteListener = new NoteDeleteListener(this);
            deleteBuilder.setPositiveButton("YES", deleteListener);
            NoteDismissListener dismissListener = new NoteDismissListener(this);
            deleteBuilder.setNegativeButton("NO", dismissListener);
            deleteBuilder.create().show();
        }
        return true;
    }

    /**
     * Always reopens NotesActivity and closes this editor, with or without saving.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, NotesActivity.class));
        finish();
    }
}
