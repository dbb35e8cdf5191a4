/*
 * Shows a section sub-header. bindData copies the SubHeaderInfo title and label into their views.
 * It paints the group background and both texts with colors drawn from the SubHeaderStyle, through
 * two ColorProvider-backed values built in the constructor.
 */
package picker.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.IdRes;

import data.SubHeaderStyle;

import g2.l_2;

import subheader.SubHeaderInfo;

import viewdata.SubHeaderViewData;
import viewdata.ViewData;

public final class SubHeaderViewHolder extends PickerViewHolder {
    public final TextView titleTextView;
    public final TextView labelView;
    public final LinearLayout groupTitleView;
    public final SubHeaderStyle subHeaderStyle;


    /**
     * Background color from ColorProvider kind 0, read as a Number on each bind.
     */
    public final l_2 backgroundColor;

    /**
     * Text color from ColorProvider kind 1, shared by the title and the label.
     */
    public final l_2 textColor;

    public SubHeaderViewHolder(View view, SubHeaderStyle subHeaderStyle) {
        super(view);
        this.subHeaderStyle = subHeaderStyle;
        View viewFindViewById = view.findViewById(IdRes.title);
        this.titleTextView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(IdRes.label);
        this.labelView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(IdRes.group_title_view);
        this.groupTitleView = (LinearLayout) viewFindViewById3;
        this.backgroundColor = new l_2(new ColorProvider(this, 0));
        this.textColor = new l_2(new ColorProvider(this, 1));
    }

    @Override // picker.holder.PickerViewHolder
    public final void bindData(ViewData data) {
        if (data instanceof SubHeaderViewData) {
            SubHeaderInfo subHeader = ((SubHeaderViewData) data).subHeader;
            this.titleTextView.setText(subHeader.title);
            // Visibility 8 (GONE) removes the label from layout when K3.l_2.W0 returns true for
            // it; otherwise 0 shows it.
            this.labelView.setVisibility(K3.l_2.W0(subHeader.label) ? 8 : 0);
            this.labelView.setText(subHeader.label);
            this.groupTitleView.setBackgroundColor(((Number) this.backgroundColor.getValue()).intValue());
            this.titleTextView.setTextColor(((Number) this.textColor.getValue()).intValue());
            this.labelView.setTextColor(((Number) this.textColor.getValue()).intValue());
        }
        // Runs after the header views are filled; the base subscription is made only for
        // AppViewData.
        super.bindData(data);
    }
}
