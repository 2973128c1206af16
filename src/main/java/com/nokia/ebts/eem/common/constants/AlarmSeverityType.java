package com.nokia.ebts.eem.common.constants;

/**
 * This class contain all alarm severity type information
 */

public class AlarmSeverityType

{

    /**
     * Alarm Severity Str
     */
    String myAlarmSeverity = "";
    /**
     * Alarm Severity types string
     * @param alarmSeverity {@link String}
     *        alarm severity
     *
     */
    private AlarmSeverityType(String alarmSeverity)
    {
        // The constructor is private, so only this class creates instances. Without an equals
        // override, instances compare by reference.
        myAlarmSeverity = alarmSeverity;
    }

    /** static constants for severity types */
    public static final AlarmSeverityType SEVERITY_INDETERMINATE_STR = new AlarmSeverityType("?");
    /**
     * Critical Severity String
     */
    public static final AlarmSeverityType SEVERITY_CRITICAL_STR = new AlarmSeverityType("***");
    /**
     * Major Severity String
     */
    public static final AlarmSeverityType SEVERITY_MAJOR_STR = new AlarmSeverityType("**");
    /**
     * Minor Severity String
     */
    public static final AlarmSeverityType SEVERITY_MINOR_STR = new AlarmSeverityType("*");
    /**
     * Warning Severity String
     */
    public static final AlarmSeverityType SEVERITY_WARNING_STR = new AlarmSeverityType("W");
    /**
     * Undefined Severity String
     */
    public static final AlarmSeverityType DEFAULT_STR = new AlarmSeverityType("");
    /**
     *
     * @return myAlarmSeverity {@link String}
     *        alarm severity string
     */
    public String getAlarmSeverityString()
    {
        // Returns the same string as toString.
        return myAlarmSeverity;
    }
    /**
     *
     * @return myAlarmSeverity {@link String}
     *        alarm severity string
     */
    @Override
    public String toString()
    {
        // Gives the symbol itself, e.g. "***" for SEVERITY_CRITICAL_STR, so a constant can be
        // concatenated straight into display text.
        return myAlarmSeverity;
    }
}
