/*
 * Moves a card's content into a new wrapper layout at the same place in its parent; the ripple
 * kind also draws an expanding circle over the children after each touch that ends on it. The
 * static factories do the re-parenting through wrap: the wrapper takes the content's old index and
 * layout params, and the content gets fresh RelativeLayout params of the same width and height. On
 * ACTION_UP the touch point is stored and a ValueAnimator grows radius from zero to the view's
 * diagonal. Each frame redraws; at the end the circle is cleared and the listener, if one is set,
 * is called.
 */
package nara.narisoft.kuszab86.owngridview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Wraps a card's content in its place. The plain wrapper only holds it (and the labels); a
 * RippleView also spreads a circle from where a touch ends, zooming the card if asked, and tells
 * its listener when the circle has covered the card.
 */
public class RippleView extends RelativeLayout {

    public interface RippleListener {
        void onRippleComplete(RippleView rippleView);
    }

    /**
     * Colour and alpha are set separately, so setRippleColor applies rippleAlpha again after
     * setColor, which replaces the paint's alpha with the colour's own.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RippleListener listener;
    private boolean zooming;
    /**
     * Kept outside the paint so that a later colour change does not undo it; it starts fully
     * opaque.
     */
    private int rippleAlpha = 255;
    /**
     * Touch point of the last release, in this view's coordinates, and the current circle radius;
     * a radius of 0 means no circle is drawn.
     */
    private float x, y, radius;

    public RippleView(Context context) {
        super(context);
        // Turns off the ViewGroup default of drawing nothing of its own, because the circle is
        // painted over the children.
        setWillNotDraw(false);
    }

    public static RippleView createRippleView(View content) {
        return wrap(content, new RippleView(content.getContext()));
    }

    public static View createPlainView(View content) {
        return wrap(content, new RelativeLayout(content.getContext()));
    }

    /**
     * The content must already have a parent ViewGroup, or getParent returns null and the next
     * line fails. For content at index 2, the wrapper is put back at index 2, so sibling order is
     * kept. The content is removed before it is added to the wrapper, because Android rejects
     * adding a view that still has a parent.
     */
    private static <T extends ViewGroup> T wrap(View content, T wrapper) {
        ViewGroup parent = (ViewGroup) content.getParent();
        int at = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeView(content);
        // Only width and height carry over to the content; the original params object, with
        // anything else it holds, goes to the wrapper.
        wrapper.addView(content, new RelativeLayout.LayoutParams(params.width, params.height));
        parent.addView(wrapper, at, params);
        return wrapper;
    }

    public void setZooming(boolean zooming) {
        this.zooming = zooming;
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
        paint.setAlpha(rippleAlpha);
    }

    public void setRippleAlpha(int alpha) {
        rippleAlpha = alpha;
        paint.setAlpha(alpha);
    }

    public void setOnRippleCompleteListener(RippleListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The ripple starts before the event is passed on, whether or not a child then consumes
        // the release; other actions only pass through.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x = event.getX();
            y = event.getY();
            ripple();
        }
        return super.dispatchTouchEvent(event);
    }

    private void ripple() {
        // The end radius is the diagonal, for example 500 for a 300 by 400 card, so the circle
        // reaches every corner from any point inside.
        ValueAnimator animator = ValueAnimator.ofFloat(0, (float) Math.hypot(getWidth(), getHeight()));
        animator.addUpdateListener(a -> {
            radius = (float) a.getAnimatedValue();
            // Scaling applies to the whole wrapper, content included, and ends at exactly 1
            // because sin(pi) is 0.
            if (zooming) {
                // Grows to 105% halfway and back.
                float scale = 1 + 0.05f * (float) Math.sin(Math.PI * a.getAnimatedFraction());
                setScaleX(scale);
                setScaleY(scale);
            }
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The circle is cleared and redrawn away before the listener runs.
                radius = 0;
                invalidate();
                if (listener != null) {
                    listener.onRippleComplete(RippleView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the circle covers them.
        super.dispatchDraw(canvas);
        if (radius > 0) {
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
