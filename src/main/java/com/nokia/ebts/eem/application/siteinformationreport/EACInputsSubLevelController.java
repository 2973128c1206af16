/*
 * Shows the EAC input line states in the site information report and writes them into the report
 * XML, using the shared EAC input state and builder of its base class. populateView gets an XML
 * generator handler from the builder and initialises it for the EAC input line states bean.
 * saveDataInXML picks a template path by BTS type, generates XML data from it, and adds each item
 * to the XMLFramework, moving top-level items under Site_Information_Report. populateView must run
 * before saveDataInXML, since the handler is set only there.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;

import javax.swing.JComponent;

public class EACInputsSubLevelController extends EACInputDataSublevelController { // NOPMD
	private SiteInfoContentUI myEACInputSublevelUI = null;
	private ReportFormatter myReportFormatter = null;
	private ArrayList myColIdentifiers = null;
	private ArrayList myRowData = null;
	private String myHeader;
	private String myBtsType;
	/**
	 * Set only in populateView; saveDataInXML calls it without a null check.
	 */
	private XMLGeneratorHandler myXMLGeneratorHandler;
	private EACInputDataSublevelControllerBuilder sublevelControllerBuilder;
    /**
     * Parent name given to generated items that are roots without a parent, so they hang under the
     * report's top node.
     */
    private String myParent="Site_Information_Report";
		
	/**
	 * The base constructor replaces the shared static builder and increments the shared count of
	 * live controllers that dispose decrements.
	 */
	public EACInputsSubLevelController(String inBtsType) {
		super();
		myReportFormatter = getBuilder().getReportFormatter();
		myBtsType = inBtsType;
	}
	
	/**
	 * The BTS type stays null here; saveDataInXML then leaves the template path as "".
	 */
	public EACInputsSubLevelController() {
		// The implicit base constructor call also replaces the shared builder and counts this
		// instance.
		myReportFormatter = getBuilder().getReportFormatter();
	}
	
    public EACInputsSubLevelController(String inBtsType,EACInputDataSublevelControllerBuilder inBuilder) {
        super(inBuilder);
        myReportFormatter = getBuilder().getReportFormatter();
        myBtsType = new String(inBtsType).intern();
    }

	@Override
	public String getPrintData() {
		
			
			return getSaveDataInText();
		
	}

	@Override
	public JComponent launchUI() {
		// Created once, with empty content, so repeated launches return the same component.
		if( myEACInputSublevelUI == null ) {
                        myEACInputSublevelUI = getBuilder().getSIRContentUI(SiteInfoConstants.NAME_EACINPUTS_LEVEL,false,null);
			//initialize with empty content
			myEACInputSublevelUI.setContent( "" );
		}
		return myEACInputSublevelUI;
	}

	@Override
	public void expandNode() {
		// Visibility is changed only when it differs from the requested state.
		if( myEACInputSublevelUI != null && myEACInputSublevelUI.isContentVisible() == false ) {
			myEACInputSublevelUI.setContentVisible(true);
		}
	}

	@Override
	public void collapseNode() {
		if( myEACInputSublevelUI != null && myEACInputSublevelUI.isContentVisible() == true ) {
			myEACInputSublevelUI.setContentVisible(false);
		}
	}

	@Override
	public void saveDataInXML(final XMLFramework xmlRef) {        
		ArrayList<XMLData> eacInputLineStatesData = new ArrayList<XMLData>();
		String templateFilePath = "";
        sublevelControllerBuilder = getBuilder();
		
		if( xmlRef == null ) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}
		// EP uses its own template, while ME, GF and FC share the ME template; for any other type,
		// or when the lookup throws, the path keeps its initial value.
		if("EP".equals(myBtsType)) {
	            try {
	                templateFilePath = sublevelControllerBuilder.getConfigPath(SIRConfigUtilType.EAC_INPUTS_EP_TEMPLATE);
	            } catch (EMException e) {
	                EMLogger.logError("could not get EP template file path",e);
	            }
	    }
		else if ("ME".equals(myBtsType) || "GF".equals(myBtsType) || "FC".equals(myBtsType)){
	            try {
	                templateFilePath = sublevelControllerBuilder.getConfigPath(SIRConfigUtilType.EAC_INPUTS_ME_TEMPLATE);
	            } catch (EMException e) {
	                // The GF suffix only refines the log message; myBtsType is non-null in this
	                // branch because one of the equals checks matched.
	                EMLogger.logError("could not get ME template file path"+(myBtsType.equals("GF")? " for GF" :""),e);
	            }
	    }
		eacInputLineStatesData = myXMLGeneratorHandler.generateXMLData(templateFilePath);
		for (XMLData data: eacInputLineStatesData) {
			try {
				// Only items that are roots and have no parent are made non-root and put under
				// myParent; all other items keep their own parent and flags.
				if(data.isMyRoot() && (data.getMyParent()==null))
				{
					data.setMyRoot(false);
					data.setMyParent(myParent);
				}
				xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(),data.getMyValue(), data.getMyParent(),
						data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());
			}
			catch (EMException e) {
				// A failure is logged per item and the loop goes on, so one bad item does not drop
				// the rest.
				EMLogger.logError(e.getMessage(), e);
			}
		}
	}
			

	@Override
	public void populateView() throws InterruptedException { 
		EMLogger.logInfo("Populating EAC Input Lines states"); 
		myXMLGeneratorHandler = getMyXMLGeneratorHandler();
		myXMLGeneratorHandler.init(BeanTypeEnum.EAC_INPUT_LINE_STATES_BEAN); 
	}

	// Dev : Updates content on UI thread
	private void updateUI(final String content) {
		Runnable r = new Runnable() {
			public void run() {
				myEACInputSublevelUI.setContent(content);
			}
		};
		EACInputDataSublevelControllerBuilder builderRef = getBuilder();
		builderRef.invokeLater(r);
	}

	@Override
	public void dispose() {
		// The base dispose decrements the shared counter; when the last controller is disposed, it
		// clears the shared EAC data and builder.
		super.dispose();
		if (null != myEACInputSublevelUI) {
			myEACInputSublevelUI.dispose(); //tell the UI to unregister herself from it's listeners etc
			myEACInputSublevelUI = null;
		}
		if (null != myColIdentifiers) {
			myColIdentifiers.clear();
			myColIdentifiers = null;
		}

		if (null != myRowData) {
			myRowData.clear();
			myRowData = null;
		}
		myReportFormatter = null;
	}
		
	@Override
	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_EACINPUTS_LEVEL);
		
	}

	@Override
	public String fetchFormattedData() {
		if(null != myEACInputSublevelUI) { //NOPMD
			EMLogger.logMethodExit();
			// Formats only when the UI exists, using column identifiers and rows that dispose
			// clears.
			return myReportFormatter.getTabularText(myColIdentifiers, myRowData, 10).toString();
		}
		return "";
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		String newLine = System.getProperty("line.separator");
		if(null != myEACInputSublevelUI) { //NOPMD
			EMLogger.logMethodExit();
			// Puts the header from fetchHeader above the data and wraps both in the platform line
			// separator.
			return newLine + myHeader + newLine + formattedData + newLine;
		}
		return "";
	}
        
        @Override
        public String getProgressIndicationText() {
            // Returns a message from the resource bundle as the progress text, unlike the duplexer
            // controller, which returns null.
            return EMResourceBundle.getMessage(ResourceBundleType.EAC_INPUTS_INFORMATION);
        }
}
