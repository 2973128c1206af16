package com.nokia.em.bts.common.gps.util;

import com.nokia.ebts.eem.application.siteinformationreport.ReportFormatter;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * GPS Util class 
 */
public class GPSUtil
{
    /**
     * Four spaces that prefix the header, the separator line and every row of the satellite table.
     */
    private static final String INDENT = "    ";
    /**
     * Default spacing before each column after the first; the first column uses a gap of 0.
     */
    private static final int COLUMN_GAP = 2;
    /**
     * Platform line separator that ends each satellite row.
     */
    private static final String LF = System.getProperty("line.separator");
    
    
    /**
     * @return ArrayList<String> containing header
     *       <Satellite-Id, Satellite-In-Use, Satellite-Signal-Level>
     */
    public static ArrayList<String> getGPSSatelliteDataHeader()
    {
        // Header order must match the column order in extractGPSSatellitData, because each value
        // is padded to its header's width.
        ArrayList<String> headers = new ArrayList<String>();

        // Column header for GPS Satellite Id 
        headers.add(EMResourceBundle.getMessage(ResourceBundleType.GPS_SATELLITE_ID));
        // Column header for GPS Satellite In Use 
        headers.add(EMResourceBundle.getMessage(ResourceBundleType.GPS_SATELLITE_IN_USE));
        // Column header for GPS Satellite Signal Level
        headers.add(EMResourceBundle.getMessage(ResourceBundleType.GPS_SATELLITE_SIGNAL_LEVEL));
                
        return headers;
    }
    
    
    /**
     * Determines the GPS location text for Latitude and Longitude.
     *
     * @param myBTSObj     BTS Object
     * @param myKey        GPS Location String
     * @param myValue      GPS Location value
     * @return             GPS Location based on type(Latitude/Longitude/NormalValue)
     */
    public static String getGPSLocationText(BTSObject myBTSObj, String myKey, String myValue)
    {

        // Getting Latitude and Longitude data from GPS class
        if (myKey.contains(EMResourceBundle.getMessage(ResourceBundleType.GPS_LOCATION_LATITUDE)))
        {
            // GPS Location value for Latitude
            myValue = ((GPS) myBTSObj).getLatitudeText();
        }

        else if (myKey.contains(EMResourceBundle.getMessage(ResourceBundleType.GPS_LOCATION_LONGITUDE)))
        {
            // GPS Location value for Longitude
            myValue = ((GPS) myBTSObj).getLongitudeText();
        }

        // Latitude is tested first, so a key containing both labels gets the latitude text. Any
        // other key returns myValue unchanged, and myBTSObj is cast to GPS only for latitude or
        // longitude keys.
        return myValue;
    }

    /**
     * Method to indent the text of BTS GPS information.
     *
     * @param myKey     Key text
     * @param colon     Separator text
     * @return  ArrayList<String> containing key and separator after Indentation
     */
    public static ArrayList<String> indentKey(String myKey, String colon)
    {
        ArrayList<String> result =  new ArrayList<String>();

        // Exact match here, unlike the contains test in getGPSLocationText. Only the seven listed
        // location and time keys are indented.
        if (!myKey.equals(EMResourceBundle.getMessage(ResourceBundleType.GPS_LOCATION_LATITUDE))
                && !myKey.equals(EMResourceBundle.getMessage(ResourceBundleType.GPS_LOCATION_LONGITUDE))
                && !myKey.equals(EMResourceBundle.getMessage(ResourceBundleType.GPS_LOCATION_ALTITUDE))
                && !myKey.equals(EMResourceBundle.getMessage(ResourceBundleType.GPS_TIME))
                && !myKey.equals(EMResourceBundle.getMessage(ResourceBundleType.TIME_OF_WEEK))
                && !myKey.equals(EMResourceBundle.getMessage(ResourceBundleType.WEEK_NUMBER))
                && !myKey.equals(EMResourceBundle.getMessage(ResourceBundleType.UTC_OFFSET)))
        {
            result.add(myKey);
            result.add(colon);
        }
        else
        {
            // Same four spaces as INDENT, applied to both the key and its separator.
            result.add("    " + myKey);
            result.add("    " + colon);
        }

        return result;
    }
    
    
    
    
    /** 
     * Extracts the BTS data from GPSSatelliteSignalLevel in human readable format.
     * 
     * @param gpsSatelliteData : GPSSatelliteSignalLevel
     * @return formatted Data String of the GPS satellite
     */
    public static String extractGPSSatellitData(GPSSatelliteSignalLevel gpsSatelliteData)
    {
        // Each value ends where its header ends. For example, a 12-character header and the value
        // "5" give 11 spaces and then "5".
        String tempData = "";
                     
        // Satellite Id
        tempData = padString(tempData ,Mapping.getGPSSatelliteIdStr(gpsSatelliteData), 
                             EMResourceBundle.getMessage(ResourceBundleType.GPS_SATELLITE_ID), 0);
        
        // Satellite in Use
        tempData = padString(tempData, Mapping.getGPSSatelliteInUseStr(gpsSatelliteData), EMResourceBundle.getMessage(ResourceBundleType.GPS_SATELLITE_IN_USE));
        
        // Satellite Signal Level
        tempData = padString(tempData, Mapping.getGPSSatelliteSignalLevelStr(gpsSatelliteData),
                             EMResourceBundle.getMessage(ResourceBundleType.GPS_SATELLITE_SIGNAL_LEVEL));
        
        tempData = tempData + LF;
               
        return tempData;
    }
    
    
    /**
     * Convenience method. 
     * Pads the String object to the right with the normal column gap. 
     * 
     * @param tempData
     * @param value
     * @param tag
     * @return String
     */
    private static String padString(String tempData, String value, String tag)
    {
        return padString(tempData, value, tag, COLUMN_GAP);
    }
    
    
    /**
     * Pads the String object to the right with the specified column gap. 
     * 
     * @param tempData
     * @param value
     * @param tag
     * @param gap
     * @return String
     */
    private static String padString(String tempData, String value, String tag, int gap)
    {
        StringBuilder sb = new StringBuilder();
        
        // The target width is current length + header length + gap - value length. For example, 12
        // + 6 + 2 - 3 = 17, and appending a 3-character value gives 20. If the value is wider than
        // header plus gap, rightPad leaves tempData unchanged and later columns shift right.
        sb.append(StringUtils.rightPad(tempData, tempData.length() + tag.length() + gap - value.length()));
        sb.append(value);
               
        return sb.toString();
    }
    
    
    /**
     * Appends the GPS Satellite Data info in Text Format
     * 
     * @param   textData                  String data for GPS Satellite info.
     * @param   gpsSatelliteDataList      GPS Satellite Data List
     * @return  textData                  String data for GPS Satellite info.
     */
    public static StringBuffer appendGPSSatelliteDataText(StringBuffer textData, 
                                                          ArrayList<GPSSatelliteSignalLevel> gpsSatelliteDataList)
    {
        // An empty list appends nothing, not even the header.
        if (gpsSatelliteDataList.size() > 0)
        {
            ReportFormatter reportFormatter = new ReportFormatter();
    
            //form a list of column headers
            ArrayList<String> headers = getGPSSatelliteDataHeader();
    
            // Getting tabular text based on the header filled
            StringBuffer data = reportFormatter.getTabularText(headers, null, 2);
    
            //indent the - separator line
            int index = data.indexOf("-");
            // The indent goes before the first "-" in the formatted header. If there is no "-",
            // indexOf gives -1 and insert throws StringIndexOutOfBoundsException.
            data.insert(index, INDENT);
    
            textData.append(INDENT);
            textData.append(data);
            
            for (GPSSatelliteSignalLevel gpsSatelliteData : gpsSatelliteDataList)
            {
                
                // Each row gets the same INDENT as the header so the columns line up.
                textData.append(INDENT);
                
                // Extracting String from GPSSatelliteData object
                String tempData = extractGPSSatellitData(gpsSatelliteData);
    
                textData.append(tempData);
            }
        }

        return textData;
    }
    
    
}
