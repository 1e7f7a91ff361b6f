/*
 * Binds HomeModel items to rows, each showing either a native ad slot or a card with a name, an
 * image and a lock overlay. Items come from BaseAdapter's getItem. A tap on a card goes to the
 * listener given at construction, along with the row's position at tap time and the bound item.
 * The image comes from a drawable resource when the item's url is empty, and otherwise from an app
 * asset at that path.
 */
package com.fendarel.outfits.gallery_39.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_39.R;
import com.fendarel.outfits.gallery_39.constants.Constants;
import com.fendarel.outfits.gallery_39.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {
    /**
     * Starts at 0 and is only read through getSelectedItem; binding does not consult it.
     */
    private Integer selectedPosition = 0;

    private final OnItemClickListener mListener;
    private Activity context;

    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel model);
    }

    public HomeAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The holder's adapter position is read again inside the click lambda. A tap therefore
        // reports where the row sits at tap time, while item stays the object captured at this
        // bind.
        final HomeModel item = getItem(holder.getAdapterPosition());
        // Ad rows and content rows share one layout. Each branch sets both visibilities because a
        // recycled holder may last have shown the other kind of row.
        if(item.isAds()) {
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);
            // setup native ads
            Constants.setupNativeAds(holder.llAds, context, 1);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);
            // An empty name hides the label, but the text is still set below, so a recycled holder
            // never keeps an old name.
            if(item.getName().equals("")) {holder.tvName.setVisibility(View.GONE); } // will hide if name was empty
            else {holder.tvName.setVisibility(View.VISIBLE); }
            holder.tvName.setText(item.getName());
            // An empty url selects the drawable resource id from getImage. Any other url is opened
            // as a path inside the app's assets folder; for example "home/a.png" reads
            // assets/home/a.png.
            if(item.getUrl().equals("")) {
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable( context, item.getImage()));
            } else {
                try {
                    InputStream ims = context.getAssets().open(item.getUrl());
                    // createFromStream reads and decodes the whole stream before returning, so the
                    // stream can be closed right after.
                    holder.ivImage.setImageDrawable(Drawable.createFromStream(ims, null));
                    ims.close();
                } catch(IOException ex) {
                    // If the asset can't be opened, the row shows no image; binding goes on so
                    // the click listener and overlay are this item's, not the recycled holder's.
                    holder.ivImage.setImageDrawable(null);
                }

            }
            // The listener is replaced on every content bind, so it always carries this bind's
            // item rather than a previous occupant's.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));
            // The lock overlay covers the card unless the item reports itself unlocked.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    /**
     * getSelectedItem unboxes this Integer to int, so passing null here makes a later
     * getSelectedItem call throw a NullPointerException.
     */
    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.llAds)
        LinearLayout llAds;
        @BindView(R.id.cardView)
        CardView cardView;

        /**
         * The fields are filled by findViewById here, using the same ids that the BindView
         * annotations name.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            ivImage = itemView.findViewById(R.id.ivImage);
            overlayView = itemView.findViewById(R.id.overlayView);
            llAds = itemView.findViewById(R.id.llAds);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

}
