/*
 * Plays a two-part entrance effect. An icon view slides in with the translate_top_to_center
 * animation while a second object fades from transparent to opaque, starting after
 * AppConstants.ANIM_DELAY and lasting ANIM_DURATION. One eagerly created instance is shared.
 */
package org.fenvomex.farmkiosk.application.projects.visuals;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.projects.font.MaterialDesignIconsTextView;
import org.fenvomex.farmkiosk.application.utils.AppConstants;

public class AnimUtil {

    private static final AnimUtil instance = new AnimUtil();

    private AnimUtil() {
    }

    public static AnimUtil getInstance() {
        return instance;
    }

    public void animation(Activity activity, final MaterialDesignIconsTextView materialDesignIconsTextView, Object object) {

        // Opacity is restored first, so the icon is visible during its slide even if its alpha was
        // lowered before.
        materialDesignIconsTextView.setAlpha(1.0f);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.translate_top_to_center);
        materialDesignIconsTextView.startAnimation(animation);

        // ObjectAnimator sets the "alpha" property by reflection, so object needs a
        // setAlpha(float) method.
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(object, "alpha", 0.0f, 1.0f);
        alphaAnimation.setStartDelay(AppConstants.ANIM_DELAY);
        alphaAnimation.setDuration(AppConstants.ANIM_DURATION);
        alphaAnimation.start();
    }
}
