/*
 * Shows the properties of the active system extension module as one sublevel of the site
 * information report. Each operation first selects the first valid ESEA object whose device
 * existence is 0. launchUI creates the content panel once, titled with that object's name.
 * populateView builds a two-column property and value table from the object's properties plus its
 * LED colour, then posts the HTML to the panel on the UI thread. The text report reuses that
 * table, so populateView and fetchHeader must run before fetchFormattedData and
 * appendFormattedDataToHeader. saveDataInXML writes a fixed set of fields as XML child nodes.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

public class ExtenderModulePropertiesSublevelController extends ObjectDataSubLevelController
{
    private SiteInfoContentUI myExtModSublevelUI = null;
    private ArrayList myColIndentifiers = null;
    /**
     * Property names mapped to values, taken from the ESEA object. Its iteration order sets the
     * row order of the table.
     */
    private LinkedHashMap <String, String>myHmap = null;
    private ReportFormatter myReportFormatter = null;
    /**
     * One two-element list per table row, holding the name with a trailing colon and the value.
     */
    private ArrayList myPropertyData = null;
    private String myHeader;

    public ExtenderModulePropertiesSublevelController()
    {

    }

    public ExtenderModulePropertiesSublevelController(ObjectDataSubLevelControllerBuilder inBuilder)
    {
        super(inBuilder);
    }
    
    // To Retrieve the ESEx object from BTSObject array
    private BTSObject getESExObjectFromObjectData()
    {
        EMLogger.logMethodEntry();
        BTSObject obj = null;
        BTSObject[] btsObjects = getObjects();
        int size = btsObjects.length;
        // Returns the first ESEA object that is valid and has device existence 0, or null if there
        // is none. An ESEA object is cast to HWUnit before the checks.
        for(int counter = 0; counter < size; counter++)
        {
            if(btsObjects[counter].getUnitType() == UnitTypeTSC.ESEA)
            {
                if(((HWUnit)btsObjects[counter]).isValid() && (((HWUnit)btsObjects[counter]).getDeviceExistence() == 0))
                {
                    obj = btsObjects[counter];
                    break;
                }

            }
        }
        EMLogger.logMethodExit();
        return obj;
    }
    
    /**
     * Aborts with only a log entry if the XML reference is null or no active ESEA object exists.
     * An EMException from any add is logged, and the nodes added before it remain.
     */
    @Override
    public void saveDataInXML(XMLFramework xmlRef)
    {
        EMLogger.logMethodEntry();
        if(xmlRef == null)
        {
            EMLogger.logError("Null received as XMLFramework reference");
            EMLogger.logMethodExit();
            return;
        }
        BTSObject esex = getESExObjectFromObjectData();
        if(esex == null)
        {
            EMLogger.logError("ESEA object not found , save xml operation aborted");
            EMLogger.logMethodExit();
            return;
        }
        try
        {
            // Creates the parent node under Active_HW_Unit_Properties. Every later field is added
            // as a child of this node.
            xmlRef.makeXMLDataObjectAndAddToList("System_Extension_Module_Properties", null,
                    "Active_HW_Unit_Properties", null, null, false, true);
            xmlRef.makeXMLDataObjectAndAddToList("Product_Code", ((HWUnit)esex).getProductCode(),
                    "System_Extension_Module_Properties", null, null, false, false);
            // For the name "ESEAFE6", the first four characters "ESEA" are joined with the last
            // character '6', giving "ESEA6". Any other name is written unchanged.
            if(esex.getName().equals("ESEAFE6"))
            {
                String temp = esex.getName();
                int length = temp.length();
                char portNumber = temp.charAt(length - 1);
                String subString = temp.substring(0, 4);
                String newESEAValue = subString + portNumber;
                xmlRef.makeXMLDataObjectAndAddToList("Module_Identifier", newESEAValue,
                        "System_Extension_Module_Properties", null, null, false, false);
            }
            else
            {
                xmlRef.makeXMLDataObjectAndAddToList("Module_Identifier", esex.getName(),
                        "System_Extension_Module_Properties", null, null, false, false);
            }

            xmlRef.makeXMLDataObjectAndAddToList("Serial_Number", ((HWUnit)esex).getSerialNumber(),
                    "System_Extension_Module_Properties", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("Hardware_Version", ((HWUnit)esex).getVersion(),
                    "System_Extension_Module_Properties", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("Hardware_Status", Mapping
                    .deviceExistence2Str(((HWUnit)esex).getUnitStatus()), "System_Extension_Module_Properties", null, null,
                    false, false);
            xmlRef.makeXMLDataObjectAndAddToList("Software_State", Mapping.SWState2Str(((ESEx)esex).getSWState()),
                    "System_Extension_Module_Properties", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("Software_Version", ((ESEx)esex).getSwVersion(),
                    "System_Extension_Module_Properties", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("LED_Colour", Mapping.ledColor2Str(((HWUnit)esex).getLedColor()),
                    "System_Extension_Module_Properties", null, null, false, false);
        }

        catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns the inherited saved text only while the panel exists and its content is expanded.
     * Otherwise it returns an empty string, so collapsed or never-shown sections are left out of
     * the printout.
     */
    @Override
    public String getPrintData()
    {
        if(myExtModSublevelUI != null && myExtModSublevelUI.isContentVisible())
        {
            EMLogger.logMethodExit();
            return getSaveDataInText();
        }
        else
        {
            return "";
        }
    }

    /**
     * Creates the panel only on the first call that finds an ESEA object, and reuses it
     * afterwards. If no object is found before the panel is created, it returns null.
     */
    @Override
    public JComponent launchUI()
    {
        BTSObject esex = getESExObjectFromObjectData();
        if(myExtModSublevelUI == null && esex != null)
        {
            ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
            myExtModSublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_SYS_EXT_LEVEL + " ("
                    + esex.getName() + ")" + SiteInfoConstants.NAME_PROP_LEVEL, false, null);
        }
        return myExtModSublevelUI;
    } // End of launchUI method

    @Override
    public void expandNode()
    {
        if(myExtModSublevelUI != null)
        {
            myExtModSublevelUI.setContentVisible(true);
        }
    }

    @Override
    public void collapseNode()
    {
        if(myExtModSublevelUI != null)
        {
            myExtModSublevelUI.setContentVisible(false);
        }
    }
    
    /**
     * With no ESEA object, the panel shows the no-content text. Otherwise, the header list, the
     * row list and the formatter are rebuilt from the current object, replacing any earlier table.
     */
    @Override
    public void populateView()
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating Extender module Properties");
        BTSObject esex = getESExObjectFromObjectData();
        if(esex == null)
        {
            EMLogger.logError("ESEA object not found ," + SiteInfoConstants.NO_CONTENT_AVAILABLE + " shown in sublevel UI");
            updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
            EMLogger.logMethodExit();
            return;
        }
        myHmap = esex.getProperties();
        ArrayList propertyValues = null;
        myColIndentifiers = new ArrayList();
        myColIndentifiers.add(SiteInfoConstants.OBJ_PROPERTY_HEADER);
        myColIndentifiers.add(SiteInfoConstants.OBJ_VALUE_HEADER);

        myPropertyData = new ArrayList();
        Set mySet = myHmap.entrySet();
        Map.Entry me;
        Iterator iteratorForExtenderModuleMap = mySet.iterator();
        while (iteratorForExtenderModuleMap.hasNext())
        {
            me = (Map.Entry)iteratorForExtenderModuleMap.next();
            propertyValues = new ArrayList();
            propertyValues.add((String)me.getKey() + ":");
            propertyValues.add(me.getValue());
            myPropertyData.add(propertyValues);
        }
        // The LED colour row is always appended after all map entries, so it is the last row.
        propertyValues = new ArrayList();
        propertyValues.add(SiteInfoConstants.LED_COLOR + ":");
        propertyValues.add(Mapping.ledColor2Str(((HWUnit)esex).getLedColor()));
        myPropertyData.add(propertyValues);
        myReportFormatter = getBuilderReference().getReportFormatterInstance();
        StringBuffer formattedTxt = myReportFormatter.getTabularHtmlText(myColIndentifiers, myPropertyData, 5);
        updateUI(formattedTxt.toString());
        EMLogger.logMethodExit();
    }

    /**
     * The update is queued through the builder's invokeLater. Whether the panel exists is checked
     * only when the task runs, so content is dropped if the panel was never created or has been
     * disposed by then.
     */
    private void updateUI(final String content)
    {
        Runnable r = new Runnable()
        {
            @Override
            public void run()
            {
                if(myExtModSublevelUI != null)
                {
                    myExtModSublevelUI.setContent(content);
                }
            }
        };
        ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
        builderRef.invokeLater(r);
    }

    /**
     * Runs the parent cleanup first, then releases the panel and the table lists. Later calls then
     * see a null panel and return empty text.
     */
    @Override
    public void dispose()
    {
        super.dispose();
        if(null != myExtModSublevelUI)
        {
            myExtModSublevelUI.dispose();
            myExtModSublevelUI = null;
        }
        if(null != myColIndentifiers)
        {
            myColIndentifiers.clear();
            myColIndentifiers = null;
        }
        if(null != myPropertyData)
        {
            myPropertyData.clear();
            myPropertyData = null;
        }
        myReportFormatter = null;
    }

    /**
     * Must be called before appendFormattedDataToHeader, which prefixes this header.
     */
    @Override
    public void fetchHeader()
    {
        myHeader = EMResourceBundle.getMessage(ResourceBundleType.HEADER_SYSTEM_EXTENSION_MODULE_PROPERTIES);
    }

    /**
     * This sublevel supplies no progress text.
     */
    @Override
    public String getProgressIndicationText()
    {
        return null;
    }

    /**
     * Fetch formatted data.
     * 
     * @return the formatted data
     */
    @Override
    public String fetchFormattedData()
    {
        // Uses the formatter and lists set by populateView, so it needs populateView to have run
        // after launchUI created the panel.
        if(myExtModSublevelUI != null)
        {
            EMLogger.logMethodExit();
            StringBuffer formattedTxt = myReportFormatter.getFormattedObjectPropText(myColIndentifiers, myPropertyData, 5);
            return formattedTxt.toString();
        }
        else
        {
            return "";
        }
    }

    /**
     * Append formatted data to header.
     * 
     * @param formattedData
     *            the formatted data
     * @return the formatted data with header
     */
    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
        EMLogger.logMethodEntry();
        // With a header and the data "X", the result is a line separator, the header-prefixed "X",
        // then another line separator. Without a panel, it returns an empty string.
        String newLine = System.getProperty("line.separator");
        if(myExtModSublevelUI != null)
        {
            StringBuffer withHeaderformattedTxt = myReportFormatter.setHeaderForData(myHeader, true, 0, new StringBuffer(
                    formattedData));
            EMLogger.logMethodExit();
            return newLine + withHeaderformattedTxt.toString() + newLine;
        }
        else
        {
            EMLogger.logMethodExit();
            return "";
        }
    }

}
