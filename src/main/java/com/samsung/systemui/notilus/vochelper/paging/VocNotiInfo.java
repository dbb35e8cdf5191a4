/*
 * Holds one stored notification, used both as a database row and as a list item. The constructor
 * fills every field except mDBId, which the storage layer sets when rows are read back.
 * DIFF_CALLBACK uses that id to match old and new list rows.
 */
package com.samsung.systemui.notilus.vochelper.paging;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Arrays;
import java.util.Objects;

public class VocNotiInfo {
    /**
     * This stays 0 until the record is read back from storage. The insert statement turns 0 into
     * NULL so that the database picks the key.
     */
    int mDBId;

    String mTitle;
    String mContent;
    String mPkgName;
    /**
     * Encoded image bytes that the adapter decodes with BitmapFactory.
     */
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

        // Contents count as equal only when the id and every displayed field match, so field
        // changes trigger a rebind.
        @Override
        public boolean areContentsTheSame(VocNotiInfo oldVocNotiInfo, VocNotiInfo newVocNotiInfo) {
            return oldVocNotiInfo.mDBId == newVocNotiInfo.mDBId
                    && Objects.equals(oldVocNotiInfo.mTitle, newVocNotiInfo.mTitle)
                    && Objects.equals(oldVocNotiInfo.mContent, newVocNotiInfo.mContent)
                    && Objects.equals(oldVocNotiInfo.mPkgName, newVocNotiInfo.mPkgName)
                    && Arrays.equals(oldVocNotiInfo.mSmallIcon, newVocNotiInfo.mSmallIcon)
                    && oldVocNotiInfo.mVocType == newVocNotiInfo.mVocType;
        }
    };
};
