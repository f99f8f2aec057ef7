// Stand-in for Kalle's Download: the Policy a caller uses to accept a response or an existing file.
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.Headers;

public interface Download {

    interface Policy {

        /** False drops the response: nothing is written. Redirects are not followed, so a 302 comes here. */
        boolean allowDownload(int code, Headers headers);

        /** Asked for, not used: the stand-in always downloads the whole file. */
        boolean isRange();

        /** True keeps a file already at the target path instead of downloading again. */
        boolean oldAvailable(String path, int code, Headers headers);
    }
}
