/*
 * Lets a holder bind a NotiInfo together with the adapter's shared AmbientState.
 */
package com.samsung.systemui.notilus;

public interface ViewHolderInitializer {
    void bindViewHolder(NotiInfo notiInfo, AmbientState ambientState);
}
