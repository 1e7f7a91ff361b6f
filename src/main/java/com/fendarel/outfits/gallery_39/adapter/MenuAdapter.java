/*
 * Binds MenuModel items as text rows in one of two layouts, chosen once by the style given to the
 * constructor. Style 2 uses item_menu_3, and any other value uses item_menu. Each row is either a
 * native ad slot or a main panel with main text, sub text and a lock overlay. Taps on content rows
 * reach the listener with the row's position at tap time and the bound item.
 */
package com.fendarel.outfits.gallery_39.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fendarel.outfits.gallery_39.R;
import com.fendarel.outfits.gallery_39.constants.Constants;
import com.fendarel.outfits.gallery_39.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {
    private Integer selectedPosition = 0;

    private final OnItemClickListener mListener;
    private Activity context;
    /**
     * The default 1 is always replaced by the constructor argument, and only the value 2 changes
     * the layout.
     */
    private int style = 1;

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel model);
    }

    public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
        this.mListener = listener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder of one adapter uses the same layout; style 3, for
        // example, gets item_menu like style 1. Both layouts need every id the ViewHolder looks
        // up, or those fields stay null.
        if(this.style == 2) {
            return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final MenuModel item = getItem(holder.getAdapterPosition());
        // Each branch sets both panels' visibilities because a recycled holder may last have shown
        // the other kind of row.
        if(item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // setup native ads
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);
            holder.tvMain.setText(item.getMainText());
            // Both texts are overwritten on every content bind, so a recycled row never keeps a
            // previous item's text.
            holder.tvSub.setText(item.getSubText());

            // The position is read when the tap happens, while item is the object captured at this
            // bind.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));
            // The lock overlay covers the row unless the item reports itself unlocked.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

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
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSub = itemView.findViewById(R.id.tvSub);
            tvMain = itemView.findViewById(R.id.tvMain);
            overlayView = itemView.findViewById(R.id.overlayView);
            rlMain = itemView.findViewById(R.id.rlMain);
            llAds = itemView.findViewById(R.id.llAds);
        }
    }

}
