/*
 * Status code constants for safe browsing, from 12000 to 12018 with no 12016. They sit alongside
 * the constants inherited from CommonStatusCodes, so both sets are reachable through this class
 * name.
 */
package app.safebrowsing.data;

import api2.CommonStatusCodes;

public final class SafeBrowsingStatusCodes extends CommonStatusCodes {
    public static final int STATUS_CODE_12000 = 12000;
    public static final int STATUS_CODE_12001 = 12001;
    public static final int STATUS_CODE_12002 = 12002;
    public static final int STATUS_CODE_12003 = 12003;
    public static final int STATUS_CODE_12004 = 12004;
    public static final int STATUS_CODE_12005 = 12005;
    public static final int STATUS_CODE_12006 = 12006;
    public static final int STATUS_CODE_12007 = 12007;
    public static final int STATUS_CODE_12008 = 12008;
    public static final int STATUS_CODE_12009 = 12009;
    public static final int STATUS_CODE_12010 = 12010;
    public static final int STATUS_CODE_12011 = 12011;
    public static final int STATUS_CODE_12012 = 12012;
    public static final int STATUS_CODE_12013 = 12013;
    public static final int STATUS_CODE_12014 = 12014;
    public static final int STATUS_CODE_12015 = 12015;
    public static final int STATUS_CODE_12017 = 12017;
    public static final int STATUS_CODE_12018 = 12018;

    /**
     * The private constructor keeps this class a holder of constants only.
     */
    private SafeBrowsingStatusCodes() {
    }
}
