package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.btscontrol.util.SensorType;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * 
 * <h1>TempFanTraceData</h1>: TempFanTraceData class
 * 
 */
public class TempFanTraceData {
    private static SimpleDateFormat theTracefileDateFormat = new SimpleDateFormat(
            "EEE MMM dd HH:mm:ss zz yyyy");
    private static SimpleDateFormat theGraphDateFormat = new SimpleDateFormat("HH:mm:ss");
    private long myTimeStampVal;

    private String myModuleName;
    private int myCmdFanSpeed;
    private int[] myMeasuredFanSpeedArr;
    private int[] myMeasuredTempArr;

    /**
     * Average and peak are kept as strings so that "Unknown" can replace a number when no valid
     * reading exists.
     */
    private String myPeakTemp; // In String to distinguish from some temperature
                               // reading.
    private static String STR_UNKNOWN = "Unknown";

    private String myAvgTemp; // In String to distinguish from some temperature
                              // reading
    private int myNoOfSensors = 0 ;
    private static final int MAX_SENSOR_FOR_ESMB_AND_ESMC_SHOWN_BY_EM = 5;

    /**
     * Sets the commanded fan speed.
     * 
     * @param cmdSp the commanded the fan speed
     */
    /*
     * NOTE: The "myCmdFanSpeed" is not one fan specific and it is used for just
     * describing commanded fan speed in XML file
     */
    public void setCommandedFanSpeed(int cmdSp) {
        myCmdFanSpeed = cmdSp;
    }

    /**
     * Sets the measured fan speed.
     * 
     * @param speedArr the measured fan speed array
     */
    public void setMeasuredFanSpeedArr(int[] speedArr) {
        // This is copied on the way in. A null argument throws NullPointerException.
        myMeasuredFanSpeedArr = Arrays.copyOf(speedArr, speedArr.length);
    }

    /**
     * getting measured fan speed from myMeasuredFanSpeedArr
     * 
     * @return myMeasuredFanSpeedArr containing measured fan speed
     */
    public int[] getMeasuredFanSpeed() {
        // The stored array is returned directly, not a copy.
        return myMeasuredFanSpeedArr;
    }

    /**
     * Returns command fan speed.
     * 
     * @return myCmdFanSpeed containing commanded fan speed
     */
    public int getCmdFanSpeed() {
        return myCmdFanSpeed;
    }

    /**
     * Gets the measured temperature array.
     * 
     * @return the measured temperature array for a Specific HW Module
     */
    public int[] getMeasuredTempArr() {
        return myMeasuredTempArr;
    }

    /**
     * setting the measured temperature array
     * 
     * @param measuredTempArr the measured temperature array
     */
    public void setMeasuredTempArr(int[] measuredTempArr) {
        // This is copied on the way in. A null argument throws NullPointerException.
        myMeasuredTempArr = Arrays.copyOf(measuredTempArr, measuredTempArr.length);
    }

    /**
     * Gets the time stamp string for file.
     * 
     * @return the time stamp string for file
     */
    public String getTimeStringForFile() {
        // The timestamp is in milliseconds since the epoch. If setTimeStamp was never called, it
        // is 0 and formats as the epoch in the default time zone.
        return theTracefileDateFormat.format(new Date(myTimeStampVal));
    }

    /**
     * Gets the time string for graph.
     * 
     * @return the time string for graph
     */
    public String getTimeStringForGraph() {
        return theGraphDateFormat.format(new Date(myTimeStampVal));
    }

    /**
     * setting time stamp value
     * 
     * @param myTimeVal the my time val
     */
    public void setTimeStamp(long myTimeVal) {
        myTimeStampVal = myTimeVal;
    }

     /**
     * getting module name
     * @return the module name
     */
     public String getModuleName() {
         return myModuleName;
     }
 
     /** setting module name
     * @param moduleName the name of the module
     */
     public void setModuleName(String moduleName) {
         myModuleName = moduleName;
     }

    /**
     * Convert the value to a string for saving in a trace file.
     * 
     * @param hwUnit the hardware unit.
     * @param ctrlMode the ClimController mode.
     * @param isCelsiusSelected Temeperature scale in Celsius(if true) or in fahrenheit(if false).
     * 
     * @return a string as a segment of a trace XML file.
     */
    public String toString(HWUnit hwUnit, ClimateControlMode ctrlMode, boolean isCelsiusSelected) {
        EMLogger.logMethodEntry();
        if (hwUnit == null || ctrlMode == null) { /* Error case */
            EMLogger.logError("Passed argument(s) is/are Null");
            EMLogger.logMethodExit();
        }

        ArrayList<String> sensorNameList = new ArrayList<String>();
        String moduleName = getModuleName();
        // The name list may be shorter than the number of readings. Readings past its end get
        // generic names further down.
        sensorNameList = SensorType.getRefrence().getSensorNameList(moduleName);

        StringBuffer bfr = new StringBuffer();

        // Calculate Average and Peak Temperature from valid temperature sensor
        // values.
        // if values are invalid/not present use "unknown" string.
        calcPeakAvgTemp();

        bfr.append("<Module id=\"" + hwUnit.getName() + "\">"
                + System.getProperty("line.separator"));

        // The Time element carries the current wall-clock time, not myTimeStampVal.
        String date = null;
        Date rightNow = new Date();
        DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        date = df.format(rightNow);

        bfr.append("\t<Time val=\"" + date + "\" average_temperature=\""
                + toSelectedScale(myAvgTemp, isCelsiusSelected)
                + "\" peak_temperature=\"" + toSelectedScale(myPeakTemp, isCelsiusSelected) + "\">"
                + System.getProperty("line.separator"));

        // The commanded value is written as "Unknown" unless it is valid. No Fan elements are
        // written when the measured array is null or empty.
        String myCmdFanSpeedStr = STR_UNKNOWN;
        if (myMeasuredFanSpeedArr != null && myMeasuredFanSpeedArr.length > 0) {
            if (BTSControlUtil.isValidCmdFanSpeed(myCmdFanSpeed)) {
                myCmdFanSpeedStr = myCmdFanSpeed + "";
            }

            for (int i = 0; i < myMeasuredFanSpeedArr.length; i++) {
                if (BTSControlUtil.isValidMsrdFanSpeed(myMeasuredFanSpeedArr[i])) {
                    // In MANUAL_PWM mode the commanded value is labelled as a PWM word; in every
                    // other mode it is labelled as an rpm percentage.
                    if (ctrlMode != null && ctrlMode.equals(ClimateControlMode.MANUAL_PWM)) {
                        bfr.append("\t\t<Fan id=\"Fan" + (i + 1) + "\" commanded_pwm_word=\""
                                + myCmdFanSpeedStr + "\" measured_rpm_percentage=\""
                                + myMeasuredFanSpeedArr[i] + "\"/>"
                                + System.getProperty("line.separator"));
                    }
                    else {
                        bfr.append("\t\t<Fan id=\"Fan" + (i + 1) + "\" commanded_rpm_percentage=\""
                                + myCmdFanSpeedStr + "\" measured_rpm_percentage=\""
                                + myMeasuredFanSpeedArr[i] + "\"/>"
                                + System.getProperty("line.separator"));
                    }
                }
                else {
                    // For an invalid reading, both attributes drop their unit suffix. Example: the
                    // third fan gives id "Fan3", commanded as computed above, and measured
                    // "Unknown".
                    bfr.append("\t\t<Fan id=\"Fan" + (i + 1) + "\" commanded=\"" + myCmdFanSpeedStr
                            + "\" measured=\"" + STR_UNKNOWN + "\"/>"
                            + System.getProperty("line.separator"));
                }
            }

        }

        // The number of sensors is taken from the length of the measured
        // temperature array coming from BTS.
        if (myMeasuredTempArr != null) {
            // The sensor count is recomputed on every call from the length of the array last set.
            myNoOfSensors = myMeasuredTempArr.length;
        }
        else {
            myNoOfSensors = 0;
        }
        for (int j = 0; j < myNoOfSensors; j++) {
            if (BTSControlUtil.isValidTemp(myMeasuredTempArr[j])) {
                // The cast drops any fractional part of the Fahrenheit value.
                int val = (int) (isCelsiusSelected ? myMeasuredTempArr[j]
                        : BTSControlUtil.celsiusToFahrenheit(myMeasuredTempArr[j]));

                // Readings past the end of the name list are named from a 1-based index, e.g. j=5
                // gives "Sensor6".
                if (j < sensorNameList.size()) {
                    bfr.append("\t\t<Temperature  sensorid=\"" + sensorNameList.get(j)
                            + "\" measured=\"" + val + "\"/>"
                            + System.getProperty("line.separator"));
                }
                else {
                    bfr.append("\t\t<Temperature sensorid=\"Sensor" + (j + 1) + "\" measured=\""
                            + val + "\"/>" + System.getProperty("line.separator"));
                }
            }
            else {
                if (j < sensorNameList.size()) {
                    bfr.append("\t\t<Temperature sensorid=\"" + sensorNameList.get(j)
                            + "\" measured=\"" + STR_UNKNOWN + "\"/>"
                            + System.getProperty("line.separator"));
                }
                else {
                    bfr.append("\t\t<Temperature sensorid=\"Sensor" + (j + 1) + "\" measured=\""
                            + STR_UNKNOWN + "\"/>"
                            + System.getProperty("line.separator"));
                }
            }
        }
        bfr.append("\t</Time>");

        bfr.append(System.getProperty("line.separator") + "</Module>");
        EMLogger.logMethodExit();
        return bfr.toString();
    }

    /**
     * Converts a Celsius temperature string to the selected scale, keeping "Unknown" as is.
     */
    private static String toSelectedScale(String celsiusStr, boolean isCelsiusSelected) {
        if (isCelsiusSelected || STR_UNKNOWN.equals(celsiusStr)) {
            return celsiusStr;
        }
        return (int) BTSControlUtil.celsiusToFahrenheit(Integer.parseInt(celsiusStr)) + "";
    }

    /**
     * Get the Peak and Average Temperature from a Temperature array.
     */
    private void calcPeakAvgTemp() {
        EMLogger.logMethodEntry();
        int sum = 0;
        int j = 0;
        int validCnt = 0;
        myAvgTemp = STR_UNKNOWN;
        myPeakTemp = STR_UNKNOWN;
        // Any valid reading above -127 replaces this starting value, so the peak is the highest
        // valid reading.
        int peakTemp = -127;

        // A null or empty array leaves both average and peak as "Unknown".
        if ((myMeasuredTempArr == null) || (myMeasuredTempArr.length == 0)) {
            return;
        }

        for (j = 0; j < myMeasuredTempArr.length; j++) {
            if (BTSControlUtil.isValidTemp(myMeasuredTempArr[j])) {
                sum += myMeasuredTempArr[j];
                validCnt++;
                if (myMeasuredTempArr[j] > peakTemp) {
                    peakTemp = myMeasuredTempArr[j];
                }
            }
        }
        if (validCnt > 0) {
            // Integer division truncates, and only valid readings count. For example, 20 and 21
            // give 41/2 = 20. If no reading is valid, both values stay "Unknown".
            myAvgTemp = (sum / validCnt) + "";
            myPeakTemp = peakTemp + "";
        }
        EMLogger.logMethodExit();
    }
}
