/*
 * Packs tuning parameters for a channel search (frequency, bandwidth, symbol rate and modulation)
 * into a Parcelable. The three constructors cover different field sets, and any field a
 * constructor skips stays 0, yet writeToParcel always sends all four ints, so the receiver cannot
 * tell an unset value from a real 0.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchParcel implements Parcelable {
     private int mFrequency;
     private int mBandWidth;
     private int mSymbolRate;
     private int mModulation;

     /**
      * Leaves mSymbolRate and mModulation at 0.
      */
     public SearchParcel(int mFrequency, int mBandWidth) {
          this.mFrequency = mFrequency;
          this.mBandWidth = mBandWidth;
     }

     /**
      * Leaves mBandWidth at 0; for example new SearchParcel(f, 6875, m) is written as f, 0, 6875,
      * m.
      */
     public SearchParcel(int mFrequency, int mSymbolRate, int mModulation) {
          this.mFrequency = mFrequency;
          this.mSymbolRate = mSymbolRate;
          this.mModulation = mModulation;
     }

     public SearchParcel(int mFrequency, int mBandWidth, int mSymbolRate, int mModulation) {
          this.mFrequency = mFrequency;
          this.mBandWidth = mBandWidth;
          this.mSymbolRate = mSymbolRate;
          this.mModulation = mModulation;
     }
     
     public static final Creator<SearchParcel> CREATOR = new Creator<SearchParcel>() {
          @Override
          public SearchParcel createFromParcel(Parcel in) {
               // Four ints in write order go to the four-argument constructor, so every field is
               // restored, including zeros left by the shorter constructors.
               int f = in.readInt();
               int bw=in.readInt();
               int sr=in.readInt();
               int md=in.readInt();
               return new SearchParcel(f,bw,sr,md);
          }

          @Override
          public SearchParcel[] newArray(int size) {
               return new SearchParcel[size];
          }
     };
     
     @Override
     public int describeContents() {
          return 0;
     }

     public int getBandWidth() {
          return mBandWidth;
     }

     public int getFrequency() {
          return mFrequency;
     }

     public int getModulation() {
          return mModulation;
     }

     public int getSymbolRate() {
          return  mSymbolRate;
     }

     public void setBandWidth(int bandWidth) {
          this.mBandWidth = bandWidth;
     }

     public void setFrequency(int frequency) {
          this.mFrequency = frequency;
     }

     public void setModulation(int modulation) {
          this.mModulation = modulation;
     }

     public void setSymbolRate(int symbolRate) {
          this.mSymbolRate = symbolRate;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
          dest.writeInt(mFrequency);
          dest.writeInt(mBandWidth);
          dest.writeInt(mSymbolRate);
          dest.writeInt(mModulation);
     }
}
