/*
 * Holds typed references to every view of the widget option dialog layout, so dialog code can
 * reach its controls without looking each one up by ID. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind finds each of the twenty child views
 * by ID, in field order, and hands them with the ScrollView root to the private constructor. Every
 * field is final and set once, so a binding stays tied to the single view tree it was built from.
 * If any required view is absent, bind throws instead of returning a partly filled binding.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SeslSeekBar;
import androidx.appcompat.widget.SeslToggleSwitch;
import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;

/**
 * Instances come only from bind, since the constructor is private, and the class is final so no
 * subclass can add views.
 */
public final class WidgetOptionDialogBinding {
    /**
     * Each public field below is non-null after bind, because bind returns a binding only when
     * every lookup has succeeded.
     */
    @NonNull
    public final LinearLayout autoDarkModeContainer;

    @NonNull
    public final LinearLayout darkModeContainer;

    @NonNull
    public final TextView darkModeContainerTitle;

    @NonNull
    public final RadioButton darkModeRadio1;

    @NonNull
    public final RadioButton darkModeRadio2;

    @NonNull
    public final RadioGroup darkModeRadioGroup;

    @NonNull
    public final SeslToggleSwitch darkModeSwitch;

    @NonNull
    public final TextView darkModeTitle;

    /**
     * The five buttons are held as separate fields beside radioGroup; bind finds each by its own
     * ID and does not check that they sit inside that group.
     */
    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final RadioButton radio4;

    @NonNull
    public final RadioButton radio5;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView radioTitle;

    @NonNull
    public final TextView seekbarText;

    @NonNull
    public final TextView transparencyTitle;

    @NonNull
    public final SeslSeekBar widgetSettingSeekBar;

    @NonNull
    public final TextView widgetTitle;

    @NonNull
    public final EditText widgetTitleEdit;

    /**
     * Exposed through getRoot; it is the view bind received, cast to ScrollView, not a child found
     * by ID.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Only stores the references; no lookup or check happens here, so every binding goes through
     * bind.
     */
    private WidgetOptionDialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout autoDarkModeContainer, @NonNull LinearLayout darkModeContainer, @NonNull TextView darkModeContainerTitle, @NonNull RadioButton darkModeRadio1, @NonNull RadioButton darkModeRadio2, @NonNull RadioGroup darkModeRadioGroup, @NonNull SeslToggleSwitch darkModeSwitch, @NonNull TextView darkModeTitle, @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio5, @NonNull RadioGroup radioGroup, @NonNull TextView radioTitle, @NonNull TextView seekbarText, @NonNull TextView transparencyTitle, @NonNull SeslSeekBar widgetSettingSeekBar, @NonNull TextView widgetTitle, @NonNull EditText widgetTitleEdit) {
        this.rootView = rootView;
        this.autoDarkModeContainer = autoDarkModeContainer;
        this.darkModeContainer = darkModeContainer;
        this.darkModeContainerTitle = darkModeContainerTitle;
        this.darkModeRadio1 = darkModeRadio1;
        this.darkModeRadio2 = darkModeRadio2;
        this.darkModeRadioGroup = darkModeRadioGroup;
        this.darkModeSwitch = darkModeSwitch;
        this.darkModeTitle = darkModeTitle;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radio5 = radio5;
        this.radioGroup = radioGroup;
        this.radioTitle = radioTitle;
        this.seekbarText = seekbarText;
        this.transparencyTitle = transparencyTitle;
        this.widgetSettingSeekBar = widgetSettingSeekBar;
        this.widgetTitle = widgetTitle;
        this.widgetTitleEdit = widgetTitleEdit;
    }

    /**
     * Looks up each required child by ID, with one nested null check per view, and builds the
     * binding only when all twenty are found. The local id is reassigned before each lookup, so
     * when a check fails, control drops out of the nest with id still holding the ID that came
     * back null. For example, if radio3 is absent, the nesting stops there and id keeps radio3's
     * ID, which the error message then names.
     */
    @NonNull
    public static WidgetOptionDialogBinding bind(@NonNull View rootView) {
        int id = ResourceIds.id.auto_dark_mode_container;
        // findChildViewById searches the views under rootView, not rootView itself. The cast
        // assumes the layout gives this ID the matching widget type; a different type throws
        // ClassCastException rather than the missing-view error.
        LinearLayout autoDarkModeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (autoDarkModeContainer != null) {
            id = ResourceIds.id.dark_mode_container;
            LinearLayout darkModeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (darkModeContainer != null) {
                id = ResourceIds.id.dark_mode_container_title;
                TextView darkModeContainerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (darkModeContainerTitle != null) {
                    id = ResourceIds.id.dark_mode_radio1;
                    RadioButton darkModeRadio1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                    if (darkModeRadio1 != null) {
                        id = ResourceIds.id.dark_mode_radio2;
                        RadioButton darkModeRadio2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (darkModeRadio2 != null) {
                            id = ResourceIds.id.dark_mode_radio_group;
                            RadioGroup darkModeRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                            if (darkModeRadioGroup != null) {
                                id = ResourceIds.id.dark_mode_switch;
                                SeslToggleSwitch darkModeSwitch = (SeslToggleSwitch) ViewBindings.findChildViewById(rootView, id);
                                if (darkModeSwitch != null) {
                                    id = ResourceIds.id.dark_mode_title;
                                    TextView darkModeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (darkModeTitle != null) {
                                        id = ResourceIds.id.radio1;
                                        RadioButton radio1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                        if (radio1 != null) {
                                            id = ResourceIds.id.radio2;
                                            RadioButton radio2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                            if (radio2 != null) {
                                                id = ResourceIds.id.radio3;
                                                RadioButton radio3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                if (radio3 != null) {
                                                    id = ResourceIds.id.radio4;
                                                    RadioButton radio4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (radio4 != null) {
                                                        id = ResourceIds.id.radio5;
                                                        RadioButton radio5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (radio5 != null) {
                                                            id = ResourceIds.id.radio_group;
                                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                                            if (radioGroup != null) {
                                                                id = ResourceIds.id.radio_title;
                                                                TextView radioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (radioTitle != null) {
                                                                    id = ResourceIds.id.seekbar_text;
                                                                    TextView seekbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (seekbarText != null) {
                                                                        id = ResourceIds.id.transparency_title;
                                                                        TextView transparencyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (transparencyTitle != null) {
                                                                            id = ResourceIds.id.widget_setting_seek_bar;
                                                                            SeslSeekBar widgetSettingSeekBar = (SeslSeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                            if (widgetSettingSeekBar != null) {
                                                                                id = ResourceIds.id.widget_title;
                                                                                TextView widgetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (widgetTitle != null) {
                                                                                    id = ResourceIds.id.widget_title_edit;
                                                                                    EditText widgetTitleEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (widgetTitleEdit != null) {
                                                                                        // This cast requires the layout's top-level view to
                                                                                        // be a ScrollView.
                                                                                        return new WidgetOptionDialogBinding((ScrollView) rootView, autoDarkModeContainer, darkModeContainer, darkModeContainerTitle, darkModeRadio1, darkModeRadio2, darkModeRadioGroup, darkModeSwitch, darkModeTitle, radio1, radio2, radio3, radio4, radio5, radioGroup, radioTitle, seekbarText, transparencyTitle, widgetSettingSeekBar, widgetTitle, widgetTitleEdit);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its package:type/name form, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a broken layout shows up at bind time, not later when a field is
        // first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller places getRoot() itself.
     */
    @NonNull
    public static WidgetOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent decides whether the root is added to parent; parent may be null only when
     * attachToParent is false, since the add dereferences it.
     */
    @NonNull
    public static WidgetOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout root
        // itself rather than parent, and parent only supplies layout params; the root is then
        // added by hand below.
        View root = inflater.inflate(ResourceIds.layout.widget_option_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Returns the ScrollView that bind received, the top of the inflated dialog content.
     */
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
