/*
 * Gives an animator points that leave the start value, bend toward a fixed control point and
 * arrive at the end value.
 */
package com.lanrotix.jojo.view.dialog;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Evaluates points along a quadratic Bezier curve through a control point.
 */
public class RxPointFTypeEvaluator implements TypeEvaluator<PointF> {

    /**
     * The same point object is filled and returned by every evaluate call, so a caller that keeps
     * a result sees it overwritten on the next frame.
     */
    PointF mPointF;
    PointF control;

    public RxPointFTypeEvaluator(PointF control){
        mPointF = new PointF();
        this.control = control;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        return getBezierPoint(startValue, endValue, control, t);
    }


    /**
     * With start (0,0), control (100,0), end (100,100) and t 0.5, the weights are 0.25, 0.5 and
     * 0.25, which gives (75,25).
     */
    private PointF getBezierPoint(PointF p0, PointF p2, PointF control, float t) {
        PointF p1 = control;
        mPointF.x = (1 - t) * (1 - t) * p0.x
                + 2 * t * (1 - t) * p1.x
                + t * t * p2.x;
        mPointF.y = (1 - t) * (1 - t) * p0.y
                + 2 * t * (1 - t) * p1.y
                + t * t * p2.y;
        return mPointF;
    }
}
