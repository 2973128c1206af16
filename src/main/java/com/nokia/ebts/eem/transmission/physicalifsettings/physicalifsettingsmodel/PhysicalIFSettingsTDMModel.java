package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsTDMNavigationButton;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Main Model class for TDM Interfaces psBTS.
 * This class is also responsible for storing Transmission Main Reference
 *
 */
public class PhysicalIFSettingsTDMModel implements PhysicalIFSettingsTDMChangeInterface,
												   PhysicalIFSettingsTDMQueryInterface,
												   PhysicalIFSettingsTDMRegisterInterface {
	
	// Framework state passed at construction
	private EMState emState;
	
	// Holds data whether the Call is generated form Launched Standalone, Commissioning Wizard
	// This data will govern what will be the source of Transmission Main reference
	private ContextType contextType = ContextType.LAUNCHED_STANDALONE;
	
	// Model Builder instance
	private PhysicalIFSettingsTDMModelBuilder builder;
	
	// Collection of Model listeners
	private ArrayList<PhysicalIFSettingsTDMModelListenerInterface> modelListeners;
	
	// Temporary storage for Transmission Main Reference
	private TransmissionBaseController trsBaseController;
	
	private InterfaceModeType ifModeType;
	
	private PhysicalIFSettingsTDMNavigationButton navigationButton;
	
	/**
	 * Constructor which accepts EMState instance and ContextType instance
	 * @param emState
	 * @param contextType
	 */
	public PhysicalIFSettingsTDMModel(EMState emState, ContextType contextType){
		EMLogger.logMethodEntry();
		this.emState = emState;
		this.contextType = contextType;
		builder = new PhysicalIFSettingsTDMModelBuilder();
		// Order matters here. initialize() uses builder and contextType, so both must be assigned
		// first.
		initialize();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Constructor which accepts EMState instance and ContextType instance 
	 * and PhysicalIFSettingsTDMModelBuilder instance
	 * @param emState
	 * @param contextType
	 * @param builder
	 */	
	public PhysicalIFSettingsTDMModel(EMState emState, ContextType contextType, PhysicalIFSettingsTDMModelBuilder builder){
		EMLogger.logMethodEntry();
		this.emState = emState;
		this.contextType = contextType;
		this.builder = builder;
		// This constructor writes no exit log itself, because initialize() writes it.
		initialize();
	}
	
	/**
	 * Initialize all models data members and resources
	 */
	private void initialize(){
		// Create an empty collection of model listeners
		modelListeners = new ArrayList<PhysicalIFSettingsTDMModelListenerInterface>();
		// Obtain TRS main reference
		storeTRSMainReference();
		// Get model data from SCF data model
		initializeModelFromSCFDataModel();
		EMLogger.logMethodExit();
	}

	/**
	 * Stores reference of TransmissionMain based on context type
	 */
	private void storeTRSMainReference(){
		try{
			// Only standalone and commissioning contexts are accepted. Any other context, or an
			// EMException from the repository, ends construction with EMRuntimeException.
			if(contextType == ContextType.LAUNCHED_STANDALONE){
				trsBaseController = builder.getTransmissionMainUIControllerRef();
			}
			else if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
				EMLogger.logInfo("LIF controller initiated in Commissioning wizard");
				// A controller of a different type under this ID raises ClassCastException here.
				trsBaseController = (TransmissionMainCommWizardUIController)builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			}
			else{
				EMLogger.logFatal("Context information not valid");
				throw new EMRuntimeException("Context information not valid");
			}
		}
		catch(EMException eme){
			EMLogger.logFatal("EMException occured" + eme.getMessage(), eme);
			throw new EMRuntimeException("Transmission Main refernce not found in repository.");
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface#initializeModelFromSCFDataModel()
	 */
	public void initializeModelFromSCFDataModel() {
		EMLogger.logMethodEntry();
		
		// The latest SCF model is read through the TRS main reference, so setTransmissionRef
		// changes where later calls read from.
		SCFModelInstanceHandler scfModeHndler = trsBaseController.getSCFModelInstanceHandlerRef();
		SCFDataModel scfDataModel = scfModeHndler.getLatestScfModel();
		LineInterfaceAssociations lifAssociations = builder.getLIFAssociations(scfDataModel);
		
		//Obtain PIU Type
		PIUType  piuType= null;
		// piuType stays null when the SCF model has no TREN object, and listeners then receive
		// null.
		if(scfDataModel.getMyTRScmData().getMyTRENEmo() != null)
		piuType =scfDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
		
		//Load data from the first Interface
		Integer interfaceMin = 1;
		if(piuType == PIUType.TYPE_PWE_E1
		|| piuType == PIUType.TYPE_PWE_E1T1
		|| piuType == PIUType.TYPE_PWE_B_E1
		|| piuType == PIUType.TYPE_PWE_B_E1T1){
			interfaceMin = 1;
		}
		
		//Initialize model with the Line Interface Type
		InterfaceModeType interfaceMode = null;
		try{
			// Interface 1 alone decides the mode stored for all interfaces.
			interfaceMode = lifAssociations.getInterfaceType(InterfaceIDType.getTsc(interfaceMin.toString()));
			setInterfaceMode(interfaceMode);
		}
		catch(EMException eme){
			// On failure the stored mode keeps its previous value, but listeners are still called
			// with a null mode.
			EMLogger.logError("Interface Type is not correct", eme);
		}
		//Load all the data in the UI
		Iterator iterator  = modelListeners.iterator();
		// During construction no listener is registered yet, so this loop does nothing. Only later
		// calls update the UI.
		while(iterator.hasNext()){
			((PhysicalIFSettingsTDMModelListenerInterface)iterator.next()).updateUI(interfaceMode, piuType);
		}
		
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface#setInterfaceMode(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType)
	 */
	public void setInterfaceMode(InterfaceModeType interfaceType) {
		this.ifModeType = interfaceType;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface#getInterfaceMode()
	 */
	public InterfaceModeType getInterfaceMode() {
		return ifModeType;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMRegisterInterface#deRegister(com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMModelListenerInterface)
	 */
	public void deRegister(PhysicalIFSettingsTDMModelListenerInterface modelLisRef) {
		if(modelListeners !=  null){
			// ArrayList.remove takes out only the first match, so a listener added twice stays
			// registered once.
			modelListeners.remove(modelLisRef);
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMRegisterInterface#register(com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMModelListenerInterface)
	 */
	public void register(PhysicalIFSettingsTDMModelListenerInterface modelLisRef) {
		EMLogger.logMethodEntry();
		// Null listeners are ignored but duplicates are not. A listener added twice gets updateUI
		// twice per update.
		if(modelListeners !=  null && modelLisRef != null){
			modelListeners.add(modelLisRef);
		}
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface#handleInterfaceModeChangeAction()
	 */
	public void handleInterfaceModeChangeAction(InterfaceModeType inModeType) {
		// Delegate to TRS main
		trsBaseController.handleInterfaceModeChangeAction(inModeType);
		// The navigation button is optional, and the TRS main edit icon is set either way. The
		// stored interface mode is not changed by this call.
		if(null != navigationButton){
			navigationButton.setE1T1EditIcon(true);
		}
		trsBaseController.setNavigationEditIcon(FunctionalityIDType.E1T1_INTERFACE_SETTINGS);
	}
	
	/**
	 * Updates Line Interface Type and Interface Count based on user selection (E1 or T1).
	 * @param interfaceModeType
	 */
	protected void updateInterfaceMode(InterfaceModeType interfaceModeType){
		EMLogger.logMethodEntry();
		if(interfaceModeType != null){
			
			// Pseudo-wire mode updates interfaces 1 to 4. Every other mode updates 1 to 8.
			int interface_Count = 8;
			if(interfaceModeType == InterfaceModeType.MODE_PSEUDO_WIRE){
				interface_Count = 4;
			}
			
			//Got the SCF Data model instance reference
			SCFModelInstanceHandler scfModeHndler = trsBaseController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = scfModeHndler.getLatestScfModel();
			LineInterfaceAssociations lifAssociations = builder.getLIFAssociations(scfDataModel);
			lifAssociations.updateSCFInstance(scfDataModel);
			
			try{
			// An EMException ends the loop and is logged, not rethrown. Earlier interfaces keep
			// the new settings and later ones stay unchanged.
			for(int i = 1; i<=interface_Count; i++ ){			
				InterfaceIDType ifId = InterfaceIDType.getTsc(Integer.toString(i));

				lifAssociations.setInterfaceType(ifId , interfaceModeType);

				// E1 modes turn CRC on and clear every T1 field, so no T1 value survives a switch
				// to E1.
				if(interfaceModeType == InterfaceModeType.MODE_E1_120 || 
				   interfaceModeType == InterfaceModeType.MODE_E1_75){ 

					lifAssociations.setInterfaceCRCInUse(ifId , InterfaceCRCUsageType.CRC_IN_USE);
					lifAssociations.setInterfaceT1FramingFormat(ifId, null);

					lifAssociations.setInterfaceT1LineCode(ifId, null);
					lifAssociations.setInterfaceT1LIFType(ifId, null);
					
					lifAssociations.setInterfaceT1LineBuildout(ifId, null);
				}
				else if(interfaceModeType == InterfaceModeType.MODE_T1_100){
					//Update the fields to default values
					lifAssociations.setInterfaceCRCInUse(ifId , null);
					
					// The T1 defaults are ESF framing, B8ZS line code, network interface type and
					// 0.0 dB line buildout. CRC is cleared first.
					lifAssociations.setInterfaceT1FramingFormat(ifId, T1FramingFormatType.TYPE_ESF);
					
					lifAssociations.setInterfaceT1LineCode(ifId, T1LineCodeType.TYPE_B8ZS);
					lifAssociations.setInterfaceT1LIFType(ifId, T1InterfaceType.TYPE_NETWORK_INTERFACE);
					
					lifAssociations.setInterfaceT1LineBuildout(ifId, T1LineBuildoutType.TYPE_0_DOT_0_DB);
				}
				else{
					// Modes other than E1 and T1, pseudo-wire included, reach here after their
					// interface type is set, so only the type changes for them.
					EMLogger.logError("Interface type null recvd");
				}
			}
			}catch(EMException eme){
				EMLogger.logFatal("Problem in getting InterfaceIDType TSC or" +
						"setting Line Interface Type at Association", eme);
			}
		}
		else{
			EMLogger.logFatal("NULL interface type recvd");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Builder supplying the model's dependencies; can be replaced through the constructor
	 */
	protected class PhysicalIFSettingsTDMModelBuilder{
		
		/**
		 * Provides Line Interface Association reference
		 * @return LineInterfaceAssociations for the given SCF data model
		 */
		public LineInterfaceAssociations getLIFAssociations(SCFDataModel scfDataModel){
			// A new association object is built on every call, over whichever SCF model is passed
			// in.
			return new LineInterfaceAssociations(scfDataModel);
		}
		
		/**
		 * Provides PhysicalIFSettingsSendFetchRequestInterface reference
		 * @return PhysicalIFSettingsSendFetchRequestInterface
		 */
		public PhysicalIFSettingsSendFetchRequestInterface getTRSResponseProcessorRef(){
			EMLogger.logMethodEntry();
			return TRSSendResponseProcessor.getInstance().getPhysicalIFSettingsSendResponseProcessor();
		}
		
		/**
		 * Gives reference of TransmissionMain
		 * @return TransmissionMainUIController
		 * @throws EMException
		 */
		public TransmissionMainUIController getTransmissionMainUIControllerRef() 
		throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
		
		/**
		 * Gives the wizard UI controller registered for the given ID
		 * @param ID
		 * @return WizardUIControllerInterface
		 * @throws EMException
		 */
		public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException{
			return WizardControllerRepository.getUIController(ID);
		}
		
		/**
		 * Provides message 
		 * @param resourceBundleType 
		 * @return message text
		 */
		public String getMessage(ResourceBundleType resourceBundleType) 
		throws EMException{
			EMLogger.logMethodEntry();
			String message = "";
			message = TransmissionUtilities.getMessage(resourceBundleType);
			EMLogger.logMethodExit();
			return message;
		}
	}

	/**
	 * Replaces the reference resolved at construction. Later SCF reads and mode change delegation
	 * go to the new controller.
	 */
	public void setTransmissionRef(TransmissionBaseController trsMainRef) {
		EMLogger.logMethodEntry();
		trsBaseController = trsMainRef;
		EMLogger.logMethodExit();
	}

	public void setNavigationButtonRef(
			PhysicalIFSettingsTDMNavigationButton navigationButton) {
		this.navigationButton = navigationButton;		
	}

}
