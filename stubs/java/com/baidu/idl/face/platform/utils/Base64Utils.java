// Stand-in for the Baidu face SDK's Base64Utils (not served): real base64 through android.util.Base64.
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {
    /** flags are android.util.Base64 flags (2 = NO_WRAP). */
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
