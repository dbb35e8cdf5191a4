/*
 * Links each constant to three resource ids, a picture drawable, a name string and a description
 * string, stored in that order. values() returns the constants in declaration order, which differs
 * from the numbering of their resources.
 */
package com.samsung.systemui.notilus.information.data;

import com.samsung.systemui.notilus.ResourceIds;

public enum DeveloperInfo {
    KWANGHO(ResourceIds.drawable.developer3, ResourceIds.string.developer3_name, ResourceIds.string.developer3_description),
    HYOBUM(ResourceIds.drawable.developer1, ResourceIds.string.developer1_name, ResourceIds.string.developer1_description),
    DABIN(ResourceIds.drawable.developer2, ResourceIds.string.developer2_name, ResourceIds.string.developer2_description);

    public int imageId;
    public int nameId;
    public int descriptionId;

    DeveloperInfo(int imageId, int nameId, int descriptionId) {
        this.imageId = imageId;
        this.nameId = nameId;
        this.descriptionId = descriptionId;
    }
}
