/*
 * Backs the practice-test list with a Vector of TestListItemData rows that the owning activity
 * fills through addItem and clear. getView recycles row views through a holder stored in each
 * view's tag. Each row shows the score as a percentage letter, plus the title, subtitle and level.
 * updateProgressColor picks the score tile's shape color from the completed, correct and
 * allowed-mistake counts.
 */
package com.aries.software.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.ivbaranov.mli.MaterialLetterIcon;

import java.util.Vector;

public final class TopicTestListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Vector<TestListItemData> TestListItemDatas;
    private Context ctx;

    /**
     * Caches a row's child views so that a recycled row skips the findViewById lookups.
     */
    public static class AdapterViewHolder {
        public MaterialLetterIcon tvState;
        public TextView tvPracticeTest;
        public TextView tvDetailInfo;
        public TextView tvLevel;

        public AdapterViewHolder(final View v) {
            tvState = (MaterialLetterIcon) v.findViewById(R.id.tvState);
            tvPracticeTest = (TextView) v.findViewById(R.id.tvPracticeTest);
            tvDetailInfo = (TextView) v.findViewById(R.id.tvDetailInfo);
            tvLevel = (TextView) v.findViewById(R.id.tvLevel);
        }
    }

    /**
     * Takes the layout inflater from the given context and keeps the context for the color lookups
     * in updateProgressColor.
     */
    public TopicTestListAdapter(Context _ctx) {
        this.mInflater = (LayoutInflater) _ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.TestListItemDatas = new Vector<TestListItemData>();
        this.ctx = _ctx;
    }

    public void addItem(final TestListItemData it) {
        TestListItemDatas.add(it);
    }

    public void removeItem(int position) {
        TestListItemDatas.remove(position);
    }

    public void clear() {
        TestListItemDatas.clear();
    }

    @Override
    public int getCount() {
        return TestListItemDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return TestListItemDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are removed or the list is rebuilt.
        return position;
    }

    /**
     * Returns the live Vector itself, so any change made through it affects the adapter directly.
     */
    public Vector<TestListItemData> getAdapterData() {
        return TestListItemDatas;
    }

    private void updateProgressColor(MaterialLetterIcon view,TestListItemData itemData) {
        // Example: 3 allowed mistakes, 20 completed and 16 correct compares 3 / 20 = 0.15 against
        // 4 / 20 = 0.20, so the test counts as failed.
        int textColorID = R.color.tile_color_pass_level1;
        // Failed when the share of wrong answers exceeds the allowed mistakes out of 20
        boolean isFailed = (itemData.getAllowMistake() * 1.0 / 20) <
                ((itemData.getComplete() - itemData.getCorrect()) * 1.0 /
                        itemData.getComplete());

        // With nothing completed, the mistake ratio is 0.0 / 0, which is NaN in floating point and
        // compares false; this branch overrides it with the not-started color anyway.
        if(itemData.getComplete()==0) {
            textColorID = R.color.tile_color_not_start;
        }else {
            int score=itemData.getScore();
            if (isFailed) {
                // Failed tests use the level1 fail color above 60 percent and the level2 fail
                // color otherwise; passed tests switch to the level2 pass color only above 90, so
                // a score of 85 stays on level1.
                textColorID = score>60 ? R.color.tile_color_fail_level1:R.color.tile_color_fail_level2;
            } else {
                textColorID = score>90 ? R.color.tile_color_pass_level2:R.color.tile_color_pass_level1;
            }
        }

        view.setShapeColor(ctx.getResources().getColor(textColorID));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AdapterViewHolder viewHolder;

        // Inflate a view and attach a holder only when no view is given; a recycled view already
        // carries its holder in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.topic_test_list_item, null);
            viewHolder = new AdapterViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AdapterViewHolder) convertView.getTag();
        }

        final TestListItemData itemData=TestListItemDatas.get(position);

        viewHolder.tvState.setLetter(itemData.getScore() + "%");
        updateProgressColor(viewHolder.tvState,itemData);
        viewHolder.tvPracticeTest.setText(itemData.getTitle());
        viewHolder.tvDetailInfo.setText(itemData.getSubTitle());
        viewHolder.tvLevel.setText(""+itemData.getLevel());

        return convertView;
    }
}
