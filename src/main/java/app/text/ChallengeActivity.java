/*
 * Builds and drives a challenge screen inside an activity. renderChallenge inflates a layout,
 * fills it with strings read from the logger's session client, and adds one input widget chosen by
 * ChallengeTransaction.getUiType: a text box, a radio group, check boxes, or out-of-band text.
 * Submit, resend, cancel and back each clear backgroundNoticeEnabled, show a LogoProgressDialog
 * and do their network work on a new Thread; the dialog is closed by sending an empty message to
 * the DismissHandler. performChallengeRequest runs the session connect and sends failures to the
 * error handler as a timeout, protocol or runtime error. A Timer started by scheduleRender calls
 * checkTimeout every second, which cancels the challenge once the logger's timeout is zero or
 * less.
 */
package app.text;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.nsoftware.ipworks3ds.sdk.ChallengeStatusReceiver;
import com.nsoftware.ipworks3ds.sdk.R;
import com.nsoftware.ipworks3ds.sdk.core.ClientMultiSelectChallengeListener;
import com.nsoftware.ipworks3ds.sdk.core.ClientOutOfBandChallengeListener;
import com.nsoftware.ipworks3ds.sdk.core.ClientSingleSelectorChallengeListener;
import com.nsoftware.ipworks3ds.sdk.core.SDKToolbarLayout;
import com.nsoftware.ipworks3ds.sdk.customization.ButtonCustomization;
import com.nsoftware.ipworks3ds.sdk.customization.LabelCustomization;
import com.nsoftware.ipworks3ds.sdk.customization.TextBoxCustomization;
import com.nsoftware.ipworks3ds.sdk.customization.UiCustomization;
import com.nsoftware.ipworks3ds.sdk.customization.UiCustomization.LabelType;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Doubles as a ComponentCallbacks2 only to react to onTrimMemory; the activity passed to
 * renderChallenge must also implement the listener interface matching the challenge type, or the
 * cast fails.
 */
public class ChallengeActivity extends AppCompatActivity implements ComponentCallbacks2 {

    /**
     * A single static params object is shared by the radio group, every radio button and every
     * check box, so changing it changes all of them.
     */
    public static LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Radio button ids are this base plus the item index; for example the third item gets 5002, so
     * subtracting 5000 from a checked id gives the item's position in items.
     */
    public static int baseButtonId = 5000;
    /**
     * Static, so bitmaps handed to every ImageLoadTask survive across activity instances;
     * onTrimMemory empties it at any trim level.
     */
    public static final Map<String, Bitmap> imageCache = new HashMap<>();
    /**
     * Set by showLoadingDialog and cleared by DismissHandler; checkTimeout does nothing while it
     * is non-null and showing, so a timeout cannot cancel a request that is still running.
     */
    public LogoProgressDialog loadingDialog;
    
    /**
     * Controls the toast in onPause; every user-initiated action sets it false first, so leaving
     * the screen because of submit, resend, cancel or back shows no notice. Nothing in this class
     * sets it back to true.
     */
    public boolean backgroundNoticeEnabled = true;
    /**
     * Stays null until scheduleRender runs; the null check there keeps a second timer from being
     * created for the same activity.
     */
    public Timer pollTimer = null;
    /**
     * Created during activity construction, so its messages are handled on the looper of the
     * thread that built the activity; any message, whatever its value, closes the loading dialog.
     */
    public final Handler handler = new DismissHandler(this);
    /**
     * Read once, when the class is loaded, from a system property whose key comes from
     * StringPool.decode; normalizeText and the info label pass it to String.replace.
     */
    public static final String replacementText = System.getProperty(StringPool.decode("",
            357, 14, 10));

    /**
     * Holds the activity only weakly, so a message still queued cannot keep a finished activity in
     * memory.
     */
    public static class DismissHandler extends Handler {

        public WeakReference<ChallengeActivity> activityRef;

        public DismissHandler(ChallengeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef != null) {
                ChallengeActivity activity = activityRef.get();
                if (activity.loadingDialog != null) {
                    if (activity.loadingDialog.isShowing()) {
                        try {
                            activity.loadingDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                    // Cleared even when the dialog was no longer showing, so checkTimeout is no
                    // longer held back by a dialog that has been closed.
                    activity.loadingDialog = null;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        backgroundNoticeEnabled = false;
        showLoadingDialog(this);
        // The cancel commands must not run on the UI thread, so they run on their own thread;
        // finish and the dialog dismissal are triggered from there.
        new Thread() {
            @Override
            public void run() {

                final GlobalState globalState = GlobalState.Instance;
                final Logger logger = globalState.core;

                try {
                    // Enabled only around the cancel commands; the finally block disables it again
                    // whether they succeed or fail.
                    logger.setEnabled(true);
                    // The kDelete command runs before the cancelled flag is set, and the error
                    // handler is told only after both succeed.
                    logger.executeCommand(StringPool.kDelete);
                    logger.setChallengeCancelled(true);

                    globalState.getErrorHandler().cancelled();
                    ChallengeActivity.this.finish();
                } catch (WrappedTlsException e) {
                    globalState.reportError(e);
                } finally {
                    // Dismissal goes through the handler because this code runs off the UI thread.
                    dismissLoadingDialog(ChallengeActivity.this);
                    logger.setEnabled(false);
                }
            }
        }.start();

    }

    @Override
    public void onDestroy() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }

        SDKToolbarLayout.ᙳ = null;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (backgroundNoticeEnabled && GlobalState.Instance.context != null) {
            String text = GlobalState.Instance.context.getResources()
                    .getString(R.string.app_moved_to_background);
            if (text.length() > 0) {
                Toast.makeText(this, text, Toast.LENGTH_LONG).show();
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        final GlobalState globalState = GlobalState.Instance;
        globalState.checkInitialized();
        checkTimeout(this, globalState.core);
    }

    @Override
    public void onTrimMemory(int level) {
        imageCache.clear();
        super.onTrimMemory(level);
    }

    /**
     * Starts at most one timer per activity. Its first run comes after getTimeout() seconds and
     * later runs follow every second; for example a timeout of 300 gives a first check at 300000
     * ms. checkTimeout runs on the timer thread, and it cancels the timer without nulling the
     * field, so this instance never schedules a new one.
     */
    public void scheduleRender(final AppCompatActivity activity, final Logger logger) {
        if (pollTimer == null) {
            pollTimer = new Timer();
            pollTimer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            checkTimeout(activity, logger);
                        }
                    },
                    logger.getTimeout() * 1000L, 1000L
            );
        }
    }

    /**
     * Each session string is read from logger.session on the spot and falls back to an empty
     * string when there is no session. Any exception, including a failed listener cast or missing
     * option items, ends in the catch at the bottom and is reported as a runtime error, which can
     * leave the screen half built.
     */
    public void renderChallenge(final AppCompatActivity activity, Context context,
                                View.OnClickListener onSubmitListener) {
        try {
            final GlobalState globalState = GlobalState.Instance;
            globalState.checkInitialized();
            final Logger logger = globalState.core;
            
            InputType userInputType = ChallengeTransaction.getUiType();
            // HTML challenges return before any layout is set, so none of the views below are
            // touched for that type.
            if (InputType.HTML == userInputType) {
                return;
            }
            
            // A default customization is stored back into GlobalState, so later renders and other
            // callers share the same object.
            if (globalState.uiCustomization == null) {
                globalState.uiCustomization = new UiCustomization();
            }

            final UiCustomization uiCustomization = globalState.uiCustomization;
            final LabelCustomization labelCustomization = uiCustomization.getLabelCustomization();
            // FLAG_SECURE stops screenshots and hides the window content in the recent-apps
            // preview while the challenge is shown.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

            // The layout has to be set before any findViewById call below; each render re-inflates
            // it, so margins and removed views start over from the layout file.
            activity.setContentView(R.layout.activity_nsoftwaresdk_listener);
            StringPool.applyToolbarStyle(activity.getWindow(), activity.getIntent());

            Button cancel = SDKToolbarLayout.getCancelButton();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    cancelChallenge(activity);
                }
            });

            String backgroundColor = uiCustomization.getBackground();
            if (backgroundColor != null) {
                // A color string that cannot be parsed gives null and leaves the layout's own
                // background in place.
                Integer parseColor = StringPool.parseColorOrNull(backgroundColor);
                if (parseColor != null) {
                    activity.findViewById(R.id.checkoutView)
                            .setBackgroundColor(parseColor);
                }
            }

            String localIp = logger.getLocalIp();
            ImageView imageView = activity.findViewById(R.id.psImage);
            // A logo is loaded only when the string from the logger is non-empty; the string is
            // passed to the task's execute together with the shared cache.
            if (localIp.length() > 0) {
                ImageLoadTask logo = new ImageLoadTask(imageView, ChallengeActivity.imageCache);
                logo.execute(localIp);
            }

            String remoteIp = logger.getRemoteIp();
            ImageView issuerImageView = activity.findViewById(R.id.issuerImage);
            if (remoteIp.length() > 0) {
                ImageLoadTask issuerLogo = new ImageLoadTask(issuerImageView, ChallengeActivity.imageCache);
                issuerLogo.execute(remoteIp);
            }

            LinearLayout linearLayout = activity.findViewById(R.id.challengeLayout);

            TextView textView = linearLayout.findViewById(R.id.infoHeader);
            final SecureClient session = logger.session;
            textView.setText(session == null ? "" : session.client.infoHeader.value.toString());

            LabelType type = LabelType.INFO_HEADER;
            // Text color and font fall back from the INFO_HEADER label settings to the general
            // heading settings; the background has no fallback and may be null.
            String foregroundColor = labelCustomization.getTextColor(type);
            if (foregroundColor == null) {
                foregroundColor = labelCustomization.getHeadingTextColor();
            }
            String background = labelCustomization.getBackgroundColor(type);
            String fontName = labelCustomization.getTextFontName(type);
            if (fontName == null) {
                fontName = labelCustomization.getHeadingTextFontName();
            }
            StringPool.styleTextView(textView, foregroundColor, background, fontName,
                    StringPool.getLabelFontSize(labelCustomization, type),
                    labelCustomization.getHeadingTextAlignment(),
                    labelCustomization.getPadding(type)
            );

            LinearLayout infoTextLayout = activity.findViewById(R.id.infoTextLayout);
            TextView textInfoView = infoTextLayout.findViewById(R.id.infoText);
            final SecureClient session1 = logger.session;
            String infoText = session1 == null ? "" : session1.client.infoText.value.toString();
            textInfoView.setText(normalizeText(infoText));
            StringPool.styleLabel(labelCustomization, textInfoView,
                    LabelType.INFO_TEXT);

            final SecureClient session2 = logger.session;
            String warningText = session2 == null ? "" : session2.client.warningText.value.toString();
            if (!warningText.equals("")) {
                ImageView image = activity.findViewById(R.id.warningImage);
                infoTextLayout.removeView(image);
            }

            TextView textLabelView = linearLayout.findViewById(R.id.infoLabel);
            final SecureClient session3 = logger.session;
            String infoLabel = session3 == null ? "" : session3.client.infoLabel.value.toString();
            // The info label view is removed when the label text is empty, so later styling only
            // happens when it is shown.
            if (infoLabel == null || infoLabel.length() == 0) {
                linearLayout.removeView(textLabelView);
            } else {
                textLabelView.setText(infoLabel.replace("", replacementText));
                StringPool.styleLabel(labelCustomization, textLabelView, LabelType.INFO_LABEL);
            }

            LinearLayout challengeData = activity.findViewById(R.id.challengeDataLayout);
            // The text field is one line, fills the width and gets 20 px of left padding; it is
            // added to challengeData, where the layout places the answer widget.
            if (userInputType == InputType.TEXT) {
                EditText editText = new EditText(context);
                editText.setText("");
                editText.setMaxLines(1);
                editText.setSingleLine();
                editText.setPadding(20, editText.getPaddingTop(),
                        editText.getPaddingRight(), editText.getPaddingBottom());
                editText.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.edittext_background));
                editText.setLayoutParams(
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                TextBoxCustomization textBoxCustomization = uiCustomization.getTextBoxCustomization();
                StringPool.styleTextBox(textBoxCustomization, editText);
                challengeData.addView(editText);

            } else if (userInputType == InputType.SINGLE_SELECT) { // RADIO BUTTONS
                // The cast ties this branch to an activity that implements the single-select
                // listener; the parsed options object is stored on that listener.
                final ClientSingleSelectorChallengeListener singleChallengeSelectorListener =
                (ClientSingleSelectorChallengeListener) activity;

                final SecureClient session4 = logger.session;
                // Options come from the session client wrapped in a ByteList; without a session a
                // null list is passed to OutputThread.
                ByteList options = session4 != null
                        ? new ByteList(session4.client.options, true) : null;
                String[] items = (singleChallengeSelectorListener.ᴻ =
                        new OutputThread(options)).items;

                // Missing items abort the render through the outer catch, which reports it as a
                // runtime error.
                if (items == null) {
                    throw new RuntimeException(StringPool.decode("",
                            0, 55, 53));
                }

                // A RadioGroup makes the buttons mutually exclusive, unlike the check boxes in the
                // multi-select branch.
                RadioGroup buttonGroup = new RadioGroup(context);
                buttonGroup.setLayoutParams(wrapParams);

                String backgroundHtml = labelCustomization.getBackgroundColor(
                        UiCustomization.LabelType.SELECTION_LIST);

                Integer parseColor = StringPool.parseColorOrNull(backgroundHtml);
                if (parseColor != null) {
                    challengeData.setBackgroundColor(parseColor);
                }

                for (int index = 0; index < items.length; index++) {
                    String item = items[index];
                    RadioButton radioButton = new RadioButton(context);
                    radioButton.setLayoutParams(wrapParams);
                    radioButton.setText(item);
                    radioButton.setId(baseButtonId+index);
                    StringPool.styleLabel(labelCustomization,
                            radioButton, LabelType.SELECTION_LIST);
                    buttonGroup.addView(radioButton);
                }
                challengeData.addView(buttonGroup);

            } else if (userInputType == InputType.MULTI_SELECT) { // CHECK BOXES
                
                // Same parsing as the single-select branch, but the parsed options are stored on
                // the multi-select listener.
                final ClientMultiSelectChallengeListener multiSelectChallengeListener = 
                        (ClientMultiSelectChallengeListener) activity;
                final SecureClient session4 = logger.session;
                final ByteList options = session4 != null
                        ? new ByteList(session4.client.options, true) : null;
                final String[] items = (multiSelectChallengeListener.ᴻ = new OutputThread(options)).items;
                
                if (items == null) {
                    throw new RuntimeException(StringPool.decode("",
                            55, 55, 81));
                }

                // Check boxes go straight into challengeData with no group, so any number of them
                // can be checked; they are kept only in this local array.
                CheckBox[] checkBoxes = new CheckBox[items.length];
                for (int i = 0; i < items.length; i++) {
                    checkBoxes[i] = new CheckBox(context);
                    checkBoxes[i].setLayoutParams(wrapParams);
                    checkBoxes[i].setText(items[i]);
                    StringPool.styleLabel(labelCustomization, checkBoxes[i], LabelType.SELECTION_LIST);
                    challengeData.addView(checkBoxes[i]);
                }

                String backgroundHtml = labelCustomization.getBackgroundColor(LabelType.SELECTION_LIST);
                Integer parseColor = StringPool.parseColorOrNull(backgroundHtml);
                if (parseColor != null) {
                    challengeData.setBackgroundColor(parseColor);
                }
            } else if (userInputType == InputType.OOB) {
                final ClientOutOfBandChallengeListener oobChallengeListener = 
                        (ClientOutOfBandChallengeListener) activity;
                // Only when the listener's flag is set and the session has a non-empty oobText
                // does that text replace the info text.
                if (oobChallengeListener.ᴻ) {

                    final SecureClient session4 = logger.session;
                    String oobText = session4 == null ? "" : session4.client.oobText.value.toString();
                    if (oobText.length() > 0) {
                        final SecureClient session5 = logger.session;
                        oobText = session5 == null ? "" : session5.client.oobText.value.toString();
                        textInfoView.setText(normalizeText(oobText));
                        // The warning image may already be gone from the earlier removal, so it is
                        // looked up before it is removed.
                        if (infoTextLayout.findViewById(R.id.warningImage) != null) {
                            ImageView image = activity.findViewById(R.id.warningImage);
                            infoTextLayout.removeView(image);
                        }
                    }
                }
            }
            
            Button submitButton = linearLayout.findViewById(R.id.submit);

            // Out-of-band challenges label the button with continueLabel and CONTINUE styling; all
            // other types use submitLabel and SUBMIT styling. Either way the caller's listener
            // handles the click.
            if (userInputType == InputType.OOB) {
                final SecureClient session6 = logger.session;
                String continueLabel = session6 == null ? "" : session6.client.continueLabel.value.toString();
                submitButton.setText(continueLabel);
                UiCustomization.ButtonType submitBtnType = UiCustomization.ButtonType.CONTINUE;
                ButtonCustomization buttonCustomization = uiCustomization.getButtonCustomization(submitBtnType);
                StringPool.styleButton(buttonCustomization, submitButton);
            } else {
                final SecureClient session6 = logger.session;
                String submitLabel = session6 == null ? "" : session6.client.submitLabel.value.toString();
                submitButton.setText(submitLabel);
                ButtonCustomization buttonCustomization =
                        uiCustomization.getButtonCustomization(UiCustomization.ButtonType.SUBMIT);
                StringPool.styleButton(buttonCustomization, submitButton);
            }
            submitButton.setOnClickListener(onSubmitListener);

            Button resendButton = linearLayout.findViewById(R.id.resend);
            final SecureClient session7 = logger.session;
            String resendText = session7 == null ? "" : session7.client.resendLabel.value.toString();

            // The resend button appears only for text challenges with a non-empty resend label;
            // otherwise it is taken out of the button row.
            if (userInputType == InputType.TEXT && resendText.length() > 0) {
                resendButton.setText(resendText);

                // The display size comes from this activity's window manager, not from the
                // activity passed in.
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int height = size.y;

                // In landscape (width greater than height) each button gets 20 px extra margin on
                // the side that faces the other; the casts assume the layout gives both buttons
                // margin parameters.
                if (width > height) {
                    ViewGroup.MarginLayoutParams sLayoutParams =
                            (ViewGroup.MarginLayoutParams) resendButton.getLayoutParams();
                    sLayoutParams.leftMargin += 20;

                    ViewGroup.MarginLayoutParams rLayoutParams =
                            (ViewGroup.MarginLayoutParams) submitButton.getLayoutParams();
                    rLayoutParams.rightMargin += 20;
                }
            } else {
                LinearLayout buttonLayout = activity.findViewById(R.id.content_submit_buttons);
                buttonLayout.removeView(resendButton);
            }
            // The listener is attached even when the button has been removed. Resend calls
            // submitAnswer with no answer and resend set to true.
            resendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitAnswer(null, activity, true);
                }
            });

            ButtonCustomization bCustomization =
                    uiCustomization.getButtonCustomization(UiCustomization.ButtonType.RESEND);

            StringPool.styleButton(bCustomization, resendButton);

            CheckBox whitelist = linearLayout.findViewById(R.id.addWhitelist);
            final SecureClient session8 = logger.session;
            String whiteListLabel = session8 == null ? "" : session8.client.whitelistLabel.value.toString();
            if (whiteListLabel.length() > 0) {
                final SecureClient session9 = logger.session;
                whitelist.setText(session9 == null ? "" : session9.client.whitelistLabel.value.toString());
                // The session is read again when the box is toggled, not at render time; a failure
                // to update the whitelist state is only printed.
                whitelist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        try {
                            final SecureClient session = logger.session;
                            if (session != null) {
                                session.setWhitelisted(isChecked);
                            }
                        } catch (WrappedTlsException e) {
                            e.printStackTrace();
                        }

                    }
                });
                StringPool.styleLabel(labelCustomization, whitelist, LabelType.WHITELIST);
            } else {
                linearLayout.removeView(whitelist);
            }

            LinearLayout infoLayout = activity.findViewById(R.id.whyInfoLayout);

            final TextView whyInfoLabel = infoLayout.findViewById(R.id.whyInfoLabel);
            final TextView whyInfoText = infoLayout.findViewById(R.id.whyInfoText);
            // The value decides where the indicator icon goes in setIndicatorDrawable: 1 on the
            // left, 0 on the right, anything else no icon.
            final int position = uiCustomization.getInformationZoneIconPosition();

            Drawable cIcon = context.getResources().getDrawable(
                    R.drawable.ipworks3ds_collapse_section_indicator);

            Drawable eIcon = context.getResources().getDrawable(
                    R.drawable.ipworks3ds_expand_section_indicator);

            // The 30 by 30 default is used when a drawable is not a BitmapDrawable. Bounds are
            // needed because setCompoundDrawables draws with the drawable's own bounds, unlike the
            // intrinsic-bounds variant.
            int iconWidth = 30;
            int iconHeight = 30;
            int iconWidth1 = 30;
            int iconHeight1 = 30;
            if (cIcon instanceof BitmapDrawable) {
                Bitmap bit = ((BitmapDrawable) cIcon).getBitmap();
                iconWidth = bit.getWidth();
                iconHeight = bit.getHeight();
            }
            if (eIcon instanceof BitmapDrawable) {
                Bitmap bit = ((BitmapDrawable) eIcon).getBitmap();
                iconWidth1 = bit.getWidth();
                iconHeight1 = bit.getHeight();
            }
            cIcon.setBounds(0, 0, iconWidth, iconHeight);
            eIcon.setBounds(0, 0, iconWidth1, iconHeight1);

            final SecureClient session10 = logger.session;
            String whyInfoLabelText = session10 == null ? "" : session10.client.whyInfoLabel.value.toString();
            if (whyInfoLabelText.length() > 0) {
                // The section starts collapsed with the collapse icon. A click toggles between
                // GONE with the collapse icon and VISIBLE with the expand icon; any other
                // visibility, such as INVISIBLE, is left as it is.
                setIndicatorDrawable(whyInfoLabel, cIcon, position);
                final SecureClient session11 = logger.session;
                whyInfoLabel.setText(session11 == null ? "" : session11.client.whyInfoLabel.value.toString());
                whyInfoLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (whyInfoText.getVisibility() == View.VISIBLE) {
                            setIndicatorDrawable(whyInfoLabel, cIcon, position);
                            whyInfoText.setVisibility(View.GONE);
                        } else {
                            if (whyInfoText.getVisibility() == View.GONE) {
                                setIndicatorDrawable(whyInfoLabel, eIcon, position);
                                whyInfoText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                final SecureClient session12 = logger.session;
                String infoText1 = session12 == null ? "" : session12.client.whyInfoText.value.toString();
                whyInfoText.setText(normalizeText(infoText1));
                whyInfoText.setVisibility(View.GONE);
            } else {
                // With no why-info label, both the label and its text are removed, so that section
                // takes no space.
                infoLayout.removeView(whyInfoLabel);
                infoLayout.removeView(whyInfoText);
            }

            final TextView expandableInfoLabel = infoLayout.findViewById(R.id.expandableInfoLabel);
            final TextView expandableInfoText = infoLayout.findViewById(R.id.expandableInfoText);

            final SecureClient session13 = logger.session;
            String expandableLabel = session13 == null ? "" : session13.client.expandableInfoLabel.value.toString();
            if (expandableLabel.length() > 0) {
                setIndicatorDrawable(expandableInfoLabel, cIcon, position);
                final SecureClient session14 = logger.session;
                expandableInfoLabel.setText(session14 == null ? "" : session14.client.expandableInfoLabel.value.toString());
                expandableInfoLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (expandableInfoText.getVisibility() == View.VISIBLE) {
                            setIndicatorDrawable(expandableInfoLabel, cIcon, position);
                            expandableInfoText.setVisibility(View.GONE);
                        } else {
                            if (expandableInfoText.getVisibility() == View.GONE) {
                                setIndicatorDrawable(expandableInfoLabel, eIcon, position);
                                expandableInfoText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                final SecureClient session15 = logger.session;
                String expandableTextText = session15 == null ? "" : session15.client.expandableInfoText.value.toString();
                expandableInfoText.setText(normalizeText(expandableTextText));
                expandableInfoText.setVisibility(View.GONE);

                // Gravity and icon padding are set only in this branch, so the why-info label gets
                // them only when an expandable label also exists.
                whyInfoLabel.setGravity(Gravity.CENTER_VERTICAL);
                expandableInfoLabel.setGravity(Gravity.CENTER_VERTICAL);

                whyInfoLabel.setCompoundDrawablePadding(20);
                expandableInfoLabel.setCompoundDrawablePadding(20);
            } else {
                infoLayout.removeView(expandableInfoLabel);
                infoLayout.removeView(expandableInfoText);
            }

            // Styling runs even for views removed above; they are still valid objects, just
            // detached from the layout.
            StringPool.styleLabel(labelCustomization, whyInfoLabel, LabelType.WHY_INFO);

            StringPool.styleLabel(labelCustomization, whyInfoText, LabelType.WHY_INFO_TEXT);

            StringPool.styleLabel(labelCustomization, expandableInfoLabel, LabelType.EXPANDABLE_INFO);

            StringPool.styleLabel(labelCustomization, expandableInfoText, LabelType.EXPANDABLE_INFO_TEXT);

            // Keeps the soft keyboard hidden when the screen first appears, even when a text field
            // is present.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                    SOFT_INPUT_STATE_HIDDEN);

            // The timeout timer starts only after the whole screen has been built without an
            // exception.
            scheduleRender(activity, logger);

        } catch (Exception e) {
            GlobalState.Instance.getErrorHandler().runtimeError(
                    new RuntimeErrorInfo(StringPool.decode("",
                            110, 4, 111),
                            StringPool.stackTraceOf(e)));
        }
    }

    /**
     * The same replacement used for the info label, applied to the info, out-of-band, why-info and
     * expandable texts.
     */
    public static String normalizeText(String text) {
        return text.replace("", replacementText);
    }

    /**
     * Creates a new dialog on every call and stores it where DismissHandler and checkTimeout look
     * for it; with shortDisplay set, the dialog's minDisplayMillis is set to 1000.
     */
    public final void showLoadingDialog(AppCompatActivity context) {
        LogoProgressDialog dialog = new LogoProgressDialog(context);
        if (GlobalState.Instance.config.shortDisplay) {
            dialog.minDisplayMillis = 1000;
        }

        loadingDialog = dialog;
        loadingDialog.show();
    }

    /**
     * Runs in one of three modes: out-of-band challenges only enable the logger, resend runs a
     * command, and any other case sets the answer through setCertificate. The challenge request
     * follows, and then the result is reported or the next screen is opened.
     */
    public void submitAnswer(final String answer, final AppCompatActivity activity,
                                final boolean resend) {

        final GlobalState globalState = GlobalState.Instance;
        globalState.checkInitialized();
        final Logger logger = globalState.core;
        
        backgroundNoticeEnabled = false;

        // Buttons are disabled before the worker thread starts, so a second tap cannot start a
        // second request; on a failure the buttons stay disabled.
        LinearLayout linearLayout = activity.findViewById(R.id.challengeLayout);
        if (linearLayout != null) {
            Button submitButton = linearLayout.findViewById(R.id.submit);
            if (submitButton != null) {
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            }

            // Only text challenges show a resend button, so only then is it disabled.
            if (InputType.TEXT == ChallengeTransaction.getUiType()) {
                Button resendButton = linearLayout.findViewById(R.id.resend);
                if (resendButton != null) {
                    resendButton.setEnabled(false);
                    resendButton.setClickable(false);
                }
            }
        }

        showLoadingDialog(activity);

        new Thread() {
            @Override
            public void run() {

                try {
                    boolean usePromptResponse = InputType.OOB == ChallengeTransaction.getUiType();
                    try {
                        // On an out-of-band challenge the logger is enabled; the finally block
                        // below disables it again after the request.
                        if (usePromptResponse) {
                            logger.setEnabled(true);
                        } else if (resend) {
                            logger.executeCommand(StringPool.decode("",
                                    114, 21, 19));
                        } else {
                            logger.setCertificate(answer);
                        }
                    } catch (WrappedTlsException e) {
                        globalState.reportError(e);
                        dismissLoadingDialog(ChallengeActivity.this);
                        return;
                    }

                    try {
                        // The handler is passed in so performChallengeRequest can close the dialog
                        // itself when it fails; on failure the activity is finished.
                        if (!performChallengeRequest(handler)) {
                            activity.finish();
                            return;
                        }
                    } finally {
                        // After a resend a second command always runs, even when the request
                        // failed, and its errors are ignored.
                        if (resend) {
                            try {
                                logger.executeCommand(StringPool.decode("",
                                        135, 20, 107));
                            } catch (Exception ignored) {
                            }
                        }

                        logger.setEnabled(false);
                    }

                    dismissLoadingDialog(ChallengeActivity.this);

                    // Without a session the receiver path is used. On that path, the server name
                    // and transaction id are passed to the registered receiver's completed
                    // callback, if a receiver is set.
                    boolean usesReceiver = true;
                    final SecureClient session = logger.session;
                    if (session != null) {
                        usesReceiver = session.client.useReceiver;
                    }

                    if (usesReceiver) {
                        String serverName = logger.getServerName();
                        final SecureClient session1 = logger.session;
                        String transactionId = session1 == null ? "" : session1.client.transactionId.value.toString();
                        ChallengeStatusDelegate statusDelegate = GlobalState.Instance.getErrorHandler();
                        ChallengeResult result = new ChallengeResult(serverName, transactionId);
                        try {
                            ChallengeStatusReceiver receiver = statusDelegate.receiver;
                            if (receiver != null) {
                                receiver.completed(result);
                            }
                        } catch (NullPointerException e) {
                            GlobalState.Instance.logDebug(e.getMessage());
                        }
                        // An out-of-band challenge is finished here only on the receiver path;
                        // when a new challenge intent is started instead, the out-of-band activity
                        // stays open.
                        if (usePromptResponse) {
                            activity.finish();
                        }
                    } else {
                        Intent intent = StringPool.createChallengeIntent(activity);
                        activity.startActivity(intent);
                    }

                    // Every non-out-of-band challenge finishes here, whichever path reported the
                    // result.
                    if (!usePromptResponse) {
                        activity.finish();
                    }

                } catch (Exception e) {
                    GlobalState.Instance.getErrorHandler().runtimeError(
                            new RuntimeErrorInfo(StringPool.decode("",
                                    155, 4, 39),
                                    StringPool.stackTraceOf(e)));
                }
            }
        }.start();
    }

    /**
     * Same cancel sequence as onBackPressed, but it finishes the activity passed in; it is used by
     * the toolbar cancel button and by checkTimeout.
     */
    public void cancelChallenge(final AppCompatActivity activity) {
        backgroundNoticeEnabled = false;
        showLoadingDialog(activity);
        new Thread() {
            @Override
            public void run() {

                final GlobalState globalState = GlobalState.Instance;
                final Logger logger = globalState.core;

                try {
                    logger.setEnabled(true);
                    logger.executeCommand(StringPool.kDelete);
                    logger.setChallengeCancelled(true);
                    
                    globalState.getErrorHandler().cancelled();
                    activity.finish();
                } catch (WrappedTlsException e) {
                    globalState.reportError(e);
                } finally {
                    dismissLoadingDialog(ChallengeActivity.this);
                    logger.setEnabled(false);
                }
            }
        }.start();
    }

    /**
     * Called from onResume on the UI thread and from the poll timer on its own thread. It does
     * nothing while a loading dialog is showing; once the logger's timeout is zero or less, it
     * logs at level 1, posts the cancel to the UI thread because that shows a dialog, and stops
     * the timer.
     */
    public final void checkTimeout(final AppCompatActivity activity, Logger logger) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            if (logger.getTimeout() <= 0) {
                final GlobalState globalState = GlobalState.Instance;
                final String message = StringPool.decode("",
                        242, 54, 18);
                if (globalState.core != null) {
                    globalState.core.Log(1, message, GlobalState.logSource);
                }
                
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelChallenge(activity);
                    }
                });

                if (pollTimer != null) {
                    pollTimer.cancel();
                }
            }
        }
    }

    /**
     * Safe to call from worker threads because it only posts to the handler; the message value 0
     * is not read.
     */
    public static void dismissLoadingDialog(ChallengeActivity activity) {
        activity.handler.sendEmptyMessage(0);
    }

    /**
     * A value of 1 puts the indicator on the left, 0 on the right, and any other value clears all
     * compound drawables.
     */
    public final void setIndicatorDrawable(TextView view, Drawable indicator, int position) {
        if (position == 1) {
            view.setCompoundDrawables(indicator, null, null, null);
        } else if (position == 0) {
            view.setCompoundDrawables(null, null, indicator, null);
        } else {
            view.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Executes the request from response
     * @return True if successful, False if not
     */
    public static boolean performChallengeRequest(final Handler handler) {

        final GlobalState globalState = GlobalState.Instance;
        globalState.checkInitialized();
        
        final Logger logger = globalState.core;
        try {
            final SecureClient session = logger.session;
            if (session != null) {
                session.runConnect();
            }
            return true;
        } catch (WrappedTlsException e) {
            globalState.logDebug(StringPool.stackTraceOf(e));
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
            ChallengeStatusDelegate externalHandler = globalState.getErrorHandler();
            if (externalHandler == null) {
                // nothing to do
                return false;
            }

            // The timeout comes from a command and defaults to 1 when the command fails, returns
            // nothing or returns text that does not parse. For example, code 1402 with "0" calls
            // timedout, while code 1402 with "5" falls through to a protocol error.
            if (e.errorCode > 1000) {
                int timeout = 1;
                try {
                    String timeoutStr = logger.executeCommand(StringPool.decode("",
                            296, 22, 77));
                    if (timeoutStr != null && timeoutStr.length() > 0) {
                        timeout = Integer.parseInt(timeoutStr);
                    }
                } catch (Exception ignore) {
                }

                if (timeout <= 0 && e.errorCode == 1402) {
                    externalHandler.timedout();
                    return false;
                }

                String errorCode = "";
                String errorDescription = "";
                String errorDetail = "";
                // The three lookups run in order; if one throws, it and the later ones keep their
                // empty strings.
                try {
                    errorCode = logger.executeCommand(StringPool.decode("",
                            318, 9, 21));
                    errorDescription = logger.executeCommand(StringPool.decode("",
                            327, 16, 110));
                    errorDetail = logger.executeCommand(StringPool.decode("",
                            343, 11, 48));
                } catch (WrappedTlsException ignore) {
                }

                // With no code from the logger, the exception's numeric code is used instead, for
                // example 1305 becomes "1305", and its stack trace is added to the detail.
                if (errorCode.length() == 0) {
                    errorCode = "" + e.errorCode;
                    errorDetail += StringPool.stackTraceOf(e);
                }

                ErrorInfo error = new ErrorInfo(logger.getServerName(), errorCode,
                        errorDescription, errorDetail);
                externalHandler.protocolError(
                        new ProtocolErrorInfo(logger.getServerName(), error));
                return false;
            }

            // Codes of 1000 or below are reported as a runtime error that wraps the exception.
            externalHandler.runtimeError(new RuntimeErrorInfo(e));
            return false;
        }
    }
}
