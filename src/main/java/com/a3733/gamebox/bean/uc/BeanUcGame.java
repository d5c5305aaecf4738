package com.a3733.gamebox.bean.uc;

/**
 * Third-party store answer; nothing is read, and any positive code passes.
 */
public class BeanUcGame {
}
