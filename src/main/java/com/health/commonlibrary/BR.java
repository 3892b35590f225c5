/*
 * Integer constants for property names, with _all at 0 and the rest from age at 1 to vm at 13.
 * Every name has the same number as in the other two classes named BR.
 */
package com.health.commonlibrary;

public class BR {
  public static final int _all = 0;

  public static final int age = 1;

  public static final int canClick = 2;

  public static final int data = 3;

  public static final int gender = 4;

  public static final int key = 5;

  public static final int name = 6;

  public static final int titleName = 7;

  public static final int user = 8;

  public static final int userData = 9;

  public static final int userName = 10;

  public static final int value = 11;

  public static final int valueName = 12;

  public static final int vm = 13;
}
