/*
 * Declares the data-binding type for the overlay preview help screen, exposing its guide texts,
 * arrows, circles, lines, opacity panel, transparency seek bar and OK button as public fields.
 * Because the class is abstract, the instances returned are subclasses built by the data binding
 * library, which resolves them from the layout id through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal. The non-deprecated overloads fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take the component explicitly. The
 * constructor passes the component, root and local field count to ViewDataBinding and stores the
 * child views.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.systemui.notilus.ResourceIds;

public abstract class NotiStarPreviewOverlayHelpBinding extends ViewDataBinding {
    /**
     * The capitalised field name is kept as it stands; it is assigned from the constructor's
     * overLayHelpLayout parameter.
     */
    public final FrameLayout OverLayHelpLayout;
    public final FrameLayout containerGuideTriggerView;
    public final Button ok;
    public final LinearLayout opacityPanel;
    public final ImageView overlayHelpArrowBelow;
    public final ImageView overlayHelpArrowLeft;
    public final ImageView overlayHelpArrowRight;
    public final ImageView overlayHelpArrowUpper;
    public final View overlayHelpCircleButtonColor;
    public final View overlayHelpCircleButtonOpacity;
    public final View overlayHelpCircleButtonSave;
    public final TextView overlayHelpGuideText;
    public final TextView overlayHelpGuideTextButtonColor;
    public final TextView overlayHelpGuideTextButtonOpacity;
    public final TextView overlayHelpGuideTextButtonSave;
    public final View overlayHelpLineButtonColor;
    public final View overlayHelpLineButtonOpacity;
    public final View overlayHelpLineButtonSave;
    public final SeekBar seekbarTransparency;
    public final TextView seekbarTransparencyGuide;
    public final View triggerViewArea;

    public static NotiStarPreviewOverlayHelpBinding bind(View view) {
        // The default component may be null when none was set through DataBindingUtil. It is
        // forwarded unchanged.
        Object component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    public static NotiStarPreviewOverlayHelpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Object component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static NotiStarPreviewOverlayHelpBinding bind(View view, Object obj) {
        // ViewDataBinding.bind maps the layout id to its registered binding class. The cast holds
        // only if the root was inflated from noti_star_preview_overlay_help.
        return (NotiStarPreviewOverlayHelpBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.noti_star_preview_overlay_help);
    }

    public static NotiStarPreviewOverlayHelpBinding inflate(LayoutInflater layoutInflater) {
        Object component = DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument deprecated overload, which inflates with no parent and no
        // attachment.
        return inflate(layoutInflater, component);
    }

    @Deprecated
    public static NotiStarPreviewOverlayHelpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Unlike the view binding classes, attachToParent is passed straight to the inflater, so
        // attachment happens during inflation.
        return (NotiStarPreviewOverlayHelpBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.noti_star_preview_overlay_help, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static NotiStarPreviewOverlayHelpBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachment off means the caller must add the returned binding's root
        // to a container.
        return (NotiStarPreviewOverlayHelpBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.noti_star_preview_overlay_help, null, false, obj);
    }

    /**
     * localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
     * remaining arguments are stored exactly as given.
     */
    public NotiStarPreviewOverlayHelpBinding(Object obj, View view, int localFieldCount, FrameLayout overLayHelpLayout, FrameLayout containerGuideTriggerView, Button ok, LinearLayout opacityPanel, ImageView overlayHelpArrowBelow, ImageView overlayHelpArrowLeft, ImageView overlayHelpArrowRight, ImageView overlayHelpArrowUpper, View overlayHelpCircleButtonColor, View overlayHelpCircleButtonOpacity, View overlayHelpCircleButtonSave, TextView overlayHelpGuideText, TextView overlayHelpGuideTextButtonColor, TextView overlayHelpGuideTextButtonOpacity, TextView overlayHelpGuideTextButtonSave, View overlayHelpLineButtonColor, View overlayHelpLineButtonOpacity, View overlayHelpLineButtonSave, SeekBar seekbarTransparency, TextView seekbarTransparencyGuide, View triggerViewArea) {
        // super must run first so ViewDataBinding owns the component and root before any field is
        // set.
        super(obj, view, localFieldCount);
        this.OverLayHelpLayout = overLayHelpLayout;
        this.containerGuideTriggerView = containerGuideTriggerView;
        this.ok = ok;
        this.opacityPanel = opacityPanel;
        this.overlayHelpArrowBelow = overlayHelpArrowBelow;
        this.overlayHelpArrowLeft = overlayHelpArrowLeft;
        this.overlayHelpArrowRight = overlayHelpArrowRight;
        this.overlayHelpArrowUpper = overlayHelpArrowUpper;
        this.overlayHelpCircleButtonColor = overlayHelpCircleButtonColor;
        this.overlayHelpCircleButtonOpacity = overlayHelpCircleButtonOpacity;
        this.overlayHelpCircleButtonSave = overlayHelpCircleButtonSave;
        this.overlayHelpGuideText = overlayHelpGuideText;
        this.overlayHelpGuideTextButtonColor = overlayHelpGuideTextButtonColor;
        this.overlayHelpGuideTextButtonOpacity = overlayHelpGuideTextButtonOpacity;
        this.overlayHelpGuideTextButtonSave = overlayHelpGuideTextButtonSave;
        this.overlayHelpLineButtonColor = overlayHelpLineButtonColor;
        this.overlayHelpLineButtonOpacity = overlayHelpLineButtonOpacity;
        this.overlayHelpLineButtonSave = overlayHelpLineButtonSave;
        this.seekbarTransparency = seekbarTransparency;
        this.seekbarTransparencyGuide = seekbarTransparencyGuide;
        this.triggerViewArea = triggerViewArea;
    }
}
