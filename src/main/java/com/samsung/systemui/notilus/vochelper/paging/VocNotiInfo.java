package com.samsung.systemui.notilus.vochelper.paging;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Fields are package-private so the DAO code in this package reads and writes them directly.
 */
public class VocNotiInfo {
    /**
     * Not set by the constructor. It stays 0 until read back from the database, and insert turns 0
     * into NULL.
     */
    int mDBId;

    String mTitle;
    String mContent;
    String mPkgName;
    byte[] mSmallIcon;
    int mVocType;

    public VocNotiInfo(String title, String content, String pkgName, byte[] smallIcon, int vocType) {
        this.mTitle = title;
        this.mContent = content;
        this.mPkgName = pkgName;
        this.mSmallIcon = smallIcon;
        this.mVocType = vocType;
    }

    public static DiffUtil.ItemCallback<VocNotiInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<VocNotiInfo>() {
        @Override
        public boolean areItemsTheSame(VocNotiInfo oldVocNotiInfo, VocNotiInfo newVocNotiInfo) {
            return oldVocNotiInfo.mDBId == newVocNotiInfo.mDBId; //auto-generated so just check the unique ID
        }

        // Contents also count as equal whenever the ids match, so field changes alone never
        // trigger a rebind.
        @Override
        public boolean areContentsTheSame(VocNotiInfo oldVocNotiInfo, VocNotiInfo newVocNotiInfo) {
            return oldVocNotiInfo.mDBId == newVocNotiInfo.mDBId; //auto-generated so just check the unique ID
        }
    };
};
