/*
 * Controls the packet loss monitoring sub-level of the packet Abis configuration data report; its
 * view is titled with NAME_BFD_LEVEL. The BTS type passed to the constructor selects the XML
 * template for saving, and the view is created lazily on the first launchUI. Print output comes
 * from the inherited getSaveDataInText when the view is visible, and text export uses the
 * builder's ReportFormatter.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;

import javax.swing.JComponent;

public class PacketLossMonitoringSubLevelController extends
        PacketAbisConfigDataDataSublevelController {
    /** View for Packet Loss monitoring */
    private SiteInfoContentUI myPacketLossUI = null;
    /**
     * array list of column identifiers used to format the data into table in
     * text format
     */
    private ArrayList myColIndentifiers = null;
    /**
     * array list of column data used to format the data into table in text
     * format
     */
    private ArrayList myPropertyData = null;
    private String myHeader;
    private String myBtsType;
    
    /**
     * default construtor
     */
    public PacketLossMonitoringSubLevelController()
    {        
    }

    /**
     * This constructor leaves the superclass builder to its default; getBuilder is used by every
     * save, launch and format call.
     */
    public PacketLossMonitoringSubLevelController(String inBtsType)
    {        
    	myBtsType = inBtsType;
    }
    /**
     * parameterized constructor 
     * @param inBuilder the builder
     */
    public PacketLossMonitoringSubLevelController(String inBtsType, 
            PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
        super(inBuilder);
        myBtsType = inBtsType;
    }

    public void saveDataInXML(XMLFramework xmlRef) {
        // The path stays empty when the BTS type matches none of EP, FC, ME and GF, when it is
        // null (each equals call then returns false) or when the lookup throws. In every case the
        // data is still saved with "".
        String templateFilePath = "";
        PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
        SubLevelControllerBuilder = getBuilder();

        // EP uses its own template. FC, matched in any case, and exact ME and GF all share the ME
        // template.
        if ("EP".equals(myBtsType)) {
            try {
                templateFilePath = 
                    SubLevelControllerBuilder.getConfigPath(
                        SIRConfigUtilType.PACKETLOSS_PARAMETERS_EP_TEMPLATE);
            } catch (EMException e) {
                EMLogger.logError("Could not get EP template file path", e);
            }
        }
        else if ("FC".equalsIgnoreCase(myBtsType) || "ME".equals(myBtsType) || "GF".equals(myBtsType)) {
            try {
                templateFilePath = 
                    SubLevelControllerBuilder.getConfigPath(
                            SIRConfigUtilType.PACKETLOSS_PARAMETERS_ME_TEMPLATE);
            } catch (EMException e) {
                // myBtsType has matched one of the literals here, so it is non-null, and GF only
                // adds a suffix to the log text.
                EMLogger.logError("Could not get ME template file path" + 
                        ((myBtsType.equals("GF")) ? " for GF" : ""), e);
            }
        }
        saveDataInXMLFormat(xmlRef, templateFilePath);
    }

    
    
    public String getPrintData() {
        // launchUI must have run first, because the view is dereferenced without a null check.
        if (myPacketLossUI.isContentVisible()) {
            EMLogger.logMethodExit();
            return getSaveDataInText();
        } else {
            return "";
        }
    }
    public JComponent launchUI() {
        if (myPacketLossUI == null) {
            PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();            
            myPacketLossUI = builderRef.getSIRContentUI(
                    SiteInfoConstants.NAME_BFD_LEVEL, false, null);
        }
        return myPacketLossUI;
    }
    public void expandNode() {
        if (myPacketLossUI != null) {
            myPacketLossUI.setContentVisible(true);

        }
    }
    
    public void collapseNode() {
        if (myPacketLossUI != null) {
            myPacketLossUI.setContentVisible(false);

        }
    }
    public void populateView() {

    }
    
    private void updateUI(final String content) {
        Runnable runnable = new Runnable() {
            public void run() {
                myPacketLossUI.setContent(content);
            }
        };
        PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
        builderRef.invokeLater(runnable);
    }

    public void dispose() {
        // The view is only dropped, not disposed, so a later launchUI builds a new one.
        super.dispose();
        myPacketLossUI = null;
    }

	public void fetchHeader() {
		// The header is read straight from EMResourceBundle, not through the builder.
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_BFD_LEVEL);
	}

	public String fetchFormattedData() {
		if (myPacketLossUI != null && myColIndentifiers != null) {
			ReportFormatter rptFormatter = getBuilder().getReportFormatter();
			StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(myColIndentifiers,myPropertyData,5);				
			return formattedTxt.toString();		
		}
		else return "";	
	}

	public String appendFormattedDataToHeader(String formattedData) {
		String newLine = System.getProperty("line.separator");
		ReportFormatter rptFormatter = getBuilder().getReportFormatter();
		StringBuffer withHeaderformattedTxt = rptFormatter
				.setHeaderForData(myHeader,true,0,new StringBuffer(
						formattedData));
		// Puts a line separator before and after the header block; myHeader is null unless
		// fetchHeader ran first.
		return newLine + withHeaderformattedTxt + newLine;
	}	
	public String getProgressIndicationText()
	{
		// This sub-level supplies no progress text and returns null.
		return null;
	}
}
