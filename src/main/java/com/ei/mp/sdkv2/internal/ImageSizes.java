package com.ei.mp.sdkv2.internal;

import serialization.JsonName;

/**
 * Each field binds to the JSON key named in its JsonName annotation.
 */
public final class ImageSizes {
      @JsonName("medium")
      private  String  medium;

      @JsonName("high")
      private  String  high;

      @JsonName("extraHigh")
      private  String  extraHigh;

}
