package com.jalvabex.work.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds styled text: addSection appends text, and the setters style the first occurrence of a
 * part inside the last section added.
 */
public class SpanUtil {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int sectionStart;

    public static SpanUtil create() {
        return new SpanUtil();
    }

    public SpanUtil addSection(String section) {
        sectionStart = builder.length();
        builder.append(section == null ? "" : section);
        return this;
    }

    /** Colours part with an ARGB colour. */
    public SpanUtil setForeColor(String part, int color) {
        return setSpan(part, new ForegroundColorSpan(color));
    }

    /** Sets part's text size in dp. */
    public SpanUtil setAbsSize(String part, int sizeDp) {
        return setSpan(part, new AbsoluteSizeSpan(sizeDp, true));
    }

    public void showIn(TextView textView) {
        textView.setText(builder);
    }

    private SpanUtil setSpan(String part, Object span) {
        int start = part == null ? -1 : builder.toString().indexOf(part, sectionStart);
        if (start >= 0) {
            builder.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
