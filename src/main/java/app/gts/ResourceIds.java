/*
 * Static integer resource ids, including the one GtsConfigSupplier reads as the version.
 */
package app.gts;

public abstract class ResourceIds {
    public static int cancel_button_image_alpha = 2131361794;
    public static int gts_cell_version = 2131361800;
    public static int status_bar_notification_info_maxnum = 2131361896;
}
