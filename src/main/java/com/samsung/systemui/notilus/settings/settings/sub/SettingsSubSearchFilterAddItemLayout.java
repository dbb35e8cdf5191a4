/*
 * Inflated row that holds a text field and plus and minus buttons for adding or editing one search
 * filter item. After inflation, onFinishInflate finds the three child views and wires the buttons.
 * init must then run to set the input filters, the callback and the starting text. Button clicks
 * report to the RtoACallback, which is read at click time, so setCallback can replace it later.
 * The static filterInput drops emoji and is shared through EMOJI_FILTER.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.utils.EmojiUtils;

public class SettingsSubSearchFilterAddItemLayout extends LinearLayout {

    private static final String TAG = "SettingsFirstRow";
    private Context mContext;
    private EditText mEditText;
    private Button mPlusButton;
    private ImageButton mMinusButton;
    private SettingsSubSearchFilterAddItemLayout.RtoACallback mCallback;
    /**
     * One shared instance serves every layout, which works because the filter keeps no state.
     */
    private static InputFilter EMOJI_FILTER = new EmojiInputFilter();

    /**
     * The minus handler receives the whole row layout rather than the button, so the receiver
     * knows which row to remove.
     */
    public interface RtoACallback {
        void onPlusButtonClick();

        void onMinusButtonClick(View view);
    }

    public SettingsSubSearchFilterAddItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public SettingsSubSearchFilterAddItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,  0);
    }

    public SettingsSubSearchFilterAddItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These lookups happen here and not in the constructor because children exist only after
        // inflation, so every method that touches the views needs inflation finished first.
        this.mEditText = findViewById(ResourceIds.id.search_sub_add_edit);
        this.mPlusButton = findViewById(ResourceIds.id.plus_button);
        this.mMinusButton = findViewById(ResourceIds.id.minus_button);
        this.mPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The callback is read with no null check, so a click before init or setCallback
                // throws a NullPointerException.
                SettingsSubSearchFilterAddItemLayout.getCallback(SettingsSubSearchFilterAddItemLayout.this).onPlusButtonClick();
            }
        });
        this.mMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                SettingsSubSearchFilterAddItemLayout.getCallback(SettingsSubSearchFilterAddItemLayout.this)
                        .onMinusButtonClick(SettingsSubSearchFilterAddItemLayout.this);
            }
        });
    }

    /**
     * Call only after inflation, because mEditText is null before onFinishInflate.
     */
    public void init(RtoACallback callback, String input) {
        // setFilters replaces any filters from XML, and it runs before setText so the starting
        // text is also capped at 1000 characters and cleared of emoji.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000), EMOJI_FILTER});
        setCallback(callback);
        setEditText(input);
    }

    public void setEditText(String input) {
        mEditText.setText(input);
    }

    public void setEditTextHint(String hint) {
        mEditText.setHint(hint);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getEditTextString() {
        return mEditText.getText().toString();
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setPlusButtonVisible(int visible) {
        mPlusButton.setVisibility(visible);
    }

    public void setMinusButtonVisible(int visible) {
        mMinusButton.setVisibility(visible);
    }

    public void setCallback(RtoACallback callback) {
        mCallback = callback;
    }

    /**
     * Static accessor used by the anonymous click listeners; it returns whatever callback is
     * current, which may be null.
     */
    public static RtoACallback getCallback(SettingsSubSearchFilterAddItemLayout layout) {
        return layout.mCallback;
    }

    // Returning "" drops emoji input; null keeps the input unchanged.
    public static CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The test covers the whole source sequence, not just start to end, and ignores dest and
        // its range.
        if (EmojiUtils.isEmojiString(source)) {
            return "";
        }
        return null;
    }
}
