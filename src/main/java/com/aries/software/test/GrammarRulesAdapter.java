/*
 * Feeds a ListView from an in-memory Vector of GrammarRulesItem, showing each item's name in a row
 * inflated from section_bank_item. addItem, removeItem and clear only change the Vector. Callers
 * must then call notifyDataSetChanged themselves, as GrammarRulesActivity does after filling it.
 * Rows are recycled: each inflated row keeps a view holder in its tag, so its views are looked up
 * once.
 */
package com.aries.software.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Vector;

public class GrammarRulesAdapter extends BaseAdapter {
    private Context ctx;

    private Vector<GrammarRulesItem> GrammarRulesItems;
    private LayoutInflater mInflater;

    /**
     * Holds a row's views so findViewById runs once per inflated row, not on each getView call.
     */
    public static class AdapterViewHolder {
        public TextView tvSectionTitle;
        public ImageView ivSectionImg;

        public AdapterViewHolder(View convertView)
        {
            tvSectionTitle = (TextView)convertView.findViewById(R.id.tvSectionTitle);
            ivSectionImg = (ImageView)convertView.findViewById(R.id.ivSectionImg);
        }
    }

    public GrammarRulesAdapter(Context ctx)
    {
        this.ctx = ctx;
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        GrammarRulesItems = new Vector<GrammarRulesItem>();
    }

    public void addItem(GrammarRulesItem item)
    {
        GrammarRulesItems.add(item);
    }

    public void clear()
    {
        GrammarRulesItems.clear();
    }

    @Override
    public int getCount() {
        return GrammarRulesItems.size();
    }

    @Override
    public Object getItem(int index) {
        // An index outside 0 to getCount()-1 throws ArrayIndexOutOfBoundsException.
        return GrammarRulesItems.get(index);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers identify rows by position.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder holder;

        if (convertView == null) {
            convertView =  mInflater.inflate(R.layout.section_bank_item, null);

            holder = new AdapterViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view was inflated by the branch above, so its tag is always an
            // AdapterViewHolder.
            holder = (AdapterViewHolder) convertView.getTag();
        }
        GrammarRulesItem item = GrammarRulesItems.get(position);
        holder.tvSectionTitle.setText(item.getName());


        return convertView;
    }


    public void removeItem(int position)
    {
        // Later items shift down one position, so positions held by callers change.
        GrammarRulesItems.remove(position);
    }
}
