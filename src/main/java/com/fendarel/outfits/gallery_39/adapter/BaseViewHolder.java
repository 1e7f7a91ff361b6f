package com.fendarel.outfits.gallery_39.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of the app's adapters; each subclass looks its own views up.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
