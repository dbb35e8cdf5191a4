/*
 * Wraps one NotilusUIController call in a Runnable so it can be posted and run later, with an
 * integer code picking which call runs.
 */
package com.samsung.systemui.notilus.service.controller;

public final class UiControllerAction implements Runnable {

    public final int action;
    public final NotilusUIController controller;

    public UiControllerAction(NotilusUIController controller2, int action2) {
        this.action = action2;
        this.controller = controller2;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 add the trigger view, hide it, and add the content view. Any other
        // value, negatives included, dismisses the overlay help.
        switch (this.action) {
            case 0:
               controller.addTriggerView();
                return;
            case 1:
                controller.hideTriggerView();
				return;
            case 2:
                controller.addContentView();
                return;
            default:
               controller.dismissOverlayHelpNow();
                return;
        }
    }
}
