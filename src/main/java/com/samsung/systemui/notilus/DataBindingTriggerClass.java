/*
 * Declares an empty class with no members; it holds no code.
 */
package com.samsung.systemui.notilus;

public class DataBindingTriggerClass {
}
