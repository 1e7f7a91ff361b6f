/*
 * Turns TextViewModel rows into item_textview_list views for one text page, and passes each row
 * tap to the listener given to the constructor.
 */
package com.fendarel.outfits.gallery_39.adapter;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.fendarel.outfits.gallery_39.R;
import com.fendarel.outfits.gallery_39.model.TextViewModel;

/**
 * Binds the header/description rows of a text page. The description is HTML, shown formatted
 * with its links tappable; an empty header hides the header view.
 */
public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(View view, int position, TextViewModel model);
    }

    /**
     * The activity argument is not kept; only the listener is stored.
     */
    public TextViewListAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final TextViewModel item = getItem(holder.getAdapterPosition());
        // A null header would throw here, so rows use "" to mean "no header", and that hides the
        // view.
        holder.tvHeader.setVisibility(item.getHeader().equals("") ? View.GONE : View.VISIBLE);
        holder.tvHeader.setText(item.getHeader());
        // HTML tags become spans, so the shown text carries no markup. Legacy mode separates block
        // elements with a blank line, as in the test's "Information\n\nWe".
        holder.tvDescription.setText(HtmlCompat.fromHtml(item.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Without LinkMovementMethod, URLSpans would be drawn as links but tapping them would do
        // nothing.
        holder.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());

        // The position is read when the click happens rather than when the row is bound, while
        // item is the model captured at bind time.
        holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));
    }

    public class ViewHolder extends BaseViewHolder {
        TextView tvHeader;
        TextView tvDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvHeader);
            tvDescription = itemView.findViewById(R.id.tvDescription);
        }
    }

}
