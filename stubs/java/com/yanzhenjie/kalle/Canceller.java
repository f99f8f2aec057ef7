// Stand-in for Kalle's Canceller: stops a running download.
package com.yanzhenjie.kalle;

public interface Canceller {

    void cancel();

    boolean isCancelled();
}
