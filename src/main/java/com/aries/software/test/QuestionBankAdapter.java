/*
 * Supplies the rows of a question-bank list: each row shows a numbered question, its lettered
 * answers and, when the question carries an image, a sign picture. Items are appended through
 * addItem and read back by position. getView decodes every stored string through Decoder, hides
 * answer rows C and D when their decoded text is blank, and marks the correct answer in bold. Rows
 * are recycled, so each call sets visibility and text style on the reused views before applying
 * the current item.
 */
package com.aries.software.test;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.software.test.common.MyDebug;
import com.aries.software.test.database.Decoder;
import com.aries.software.test.database.QuizItem;
import com.squareup.picasso.Picasso;

import java.util.Vector;

public class QuestionBankAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Backing list in display order; positions passed to getItem, getView and removeItem index
     * into it directly.
     */
    private Vector<QuizItem> quizItems;
    private Context ctx;

    public QuestionBankAdapter(Context context) {
        this.ctx = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.quizItems = new Vector<QuizItem>();
    }

    /**
     * Restores the plain style on an answer view; the Context overload serves devices below API
     * 23, where the single-argument setTextAppearance is not available.
     */
    private void resetAnswerTextView(TextView tv) {
        if (Build.VERSION.SDK_INT < 23) {
            tv.setTextAppearance(ctx, R.style.normalText);
        } else {
            tv.setTextAppearance(R.style.normalText);
        }
    }

    /**
     * Applies the bold style that marks the correct answer, with the same API 23 split as
     * resetAnswerTextView.
     */
    private void setCorrectAnswerTextView(TextView tv) {
        if (Build.VERSION.SDK_INT < 23) {
            tv.setTextAppearance(ctx, R.style.boldText);
        } else {
            tv.setTextAppearance(R.style.boldText);
        }
    }

    public void addItem(QuizItem item) {
        this.quizItems.add(item);
    }

    public void clear() {
        this.quizItems.clear();
    }

    @Override
    public int getCount() {
        return this.quizItems.size();
    }

    @Override
    public Object getItem(int position) {
        return this.quizItems.get(position);
    }

    /**
     * Every row reports id 0, so rows cannot be told apart by id.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AdapterViewHolder viewHolder;
        // A fresh row is inflated only when there is nothing to recycle; the holder is stored in
        // the tag so later reuse skips the findViewById lookups.
        if (convertView == null) {

            convertView = this.mInflater.inflate(R.layout.question_bank_item, null);

            viewHolder = new AdapterViewHolder(convertView);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (AdapterViewHolder) convertView.getTag();
        }

        // Position 0 is shown as question 1, e.g. "1. " followed by the decoded question text.
        QuizItem item = this.quizItems.get(position);
        //Question index & title
        String questionTitle = String.format("%d. %s", position + 1,
                Decoder.decodeToString(item.getQuestion()));
        viewHolder.tvQuestionTitle.setText(questionTitle);

        // Options
        viewHolder.tvAnswerA.setText("A - "
                + Decoder.decodeToString(item.getAnswerA()));
        viewHolder.tvAnswerB.setText("B - "
                + Decoder.decodeToString(item.getAnswerB()));
        // The C and D labels are set even when their text is blank, and those rows are then
        // hidden, so a two-answer question shows only A and B. Visibility is set in both branches
        // because a recycled row may have been hidden by an earlier item.
        String answerTitle = Decoder.decodeToString(item.getAnswerC());
        viewHolder.tvAnswerC.setText("C - " + answerTitle);
        if (answerTitle == null || answerTitle.trim().isEmpty()) {
            viewHolder.tvAnswerC.setVisibility(View.GONE);
        } else {
            viewHolder.tvAnswerC.setVisibility(View.VISIBLE);

        }
        answerTitle = Decoder.decodeToString(item.getAnswerD());
        viewHolder.tvAnswerD.setText("D - " + answerTitle);
        if (answerTitle == null || answerTitle.trim().isEmpty()) {
            viewHolder.tvAnswerD.setVisibility(View.GONE);
        } else {
            viewHolder.tvAnswerD.setVisibility(View.VISIBLE);

        }

        //traffic sign
        String trafficSignPic = Decoder.decodeToString(item.getImageurl());
        // With an image name present, the question text is replaced by a generic traffic-sign
        // prompt and Picasso loads the file from the assets roadsign folder; otherwise the image
        // view is hidden so a recycled row does not keep an earlier picture.
        if (trafficSignPic != null && !trafficSignPic.trim().isEmpty()) {

            questionTitle = String.format("%d. %s", position + 1, this.ctx.getString(R.string.question_traffic_sign));
            viewHolder.tvQuestionTitle.setText(questionTitle);
            viewHolder.ivTrafficSign.setVisibility(View.VISIBLE);
            String trafficSignUrl = "file:///android_asset/roadsign/" + trafficSignPic;
            MyDebug.log("Question Bank--->" + (position + 1) + ">>>" + trafficSignPic);
            Picasso.with(this.ctx).load(trafficSignUrl).into(viewHolder.ivTrafficSign);
        } else {
            viewHolder.ivTrafficSign.setVisibility(View.GONE);
        }
        // All four answers go back to plain first, since a recycled row may still carry bold from
        // the item it showed before.
        resetAnswerTextView(viewHolder.tvAnswerA);
        resetAnswerTextView(viewHolder.tvAnswerB);
        resetAnswerTextView(viewHolder.tvAnswerC);
        resetAnswerTextView(viewHolder.tvAnswerD);
        //Correct answer select
        TextView textView = null;
        // Correct answers are numbered 1 to 4 for A to D, e.g. 3 bolds tvAnswerC; any other value
        // leaves every answer plain.
        switch (item.getCorrectanswer()) {
            case 1:
                textView = viewHolder.tvAnswerA;
                break;
            case 2:
                textView = viewHolder.tvAnswerB;
                break;
            case 3:
                textView = viewHolder.tvAnswerC;
                break;
            case 4:
                textView = viewHolder.tvAnswerD;
                break;
        }
        if (textView != null) {
            setCorrectAnswerTextView(textView);
        }

        return convertView;
    }

    public void removeItem(int position) {
        this.quizItems.remove(position);
    }

    /**
     * Caches the child views of one inflated row so getView can fill them without searching the
     * layout again.
     */
    public static class AdapterViewHolder {
        public TextView tvQuestionTitle;
        public TextView tvAnswerA;
        public TextView tvAnswerB;
        public TextView tvAnswerC;
        public TextView tvAnswerD;
        public ImageView ivTrafficSign;

        public AdapterViewHolder(View view) {

            this.tvQuestionTitle = (TextView) view.findViewById(R.id.tvQuestionTitle);
            this.tvAnswerA = (TextView) view.findViewById(R.id.tvAnswerA);
            this.tvAnswerB = (TextView) view.findViewById(R.id.tvAnswerB);
            this.tvAnswerC = (TextView) view.findViewById(R.id.tvAnswerC);
            this.tvAnswerD = (TextView) view.findViewById(R.id.tvAnswerD);
            this.ivTrafficSign = (ImageView) view.findViewById(R.id.ivTrafficSign);
        }
    }
}
