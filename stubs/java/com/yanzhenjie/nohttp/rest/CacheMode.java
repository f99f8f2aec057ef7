// Stand-in for NoHttp's CacheMode: the stand-in keeps no cache, every request goes to the network.
package com.yanzhenjie.nohttp.rest;

public enum CacheMode {
    NONE_CACHE_REQUEST_NETWORK
}
