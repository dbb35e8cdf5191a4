/*
 * Declares an empty public class with no fields or methods.
 */
package com.samsung.systemui.notilus;

public class DataBindingInfo {
}
