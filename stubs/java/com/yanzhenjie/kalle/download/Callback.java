// Stand-in for Kalle's download Callback: told on the main thread how a download went.
package com.yanzhenjie.kalle.download;

public interface Callback {

    void onStart();

    void onFinish(String path);

    void onException(Exception e);

    void onCancel();

    /** Called last, whatever the outcome. */
    void onEnd();
}
