/*
 * Checks that MultiViewTypeAdapter fills one row view from the list entry at the bound position.
 * It also checks that the adapter reads the caller's list as it stands: an entry appended after
 * construction is counted, and binding a null entry leaves the holder's earlier text.
 */
package com.ixsaza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MultiViewTypeAdapterTest {

    @Test
    public void bindsEachEntrySkipsNullsAndFollowsTheList() {
        ArrayList<Model> rows = new ArrayList<>();
        rows.add(new Model(1, "one", R.drawable.a, "mantra one"));
        rows.add(new Model(1, "two", R.drawable.k, "mantra two"));
        MultiViewTypeAdapter adapter = new MultiViewTypeAdapter(rows, RuntimeEnvironment.getApplication());
        // A bare FrameLayout serves as parent, and the holder is built for the view type of
        // position 1. The same holder is then bound to positions 1 and 2.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(1));
        TextView name = holder.itemView.findViewById(R.id.type);
        TextView mantr = holder.itemView.findViewById(R.id.mantr);

        adapter.onBindViewHolder(holder, 1);
        assertEquals("two", name.getText().toString());
        assertEquals("mantra two", mantr.getText().toString());
        assertEquals(R.drawable.k, shadowOf(((ImageView) holder.itemView.findViewById(R.id.background)).getDrawable()).getCreatedFromResId());

        rows.add(null);
        assertEquals(3, adapter.getItemCount());
        // Position 2 holds null, so the holder keeps row two's name and mantra.
        adapter.onBindViewHolder(holder, 2);
        assertEquals("two", name.getText().toString());
        assertEquals("mantra two", mantr.getText().toString());
    }
}
