package com.a3733.gamebox.bean;

/**
 * Config entry kept by ConfigManager; no member is read.
 */
public class BeanConfigRankingTab {
}
