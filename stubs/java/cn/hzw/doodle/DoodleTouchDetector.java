// Stand-in for Doodle (not served): passes a DoodleView's touches to its gesture listener, pinches as scale steps.
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class DoodleTouchDetector {
    final DoodleOnTouchGestureListener listener;
    private final ScaleGestureDetector scaleDetector;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                listener.onScale(detector.getScaleFactor());
                return true;
            }
        });
    }

    boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) listener.onTouch(event);
        return true;
    }
}
