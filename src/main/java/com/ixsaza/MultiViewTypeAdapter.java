/*
 * Binds a list of Model objects into a RecyclerView, one row per list entry, using a single row
 * layout. getItemViewType reports 1 for every position, so onCreateViewHolder always inflates
 * image_type into an ImageTypeViewHolder. onBindViewHolder then casts each entry to Model and
 * fills that holder's two text views and its image.
 */
package com.ixsaza;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MultiViewTypeAdapter extends RecyclerView.Adapter {

    private ArrayList dataSet;
    int total_types;
    Context mContext;


    /**
     * Finds the row's three child views once, when the holder is created, so each later bind only
     * sets their contents.
     */
    public static class ImageTypeViewHolder extends RecyclerView.ViewHolder {
        TextView txtType;
        ImageView image;
        TextView mantrText;


        public ImageTypeViewHolder(View itemView) {
            super(itemView);


            this.txtType = itemView.findViewById(R.id.type);
            this.image = itemView.findViewById(R.id.background);
            this.mantrText = itemView.findViewById(R.id.mantr);

        }
    }

    public MultiViewTypeAdapter(ArrayList data, Context context) {
        this.dataSet = data;
        mContext = context;
        // total_types records the size at construction only; RecyclerView takes its row count from
        // getItemCount, which reads the live list.
        total_types = dataSet.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_type, parent, false);
                viewHolder = new ImageTypeViewHolder(view);
                break;

        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {

        // The raw list is cast per entry, so an element that is not a Model throws
        // ClassCastException here. A null entry skips binding, and a reused holder keeps showing
        // its previous row.
        Model object = (Model) dataSet.get(listPosition);

        if (object != null) {

            switch (object.type) {

                 // Only type 1 is bound; an entry with any other type leaves the holder as it was.
                 case 1:
                    ((ImageTypeViewHolder) holder).txtType.setText(object.text1);
                    ((ImageTypeViewHolder) holder).image.setImageResource(object.data);
                    ((ImageTypeViewHolder) holder).mantrText.setText(object.text2);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
