package com.jalvabex.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container for the picture editor. EditImageActivity only declares a field of this type and
 * puts its DoodleView straight into rl_edit_image, so this holds nothing of its own.
 */
public class EditImageView extends FrameLayout {
    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
