package com.selvinex.love.frame;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
