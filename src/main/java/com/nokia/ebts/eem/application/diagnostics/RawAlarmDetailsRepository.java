package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * RawAlarmDetailsRepository
 */
public class RawAlarmDetailsRepository
{

    /**
     * Maps alarm id text to its description and is filled by init on the first lookup. It is
     * static, so all callers share it until clearHashTable empties it.
     */
    private static Hashtable theAlarmDetailsHash = new Hashtable();

    private static final String RAW_ALARM_DETAILS_FILENAME = ConfigResourceUtil
    .getConfigResource(ConfigResourceUtilType.RAW_ALARM_DETAILS);
    
    /**
     * Fallback under the working directory, tried only when the configured file does not exist.
     */
    private static final String RAW_ALARM_DETAILS_FILENAME_DEBUG = (new File(".")).getAbsolutePath() + "/common/src/com/nokia/ebts/eem/common/commoninterface/RawAlarmDetails.xml";

    // The name of the attribute to be looked for to extract the data from.
    private static final String ATTRIBUTE_NAME = "Alarm_ID";

    // The name of the attribute holding the value to be extracted from
    // the tag of the name "ATTRIBUTE_NAME"
    private static final String ATTRIBUTE_VALUE = "Alarm_Literal";

    // How deep to traverse through the tree main nodes
    private static final int NUMBER_OF_PARENTNODES = 1;

    // The xml object to be used in this class.
    private static XMLFramework theXmlObj = new XMLFramework();

    /**
     * Entry "0" is added even when no file is found. After init the table is therefore never
     * empty, and init is not retried.
     */
    private static String FIRST_ALARM_ID = "0";

    // Description of the alarm with FIRST_ALARM_ID
    private static String FIRST_ALARM_DESCRIPTION = "NO ALARM";

    /**
     * Loads ids and literals from the first of the two files that exists. If neither exists, only
     * the "0" entry is loaded.
     */
    private static void init() throws EMException
    {
        XMLData xmlObj = null;
        HashMap attrMap = null;
        String detailNumber = null;
        String detailDescription = null;
        ArrayList xmlList = null;

        // Check if the file exists.
        if (new File(RAW_ALARM_DETAILS_FILENAME).exists())
        {
            theXmlObj.init(RAW_ALARM_DETAILS_FILENAME, NUMBER_OF_PARENTNODES);
            xmlList = theXmlObj.parseXMLFile(RAW_ALARM_DETAILS_FILENAME);
        }
        else if (new File(RAW_ALARM_DETAILS_FILENAME_DEBUG).exists())
        {
            theXmlObj.init(RAW_ALARM_DETAILS_FILENAME_DEBUG, NUMBER_OF_PARENTNODES);
            xmlList = theXmlObj.parseXMLFile(RAW_ALARM_DETAILS_FILENAME_DEBUG);
        }
        else
        {
            EMLogger.logError("RawAlarmDetails file is not found.");
        }

        theAlarmDetailsHash.put(FIRST_ALARM_ID, FIRST_ALARM_DESCRIPTION);

        // Put alarm number and description in hashtable.
        for (int i = 1; xmlList != null && i < xmlList.size(); i++)
        {
            xmlObj = (XMLData) xmlList.get(i);
            attrMap = xmlObj.getAttributeMap();

            detailNumber = (String) attrMap.get(ATTRIBUTE_NAME);
            detailDescription = (String) attrMap.get(ATTRIBUTE_VALUE);

            if (detailNumber != null && detailDescription != null)
            {
                theAlarmDetailsHash.put(detailNumber, detailDescription);
            }
        }

    }

    /**
     * This method returns the descrption of the alarm.
     * 
     * @param alarmID
     *            alarm number
     * @return alarmDescription alarm description
     * @throws EMException
     */
    public static String getRawAlarmLiteral(final int alarmID) throws EMException
    {
        String alarmDescription = null;

        EMLogger.logMethodEntry();

        // Loads on first use; after that, only clearHashTable causes a reload.
        if (theAlarmDetailsHash.isEmpty())
        {
            try
            {
                init();
            } catch (final EMException se)
            {
                EMLogger.logError("XML_IO_OPERATION_FAILURE occured when tried to "
                        + "get description for alarm number " + alarmID, se);
                throw se;
            }
        }

        // Keys are decimal strings, e.g. alarm 7 is looked up as "7".
        alarmDescription = (String) theAlarmDetailsHash.get(Integer.toString(alarmID));
        if (alarmDescription == null)
        {
            EMLogger.logError("Alarm Descrption for number " + alarmID
                    + " is not defined in " + RAW_ALARM_DETAILS_FILENAME);

            // Unknown ids fall back to a resource bundle message, so a null description is never
            // returned.
            alarmDescription = EMResourceBundle
                    .getMessage(ResourceBundleType.RAW_ALARM_LITERAL_NOT_AVLBL_AT_EM);
        }

        EMLogger.logMethodExit();
        return alarmDescription;
    }

    public static XMLFramework getTheXmlObj()
    {
        return theXmlObj;
    }

    /**
     * A replaced parser is used only by the next init, which runs after clearHashTable.
     */
    public static void setTheXmlObj(final XMLFramework xmlObj)
    {
        theXmlObj = xmlObj;
    }

    public static void clearHashTable()
    {
        theAlarmDetailsHash.clear();
    }
}
