/*
 * Stand-in for ShareSDK, which no registry serves: the name of one share platform.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
