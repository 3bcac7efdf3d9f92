package com.jalvabex.work.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops emoji (and other pictographic symbols) from typed or pasted text.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            if (isEmoji(cp)) {
                dropped = true;
            } else {
                kept.append(source, i, i + len);
            }
            i += len;
        }
        // null keeps the input as typed.
        return dropped ? kept.toString() : null;
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D
                || Character.getType(cp) == Character.SURROGATE;
    }
}
