/*
 * Shows a centered spinner dialog that the user cannot cancel, with a transparent window and
 * optionally an undimmed background. show() records the start time and ignores repeat calls.
 * dismiss() keeps the dialog up until minDisplayMillis have passed by reposting itself on the main
 * looper, and skips the real dismiss once the activity is destroyed. onCreate picks one of two
 * layouts from showDSLogo, looks up a brand image by name through brandToResId, and tints the
 * progress bar, so fields it reads only take effect if set before the dialog is first shown.
 */
package app.text;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nsoftware.ipworks3ds.sdk.R;

public class LogoProgressDialog extends ProgressDialog {

    /**
     * Zero or less turns off the minimum display time.
     */
    public int minDisplayMillis = 0;
    /**
     * Set by show() and reset to 0 only when a dismiss actually goes through.
     */
    public long startedAt_;
    public Activity activity_;
    public boolean started_ = false;
    public boolean dimBackground = true;
    public boolean showDSLogo = false;
    public boolean whiteBoxVisible = false;
    /**
     * When false, both show() and dismiss() return at once, so the dialog stays in whatever state
     * it is in.
     */
    public boolean dismissable = true;

    public String brandName = null;

    public LogoProgressDialog(Activity context) {
        super(context);
        activity_ = context;
        // Back presses and outside taps cannot close it, so only dismiss() does.
        this.setCancelable(false);
        this.setProgressStyle(STYLE_SPINNER);
        this.setIndeterminate(true);
    }

    @Override
    public void dismiss() {
        if (!dismissable) return;
        started_ = false;

        // Keep the dialog on screen for at least minDisplayMillis: the dismiss is posted for the time left
        if (minDisplayMillis > 0) {
            long diff = System.currentTimeMillis() - startedAt_;
            if (diff < minDisplayMillis) {
                // For example, with minDisplayMillis 1000 and the dialog shown 300 ms ago, dismiss
                // runs again after 700 ms and then passes this check.
                new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, minDisplayMillis - diff);
                return;
            }
        }

        startedAt_ = 0;
        try {
            // Dismissing a dialog whose activity is already gone can throw, so that case is
            // skipped.
            if (!activity_.isDestroyed())
                super.dismiss();
        } catch (Exception ex) {
            // Any failure is logged at level 1 through the shared core logger when one exists, and
            // is never rethrown.
            String message = StringPool.decode("", 393, 35, 12) + ex.getMessage();
            Logger core = GlobalState.instance.core;
            if (core != null) {
                core.log(1, message, GlobalState.logTag);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setGravity(Gravity.CENTER);

        if (!dimBackground) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (showDSLogo) {
            setContentView(R.layout.nsoftware_prograss_bar_areq);
            ConstraintLayout whiteBox =  getWindow().findViewById(R.id.white_box);

            if (!whiteBoxVisible) {
                // Hide the white box
                whiteBox.setBackgroundColor(Color.TRANSPARENT);
            }

            int resId = 0;
            if (this.brandName != null) {
                // The resource name is a fixed prefix followed by the lowercased brand name.
                resId = brandToResId(StringPool.decode("", 371, 14, 81) + brandName.toLowerCase());
            }
            ImageView dsLogo =  getWindow().findViewById(R.id.ds_logo);
            if (resId > 0) {
                dsLogo.setImageResource(resId);
            }
            else {
                // With no matching image (id 0), the logo view is removed from the white box.
                whiteBox.removeView(dsLogo);
            }
        }
        else {
            setContentView(R.layout.nsoftware_prograss_bar_creq);
        }
        // Set progressbar color
        ProgressBar pb = findViewById(R.id.progressBar);
        if (pb != null) {
            // Colors are read in priority order
            // 1. Brand color in the config
            // 2. Color from the activity's intent extra
            // 3. Color primary from the theme
            Integer primaryColor = StringPool.parseColorOrNull(GlobalState.instance.config.brandColor);
            // The config color is used if it parses. Otherwise the theme's colorPrimary (0 if
            // missing) is read first so that it can serve as the default for the intent extra.
            if (primaryColor == null) {
                TypedArray typedResourceIds = activity_.obtainStyledAttributes(
                        new TypedValue().data,
                        new int[]{R.attr.colorPrimary});
                primaryColor = typedResourceIds.getColor(0, 0);
                // A TypedArray must be recycled once its values are read.
                typedResourceIds.recycle();
                // The intent extra, if present, overrides the theme color
                Intent i = activity_.getIntent();
                if (i != null)
                    primaryColor = i.getIntExtra(StringPool.decode("", 432, 12, 95), primaryColor);
            }
            pb.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
        }
    }

    @Override
    public void show()
    {
        if (dismissable && !started_) {
            started_ = true;
            startedAt_ = System.currentTimeMillis();
            super.show();
        }
    }

    /**
     * Returns 0 when the global context is null or when no resource of that name and type exists
     * in the app package, which onCreate treats as having no logo.
     */
    private int brandToResId(String name) {
        int resId = 0;

        Context ctx = GlobalState.instance.context;
        if (ctx != null) {
            Resources res = ctx.getResources();
            resId = res.getIdentifier(name, StringPool.decode("", 385, 8, 0), ctx.getPackageName());
        }
        return  resId;
    }
}
