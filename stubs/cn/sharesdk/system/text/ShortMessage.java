/*
 * Stand-in for ShareSDK, which no registry serves: the name of one share platform.
 */
package cn.sharesdk.system.text;

public class ShortMessage {

    public static final String NAME = "ShortMessage";
}
