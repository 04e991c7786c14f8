/*
 * Helpers shared with NewIdeaTest, plus a runnable test that prints instead of asserting. start
 * registers the track's media info and brings MainActivity up. player pulls the fragment's
 * MediaPlayer out by reflection, and drawableName turns a shown drawable back into its resource
 * name. run uses all three to print the list before and after scrolling, and the player state
 * after each lifecycle step.
 */
package com.ixsaza;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app in its host, Robolectric, as a phone starts its launcher activity, and prints what
 * the screen shows and what the track does. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** The host's part: a device's decoder would tell the player the track's length (1 s). */
    static ActivityController<MainActivity> start() {
        // The URI is built from the package name and the raw resource id. The player's data source
        // must match it, or the registered info is not found.
        String track = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.shri_ganes_dhyanam;
        // MediaInfo takes the length in milliseconds and a preparation delay, here 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), new ShadowMediaPlayer.MediaInfo(1000, 0));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static MediaPlayer player(ActivityController<MainActivity> app) {
        // Reads the private field named mediaPlayer from the fragment MainActivity placed in
        // android.R.id.content. Renaming that field breaks this lookup at run time.
        return ReflectionHelpers.getField(app.get().getSupportFragmentManager().findFragmentById(android.R.id.content), "mediaPlayer");
    }

    static String drawableName(ImageView image) {
        // The shadow records which resource id the drawable was created from, so R.drawable.a
        // gives the entry name a.
        return image.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void run() {
        ActivityController<MainActivity> app = start();
        RecyclerView list = app.get().findViewById(R.id.recyclerView);
        System.out.println("rows: " + list.getAdapter().getItemCount());
        printRows(list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after scrolling to the end:");
        printRows(list);

        MediaPlayer player = player(app);
        printTrack("after start", player);
        app.pause();
        printTrack("after pause", player);
        app.stop();
        printTrack("after stop", player);
        app.destroy();
        printTrack("after destroy", player);
    }

    private static void printRows(RecyclerView list) {
        // Only rows currently attached as children are printed, numbered from 1 by their adapter
        // position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + (list.getChildAdapterPosition(row) + 1) + ". "
                    + ((TextView) row.findViewById(R.id.type)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.mantr)).getText() + " | drawable "
                    + drawableName((ImageView) row.findViewById(R.id.background)));
        }
    }

    private static void printTrack(String when, MediaPlayer player) {
        System.out.println("track " + when + ": " + shadowOf(player).getState() + (player.isLooping() ? ", looping" : ""));
    }
}
