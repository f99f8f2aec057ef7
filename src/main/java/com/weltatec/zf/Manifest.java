/*
 * Holds string constants for permission names under the app's own package prefix, grouped in a
 * nested permission class so callers can write Manifest.permission.NAME.
 */
package com.weltatec.zf;

/**
 * 权限配置
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.weltatec.zf.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.weltatec.zf.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.weltatec.zf.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.weltatec.zf.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.weltatec.zf.permission.PUSH_WRITE_PROVIDER";
  }
}
