/*
 * Stand-in for ShareSDK, which no registry serves: the name of one share platform.
 */
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
