/*
 * Feeds a ListView from an in-memory Vector of SectionItemData, showing each item's name in a
 * section_bank_item row. The add, remove and clear methods change only the Vector and send no
 * change notice, so callers must call notifyDataSetChanged afterwards. getView reuses rows the
 * ListView passes back, finding the row's views through the holder stored in the view's tag.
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

public class GrammarTopicAdapter extends BaseAdapter {
    private Context ctx;

    private Vector<SectionItemData> SectionItemDatas;
    private LayoutInflater mInflater;

    /**
     * Caches a row's child views so a recycled row needs no new lookups.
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

    public GrammarTopicAdapter(Context ctx)
    {
        this.ctx = ctx;
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SectionItemDatas = new Vector<SectionItemData>();
    }

    public void addItem(SectionItemData item)
    {
        SectionItemDatas.add(item);
    }

    public void clear()
    {
        SectionItemDatas.clear();
    }

    @Override
    public int getCount() {
        return SectionItemDatas.size();
    }

    @Override
    public Object getItem(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to getCount()-1.
        return SectionItemDatas.get(index);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0, so ids cannot tell rows apart.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder holder;

        if (convertView == null) {
            convertView =  mInflater.inflate(R.layout.section_bank_item, null);

            holder = new AdapterViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Only the branch above creates rows, and it always tags them with a holder, so this
            // cast holds.
            holder = (AdapterViewHolder) convertView.getTag();
        }
        SectionItemData item = SectionItemDatas.get(position);
        holder.tvSectionTitle.setText(item.getName());


        return convertView;
    }


    public void removeItem(int position)
    {
        // Removing shifts every later item down by one position.
        SectionItemDatas.remove(position);
    }
}
