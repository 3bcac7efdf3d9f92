// Stand-in for Getui's GTCmdMessage (not served): the result of a push command; the app only logs it.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
