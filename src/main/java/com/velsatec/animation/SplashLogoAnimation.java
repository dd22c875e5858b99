/*
 * Covers the activity with a full-screen splash image, plays the logo_appear animation on it, and
 * when the animation ends removes the image and notifies the script side through JsbCaller. One
 * shared instance holds the image view and a done flag. fadeIn must run before anything else,
 * since createAnimation animates the image it sets, and checkSplash lets a later caller ask for
 * the callback again once the splash has finished.
 */
package com.velsatec.animation;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.velsatec.jsc.JsbCaller;
import com.velsatec.mohe.R;

public class SplashLogoAnimation implements Animation.AnimationListener {
    /**
     * Created lazily on first getInstance call; every later call returns the same object, so image
     * and isDone are shared by all callers.
     */
    private static SplashLogoAnimation instance = null;
    private ImageView image;
    /**
     * Set only by splashDone, after the callback has been sent; checkSplash reads it to decide
     * whether to resend.
     */
    private boolean isDone = false;

    private void createAnimation(Activity activity, int animId, Animation.AnimationListener listener) {
        Animation animation = AnimationUtils.loadAnimation(activity, animId);
        // Fill-after keeps the animation's last frame applied once it ends, so the image stays in
        // its final state until onAnimationEnd hides it.
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        this.image.startAnimation(animation);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
    }

    public static SplashLogoAnimation getInstance() {
        if (instance == null) {
            instance = new SplashLogoAnimation();
        }
        return instance;
    }

    private void splashCallBack() {
        JsbCaller.splashCallBack();
    }

    /**
     * Before the splash has ended this does nothing; afterwards each call sends the splash
     * callback again.
     */
    public void checkSplash() {
        if (this.isDone) {
            splashCallBack();
        }
    }

    public void fadeIn(Activity activity) {
        this.image = new ImageView(activity);
        this.image.setImageResource(R.drawable.start);
        this.image.setScaleType(ImageView.ScaleType.FIT_XY);
        activity.addContentView(this.image, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        createAnimation(activity, R.anim.logo_appear, this);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clearing image makes the end handling run at most once per fadeIn, even if the end is
        // reported more than once.
        if (this.image != null) {
            this.image.setVisibility(View.GONE);
            this.image = null;
            splashDone();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public void splashDone() {
        splashCallBack();
        this.isDone = true;
    }
}
