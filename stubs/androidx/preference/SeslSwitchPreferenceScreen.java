// Stand-in for the SESL androidx.preference.SeslSwitchPreferenceScreen (Samsung library, not on
// Maven Central): a switch preference whose row opens its intent (or fragment) while the switch
// itself turns the value on and off.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

public class SeslSwitchPreferenceScreen extends SwitchPreferenceCompat {
    public SeslSwitchPreferenceScreen(Context context) {
        super(context);
    }

    public SeslSwitchPreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeslSwitchPreferenceScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View switchView = holder.findViewById(R.id.switchWidget);
        if (switchView instanceof CompoundButton) {
            switchView.setClickable(true);
            switchView.setOnClickListener(v -> {
                boolean checked = ((CompoundButton) v).isChecked();
                if (callChangeListener(checked)) {
                    setChecked(checked);
                } else {
                    ((CompoundButton) v).setChecked(!checked);
                }
            });
        }
    }

    @Override
    protected void onClick() {
        if (getIntent() == null && getFragment() == null) {
            super.onClick();
        }
    }
}
