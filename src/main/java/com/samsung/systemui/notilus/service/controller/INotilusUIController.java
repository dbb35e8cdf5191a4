/*
 * Declares calls that show or hide the trigger view and the content view.
 */
package com.samsung.systemui.notilus.service.controller;

public interface INotilusUIController {

    void showTriggerView(boolean show);

    void showContentView(boolean show, boolean animated);

}
