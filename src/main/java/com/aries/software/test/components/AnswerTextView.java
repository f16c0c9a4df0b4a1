package com.aries.software.test.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.aries.software.test.R;

/**
 * One answer of a quiz question: plain until answered, then marked correct (green) or incorrect
 * (red), with white text on either mark.
 */
public class AnswerTextView extends TextView {
    private static final int DEFAULT_BACKGROUND = Color.rgb(0xEE, 0xEE, 0xEE);
    private static final int DEFAULT_TEXT = Color.rgb(0x21, 0x21, 0x21);

    public AnswerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showAsDefault();
    }

    public void showAsDefault() {
        setBackgroundColor(DEFAULT_BACKGROUND);
        setTextColor(DEFAULT_TEXT);
        setClickable(true);
    }

    public void showAsCorrect() {
        setBackgroundColor(getResources().getColor(R.color.myGreen));
        setTextColor(Color.WHITE);
    }

    public void showAsIncorrect() {
        setBackgroundColor(getResources().getColor(R.color.myRed));
        setTextColor(Color.WHITE);
    }

    public void disableClickEvent() {
        setClickable(false);
    }
}
