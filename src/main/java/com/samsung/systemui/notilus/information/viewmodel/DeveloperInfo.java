package com.samsung.systemui.notilus.information.viewmodel;

/**
 * One developer entry as AboutDeveloperItemFactory builds it and AboutActivityViewModel binds it:
 * the picture resource and the already resolved name and description. (The About screen itself
 * uses the data.DeveloperInfo enum of resource ids.)
 */
public class DeveloperInfo {
    private final int mEmojiId;
    private final String mNickName;
    private final String mDescription;

    public DeveloperInfo(int emojiId, String nickName, String description) {
        mEmojiId = emojiId;
        mNickName = nickName;
        mDescription = description;
    }

    public int getEmojiID() {
        return mEmojiId;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getDescription() {
        return mDescription;
    }
}
