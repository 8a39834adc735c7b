/*
 * Holds the app's custom push-related permission names as string constants under a nested
 * permission class, so code can refer to them without repeating literals.
 */
package com.lanrotix.jojo;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.lanrotix.jojo.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.lanrotix.jojo.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.lanrotix.jojo.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.lanrotix.jojo.permission.PUSH_WRITE_PROVIDER";
    public static final String jojo = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.lanrotix.jojo";
  }
}
