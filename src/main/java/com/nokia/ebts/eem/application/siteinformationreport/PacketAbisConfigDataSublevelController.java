package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * <code>PacketAbisConfigDataSublevelController</code> is responsible for SCTP Parameters, UDP related
 * parameters which are the part of Packet Abis configuration Data from SCF
 * of the Site Information Report
 */

public class PacketAbisConfigDataSublevelController extends PacketAbisConfigDataDataSublevelController {

    private SiteInfoContentUI myPAConfigSublevelUI = null;    
    private ReportFormatter myReportFormatter = null;
    private ArrayList myColIdentifiers  = null;
    private ArrayList myRowData =  null;
    private String myHeader;
    
    private ArrayList mySubLevelCtrls = null;
    private String myBtsType;
    private String myParent = "Site_Information_Report";
         private PacketAbisConfigDataDataSublevelControllerBuilder  sublevelControllerBuilder;
         public static BTSCONFDATASublevelcontroller myPAConfigDataObj = null;
    private static boolean myMIVVersion;

	/**
     * Default Consturctor
     */
    public PacketAbisConfigDataSublevelController() {
	sublevelControllerBuilder = getBuilder();
	
    }
    
    public PacketAbisConfigDataSublevelController(String inBtsType) {
    	sublevelControllerBuilder = getBuilder();
    	myBtsType = inBtsType;
    }
    
    public PacketAbisConfigDataSublevelController(String inBtsType, SubLevelController paConfig) {
    	sublevelControllerBuilder = getBuilder();
    	myBtsType = inBtsType;
    	// This writes a static field, so every instance shares the last value passed in. The cast
    	// throws ClassCastException if paConfig is not a BTSCONFDATASublevelcontroller.
    	myPAConfigDataObj = (BTSCONFDATASublevelcontroller)paConfig;
    }
    
    /**
     * Builder Constructor for JUnit Testing
     */
    public PacketAbisConfigDataSublevelController(String inBtsType,
	    PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
	// The injected builder is kept in the field that populateView reads, so the sublevel
	// controllers come from inBuilder.
	super(inBuilder);
	sublevelControllerBuilder = inBuilder;
	myBtsType = inBtsType;
	
    }

    public String getPrintData() {
	return getSaveDataInText();
    }
    
    /**
     * This method creates the UI for the Packet Abis configuration level and returns it
     */
    public JComponent launchUI() {
	    // The UI is created only on the first call and starts with empty content. Later calls
	    // return that same instance until dispose clears it.
	    if(myPAConfigSublevelUI == null){
		myPAConfigSublevelUI = getBuilder().getSIRContentUI(SiteInfoConstants.NAME_Packet_Abis_PROP_LEVEL, false, null);
		myPAConfigSublevelUI.setContent("");
	    }
	return myPAConfigSublevelUI;
    }

    /**
     * This Method is used for doing expand function on the UI . 
     * It sets the Flag for UI to visible state.
     * 
     */
	public void expandNode() {
		// Before launchUI has run there is no UI, and expand does nothing.
		if (myPAConfigSublevelUI != null)
		{
		 	if(!myPAConfigSublevelUI.isContentVisible()){
		 		myPAConfigSublevelUI.setContentVisible(true);
		 	}		
		}
 	} 

	
	/**
	 * This Method is used for doing collapsing function on the UI . 
	 * It sets the Flag for UI to invisible state.
	 * 
	 */
	public void collapseNode() {
		// Before launchUI has run there is no UI, and collapse does nothing.
		if (myPAConfigSublevelUI != null)
		{
		 	if(myPAConfigSublevelUI.isContentVisible()){
		 		myPAConfigSublevelUI.setContentVisible(false);
		 	}		
		}
 	}
    
    /**
     * This method saves the Packet abis data to xml
     */
    public void saveDataInXML(XMLFramework xmlRef) {
	EMLogger.logMethodEntry();
	// A null reference is logged and ignored, so nothing is written.
	if(null == xmlRef) {
	    EMLogger.logError("Null received as XMLFramework reference");
	    return;
	}
	
	try {
		// This is the same mode test as in populateView. Once populateView has gone past it,
		// mySubLevelCtrls is built.
		if( (piuType == null) || ( (myModeType != ModeType.PAoPSNMode)&&(myModeType != ModeType.PAoTDMMode)&&(myModeType != ModeType.PAoPSN_relayMode)))
		{
			//PAConfig data is not written in XML for TDM mode
			return;
		}
        

	    xmlRef.makeXMLDataObjectAndAddToList("Packet_Abis_Configuration_Data", null, "Site_Information_Report", null, null, false, true);

	    myParent = "Packet_Abis_Configuration_Data";
    		    
	    
	    // Sublevels are written in the order populateView added them, so changing that order
	    // changes the XML order.
	    int num_of_sublevelControllers = mySubLevelCtrls.size();
	    
	    for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
		    ( (SubLevelControllerInterface)mySubLevelCtrls
			    .get(counter)).saveDataInXML(xmlRef);
	    }
    	
	}catch(EMException exception) {
	    // Any EMException stops the loop, so the sublevels after the failing one are not saved.
	    EMLogger.logError(exception.getMessage(), exception);
	}
    }

    /**
     * This method populates the view of the sublevel controller
     */
    public void populateView() throws InterruptedException {
	EMLogger.logMethodEntry();
	EMLogger.logInfo("Populating Packet Abis configuration Properties");

	// This must run before the mode decision, because it sets the static myMIVVersion that the
	// check below reads.
	isMIVCorrect();

	piuType = getPIUTypeFromObjectData();

	//   if Packet modes (PoPSN or PAoTDM) are used in MIV,
	//   they are not valid, "TDM mode" is used instead.
	if (piuType != null)
	{
		// The mode is read from data only when the MIV supports no default mode type or the PIU is
		// not one of the old types. Otherwise the PIU is forced to TDM.
		if(myMIVVersion || !isOldPiuType(piuType))
		{
			myModeType = getModeType();
		}
		else
		{
			// old PIU type, .. will be in TDM mode
			myModeType = ModeType.TDMMode;			
		}
	}


    // Sublevels are only populated in packet Abis modes
    if( (piuType == null) || ((myModeType != ModeType.PAoPSNMode) && (myModeType != ModeType.PAoTDMMode) && (myModeType != ModeType.PAoPSN_relayMode)))
	{
		// In non-packet modes mySubLevelCtrls is left as it was, which is null on a first call.
		return;
	}
	
	initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
	
	// A new list is built on every call. The order of the adds below sets both population order
	// and XML order.
	mySubLevelCtrls = new ArrayList();

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getSCTPParametersSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getBFDParametersSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getULShappingParametersSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getUDPSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getTrafficToDSCPMappingSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getTrafficSchedulingSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getIPAddressesSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getDSCPToVlanMappingSubLevelControllerInst(myBtsType));
	
	mySubLevelCtrls.add(sublevelControllerBuilder
		.getBackHaulUtilizationSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getCongestionControlSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getCongestionReactionSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getMultiplexingParametersSubLevelControllerInst(myBtsType));
	
	//PS user plane data transport          
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
	  mySubLevelCtrls.add(sublevelControllerBuilder.getPSUplaneMultiplexingParametersSubLevelControllerInst(myBtsType));
	}

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getPacketLossMonitoringSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getPDVParametersSubLevelControllerInst(myBtsType));
	
	mySubLevelCtrls.add(sublevelControllerBuilder
		.getMCPPPSubLevelControllerInst(myBtsType));

	mySubLevelCtrls.add(sublevelControllerBuilder
		.getPPPBundleStatusSubLevelControllerInst(myBtsType));
	
	mySubLevelCtrls.add(sublevelControllerBuilder
		.getMplaneIPAddressSublevelControllerInst(myBtsType));
	
	mySubLevelCtrls.add(sublevelControllerBuilder
		.getVlanIdSublevelControllerInst(myBtsType));
	
	mySubLevelCtrls.add(sublevelControllerBuilder
		.getTXQueueHandlingSubLevelControllerInst(myBtsType));
        
        // This one is fetched without the BTS type.
        mySubLevelCtrls.add(sublevelControllerBuilder.getControlPlaneRemoteIPSubLevelController());

        // DNS server settings are only added when ACM is supported.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
            mySubLevelCtrls.add(sublevelControllerBuilder.getDNSServerSettingsSublevelControllerInst(myBtsType));
        }
	
	//populateView for each sublevel
	invokeSublevelPopulateView();
    }
    
    //Function to populateView for each sublevel
    private void invokeSublevelPopulateView() throws InterruptedException {
		// If populateView returned before building the list, the count stays 0 and no sublevel is
		// populated.
		int num_of_sublevelControllers = 0;
		
		if (mySubLevelCtrls != null) {
		      num_of_sublevelControllers = mySubLevelCtrls.size();
		}
		
		for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
		    ( (SubLevelControllerInterface)mySubLevelCtrls
			    .get(counter)).populateView();
		}
		
    }
    
    /*This function sets the given content on the Packet Abis configuration UI
     */
    private void updateUI(final String content) {
		// setContent is not called directly. It is handed to the builder's invokeLater, so it runs
		// later.
		final Runnable runnable = new Runnable()
		{
		    public void run()
	               {
		    		myPAConfigSublevelUI.setContent(content);
		     }
		};
		
		PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder(); 
		builderRef.invokeLater(runnable);
	}
    
    /* This function disposes all the subLevelCtrls, UI and other data objects used by 
     * Packet Abis configuration sublevel controller
     */
    public void dispose() {
    
    	// Sublevels are disposed first, then super, then this level's own UI and lists. Each field
    	// is nulled, so a second dispose skips it.
    	int num_of_sublevelCtrls=0;
    	if(mySubLevelCtrls != null && !mySubLevelCtrls.isEmpty()){
    		num_of_sublevelCtrls = mySubLevelCtrls.size();
    		
    		for (int counter = 0; counter < num_of_sublevelCtrls; counter++) {
    			( (SubLevelControllerInterface)mySubLevelCtrls
  		    	.get(counter)).dispose();
    		}
    		
    	}
    	
    	super.dispose();
    
    	if(null!=myPAConfigSublevelUI){
    	myPAConfigSublevelUI.dispose();
    	myPAConfigSublevelUI = null;
    	}
    	
    	if(null!=myColIdentifiers){
    	myColIdentifiers.clear();
    	myColIdentifiers = null;
    	}
    	
    	if(null!=myRowData){
    	myRowData.clear();
    	myRowData = null;
    	}
    	
    	myReportFormatter = null;
    	 

    }


	@Override
	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_Packet_Abis_PROP_LEVEL);
		
	}


	@Override
	public String fetchFormattedData() {
		// Formatted text is produced only once the UI has been launched and a report formatter is
		// set. Otherwise the result is "".
		if(myPAConfigSublevelUI != null && myReportFormatter != null){
			EMLogger.logMethodExit();
			return myReportFormatter.getTabularText(myColIdentifiers,
					myRowData, 10).toString();
		}
		return "";
	}


	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		String newLine = System.getProperty("line.separator");
		// The result is the header and data wrapped in line separators, e.g. "\n" + header + "\n"
		// + data + "\n". It is "" if no UI was launched.
		if(myPAConfigSublevelUI != null){
			EMLogger.logMethodExit();
			return newLine+ myHeader+newLine+formattedData+newLine;
		}
		return "";
	}

	/**
	 * This function is used to check whether the MIV supports running without a default mode type
	 * 
	 * @return returns true if it is true else false.
	 */
	
	public boolean isMIVCorrect()
	{
		// The result is kept in a static field, so it is shared by all instances.
		myMIVVersion = CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.NO_DEFAULT_MODE_TYPE);
		return myMIVVersion;
	}
	
	private boolean isOldPiuType(PIUType piutype)
	{
		// E1, FLEXBUS and E1T1 count as old PIU types.
		if ( (piutype == PIUType.TYPE_E1) ||
			 (piutype == PIUType.TYPE_FLEXBUS) ||
			 (piutype == PIUType.TYPE_E1T1) )
		{
			return true;
		}
		return false;
	}
	
	@Override
	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.PACKET_ABIS_CONFIG_DATA_INFORMATION);
	}
}
