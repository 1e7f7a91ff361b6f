/*
 * Binds MenuModel items in the item_menu_2 layout, each as either a native ad slot or a main panel
 * with text, a drawable image and a lock overlay. Items come from BaseAdapter's getItem. Taps on
 * content rows go to the listener given to the constructor, with the row's position at tap time
 * and the bound item.
 */
package com.fendarel.outfits.gallery_39.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_39.R;
import com.fendarel.outfits.gallery_39.constants.Constants;
import com.fendarel.outfits.gallery_39.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {
    private Integer selectedPosition = 0;

    private final OnItemClickListener mListener;
    private Activity context;

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel model);
    }

    public Menu2Adapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final MenuModel item = getItem(holder.getAdapterPosition());
        // Both panels' visibilities are set in each branch, since a recycled holder may last have
        // shown the other kind of row.
        if(item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // setup native ads
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);
            holder.tvMain.setText(item.getMainText());
            // The image always comes from the drawable resource id returned by getImage; unlike
            // HomeAdapter, there is no asset path.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));

            // The position is read when the tap happens, while item is the object captured at this
            // bind.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));
            // The lock overlay stays visible until the item reports itself unlocked.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Starts at 0 and is only read here; binding does not consult it.
     */
    public int getSelectedItem() {
        return selectedPosition;
    }

    /**
     * A null position is stored as is, and getSelectedItem then throws a NullPointerException when
     * unboxing it to int.
     */
    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvMain = itemView.findViewById(R.id.tvMain);
            overlayView = itemView.findViewById(R.id.overlayView);
            rlMain = itemView.findViewById(R.id.rlMain);
            llAds = itemView.findViewById(R.id.llAds);
        }
    }

}
