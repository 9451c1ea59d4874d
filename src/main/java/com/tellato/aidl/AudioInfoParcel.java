/*
 * Describes one audio track, a language string plus an AUDIO_TYPE_* code, and moves it through a
 * Parcel. It has no setters, so its values are fixed at construction.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioInfoParcel implements Parcelable {
    public static final Parcelable.Creator<AudioInfoParcel> CREATOR =
        new Parcelable.Creator<AudioInfoParcel>() {
            @Override
            public AudioInfoParcel createFromParcel(Parcel in) {
                // The string comes first to mirror writeToParcel. A null language written with
                // writeString reads back as null.
                String language = in.readString();
                int type = in.readInt();
                return new AudioInfoParcel(language, type);
            }

            @Override
            public AudioInfoParcel[] newArray(int size){
                return new AudioInfoParcel[size];
            }
        };

    public static final int AUDIO_TYPE_UNKNOWN = 0;
    public static final int AUDIO_TYPE_MPEG1 = 1;
    public static final int AUDIO_TYPE_MPEG2 = 2;
    public static final int AUDIO_TYPE_AAC = 3;
    public static final int AUDIO_TYPE_AC3 = 4;
    public static final int AUDIO_TYPE_EAC3 = 5;
    public static final int AUDIO_TYPE_DTS = 6;
    public static final int AUDIO_TYPE_DOLBY = 7;

    private String mLanguage;
    private int mType;

    public AudioInfoParcel(String language,int type) {
        mLanguage = language;
        mType = type;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public String getLanguage() {
        return mLanguage;
    }

    public int getType() {
        return mType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the layout that CREATOR reads. The flags argument is not consulted.
        parcel.writeString(mLanguage);
        parcel.writeInt(mType);
    }
}
