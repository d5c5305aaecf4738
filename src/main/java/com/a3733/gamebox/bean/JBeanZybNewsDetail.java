package com.a3733.gamebox.bean;

/**
 * Community answer; only the envelope is read.
 */
public class JBeanZybNewsDetail extends JBeanBase {
}
