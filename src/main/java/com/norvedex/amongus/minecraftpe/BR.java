/*
 * Integer ids for the bindable properties, which DataBinderMapperImpl's InnerBrLookup maps back to
 * the same names.
 */
package com.norvedex.amongus.minecraftpe;

public class BR {
  public static final int _all = 0;

  public static final int addon = 1;

  public static final int download = 2;

  public static final int image = 3;

  public static final int suggest = 4;
}
