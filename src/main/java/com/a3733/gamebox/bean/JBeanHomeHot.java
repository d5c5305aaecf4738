package com.a3733.gamebox.bean;

/**
 * Third-party hot news answer; nothing is read, and any positive code passes.
 */
public class JBeanHomeHot {
}
