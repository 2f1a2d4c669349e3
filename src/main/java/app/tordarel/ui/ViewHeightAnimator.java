/*
 * Applies each value of a ValueAnimator as the view's layout height in pixels, so an animation
 * between two heights resizes the view frame by frame.
 */
package app.tordarel.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewHeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewHeightAnimator(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams layoutParams;
        layoutParams = view.getLayoutParams();
        // The cast needs an animator that produces Integer values, such as one made by
        // ValueAnimator.ofInt. Setting the layout params back makes the view lay out again.
        layoutParams.height = (Integer) animator.getAnimatedValue();
        view.setLayoutParams(layoutParams);
    }
}
