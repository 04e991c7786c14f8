/*
 * Drives the whole app through Robolectric using StartApp. One test checks the first and last rows
 * the list shows. The other follows the fragment's media player through the activity's pause, stop
 * and destroy steps.
 */
package com.ixsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class NewIdeaTest {

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so
     * callers must bring the row on screen first. The drawable is compared by its resource entry
     * name, not its id.
     */
    private static void assertRow(RecyclerView list, int position, String name, String mantr, String drawable) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.type)).getText().toString());
        assertEquals(mantr, ((TextView) row.findViewById(R.id.mantr)).getText().toString());
        assertEquals(drawable, StartApp.drawableName((ImageView) row.findViewById(R.id.background)));
    }

    @Test
    public void startShowsTheListFromFirstRowToLast() {
        ActivityController<MainActivity> app = StartApp.start();
        RecyclerView list = app.get().findViewById(R.id.recyclerView);
        assertEquals(107, list.getAdapter().getItemCount());
        assertRow(list, 0, "महागणपति", "ॐ महागणपतये नमः।", "a");

        list.scrollToPosition(106);
        // scrollToPosition only requests a layout, and idling the main looper runs it. This way
        // row 106, the last of 107, is bound before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertRow(list, 106, app.get().getResources().getStringArray(R.array.name)[65],
                app.get().getResources().getStringArray(R.array.mantr)[65], "a");
    }

    @Test
    public void trackLoopsWithTheScreenThenPausesStopsAndIsReleased() {
        ActivityController<MainActivity> app = StartApp.start();
        MediaPlayer player = StartApp.player(app);
        // setup runs the activity up to resumed, so by now the player has started and is looping.
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
        app.pause();
        assertEquals(State.PAUSED, shadowOf(player).getState());
        app.stop();
        assertEquals(State.STOPPED, shadowOf(player).getState());
        app.destroy();
        assertEquals(State.END, shadowOf(player).getState());
    }
}
