package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * This class has the View instances and the
 * methods to show the information of the
 * Traffic To DSCP Mapping category in the Site Information report
 */
public class TrafficToDSCPMappingSubLevelController 
	extends PacketAbisConfigDataDataSublevelController{
	
	/** myTraffictoDSCPSublevelUI; */
	private SiteInfoContentUI myTraffictoDSCPSublevelUI = null;
	/**  Column Identifier List */
	private ArrayList myColIndentifiers = null;
	/** The property data. */
	private ArrayList myPropertyData = null;
	/** The my header. */
	private String myHeader;
	/** Bts type, e.g. EP, ME, FC or GF */
	private String myBtsType;
	 
	/**
	 * Leaves myBtsType null, so saveDataInXML must not be called on an instance built this way;
	 * the else-if branch dereferences the type.
	 */
	public TrafficToDSCPMappingSubLevelController(){}
	
	/**
	 * Constructor for Traffic To DSCPTable Controller class. 
	 * 
	 * @param inBtsType  Possible values - EP, ME, FC or GF.
	 */
	public TrafficToDSCPMappingSubLevelController(String inBtsType){
		myBtsType = inBtsType;
	}
	
	/**
	 * Constructor for Traffic To DSCPTable Controller class. 
	 * 
	 * @param inBtsType  Possible values - EP, ME, FC or GF.
	 * @param inBuilder inBuilder
	 */
	public TrafficToDSCPMappingSubLevelController(String inBtsType,
			PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		myBtsType = inBtsType;
	}
	
	
	/**
	 * This method saves Traffic to DSCP information to File
	 * in XML SIR.
	 * @param xmlRef -  XMLFramework reference.
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		String templateFilePath ="";
		String logMsg;
		
		PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
		SubLevelControllerBuilder = getBuilder();
		// "EP".equals is null-safe. FC is matched ignoring case, while ME and GF must match
		// exactly. Any other type leaves the path as "".
		if("EP".equals(myBtsType)){
			try{
				// Get the Traffic to DSCP EP template
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.TRAFFIC_DSCP_EP_TEMPLATE);
			}
			catch(EMException e){
				// A lookup failure is only logged. The path stays "" and saving still goes ahead.
				logMsg = "Could not get EP template file path";
				EMLogger.logError(logMsg,e);	
			}		
		}
		else if (myBtsType.equalsIgnoreCase("FC") || "ME".equals(myBtsType) || myBtsType.equals("GF")) {
			try {
				// Get the Traffic to DSCP ME template
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.TRAFFIC_DSCP_ME_TEMPLATE);
			} catch (EMException e) {
				// For a GF site this reads "Could not get ME template file path for GF".
				logMsg = "Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : "");
				EMLogger.logError(logMsg, e);
			}
		}
		
		// Called on every path, including when the template lookup failed or the type was not
		// recognised.
		saveDataInXMLFormat(xmlRef,templateFilePath);
		EMLogger.logMethodExit();
	}
	
	
	@Override
	public String getProgressIndicationText() {
		return null;
	}

	/**
	 * Gets the data which is displayed in the Application
	 * to save in the File.
	 * @return Data which is displayed in the Application
	 */
	 @Override
	 public String getPrintData() {
	    // launchUI must already have run; before that the UI field is null.
	    if (myTraffictoDSCPSublevelUI.isContentVisible()) {	   
	      EMLogger.logMethodExit();
	      return getSaveDataInText();
	    }
	    return ""; //$NON-NLS-1$
	  }
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SiteInfoSubLevelController#launchUI()
	 */
		@Override
		public JComponent launchUI() {
			// if the contents are not yet initialized, initialize it
			if(myTraffictoDSCPSublevelUI == null){
				// The UI is created once and then reused until dispose clears it.
				PacketAbisConfigDataDataSublevelControllerBuilder builderRef =
					              getBuilder();
				myTraffictoDSCPSublevelUI = 
					        builderRef.getSIRContentUI(SiteInfoConstants.NAME_TRAFFIC_DSCP_LEVEL, false,null);				
			}
			return myTraffictoDSCPSublevelUI;
		}

		/*
		 * (non-Javadoc)
		 * @see com.nokia.ebts.eem.application.siteinformationreport.SiteInfoSubLevelController#expandNode()
		 */
		@Override
		public void expandNode() {	
			// Does nothing before launchUI has created the UI.
			if(myTraffictoDSCPSublevelUI!=null)
				myTraffictoDSCPSublevelUI.setContentVisible(true);		
		}

		/*
		 * (non-Javadoc)
		 * @see com.nokia.ebts.eem.application.siteinformationreport.SiteInfoSubLevelController#collapseNode()
		 */
		@Override
		public void collapseNode() {
			if(myTraffictoDSCPSublevelUI!=null)
				myTraffictoDSCPSublevelUI.setContentVisible(false);		
			
		}
	
	/**
	 * This method populate view..
	 */
	@Override
	public void populateView()
	{
	}
	
	/**
	 * Update the UI with the supplied content.
	 * 
	 * @param content
	 *            content to set into the UI
	 */
	private void updateUI(final String content) {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				myTraffictoDSCPSublevelUI.setContent(content);
			}
		};
		PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
		builderRef.invokeLater(runnable);
	}
	
	   
	 /**
	 * Disposes the resources associated with this controller.
	 */
	@Override
	public void dispose() {
	    super.dispose();	 	    
	    // After dispose, the next launchUI builds a fresh UI through the builder.
	    myTraffictoDSCPSublevelUI = null;
	   }
	/**
	 * This method fetches header.
	 */
	@Override
	public void fetchHeader() {
		// Must run before appendFormattedDataToHeader, which passes myHeader to the formatter.
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_TRAFFIC_DSCP_LEVEL);
	}
	
	/**
	 * This method fetches formatted data.
	 * 
	 * @return the string
	 */
	@Override
	public String fetchFormattedData() {
		// Returns empty text until both the UI and the column identifiers exist.
		if (myTraffictoDSCPSublevelUI != null && myColIndentifiers != null) {
			ReportFormatter rptFormatter = getBuilder().getReportFormatter();
			StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(myColIndentifiers, myPropertyData, 5);
			return formattedTxt.toString();		
		} 
		else {
			return "";
		}
	}
	
	/**
	 * This method appends formatted data to header.
	 * 
	 * @param formattedData
	 *            This contains formatted data.
	 * 
	 * @return withHeaderformattedTxt String
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		// Uses the platform separator. On Windows, header "H" gives "\r\n" + formatted text +
		// "\r\n".
		String newLine = System.getProperty("line.separator");
		ReportFormatter rptFormatter = getBuilder().getReportFormatter();
		StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(
						myHeader, true,0, new StringBuffer(formattedData));
		return newLine + withHeaderformattedTxt + newLine;
	}

}
