package com.weltatec.zf.utils;

/**
 * 登录成功事件
 */
public class LoginSuccessEvent {
	// 空实体类，作为事件标记
}
