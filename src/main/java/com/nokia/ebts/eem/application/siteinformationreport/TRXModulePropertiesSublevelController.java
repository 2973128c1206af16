/*
 * Builds the dual TRX module properties part of a site information report for one module,
 * identified by the index given to the constructor. Each operation first looks up, among the
 * builder's getObjects(), the EXxA unit whose index equals that id. saveDataInXML writes its
 * hardware fields as XML elements, while populateView fills a two-column property table that
 * fetchFormattedData turns into text. The included-TRX value comes from the TRX with index 2*id-1,
 * so module 3 pairs with TRX 5. getPrintData and fetchFormattedData return an empty string until
 * launchUI has created the UI, and dispose releases the UI and the table lists.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

public class TRXModulePropertiesSublevelController extends ObjectDataSubLevelController
{

    private SiteInfoContentUI myTRXModSublevelUI = null;

    /**
     * Module index, matched against getIndex() of EXxA objects and used to derive the first TRX
     * index as 2*id-1.
     */
    private int myTRXMODID;

    /**
     * Column headers, created by populateView; while null, fetchFormattedData reports no data.
     */
    private ArrayList myColIndentifiers = null;

    /**
     * Table rows, each a two-element list of a label ending in ":" and its value.
     */
    private ArrayList myPropertyData = null;
    
    /**
     * Filled by fetchHeader from the resource bundle and read by appendFormattedDataToHeader, so
     * fetchHeader must run first.
     */
    private String myHeader;

    public TRXModulePropertiesSublevelController(int trxModID)
    {
        myTRXMODID = trxModID;
    }

    public TRXModulePropertiesSublevelController(
            final ObjectDataSubLevelControllerBuilder inBuilder, int trxModID)
    {
        super(inBuilder);
        myTRXMODID = trxModID;
    }

    public void saveDataInXML(XMLFramework xmlRef)
    {
        EMLogger.logMethodEntry();
        if (xmlRef == null)
        {
            EMLogger.logError("Null received as XMLFramework reference");
            EMLogger.logMethodExit();
            return;
        }
        // No EXxA with a matching index means nothing is written at all.
        BTSObject exxx = getTRXModObjectFromObjectData();
        if (exxx == null)
        {
            EMLogger.logError("EXxA" + myTRXMODID
                    + " object not found , save xml operation aborted");
            EMLogger.logMethodExit();
            return;
        }
        try
        {
            // Creates the parent element under "Active_HW_Unit_Properties"; every later call names
            // "Dual_TRX_Module_Properties" as its parent, so this call must come first.
            xmlRef.makeXMLDataObjectAndAddToList(
                    "Dual_TRX_Module_Properties", null,
                    "Active_HW_Unit_Properties", null, null, false, true);
            // The found object is read as an HWUnit for hardware fields and as an EXxx for the IP
            // address.
            xmlRef.makeXMLDataObjectAndAddToList("Product_Code", (((HWUnit) exxx).getProductCode()),
                    "Dual_TRX_Module_Properties", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("Module_Identifier", exxx
                    .getName(), "Dual_TRX_Module_Properties", null, null,
                    false, false);
            xmlRef.makeXMLDataObjectAndAddToList("Serial_Number", ((HWUnit) exxx)
                    .getSerialNumber(), "Dual_TRX_Module_Properties", null,
                    null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("Hardware_Version",
                    ((HWUnit) exxx).getVersion(), "Dual_TRX_Module_Properties",
                    null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("Hardware_Status", Mapping
                    .deviceExistence2Str(((HWUnit) exxx).getDeviceExistence()),
                    "Dual_TRX_Module_Properties", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("Hardware_State", Mapping
                    .state2StrForTRX(((HWUnit) exxx).getDeviceState()),
                    "Dual_TRX_Module_Properties", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("Network_Type", Mapping
                    .networkType(((HWUnit) exxx).getNetworkType()),
                    "Dual_TRX_Module_Properties", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("IP_Address", ((EXxx) exxx).getIPAddress(),
                    "Dual_TRX_Module_Properties", null, null, false, false); 
            xmlRef.makeXMLDataObjectAndAddToList("Fan_Vendor_Id",
                    Mapping.getFanVendorIdStr(((HWUnit) exxx).getFanVendorId()),
                    "Dual_TRX_Module_Properties", null, null, false, false);                    
            // Builds the same included-TRX text that populateView shows, from the module index and
            // the TRX at 2*id-1.
            int myEXxxIndex = exxx.getIndex();
            BTSObject myIncludedTRX1 = getTRXObjectFromObjectData();
            String includedTRXObjectList = getIncludedTRXList(myEXxxIndex, myIncludedTRX1);
                    
            xmlRef.makeXMLDataObjectAndAddToList("TRX_Objects", (includedTRXObjectList), 
                    "Dual_TRX_Module_Properties", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("LED_Colour", Mapping
                    .ledColor2Str(((HWUnit) exxx).getLedColor()),
                    "Dual_TRX_Module_Properties", null, null, false, false);
        }
        catch (EMException e)
        {
            // An EMException from any call skips the remaining elements and is only logged; the
            // method still returns normally.
            EMLogger.logError(e.getMessage(), e);
        }        
        EMLogger.logMethodExit();
    }

    /**
     * Text is returned only while the node is expanded; a collapsed node also gives "".
     */
    public String getPrintData() 
    {
        // Returns an empty string when launchUI has not created the UI.
        if (null != myTRXModSublevelUI && myTRXModSublevelUI.isContentVisible()) 
        {
            EMLogger.logMethodExit();
            return getSaveDataInText();
        }
        return "";
    }

    /**
     * The UI is created once, on the first call where the module object exists; if it is absent,
     * null is returned and a later call tries again. The title is the module level name, the
     * module name in parentheses, then the property-level suffix.
     */
    public JComponent launchUI()
    {
        BTSObject exxx = getTRXModObjectFromObjectData();
        if ((null == myTRXModSublevelUI) && null != exxx)
        {
            ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
            myTRXModSublevelUI = builderRef
                    .getSIRContentUI(SiteInfoConstants.NAME_TRX_MOD_LEVEL
                            + "(" + exxx.getName() + ")"
                            + SiteInfoConstants.NAME_PROP_LEVEL, false, null);
        }
        return myTRXModSublevelUI;
    }

    /**
     * Visibility set here and in collapseNode is what getPrintData checks; both do nothing before
     * launchUI.
     */
    public void expandNode()
    {
        if (null != myTRXModSublevelUI)
        {
            myTRXModSublevelUI.setContentVisible(true);
        }

    }

    public void collapseNode()
    {
        if (null != myTRXModSublevelUI)
        {
            myTRXModSublevelUI.setContentVisible(false);
        }
    }

    /**
     * Rebuilds both lists from scratch on every call. Rows are one per entry of the module's
     * property map, in that map's iteration order, then the included-TRX row, then the LED colour
     * row, so a map with 3 entries gives 5 rows.
     */
    public void populateView()
    {
        EMLogger.logMethodEntry();        
        EMLogger.logInfo("Populating TRX Module Properties");
        BTSObject exxx = getTRXModObjectFromObjectData();
        if (exxx == null)
        {            
            EMLogger.logMethodExit();
            return;
        }

        String includedTRXObjects = null;

            // The included-TRX label joins two resource messages with a space.
            ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
            includedTRXObjects = EMResourceBundle
                    .getMessage(ResourceBundleType.EXXX_TRX)
                    + " "
                    + builderRef.getMessage(ResourceBundleType.EXXX_OBJECTS);
        

        Map hmap = exxx.getProperties();
        ArrayList propertyValues = null;

        myColIndentifiers = new ArrayList();

        myColIndentifiers.add(SiteInfoConstants.OBJ_PROPERTY_HEADER);

        myColIndentifiers.add(SiteInfoConstants.OBJ_VALUE_HEADER);

        myPropertyData = new ArrayList();

        hmap.size();
        Set mySet = hmap.entrySet();
        Iterator iteratorForSectorMap = mySet.iterator();
        while (iteratorForSectorMap.hasNext())
        {
            Map.Entry me = (Map.Entry) iteratorForSectorMap.next();
            propertyValues = new ArrayList();
            String key = me.getKey().toString();
            // Keys and values are rendered with toString, so each must be non-null.
            String value = me.getValue().toString();
            propertyValues.add(key+":");
            propertyValues.add(value);
            myPropertyData.add(propertyValues);

        }

        propertyValues = new ArrayList();
        propertyValues.add(includedTRXObjects+":");
        int myEXxxIndex = exxx.getIndex();
        BTSObject myIncludedTRX1 = getTRXObjectFromObjectData();
        propertyValues.add(getIncludedTRXList(myEXxxIndex, myIncludedTRX1));
        myPropertyData.add(propertyValues);

        propertyValues = new ArrayList();
        propertyValues.add(SiteInfoConstants.LED_COLOR+":");
        propertyValues.add(Mapping.ledColor2Str(((HWUnit) exxx)
                    .getLedColor()));
        myPropertyData.add(propertyValues);

        getBuilderReference().getReportFormatterInstance();
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns "" when the given object is not a TRX, including when it is null. Otherwise
     * Mapping.getIncludedObjects is asked for the pair starting at 2*index-1 (module 2 starts at
     * 3). The first entry is always used, and ", " plus the second is appended only when the TRX's
     * DTRX state is 0 or the default constant, giving "first, second".
     */
    private String getIncludedTRXList(int myEXxxIndex, BTSObject myIncludedTRX1) 
    {
        EMLogger.logMethodEntry();
        String[] IncludedTRXList = new String[2];
        String IncludedTRXStr = "";
        if (myIncludedTRX1 instanceof TRX)
        {
            IncludedTRXList = Mapping.getIncludedObjects((TRX) myIncludedTRX1,
                    2 * myEXxxIndex - 1, 0);
            IncludedTRXStr = IncludedTRXList[0];
            if (((TRX)myIncludedTRX1).getDTRXState() == 0 || ((TRX)myIncludedTRX1).getDTRXState() == 
                EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal()) 
            {  
                EMLogger.logInfo("TRX Under TRXModule is not DP or IDD Active");
                IncludedTRXStr += ", " + IncludedTRXList[1];
            } 
        }
        EMLogger.logMethodExit();
        return IncludedTRXStr;
    }

    private void updateUI(final String content)
    {
        // The content change is posted through the builder's invokeLater; the null check inside
        // run covers a UI disposed before the task runs.
        Runnable r = new Runnable()
        {
            public void run()
            {
                if (null != myTRXModSublevelUI)
                {
                    myTRXModSublevelUI.setContent(content);
                }
            }
        };
        ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
        builderRef.invokeLater(r);
    }

    /**
     * Linear scan returning the first EXxA with the module's index, or null when none matches.
     */
    private BTSObject getTRXModObjectFromObjectData()
    {
        BTSObject obj = null;
        BTSObject[] btsObjects = getObjects();
        int size = btsObjects.length;
        for (int counter = 0; counter < size; counter++)
        {
            if ((btsObjects[counter].getUnitType() == UnitTypeTSC.EXxA)
                    && (btsObjects[counter].getIndex() == myTRXMODID))
            {
                obj = btsObjects[counter];
                break;
            }
        }
        return obj;
    }

    /**
     * Finds the TRX whose index is 2*id-1, for example TRX 1 for module 1 and TRX 7 for module 4,
     * or null.
     */
    private BTSObject getTRXObjectFromObjectData()
    {
        BTSObject obj = null;
        BTSObject[] btsObjects = getObjects();
        int size = btsObjects.length;
        for (int counter = 0; counter < size; counter++)
        {
            if ((btsObjects[counter] instanceof TRX)
                    && (btsObjects[counter].getIndex() == 2 * myTRXMODID - 1))
            {
                obj = btsObjects[counter];
                break;
            }
        }
        return obj;
    }

    /**
     * After this, getPrintData and fetchFormattedData return "" because the UI and the lists are
     * null.
     */
    public void dispose()
    {
        super.dispose();
        if (null != myTRXModSublevelUI)
        {
            myTRXModSublevelUI.dispose();
            myTRXModSublevelUI = null;
        }
        if (null != myColIndentifiers)
        {
            myColIndentifiers.clear();
            myColIndentifiers = null;
        }
        if (null != myPropertyData)
        {
            myPropertyData.clear();
            myPropertyData = null;
        }
    }

    public int getTRXMODID()
    {
        return myTRXMODID;
    }

    @Override
    public void fetchHeader()
    {
        myHeader = EMResourceBundle.getMessage(ResourceBundleType.HEADER_TRX_MODULE_PROPERTIES);
    }

    /**
     * Returns "" until launchUI has created the UI and populateView has built the lists.
     */
    @Override
    public String fetchFormattedData() 
    {
        if(myTRXModSublevelUI == null || myColIndentifiers == null)
        {
            return "";
        }
        ReportFormatter rptFormatter = getBuilderReference().getReportFormatterInstance();
        StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(myColIndentifiers, myPropertyData,
                5);
        EMLogger.logMethodExit();
        return formattedTxt.toString();
    }
    /**
     * Wraps the text with myHeader, which is null if fetchHeader was never called.
     */
    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
        ReportFormatter rptFormatter = getBuilderReference().getReportFormatterInstance();
        StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(myHeader, true, 0,
                new StringBuffer(formattedData));
        return withHeaderformattedTxt.toString();
    }

    /**
     * This controller supplies no progress text.
     */
    @Override
    public String getProgressIndicationText() 
    {
        return null;
    }
}
