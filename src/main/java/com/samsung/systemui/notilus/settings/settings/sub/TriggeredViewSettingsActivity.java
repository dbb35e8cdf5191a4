/*
 * Lets the user place, tint and fade a floating trigger bar over a scaled-down preview of the lock
 * screen wallpaper, and stores the result in the default shared preferences. onCreate gathers the
 * display size, the preference editor and the color adapter, then initView positions and styles
 * the bar from the temporary values, then the saved values, then defaults, in that order of
 * preference. It also wires up the color list, the opacity seek bar and the save button. Positions
 * are stored as the bar's center divided by the real display size, and getPosition turns them back
 * into clamped top-left pixels. onDestroy writes the current state under "temp_" keys, while
 * saveClicked writes the permanent keys and finishes.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.samsung.systemui.notilus.ItemContainer;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.databinding.NotiCenterTriggeredviewSettingsBinding;
import com.samsung.systemui.notilus.databinding.NotiStarPreviewOverlayHelpBinding;
import com.samsung.systemui.notilus.utils.FontSizeUtils;
import com.samsung.systemui.notilus.utils.Utils;

import java.io.IOException;

public class TriggeredViewSettingsActivity extends AppCompatActivity {
    private static final String TAG = "TriggeredViewSettingsActivity";

    /**
     * Application context set in onCreate, used for resources, system services and the default
     * preferences.
     */
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * One editor shared by onDestroy, which applies asynchronously, and saveClicked, which commits
     * synchronously.
     */
    private SharedPreferences.Editor mEditor;
    private NotiCenterTriggeredviewSettingsBinding mBinding;
    private NotiStarPreviewOverlayHelpBinding mOverlayHelpBinding;
    private WallpaperManager mWallpaperManager;
    private Display mDisplay;
    /**
     * Real size of the default display in pixels, refreshed in onCreate, initView,
     * onConfigurationChanged and saveClicked; it is the denominator for every stored scaled
     * position.
     */
    private Point mDisplaySize;
    /**
     * Inflated trigger bar layout; its first child is the ImageView whose tint and alpha the
     * screen edits.
     */
    private FrameLayout mTriggerView;

    private ColorPickAdapter mColorPickAdapter;
    private boolean mEnableHelpGuide;
    /**
     * Current opacity in [0, 1], shown on the seek bar as progress times 100; the initial 0.3 is
     * replaced in setTransparencySeekBar before use.
     */
    private float mAlpha = 0.3f;
    private WindowManager mWindowManager;
    /**
     * Whether "temp_" values should override the saved ones; read from preferences in onCreate,
     * set true in each onResume, set false by saveClicked, and written back in onDestroy.
     */
    private boolean mTempSaveExist = false;

    /**
     * Trigger bar size in pixels from dimension resources, used by getPosition to clamp the bar
     * inside the display.
     */
    int mTriggerBarHeight, mTriggerBarWidth;

    /**
     * Assumes the first child of the trigger view is an ImageView; any other child type would
     * throw a ClassCastException here.
     */
    private void changeTriggerViewColor(int color) {
        ((ImageView) mTriggerView.getChildAt(0)).setColorFilter(color);
    }

    /**
     * Returns the dynamic lock screen image only when the secure setting equals 1, decoding it
     * from a content provider; any other value, an absent setting (read as 0) or an IOException
     * yields null so callers fall back to WallpaperManager.
     */
    private Drawable getDynamicLockScreenWallpaperImg() {
        ContentResolver contentResolver = mContext.getContentResolver();
        int DYNAMIC_LOCK_SCREEN_WALLPAPER_TYPE_IMAGE = 1;
        if (Settings.Secure.getInt(contentResolver, "plugin_lock_wallpaper_type", 0)
                == DYNAMIC_LOCK_SCREEN_WALLPAPER_TYPE_IMAGE) {
            try {
                Bitmap bitmap = ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(contentResolver,
                                Uri.parse("content://com.android.systemui.keyguard.image/portrait?type=wallpaper")),
                        new ImageDecoder.OnHeaderDecodedListener() {
                            @Override
                            public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
                                // Requesting a mutable result in the header callback makes the
                                // decoder return a mutable Bitmap instead of an immutable hardware
                                // one.
                                makeDecoderMutable(decoder, info, source);
                            }
                        });
                return new BitmapDrawable(getApplicationContext().getResources(), bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    static void makeDecoderMutable(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setMutableRequired(true);
    }

    /**
     * Converts a scaled center into the top-left corner of the trigger window by subtracting half
     * its size; e.g. on a 1080x2400 display with a 200x60 window, center (0.5, 0.66) gives x = 540
     * - 100 = 440 and y = 1584 - 30 = 1554.
     */
    private int[] getLeftTopMargin(
            float scaledCenterX /* in [0, 1]*/,
            float scaledCenterY /* in [0, 1]*/
    ) {
        int[] pos = new int[2];    // pos[0] = pos_x; pos[1] = pos_y

        int trigger_view_width = mContext.getResources().getDimensionPixelSize(ResourceIds.dimen.trigger_window_width);
        int trigger_view_height = mContext.getResources().getDimensionPixelSize(ResourceIds.dimen.trigger_window_height);

        pos[0] = (int) (mDisplaySize.x * scaledCenterX) - trigger_view_width / 2;
        pos[1] = (int) (mDisplaySize.y * scaledCenterY) - trigger_view_height / 2;

        return pos;
    }

    /**
     * Default center is the horizontal middle, two thirds of the way down the display.
     */
    private int[] getDefaultPos() {
        return getPosition(0.5f, 0.66f);
    }

    /**
     * Clamps the top-left corner so the whole bar stays on the display; e.g. width 1080 and bar
     * width 200, center x 0.02 gives 21 - 100 = -79, clamped to 0, and 0.98 gives 958, whose right
     * edge 1158 exceeds 1080, so it becomes 880.
     */
    private int[] getPosition(
            float scaledCenterX /* in [0, 1]*/,
            float scaledCenterY /* in [0, 1]*/) {
        // Get the initial position
        int[] pos = getLeftTopMargin(scaledCenterX, scaledCenterY);

        // Border correction
        if (pos[0] < 0) {
            // On the left of the screen
            pos[0] = 0;
        } else if (pos[0] + mTriggerBarWidth > mDisplaySize.x) {
            // On the right of the screen
            pos[0] = mDisplaySize.x - mTriggerBarWidth;
        }
        if (pos[1] < 0) {
            // On the top of the screen
            pos[1] = 0;
        } else if (pos[1] + mTriggerBarHeight > mDisplaySize.y) {
            // On the bottom of the screen
            pos[1] = mDisplaySize.y - mTriggerBarHeight;
        }

        return pos;
    }

    /**
     * Must run after onCreate has set the preferences, display, adapter and mTempSaveExist, since
     * every branch below reads them.
     */
    private void initView() {
        Drawable wallpaperImg = getLockScreenWallpaperImg();
        mBinding.previewWallpaper.setScaleType(ImageView.ScaleType.FIT_XY);
        mBinding.previewWallpaper.setImageDrawable(wallpaperImg);

        // Refreshes the display size before the preview area and outline are sized to it.
        mDisplay.getRealSize(mDisplaySize);

        FrameLayout.LayoutParams defaultLayout = new FrameLayout.LayoutParams(
                mDisplaySize.x, mDisplaySize.y);

        mBinding.itemContainerPreviewArea.setLayoutParams(defaultLayout);

        // The outline is 10 pixels larger than the preview in each dimension so it frames the
        // wallpaper.
        FrameLayout.LayoutParams paramOutline = new FrameLayout.LayoutParams(
                mDisplaySize.x + 10, mDisplaySize.y + 10);
        mBinding.previewWallpaperOutline.setLayoutParams(paramOutline);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mTriggerView = (FrameLayout) inflater.inflate(ResourceIds.layout.noti_center_trigger_view, null, false);

        mTriggerBarWidth = mContext.getResources().getDimensionPixelSize(ResourceIds.dimen.trigger_window_width);
        mTriggerBarHeight = mContext.getResources().getDimensionPixelSize(ResourceIds.dimen.trigger_window_height);

        // Set the position and color of the trigger view
        if (mTempSaveExist && mSharedPreferences.contains("temp_triggered_view_scaled_x") && mSharedPreferences.contains("temp_triggered_view_scaled_y")) {
            float scaled_x = mSharedPreferences.getFloat("temp_triggered_view_scaled_x", -1);
            float scaled_y = mSharedPreferences.getFloat("temp_triggered_view_scaled_y", -1);

            int[] pos = getPosition(scaled_x, scaled_y);

            mTriggerView.setX(pos[0]);
            mTriggerView.setY(pos[1]);
        } else if (mSharedPreferences.contains("triggered_view_scaled_x") && mSharedPreferences.contains("triggered_view_scaled_y")) {
            float scaled_x = mSharedPreferences.getFloat("triggered_view_scaled_x", -1);
            float scaled_y = mSharedPreferences.getFloat("triggered_view_scaled_y", -1);

            int[] pos = getPosition(scaled_x, scaled_y);

            mTriggerView.setX(pos[0]);
            mTriggerView.setY(pos[1]);
        } else {
            int[] defaultPos = getDefaultPos();
            mTriggerView.setX(defaultPos[0]);
            mTriggerView.setY(defaultPos[1]);
        }
        // With no temporary or saved color the bar is tinted white and the adapter keeps its own
        // initial selection.
        if (mTempSaveExist && mSharedPreferences.contains("temp_triggered_view_color")) {
            int color = mSharedPreferences.getInt("temp_triggered_view_color", -1);
            int selectedColorPos = mSharedPreferences.getInt("temp_triggered_view_color_pos", 0);

            changeTriggerViewColor(color);
            mColorPickAdapter.setSelected(selectedColorPos);
        } else if (!mSharedPreferences.contains("triggered_view_color")) {
            changeTriggerViewColor(Color.WHITE);
        } else {
            int color = mSharedPreferences.getInt("triggered_view_color", -1);
            int selectedColorPos = mSharedPreferences.getInt("triggered_view_color_pos", 0);

            changeTriggerViewColor(color);
            mColorPickAdapter.setSelected(selectedColorPos);
        }

        // The bar is added at its fixed pixel size, then the container is given a reference to it
        // before setMode is called.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                mTriggerBarWidth, mTriggerBarHeight);
        mBinding.itemContainerPreviewArea.addView(mTriggerView, layoutParams);
        mBinding.itemContainerPreviewArea.setmTriggerView(mTriggerView);
        mBinding.itemContainerPreviewArea.setMode();
        // Shrinks the full-size preview to 65% around a pivot at the horizontal center and one
        // tenth of the height, so it shrinks toward the top of the screen.
        mBinding.itemContainerPreviewArea.setPivotX((float) mDisplaySize.x / 2);
        mBinding.itemContainerPreviewArea.setPivotY((float) mDisplaySize.y / 10);
        mBinding.itemContainerPreviewArea.setScaleX(0.65f);
        mBinding.itemContainerPreviewArea.setScaleY(0.65f);

        // The outline gets the same 65% scale with its pivot shifted by 10 pixels, so it stays
        // around the scaled preview.
        mBinding.previewWallpaperOutline.setPivotX((float) mDisplaySize.x / 2 - 10);
        mBinding.previewWallpaperOutline.setPivotY((float) mDisplaySize.y / 10 - 10);
        mBinding.previewWallpaperOutline.setScaleX(0.65f);
        mBinding.previewWallpaperOutline.setScaleY(0.65f);

        // Example on a 1080x2400 display with a 200-pixel-wide bar: center X = 540 - 100 = 440 and
        // center Y = 1600 - 133.3 = 1466.7.
        mBinding.itemContainerPreviewArea.setmCenterX((float) mDisplaySize.x / 2 - mTriggerBarWidth / 2f);
        mBinding.itemContainerPreviewArea.setmCenterY((float) 2 * mDisplaySize.y / 3 - 2 * mTriggerBarWidth / 3f);

        // These come last because the seek bar setup sets the alpha of the trigger view's first
        // child, which only exists after inflation above.
        setColorPickList();
        setTransparencySeekBar();
        setSaveListener();
        updateFontSizeConstraint();
    }

    /**
     * Marks the clicked row as selected in the adapter, shows its check mark and tints the bar
     * with that row's color.
     */
    private void onColorPicked(View rootView, int position) {
        ImageView circlePick = rootView.findViewById(ResourceIds.id.circle_pick);
        mColorPickAdapter.setSelected(position);
        circlePick.setVisibility(View.VISIBLE);
        changeTriggerViewColor(mColorPickAdapter.getColorAt(position));
    }

    /**
     * Rotates around the bitmap center; null returns null and 0 degrees returns the same instance,
     * otherwise createBitmap builds a new filtered bitmap, with width and height swapped for 270
     * degrees.
     */
    private Bitmap getRotatedBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null) return null;
        if (degree == 0) return bitmap;

        Matrix m = new Matrix();
        m.setRotate(degree, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    private boolean isLandScape() {
        int orientation = getBaseContext().getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Prefers the dynamic lock screen image, then the system lock wallpaper; in landscape a
     * portrait image is rotated by 270 degrees, and if the drawable is not a BitmapDrawable the
     * cast throws and null is returned.
     */
    private Drawable getLockScreenWallpaperImg() {
        Drawable drawable = getDynamicLockScreenWallpaperImg();
        if (drawable == null) {
            drawable = mWallpaperManager.getDrawable(WallpaperManager.FLAG_LOCK);
        }
        if (isLandScape() && drawable != null) {
            if (drawable.getIntrinsicWidth() < drawable.getIntrinsicHeight()) {
                // rotate bitmap to landscape mode
                try {
                    drawable = new BitmapDrawable(getResources(), getRotatedBitmap(
                            ((BitmapDrawable) drawable).getBitmap(), 270));
                } catch (Exception e) {
                    Log.d(TAG, "failure: getting rotated bitmap");
                    drawable = null;
                }
            }
        }

        return drawable;
    }

    /**
     * Called from onResume so a wallpaper changed while the screen was hidden shows in the
     * preview.
     */
    private void refreshPreview() {
        Drawable wallpaperImg = getLockScreenWallpaperImg();
        mBinding.previewWallpaper.setScaleType(ImageView.ScaleType.FIT_XY);
        mBinding.previewWallpaper.setImageDrawable(wallpaperImg);
    }

    /**
     * The color list runs vertically in landscape and horizontally in portrait.
     */
    private void setColorPickList() {
        mColorPickAdapter.setOnItemClickListener(this::onColorPicked);

        mBinding.recyclerViewColorList.setAdapter(mColorPickAdapter);
        if (isLandScape()) {
            mBinding.recyclerViewColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        } else {
            mBinding.recyclerViewColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }
    }


    /**
     * Alpha comes from the temporary value when allowed, otherwise from the saved value, or 0.5
     * when nothing is saved.
     */
    private void setTransparencySeekBar() {
        if (mTempSaveExist && mSharedPreferences.contains("temp_triggered_view_alpha")) {
            mAlpha = mSharedPreferences.getFloat("temp_triggered_view_alpha", -1);
        } else if (!mSharedPreferences.contains("triggered_view_alpha")) {
            mAlpha = 0.5f;
        } else {
            mAlpha = mSharedPreferences.getFloat("triggered_view_alpha", -1);
        }
        mTriggerView.getChildAt(0).setAlpha(mAlpha);
        // Progress is set in a posted Runnable so it is applied after the seek bar has been laid
        // out; e.g. alpha 0.5 becomes progress 50.
        mBinding.seekbarOpacity.post(new Runnable() {
            @Override
            public void run() {
                mBinding.seekbarOpacity.setProgress((int) (mAlpha * 100));
            }
        });

        mBinding.seekbarOpacity.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    // Tracks whether the device already vibrated for the current stay in the 49 to
                    // 51 band, so it vibrates once per entry.
                    boolean isVibrate = false;

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean isChanged) {
                        // Only user drags are handled; the setProgress(50) snap below calls back
                        // with isChanged false and so does not recurse.
                        if (isChanged) {
                            // Values 49, 50 and 51 snap to 50 with a 2 ms vibration; leaving the
                            // band re-arms the vibration for the next entry.
                            if (49 <= i && i <= 51) {
                                i = 50;
                                seekBar.setProgress(i);
                                if (!isVibrate) {
                                    isVibrate = true;
                                    Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                                    int duration = 2;
                                    vibrator.vibrate(duration);
                                }
                            } else {
                                if (isVibrate) {
                                    isVibrate = false;
                                }
                            }
                            // Maps progress 0 to 100 onto alpha; e.g. 73 gives 0.73, applied at
                            // once to the bar's image.
                            mAlpha = (float) i / 100;
                            mTriggerView.getChildAt(0).setAlpha(mAlpha);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                }
        );
    }

    /**
     * The container reports when saving becomes possible or not; the save button is made clickable
     * or not and recolored to match.
     */
    public void setSaveListener() {
        mBinding.itemContainerPreviewArea.setOnSaveEnabledListener(new ItemContainer.SaveEnabledListener() {
            @Override
            public void onSaveEnabled() {
                mBinding.saveContainer.setClickable(true);
                mBinding.saveButtonIcon.setColorFilter(getColor(ResourceIds.color.preview_trigger_view_white));
                mBinding.saveButtonTitle.setTextColor(getColor(ResourceIds.color.preview_trigger_view_white));
            }

            @Override
            public void onSaveDisabled() {
                mBinding.saveContainer.setClickable(false);
                mBinding.saveButtonIcon.setColorFilter(getColor(ResourceIds.color.button_disabled));
                mBinding.saveButtonTitle.setTextColor(getColor(ResourceIds.color.button_disabled));
            }
        });
    }

    /**
     * The binding is inflated here without a parent, so the attachment check passes and
     * OverlayHelpActivity starts whenever the preference is true.
     */
    private void showOverlayHelp() {
        mOverlayHelpBinding = DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                ResourceIds.layout.noti_star_preview_overlay_help, null, false);

        mEnableHelpGuide = mSharedPreferences.getBoolean("preview_help_guide", true);
        if (!mOverlayHelpBinding.OverLayHelpLayout.isAttachedToWindow() && mEnableHelpGuide) {
            startActivity(new Intent(this, OverlayHelpActivity.class));
        }
    }

    /**
     * Keeps the button and label text between 0.8 and 1.1 times the base dimension.
     */
    private void updateFontSizeConstraint() {
        FontSizeUtils.updateFontSize(mBinding.colorButtonTitle, ResourceIds.dimen.trigger_view_setting_btn_font_size, 0.8f, 1.10f);
        FontSizeUtils.updateFontSize(mBinding.opacityButtonTitle, ResourceIds.dimen.trigger_view_setting_btn_font_size, 0.8f, 1.1f);
        FontSizeUtils.updateFontSize(mBinding.saveButtonTitle, ResourceIds.dimen.trigger_view_setting_btn_font_size, 0.8f, 1.1f);
        FontSizeUtils.updateFontSize(mBinding.tvTransparencyHigh, ResourceIds.dimen.trigger_view_setting_btn_font_size, 0.8f, 1.1f);
        FontSizeUtils.updateFontSize(mBinding.tvTransparencyLow, ResourceIds.dimen.trigger_view_setting_btn_font_size, 0.8f, 1.1f);

    }

    /**
     * Logs a scaled center together with the clamped top-left position that getPosition derives
     * from it.
     */
    public void Log_LandScape_Issue(float scaledCenterX, float scaledCenterY) {
        Log.d(TriggeredViewSettingsActivity.class.toString(), "<LandScape Issue>: saveClicked: initial TRIGGERED_VIEW_SCALED_X = " + scaledCenterX + ", initial TRIGGERED_VIEW_SCALED_Y = " + scaledCenterY);
        int[] pos = getPosition(scaledCenterX, scaledCenterY);
        Log.d(TriggeredViewSettingsActivity.class.toString(), "<LandScape Issue>: saveClicked: initial pos_x = " + pos[0] + "initial pos_y = " + pos[1]);
    }

    /**
     * Shows the color panel with its button highlighted, and hides the opacity panel with its
     * button reset to white.
     */
    public void colorClicked(View v) {
        mBinding.colorPanel.setVisibility(View.VISIBLE);
        mBinding.colorButtonIcon.setColorFilter(getColor(ResourceIds.color.holo_orange_dark));
        mBinding.colorButtonTitle.setTextColor(getColor(ResourceIds.color.holo_orange_dark));

        mBinding.opacityPanel.setVisibility(View.INVISIBLE);
        mBinding.opacityButtonIcon.setColorFilter(Color.WHITE);
        mBinding.opacityButtonTitle.setTextColor(Color.WHITE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TriggeredViewSettingsActivity.class.toString(), "onConfigurationChanged called");

        Drawable wallpaperImg = getLockScreenWallpaperImg();
        if (wallpaperImg != null) {
            mBinding.previewWallpaper.setScaleType(ImageView.ScaleType.FIT_XY);
            mBinding.previewWallpaper.setImageDrawable(wallpaperImg);
        } else {
            mBinding.previewWallpaper.setScaleType(ImageView.ScaleType.FIT_XY);
            mBinding.previewWallpaper.setImageDrawable(getResources().getDrawable(ResourceIds.drawable.wallpaper_default, null));
        }
        mDisplay.getRealSize(mDisplaySize);
        if (mSharedPreferences.contains("triggered_view_scaled_x") && mSharedPreferences.contains("triggered_view_scaled_y")) {
            float scaled_x = mSharedPreferences.getFloat("triggered_view_scaled_x", -1);
            float scaled_y = mSharedPreferences.getFloat("triggered_view_scaled_y", -1);

            int[] pos = getPosition(scaled_x, scaled_y);

            mTriggerView.setX(pos[0]);
            mTriggerView.setY(pos[1]);

        } else {
            int[] defaultPos = getDefaultPos();
            mTriggerView.setX(defaultPos[0]);
            mTriggerView.setY(defaultPos[1]);
        }
        // Reapplies the preview and outline sizes, pivots and scales for the new display size,
        // matching initView.
        FrameLayout.LayoutParams defaultLayout = new FrameLayout.LayoutParams(
                mDisplaySize.x, mDisplaySize.y);

        mBinding.itemContainerPreviewArea.setLayoutParams(defaultLayout);
        mBinding.itemContainerPreviewArea.setPivotX((float) mDisplaySize.x / 2);
        mBinding.itemContainerPreviewArea.setPivotY((float) mDisplaySize.y / 10);
        mBinding.itemContainerPreviewArea.setScaleX(0.65f);
        mBinding.itemContainerPreviewArea.setScaleY(0.65f);

        FrameLayout.LayoutParams paramOutline = new FrameLayout.LayoutParams(
                mDisplaySize.x + 10, mDisplaySize.y + 10);
        mBinding.previewWallpaperOutline.setLayoutParams(paramOutline);
        mBinding.previewWallpaperOutline.setPivotX((float) mDisplaySize.x / 2 - 10);
        mBinding.previewWallpaperOutline.setPivotY((float) mDisplaySize.y / 10 - 10);
        mBinding.previewWallpaperOutline.setScaleX(0.65f);
        mBinding.previewWallpaperOutline.setScaleY(0.65f);

        mBinding.itemContainerPreviewArea.setmCenterX((float) mDisplaySize.x / 2 - mTriggerBarWidth / 2f);
        mBinding.itemContainerPreviewArea.setmCenterY((float) 2 * mDisplaySize.y / 3 - 2 * mTriggerBarWidth / 3f);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.noti_center_triggeredview_settings);

        mContext = getApplicationContext();

        mWallpaperManager = WallpaperManager.getInstance(this);

        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mEditor = mSharedPreferences.edit();

        mBinding = DataBindingUtil.setContentView(this, ResourceIds.layout.noti_center_triggeredview_settings);
        mEnableHelpGuide = mSharedPreferences.getBoolean("preview_help_guide", true);   // Default: Enable help guide

        mTriggerBarWidth = mContext.getResources().getDimensionPixelSize(ResourceIds.dimen.trigger_window_width);
        mTriggerBarHeight = mContext.getResources().getDimensionPixelSize(ResourceIds.dimen.trigger_window_height);

        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
        mDisplaySize = new Point();
        mDisplay.getRealSize(mDisplaySize);
        mColorPickAdapter = new ColorPickAdapter();

        // Defaults to false, so on a first launch only the saved or default values are used.
        mTempSaveExist = mSharedPreferences.getBoolean("temp_triggered_view_save", false); // default: false

        Utils.setOnApplyWindowInsetsListener(mBinding.getRoot());

        initView();
    }

    @Override
    public void onDestroy() {
        // store temporal value in sharedpreference
        int scaled_x = (int) mBinding.itemContainerPreviewArea.getViewLocation().get("X") + mTriggerView.getWidth() / 2;
        int scaled_y = (int) mBinding.itemContainerPreviewArea.getViewLocation().get("Y") + mTriggerView.getHeight() / 2;
        mEditor.putFloat("temp_triggered_view_scaled_x", (float) scaled_x / mDisplaySize.x);
        mEditor.putFloat("temp_triggered_view_scaled_y", (float) scaled_y / mDisplaySize.y);

        mEditor.putFloat("temp_triggered_view_alpha", mAlpha);
        int selected_color_pos = mColorPickAdapter.getSelected();
        mEditor.putInt("temp_triggered_view_color", mColorPickAdapter.getColorAt(selected_color_pos));
        mEditor.putInt("temp_triggered_view_color_pos", selected_color_pos);

        // Records the flag as it stands now: true after any resume, false after saveClicked.
        mEditor.putBoolean("temp_triggered_view_save", mTempSaveExist);

        // apply writes asynchronously, so the values are queued before the activity is torn down.
        mEditor.apply();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPreview();

        if (isInMultiWindowMode()) {
            finish();
            Toast.makeText(this, getString(ResourceIds.string.multiwindow_warning_for_triggerview_setting), Toast.LENGTH_LONG).show();
        }
        mTempSaveExist = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            showOverlayHelp();
        }
    }

    /**
     * Mirror of colorClicked: shows the opacity panel, highlights its button, and hides and resets
     * the color panel and button.
     */
    public void opacityClicked(View v) {
        mBinding.opacityPanel.setVisibility(View.VISIBLE);
        mBinding.opacityButtonIcon.setColorFilter(getColor(ResourceIds.color.holo_orange_dark));
        mBinding.opacityButtonTitle.setTextColor(getColor(ResourceIds.color.holo_orange_dark));

        mBinding.colorPanel.setVisibility(View.INVISIBLE);
        mBinding.colorButtonIcon.setColorFilter(Color.WHITE);
        mBinding.colorButtonTitle.setTextColor(Color.WHITE);
    }

    /**
     * Refreshes the display size first so the default position and the stored fractions use the
     * current dimensions.
     */
    public void saveClicked(View v) {
        mDisplay.getRealSize(mDisplaySize);
        int[] defaultPos = getDefaultPos();
        // Any move away from the default top-left position sets help_guide to false.
        if ((int) mBinding.itemContainerPreviewArea.getViewLocation().get("X") != defaultPos[0]
                || (int) mBinding.itemContainerPreviewArea.getViewLocation().get("Y") != defaultPos[1]) {
            mEditor.putBoolean("help_guide", false);
        }

        // Center of the bar in pixels, truncated to int, later divided by the display size as in
        // onDestroy.
        int scaledCenterX = (int) mBinding.itemContainerPreviewArea.getViewLocation().get("X") + mTriggerView.getWidth() / 2;
        int scaledCenterY = (int) mBinding.itemContainerPreviewArea.getViewLocation().get("Y") + mTriggerView.getHeight() / 2;

        mEditor.putFloat("triggered_view_scaled_x", (float) scaledCenterX / mDisplaySize.x);

        mEditor.putFloat("triggered_view_scaled_y", (float) scaledCenterY / mDisplaySize.y);
        mEditor.putFloat("triggered_view_alpha", mAlpha);
        int selected_color_pos = mColorPickAdapter.getSelected();
        mEditor.putInt("triggered_view_color", mColorPickAdapter.getColorAt(selected_color_pos));
        mEditor.putInt("triggered_view_color_pos", selected_color_pos);

        // Cleared so that onDestroy, which follows finish, stores a false flag and the next launch
        // reads the permanent values.
        mTempSaveExist = false;
        // commit writes synchronously so the saved values are on disk before the screen closes.
        mEditor.commit();

        finish();
    }
}
