// Stand-in for the gtscell library's GtsItemResult: the outcome of a cell request, sent back to
// the host under "gts_cell_result" by app.gts.RemoteResultSender. Error and Warning are rebuilt
// from a parcel by the first commit's GtsItemErrorCreator / GtsItemWarningCreator.
package com.samsung.android.gtscell.data.result;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class GtsItemResult implements Parcelable {

    public enum ErrorCode {
        FATAL
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final class ResetPass extends GtsItemResult {
        public static final ResetPass INSTANCE = new ResetPass();

        private ResetPass() {
        }

        public static final Creator<ResetPass> CREATOR = new Creator<ResetPass>() {
            @Override
            public ResetPass createFromParcel(Parcel in) {
                return INSTANCE;
            }

            @Override
            public ResetPass[] newArray(int size) {
                return new ResetPass[size];
            }
        };
    }

    /** A failure with its code; Error, Warning and ResetError carry the same payload. */
    abstract static class Coded extends GtsItemResult {
        public final ErrorCode code;

        Coded(ErrorCode code) {
            this.code = code;
        }

        Coded(Parcel in) {
            this.code = ErrorCode.valueOf(in.readString());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code.name());
        }
    }

    public static final class ResetError extends Coded {
        public ResetError(ErrorCode code) {
            super(code);
        }

        ResetError(Parcel in) {
            super(in);
        }

        public static final Creator<ResetError> CREATOR = new Creator<ResetError>() {
            @Override
            public ResetError createFromParcel(Parcel in) {
                return new ResetError(in);
            }

            @Override
            public ResetError[] newArray(int size) {
                return new ResetError[size];
            }
        };
    }

    public static final class Error extends Coded {
        public Error(Parcel in, Object unusedMarker) {
            super(in);
        }

        @SuppressWarnings("unchecked")
        public static final Creator<Error> CREATOR = new GtsItemErrorCreator();
    }

    public static final class Warning extends Coded {
        public Warning(Parcel in, Object unusedMarker) {
            super(in);
        }

        @SuppressWarnings("unchecked")
        public static final Creator<Warning> CREATOR = new GtsItemWarningCreator();
    }
}
