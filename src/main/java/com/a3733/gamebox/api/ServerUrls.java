/*
 * Holds a base URL in a static field shared by the whole process and builds help, policy and H5
 * page addresses by appending fixed paths to it. Each getter reads baseUrl at call time, so after
 * setBaseUrl every later address uses the new host. The paths have no leading slash, so any base
 * URL must end with "/".
 */
package com.a3733.gamebox.api;

public class ServerUrls {

    private static String baseUrl = "http://service.example/";

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * No validation; a null url would make each getter return a string starting with "null".
     */
    public static void setBaseUrl(String url) {
        ServerUrls.baseUrl = url;
    }

    public static String getExpHelpUrl() {
        return baseUrl + "api/html/expHelp";
    }

    public static String getPayHelpUrl() {
        return baseUrl + "api/html/payHelp";
    }

    public static String getPtbHelpUrl() {
        return baseUrl + "api/html/ptb_help";
    }

    public static String getGoldHelpUrl() {
        return baseUrl + "api/html/gold_help";
    }

    public static String getAgreementUrl() {
        return baseUrl + "api/html/agreement/c/yueyou";
    }

    public static String getFeedbackUrl() {
        return baseUrl + "h5/html/feedback";
    }

    public static String getReportUrl() {
        return baseUrl + "h5/comment/report";
    }

    public static String getCommentStandardUrl() {
        return baseUrl + "h5/comment/standard";
    }

    public static String getTradeExplainUrl() {
        return baseUrl + "h5/html/tradeexplain";
    }

    public static String getZhuanyouExplainUrl() {
        return baseUrl + "h5/zhuanyou/zyExplain";
    }

    public static String getComplainFeedbackUrl() {
        return baseUrl + "h5/html/complainfeedback";
    }

    public static String getShareActivityUrl() {
        return baseUrl + "h5/html/shareActivity";
    }

    public static String getMissionUrl() {
        return baseUrl + "h5/mission/index";
    }

    public static String getPrivacyUrl() {
        return baseUrl + "h5/html/privacy.html";
    }

}
