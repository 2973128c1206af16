/*
 * Decodes a GPS status response, given as a byte array of information elements (IEs), into a
 * GPSDeviceStatus. Getters then read that status and return sentinel values for any part the
 * message did not carry. Construction runs init, which first nulls the optional parts and then
 * walks the top-level IE list once. Each tag is dispatched to fill in time, satellite levels,
 * hardware and software info, PPS output status, location, alarm bits, self-survey progress or
 * working state. All byte conversion, IE splitting and message lookup goes through a
 * GPSStatusReportBuilder, which the second constructor lets a caller replace.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.btsdata.GPSSatelliteInUseTypeEnum;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class GPSStatusReport { // NO_UCD

    /**
     * Seconds in one week (7 × 24 × 3600 = 604800), used to turn a GPS week number into seconds
     * elapsed since the GPS epoch.
     */
    private static final long SECOND_OF_WEEK = 604800;
    /**
     * Holds everything decoded from the message; it is created fresh in init and filled only
     * during parsing.
     */
    private GPSDeviceStatus myGPSDeviceStatus;
    /**
     * Used by every decoding step, so it must be set before parseGPSStatusResponse runs.
     */
    private GPSStatusReportBuilder myBuilder;
    /**
     * Uses the default builder, which delegates to MessageUtil and EMResourceBundle.
     */
    public GPSStatusReport( byte[] msgContent ) {
        init(msgContent, new GPSStatusReportBuilder());
    }

    /**
     * Set invalid value.
     * @param gpsDeviceStatus
     */
    private void setInvalidDefaultData(GPSDeviceStatus gpsDeviceStatus) {
        // Nulling these seven parts makes any part the message lacks read as absent, so the
        // getters fall back to sentinels such as -99 or -9999.
        gpsDeviceStatus.setGPSAlarmBits(null);
        gpsDeviceStatus.setGPSHWInfo(null);
        gpsDeviceStatus.setGPSLocation(null);
        gpsDeviceStatus.setGPSSWInfo(null);
        gpsDeviceStatus.setGPSTime(null);
        gpsDeviceStatus.setPPSOutputStatus(null);
        gpsDeviceStatus.setSelfSurveyProg(null);
    }

    /**
     * Order matters: the builder is stored and the defaults applied before parsing, because
     * parsing reads myBuilder and overwrites only the parts whose tags appear. Working state and
     * satellite data are not reset here.
     */
    private void init(byte[] msgContent, GPSStatusReportBuilder myBuilder) {
        myGPSDeviceStatus = new GPSDeviceStatus();
        this.myBuilder = myBuilder;
        setInvalidDefaultData(myGPSDeviceStatus);
        parseGPSStatusResponse(msgContent);
    }

    /**
     * Lets the caller supply the builder; since GPSStatusReportBuilder is an inner class, an
     * instance of it needs an enclosing GPSStatusReport.
     */
    public GPSStatusReport(byte[] msgContent, GPSStatusReportBuilder myBuilder) {
        init(msgContent, myBuilder);
    }

    /**
     * The device name comes from the resource bundle entry GPS_ANTENNA, not from the message; a
     * NullPointerException, such as from a null builder, yields Unknown.
     */
    public String getGPSDeviceName() {
        try {
            return myBuilder.getMessage(ResourceBundleType.GPS_ANTENNA);
        } catch (NullPointerException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return "Unknown";
        }

    }

    /**
     * Follows hardware info to the product code; a missing link anywhere in that chain throws
     * NullPointerException, which is logged and mapped to Unknown.
     */
    public String getGPSProductCode() {
        try {
            return myGPSDeviceStatus.getGPSHWInfo().getGPSDeviceProductCode()
                    .getProductCode();
        } catch (NullPointerException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return "Unknown";
    }

    /**
     * Formatting is left to Mapping.getGPSSWVersionStr; any exception from it is logged and gives
     * Unknown.
     */
    public String getSWVersion(){
        try{
            return Mapping.getGPSSWVersionStr(myGPSDeviceStatus.getGPSSWInfo());
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return "Unknown";
        }
    }

    /**
     * Returns -99 when no alarm-bits IE was parsed; a failed two-byte conversion in the builder
     * also stores -99, so the two cases return the same value.
     */
    public short getAlarmBits() {
        if (myGPSDeviceStatus != null && myGPSDeviceStatus.getGPSAlarmBits() != null) {
            return myGPSDeviceStatus.getGPSAlarmBits().getAlarmBits();
        }
        EMLogger.logError("Unable to find GPS alarm bits. GPS alarm bits are unknown.");
        return -99;
    }
    
    /**
     * -99 marks a missing PPS output status IE; the stored status is narrowed to short.
     */
    public short getPPSOutputStatus() {
        if (null != myGPSDeviceStatus.getPPSOutputStatus()) {
            return (short)myGPSDeviceStatus.getPPSOutputStatus().getStatus();
        } else {
            return -99;
        }
    }

    /**
     * -99 when no self-survey progress IE was received.
     */
    public short getSelfSurveyPrg() {
        if (null != myGPSDeviceStatus.getSelfSurveyProg()) {
            return myGPSDeviceStatus.getSelfSurveyProg().getProgress();
        } else {
            return -99;
        }
    }

    /**
     * -9999 when hardware info, or its serial number, was never decoded.
     */
    public long getSerialNumber() {
        try {
            return myGPSDeviceStatus.getGPSHWInfo().getGPSSerialNumber()
                    .getSerialNumber();
        } catch (NullPointerException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return -9999;
    }

    /**
     * Latitude, longitude and altitude come from one location IE, so all three return -9999.0
     * together when it was absent.
     */
    public double getGPSLatitude() {
        double value = -9999.0;
        if (myGPSDeviceStatus.getGPSLocation() != null) {
            value = myGPSDeviceStatus.getGPSLocation().getLatitude();
        }
        return value;
    }

    public double getGPSLongtitude() {
        double value = -9999.0;
        if (myGPSDeviceStatus.getGPSLocation() != null) {
            value = myGPSDeviceStatus.getGPSLocation().getLongitude();
        }
        return value;
    }

    public double getGPSAltitude() {
        double value = -9999.0;
        if (myGPSDeviceStatus.getGPSLocation() != null) {
            value = myGPSDeviceStatus.getGPSLocation().getAltitude();
        }
        return value;
    }

    /**
     * Returns the calendar built from the GPS epoch plus week and seconds, or null when no time IE
     * was seen, so callers must check for null.
     */
    public Calendar getGPSTime() {
        if (myGPSDeviceStatus != null && myGPSDeviceStatus.getGPSTime() != null) {
            return myGPSDeviceStatus.getGPSTime().getTime();
        } else {
            EMLogger.logError("GPS time is null.");
            return null;
        }
    }

    /**
     * Seconds into the GPS week as sent, or -9999 without a time IE.
     */
    public long getTimeOfWeek() {
        long value = -9999L;
        if (myGPSDeviceStatus.getGPSTime() != null) {
            value = myGPSDeviceStatus.getGPSTime().getTimeOfWeek();
        }
        return value;
    }

    /**
     * Week number as sent, or -9999 without a time IE.
     */
    public int getWeekNumber() {
        int value = -9999;
        if (myGPSDeviceStatus.getGPSTime() != null) {
            value = myGPSDeviceStatus.getGPSTime().getWeekNumber();
        }
        return value;
    }

    /**
     * The offset is only stored by getGPSTime and is not applied to the calendar; -9999 without a
     * time IE.
     */
    public int getUTCOffset() {
        int value = -9999;
        if (myGPSDeviceStatus.getGPSTime() != null) {
            value = myGPSDeviceStatus.getGPSTime().getUTCOffset();
        }
        return value;
    }

    /**
     * Dispatches each top-level IE by tag into myGPSDeviceStatus. A repeated tag overwrites the
     * earlier value, except tag 456, whose IEs are each appended as one satellite. Fixed offsets
     * require content long enough for each case; a shorter array makes arraycopy or indexing throw
     * an unchecked exception that is not caught here. An EMException is logged, and parts set by
     * earlier IEs are kept while the rest stay at their defaults.
     */
    private void parseGPSStatusResponse(byte[] msgContent) {

        InformationElement[] gpsStatusIEsList = null;
        try {
            //Get all IE objects in GPSStatusResponse.
            gpsStatusIEsList = myBuilder.getIEListFromByteArray(msgContent);

            // iterate each IE in GPSStatusResponse
            for (InformationElement gpsStatusIE : gpsStatusIEsList) {

                int tag = gpsStatusIE.getTag();
                byte[] contentArray = gpsStatusIE.getContentArray();
                switch (tag) {
                // Tag 455 content: bytes 0–3 hold seconds of week, 4–5 the week number and 6–7 the
                // UTC offset, each converted through the builder.
                case 455:
                    byte[] timeBytes = new byte[4];
                    System.arraycopy(contentArray, 0, timeBytes, 0, 4);
                    byte[] weekBytes = new byte[2];
                    System.arraycopy(contentArray, 4, weekBytes, 0, 2);
                    byte[] offsetBytes = new byte[2];
                    System.arraycopy(contentArray, 6, offsetBytes, 0, 2);
                    //Convert four bytes to long
                    long time = myBuilder.getLongFrom4Bytes(timeBytes);                  
                    // Convert two bytes to int
                    int week = myBuilder.getIntFrom2Bytes(weekBytes);                    
                    // Convert two bytes to int
                    int offset = myBuilder.getIntFrom2Bytes(offsetBytes);
                    // Get GPS Time                    
                    GPSTime gpsTime = myBuilder.getGPSTime(time, week, offset);                    
                    myGPSDeviceStatus.setGPSTime(gpsTime);
                    break;
                // Tag 456 holds one satellite: byte 0 is its ID, bytes 1–4 the raw bits of a
                // 32-bit float signal level, and byte 5 the in-use code mapped to
                // GPSSatelliteInUseTypeEnum.
                case 456:
                    short number = Short.parseShort(
                            MessageUtil.byteToHexString(contentArray[0]), 16);
                    byte[] signalLevel = new byte[4];
                    System.arraycopy(contentArray, 1, signalLevel, 0, 4);
                    // The cast keeps the low 32 bits of the assembled long, which intBitsToFloat
                    // then reads as an IEEE 754 float.
                    int signalInt = (int) myBuilder.getLongFrom4Bytes(signalLevel);
                    float signal = Float.intBitsToFloat(signalInt);
                    short inUseParsed = Short.parseShort(
                            MessageUtil.byteToHexString(contentArray[5]), 16);
                    GPSSatelliteInUseTypeEnum inUse = GPSSatelliteInUseTypeEnum
                            .getGPSSatelliteInUseTypeEnum(inUseParsed);
                    GPSSatelliteSignalLevel satellite = new GPSSatelliteSignalLevel();
                    satellite.setID(number);
                    satellite.setSignalLevel(signal);
                    satellite.setInUse(inUse);
                    // Each tag 456 IE adds one entry, so the list grows in the order satellites
                    // appear in the message.
                    myGPSDeviceStatus.getSatelliteData().add(satellite);
                    break;
                // Tag 457 content is itself an IE list, decoded by getGPSHWInfo.
                case 457:
                    GPSHWInfo hwInfo = myBuilder.getGPSHWInfo(contentArray);
                    myGPSDeviceStatus.setGPSHWInfo(hwInfo);
                    break;
                // Tag 458: bytes 0, 1 and 2 become the major, minor and build numbers.
                case 458:
                    short majorVersion = Short.parseShort(
                            MessageUtil.byteToHexString(contentArray[0]), 16);
                    short minorVersion = Short.parseShort(
                            MessageUtil.byteToHexString(contentArray[1]), 16);
                    short buildNumber = Short.parseShort(
                            MessageUtil.byteToHexString(contentArray[2]), 16);
                    GPSSWInfo swInfo = new GPSSWInfo();
                    swInfo.setMajorVersion(majorVersion);
                    swInfo.setMinorVersion(minorVersion);
                    swInfo.setBuildNumber(buildNumber);
                    myGPSDeviceStatus.setGPSSWInfo(swInfo);
                    break;
                case 459:
                    short status = Short.parseShort(
                            MessageUtil.byteToHexString(contentArray[0]), 16);
                    PPSOutputStatus ppsOutputStatus = new PPSOutputStatus();
                    ppsOutputStatus.setStatus(status);
                    myGPSDeviceStatus.setPPSOutputStatus(ppsOutputStatus);
                    break;
                // Tag 460 carries three 8-byte doubles back to back: latitude at offset 0,
                // longitude at 8 and altitude at 16, so content must be at least 24 bytes.
                case 460:
                    byte[] latitude = new byte[8];
                    System.arraycopy(contentArray, 0, latitude, 0, 8);
                    byte[] longtitude = new byte[8];
                    System.arraycopy(contentArray, 8, longtitude, 0, 8);
                    byte[] altitude = new byte[8];
                    System.arraycopy(contentArray, 16, altitude, 0, 8);
                    GPSLocation location = myBuilder.getGPSLocation(latitude, longtitude, altitude);
                    myGPSDeviceStatus.setGPSLocation(location);
                    break;
                // Tag 461: the first two bytes are turned into a short by the builder.
                case 461:
                    byte[] alarmBitsBytes = new byte[2];
                    System.arraycopy(contentArray, 0, alarmBitsBytes, 0, 2);
                    //Convert two bytes to short
                    GPSAlarmBits alarmBits = myBuilder.getAlarmBits(alarmBitsBytes);
                    myGPSDeviceStatus.setGPSAlarmBits(alarmBits);
                    break;
                case 462:
                    short prog = Short.parseShort(MessageUtil.byteToHexString(
                            contentArray[0]), 16);
                    GPSSelfSurveyProgress selfSurveyProg = new GPSSelfSurveyProgress();
                    selfSurveyProg.setProgress(prog);
                    myGPSDeviceStatus.setSelfSurveyProg(selfSurveyProg);
                    break;
                // Tag 466: byte 0 is the working state.
                case 466:
                    short workingState = Short.parseShort(
                            MessageUtil.byteToHexString(contentArray[0]), 16);
                    myGPSDeviceStatus.setWorkingState(workingState);
                    break;
                // Unhandled tags go to handleUnknownIE with the GPS_STATUS message and are logged,
                // and parsing continues with the next IE.
                default:
                    //takes care of the unhandled information element.
                    // IE handler will have to be implemented if the
                    // need arises to handle this exception
                    gpsStatusIE.handleUnknownIE(tag, myBuilder
                            .getMessage(ResourceBundleType.GPS_STATUS));
                    EMLogger.logInfo(myBuilder
                            .getMessage(ResourceBundleType.UNIDENTIFIED_IE));
                    break;
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Called from the inner builder for tag 465, so the serial number goes through the same
     * conversion, with its -9999 fallback.
     */
    private long getSerialNumberFromBytes(byte[] serialBytes) {
        long value = myBuilder.getLongFrom4Bytes(serialBytes);
        return value;
    }

    /**
     * Gathers IE splitting, byte conversions and message lookups in one replaceable object; each
     * converter logs an EMException and returns a fallback instead of throwing.
     */
    protected class GPSStatusReportBuilder {
        public InformationElement[] getIEListFromByteArray(byte[] messageByte)
             throws EMException {
            return MessageUtil.getIEListFromByteArray(messageByte);
        }

        /**
         * Builds a UTC calendar at the GPS epoch and adds week × 604800 + time seconds. Example:
         * week 1 and time 10 give 604810 seconds, so 604810000 ms after the epoch. The result
         * calendar uses the default time zone but represents the same instant.
         */
        public GPSTime getGPSTime(long time, int week, int offset) {           
            Calendar baseDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            // GPS epoch: 6 January 1980, 00:00:00
            baseDate.set(1980, Calendar.JANUARY, 6,
                         0,   0,   0
                         );
            // set(...) leaves milliseconds at the current clock value, so they are cleared here to
            // make the base instant exact.
            baseDate.set(Calendar.MILLISECOND, 0);
            long baseDateTimeInMillis = baseDate.getTimeInMillis();           
            long period = SECOND_OF_WEEK * week + time;           
            // Multiplying by 1000 turns seconds into milliseconds to match getTimeInMillis.
            long timeInMillis = baseDateTimeInMillis + period * 1000;
            Calendar date = new GregorianCalendar();
            date.setTimeInMillis(timeInMillis);
            GPSTime gpsTime = new GPSTime();           
            gpsTime.setTime(date);
            gpsTime.setTimeOfWeek(time);
            gpsTime.setWeekNumber(week);
            gpsTime.setUTCOffset(offset);          
            return gpsTime;
        }

        /**
         * Each 8-byte array is read as the raw bits of a double.
         */
        public GPSLocation getGPSLocation(byte[] latitude, byte[] longtitude,
                byte[] altitude) {
            double lat = getDoubleValueFromBytes(latitude);
            double longi = getDoubleValueFromBytes(longtitude);
            double alt = getDoubleValueFromBytes(altitude);
            GPSLocation location = new GPSLocation();
            location.setLatitude(lat);
            location.setLongitude(longi);
            location.setAltitude(alt);
            return location;
        }

        /**
         * On conversion failure a GPSAlarmBits is still returned, holding -99.
         */
        public GPSAlarmBits getAlarmBits(byte[] alarmBitsBytes) {
            short bits = -99;
            try {
                bits = MessageUtil.byteArrayTOShort(alarmBitsBytes);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
            GPSAlarmBits alarmBits = new GPSAlarmBits();
            alarmBits.setAlarmBits(bits);
            return alarmBits;
        }

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /**
         * Parses the tag 457 content as a nested IE list: tags 463 and 464 are ISO-8859-1 strings
         * (name and product code), and 465 is the serial number. It calls through
         * GPSStatusReport.this.myBuilder, the report's builder, which need not be this instance.
         * On EMException the error is logged and the GPSHWInfo is returned with the parts set so
         * far.
         */
        public GPSHWInfo getGPSHWInfo(byte[] message) {
            GPSHWInfo gpsHWInfo = new GPSHWInfo();
            InformationElement[] ieList;
            try {
                ieList = GPSStatusReport.this.myBuilder.getIEListFromByteArray(message);
                for (InformationElement tempIE : ieList) {
                    byte[] contentArray = tempIE.getContentArray();
                    int tag = tempIE.getTag();
                    switch (tag) {
                    case 463:
                        try {
                            // intern() makes equal names share one String instance.
                            String name = new String(contentArray,
                                    "ISO-8859-1")
                                    .intern();
                            GPSDeviceName gpsName = new GPSDeviceName();
                            gpsName.setName(name);
                            gpsHWInfo.setGPSDeviceName(gpsName);
                        } catch (UnsupportedEncodingException e) {
                            EMLogger.logError(
                                    "Exception occurs when encoding GPS Device Name",
                                    e);
                        }
                        break;
                    case 464:
                        try {
                            String productCode = new String(contentArray,
                                    "ISO-8859-1")
                                    .intern();
                            GPSDeviceProductCode gpsProductCode = new GPSDeviceProductCode();
                            gpsProductCode.setProductCode(productCode);
                            gpsHWInfo.setGPSDeviceProductCode(gpsProductCode);
                        } catch (UnsupportedEncodingException e) {
                            EMLogger.logError(
                                    "Exception occurs when encoding GPS Device Product Code",
                                    e);
                        }
                        break;
                    case 465:
                        long serial = getSerialNumberFromBytes(contentArray);
                        GPSSerialNumber gpsSerialNumber = new GPSSerialNumber();
                        gpsSerialNumber.setSerialNumber(serial);
                        gpsHWInfo.setGPSSerialNumber(gpsSerialNumber);
                        break;
                    default:
                        tempIE.handleUnknownIE(tag, GPSStatusReport.this.myBuilder
                                .getMessage(ResourceBundleType.GPS_STATUS));
                        EMLogger.logInfo(GPSStatusReport.this.myBuilder
                                .getMessage(ResourceBundleType.UNIDENTIFIED_IE));
                        break;
                    }
                }

            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logError(
                        "Exception when parsing GPS HW Info",
                        e);
            }

            return gpsHWInfo;
        }

        /**
         * Reads the bytes as a long through MessageUtil and reinterprets those bits as an IEEE 754
         * double.
         */
        private double getDoubleValueFromBytes(byte[] bytes) {
            long value = -9999L;
            try {
                value = MessageUtil.byteArrayTOLong(bytes);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

            return Double.longBitsToDouble(value);
        }

        /**
         * Passes the whole array to MessageUtil.byteArrayTOLong; -9999 is returned if it throws
         * EMException.
         */
        public long getLongFrom4Bytes(byte[] bytes) {
            long value = -9999L;
            try {
                value = MessageUtil.byteArrayTOLong(bytes);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            return value;
        }

        /**
         * Passes the whole array to MessageUtil.byteArrayTOInt; -9999 is returned if it throws
         * EMException.
         */
        public int getIntFrom2Bytes(byte[] bytes) {
            int value = -9999;
            try {
                value = MessageUtil.byteArrayTOInt(bytes);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            return value;
        }
    }

    /**
     * Satellites are listed in the order their tag 456 IEs appeared in the message.
     */
    public ArrayList<GPSSatelliteSignalLevel> getGPSSatelliteData() {
        return myGPSDeviceStatus.getSatelliteData();
    }

    /**
     * Returns the tag 463 device name or, when hardware info or the name is missing, the string of
     * EMDefaultConstants.FYGx.
     */
    public String getGPSModuleIndetifier() {
        try {
            return myGPSDeviceStatus.getGPSHWInfo().getGPSDeviceName()
                    .getName();
        } catch (NullPointerException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return EMDefaultConstants.FYGx.getEMDefaultConstantsValStr();

    }

    /**
     * Returned as stored; without a tag 466 IE it is whatever GPSDeviceStatus starts with.
     */
    public short getWorkingState() {
        return myGPSDeviceStatus.getWorkingState();
    }
}
