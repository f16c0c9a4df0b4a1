/*
 * Supplies the practice-test rows, each showing a title, a detail line and a letter icon with the
 * score percentage whose shape colour reflects progress. updateProgressColor picks that colour
 * from the completed and correct counts, the item's mistake allowance and its score. The activity
 * appends items and can clear and rebuild them in place.
 */
package com.aries.software.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aries.software.test.database.QuestionsGroup;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import java.util.Vector;

public final class TestListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Vector<TestListItemData> TestListItemDatas;
    private Context ctx;

    public TestListAdapter(Context context) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.TestListItemDatas = new Vector<TestListItemData>();
        this.ctx = context;
    }

    /**
     * Nothing completed gives the not-started colour. Within the allowed mistake ratio, a score
     * above 90 gives pass level 2 and anything else pass level 1; beyond it, a score above 60
     * gives fail level 1 and otherwise fail level 2. Example with 4 allowed in a group of 20: 10
     * answered with 3 wrong is a ratio of 0.3 against 0.2, so over the limit, and a score of 35
     * gives fail level 2.
     */
    private void updateProgressColor(MaterialLetterIcon tvState, TestListItemData data) {
        // true when the mistake ratio exceeds the allowed ratio out of 20 questions
        boolean isDesc = (1.0 * (data.getComplete() - data.getCorrect()) / data.getComplete()) > 1.0 * data.getAllowMistake() / QuestionsGroup.QUESTION_GROUP_SIZE;
        int colorResId = R.color.tile_color_pass_level1;
        // When complete is 0 the ratio above is 0.0/0, a NaN whose comparison is false; returning
        // here means that value never decides a colour.
        if (data.getComplete() == 0) {
            colorResId = R.color.tile_color_not_start;
            int nColor = this.ctx.getResources().getColor(colorResId);
            tvState.setShapeColor(nColor);
            return;
        }
        int score = data.getScore();
        if (!isDesc) {
            if (score > 90) {
                colorResId = R.color.tile_color_pass_level2;
            }
        } else {
            if (score > 60) {
                colorResId = R.color.tile_color_fail_level1;
            } else {
                colorResId = R.color.tile_color_fail_level2;
            }
        }
        int nColor = this.ctx.getResources().getColor(colorResId);
        tvState.setShapeColor(nColor);
    }

    public void addItem(TestListItemData item) {
        this.TestListItemDatas.add(item);
    }

    public void clear() {
        this.TestListItemDatas.clear();
    }

    public Vector<TestListItemData> getAdapterData() {
        return this.TestListItemDatas;
    }

    @Override
    public int getCount() {
        return this.TestListItemDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return this.TestListItemDatas.get(position);
    }

    /**
     * Unlike QuestionBankAdapter, ids here are the row positions.
     */
    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AdapterViewHolder viewHolder;
        // The holder is cached in the tag so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.test_list_item, null);
            viewHolder = new AdapterViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AdapterViewHolder) convertView.getTag();
        }
        // The score is shown as stored, e.g. 85 becomes "85%".
        TestListItemData item = this.TestListItemDatas.get(position);
        //Set score
        viewHolder.tvState.setLetter(item.getScore() + "%");
        //Update letter color
        this.updateProgressColor(viewHolder.tvState, item);
        //Set title
        viewHolder.tvPracticeTest.setText(item.getTitle());
        //Set detail info
        viewHolder.tvDetailInfo.setText(item.getSubTitle());
        return convertView;
    }

    public void removeItem(int position) {
        this.TestListItemDatas.remove(position);
    }


    public static class AdapterViewHolder {
        public MaterialLetterIcon tvState;
        public TextView tvPracticeTest;
        public TextView tvDetailInfo;

        public AdapterViewHolder(View view) {

            tvState = (MaterialLetterIcon) view.findViewById(R.id.tvState);
            tvPracticeTest = (TextView) view.findViewById(R.id.tvPracticeTest);
            tvDetailInfo = (TextView) view.findViewById(R.id.tvDetailInfo);
        }
    }
}
