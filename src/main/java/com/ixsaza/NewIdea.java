/*
 * Plays a looping audio track while showing a vertical scrolling list of names, mantra lines and
 * images. onCreateView starts the player, builds the full list of Model entries and hands it to a
 * MultiViewTypeAdapter attached to the layout's RecyclerView. The lifecycle methods share the one
 * mediaPlayer field: onPause pauses it, onStop stops it and onDestroyView releases it, so each
 * depends on onCreateView having run first.
 */
package com.ixsaza;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class NewIdea extends Fragment {

    /**
     * Set only in onCreateView and replaced there each time the view is rebuilt; read by the
     * pause, stop and release callbacks.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Runs after onPause, which has already silenced the track. A stopped MediaPlayer cannot start
     * again without being prepared, and no method here restarts it, so playback returns only when
     * onCreateView creates a new player.
     */
    @Override
    public void onStop() {
        super.onStop();
        mediaPlayer.stop();
    }

    /**
     * onPause runs before onStop, so the player is paused and then stopped. Both calls need
     * mediaPlayer to have been set in onCreateView.
     */
    @Override
    public void onPause() {
        super.onPause();
        mediaPlayer.pause();
    }

    /** The view's player is released with the view, before onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mediaPlayer.release();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.new_idea, container, false);
        // A new player is created and started every time the view is built, and with looping on it
        // plays until paused or stopped. It is released in onDestroyView.
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.shri_ganes_dhyanam);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        int keyCode = 0;
        KeyEvent event = null;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            mediaPlayer.pause();
        }


        // Entries are added in display order; the adapter shows them top to bottom by their index
        // in this list.
        ArrayList<Model> dataModels = new ArrayList<>();

        // Every entry passes 1 as its first constructor argument, and the adapter binds only
        // Models whose type is 1. Drawables are reused, so several rows share the same image.
        dataModels.add(new Model(1, "महागणपति", R.drawable.a, "ॐ महागणपतये नमः।"));
        dataModels.add(new Model(1, "महाकाल", R.drawable.b, "ॐ महाकालाय नमः। "));
        dataModels.add(new Model(1, "महाबला ", R.drawable.c, "ॐ महाबलाय नमः। "));
        dataModels.add(new Model(1, "गजानन", R.drawable.d, "ॐ गजाननाय नमः।"));
        dataModels.add(new Model(1, "गणाध्यक्ष ", R.drawable.e, "ॐ गणाध्यक्षाय नमः।"));
        dataModels.add(new Model(1, "विघ्नराज ", R.drawable.f, "ॐ विघ्नराजाय नमः।"));
        dataModels.add(new Model(1, "विनायक ", R.drawable.g, "ॐ विनायकाय नमः।"));
        dataModels.add(new Model(1, "द्वैमातुर", R.drawable.h, "ॐ द्वैमातुराय नमः। "));

        dataModels.add(new Model(1, "द्विमुख ", R.drawable.d, "ॐ द्विमुखाय नमः। "));
        dataModels.add(new Model(1, "प्रमुख", R.drawable.i, "ॐ प्रमुखाय नमः।"));
        dataModels.add(new Model(1, "सुमुख", R.drawable.j, "ॐ सुमुखाय नमः। "));
        dataModels.add(new Model(1, "कृति ", R.drawable.d, "ॐ कृतिने नमः। "));
        dataModels.add(new Model(1, "सुप्रदीप", R.drawable.a, "ॐ सुप्रदीपाय नमः। "));
        dataModels.add(new Model(1, "सुखनिधी ", R.drawable.b, "ॐ सुखनिधये नमः। "));
        dataModels.add(new Model(1, "सुराध्यक्ष ", R.drawable.e, "ॐ सुराध्यक्षाय नमः। "));
        dataModels.add(new Model(1, "मान्या ", R.drawable.g, "ॐ मान्याय नमः। "));
        dataModels.add(new Model(1, "सुरारिघ्न ", R.drawable.h, "ॐ सुरारिघ्नाय नमः। "));
        dataModels.add(new Model(1, "हेरम्ब ", R.drawable.a, "ॐ हेरम्बाय नमः। "));
        dataModels.add(new Model(1, "लम्बजठर ", R.drawable.shri_ganesh, "ॐ लम्बजठरायै नमः। "));
        dataModels.add(new Model(1, "ह्रस्वग्रीव", R.drawable.a, "ॐ ह्रस्व ग्रीवाय नमः। "));
        dataModels.add(new Model(1, "महोदरा ", R.drawable.cover_ganpati_bappa, "ॐ महोदराय नमः। "));
        dataModels.add(new Model(1, "मदोत्कट", R.drawable.g, "ॐ मदोत्कटाय नमः। "));
        dataModels.add(new Model(1, "महावीर", R.drawable.a, "ॐ महावीराय नमः। "));
        dataModels.add(new Model(1, "मन्त्रिणे", R.drawable.b, "ॐ मन्त्रिणे नमः। "));
        dataModels.add(new Model(1, "मङ्गल स्वरा", R.drawable.e, "ॐ मङ्गल स्वराय नमः। "));
        dataModels.add(new Model(1, "प्रमधा", R.drawable.f, "ॐ  प्रमधाय नमः। "));
        dataModels.add(new Model(1, "प्रथम", R.drawable.shri_ganesh, "ॐ प्रथमाय नमः। "));
        dataModels.add(new Model(1, "प्रज्ञा", R.drawable.cover_ganpati_bappa, "ॐ प्राज्ञाय नमः। "));
        dataModels.add(new Model(1, "विघ्नहर्ता", R.drawable.ganesh_aarti, "ॐ विघ्नकर्त्रे नमः। "));
        dataModels.add(new Model(1, "विश्वनेत्र", R.drawable.h, "ॐ  विघ्नहर्त्रे नमः। "));
        dataModels.add(new Model(1, "विराट्पति", R.drawable.shiva_parvati_ganesha, "ॐ विराट्पतये नमः। "));
        dataModels.add(new Model(1, "श्रीपति", R.drawable.d, "ॐ श्रीपतये नमः। "));
        dataModels.add(new Model(1, "वाक्पति", R.drawable.b, "ॐ वाक्पतये नमः।  "));
        dataModels.add(new Model(1, "शृङ्गारिण", R.drawable.a, "ॐ शृङ्गारिणे नमः।  "));
        dataModels.add(new Model(1, "अश्रितवत्सल", R.drawable.shri_ganesh, "ॐ अश्रितवत्सलाय नमः।  "));
        dataModels.add(new Model(1, "शिवप्रिय", R.drawable.d, "ॐ शिवप्रियाय नमः। "));
        dataModels.add(new Model(1, "शीघ्रकारिण", R.drawable.i, "ॐ शीघ्रकारिणे नमः। "));
        dataModels.add(new Model(1, "शाश्वत", R.drawable.j, "ॐ शाश्वताय नमः। "));
        dataModels.add(new Model(1, "बल", R.drawable.k, "ॐ बल नमः।  "));
        dataModels.add(new Model(1, "बलोत्थिताय", R.drawable.shri_ganesh, "ॐ बलोत्थिताय नमः। "));
        // After this line the list holds 41 inline entries, so the first resource-backed row below
        // lands at adapter position 41.
        dataModels.add(new Model(1, "भवात्मजाय", R.drawable.cover_ganpati_bappa, "ॐ भवात्मजाय नमः।  "));

        // Both arrays come from app resources and are read by index in parallel: item i of
        // name_array pairs with item i of mantr_array, so the two must stay aligned whenever
        // either is edited.
        String[] name_array = getContext().getResources().getStringArray(R.array.name);
        String[] mantr_array = getContext().getResources().getStringArray(R.array.mantr);

        // Indexes 0 through 65 are read, so each array needs at least 66 items or the lookup
        // throws ArrayIndexOutOfBoundsException; items past index 65 are ignored. For example,
        // name_array[0] becomes adapter position 41 and name_array[65] position 106.
        dataModels.add(new Model(1, name_array[0], R.drawable.k, mantr_array[0]));
        dataModels.add(new Model(1, name_array[1], R.drawable.j, mantr_array[1]));
        dataModels.add(new Model(1, name_array[2], R.drawable.i, mantr_array[2]));
        dataModels.add(new Model(1, name_array[3], R.drawable.h, mantr_array[3]));
        dataModels.add(new Model(1, name_array[4], R.drawable.g, mantr_array[4]));
        dataModels.add(new Model(1, name_array[5], R.drawable.f, mantr_array[5]));
        dataModels.add(new Model(1, name_array[6], R.drawable.e, mantr_array[6]));
        dataModels.add(new Model(1, name_array[7], R.drawable.d, mantr_array[7]));
        dataModels.add(new Model(1, name_array[8], R.drawable.c, mantr_array[8]));
        dataModels.add(new Model(1, name_array[9], R.drawable.b, mantr_array[9]));
        dataModels.add(new Model(1, name_array[10], R.drawable.a, mantr_array[10]));
        dataModels.add(new Model(1, name_array[11], R.drawable.cover_ganpati_bappa, mantr_array[11]));
        dataModels.add(new Model(1, name_array[12], R.drawable.shri_ganesh, mantr_array[12]));
        dataModels.add(new Model(1, name_array[13], R.drawable.f, mantr_array[13]));
        dataModels.add(new Model(1, name_array[14], R.drawable.k, mantr_array[14]));
        dataModels.add(new Model(1, name_array[15], R.drawable.j, mantr_array[15]));
        dataModels.add(new Model(1, name_array[16], R.drawable.i, mantr_array[16]));
        dataModels.add(new Model(1, name_array[17], R.drawable.h, mantr_array[17]));
        dataModels.add(new Model(1, name_array[18], R.drawable.g, mantr_array[18]));
        dataModels.add(new Model(1, name_array[19], R.drawable.f, mantr_array[19]));
        dataModels.add(new Model(1, name_array[20], R.drawable.e, mantr_array[20]));
        dataModels.add(new Model(1, name_array[21], R.drawable.d, mantr_array[21]));
        dataModels.add(new Model(1, name_array[22], R.drawable.c, mantr_array[22]));
        dataModels.add(new Model(1, name_array[23], R.drawable.b, mantr_array[23]));
        dataModels.add(new Model(1, name_array[24], R.drawable.a, mantr_array[24]));
        dataModels.add(new Model(1, name_array[25], R.drawable.f, mantr_array[25]));
        dataModels.add(new Model(1, name_array[26], R.drawable.e, mantr_array[26]));
        dataModels.add(new Model(1, name_array[27], R.drawable.lord_shiva, mantr_array[27]));
        dataModels.add(new Model(1, name_array[28], R.drawable.k, mantr_array[28]));
        dataModels.add(new Model(1, name_array[29], R.drawable.b, mantr_array[29]));
        dataModels.add(new Model(1, name_array[30], R.drawable.a, mantr_array[30]));
        dataModels.add(new Model(1, name_array[31], R.drawable.h, mantr_array[31]));
        dataModels.add(new Model(1, name_array[32], R.drawable.g, mantr_array[32]));
        dataModels.add(new Model(1, name_array[33], R.drawable.shri_ganesh, mantr_array[33]));
        dataModels.add(new Model(1, name_array[34], R.drawable.g, mantr_array[34]));
        dataModels.add(new Model(1, name_array[35], R.drawable.h, mantr_array[35]));
        dataModels.add(new Model(1, name_array[36], R.drawable.i, mantr_array[36]));
        dataModels.add(new Model(1, name_array[37], R.drawable.j, mantr_array[37]));
        dataModels.add(new Model(1, name_array[38], R.drawable.k, mantr_array[38]));
        dataModels.add(new Model(1, name_array[39], R.drawable.d, mantr_array[39]));
        dataModels.add(new Model(1, name_array[40], R.drawable.g, mantr_array[40]));
        dataModels.add(new Model(1, name_array[41], R.drawable.k, mantr_array[41]));
        dataModels.add(new Model(1, name_array[42], R.drawable.a, mantr_array[42]));
        dataModels.add(new Model(1, name_array[43], R.drawable.shri_ganesh, mantr_array[43]));
        dataModels.add(new Model(1, name_array[44], R.drawable.b, mantr_array[44]));
        dataModels.add(new Model(1, name_array[45], R.drawable.d, mantr_array[45]));
        dataModels.add(new Model(1, name_array[46], R.drawable.f, mantr_array[46]));
        dataModels.add(new Model(1, name_array[47], R.drawable.j, mantr_array[47]));
        dataModels.add(new Model(1, name_array[48], R.drawable.a, mantr_array[48]));
        dataModels.add(new Model(1, name_array[49], R.drawable.cover_ganpati_bappa, mantr_array[49]));
        dataModels.add(new Model(1, name_array[50], R.drawable.b, mantr_array[50]));
        dataModels.add(new Model(1, name_array[51], R.drawable.e, mantr_array[51]));
        dataModels.add(new Model(1, name_array[52], R.drawable.a, mantr_array[52]));
        dataModels.add(new Model(1, name_array[53], R.drawable.ganesh_aarti, mantr_array[53]));
        dataModels.add(new Model(1, name_array[54], R.drawable.cover_ganpati_bappa, mantr_array[54]));
        dataModels.add(new Model(1, name_array[55], R.drawable.k, mantr_array[55]));
        dataModels.add(new Model(1, name_array[56], R.drawable.j, mantr_array[56]));
        dataModels.add(new Model(1, name_array[57], R.drawable.i, mantr_array[57]));
        dataModels.add(new Model(1, name_array[58], R.drawable.h, mantr_array[58]));
        dataModels.add(new Model(1, name_array[59], R.drawable.g, mantr_array[59]));
        dataModels.add(new Model(1, name_array[60], R.drawable.f, mantr_array[60]));
        dataModels.add(new Model(1, name_array[61], R.drawable.e, mantr_array[61]));
        dataModels.add(new Model(1, name_array[62], R.drawable.d, mantr_array[62]));
        dataModels.add(new Model(1, name_array[63], R.drawable.c, mantr_array[63]));
        dataModels.add(new Model(1, name_array[64], R.drawable.b, mantr_array[64]));
        // This is the last item added, so the list holds 41 + 66 = 107 entries and getItemCount
        // returns 107.
        dataModels.add(new Model(1, name_array[65], R.drawable.a, mantr_array[65]));

        // The adapter keeps this same list object, so later changes to dataModels show only after
        // the adapter is notified of them.
        final MultiViewTypeAdapter adapter = new MultiViewTypeAdapter(dataModels, getContext());

        // Vertical orientation with reverseLayout false puts index 0 at the top of the screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The new_idea layout must contain a view with id recyclerView; otherwise findViewById
        // returns null and setLayoutManager below throws NullPointerException.
        RecyclerView mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // DefaultItemAnimator animates rows only when the adapter reports insertions, removals or
        // changes.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Once attached, RecyclerView asks the adapter for its count and creates and binds holders
        // during layout.
        mRecyclerView.setAdapter(adapter);


        // The returned view is what the fragment displays; the player started above runs apart
        // from it until onPause, onStop or onDestroyView acts on it.
        return rootView;
    }
}
