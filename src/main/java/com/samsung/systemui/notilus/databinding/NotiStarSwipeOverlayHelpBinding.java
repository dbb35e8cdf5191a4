/*
 * Inflates the swipe overlay help layout and keeps typed references to its OverlayHelpLayout root
 * and six child views. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. bind stops at the first missing view and throws an exception naming it. The
 * constructor is private, so an instance exists only once every view has been found.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.service.ui.OverlayHelpLayout;

public final class NotiStarSwipeOverlayHelpBinding {
    /**
     * Typed as OverlayHelpLayout, so bind fails with ClassCastException if the layout root is any
     * other class; getRoot hands it out as a plain View.
     */
    private final OverlayHelpLayout rootView;

    public final Button ok;

    public final View overlayHelpCircle;

    public final TextView overlayHelpGuideText;

    public final View overlayHelpLine;

    public final RelativeLayout overlayHelpStick;

    public final View triggerViewArea;

    public static NotiStarSwipeOverlayHelpBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent means the root's layout params are not resolved against any
        // container and the view is left unattached.
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static NotiStarSwipeOverlayHelpBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the view is added exactly once, below; parent is used
        // for layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.noti_star_swipe_overlay_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public OverlayHelpLayout getRootView() {
        return rootView;
    }

    private NotiStarSwipeOverlayHelpBinding(OverlayHelpLayout rootView, Button ok,
            View overlayHelpCircle, TextView overlayHelpGuideText, View overlayHelpLine,
            RelativeLayout overlayHelpStick, View triggerViewArea) {
        this.rootView = rootView;
        this.ok = ok;
        this.overlayHelpCircle = overlayHelpCircle;
        this.overlayHelpGuideText = overlayHelpGuideText;
        this.overlayHelpLine = overlayHelpLine;
        this.overlayHelpStick = overlayHelpStick;
        this.triggerViewArea = triggerViewArea;
    }

    /**
     * Each step sets id before searching, so a break leaves id naming the view that was not found;
     * e.g. if overlay_help_line is absent, the three lookups before it succeeded, later ones are
     * skipped, and the message names overlay_help_line.
     */
    public static NotiStarSwipeOverlayHelpBinding bind(View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = ResourceIds.id.ok;
            // findChildViewById searches only the descendants of rootView; a view of the wrong
            // class raises ClassCastException here rather than the missing-view exception.
            Button ok = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = ResourceIds.id.overlay_help_circle;
            View overlayHelpCircle = ViewBindings.findChildViewById(rootView, id);
            if (overlayHelpCircle == null) {
                break missingId;
            }

            id = ResourceIds.id.overlay_help_guide_text;
            TextView overlayHelpGuideText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (overlayHelpGuideText == null) {
                break missingId;
            }

            id = ResourceIds.id.overlay_help_line;
            View overlayHelpLine = ViewBindings.findChildViewById(rootView, id);
            if (overlayHelpLine == null) {
                break missingId;
            }

            id = ResourceIds.id.overlay_help_stick;
            RelativeLayout overlayHelpStick = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlayHelpStick == null) {
                break missingId;
            }

            id = ResourceIds.id.trigger_view_area;
            View triggerViewArea = ViewBindings.findChildViewById(rootView, id);
            if (triggerViewArea == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view.
            return new NotiStarSwipeOverlayHelpBinding((OverlayHelpLayout) rootView, ok,
                    overlayHelpCircle, overlayHelpGuideText, overlayHelpLine, overlayHelpStick,
                    triggerViewArea);
        }
        // The resource name gives the message a readable package, type and entry name instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
