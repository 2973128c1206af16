package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Controller for the Trans Conf Settings level of the site information report. It shows serial
 * number, product code and version of the first TRS unit as HTML, text and XML.
 */
public class TransConfSettingsSubLevelController extends ObjectDataSubLevelController
{

	/*
	 * TransConfSettingsSubLevelController
	 * This is the controller class for  Trans Conf Settings level.
	 */
	private SiteInfoContentUI myTransConfSettingsSublevelUI = null;

	/*
	 * The below data members holds the Trans Conf Settings level related information.
	 */
	private ArrayList myPropertyNames = null;
	private ArrayList myPropertyValues = null;
	/**
	 * Indent used for both headers in the HTML view. The text output in fetchFormattedData uses 2
	 * and 0 instead.
	 */
	private int INDENT_GAP = 5;
	private String myHeader;
	/**
	 * [ This constructor invokes constructor of parent class]
	 */
	TransConfSettingsSubLevelController()
	{
	    super();
	}

	/**
	 * [ This constructor invokes constructor of parent class with
	 * builder reference]
	 * @param inBuilder - Builder reference
	 */
	TransConfSettingsSubLevelController(ObjectDataSubLevelControllerBuilder inBuilder) 
	{
		super(inBuilder);
	}

	/**
	 * This method will return the text that will be used while printing this level.
	 * 
	 * @return  String - The printable text for the Site Information report printing for "Trans Conf Settings" level
	 */
	public String getPrintData() 
	{
		// launchUI must have run first, because a null panel here throws NullPointerException.
		if(myTransConfSettingsSublevelUI.isContentVisible())
		{
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		return "";
	}

	/**
	 * This method will return the component that will be used while rendering this panel.
	 * 
	 * @return  JComponent - The JPanel component displaying Trans Conf Settings.
	 */
	public JComponent launchUI() 
	{
		// The panel is created once and reused on every later call until dispose clears it.
		if(myTransConfSettingsSublevelUI == null)
		{
			ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
			myTransConfSettingsSublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_TRANS_CONF_SETTINGS_LEVEL, false ,null);
		}
		return myTransConfSettingsSublevelUI;
	}

	/**
	 * This method expands the current node. 
	 */
	public void expandNode() 
	{
		// Before launchUI, and after dispose, expanding and collapsing do nothing.
		if(myTransConfSettingsSublevelUI != null)
		{
			myTransConfSettingsSublevelUI.setContentVisible(true);
		}        
	}

	/**
	 * This method collapses the current node.
	 */
	public void collapseNode() 
	{
		if(myTransConfSettingsSublevelUI != null)
		{
			myTransConfSettingsSublevelUI.setContentVisible(false);
		}
	}

	/**
	 * This method retrieves data from Object Data and updates viewport
	 * 
	 */
	public void populateView() throws InterruptedException 
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating Transmission configuration Settings data");
		getData();
		BTSObject obj = getTRSObjectFromObjectData();
		// With no TRS unit the panel shows the placeholder text and the property lists keep their
		// previous contents, which are null on the first run.
		if(obj == null)
		{
			EMLogger.logError("TRS object not found in object list..");
			updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
			return;
		}
		// The found object must be both an HWUnit and a TRS, because both casts are applied to it.
		String serialNumber = ((HWUnit)obj).getSerialNumber();
		String productCode = ((HWUnit)obj).getProductCode();
		String version = ((HWUnit)obj).getVersion();

		// Both lists are rebuilt on each call and filled in pairs, so index i in each refers to
		// the same property.
		myPropertyNames= new ArrayList();
		myPropertyValues= new ArrayList();
		
		myPropertyNames.add(SiteInfoConstants.SERIAL_NUMBER);
		myPropertyValues.add(serialNumber);
		myPropertyNames.add(SiteInfoConstants.CODE);
		myPropertyValues.add(productCode);
		myPropertyNames.add(SiteInfoConstants.VERSION);
		myPropertyValues.add(version);
		
		ReportFormatter reportFormatter = getBuilderReference().getReportFormatterInstance();		
		StringBuffer formattedTxt = reportFormatter.getPropHtmlText(myPropertyNames, myPropertyValues, 10);
		// The inner header "1. <TRS type> (INSTALLED)" is applied first. The section header then
		// wraps the result, so the order of these two calls fixes the nesting.
		StringBuffer withHeaderTxt=reportFormatter.setHeaderForHtmlData("1. "+Mapping.trsType(((TRS)obj).getTrsType()) +" (INSTALLED)", false, INDENT_GAP, formattedTxt );
		StringBuffer withHeaderTxt2=reportFormatter.setHeaderForHtmlData(SiteInfoConstants.TRANS_CONF_HEADER, true, INDENT_GAP, withHeaderTxt );
		updateUI(withHeaderTxt2.toString());
		EMLogger.logMethodExit();

	}
	
	/**
	 * The content string is captured for a Runnable handed to the builder's invokeLater. The panel
	 * must still be non-null when the Runnable runs.
	 */
	private void updateUI(final String content) {
		Runnable r = new Runnable()
		{
			public void run()
			{
				myTransConfSettingsSublevelUI.setContent(content);
			}
		};
		ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
		builderRef.invokeLater(r);
	}

	/**
	 * This method retrieves Object data stored for current bts 
	 * 
	 * @return BTSObject 
	 *        It return the object of type TRSObject from the Object list.
	 */
	private BTSObject getTRSObjectFromObjectData()
	{
		BTSObject obj = null;
		// Returns the first object whose unit type is TRS and ignores any later ones; it returns
		// null when there is none.
		BTSObject[] btsObjects = getObjects();
		int size = 0;
		int counter = 0;

		size = btsObjects.length;
		for(counter = 0; counter < size; counter++)
		{
			if(btsObjects[counter].getUnitType() == UnitTypeTSC.TRS)
			{
				obj = btsObjects[counter];
				break;
			}
		}
		return obj;
	}	

	/**
	 * This method fills the respective data in the XMLFramework passed.
	 * <BR>  
	 * Sample insertion of data into XMLFramework object
	 * The following XML fragment shows the tags added for this level.
	 * <Trans_Conf_Settings_Information>
	 *    <Serial_Number>MYSERIAL</Serial_Number>
	 *    <Product_Code>540371.A.E01</Product_Code>
	 *    <Version>G15VZ</Version>
	 * </Trans_Conf_Settings_Information>
	 * 
	 * @param XMLFramework inRef - XMLFramework object
	 * 		  
	 */
	public void saveDataInXML(XMLFramework inRef)
	{
		EMLogger.logMethodEntry();
		if(inRef == null)
		{
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}
		BTSObject obj = getTRSObjectFromObjectData();
		if(obj == null)
		{
			EMLogger.logError("TRS object not found in object list, no need to add tags to XMLFramework");
			return;
		}
		String serialNumber = ((HWUnit)obj).getSerialNumber();
		String productCode = ((HWUnit)obj).getProductCode();
		String version = ((HWUnit)obj).getVersion();
		try 
		{
			// The parent tag goes under Site_Information_Report before the three child tags that
			// name it as parent.
			inRef.makeXMLDataObjectAndAddToList("Trans_Conf_Settings_Information", null, "Site_Information_Report", null, null, false, true);
			inRef.makeXMLDataObjectAndAddToList("Serial_Number", serialNumber, "Trans_Conf_Settings_Information", null, null, false, false);
			inRef.makeXMLDataObjectAndAddToList("Product_Code", productCode, "Trans_Conf_Settings_Information", null, null, false, false);
			inRef.makeXMLDataObjectAndAddToList("Version", version, "Trans_Conf_Settings_Information", null, null, false, false);
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();

	}

	public void dispose()
	{
		// The parent's resources are released before this level's panel and lists.
		super.dispose();
		if(null != myTransConfSettingsSublevelUI)
		{
			myTransConfSettingsSublevelUI.dispose();
			myTransConfSettingsSublevelUI = null;
		}
		if(null != myPropertyNames){
			myPropertyNames.clear();
			myPropertyNames = null;
		}
		if(null != myPropertyValues)
		{
			myPropertyValues.clear();
			myPropertyValues = null;
		}
	}

	@Override
	public void fetchHeader() {
		 myHeader=SiteInfoConstants.NAME_TRANS_CONF_SETTINGS_LEVEL;
			
	}

	@Override
	public String fetchFormattedData() {
		String newLine=System.getProperty("line.separator");
		// This uses the lists filled by populateView, which are still null if no TRS unit was
		// found. As in populateView, the text header is taken from the TRS type when a TRS
		// unit is present.
		if(myTransConfSettingsSublevelUI!=null){
			ReportFormatter rptFormatter = getBuilderReference().getReportFormatterInstance();
			StringBuffer formattedTxt = new StringBuffer(newLine).append(rptFormatter.getFormattedPropText(myPropertyNames, myPropertyValues, 10));
			BTSObject obj = getTRSObjectFromObjectData();
			String unitHeader = (obj == null) ? "1.  FXC E1/T1   (FE:1)  (INSTALLED)" : "1.  " + Mapping.trsType(((TRS)obj).getTrsType()) + "  (INSTALLED)";
			StringBuffer withHeaderTxt  = rptFormatter.setHeaderForData(unitHeader, false, 2, formattedTxt);
			StringBuffer withHeaderTxt2 = rptFormatter.setHeaderForData(SiteInfoConstants.TRANS_CONF_HEADER, true, 0, withHeaderTxt);
			EMLogger.logMethodExit();
			return withHeaderTxt2.toString();
		}
		return "";
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		String newLine=System.getProperty("line.separator");
		// Example with header "H" and data "D" on a "\n" platform: the result is "\nH\nD\n".
		return newLine+myHeader+newLine+formattedData+newLine;
	}
	@Override
	public String getProgressIndicationText() {
		return null;
	}
}
