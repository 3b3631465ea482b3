/*
 * Turns a single tap on a RecyclerView row into a choice of app. The row's position indexes the
 * appList of the activity held by the FaceDownLockListener passed as the callback; two settings
 * are written, and that listener's dialog is dismissed. Long presses are detected but lead to no
 * action.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.d.b.b.h.a.SettingsStore;
import app.listeners.FaceDownLockListener;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public ClickCallback clickCallback;


    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        // onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true only on the
        // finger lift that ends a single tap. That is the only event onInterceptTouchEvent acts
        // on.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {



            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if(child!=null && clickCallback!=null){
                    // a long press only resolves the position, no action follows
                    recyclerView.getChildPosition(child);
                }

            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Every event is fed to the detector so it can track the gesture, even though only the
        // completed tap passes this test.
        if(child!=null && clickCallback!=null && gestureDetector.onTouchEvent(e)){
            int position = rv.getChildPosition(child);
            // store the selected entry and close the dialog
            FaceDownLockListener listener = (FaceDownLockListener) clickCallback;
            SettingsStore.write(listener.activity.getApplicationContext(), "FDA", "oaa");
            // appList must be in the same order as the rows, because the row position indexes it
            // directly.
            SettingsStore.write(listener.activity.getApplicationContext(), "oaa", listener.activity.appList.get(position).packageName);
            listener.dialog.dismiss();
        }

        // Returning false never takes over the touch stream, so the rows and the RecyclerView
        // still handle events normally.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Declares no methods; the object passed in matters only for its concrete type, which
     * onInterceptTouchEvent casts to.
     */
    public interface ClickCallback{

    }


}
