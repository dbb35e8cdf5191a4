/*
 * Binds a divider row: its one text view shows the record's divider text, and the ambient state is
 * not used.
 */
package com.samsung.systemui.notilus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class DividerViewHolder extends RecyclerView.ViewHolder implements ViewHolderInitializer {
    TextView dividerText;

    public DividerViewHolder(View view) {
        super(view);
        this.dividerText = (TextView) view.findViewById(R.id.divider_text);
    }

    @Override
    public void bindViewHolder(NotiInfo notiInfo, AmbientState ambientState) {
        this.dividerText.setText(notiInfo.getDividerText());
    }
}
