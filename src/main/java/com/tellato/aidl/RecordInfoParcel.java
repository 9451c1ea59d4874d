/*
 * Holds a recording's name, start time text and integer duration for passing through Android IPC,
 * with setters so a receiver can change any field after unmarshalling.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordInfoParcel implements Parcelable {
    private String mRecordName;
    private String mStartTime;
    private int mDuration;

    public RecordInfoParcel(String recordName, String startTime, int duration) {
        this.mRecordName = recordName;
        this.mStartTime = startTime;
        this.mDuration = duration;
    }

    public static final Creator<RecordInfoParcel> CREATOR = new Creator<RecordInfoParcel>() {
        @Override
        public RecordInfoParcel createFromParcel(Parcel in) {
            // Read order must match writeToParcel: name, start time, then duration; the values go
            // through the public constructor, so no separate Parcel constructor is needed.
            String recordName = in.readString();
            String startTime = in.readString();
            int duration=in.readInt();
            return new RecordInfoParcel(recordName,startTime,duration);
        }

        @Override
        public RecordInfoParcel[] newArray(int size) {
            return new RecordInfoParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDuration() {
        return mDuration;
    }

    public String getRecordName() {
        return mRecordName;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void setRecordName(String recordName) {
        this.mRecordName = recordName;
    }

    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here and come back as null; the duration has no range check, so
        // zero or negative values pass through unchanged.
        dest.writeString(mRecordName);
        dest.writeString(mStartTime);
        dest.writeInt(mDuration);
    }
}
