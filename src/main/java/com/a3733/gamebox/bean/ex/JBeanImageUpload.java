package com.a3733.gamebox.bean.ex;

import com.a3733.gamebox.bean.JBeanBase;

/**
 * Image upload answer; only the envelope is read.
 */
public class JBeanImageUpload extends JBeanBase {
}
