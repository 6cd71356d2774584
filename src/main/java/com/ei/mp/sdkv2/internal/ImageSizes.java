/*
 * Gson model for three image size keys; with private fields and no accessors, its values can be
 * read only by reflection.
 */
package com.ei.mp.sdkv2.internal;

import com.google.gson.annotations.SerializedName;

public final class ImageSizes {
      @SerializedName("medium")
      private  String  medium;

      @SerializedName("high")
      private  String  high;

      @SerializedName("extraHigh")
      private  String  extraHigh;

}
