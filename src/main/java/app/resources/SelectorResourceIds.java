/*
 * Holds four public static int IDs whose values run consecutively from 0x7f020022 to 0x7f020025.
 */
package app.resources;

public abstract class SelectorResourceIds {
  public static int sesl_recoil_button_selector = 0x7f020022;
  public static int sesl_recoil_card_selector = 0x7f020023;
  public static int sesl_recoil_dialog_button_selector = 0x7f020024;
  public static int sesl_recoil_list_selector = 0x7f020025;
}
