/*
 * Serves the properties part of the site information report for a single TRX. The TRX is found by
 * index among getObjects(), but an even-indexed TRX yields nothing when the array entry before it
 * is a TRX with DTRX state 1, and launchUI then returns null. XML output goes to
 * saveDataInXMLFormat with a template chosen from the BTS type given at construction. launchUI
 * titles the node with TRXString plus the property-level suffix, and that title is also the header
 * used by appendFormattedDataToHeader.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;

import javax.swing.JComponent;

public class TRXPropertiesSublevelController extends
        ObjectDataSubLevelController
{

    private SiteInfoContentUI myTRXSublevelUI = null;

    /**
     * TRX index to look up; its parity decides whether the hiding rule applies.
     */
    private int myTRXID;

    private ArrayList myColIndentifiers = null;

    private ArrayList myPropertyData = null;
    
    private String myHeader;

    /**
     * BTS type code that selects the XML template; it stays null when a constructor taking a TRX
     * id is used.
     */
    private String myBtsType;
    
    private XMLGeneratorHandler myXMLGeneratorHandler;
    
    /**
     * Builder reference, stored when saveDataInXML runs.
     */
    private ObjectDataSubLevelControllerBuilder objectDataSubLevelControllerBuilder = null;
    /*
     * Default Constructor
     */
    public TRXPropertiesSublevelController()
    {

    }

    public TRXPropertiesSublevelController(int trxID)
    {
        myTRXID = trxID;
    }

    public TRXPropertiesSublevelController(String inBtsType)
    {
        myBtsType = new String(inBtsType).intern();
    }
    
    public TRXPropertiesSublevelController(
            final ObjectDataSubLevelControllerBuilder inBuilder, int trxID)
    {
        super(inBuilder);
        myTRXID = trxID;
    }

    public TRXPropertiesSublevelController(String inBtsType, final ObjectDataSubLevelControllerBuilder inBuilder)
    {
        super(inBuilder);
        myBtsType = new String(inBtsType).intern();
    }

    /**
     * Needs a BTS type, since myBtsType is dereferenced without a null check. "EP" uses the EP
     * template, and "FC" in any case, "ME" or "GF" use the ME template. Any other type, or a
     * failed lookup, leaves the path as "", which is still passed on.
     */
    public void saveDataInXML(XMLFramework xmlRef)
    {        
        EMLogger.logMethodEntry();
        String templateFilePath = "";
        objectDataSubLevelControllerBuilder = getBuilderReference();
        if ( myBtsType.equals("EP") ) 
        {
            try {
                templateFilePath = objectDataSubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.TRX_EP_TEMPLATE);
            }
            catch (EMException e) {
                EMLogger.logError("Could not get EP template file path",
                        e);
            }           
        }
        else if ( myBtsType.equalsIgnoreCase("FC") 
                || myBtsType.equals("ME") 
                || myBtsType.equals("GF")) 
        {
            try
            {
                templateFilePath = objectDataSubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.TRX_ME_TEMPLATE);
            }
            catch (EMException e)
            {
                EMLogger.logError("Could not get ME template file path"
                        + ( myBtsType.equals("GF") ? " for GF" : "" ), e);
            }          
        }
        
        saveDataInXMLFormat(xmlRef, templateFilePath);
        EMLogger.logMethodExit();
    }

    public String getPrintData()
    {
        // Must follow a launchUI call that created the UI, because myTRXSublevelUI is used without
        // a null check.
        if (myTRXSublevelUI.isContentVisible())
        {
            EMLogger.logMethodExit();
            return getSaveDataInText();
        }
        return "";
    }

    /**
     * Returns null when the TRX is absent or hidden; otherwise the UI and header are built once
     * and reused.
     */
    public JComponent launchUI()
    {
        BTSObject obj = getTRXObjectFromObjectData();
        if (obj == null)
        {
            return null;
        }
        if (null == myTRXSublevelUI)
        {
            ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
            myHeader = TRXString() + SiteInfoConstants.NAME_PROP_LEVEL;
            myTRXSublevelUI = builderRef
                    .getSIRContentUI(myHeader, false, null);
        }
        return myTRXSublevelUI;
    }

    /**
     * Needs the TRX to be found, since the result is cast and used without a null check. The label
     * is the state prefix plus "TRX ", then "Extended " for an Ecell radius of 1 to 35 or "Super
     * Extended " for 36 to 70, then the index. For example, radius 40 and index 3 give "Super
     * Extended " + prefix + "TRX 3", while radius 0 or above 70 adds neither.
     */
    public String TRXString()
    {
        String TRXString = "";
        BTSObject obj = getTRXObjectFromObjectData();

        TRXStateEnum trxState = TRXStateEnum.getTRXStateEnum(((TRX)obj).getDTRXState());
        TRXString = trxState.getPrefixString() + "TRX ";

        // Check for ECELL and SUPER ECELL
        boolean ECell = false;
        boolean superECell = false;
        if (((TRX) obj).getEcellRadius() > 0
                && ((TRX) obj).getEcellRadius() <= 35)
        {
            ECell = true;
        }
        if (((TRX) (LogicalObject) obj).getEcellRadius() >= 36
                && ((TRX) (LogicalObject) obj).getEcellRadius() <= 70)
        {
            superECell = true;
        }
        if (ECell)
        {
            TRXString = "Extended " + TRXString;
        }
        if (superECell)
        {
            TRXString = "Super Extended " + TRXString;
        }
        TRXString += obj.getIndex();
        return TRXString;
    }

    public void expandNode()
    {
        if (null != myTRXSublevelUI)
        {
            myTRXSublevelUI.setContentVisible(true);
        }
    }

    public void collapseNode()
    {
        if (null != myTRXSublevelUI)
        {
            myTRXSublevelUI.setContentVisible(false);
        }
    }

    @Override
    public void populateView()
    {

    }

    private void updateUI(final String content)
    {

        Runnable r = new Runnable()
        {
            public void run()
            {
                if (null != myTRXSublevelUI)
                {
                    myTRXSublevelUI.setContent(content);
                }
            }
        };

        ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
        builderRef.invokeLater(r);
    }

    /**
     * Releases the UI and lists after the base class cleanup; launchUI would then build a new UI.
     */
    public void dispose()
    {
        super.dispose();
        if (null != myTRXSublevelUI)
        {
            myTRXSublevelUI.dispose();
            myTRXSublevelUI = null;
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

    /**
     * Returns the first TRX with the wanted index, or null. The hiding check looks at the
     * immediately preceding array element, not a TRX found by index, so TRX 4 is hidden when the
     * element before it is a TRX with DTRX state 1.
     */
    private BTSObject getTRXObjectFromObjectData()
    {
        BTSObject obj = null;
        BTSObject[] btsObjects = getObjects();
        int size = btsObjects.length;
        for (int counter = 0; counter < size; counter++)
        {
            if (btsObjects[counter].getUnitType() == UnitTypeTSC.TRX)
            {
                if (btsObjects[counter].getIndex() == myTRXID)
                {
                    // An even TRX is not shown when the preceding TRX has DTRX state 1
                    if (0 == myTRXID % 2)
                    {
                        if (btsObjects[counter - 1].getUnitType() == UnitTypeTSC.TRX)
                        {
                            if (((TRX) btsObjects[counter - 1]).getDTRXState() == 1)
                            {
                                return null;
                            }
                        }

                    }
                    obj = btsObjects[counter];
                    break;
                }
            }
        }
        return obj;
    }

    public int getTRXID()
    {
        return myTRXID;
    }

    @Override
    public void fetchHeader() {
        
    }

    /**
     * Returns "" while the UI or the column list is null.
     */
    @Override
    public String fetchFormattedData() {
        if(myTRXSublevelUI == null || myColIndentifiers == null)
        {
            return "";
        }
        ReportFormatter rptFormatter = getBuilderReference().getReportFormatterInstance();
        StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(myColIndentifiers, myPropertyData,
                10);
        EMLogger.logMethodExit();
        return formattedTxt.toString();
    }

    /**
     * The header is the title set by launchUI, or null if it never created the UI.
     */
    @Override
    public String appendFormattedDataToHeader(String formattedData) {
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
