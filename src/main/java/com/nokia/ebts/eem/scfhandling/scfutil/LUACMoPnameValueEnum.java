/*
 * Holds the six LUAC parameter names as constants whose toString gives the parameter text. It also
 * builds one list with all six names for callers that need every LUAC parameter.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

/**
 * This enum represents the parameter names of the LUAC object.
 */
public enum LUACMoPnameValueEnum
{

    BTSACCOUNT_LOCKOUT_DURATION("btsAccountLockoutDuration"),
    BTS_FAILED_LOGIN_COUNTING_PERIOD("btsFailedLoginCountingPeriod"),
    PASSWORD_AGEING("pwdAgeing"),
    BTS_MAX_FAILED_LOGIN_ATTEMPTS("btsMaxFailedLoginAttempts"),
    EM_IDLE_SESSION_TIME("emIdleSessionTime"),
    BTS_SESSION_LOGIN_DELAY("btsSessionLoginDelay");

    /**
     * Parameter text returned by toString, for example "pwdAgeing" for PASSWORD_AGEING.
     */
    private String luacMoPnameValueEnum = null;

    private LUACMoPnameValueEnum(String luacMoPnameValueEnumStr)
    {
        luacMoPnameValueEnum = luacMoPnameValueEnumStr;
    }

    @Override
    public String toString()
    {
        return luacMoPnameValueEnum;
    }

    public static ArrayList<String> getParamList()
    {
        // The list is written out by hand rather than built from values(), so a new constant needs
        // its own add line here; a fresh list is returned on each call.
        ArrayList<String> luacParamList = new ArrayList<String>();
        luacParamList.add(LUACMoPnameValueEnum.BTSACCOUNT_LOCKOUT_DURATION.toString());
        luacParamList.add(LUACMoPnameValueEnum.BTS_FAILED_LOGIN_COUNTING_PERIOD.toString());
        luacParamList.add(LUACMoPnameValueEnum.PASSWORD_AGEING.toString());
        luacParamList.add(LUACMoPnameValueEnum.BTS_MAX_FAILED_LOGIN_ATTEMPTS.toString());
        luacParamList.add(LUACMoPnameValueEnum.EM_IDLE_SESSION_TIME.toString());
        luacParamList.add(LUACMoPnameValueEnum.BTS_SESSION_LOGIN_DELAY.toString());
        return luacParamList;
    }

}
