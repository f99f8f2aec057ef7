// Stand-in for NoHttp's RequestMethod: the HTTP methods the code uses.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST, PUT, DELETE
}
