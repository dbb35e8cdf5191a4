/*
 * Holds the display data for one notification entry and carries it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, since the
 * parcel stores values without names. Objects that may be null are preceded by a 1/0 presence int,
 * and booleans travel as 1/0 ints. DIFF_CALLBACK lets a RecyclerView diff decide which entries
 * match, and the divider type and text mark an entry with one of the three divider constants.
 */
package com.samsung.systemui.notilus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

public class NotiInfo implements Parcelable {

	/**
	 * Values for mDeviderType. New objects start as NONE_DIVIDER, and the type is parcelled as a
	 * plain int, so these numbers must stay the same on both ends.
	 */
	public static final int NONE_DIVIDER = 0;
	public static final int APP_NAME_DIVIDER = 1;
	public static final int DATE_DIVIDER = 2;

	public static final Parcelable.Creator<NotiInfo> CREATOR = new Parcelable.Creator<NotiInfo>() {
		public NotiInfo createFromParcel(Parcel in) {
			return new NotiInfo(in);
		}

		public NotiInfo[] newArray(int size) {
			return new NotiInfo[size];
		}
	};

	/**
	 * Both checks compare only mLongTime. Two entries with the same long time therefore count as
	 * the same item with the same contents, and a change in any other field is not reported as a
	 * content change.
	 */
	public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback<NotiInfo>() {
		@Override
		public boolean areItemsTheSame(NotiInfo oldItem, NotiInfo newItem) {
			return oldItem.getLongTime() == newItem.getLongTime();
		}

		@Override
		public boolean areContentsTheSame(NotiInfo oldItem,
						  NotiInfo newItem) {
			return oldItem.getLongTime() == newItem.getLongTime();
		}
	};

	int mDBId;
	int mId;
	String mTime;
	String mHourMin;
	Icon mSmallIcon;
	Icon mLargeIcon;
	String mTitle;
	String mBigText;
	String mContent;
	String mPackage;
	Bitmap mPicture;
	String mPictureURI;
	boolean mHasRemoteReply;
	String mKey;
	int mDeviderType = NONE_DIVIDER;
	String mDeviderText = null;

	String mAppName;

	boolean mIsGrayScale;
	int mColor;

	/**
	 * Has seven slots by default. The Parcel constructor reads into this existing array, and
	 * Parcel.readStringArray needs the written length to match it. An array passed to
	 * setInboxStringArray must therefore also have seven entries to be read back.
	 */
	String[] mInbox = {null, null, null, null, null, null, null};
	int mCursorPosition;

	/**
	 * Set by both markForDelete and setDismissed, and carried through the parcel.
	 */
	boolean mIsRemoving = false;
	long mLongTime;

	public NotiInfo() {
	}

    /**
     * A null array returns early and keeps any earlier picture. Bytes that BitmapFactory cannot
     * decode leave mPicture null.
     */
    public void setPicture(byte[] rawData){
        if(rawData == null)
            return;
        mPicture = BitmapFactory.decodeByteArray(rawData, 0, rawData.length);
	}

	public void setPicture(Bitmap bmp){
		mPicture = bmp;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Each presence flag decides
	 * whether the next value exists, so reordering either side shifts every later read.
	 */
	public NotiInfo(Parcel in) {
		mDBId = in.readInt();
		mId = in.readInt();
		mTime = in.readString();
		mHourMin = in.readString();
		// Any non-zero flag means an icon follows; writeToParcel only writes 1 or 0.
		if (in.readInt() != 0) {
			mSmallIcon = Icon.CREATOR.createFromParcel(in);
		}
		if (in.readInt() != 0) {
			mLargeIcon = Icon.CREATOR.createFromParcel(in);
		}
		mTitle = in.readString();

		if (in.readInt() != 0) {
			mBigText = in.readString();
		}

		mContent = in.readString();
		mPackage = in.readString();

		if (in.readInt() != 0) {
			mPicture = Bitmap.CREATOR.createFromParcel(in);
		}

		mPictureURI = in.readString();

		// Boolean flags become true only for exactly 1, matching the 1/0 that is written.
		if (in.readInt() == 1) {
			mHasRemoteReply = true;
		} else {
			mHasRemoteReply = false;
		}

		mKey = in.readString();

		mDeviderType = in.readInt();
		mDeviderText = in.readString();

		mAppName = in.readString();

		if (in.readInt() == 1) {
			mIsGrayScale = true;
		} else {
			mIsGrayScale = false;
		}
		mColor = in.readInt();

		// Fills mInbox in place rather than replacing it, and throws if the parcel holds an array
		// of a different length.
		in.readStringArray(mInbox);
		mCursorPosition = in.readInt();

		if (in.readInt() == 1) {
			mIsRemoving = true;
		} else {
			mIsRemoving = false;
		}

		mLongTime = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAppName() {
		return mAppName;
	}

	public String getBigText() {
		return mBigText;
	}

	public int getColor() {
		return mColor;
	}

	public String getContent() {
		return mContent;
	}

	public int getCursorPosition() {
		return mCursorPosition;
	}

	public int getDBId() {
		return mDBId;
	}

	public String getDividerText() {
		return mDeviderText;
	}

	public int getDividerType() {
		return mDeviderType;
	}

	public String getHourMin() {
		return mHourMin;
	}

	public int getId() {
		return mId;
	}

	/**
	 * The index must lie within the inbox array, 0 to 6 for the default one, and the returned slot
	 * may be null.
	 */
	public String getInboxString(int i) {
		return mInbox[i];
	}

	public String getKey() {
		return mKey;
	}

	public Icon getLargeIcon() {
		return mLargeIcon;
	}

	public long getLongTime() {
		return mLongTime;
	}

	public String getPackage() {
		return mPackage;
	}

	public Bitmap getPicture() {
		return mPicture;
	}

	public String getPictureURI() {
		return mPictureURI;
	}

	public Icon getSmallIcon() {
		return mSmallIcon;
	}

	public String getTime() {
		return mTime;
	}

	public String getTitle() {
		return mTitle;
	}

	public boolean hasRemoteReply() {
		return mHasRemoteReply;
	}

	public boolean isGrayScale() {
		return mIsGrayScale;
	}

	public boolean isRemoving() {
		return mIsRemoving;
	}

	/**
	 * Has the same effect as setDismissed(true).
	 */
	public void markForDelete() {
		mIsRemoving = true;
	}

	public void setDismissed(boolean dismissed) {
		mIsRemoving = dismissed;
	}

	public void setAppName(String mAppName) {
		this.mAppName = mAppName;
	}

	public void setBigText(String mBigText) {
		this.mBigText = mBigText;
	}

	public void setColor(int mColor) {
		this.mColor = mColor;
	}

	public void setContent(String mContent) {
		this.mContent = mContent;
	}

	public void setCursorPosition(int mCursorPosition) {
		this.mCursorPosition = mCursorPosition;
	}

	public void setDBId(int mDBId) {
		this.mDBId = mDBId;
	}

	public void setDividerText(String mDeviderText) {
		this.mDeviderText = mDeviderText;
	}

	public void setDividerType(int mDeviderType) {
		this.mDeviderType = mDeviderType;
	}

	public void setHasRemoteReply(boolean hasreply) {
		mHasRemoteReply = hasreply;
	}

	public void setHourMin(String mHourMin) {
		this.mHourMin = mHourMin;
	}

	public void setId(int mId) {
		this.mId = mId;
	}

	/**
	 * Stores the caller's array reference, so later changes by the caller show here. Its length
	 * sets what the parcel writes.
	 */
	public void setInboxStringArray(String[] inbox) {
		mInbox = inbox;
	}

	public void setIsGrayScale(boolean mIsGrayScale) {
		this.mIsGrayScale = mIsGrayScale;
	}

	public void setKey(String mKey) {
		this.mKey = mKey;
	}

	public void setLargeIcon(Icon mLargeIcon) {
		this.mLargeIcon = mLargeIcon;
	}

	public void setLongTime(long mLongTime) {
		this.mLongTime = mLongTime;
	}

	public void setPackage(String mPackage) {
		this.mPackage = mPackage;
	}

	public void setPictureURI(String mPictureURI) {
		this.mPictureURI = mPictureURI;
	}

	public void setSmallIcon(Icon mSmallIcon) {
		this.mSmallIcon = mSmallIcon;
	}

	public void setTime(String mTime) {
		this.mTime = mTime;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	/**
	 * The field order here defines the parcel format. For example, a null mPicture becomes a
	 * single 0 int, and the next value written is mPictureURI.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mDBId);
		dest.writeInt(mId);
		dest.writeString(mTime);
		dest.writeString(mHourMin);
		if (mSmallIcon != null) {
			dest.writeInt(1);
			mSmallIcon.writeToParcel(dest, 0);
		} else {
			dest.writeInt(0);
		}
		if (mLargeIcon != null) {
			dest.writeInt(1);
			mLargeIcon.writeToParcel(dest, 0);
		} else {
			dest.writeInt(0);
		}
		dest.writeString(mTitle);

		// Only mBigText gets a flag, not mTitle or mContent. writeString already handles null, so
		// the flag only changes how the constructor reads the value back.
		if (mBigText != null) {
			dest.writeInt(1);
			dest.writeString(mBigText);
		} else {
			dest.writeInt(0);
		}

		dest.writeString(mContent);
		dest.writeString(mPackage);

		if (mPicture != null) {
			dest.writeInt(1);
			mPicture.writeToParcel(dest, 0);
		} else {
			dest.writeInt(0);
		}

		dest.writeString(mPictureURI);

		if (mHasRemoteReply) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
		}

		dest.writeString(mKey);

		dest.writeInt(mDeviderType);
		dest.writeString(mDeviderText);

		dest.writeString(mAppName);

		if (mIsGrayScale) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
		}
		dest.writeInt(mColor);

		// A null or resized inbox changes the written length, which must be seven to read back
		// into the default array.
		dest.writeStringArray(mInbox);
		dest.writeInt(mCursorPosition);

		if (mIsRemoving) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
		}

		dest.writeLong(mLongTime);
	}

}
