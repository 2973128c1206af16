/*
 * Shows the plug-in unit's type, product code and serial number, fetches fresh values, and saves
 * or prints them as an XML or text report. launchUI picks one of two panels. It uses the PWE panel
 * only when the TRS mode is PWEMode and the PIU type read from the BTS model is a PWE type, and
 * the plain panel otherwise. A plain fetch reads values from the BTS model, stores them through
 * dumpModel in the shared TRSCommonData singleton and the associations object, then redraws with
 * updateUI. A PWE fetch starts an asynchronous SFP product-info request whose outcome returns
 * through q1FetchOperationCompleteForSFPInformation or commandSendFailed. init must run before any
 * launch or fetch, and every outside lookup goes through the nested builder.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * This class controlls the PIUProperties UI
 */
public class PIUPropertiesUIController implements ControllerInterface,ActionListener, 
    SFPPropertiesTRSSendResponseProcessorInterface,TRSControllerNotify,SFPObjectListener{

	
    /**
     * Plain panel; launchUI creates it lazily, and suspendController or disposeController set it
     * back to null so the next launch builds a new one.
     */
    private PIUPropertiesUI myPIUPropertiesUI = null;
    /**
     * PWE panel; launchPWEUI creates it lazily, and it is cleared the same way as the plain panel.
     */
    private PIUPropertiesPWEUI myPIUPropertiesPWEUI = null;

    /**
     * Supplies every repository lookup, dialog, file and print call; the default constructor makes
     * a new builder, the other constructor takes a supplied one.
     */
    private PIUPropertiesUIControllerBuilder myBuilder = null;
    /**
     * Built in init from the latest SCF model; every reader calls updateSCFInstance first so the
     * PIU type comes from the newest model, not the one held at init.
     */
    private TransmissionMainAssociations myTransmissionMainAssociations = null;
    private TRSCommonData myTRSCommonData = null;
    private TransmissionMainUIController myTRSMainController = null;
    private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
    /**
     * Copy of the main controller's SFP-module existence, refreshed in init, in launchPWEUI and by
     * each notifySFP call; it gates the SFP fetch on the Fetch button and the panel's SFP display.
     */
    private boolean isSFPModuleDetected;
    /**
     * Set only by launchPWEUI just before its automatic SFP fetch and cleared by the completion
     * callback or by the first failure; while true, commandSendFailed returns without a popup.
     */
    private boolean isFetchForFirstTime;
    
    /**
     * State handed to init; setButtonsDisableInSnapshot compares only against SNAPSHOT.
     */
    private EMState myEMState = null;
    /**
     * Created in init, so it is null before then; createNavigationButton, clearSelection and
     * setSelection all check for that.
     */
    private PIUPropertiesNavigationButton myPIUPropertiesNavigationButton;

    /**
     * Default Constructor
     */
    public PIUPropertiesUIController() {
        // Default construction uses the inner builder, which reaches real repositories, dialogs
        // and files.
        myBuilder = new PIUPropertiesUIControllerBuilder();
        
    }

    /**
     * Lets a caller supply the builder that every external call in this controller goes through.
     */
    public PIUPropertiesUIController(PIUPropertiesUIControllerBuilder builder) {
        myBuilder = builder;
    }

    /**
     * Dispatches on the Swing name of the source component, not on the action command; the cast
     * assumes every source wired to this listener is a JComponent.
     */
    public void actionPerformed(ActionEvent e){
        if (e == null){
            EMLogger.logError("Action event is null received");
            return;
        }
        // Reaching this line needs a non-null source whose name is set, because the comparisons
        // below are called on that name.
        JComponent component = (JComponent)e.getSource();
        String source =  component.getName();
        
        // Fetch takes the SFP path only when both the mode and the PIU type are PWE. If reading
        // the PIU type throws, piu stays false and the plain fetch runs. In the PWE case without a
        // detected SFP module, pressing Fetch does nothing.
        if(source.equals("Fetch")){
            boolean piu = false;
			try {
				piu = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			} catch (EMException e1) {
				EMLogger.logError("Exception in getting piu from application", e1);
			}
            if ((TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode) && (piu)){
                if (isSFPModuleDetected)
                    fetchSFPProperties();
            } else{ 
               fetchProperties();
            }
        } else if(source.equals("Save")){
            saveProperties();
        } else if(source.equals("Print")){
            printProperties();
        }else if(source.equals("PIUProperties")){
        	// Relaunches the Properties view through the main controller, which calls back into
        	// launchUI with PROPERTIES.
        	myTRSMainController.launchUI(MenuItemIdTSC.PROPERTIES);
        }else{
            // Any name other than Fetch, Save, Print or PIUProperties is only logged.
            EMLogger.logError("Default case of actionPerformed");
        }
    }

    /**
     * Updates the SFP flag and the PWE panel's presence display, then fetches SFP data at once
     * when a module has just appeared on a PWE PIU in PWE mode. A removal (false) only updates the
     * flag and the panel.
     */
    public void updateSFPModuleDetection(boolean isDetected){
        isSFPModuleDetected = isDetected;
        if(myPIUPropertiesPWEUI !=  null){
            myPIUPropertiesPWEUI.updateUIforSFPModulePresence(isDetected);
        }
        PIUType PIUType = TransmissionUtilities.getPIUTypeFromBTSModel();
        
        ModeType modeType = TRSCommonData.getInstance().getTrsModeType();
        boolean isPIUTypePWE = false;
		try {
			isPIUTypePWE = TransmissionUtilities.isPIUTypePWE(PIUType);
		} catch (EMException e) {
			EMLogger.logError("PIU not detected", e);
			// On a PIU lookup failure the flag and panel are already updated; only the automatic
			// fetch is skipped.
			return;
		}
        if (isDetected && isPIUTypePWE && modeType == ModeType.PWEMode) {
            fetchSFPProperties();
        }
    }
    
    public void showF1Help(){
    }
    
    /**
     * Releases both panels and unhooks from the main controller. The plain panel is cleared
     * through builder.invokeLater, which runs inline on the event thread and otherwise blocks in
     * invokeAndWait. The PWE panel is cleared directly on the calling thread. Because of the
     * else-if chain, a single call clears at most one of the two panels.
     */
    public EMGeneralConstants disposeController() {
        if (myPIUPropertiesUI != null ) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        myPIUPropertiesUI.removeAll();
                        myPIUPropertiesUI = null;
                    }
                }
            };
            myBuilder.invokeLater(r);
        } else if(myPIUPropertiesPWEUI != null) {
            myPIUPropertiesPWEUI.removeAll();
            myPIUPropertiesPWEUI = null;
        } else {
            EMLogger.logInfo("PIUPropertiesUI is already Null");
        }
        // Deregistering stops notifySFP callbacks that would otherwise reach a disposed
        // controller.
        if(myTRSMainController!=null){
            myTRSMainController.deregisterSFPListener(this);
        }
        // Dropping these references means a later use of this controller needs init to run again.
        myTransmissionMainAssociations = null;
        myTRSCommonData = null;
        EMLogger.logInfo("PIUPropertiesUIController disposed");
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }
    public ControllerId getControllerID() {
        return ControllerId.TRANSMISSION_PIUPROPERTIESUICONTROLLER_ID;
    }
    /**
     * Order matters. The main controller is fetched first because the SCF model handler and the
     * SFP existence both come from it, and the associations are built from that handler's latest
     * model. Registration as SFP listener comes last, once the state notifySFP touches is in
     * place. If the controller lookup throws, init stops and nothing after it is set.
     */
    public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        myEMState = state;
        myTRSMainController = myBuilder.getTxMainUIControllerInstance();
        mySCFModelInstanceHandler = myTRSMainController.getSCFModelInstanceHandlerRef();
        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        myTransmissionMainAssociations = new TransmissionMainAssociations(scfModel);
        myTRSCommonData = TRSCommonData.getInstance();
        isSFPModuleDetected = myTRSMainController.getSFPModuleExistence();
        myPIUPropertiesNavigationButton = new PIUPropertiesNavigationButton(this);
        myTRSMainController.registerSFPListener(this);
    }
    @Override
    public boolean isBlockingAllowed(){
    	return false; 
    }
    /**
     * Never vetoes a state change; every transition is allowed.
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger){	
		return EMStateTransition.ALLOWED;
    }
    /**
     * Only the PROPERTIES menu item yields components; any other item returns null. When both the
     * mode and the PIU type are PWE, the work goes to launchPWEUI. Otherwise the plain panel is
     * created once, filled from the model, and its fetch button is disabled in snapshot state. An
     * EMException from the PIU type check is logged and null is returned.
     */
    public JComponent[] launchUI(MenuItemIdTSC param) {
        if(param ==  MenuItemIdTSC.PROPERTIES){
            try{
                if((TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode) &&
                        (TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel()))){
                     return launchPWEUI(param);
                }
                if (myPIUPropertiesUI == null ) {
                    myPIUPropertiesUI = 
                            myBuilder.getPIUPropertiesUIInstance(this);
                }
                updateUI();
                JComponent[] components = {myPIUPropertiesUI};
                setButtonsDisableInSnapshot();
                return components;
            }catch(EMException e){
                EMLogger.logError(e.getStackTrace().toString(),e);
                return null;
            }
        } 
        return null;
	}

    /**
     * Only SNAPSHOT disables the fetch button; any other state leaves the button as the panel
     * created it.
     */
    private void setButtonsDisableInSnapshot() {
        if (myEMState == EMState.SNAPSHOT ) {
            myPIUPropertiesUI.getPlatyFetchBtn().setEnabled(false);
        }
    }

    /**
     * The launch context is ignored; both overloads behave the same.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext){
    	return launchUI(menuItem);
    }
    
    /**
     * The SFP existence is re-read from the main controller because it may have changed while this
     * view was closed. The fetch starts before the panel exists on a first launch, so
     * fetchSFPProperties then skips the progress indication. isFetchForFirstTime keeps a failure
     * of this automatic fetch from raising a dialog. The panel is then created once, refreshed and
     * shown with the current SFP presence.
     */
    public JComponent[] launchPWEUI(MenuItemIdTSC param) {
        isSFPModuleDetected = myTRSMainController.getSFPModuleExistence();
        if (isSFPModuleDetected) {
            isFetchForFirstTime = true;
            fetchSFPProperties();
        }
            if (myPIUPropertiesPWEUI == null) {
            myPIUPropertiesPWEUI = myBuilder.getPIUPropertiesPWEUIInstance(this);
            }
            myPIUPropertiesPWEUI.updatePWEUI();
        myPIUPropertiesPWEUI.updateUIforSFPModulePresence(isSFPModuleDetected);
        JComponent[] components = {myPIUPropertiesPWEUI};
        return components;
    }
        
    public void setState(EMState state) {
	}
    /**
     * Clears whichever panel exists (the plain one first) on the calling thread. Unlike
     * disposeController, it keeps the associations, the common data and the SFP listener
     * registration, so a later launchUI can rebuild the panel without init.
     */
    public void suspendController() {
        if(myPIUPropertiesUI!=null){
            myPIUPropertiesUI.removeAll();
            myPIUPropertiesUI =null;
        }else if(myPIUPropertiesPWEUI!=null){
            myPIUPropertiesPWEUI.removeAll();
            myPIUPropertiesPWEUI = null;
        }else{
            EMLogger.logInfo("PIUPropertiesUI is already Null");
        }
	}
    
    
    /**
     * Points the associations at the latest SCF model and then writes the PIU type into them. A
     * null type is stored as TYPE_UNKNOWN. A failure of setPiuType is only logged, and the data is
     * still stored.
     */
    public void dumpModel(PIUType piuType, PIUData piuData){
        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        myTransmissionMainAssociations.updateSCFInstance(scfModel);
        if(piuType != null){
            try {
                myTransmissionMainAssociations.setPiuType(piuType);
            } catch (EMException e) {
                EMLogger.logError("Exception in setting PIU Type in TransmissionMainAssociations", e);
            }
        } else{
            try {
                myTransmissionMainAssociations.setPiuType(PIUType.TYPE_UNKNOWN);
            } catch (EMException e) {
                EMLogger.logError("Exception in setting PIU Type in TransmissionMainAssociations", e);
            }
            EMLogger.logError("piuType is Null received");
        }

        // A null piuData is stored as well, which makes updateUI show "Unknown" for both product
        // ID and serial number.
        if(piuData != null){
            myTRSCommonData.setPiuData(piuData);
        }else{
            myTRSCommonData.setPiuData(piuData);
            EMLogger.logError("piuData is Null received");
        }
    }
    /**
     * Reads the type from the refreshed associations and the PIU data from the shared singleton,
     * and pushes them into the plain panel, so the plain panel must already exist. With no PIU
     * data, both fields show the literal "Unknown".
     */
    public void updateUI(){

        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        myTransmissionMainAssociations.updateSCFInstance(scfModel);
        PIUType piuType = myTransmissionMainAssociations.getPiuType();
        EMLogger.logInfo("PIU Type:" + piuType.getDisplayString());
        myPIUPropertiesUI.setPIUType(piuType.getDisplayString() );
        PIUData piuData = myTRSCommonData.getPiuData();
        if(piuData != null){
            EMLogger.logInfo("Found PIUData");
            String serialNo = piuData.getProductSerialNumber();
            String productId = piuData.getProductCode();

            myPIUPropertiesUI.setProductID(productId);
            myPIUPropertiesUI.setSerialNumber(serialNo);
        }else{
            EMLogger.logError("PIU Data found null");
            String serialNo ="Unknown";;
            String productId = "Unknown";

            myPIUPropertiesUI.setProductID(productId);
            myPIUPropertiesUI.setSerialNumber(serialNo);
        }
    }
    
    /**
     * Fills the save dialog with the configured report directory and a default name made from the
     * BCF id and "TRS_PIU_Properties". On approval, it stores the chosen directory in the config
     * (a failure there is only logged) and writes XML or text according to the selected filter.
     * Any EMException shows an error popup whose message starts with the chosen path, or with
     * "null" if the failure came before a file was chosen.
     */
    private void saveProperties() {
        String selectedFile = null;
        try {
            BTSModelInterface btsModelDispatcher = (BTSModelInterface)myBuilder.getBTSModelDispatcherInstance();
            // The BTS model dispatcher is cast to BTSModelInterface only to read the BCF id used
            // in the default file name.
            String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
            EMFileChooser chooser = myBuilder.getFileChooserInstance();
           	chooser.setDialogTitle(TransmissionUtilities
            			.getMessage(ResourceBundleType.SAVE_PROPERTIES_DIALOG_TITLE));
            String currDir = null;
            currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_PIU_PROPERTIES);
            File currDirFile = new File(currDir);
            chooser.setCurrentDirectory(currDirFile);
            EMLogger.logInfo(" DefaultSavePath is: " + currDir);
            String defaultFilename = SaveFileUtil.generateFileName(bcfId,"TRS_PIU_Properties");
            File defaultFile = new File(defaultFilename);
            chooser.setSelectedFile(defaultFile);
            EMLogger.logInfo("Generated file name ="+ defaultFilename);
            int retval = chooser.showSaveDialog(Popup.getOwner());
            EMLogger.logInfo("Value returned by save Properties dialog: " + retval);
            if (retval == JFileChooser.APPROVE_OPTION) {
                try {
                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_PIU_PROPERTIES, 
                                                  chooser.getCurrentDirectory().getAbsolutePath());
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(),e);
                }
                selectedFile = chooser.getSelectedFile().getPath();
                EMLogger.logInfo("Selected file to save: "+ selectedFile);
                String desc = chooser.getFileFilter().getDescription().trim();
                // The XML branch needs the selected filter's trimmed description to equal this
                // text exactly; every other description, the TXT filter's included, falls through
                // to text output.
                if(desc.equals("XML Files (.xml)")) {
                    // The extension is appended only when missing: "report" under the XML filter
                    // becomes "report.xml", while "report.xml" is kept as is.
                    if(!(selectedFile.endsWith(".xml"))) {
                        selectedFile += ".xml";
                    }
                    saveAsXml(selectedFile);
                } else {
                    if(!(selectedFile.endsWith(".txt"))) {
                        selectedFile += ".txt";
                    }   
                    saveAsTxt(selectedFile);
                    
                }
            } else {
                EMLogger.logInfo("User has clicked cancel to saveProperties");
            }
        } catch (EMException e) {
            EMLogger.logError("Exception in saving Properties :" + e,e);
            String alartTitle = TransmissionUtilities.
                getMessage(ResourceBundleType.POPUP_PROPERTIES_DIALOG_TITLE);
            String message = selectedFile +" " + e.getMessage();
            String dialogTitle = TransmissionUtilities.
                getMessage(ResourceBundleType.POPUP_SAVE_TITLE);
            try {
                myBuilder.showPopupDialog(alartTitle, message, dialogTitle);
            } catch (EMException exc) {
                EMLogger.logError("Exception in showing popup message" + exc.getMessage(),exc);
            } 
        }
    }


    /**
     * Builds the XML report in tree form, each node naming its parent by tag.
     * PIU_Properties_Report is the root and holds Timestamp and Report (with a Name attribute).
     * Report holds PIUType, ProductID, SerialNumber and, when the SFP conditions hold, an
     * SFP_Properties_Report subtree. Each parent is added before the nodes that name it, and the
     * file is written only by the final writeDataToXML call. Stored PIU data must be non-null.
     */
    private void saveAsXml(String selectedFile) throws EMException {
        XMLFramework myWriter = null;
        EMLogger.logInfo("XML file path Received: " + selectedFile);
        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        myTransmissionMainAssociations.updateSCFInstance(scfModel);
        PIUType piuType = myTransmissionMainAssociations.getPiuType();
        PIUData piuData = myTRSCommonData.getPiuData();
        String serialNo = piuData.getProductSerialNumber();
        String productId = piuData.getProductCode();
        
        myWriter =  myBuilder.getFrameworkInstance(selectedFile);
        myWriter.makeXMLDataObjectAndAddToList("PIU_Properties_Report",null, null , null, null, true,true);
        
        String date = null;
        Date rightNow = new Date();
        // Day, abbreviated month, four-digit year and 24-hour time, formatted with the default
        // locale at the moment of saving.
        DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        date = df.format(rightNow);
        myWriter.makeXMLDataObjectAndAddToList("Timestamp",date.toString(), "PIU_Properties_Report", null, null, false,false );
        
        HashMap attribType = new HashMap();
        attribType.put("Name", "Transmission PIU Properties");
        myWriter.makeXMLDataObjectAndAddToList("Report",null, "PIU_Properties_Report", attribType, null, false ,true );
        
        myWriter.makeXMLDataObjectAndAddToList("PIUType",piuType.getDisplayString(),"Report", null,null,false, false);
        myWriter.makeXMLDataObjectAndAddToList("ProductID",productId,"Report", null,null,false, false);
        myWriter.makeXMLDataObjectAndAddToList("SerialNumber",serialNo,"Report",null,null,false, false);
        
        // The SFP section needs all three conditions: a PWE PIU type, PWE mode and an SFP module
        // reported by the main controller. Its values come from the SFPProductInfo cached in
        // TRSCommonData by the last SFP fetch.
        if(TransmissionUtilities.isPIUTypePWE(piuType) && 
                TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode && 
                myTRSMainController.getSFPModuleExistence()){
            SFPProductInfo sfpData = TRSCommonData.getInstance().getSFPProductInfo(); 
            myWriter.makeXMLDataObjectAndAddToList("SFP_Properties_Report",null,"Report", null,null,false, true);
            myWriter.makeXMLDataObjectAndAddToList("VendorName",sfpData.getVendorName(),"SFP_Properties_Report", null,null,false, false);
            myWriter.makeXMLDataObjectAndAddToList("PartNumber",sfpData.getPartNumber(),"SFP_Properties_Report", null,null,false, false);
            myWriter.makeXMLDataObjectAndAddToList("RevisionInfo",sfpData.getRevisionInfo(),"SFP_Properties_Report", null,null,false, false);
            myWriter.makeXMLDataObjectAndAddToList("ComplianceCode",sfpData.getComplianceCode().getComplianceCodeString(),
                    "SFP_Properties_Report",null,null,false, false);
            myWriter.makeXMLDataObjectAndAddToList("ConnectorType",sfpData.getConnectorType().getConnectorTypeString(),
                    "SFP_Properties_Report", null,null,false, false);
            myWriter.makeXMLDataObjectAndAddToList("VendorSerialNumber",sfpData.getVendorSerialNumber(),
                    "SFP_Properties_Report", null,null,false, false);
        }
        myWriter.writeDataToXML(); 
        EMLogger.logInfo("XML Write operation success");
        
        
	}

    /**
     * Writes the same content as the XML report as plain text, using the platform line separator.
     * printProperties reuses it to produce its temporary file. Stored PIU data must be non-null.
     */
    private void saveAsTxt(String selectedFile) throws EMException {
        EMLogger.logInfo("Text file path Received: " + selectedFile);
        StringBuffer textData = new StringBuffer();
        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        myTransmissionMainAssociations.updateSCFInstance(scfModel);
        PIUType piuType = myTransmissionMainAssociations.getPiuType();
        PIUData piuData = myTRSCommonData.getPiuData();
        String serialNo = piuData.getProductSerialNumber();
        String productId = piuData.getProductCode();
        textData.append("   ******* PIU Properties Report ********");
        textData.append(System.getProperty("line.separator"));
        textData.append(System.getProperty("line.separator"));
        
        String date = null;
        Date rightNow = new Date();
        DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        date = df.format(rightNow);
        textData.append("Time: " + date.toString());
        textData.append(System.getProperty("line.separator"));
        
        textData.append("   ******* Transmission PIU Properties ********");
        textData.append(System.getProperty("line.separator"));
        textData.append(System.getProperty("line.separator"));
        textData.append("   PIU Type: " + piuType.getDisplayString());
        textData.append(System.getProperty("line.separator"));
        textData.append("   Product ID: " +productId );
        textData.append(System.getProperty("line.separator"));
        textData.append("   Serial Number: " +serialNo);
        textData.append(System.getProperty("line.separator"));
        textData.append(System.getProperty("line.separator"));
        textData.append(System.getProperty("line.separator"));
        // Same three-part condition as the XML report, so both formats include the SFP block in
        // the same cases.
        if(TransmissionUtilities.isPIUTypePWE(piuType) && 
                TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode && 
                myTRSMainController.getSFPModuleExistence()){
            SFPProductInfo sfpData = TRSCommonData.getInstance().getSFPProductInfo();
            textData.append("   ******* SFP Properties Report ********");
            textData.append(System.getProperty("line.separator"));
            textData.append("   Vendor Name: " + sfpData.getVendorName());
            textData.append(System.getProperty("line.separator"));
            textData.append("   Part Number: " + sfpData.getPartNumber());
            textData.append(System.getProperty("line.separator"));
            textData.append("   Revision Info: " + sfpData.getRevisionInfo());
            textData.append(System.getProperty("line.separator"));
            textData.append("   Compliance code: " + sfpData.getComplianceCode().getComplianceCodeString());
            textData.append(System.getProperty("line.separator"));
            textData.append("   Connector Type: " + sfpData.getConnectorType().getConnectorTypeString());
            textData.append(System.getProperty("line.separator"));
            textData.append("   Vendor Serial Number: " + sfpData.getVendorSerialNumber());
            textData.append(System.getProperty("line.separator"));
            textData.append(System.getProperty("line.separator"));
            textData.append(System.getProperty("line.separator"));
        }
        
        // The whole report is built in memory and handed to the builder in one call, so a failure
        // leaves no partly built text from this method.
        myBuilder.saveTxtFile(selectedFile, textData);
		EMLogger.logInfo("File written successfully in text format");
        
    }
    /**
     * Writes the text report to a temporary file supplied through Print, sends that file to the
     * printer and then deletes it. The delete runs only when saving and printing both succeed. Any
     * EMException shows a print-failure popup instead.
     */
    private void printProperties() {
        try {
            String tempFile = myBuilder.getTempFile();
            saveAsTxt(tempFile);
			// Printing File
            EMLogger.logInfo("sending file: " + tempFile + " for printing");
            myBuilder.print(tempFile);
			EMLogger.logInfo("Printing complete. Cleaning up..");
			
			File f = new File(tempFile);
			f.delete();
        } catch (EMException ex) {
            EMLogger.logError("Exception in printing Properties :" + ex,ex);
            String alartTitle = TransmissionUtilities.
                getMessage(ResourceBundleType.POPUP_PROPERTIES_DIALOG_TITLE);
            String message = TransmissionUtilities.
                getMessage(ResourceBundleType.POPUP_PROPERTIES_PRINT_DESC);
            String dialogTitle = TransmissionUtilities.
                getMessage(ResourceBundleType.POPUP_PRINT_ALERT_TITLE);
            try {
                myBuilder.showPopupDialog(alartTitle, message, dialogTitle);
			} catch (EMException exc) {
				EMLogger.logError("Exception in showing popup message" + exc.getMessage(),exc);
			} 
        } 
        
    }
    
   
    /**
     * Starts an asynchronous SFP product-info request, passing this controller as the callback.
     * The result arrives later through q1FetchOperationCompleteForSFPInformation or
     * commandSendFailed. A progress indication is shown only when the PWE panel already exists. If
     * the request cannot start, the progress indication is removed at once.
     */
    private void fetchSFPProperties(){
        EMLogger.logInfo("Starting Q1 fetch operation from TRS for SFP Properties");
        TRSSendResponseProcessor processor = 
        		myBuilder.getTRSSendResponseProcessorInstance();
        SFPPropertiesFetchRequestInterface fetchSFPProp = 
            processor.getSFPPropertiesTRSSendResponseProcessor();
        try {
            if(myPIUPropertiesPWEUI !=  null){
                myTRSMainController.showProgressIndication(myBuilder
                		.getMessage(ResourceBundleType.FETCH_PIU_PROPERTIES),
                		FunctionalityIDType.PIUPROPERTIES);
            }   
            fetchSFPProp.fetchSFPProductInfo(this);
        } catch (EMException e) {
            EMLogger.logError("Exception :Can't initiate SFP Properties Fetchprocess :", e);
            myTRSMainController.removeProgressIndication();
        }
        
    }
    /**
     * Synchronous read from the BTS model: index 0 is taken as the product code and index 1 as the
     * serial number. If either the strings or the PIU type is null, the data is stored as null
     * (and a null type as TYPE_UNKNOWN), so the panel shows "Unknown". Both branches refresh the
     * plain panel.
     */
    private void fetchProperties(){
        String[] strings = myBuilder.fetchPIUPropertiesBTSModel();
        PIUType newPIUType = TransmissionUtilities.getPIUTypeFromBTSModel();
        
        if((strings != null) && (newPIUType != null)){
            PIUData newPIUData = new PIUData();
            newPIUData.setProductCode(strings[0]);
            newPIUData.setProductSerialNumber(strings[1]);
            
            dumpModel(newPIUType, newPIUData);
            updateUI();
        } else{
            //Assume that it is Unknown 
            dumpModel(newPIUType, null);
            updateUI();
            EMLogger.logError("Null Properties received from Application subsystem");
        }
    }

    /**
     * Collects every repository lookup, dialog, file, print and singleton access this controller
     * makes, so supplying a different builder through the constructor changes where each comes
     * from. As an inner class, each instance belongs to an enclosing controller.
     */
    protected class PIUPropertiesUIControllerBuilder { 
        
        public PIUPropertiesUIControllerBuilder() {
        };

        /**
         * Looks up the same BTS model dispatcher ID as getBTSModelDispatcherInstance; getPIUType
         * casts the result to SCFModelDispatcherInterface.
         */
        public ControllerInterface getBaseStationUIController() throws EMException {
            return ControllerRepository.
                    getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
        public String[]  fetchPIUPropertiesBTSModel() {
            return TransmissionUtilities.fetchPIUPropertiesBTSModel();
        }

        public void showPopupDialog(String alertString, String messageInfo, String dialogTitle) throws EMException {
            Popup.errorDialog(alertString, messageInfo, dialogTitle);
        }
        /**
         * Reuses the shared chooser from getInstance and registers an XML filter and a TXT filter.
         * With the accept-all filter turned off, saveProperties always sees the description of one
         * of these filters.
         */
        public EMFileChooser getFileChooserInstance() {
        	EMFileChooser jFileChooser = EMFileChooser.getInstance(); 
            CommonFileFilter xmlFilter = new CommonFileFilter
                                    (new String[]{"xml"}, "XML Files");
            jFileChooser.setFileFilter(xmlFilter);
            CommonFileFilter txtFilter = new CommonFileFilter
                                    (new String[]{"txt"}, "TXT Files");
            jFileChooser.setFileFilter(txtFilter);
            jFileChooser.setAcceptAllFileFilterUsed(false);
            return jFileChooser;
        }
        public void saveTxtFile(String fileName, StringBuffer data) throws EMException {   
            SaveFileUtil.saveTxtFile(fileName, data);
        }

        public ControllerInterface getBTSModelDispatcherInstance() throws EMException {
            return ControllerRepository.
                    getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * The cast assumes the repository entry under this ID is the transmission main controller.
         */
        public TransmissionMainUIController  getTxMainUIControllerInstance() throws EMException {
            TransmissionMainUIController mainController =
                (TransmissionMainUIController)ControllerRepository.
                   getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            return mainController;
        }
        public PIUPropertiesUI getPIUPropertiesUIInstance(PIUPropertiesUIController ctrlRef){
           return new PIUPropertiesUI(ctrlRef);
        }
        public PIUPropertiesPWEUI getPIUPropertiesPWEUIInstance(PIUPropertiesUIController ctrlRef){
           return new PIUPropertiesPWEUI(ctrlRef);
        }
        /**
         * Path of a temporary file created through Print; printProperties deletes it after a
         * successful print.
         */
        public String getTempFile() throws EMException {
            return new Print().TempFile();
        }
        /**
         * Initialises the XML writer for the chosen path with a size of two, as the log line
         * reports.
         */
        public XMLFramework getFrameworkInstance(String selectedFile) throws EMException {
            XMLFramework writer =  new XMLFramework();
            final int UNIQUE_PARENT_NODES = 2;
            writer.init(selectedFile, UNIQUE_PARENT_NODES);
            EMLogger.logInfo("init():: HashMap has been initialized with size = "+ UNIQUE_PARENT_NODES);     
            return writer;
        }
        public TRSSendResponseProcessor getTRSSendResponseProcessorInstance(){
            return TRSSendResponseProcessor.getInstance();
        }
        
        public TransmissionMainAssociations getTxMainAssociationsInstance(SCFDataModel scfModel){
            return new TransmissionMainAssociations(scfModel);
        }
        public TRSCommonData getTRSCommonDataInstance(){
            return TRSCommonData.getInstance();
        }
        public TRSSendResponseProcessor getTRSSendProcessorInstance(){
            return TRSSendResponseProcessor.getInstance();
        }

        public GUIServicesInterface getEMUIControllerInstance() throws EMException {
            GUIServicesInterface eMUIController = (GUIServicesInterface)(ControllerRepository.
                    getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID));
             return eMUIController;
        }
        public void print(String tempFile) throws EMException {
            TransmissionUtilities.print(tempFile);
		}
		/**
		 * The empty-string start value is overwritten at once by the lookup result.
		 */
		public String getMessage(ResourceBundleType string) throws EMException {
			String str = "";
            str = TransmissionUtilities.getMessage(string);
            return str;
		}
		public void errorDialog(String alertTitle, String message,
				String dialogTitle)  throws EMException {
				Popup.errorDialog(alertTitle, message, dialogTitle);
		}

        /**
         * Despite its name, this method runs the task synchronously: inline on the event dispatch
         * thread, and through invokeAndWait from any other thread. An interruption or an exception
         * from the task is logged and rethrown as an EMRuntimeException.
         */
        public void invokeLater(Runnable runnableObj){
            if (SwingUtilities.isEventDispatchThread()) {
            	runnableObj.run();             
            } else {
                try {
                    SwingUtilities.invokeAndWait(runnableObj);
                } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    throw new EMRuntimeException(e, "Failed to invokeAndWait ");
                }
            }
        }
		
        /**
         * Saves the directory last chosen in the save dialog, so the next save dialog opens there.
         */
        public void  setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
            ConfigUtil.setConfigValueOfReportFile(key, value);    
        }
        
    }

	/**
	 * Clears the first-fetch flag so later failures raise dialogs again. The PWE panel is redrawn
	 * only if it exists and a module is detected. The progress indication is removed only when
	 * isProgressBarDisplayed reports false.
	 */
	@Override
	public void q1FetchOperationCompleteForSFPInformation() {
        isFetchForFirstTime = false;
		if(myPIUPropertiesPWEUI != null){
			if(isSFPModuleDetected){
				myPIUPropertiesPWEUI.updatePWEUI();
				myPIUPropertiesPWEUI.updateUIforSFPModulePresence(true);
			}
		}
		if(myTRSMainController!=null){
            if(!myTRSMainController.isProgressBarDisplayed()){
                myTRSMainController.removeProgressIndication();
            }
		}
	}

	@Override
	public void stopQ1Operation(boolean userStopped) {
        EMLogger.logInfo("user stopped current q1 operation");
	}
	
	/**
	 * The first failure after launchPWEUI's automatic fetch is consumed silently: the flag is
	 * cleared, and neither the progress indication nor a dialog is touched. Any other failure
	 * removes the progress indication, logs an error event and shows a popup naming the failed
	 * command.
	 */
	@Override
	public void commandSendFailed(String command) {
		EMLogger.logMethodEntry();		
        if(isFetchForFirstTime){
            isFetchForFirstTime = false;
            return;
        }
		
        if (myTRSMainController != null) {
            myTRSMainController.removeProgressIndication();
		}
		String alertTitle=TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message=command+" "+ TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle=TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_TITLE);
		
		// The event text is assembled as failure text 1, alert title, failure text 2 and the
		// command, separated by single spaces.
		String eventString=TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)+
		" "+alertTitle+" "+
		TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)+
		" "+command;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
		
        try {
			myBuilder.errorDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up"+ex.getMessage(),ex);
		}
		EMLogger.logMethodExit();
	}


    
    public void clearEditFlag() {
        
    }

    public void initializeInterfaceFlags(int interface_count)
                                                             throws EMException {
        
    }

    /**
     * Stores the initially fetched PIU data with the type taken from the SCF models; the panel is
     * not redrawn here, so the stored values appear on the next updateUI.
     */
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) { 
        PIUType myPiuType=  getPIUType();        
        dumpModel(myPiuType, fetchedData.getPiuData());
    }
    
    /**
     * Prefers the TRENEmo PIU type in the main controller's latest SCF model. When any link in
     * that chain is null, it falls back to the SCF model held by the BTS model dispatcher, and
     * returns null if that model also lacks the type.
     */
    private PIUType getPIUType() {
        SCFModelInstanceHandler mySCFModelInstacneHandler = 
            myTRSMainController.getSCFModelInstanceHandlerRef();
        if(mySCFModelInstacneHandler != null
        && mySCFModelInstacneHandler.getLatestScfModel() != null
        && mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData() != null
        && mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo()!= null){
           return mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
        }
        
        SCFModelDispatcherInterface  scfModelDispatchRef = null;
        try {
            scfModelDispatchRef = 
                (SCFModelDispatcherInterface)myBuilder.getBaseStationUIController();
        } catch (EMException e) {
            EMLogger.logError("Exception in ProtocolSettingsSCFCommunicator :" + e,e);
        }
        SCFDataModel latestBTSSCFDataModel = scfModelDispatchRef.getSCFModel();
        PIUType myPIUType = null;
        if(( null != latestBTSSCFDataModel ) &&(latestBTSSCFDataModel.getMyTRScmData()!=null)&&(latestBTSSCFDataModel.getMyTRScmData().getMyTRENEmo() != null)){
           myPIUType = latestBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
        }
        return myPIUType;
    }

    public void initializeModelDataFromSCF() {
        
    }

    public void updateUI(MenuItemIdTSC menuItem) throws EMException {
        
    }

    public void updateModel(MenuItemIdTSC menuItem) {
        
    }

    public void nodeSendSuccess() {
    }

	/**
	 * Only stop requests for PIUPROPERTIES are passed on; requests for other functionalities are
	 * ignored.
	 */
	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {
		if(functionalityIdType == FunctionalityIDType.PIUPROPERTIES){
			stopQ1Operation(isUserClicked);
		}
	}

	@Override
	public void update(SCFDataModel scfData) {
		
	}

	/**
	 * Returns null until init has created the navigation button wrapper.
	 */
	@Override
	public NavigationButton createNavigationButton() {
		if(myPIUPropertiesNavigationButton != null){
			return myPIUPropertiesNavigationButton.getNavigationButton();
		}
		return null;
	}

	@Override
	public boolean isErrorExist() {
		return false;
	}
	
	public void clearAllNavigationErrorIcons(){
		
	}

	@Override
	public void clearAllNavigationEditIcons() {
		
		
	}

	@Override
	public boolean isEditIconExist() {
		return false;
	}

	/**
	 * Returns null, so this controller contributes nothing to data prepared for sending.
	 */
	@Override
	public TransmissionSendDataModel prepareModelToSend(
			TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		return null;
	}
    public void fetchDataForSIR( TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest) {
        
    }

    public boolean getUpdatedSCF(SCFDataModel scfData){
        return true;
    }
    public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,EMControllerNotificationsConstants notificationRequest, PIUType piutype){  
        
    }
    public void cancelTimer(){
    }

    /**
     * Only the Properties menu item has a help topic; every other item gets null.
     */
    public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
        if(menuItem == MenuItemIdTSC.PROPERTIES){
            return EMHelpConstants.HELP_TX_PROPERTIES_UI;
        } 
        return null;
    }

    /**
     * Suspends only for the Properties menu item; other items leave both panels alone.
     */
    public void suspendController(MenuItemIdTSC menuItem) {
        if(menuItem == MenuItemIdTSC.PROPERTIES){
            suspendController();
        }
        
    }

    /**
     * Answers for the Properties menu item only; any other item gets null.
     */
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) { 
        if(menuItem == MenuItemIdTSC.PROPERTIES){
            return this;
        }
        return null;
    }
    public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem){
        
    }

    public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
        return null;
    }

    /**
     * The port ID is ignored; any port's presence change is treated as the single SFP module's
     * state.
     */
    public void notifySFP(PortIDType portID, boolean isPresent) {
        updateSFPModuleDetection(isPresent);
    }
    public void compareModelWhenOpenConfig(SCFDataModel tempScfModel){
        
    }
    public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
        
    }

    /*
     * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#isSCFDataValid(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
     */
    public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
        return true;
    }
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC menuItem, SCFDataModel scfDataModel) {
		return null;
	}

	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}
	
	
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed,boolean isQ1portchange) {
		return null;
	}
	
    /*
     * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#clearSelection(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
     */
    public void clearSelection(MenuItemIdTSC activeFunctionality) {
		// Removing the border undoes the highlight that setSelection applies; nothing happens
		// before init creates the button.
		if(activeFunctionality == MenuItemIdTSC.PROPERTIES){
			if(myPIUPropertiesNavigationButton != null){
				myPIUPropertiesNavigationButton.getNavigationButton().setBorder(null);	
			}
		}
    }

    /**
     * Highlights the Properties navigation button with the given border, marks it selected and
     * scrolls the navigation bar to it; this applies only to the Properties item and only after
     * init.
     */
    public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,TransmissionNavigationBarUI navigationBarUI) {
		if(activeFunctionality == MenuItemIdTSC.PROPERTIES){
			if(myPIUPropertiesNavigationButton != null){
				myPIUPropertiesNavigationButton.getNavigationButton().setBorder(myBorder);	
				myPIUPropertiesNavigationButton.getNavigationButton().setSelected(true);
				navigationBarUI.scrollToItem(myPIUPropertiesNavigationButton.getNavigationButton());
			}
		}
        
    }
    

}
