/*
 * Describes one programme-guide event and its EPGCridParcl records, and moves it through a Parcel.
 * The event fields are an id, a start time as a string, a duration, a name, a text, a parental
 * rating and an EPG_CONTENT_TYPE_* code. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, with the record list last. There are no setters, so the list is
 * the only part a caller can change after construction.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EPGEventParcel implements Parcelable {


    /**
     * Codes for mContentType. Nothing here checks that a received value lies in the 0 to 10 range.
     */
    public static final int EPG_CONTENT_TYPE_UNDEFINED = 0;
    public static final int EPG_CONTENT_TYPE_MOVIE = 1;
    public static final int EPG_CONTENT_TYPE_NEWS = 2;
    public static final int EPG_CONTENT_TYPE_PERFORMANCE = 3;
    public static final int EPG_CONTENT_TYPE_SPORTS = 4;
    public static final int EPG_CONTENT_TYPE_CHILDREN = 5;
    public static final int EPG_CONTENT_TYPE_MUSIC = 6;
    public static final int EPG_CONTENT_TYPE_ART = 7;
    public static final int EPG_CONTENT_TYPE_SOCIAL = 8;
    public static final int EPG_CONTENT_TYPE_EDUCATION = 9;
    public static final int EPG_CONTENT_TYPE_ENTERTAINMENT = 10;

    public static final Creator<EPGEventParcel> CREATOR = new Creator<EPGEventParcel>() {
        @Override
        public EPGEventParcel createFromParcel(Parcel in) {
            return new EPGEventParcel(in);
        }

        @Override
        public EPGEventParcel[] newArray(int size) {
            return new EPGEventParcel[size];
        }
    };

    private int mEventID;
    private String mStartTime;
    private int mDuration;
    private String mEventName;
    private String mEventText;
    private int mParentalRating;
    private int mContentType;

    /**
     * Starts empty, but the full constructor replaces it with the caller's list itself, so caller
     * and event share one list.
     */
    private ArrayList<EPGCridParcl> mCridEventList = new ArrayList<>();

    public EPGEventParcel(int mEventID,
                          String mStartTime,
                          int mDuration, String mEventName,
                          String mEventText,
                          int mParentalRating,
                          int mContentType,
                          ArrayList<EPGCridParcl> epgCridParcls) {
        this.mEventID = mEventID;
        this.mStartTime = mStartTime;
        this.mDuration = mDuration;
        this.mEventName = mEventName;
        this.mEventText = mEventText;
        this.mParentalRating = mParentalRating;
        this.mContentType = mContentType;
        this.mCridEventList = epgCridParcls;
    }

    protected EPGEventParcel(Parcel in) {
        mEventID = in.readInt();
        mStartTime = in.readString();
        mDuration = in.readInt();
        mEventName = in.readString();
        mEventText = in.readString();
        mParentalRating = in.readInt();
        mContentType = in.readInt();
        // A fresh list is needed because readList appends into the list it is given. The class
        // loader lets it rebuild the EPGCridParcl elements.
        mCridEventList = new ArrayList<>();
        in.readList(mCridEventList, EPGCridParcl.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getContentType() {
        return mContentType;
    }

    public int getDuration() {
        return mDuration;
    }

    /**
     * Hands out the internal list, so edits by the caller change this event and any later parcel
     * of it.
     */
    public ArrayList<EPGCridParcl> getEPGCridArray() {
        return mCridEventList;
    }

    public int getEventID() {
        return mEventID;
    }

    public String getEventName() {
        return mEventName;
    }

    public String getEventText() {
        return mEventText;
    }

    public int getParentalRating() {
        return mParentalRating;
    }

    public String getStartTime() {
        return mStartTime;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mEventID);
        parcel.writeString(mStartTime);
        parcel.writeInt(mDuration);
        parcel.writeString(mEventName);
        parcel.writeString(mEventText);
        parcel.writeInt(mParentalRating);
        parcel.writeInt(mContentType);
        // writeList tags each element with its type and writes EPGCridParcl items as Parcelables
        // with their class name, which is why the reader needs a class loader.
        parcel.writeList(mCridEventList);
    }
}
