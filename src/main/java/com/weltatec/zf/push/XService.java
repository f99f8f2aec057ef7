package com.weltatec.zf.push;

/**
 * 第三方推送XService
 */
public class XService {
}
