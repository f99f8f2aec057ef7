package com.weltatec.zf.bean.main;

/**
 * The agent who sold a house; nothing of it is read yet.
 */
public class SoldAgentBean {
}
