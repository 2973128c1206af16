package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactory;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import java.awt.Color;
import java.util.StringTokenizer;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionData;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionDataHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.Popup;
import java.awt.event.MouseEvent;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import java.awt.event.ActionEvent;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import java.util.Iterator;
import java.util.Set;
import static com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType.CREATE;
import static com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType.DELETE;
import static com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType.EXIST;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.TreeNodeStateType;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import java.io.File;
import javax.swing.JComponent;
import com.nokia.ebts.eem.scfhandling.scfmodel.CsdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TDMAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapID;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import java.util.Collections;
import java.util.Comparator;
import javax.swing.JFileChooser;
import com.nokia.ebts.eem.commissioning.btscommissioning.CommissioningInformationUI;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationModel;
import com.nokia.ebts.eem.transmission.licensinginterfaces.TrafficModelDataHandlerInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.jalsalor.widgets.navigation.NavigationButton;
import java.awt.event.FocusEvent;
import javax.swing.SwingUtilities;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import javax.swing.border.Border;

/**
 * Controller for the traffic management view of the transmission settings.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface,
		ActionListener,FocusListener,
		CommonPDHAllocationConflictListener, TRSControllerNotify,
		InterfaceSwitchActionListner,NodeOpenSuccessListner {
	private InterfaceIDType mySelectedInterfaceID;
	private AbisType mySelectedAbisSignalType;
	private SignalWidthType mySelectedAbisSignalWidth;
	private EMState myEMState;
	private EMControllerStatesConstants myUIState = EMControllerStatesConstants.SUSPEND;
	private TrafficUI myTrafficUI;
	private TrafficModel myTrafficModel;

	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionBaseController myTrsMainController;
	private TrafficValidation myTrafficValidation;
	private ContextType myContext;
	private TrafficAssociations myTrafficAssoc;
	private LineInterfaceAssociations myLIFAssoc;
	private TrafficUIControllerBuilder myBuilder;
	private boolean[] myEditFlags;
	private boolean myConflictState;

	/**
	 * Static, so these lists are shared by every instance and replaced on each init.
	 */
	private static DefaultListModel myEnableTCHTRXList = null;
	private static DefaultListModel myEnableTRXSIGTRXList = null;
	private static DefaultListModel myEnableEDAPTRXList = null;

	private static final int START_INDEX = 0;
	private static final int END_INDEX = 3;

	private Integer myLicenceCode;

	private TrafficNavigationButton navgationButton;
	

	private BTSObject myBTS;
	/**
	 * Fetches the system module lazily. On failure the error is logged and null is returned, and
	 * the fetch is retried on the next call.
	 */
	public BTSObject getMyBTS()
	{
		if(myBTS==null)
		{
			try {
				BTSModelInterface btsModelInterface = (BTSModelInterface) myBuilder
						.getBTSModelDispatcherInstance();
				BTSObject obj = btsModelInterface.getSystemModule();
				myBTS=obj;

			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}

		return myBTS;
	}
	public void setMyBTS(BTSObject myBTS) {
		this.myBTS = myBTS;
	}


	private AbisTerminationmo myAbisTerminationmo;
	private TransmissionMainAssociations myTrsMainAsso;


	private TRSCommonData myTRSCommonData;

	private AbisProtectionUIController myAbisProtectionUICtrl;
	private AbisTerminationUIController myAbisTerminationCntrRef;

	public TrafficUIController(ContextType context,
			AbisTerminationUIController abisTerCntRef) {
		myContext = context;
		myBuilder = new TrafficUIControllerBuilder();
		myAbisTerminationCntrRef=abisTerCntRef;
	}

	public TrafficUIController(ContextType context,AbisProtectionUIController abisRef, AbisTerminationUIController abisTerCntRef) {
		myContext = context;
		myAbisProtectionUICtrl = abisRef;
		myAbisTerminationCntrRef=abisTerCntRef;
		myBuilder = new TrafficUIControllerBuilder();

	}
	/**
	 * This constructor leaves the Abis protection and termination controller references null.
	 */
	public TrafficUIController(ContextType context,
			TrafficUIControllerBuilder builder) {
		myContext = context;
		myBuilder = builder;
	}



	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
			myEMState = currState;
			BTSModelInterface btsModelInterface = (BTSModelInterface) myBuilder
					.getBTSModelDispatcherInstance();
			BTSObject obj = btsModelInterface.getSystemModule();
			setMyBTS(obj);
			// FSMx system modules use their own TRX limits
			trxsLimit = getTRXCount();
			protectedTrxsLimit = getProtectedTRXCount();
			if(obj instanceof FSMx)
			{
				trxsLimit = getTRXCountFsmx();
				protectedTrxsLimit = getProtectedTRXCountFsmx();
			}


			myBtsParamInfoInterface = btsParamInfoInterface;
			
			// EP launches share the ME class names.
			if(btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.ME || btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.EP)
				myMOClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.ME);
			else			
				myMOClassName = MOClassNameFactory.createMOClassName(btsParamInfoInterface.getLaunchingModeBTSType());
				
				// Must run after trxsLimit is set above, because the list sizes come from it.
				initializeTRXLists();
			if (myContext == ContextType.LAUNCHED_STANDALONE) {
				EMLogger.logInfo("TrafficUI controller initiated in Transmission");

				try {
					myTrsMainController = (TransmissionBaseController) myBuilder
							.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
				} catch (EMException ex) {
					EMLogger.logError(" controller reference not found ",ex);
				}
			} else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
				EMLogger.logInfo("TrafficUI controller initiated in Commissioning wizard");
				myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
						.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			} else {
				// Any context other than standalone or commissioning is rejected, and
				// myTrsMainController stays unset.
				Exception e = new EMException(EMErrorCodes.INVALID_ARGUMENT); //$NON-NLS-1$
				EMLogger.logError("TrafficUI controller initiated by  invalid context ");
				throw new EMRuntimeException(e,
						"Unexpected Parameter passed " + myContext.toString()); //$NON-NLS-1$
			}
			
			// Everything from here on depends on myTrsMainController having been obtained above.
			mySCFHandlingInterface = (SCFHandlingInterface) myBuilder
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			myTrafficValidation=myBuilder.getTrafficValidation();
			mySCFModelInstanceHandler = myTrsMainController
					.getSCFModelInstanceHandlerRef();
			myTrafficAssoc = myBuilder.getTrafficAssociations(mySCFModelInstanceHandler.getLatestScfModel());
			myLIFAssoc = myBuilder.getLineInterfaceAssociations(mySCFModelInstanceHandler.getLatestScfModel());
			myTrafficModel = myTrsMainController.getTrafficModelRef();
			// Eight interfaces, numbered 1 to 8. This call also discards any earlier edit flags.
			initializeInterfaceFlags(8);
			myTrsMainController.getCommonPDHAllocationCtrlRef()
					.addListenerForActiveAllocations(this);
			myTRSCommonData = TRSCommonData.getInstance();
			myTRSCommonData.setSupportedTRXCount(trxsLimit);
			myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
			myTrsMainAsso = new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
			
			// The PWE licence feature applies only to PWE PIU types running in PWE or PWE relay
			// mode. Every other combination uses the local Abis traffic feature.
			PIUType piuType = myTrsMainAsso.getPiuType();
			if(piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1)
			{
				PhysicalIFSettingsAssociations phyAsso = SCFAssociationFactory.getCommandCreatorFactory().getPhysicalIFSettingsAssociations(mySCFModelInstanceHandler.getLatestScfModel());
				if(phyAsso.getPIUModeType() == ModeType.PWEMode || phyAsso.getPIUModeType() == ModeType.PWE_relayMode)
				{
					licenceFeatureName = TRSFeatureName.PWE_ABIS_TRAFFIC;
				}
				else
					licenceFeatureName = TRSFeatureName.LOCAL_ABIS_TRAFFIC;
			}else
				licenceFeatureName = TRSFeatureName.LOCAL_ABIS_TRAFFIC;
		
			// The button is created once and kept across repeated init calls.
			if(navgationButton == null)
			{
				navgationButton = new TrafficNavigationButton(this);
			}
			myTrsMainController.registerInterfaceSwitchActionListner(this);
			myTrsMainController.registerNodeOpenSuccessListener(this);
			// The listener registered above covers nodes opened later. A model that is already
			// loaded is handled here directly.
			if(mySCFModelInstanceHandler.getLatestScfModel()!=null)
		    {
		    	nodeOpenSuccess();
		    }
			
			EMLogger.logMethodExit();


	}

	/**
	 * Rebuilds the shared lists as "TRX1".."TRXn", with n = trxsLimit. For example, a limit of 72
	 * gives TRX1 to TRX72.
	 */
	private void initializeTRXLists() {
		myEnableTCHTRXList = new DefaultListModel<String>();
		myEnableTRXSIGTRXList = new DefaultListModel<String>();
		myEnableEDAPTRXList= new DefaultListModel<String>();
		for(int i=0; i< trxsLimit; i++){
			myEnableTCHTRXList.addElement("TRX"+(i+1));
			myEnableTRXSIGTRXList.addElement("TRX"+(i+1));
			myEnableEDAPTRXList.addElement("TRX"+(i+1));
		}
	}

	/**
	 * Requires init to have run, since navgationButton is used without a null check. The UI
	 * teardown is queued through the builder, while listener removal happens at once.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		myTrafficModel = null;
		if (null != myTrsMainController) {
			myTrsMainController.deregisterInterfaceSwitchActionListner(this);
			myTrsMainController.getCommonPDHAllocationCtrlRef().removeListenerForActiveAllocations(this);
			myTrsMainController.deregisterNodeOpenSuccessListener(this);
		}

		navgationButton.setTrafficErrorIcon(false);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (null != myTrafficUI) {
					myTrafficUI.removeAll();
					myTrafficUI = null;
				}
			}
		};
		 myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	
	/**
	 * Unlike disposeController, this tears down the UI immediately, on the calling thread.
	 */
	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		myUIState = EMControllerStatesConstants.SUSPEND;
		if (null != myTrafficUI) {
			myTrafficUI.removeAll();
			myTrafficUI = null;
		}
		EMLogger.logMethodExit();
	}



	@Override
	public ControllerId getControllerID() {
		return ControllerId.TRANSMISSION_TRAFFICUICONTROLLER_ID;
	}

	/**
	 * Interface numbers are 1-based, so interface 1 uses index 0. Numbers above the array length
	 * are ignored.
	 */
	private void setEditFlag(InterfaceIDType interfaceID) {
		if (null != interfaceID) {
			int interfaceNo = interfaceID.getInt();
			if (interfaceNo <= myEditFlags.length) {
				myEditFlags[interfaceNo - 1] = true;
			}
		}
	}

	/**
	 * The interface and navigation edit icons are set only on the first edit of an interface.
	 * Later edits see the flag already set and do nothing until the flags are cleared.
	 */
	private void setEditIcon(InterfaceIDType interfaceID) {
		if (null == interfaceID) {
			return;
		}
		int interfaceNo = interfaceID.getInt();
		if (!myEditFlags[interfaceNo - 1]) {
			setEditFlag(interfaceID);
			myTrsMainController.setInterfaceEditIcon(interfaceID);
			navgationButton.setTrafficEditIcon(true);
		}
	}

	public void setAllTrafficEditFlag() {
		for (int index = 0; index < myEditFlags.length; index++) {
			myEditFlags[index] = true;
		}
	}
	/**
	 * Replaces the flag array, so every interface starts unedited.
	 */
	@Override
	public void initializeInterfaceFlags(int interfaceCount) {
		myEditFlags = new boolean[interfaceCount];
	}
	public void clearAllTrafficEditFlag() {
		for (int index = 0; index < myEditFlags.length; index++) {
			myEditFlags[index] = false;
		}
	}

	private void clearAllTrafficEditIcon() {

		clearAllTrafficEditFlag();
		myTrsMainController.clearAllInterfacesEditIcons();
		navgationButton.setTrafficEditIcon(false);
	}

	/**
	 * Returns the live array, so a caller's changes affect this controller.
	 */
	public boolean[] getEditFlags() {
		return myEditFlags;
	}
	
	/**
	 * Each column covers two signal positions, so columns 0..3 map to positions 0, 2, 4 and 6. Any
	 * other column is logged and gives null.
	 */
	private SignalPosType columnToPositionMapping(int col) {
		if (col == 0)
			return SignalPosType.SIGNAL_POS_ZERO;
		else if (col == 1)
			return SignalPosType.SIGNAL_POS_TWO;
		else if (col == 2)
			return SignalPosType.SIGNAL_POS_FOUR;
		else if (col == 3)
			return SignalPosType.SIGNAL_POS_SIX;
		else
			EMLogger.logError(" Not a valid column number for PDHFrame.");
		return null;
	}

	/**
	 * Inverse of columnToPositionMapping. A position other than 0, 2, 4 or 6 is logged and gives
	 * -60, which is not a valid column, so callers must check it.
	 */
	private int positionToColumnMapping(SignalPosType position) {
		if (position == SignalPosType.SIGNAL_POS_ZERO)
			return 0;
		else if (position == SignalPosType.SIGNAL_POS_TWO)
			return 1;
		else if (position == SignalPosType.SIGNAL_POS_FOUR)
			return 2;
		else if (position == SignalPosType.SIGNAL_POS_SIX)
			return 3;
		else
			EMLogger.logError("Not a valid column number for PDHFrame");
		return -60;
	}

	/**
	 * Signal positions count from 0 and bit types from 1, so position "2" maps to the bit type for
	 * 3. A null position, or a failed conversion (which is logged), gives null.
	 */
	private BitType convertToBitType(SignalPosType position) {
		BitType bit = null;
		if (position != null) {
			String pos = position.getSignalPosTypeStr();
			try {
				bit = BitType.convertToBitType(Integer.parseInt(pos) + 1);
			} catch (EMException e) {
				EMLogger
						.logError("Exception while getting BitType TSC for :"
								+ (Integer.parseInt(pos) + 1), e);
			}
		}
		return bit;
	}

	/**
	 * Creates an nx64k granularity spanning the given number of timeslots.
	 */
	private PDHGranularityWithN convertToRangeType(int width) {
		PDHGranularityWithN granularity = null;
		granularity = (PDHGranularityWithN) PDHGranularityFactory
			.createPDHGranularity(PDHGranularityType.Granularity_nx64k);
		granularity.setNSize(width);
		return granularity;
	}

	/**
	 * A null width gives a null granularity.
	 */
	private PDHGranularity convertToRangeType(SignalWidthType width) {
		PDHGranularity granularity = null;
		if (width != null) {
			PDHGranularityType type = PDHGranularityType.getTSC(width
					.getSigWidth());
			granularity = PDHGranularityFactory.createPDHGranularity(type);
		}
		return granularity;
	}

	/**
	 * One column per 16 of signal width. For example, a width of "32" gives 2 columns and "64"
	 * gives 4. The width string must parse as an integer.
	 */
	private int calculateNoOfColumns(SignalWidthType width) {
		return Integer.parseInt(width.getSigWidth()) / 16;
	}

	/**
	 * Draws value into a block of noOfRows timeslots by noOfCols columns, starting at (timeSlot,
	 * position). An existing cell value is merged with value by signal type. For example, an
	 * existing "EDAP-1" and a new "EDAP-3" give "EDAP-1,3". A value without '-' is appended whole.
	 */
	private void setValueOfPDHFrame(int noOfRows, int noOfCols, int timeSlot,
			int position, String value, InterfaceModeType mode) {
		EMLogger.logMethodEntry();
		String newValue;

		// T1 frames outside PWE relay mode are shifted by one timeslot
		if( myModeType != ModeType.PWE_relayMode && mode == InterfaceModeType.MODE_T1_100)
			timeSlot = timeSlot - 1;
		for (int row = 0; row < noOfRows; row++) {
			for (int col = 0; col < noOfCols; col++) {
				String existingValue = (String) myTrafficUI
						.getValueATCell(timeSlot + row, position + col);

				if(existingValue != null) {
					if(value.startsWith("OMUSIG") && existingValue.startsWith("TCH")) {
						value = "OMUSIG" + "_" + existingValue;
					} else if(value.startsWith("TRXSIG") && existingValue.startsWith("TCH")) {
						value = "TRXSIG" + "_" + existingValue;
					} else if(value.startsWith("CSDAP") && existingValue.startsWith("CSDAP")) {
						value = "CSDAP" + "_" + existingValue;
					} else if(value.startsWith("E2E") && existingValue.startsWith("CSDAP")) {
						value = "CSDAP";
					} else if(value.startsWith("EDAP") && existingValue.startsWith("EDAP")) {
						int index = value.indexOf('-');
						String newTRXno = value.substring(index+1);
						newValue = existingValue+","+newTRXno;
						myTrafficUI.setValueATCell(newValue, timeSlot + row, position
								+ col);
						continue;
					}
				}
				myTrafficUI.setValueATCell(value, timeSlot + row, position + col);
			}
		}
		EMLogger.logMethodExit();
	}

	

	/**
	 * Counts as allocated only when ID, position, timeslot and width are all present.
	 */
	private boolean isTRXSIGAllocated(AbisSignalAllocationsItem abisSignal) {
		if (null != abisSignal && null != abisSignal.getMyAbisSigID()
				&& null != abisSignal.getMyAbisSigPos()
				&& null != abisSignal.getMyAbisSigTS()
				&& null != abisSignal.getMyAbisSigWidth()) {
			return true;
		}
		return false;
	}

	private boolean isEDAPAllocated(SignalTrxIDType trxid,
			InterfaceIDType interfaceid) {
		// Builds the associations from the latest model on every call.
		TrafficAssociations asso = new TrafficAssociations(mySCFModelInstanceHandler.getLatestScfModel());
		// Compares with ==, so both sides must be the same instance.
		if (asso.getEdapInterfaceID(trxid, myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo()) == interfaceid) {
			return true;
		}
		return false;
	}

	/**
	 * Needs only the signal ID and a traffic timeslot, unlike TRXSIG.
	 */
	public boolean isTCHAllocated(AbisSignalAllocationsItem abisSignal) {
		if (null != abisSignal && null != abisSignal.getMyAbisSigID()
				&& null != abisSignal.getMyAbisTrafficTS()) {
			return true;
		}
		return false;
	}


	private ModeType modeType = ModeType.TDMMode;
	private SCFHandlingInterface mySCFHandlingInterface;
	private PIUType myPIUType;

	private LicensingUtility myLicenceUtilityRef;
	private ModeType myModeType;
	private boolean myConflictsPresentFlag = false;
	private boolean myIsEDAPAutoDeleted;
	private List<Integer> myAllocatedTRXList = new ArrayList<Integer>();
	private List<Integer> myDisabledTRXListForAPLimit = new ArrayList<Integer>();

	/**
	 * Static, so the selection is shared across instances.
	 */
	private static int selectedTCHIndex = -1;
	private static int selectedTRXSIGIndex = -1;

	/**
	 * Holds 72 only until init replaces it with the module's limit.
	 */
	private int trxsLimit = 72;
	/**
	 * Static, so the last init on any instance sets it for all of them.
	 */
	private static int protectedTrxsLimit = 0;

	private boolean isOmusigOnNotInUseInterface = false;
	private boolean isTchAndTrxsigValid = true;

	private List<SystemModuleLimit> mySMBoxList = null;

	BTSParamInfoInterface myBtsParamInfoInterface = null;

	private MOClassName myMOClassName;


	private Map myReferenceSignalList = new HashMap();

	private TRSFeatureName licenceFeatureName = null;
	private boolean isOmusigOutOfUseErrorPresent = false;

	private WizardControllerInterface myWizRef = null;


	private CommonPDHAllocationController myCommonPDHCtrl;
	
	private List<InterfaceIDType> interfacesWithNoReference = new ArrayList<InterfaceIDType>();
	public List<InterfaceIDType> getInterfacesWithNoReference() {
		return interfacesWithNoReference;
	}	

	public Map getReferenceSignalList() {
		return myReferenceSignalList;
	}

	private Map<InterfaceIDType, ReferenceTimeslotsItem> myReferenceSignalsList =
			new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
	private Map<InterfaceIDType, SignalTrxIDType> mySignalTRXIDTypeList = new LinkedHashMap<InterfaceIDType, SignalTrxIDType>();

	private static final String TMN_FILE_EXTENSION = "tmn";


    
    /**
     * This method checks whether the TCH is allocated or not for the specific
     * interface
     *
     * @return isTCHAllocated Returns true if TCHs are allocated else false
     */
    private boolean isTCHAllocated() {
        boolean result = false;
        int noOfItems = 0;
        AbisMappingmo myAbisMappingmo = myTrafficModel
                .getDisplayAbisMappingMo();
        // Refreshed here because the reference-timeslot count below is taken from this object.
        this.myAbisTerminationmo = this.myTrafficModel.getDisplayAbisTerminationMo();

        ArrayList myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
        if (null != myList && !myList.isEmpty()) {
            for (int i = 0; i < myList.size(); i++) {
                ArrayList myAbisSigAllItemsList = (ArrayList) myList.get(i);
                if (null != myAbisSigAllItemsList
                        && !myAbisSigAllItemsList.isEmpty()) {
                    for (int j = 0; j < myAbisSigAllItemsList.size(); j++) {
                        if (null != myAbisSigAllItemsList.get(j)) {
                            AbisSignalAllocationsItem myItem = (AbisSignalAllocationsItem) myAbisSigAllItemsList
                                    .get(j);
                            if (null != myItem && null != myItem.getMyAbisSigID()) {
                                // Any single item with a TCH ends the search with true; otherwise
                                // each item with a non-null signal ID adds one to noOfItems.
                                if (isTCHAllocated(myItem)) {
                                    return true;
                                } else {
                                    noOfItems += 1;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Adds at most one more to the count, because the break stops at the first reference
        // timeslot whose extraSB equals the OMUSIG interface.
        if (null != myAbisTerminationmo.getMyReferenceTimeslotsList()
                    && !myAbisTerminationmo.getMyReferenceTimeslotsList()
                            .isEmpty()) {
                ArrayList refList = myAbisTerminationmo.getMyReferenceTimeslotsList();
                InterfaceIDType omusigInterface = myAbisTerminationmo.getMyOmusigInterface();
                for (int i = 0; i < refList.size(); i++) {
                    ReferenceTimeslotsItem myReferenceTimeslotsItem = (ReferenceTimeslotsItem) refList.get(i);
                    if (null != myReferenceTimeslotsItem
                            && myReferenceTimeslotsItem.getExtraSB().equals(
                                    omusigInterface)) {
                        noOfItems += 1;
                        break;
                    } 
                }
        }

        // Even when no item reports a TCH, the result is true if the count exceeds the number of
        // reference timeslots. For example, 3 items with signal IDs plus 1 OMUSIG match gives 4 >
        // 3 reference timeslots, so true. A null reference list always gives false, and an empty
        // one gives true as soon as any item was counted.
        if(null != myAbisTerminationmo.getMyReferenceTimeslotsList()
            && noOfItems > myAbisTerminationmo.getMyReferenceTimeslotsList().size()) {
            result = true;
        }
        return result;
    }

    /**
     * This method checks whether the TRXSIG is allocated or not for the
     * specific interface
     *
     * @return isTRXAllocated Returns true if TRXSIG's are allocated else false
     */
    private boolean isTRXSIGAllocated() {
        // Same counting rule and same refresh of myAbisTerminationmo as isTCHAllocated(), but each
        // item is checked for TRXSIG instead of TCH.
        boolean result = false;
        int noOfItems = 0;
        AbisMappingmo myAbisMappingmo = myTrafficModel
                .getDisplayAbisMappingMo();
        this.myAbisTerminationmo = this.myTrafficModel.getDisplayAbisTerminationMo();

        ArrayList myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
        if (null != myList && !myList.isEmpty()) {
            for (int i = 0; i < myList.size(); i++) {
                ArrayList myAbisSigAllItemsList = (ArrayList) myList.get(i);
                if (null != myAbisSigAllItemsList
                        && !myAbisSigAllItemsList.isEmpty()) {
                    for (int j = 0; j < myAbisSigAllItemsList.size(); j++) {
                        if (null != myAbisSigAllItemsList.get(j)) {
                            AbisSignalAllocationsItem myItem = (AbisSignalAllocationsItem) myAbisSigAllItemsList
                                    .get(j);
                            if (null != myItem && null != myItem.getMyAbisSigID()) {
                                if (isTRXSIGAllocated(myItem)) {
                                    return true;
                                } else {
                                    noOfItems += 1;
                                }
                            }
                        }
                    }
                }
            }
        }

        if (null != myAbisTerminationmo.getMyReferenceTimeslotsList()
                    && !myAbisTerminationmo.getMyReferenceTimeslotsList()
                            .isEmpty()) {
                ArrayList refList = myAbisTerminationmo.getMyReferenceTimeslotsList();
                InterfaceIDType omusigInterface = myAbisTerminationmo.getMyOmusigInterface();
                for (int i = 0; i < refList.size(); i++) {
                    ReferenceTimeslotsItem myReferenceTimeslotsItem = (ReferenceTimeslotsItem) refList.get(i);
                    if (null != myReferenceTimeslotsItem
                            && myReferenceTimeslotsItem.getExtraSB().equals(
                                    omusigInterface)) {
                        noOfItems += 1;
                        break;
                    }
                }
        }

        if(null != myAbisTerminationmo.getMyReferenceTimeslotsList()
            && noOfItems > myAbisTerminationmo.getMyReferenceTimeslotsList().size()) {
            result = true;
        }
        return result;
    }

    /**
     *
     *This method does the actual function of adding the signal allocations in
     * the PDH frame
     *
     *
     * @param abisSignalsList ArrayList containing the abisSignalsAllocations
     * @param interfaceID InterfaceIDType object containing interface ID of the interface
     */
    private void displayAllocationItem(List abisSignalsList,
            InterfaceIDType interfaceID) {

        int noOfRows = 0;
        int noOfColumns = 0;
        int position = 0;

        String value = null;
        AbisSignalAllocationsItem signal = null;
        SignalTimeSlotType tempTS = null;
        SignalTrxIDType trxID = null;
        SignalPosType signalPos = null;
        SignalWidthType signalWidth = null;

        EMLogger.logMethodEntry();
        // Points the traffic associations at the latest SCF model before the loop.
        myTrafficAssoc
                .updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

        if (null != abisSignalsList) {
            for (int index = 0; index < abisSignalsList.size(); index++) {

                // Elements are cast and dereferenced without a null check, so every element must
                // be an AbisSignalAllocationsItem with a signal ID.
                signal = (AbisSignalAllocationsItem) abisSignalsList.get(index);
                // Get the trxID for the Particular item
                trxID = signal.getMyAbisSigID();
                // The TCH and TRXSIG checks are independent, so one signal can draw both blocks.
                boolean tchResult = isTCHAllocated(signal);
                if (tchResult) {
                    // TCH always starts at position zero
                    signalPos = SignalPosType.SIGNAL_POS_ZERO;
                    // Get the timeslot
                    SignalTimeSlotType trafficTS = signal.getMyAbisTrafficTS();
                    // A TCH occupies a 2-row, 4-column block starting at column zero of its
                    // traffic timeslot.
                    noOfRows = 2;
                    noOfColumns = 4;
                    position = positionToColumnMapping(signalPos);
                    value = "TCH-"
                            + trxID.getSignalTrxIDStr();
                    InterfaceModeType interfaceMode = myLIFAssoc
                            .getInterfaceType(interfaceID);
                    // The timeslot string must be a decimal integer, or Integer.parseInt throws
                    // NumberFormatException.
                    setValueOfPDHFrame(noOfRows, noOfColumns, Integer.parseInt(trafficTS.getSignalTimeSlotStr()),
                            position, value, interfaceMode);
                } else {
                    EMLogger.logInfo(" TCH not allocated for trxID : "
                            + trxID.getSignalTrxIDStr());
                }

                boolean trxsigResult = isTRXSIGAllocated(signal);
                if (trxsigResult) {
                    // Get the TS for the Item
                    tempTS = signal.getMyAbisSigTS();
                    // Get the position and width for the Item
                    signalPos = signal.getMyAbisSigPos();
                    signalWidth = signal.getMyAbisSigWidth();
                    noOfRows = 1;
                    // A TRXSIG is one row tall, and its column span is derived from the signal
                    // width.
                    noOfColumns = calculateNoOfColumns(signalWidth);
                    position = positionToColumnMapping(signalPos);
                    value = "TRXSIG-"
                            + trxID.getSignalTrxIDStr();
                    // Refreshed so the interface mode for the TRXSIG reflects the latest SCF
                    // model.
                    myLIFAssoc
                            .updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
                    InterfaceModeType interfaceMode = myLIFAssoc
                            .getInterfaceType(interfaceID);
                    setValueOfPDHFrame(noOfRows, noOfColumns, Integer.parseInt(tempTS.getSignalTimeSlotStr()),
                            position, value, interfaceMode);
                } else {
                    EMLogger.logInfo(" TRXSIG not allocated for TRX :"
                            + trxID.getSignalTrxIDStr());
                }
            }
        } else {
            // A null list draws nothing and only logs an error, while an empty list draws nothing
            // without logging.
            EMLogger.logError(" abisSignalList is null");
        }

        EMLogger.logMethodExit();
    }

	/**
	 * Updates the UI.
	 * @param interfaceID - interfaceID value
	 * @throws EMException 
	 */
	public void updateUI(final InterfaceIDType interfaceID) throws EMException {
		EMLogger.logMethodEntry();
		// Rejected before any field or controller state is changed.
		if(null == interfaceID)
		{
			EMLogger.logError("Interface ID is null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Interface ID is null");
		}
		
		// The main controller is told of the new selection before its interface mode is read
		// further down.
		mySelectedInterfaceID = interfaceID;
		myTrsMainController.setSelectedInterface(mySelectedInterfaceID);

		// Both associations get the latest SCF model before the mode type and PIU type are read
		// from them.
		myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		myTrsMainAsso.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

		modeType = myTrsMainAsso.getModeType();
			
		//API called to get piuType
		myPIUType  = myTrsMainAsso.getPiuType();
		
		// These values are read on the calling thread and captured as finals, because the
		// runnables below only run later through the builder.
		final SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		final InterfaceModeType interfaceMode = myTrsMainController.getSelectedInterfaceMode();
		final boolean isOMUSIGNotPresent = isOmusigNotPresent();
		final boolean isOmusigInterfaceInUse = isOmusigInterfaceInUse();
		
		myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
		// True only when OMUSIG exists and its interface is in use. Later steps read this flag
		// back to decide the Send button and the error icons.
		myCommonPDHCtrl.setOmusigOrBundleAllocated(!isOMUSIGNotPresent && isOmusigInterfaceInUse);
		
		// There are three cases. If OMUSIG is absent, or present on an in-use interface, both
		// flags are cleared along with the icon. If OMUSIG is present on a not-in-use interface,
		// both flags are set and the traffic error icon is shown.
		if(!isOMUSIGNotPresent)
		{
			if(isOmusigInterfaceInUse)
			{
				isOmusigOnNotInUseInterface = false;
				isOmusigOutOfUseErrorPresent = false;
				clearNavigationErrorIcon();
			}
			else
			{
				isOmusigOnNotInUseInterface = true;
				//Setting TrafficErrorIcon for left Navigation
				navgationButton.setTrafficErrorIcon(true);
				isOmusigOutOfUseErrorPresent = true;
			}
		}
		else
		{
			isOmusigOnNotInUseInterface = false;
			isOmusigOutOfUseErrorPresent = false;
			clearNavigationErrorIcon();
		}
		Runnable doRun = new Runnable(){
			@Override
			public void run() {
				myTrafficUI.flushValuesOnTable();
				// E1 uses a 32-timeslot frame with 29 Nx64 choices, and T1 uses 24 timeslots with
				// 22 choices. Any other mode is only logged, and the frame layout is left as it
				// was.
				if (interfaceMode == InterfaceModeType.MODE_E1_120 ||
						interfaceMode == InterfaceModeType.MODE_E1_75) {
					myTrafficUI.setPDHFrameRowCount(32);
					myTrafficUI.setRowLableVisible(true);
					myTrafficUI.setPDHFrameBoundsE1();
					myTrafficUI.setLegendPanelBoundsE1();
					myTrafficUI.setNx64Items(29);

				} else if (interfaceMode == InterfaceModeType.MODE_T1_100) {
					myTrafficUI.setPDHFrameRowCount(24);
					myTrafficUI.setRowLableVisible(false);
					myTrafficUI.setPDHFrameBoundsT1();						
					myTrafficUI.setLegendPanelBoundsT1();
					myTrafficUI.setNx64Items(22);			
					myTrafficUI.setNx64Items(22);	
				} else {
					EMLogger.logError("Invalid Interface Mode");
				}							

				// Setting conflict Button
				myTrafficUI.setVisibleConflictsBtn(myConflictState);
				setErrorLabelVisibility(isOMUSIGNotPresent, isOmusigInterfaceInUse);

				// The Send button is left alone in offline and snapshot states. Otherwise it is
				// enabled only with no conflict and with OMUSIG not on a not-in-use interface.
				if (myEMState != EMState.OFFLINE && myEMState != EMState.SNAPSHOT) {
					myTrafficUI.setEnableSendBtn(!myConflictState && !isOmusigOnNotInUseInterface);
				}

				AbisTerminationmo displayTerminationMo = myTrafficModel.getDisplayAbisTerminationMo();
				ABDELMmo abdelmMo = null;
				// abdelmMo stays null when any link of the chain is missing, and is passed on as
				// null in that case.
				if((scfModel != null) && (scfModel.getMyTRScmData() != null) && (scfModel.getMyTRScmData().getMyABDELMmo() != null)){
					abdelmMo = scfModel.getMyTRScmData().getMyABDELMmo();
				}

				myTrafficUI.setInterfaceIDLabelText(interfaceID.getInterfaceName());

				// TDM mode uses the line interface name. Other modes build a pseudowire name, for
				// example interface number 3 gives PSEUDO_WIRE_NAME followed by " 3".
				String name = "";
				if(modeType == ModeType.TDMMode){
					name = myLIFAssoc.getInterfaceName(interfaceID);					
				}
				else{
					name = TransmissionConstants.PSEUDO_WIRE_NAME+" "+interfaceID.getInt();
				}

				myTrafficUI.setInterfaceNameLableText(name);

				AbisMappingmo displayMappingmo = myTrafficModel.getDisplayAbisMappingMo();

				ArrayList signalsList = myTrafficAssoc
						.getAbisAllocationsList(interfaceID,
								displayMappingmo,
								displayTerminationMo);

				//Displaying Reserved box
				displayReservedAllocations(interfaceID,interfaceMode);		

				displayAllocationItem(signalsList,interfaceID);

				// Displaying EDAP
				ArrayList edapList = myTrafficAssoc
						.getEDAPAllocationsList(interfaceID,
								displayMappingmo,
								displayTerminationMo, true);
				displayEdapAllocationItem(edapList, interfaceID);

				// Displaying CSDAP
				ArrayList csdapList;
				//CSDAP calculated from the fallback mapping when mode and interface type match the fallback
				if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING && isCurrentModeAndPIUSameAsFallback()){																							
					AbisMappingmo fallbackAbisMappingmo = myTrafficAssoc.getFallbackAbisMappingMO(MoAttributeTagOperationValueType.AUTO,myWizRef.getFallBackData());							
					csdapList = myTrafficAssoc.getCsdapAllocationsList(interfaceID, fallbackAbisMappingmo);							
				}
				else{							
					csdapList = myTrafficAssoc.getCsdapAllocationsList( interfaceID, 
							displayMappingmo);
				}
				displayCsdapAllocationItem(csdapList, interfaceID);

				// Displaying E2EDelay
				ArrayList e2eDelay = myTrafficAssoc
						.getE2EAllocations(interfaceID, abdelmMo);

				displayE2eDelayAllocationItem(e2eDelay, interfaceID);

				// Displaying OMUSIG
				ValRes validationRes = myTrafficValidation
						.validateOMUSIGExistence(displayTerminationMo);

				// Success means OMUSIG already exists, so the OMUSIG choice is disabled. A
				// selected OMUSIG radio button is moved to TCH, with only the 128 width left
				// enabled.
				if (validationRes.getValidationResult() == ResultType.VALRES_SUCCESS) {
					// Handling radio buttons for OMUSIG
					if(myTrafficUI.isOMUSIGRadBtnSelected()){
						myTrafficUI.setSelectedTCHRadBtn(true);
						myTrafficUI.setVisibleSignalSizePnl(true);
						myTrafficUI.setVisibleN64Pnl(false);
						myTrafficUI.setSelected128RadBtn(true);
						mySelectedAbisSignalType = AbisType.TCH_SIGNAL;
						mySelectedAbisSignalWidth = null;
						myTrafficUI.setEnable16RadBtn(false);
						myTrafficUI.setEnable32RadBtn(false);
						myTrafficUI.setEnable64RadBtn(false);
						myTrafficUI.setEnable128RadBtn(true);
						myTrafficUI.clearTRXListSelection();
						myTrafficUI.setTRXSelectionType(0);
						myTrafficUI.setEnableTRXList(true);
					}

					myTrafficUI.setEnableOMUSIG(false);
					EMLogger.logInfo("interfaceID"+interfaceID.getInterfaceID());
					EMLogger.logInfo("getMyOmusigInterface"+displayTerminationMo.getMyOmusigInterface());

					// OMUSIG is drawn only when its interface is the one shown. Its width gives
					// the column count and its position gives the start column, in one row at the
					// parsed timeslot. A non-numeric timeslot string makes parseInt throw
					// NumberFormatException.
					if (displayTerminationMo.getMyOmusigInterface().getInterfaceID() == interfaceID.getInterfaceID()) {
						SignalTimeSlotType timeSlot = displayTerminationMo
								.getMyOmusigTS();
						SignalPosType position = displayTerminationMo
								.getMyOmusigPos();
						SignalWidthType width= displayTerminationMo
								.getMyOmusigWidth();
						int noOfColumns=calculateNoOfColumns(width);
						int column=positionToColumnMapping(position);								

						setValueOfPDHFrame(
								1, noOfColumns,
								Integer.parseInt(timeSlot.getSignalTimeSlotStr()),
								column, "OMUSIG",interfaceMode);
					}

				} else if (validationRes.getValidationResult() == ResultType.VALRES_FAILURE) {
					myTrafficUI.setEnableOMUSIG(true);
				} else {
					EMLogger.logError("parameters passed are null/invalid. OMUSIGExistence Validation result is unknown");
				}

				// For TCH and TRXSIG the shared static list models are put back together with
				// their stored selection indices.
				if(myTrafficUI.isOMUSIGRadBtnSelected()){
					updateDisabledTRXList(AbisType.OMUSIG_SIGNAL);
					myTrafficUI.paintTRXList();
				}
				else if(myTrafficUI.isTCHRadBtnSelected()){
					updateDisabledTRXList(AbisType.TCH_SIGNAL);
					myTrafficUI.getTRXList().setModel(myEnableTCHTRXList);
					myTrafficUI.getTRXList().setSelectedIndex(selectedTCHIndex);
					myTrafficUI.paintTRXList();
				}
				else if(myTrafficUI.isTRXSIGRadBtnSelected()){
					updateDisabledTRXList(AbisType.TRXSIG_SIGNAL);
					myTrafficUI.getTRXList().setModel(myEnableTRXSIGTRXList);
					myTrafficUI.getTRXList().setSelectedIndex(selectedTRXSIGIndex);
					myTrafficUI.paintTRXList();
				}
				else if(myTrafficUI.isEDAPRadBtnSelected()){
					updateDisabledTRXList(AbisType.EDAP_SIGNAL);
					myTrafficUI.paintTRXList();
				}
				else{
					EMLogger.logError("Invalid traffic signal selected");
				}

				myTrafficUI.paintPDHFrameTable();

				// The info text is shown when getFreeInterfaces returns false.
				if (!getFreeInterfaces()) {
					myTrafficUI.showInfoText();
				} else {
					myTrafficUI.eraseInfoText();
				}	
			}

		};

		myBuilder.invokeLater(doRun);

		doRun = new Runnable() {
			@Override
			public void run() {
				showLicenceIndication();

			}
		};	

		myBuilder.invokeLater(doRun);
		// This call runs directly on the calling thread and is not queued.
		showLicenceWarning();

		doRun = new Runnable() {
			@Override
			public void run() {
				// PWE allocations are drawn only in the PWE and PWE relay modes. The PWE info text
				// appears only in those modes when no map is allocated.
				if(myTrsMainAsso.getModeType() == ModeType.PWEMode ||myTrsMainAsso.getModeType() == ModeType.PWE_relayMode)
				{					
					displayPWEMapAllocations(interfaceID);
					myTrafficUI.repaint();
				}
				if(!isPWEMapAllocated(interfaceID) && (myTrsMainAsso.getModeType() == ModeType.PWEMode || myTrsMainAsso.getModeType() == ModeType.PWE_relayMode))
				{
					myTrafficUI.showPWEInfoText();
				}
				else
				{
					myTrafficUI.erasePWEInfoText();
				}
			}
		};
		myBuilder.invokeLater(doRun);
		
		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			doRun = new Runnable() {

				@Override
				public void run() {
					handleRadioButtons();
					handleSetAndChangeReferenceButtons();
					checkAndSetErrorIconOnInterface(mySelectedInterfaceID);
				}

			};
			myBuilder.invokeLater(doRun);
		}

		// Setting conflict error icon on tab and nav button
		updateConflictErrorIcon(null, myCommonPDHCtrl.isOmusigOrBundleAllocated());

		// In the online states this task is queued after the table task, so the main controller's
		// error check decides the final Send button state.
		if (myEMState == EMState.LOCALLY_ONLINE ||
				myEMState == EMState.REMOTELY_ONLINE) {
			final boolean sendAllBtnState = myTrsMainController.isErrorExist();
			doRun = new Runnable() {

				@Override
				public void run() {
					myTrafficUI.setEnableSendBtn(!sendAllBtnState);
				}
			};
			myBuilder.invokeLater(doRun);

		}
		
		handleAbisProtectionTRXLimitReached();
		
		handleDeleteAllButtonstate();

		// Update the error icon on the traffic tab and navigation button
		Runnable run = new Runnable(){
			@Override
			public void run() {
				// The traffic error is cleared only when OMUSIG or a bundle is allocated on an
				// in-use interface and the TCH and TRXSIG signals are valid. The navigation button
				// may be null, so it is checked first.
				if(myCommonPDHCtrl.isOmusigOrBundleAllocated() && isTchAndTrxsigValid){
					if(navgationButton != null)
					{
						navgationButton.setTrafficErrorIcon(false);
					}
					myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.TRAFFIC);
					myTrsMainController.handleError(false);
				} else {
					if(navgationButton != null) {						
						navgationButton.setTrafficErrorIcon(true);
					}
					myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.TRAFFIC);
					myTrsMainController.handleError(true);
				}
			}
		};

		myBuilder.invokeLater(run);
		myBuilder.invokeLater(run);

		EMLogger.logMethodExit();
	}
	/**
	 * The error label is visible only when OMUSIG is present on a not-in-use interface. When
	 * OMUSIG is absent, the navigation error icon is also cleared.
	 */
	private void setErrorLabelVisibility(boolean isOMUSIGNotPresent, boolean isOmusigInterfaceInUse) {
		
		if(!isOMUSIGNotPresent)
		{
			if(isOmusigInterfaceInUse)
			{
				myTrafficUI.getmyErrLbl().setVisible(false);			
			}
			else
			{
				myTrafficUI.getmyErrLbl().setVisible(true);
			}
		}
		else
		{
			myTrafficUI.getmyErrLbl().setVisible(false);
			clearNavigationErrorIcon();
		}
	}
	private void showLicenceIndication(){
		// The PIU type is reread from the latest SCF model, which therefore must hold TRS cm data
		// and a TREN mo.
		myPIUType = myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
		// PWE modes look up the PW settings licence, and all other modes look up the traffic
		// licence.
		if(myModeType == ModeType.PWEMode || myModeType == ModeType.PWE_relayMode){			
			myLicenceCode = myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.PW_SETTINGS);
		}
		else{
			myLicenceCode = myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.TRAFFIC);
		}
		
		// The licence indication shows only when a licence code was returned, the PIU is not
		// FLEXBUS and the licence names map has an entry for the code.
		if(null != myLicenceCode && myPIUType != PIUType.TYPE_FLEXBUS){			
			String licName = (String)myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(myLicenceCode));
			//To set Licence control indication 
			if(null != licName){
				myTrafficUI.setLicCtrlVisibility(true);
				myTrafficUI.setLicCtrlToolTip(licName+" "+myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
			}else{
				//If there is no License name entry in Map set the Visibility to false
				myTrafficUI.setLicCtrlVisibility(false);
			}
		}else{
			myTrafficUI.setLicCtrlVisibility(false);
		}	
	}

    /**
     * Picks the licence feature based on the PIU type and mode, and shows either the licence
     * indication or the licence violation warning.
     */

    private void showLicenceWarning() {

        // This starts as an empty string, not null. If the licence check throws, the warning
        // branch below is still taken, with an empty tooltip.
        String licenceViolationStr = "";
        // When myTrsMainAsso is null, or phyAsso is null for a PWE PIU, licenceFeatureName keeps
        // its previous value. On the first call that value is null, so the check may throw; the
        // exception is caught below.
        if (null != myTrsMainAsso) {
            PIUType piuType = myTrsMainAsso.getPiuType();
            if (PIUType.TYPE_PWE_E1 == piuType || PIUType.TYPE_PWE_E1T1 == piuType
                    || PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType) {

                PhysicalIFSettingsAssociations phyAsso = SCFAssociationFactory
                        .getCommandCreatorFactory().getPhysicalIFSettingsAssociations(
                                mySCFModelInstanceHandler.getLatestScfModel());
                if (null != phyAsso) {
                    ModeType modeType = phyAsso.getPIUModeType();
                    if (ModeType.PWEMode == modeType || ModeType.PWE_relayMode == modeType) {
                        licenceFeatureName = TRSFeatureName.PWE_ABIS_TRAFFIC;
                    } else {
                        licenceFeatureName = TRSFeatureName.LOCAL_ABIS_TRAFFIC;
                    }
                }

            } else {
                licenceFeatureName = TRSFeatureName.LOCAL_ABIS_TRAFFIC;
            }
        }
        try {
            // A null return means no licence violation. Any other string is shown as the warning
            // tooltip.
            licenceViolationStr = myLicenceUtilityRef.checkForLicenceViolation(licenceFeatureName);
        } catch (EMException e) {
            EMLogger.logError("Null feature name received", e);
        }

        if (null == licenceViolationStr) {
            showLicenceIndication();
            myTrafficUI.setLicWarnVisibility(false);
        } else {
            myTrafficUI.setLicCtrlVisibility(false);
            myTrafficUI.setLicWarnVisibility(true);
            myTrafficUI.setLicWarnToolTip(licenceViolationStr);
        }
    }

    /**
     * Shows the dragged signal on the table by selecting its rows and columns and colouring them.
     * A position of -60 means no valid cell, in which case the table is coloured white.
     */
    private void showColorOnMouseMove(AbisType sigType,
                                      int startRow,
                                      int startCol,
                                      SignalWidthType width,
                                      int noOfRows) {

        EMLogger.logMethodEntry();

        // -60 is the marker for "no valid cell". If either coordinate carries it, the whole table
        // is repainted white instead of highlighting anything.
        if (-60 != startRow
            && -60 != startCol) {
            String value = (String) myTrafficUI.getValueATCell(startRow, startCol);
            Color color = getColorForSignal(sigType);
            // A TRXSIG dragged over a cell already holding a TCH gets its own colour, because a
            // TRXSIG can share a TCH timeslot.
            if (null != value && AbisType.TRXSIG_SIGNAL == sigType && value.startsWith("TCH-")) {
                color = TransmissionConstants.TRXSIGonTCH_COLOR;
            }
            // Row and column selection ranges are inclusive. For example, startRow 3 with noOfRows
            // 2 selects rows 3 to 4.
            int noOfColumns = calculateNoOfColumns(width);
            myTrafficUI.selectRowsOnTable(startRow, startRow + noOfRows - 1);
            myTrafficUI.selectColumnsOnTable(startCol, startCol + noOfColumns - 1);
            myTrafficUI.showColorOnTable(color);
        } else {
            myTrafficUI.showColorOnTable(Color.WHITE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to get the color for each signal
     * 
     * @param sigType - Signal type for which the color needs to be found
     * @return color for the given signal
     */
    private Color getColorForSignal(AbisType sigType) {

        Color color = null;
        if (AbisType.OMUSIG_SIGNAL == sigType) {
            color = TransmissionConstants.OMUSIG_COLOR;
        } else if (AbisType.TCH_SIGNAL == sigType) {
            color = TransmissionConstants.TCH_COLOR;
        } else if (AbisType.TRXSIG_SIGNAL == sigType) {
            color = TransmissionConstants.TRXSIG_COLOR;
        } else if (AbisType.EDAP_SIGNAL == sigType) {
            color = TransmissionConstants.EDAP_COLOR_ABIS_MAPPING;
        } else {
            // Any other signal type makes this method return null.
            EMLogger.logError("Not a valid signal type");
        }
        return color;
    }

    /**
     * merger the signals based on its type.
     * 
     * @param existItem - existingItem
     * @param item - itemwaiting for merging
     * @param allocatedSignal - signalType
     */
    private void mergeSignal(AbisSignalAllocationsItem existItem,
                             AbisSignalAllocationsItem item,
                             AbisType allocatedSignal) {

        // For TCH only the traffic timeslot is copied. For TRXSIG the timeslot, position and width
        // are copied. Any other type leaves existItem unchanged.
        if (AbisType.TCH_SIGNAL == allocatedSignal) {
            existItem.setMyAbisTrafficTS(item.getMyAbisTrafficTS());
        } else if (AbisType.TRXSIG_SIGNAL == allocatedSignal) {
            existItem.setMyAbisSigTS(item.getMyAbisSigTS());
            existItem.setMyAbisSigPos(item.getMyAbisSigPos());
            existItem.setMyAbisSigWidth(item.getMyAbisSigWidth());
        } else {
            EMLogger.logError("invalid AbisType");
        }
    }

    /** Method to delete both omusig and other signals. */
    private boolean deleteAll(InterfaceIDType interfaceID) {

        EMLogger.logMethodEntry();
        // get the Objects
        AbisTerminationmo displayTerminationMo = myTrafficModel.getDisplayAbisTerminationMo();
        AbisMappingmo displayMapppingMo = myTrafficModel.getDisplayAbisMappingMo();
        // validation
        ValRes omusigExist = myTrafficValidation.validateOMUSIGExistence(displayTerminationMo);
        boolean result = false;
        // OMUSIG is handled first, and only when it sits on the interface being cleared.
        if (omusigExist.getValidationResult() == ResultType.VALRES_SUCCESS) {
            if (interfaceID.getInt() == displayTerminationMo.getMyOmusigInterface().getInt()) {
                // When remotely online, OMUSIG deletion is refused with a popup, but the method
                // still goes on to delete the TCH, TRXSIG and EDAP signals below.
                if (myEMState == EMState.REMOTELY_ONLINE) {
                    String message = myBuilder.getMessage(ResourceBundleType.POPUP_REMOTE_OMUSIG_DELETE_DESC);
                    String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_REMOTE_OMUSIG_DELETE_ALERT_TITLE);
                    String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
                    if (null != myTrafficUI) {
                        myTrafficUI.showColorOnTable(Color.white);
                    }
                    showErrorPopUp(alertTitle, message, dialogTitle);
                } else {
                    myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                    // The OMUSIG-or-bundle flag in the common PDH controller is cleared before the
                    // OMUSIG itself is deleted.
                    myCommonPDHCtrl.setOmusigOrBundleAllocated(false);
                    result = deleteOMUSIG();
                    if (null != myTrafficUI) {
                        myTrafficUI.getmyErrLbl().setVisible(false);
                        // The send button is enabled only in states other than OFFLINE and
                        // SNAPSHOT.
                        if (EMState.OFFLINE != myEMState && EMState.SNAPSHOT != myEMState) {
                            myTrafficUI.setEnableSendBtn(true);
                        }
                    }
                    // A failed OMUSIG deletion stops here, before any TCH, TRXSIG or EDAP is
                    // touched.
                    if (!result) {
                        EMLogger.logError("Coudn't delete OMUSIG");
                        EMLogger.logMethodExit();
                        return result;
                    }
                }
            } else {
                EMLogger.logInfo("OMUSIG is not allocated on Interface: "
                                 + interfaceID.getInt());
            }
        } else {
            EMLogger.logInfo("OMUSIG is not allocated");
        }

        // get all TCH & TRXSIG signal and edap List
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList signalList = myTrafficAssoc.getAbisAllocationsList(interfaceID,
                                                                     displayMapppingMo,
                                                                     displayTerminationMo);
        if (null != signalList) {
            // The loop walks a shallow copy so that deletions made during it do not disturb the
            // iteration.
            ArrayList copyOfSignalList = (ArrayList) signalList.clone();
            EMLogger.logInfo("Signal List is not null");
            for (int index = 0; index < copyOfSignalList.size(); index++) {
                AbisSignalAllocationsItem signal = (AbisSignalAllocationsItem) copyOfSignalList
                        .get(index);
                SignalTrxIDType trxID = signal.getMyAbisSigID();
                // For each TRX, the TRXSIG is deleted before the TCH. The first failure returns
                // false at once, and deletions already staged stay in place.
                boolean trxsigResult = isTRXSIGAllocated(signal);
                if (trxsigResult) {
                    result = deleteTRXSIG(trxID, interfaceID);
                    if (!result) {
                        EMLogger.logError("Coudn't delete TRXSIG for TRX :"
                                          + trxID.getSignalTrxIDStr());
                        EMLogger.logMethodExit();
                        return result;
                    }
                } else {
                    EMLogger.logInfo("TRXSIG not allocated for trxID : "
                                     + trxID.getSignalTrxIDStr());
                }
                // check in TCH List whether tch and tsc is allocated
                boolean tchResult = isTCHAllocated(signal);
                if (tchResult) {
                    result = deleteTCH(trxID, interfaceID);
                    if (!result) {
                        EMLogger.logError("Coudn't delete TCH for TRX :"
                                          + trxID.getSignalTrxIDStr());
                        EMLogger.logMethodExit();
                        return result;
                    }
                } else {
                    EMLogger.logInfo("TCH not allocated for trxID : "
                                     + trxID.getSignalTrxIDStr());
                }
            }
        } else {
            EMLogger.logError("SignalList is null");
        }
        // EDAPs are read only after the TCH and TRXSIG removal. All their TRX ids are deleted in
        // one call, and that result replaces the earlier one.
        ArrayList edapList = myTrafficAssoc.getEDAPAllocationsList(interfaceID,
                                                                   displayMapppingMo,
                                                                   displayTerminationMo);
        if (null != edapList && !edapList.isEmpty()) {
            ArrayList trxList = new ArrayList();
            for (int index = 0; index < edapList.size(); index++) {
                EdapAllocationsItem edap = (EdapAllocationsItem) edapList.get(index);
                trxList.add(edap.getTrxId());
            }
            result = deleteEDAP(trxList, interfaceID);
        } else {
            // An empty list is logged this way as well.
            EMLogger.logError("EdapList is null");
        }
        // The protection TRX limit is re-evaluated once all deletions on the interface are done.
        handleAbisProtectionTRXLimitReached();
        EMLogger.logMethodExit();
        return result;
    }

    /** Method to delete the signal named by the given cell value. */
    private boolean deleteSignal(String value, InterfaceIDType interfaceID) {

        EMLogger.logMethodEntry();

        String omusig = "OMUSIG";
        String tch = "TCH";
        String trxsig = "TRXSIG";
        String edap = "EDAP";
        boolean result = false;
        try {
            // For OMUSIG
            if (value.startsWith(omusig)) {
                if (myEMState == EMState.REMOTELY_ONLINE) {
                    String message = myBuilder.getMessage(ResourceBundleType.POPUP_REMOTE_OMUSIG_DELETE_DESC);
                    String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_REMOTE_OMUSIG_DELETE_ALERT_TITLE);
                    String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
                    myTrafficUI.showColorOnTable(Color.white);
                    showErrorPopUp(alertTitle, message, dialogTitle);
                    EMLogger.logMethodExit();
                    // This early return skips handleAbisProtectionTRXLimitReached, since nothing
                    // was deleted.
                    return false;
                } else {
                    myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                    myCommonPDHCtrl.setOmusigOrBundleAllocated(false);
                    result = deleteOMUSIG();
                    myTrafficUI.getmyErrLbl().setVisible(false);
                    // Deleting the OMUSIG also clears the "OMUSIG on an interface not in use"
                    // flag.
                    isOmusigOnNotInUseInterface = false;
                    if (EMState.OFFLINE != myEMState && EMState.SNAPSHOT != myEMState) {
                        myTrafficUI.setEnableSendBtn(true);
                    }
                }
            } else if (value.startsWith(tch)) {
                int index = value.indexOf('-');
                SignalTrxIDType trxID = SignalTrxIDType
                        .getTsc(value.substring((index + 1)));
                result = deleteTCH(trxID, interfaceID);
                // Removing a TCH or a TRXSIG also removes any EDAP on the same TRX, with an
                // information popup.
                edapAutoDeleteOfTRXid(trxID, interfaceID);
            } else if (value.startsWith(trxsig)) {
                int index = value.indexOf('-');
                SignalTrxIDType trxID = SignalTrxIDType
                        .getTsc(value.substring((index + 1)));
                result = deleteTRXSIG(trxID, interfaceID);
                edapAutoDeleteOfTRXid(trxID, interfaceID);
            } else if (value.startsWith(edap)) {
                int index = value.indexOf('-');
                String trxIDString = value.substring(index + 1);
                StringTokenizer st = new StringTokenizer(trxIDString, ",");
                ArrayList trxList = new ArrayList();
                while (st.hasMoreTokens()) {
                    trxList.add(SignalTrxIDType.getTsc(st.nextToken()));
                }

                result = deleteEDAP(trxList, interfaceID);
            } else {
                EMLogger.logError(" Not valid value :" + value);
            }
        } catch (EMException ex) {
            // If parsing an id fails, result stays false, but the protection limit check below
            // still runs.
            EMLogger.logError("EMException occured while getting TSC for :"
                              + value.substring(value.indexOf('-') + 1), ex);
        }
        handleAbisProtectionTRXLimitReached();
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * Deletes the EDAP on this TRX and interface, if there is one. The user is informed first, and
     * myIsEDAPAutoDeleted is set. This method never clears that flag, and the deleteEDAP result is
     * not checked.
     */
    private void edapAutoDeleteOfTRXid(SignalTrxIDType trxID, InterfaceIDType interfaceID) {

        boolean showpopup = false;
        if (isEDAPAllocated(trxID, interfaceID)) {
            showpopup = true;
        }
        if (showpopup) {
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
            String message = myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_LIST_DESC);
            String dialogTitle1 = myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_LIST_DIALOG_TITLE);
            String dialogTitle2 = myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_LIST_DIALOG_TITLE1);
            showInformationPopup(alertTitle, dialogTitle1 + " " + trxID.getSignalTrxIDInt()
                                             + " " + dialogTitle2, message);
            ArrayList trxList = new ArrayList();
            trxList.add(trxID);
            deleteEDAP(trxList, interfaceID);
            myIsEDAPAutoDeleted = true;
        }
    }

    /**
     * Method to add the tch signal to the modified signal List. Tch signal gets deleted on the
     * timeslot on the trxid.
     */
    private boolean deleteTCH(SignalTrxIDType trxID, InterfaceIDType interfaceID) {

        EMLogger.logMethodEntry();
        // The associations must reflect the latest SCF model before the display lookup below.
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        boolean result = false;
        AbisSignal abisItem = searchAbisAllocItemInList(myTrafficModel.getTempCreateSignalList(),
                                                        trxID);

        AbisSignalAllocationsItem abisDisplay = myTrafficAssoc.getAbisSignal(trxID,
                                                                             myTrafficModel.getDisplayAbisMappingMo());

        // Without the displayed allocation there is no timeslot to release, so nothing is staged.
        if ( null == abisDisplay ) {
            EMLogger.logError("abisDisplay is null");
            EMLogger.logMethodExit();
            return false;
        }
        // check in temp creation list
        if (null != abisItem && null != abisItem.getAbisItem().getMyAbisTrafficTS()) {
            myTrafficModel.getTempCreateSignalList().remove(abisItem);
            abisItem.getAbisItem().invalidateData();
            abisItem = null;
            result = true;
        } else {
            // check in delete list
            AbisSignal abisAlloc = searchAbisAllocItemInList(myTrafficModel.getTempDeleteSignalList(),
                                                             trxID);
            // If in Delete list update with the TSC value and start adding
            if (null != abisAlloc) {
                // A delete entry already staged for this TRX, for example by a TRXSIG deletion,
                // lacks the TCH timeslot and type. They are copied from the display mo so that
                // both signals go out as one deletion.
                abisAlloc.getAbisItem().setMyAbisTrafficTS(abisDisplay.getMyAbisTrafficTS());
                abisAlloc.getAbisItem().setMyAbisSigType(abisDisplay.getMyAbisSigType());
                // Before adding check for duplicate allocations
                result = searchAndAddSignalToDelete(abisAlloc);
                if (result) {
                    myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);
                }
            } else {
                // do the normal deletion
                AbisSignalAllocationsItem abisNew = myTrafficAssoc.createAbisSignal();
                abisNew.setMyAbisSigID(trxID);
                abisNew.setMyAbisTrafficTS(abisDisplay.getMyAbisTrafficTS());
                abisNew.setMyAbisSigType(abisDisplay.getMyAbisSigType());
                AbisSignal sig = new AbisSignal();
                sig.setAbisItem(abisNew);
                sig.setInterfaceID(interfaceID);
                myTrafficModel.getTempDeleteSignalList().add(sig);
                result = true;
            }
        }
        if (result) {
            // if Deletion is success release the TCH from the common PDH allocations
            CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
            // Both the active and the inactive PDH allocations are released. Each starts at bit
            // position zero of the TCH timeslot with range 2, matching the WIDTH_64K and 2 passed
            // to deleteSignalInCommonAllocation.
            commonPDHCtrl.deleteActiveAllocation(SignalType.TCH,
                                                 interfaceID,
                                                 abisDisplay.getMyAbisTrafficTS(), convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
                                                 convertToRangeType(2),
                                                 trxID.getSignalTrxIDStr());
            commonPDHCtrl.deleteInactiveAllocation(SignalType.TCH,
                                                   interfaceID,
                                                   abisDisplay.getMyAbisTrafficTS(),
                                                   convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
                                                   convertToRangeType(2),
                                                   trxID.getSignalTrxIDStr());
            deleteSignalInCommonAllocation(commonPDHCtrl,
                                           abisDisplay,
                                           null,
                                           SignalType.TCH,
                                           trxID,
                                           interfaceID, 
                                           abisDisplay.getMyAbisTrafficTS(),
                                           convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
                                           SignalWidthType.WIDTH_64K,
                                           2);
            // Check for trx signal allocated on this table. If present delete trx signal also
            if (isTRXSIGonTCHPresent(abisDisplay)) {
                result = deleteTRXSIG(trxID, interfaceID);
            }
            deleteTCHFromDisplayMo(trxID);
            ArrayList trafficItems = myTrafficAssoc.getAbisAllocationsList(getInterfecID(interfaceID),
                                                                           myTrafficModel.getDisplayAbisMappingMo(),
                                                                           myTrafficModel.getDisplayAbisTerminationMo());
            // Once no traffic remains on the interface, the protection controller is asked to
            // update itself.
            if (trafficItems == null || trafficItems.isEmpty()) {
                if (myAbisProtectionUICtrl != null) {
                    myAbisProtectionUICtrl.checkIfTrafficExistsAndUpdate(interfaceID);
                }
            }
        }

        EMLogger.logMethodExit();
        return result;
    }

    /**
     * Method used to delete the Protection signal for TCH
     * 
     * @param commonPDHCtrl
     * @param pdgGranularityWithN
     * @param interfaceID
     * @param activebitOffset
     * @param ts
     */
    private void deleteAbisProtectionSignalForTCH(CommonPDHAllocationController commonPDHCtrl,
                                                  PDHGranularity pdgGranularityWithN,
                                                  InterfaceIDType interfaceID,
                                                  BitType activebitOffset,
                                                  SignalTimeSlotType ts) {
        EMLogger.logMethodEntry();
        // A null result means no protecting interface exists in the A_TERM mo, and then nothing is
        // released. Otherwise the active and the inactive protected-traffic allocations are both
        // released with the same timeslot, offset and granularity.
        InterfaceIDType interfaceIDValue = getInterfecID(interfaceID);
        if (interfaceIDValue == null) {
            EMLogger.logError("Protecting Interface not exists in A_TERM mo");
        } else {
            EMLogger.logInfo("Protecting Interface exists in A_TERM mo");
            commonPDHCtrl.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC,
                                                 interfaceIDValue,
                                                 ts,
                                                 activebitOffset,
                                                 pdgGranularityWithN);
            commonPDHCtrl.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC,
                                                   interfaceIDValue,
                                                   ts,
                                                   activebitOffset,
                                                   pdgGranularityWithN);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method used to delete the Protection signal for TRXSIG
     * 
     * @param commonPDHCtrl
     * @param pdgGranularity
     * @param interfaceID
     * @param trxSigPos
     * @param trxSigTS
     */
    private void deleteAbisProtectionSignalForTRXSIG(CommonPDHAllocationController commonPDHCtrl,
                                                     PDHGranularity pdgGranularity,
                                                     InterfaceIDType interfaceID,
                                                     BitType trxSigPos,
                                                     SignalTimeSlotType trxSigTS) {
        EMLogger.logMethodEntry();
        // This follows the same rule as for TCH. With no protecting interface, nothing is
        // released. Otherwise both the active and the inactive protected-traffic allocations at
        // the TRXSIG timeslot and position are released.
        InterfaceIDType interfaceIDValue = getInterfecID(interfaceID);
        if (interfaceIDValue == null) {
            EMLogger.logError("Protecting Interface not exists in A_TERM mo");
        } else {
            EMLogger.logInfo("Protecting Interface exists in A_TERM mo");
            commonPDHCtrl.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC,
                                                 interfaceIDValue,
                                                 trxSigTS,
                                                 trxSigPos,
                                                 pdgGranularity);
            commonPDHCtrl.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC,
                                                 interfaceIDValue,
                                                 trxSigTS,
                                                 trxSigPos,
                                                 pdgGranularity);
        }
        EMLogger.logMethodExit();
    }
	
	
	/**
	 * Returns the protecting interface for id, or null. The OMUSIG interface maps to the
	 * termination MO's protecting SB. Any other interface maps to the extra protecting SB of a
	 * reference timeslot item whose extra SB is id. If neither gives a value, the Abis protection
	 * data map is tried, keyed by id.getInt().
	 */
	private InterfaceIDType getInterfecID(InterfaceIDType id)
	{
		EMLogger.logMethodEntry();
		
		InterfaceIDType interfaceIDType = null;
		
		AbisTerminationmo displayTerminationMo = myTrafficModel.getDisplayAbisTerminationMo();
		
		InterfaceIDType interfaceID = displayTerminationMo.getMyOmusigInterface();
		
		if(interfaceID == id)
		{
			interfaceIDType = displayTerminationMo.getMyProtectingSB();
		}
		else
		{
			int count = displayTerminationMo.getMyReferenceTimeslotsList().size();
			ArrayList items = new ArrayList();
			items = displayTerminationMo.getMyReferenceTimeslotsList();
			if(id ==  displayTerminationMo.getMyOmusigInterface())
			{
				interfaceIDType = displayTerminationMo.getMyProtectingSB();
			}
			else
			{
				// The loop does not stop at the first match, so if several items share the extra
				// SB, the last one wins.
				for(int i =0;i<count;i++)
				{
					ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) items.get(i);
					InterfaceIDType tempID = item.getExtraSB();
					if(tempID == id)
					{
						interfaceIDType = item.getMyExtraProtectingSB();
					}				
				}
			}
		}
		
		// The protection data map is only a fallback. It is consulted when the model gave nothing
		// and a protection controller is set.
		if (null == interfaceIDType && myAbisProtectionUICtrl != null)
		{

			AbisProtectionDataHandler abpDataHandler = myAbisProtectionUICtrl.getAbisProtectionDataHandler();
			Map abpDataMap = abpDataHandler.getMyProtectionDataMap();
			AbisProtectionData abpData = (AbisProtectionData) abpDataMap.get(id.getInt());
			if (null != abpData)
			{
                interfaceIDType = abpData.getProtectingSB();
            }
        }
        
		EMLogger.logMethodExit();
		return interfaceIDType;
	}

	/**
	 * Frees the OMUSIG copy on the protecting interface. The termination MO's protecting SB is
	 * preferred, then a lookup by OMUSIG interface. If neither exists, only an error is logged.
	 */
	private void deleteAbisProtectionSignalForOMUSIG(CommonPDHAllocationController commonPDHCtrl,
			AbisTerminationmo displayOMUSIG) 
	{
		EMLogger.logMethodEntry();

		InterfaceIDType interfaceIDType = null;
		
		AbisTerminationmo displayTerminationMo = myTrafficModel.getDisplayAbisTerminationMo();
		
		interfaceIDType = displayTerminationMo.getMyProtectingSB();
		
		if (null == interfaceIDType)
		{
			interfaceIDType = getInterfecID(displayTerminationMo.getMyOmusigInterface());
		}
		
		if (interfaceIDType == null)
		{
			EMLogger.logError("Protecting Interface not exists in A_TERM mo");
		}
		else
		{	
			deleteSignalInCommonAllocation(commonPDHCtrl, null, null, SignalType.OMUSIG, null, 
								interfaceIDType, displayOMUSIG.getMyOmusigTS(),
								convertToBitType(displayOMUSIG.getMyOmusigPos()), 
								displayOMUSIG.getMyOmusigWidth(), 
								1);				
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Removes both the active and inactive PROTECTED_TRAFFIC allocation on the protecting
	 * interface. The width is always fixed at 16k here, whatever the source signal used.
	 */
	private void deleteAbisProtectionSignalForEDAP(CommonPDHAllocationController commonPDHCtrl,InterfaceIDType id,
							BitType bitType,SignalTimeSlotType newTS) 
	{
		EMLogger.logMethodEntry();
		
		InterfaceIDType interfaceIDType = getInterfecID(id);
		
		if (interfaceIDType == null)
		{
			EMLogger.logError("Protecting Interface not exists in A_TERM mo");
		}
		else
		{
			commonPDHCtrl.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC,interfaceIDType,
												newTS,bitType,convertToRangeType(SignalWidthType.WIDTH_16K));
			
			commonPDHCtrl.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC,interfaceIDType,
					newTS,bitType,convertToRangeType(SignalWidthType.WIDTH_16K));
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * True only when a TRXSIG is allocated and sits in the same timeslot as the item's traffic,
	 * i.e. TRXSIG on TCH.
	 */
	private boolean isTRXSIGonTCHPresent(AbisSignalAllocationsItem item)
	{
		EMLogger.logMethodEntry();
		boolean result = false; 
		if (isTRXSIGAllocated(item))
		{
			SignalTimeSlotType trxsigTS = item.getMyAbisSigTS(); 
			SignalTimeSlotType tchTS = item.getMyAbisTrafficTS();
			if (trxsigTS == tchTS)
			{
				result = true;
			}
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	private boolean isOMUSIGonTCHPresent(AbisSignalAllocationsItem item)
	{
		EMLogger.logMethodEntry();
		boolean result = false; 
		
		if (isOMUSIGAllocated())
		{		
			SignalTimeSlotType omusigTS = myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigTS(); 
			SignalTimeSlotType tchTS = item.getMyAbisTrafficTS();
			if (omusigTS == tchTS)
			{
				result = true;
			}
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	/**
	 * OMUSIG counts as allocated only when interface, position, timeslot and width are all set. A
	 * single null means unallocated.
	 */
	private boolean isOMUSIGAllocated() 
	{
		if(myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigInterface() != null &&
				myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigPos() != null &&
				myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigTS() != null &&
				myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigWidth() != null ) 
		{
			return true;
		}
		return false; 
	}
	
	/**
	 * Queues deletion of a TRX's signalling, then frees its allocations and display entry. A
	 * TRXSIG still pending creation is simply dropped from the create list. One already queued for
	 * delete is refreshed from the display values. Otherwise a new delete entry is added. Returns
	 * false without changes when the display has no signal for trxID.
	 */
	private boolean deleteTRXSIG(SignalTrxIDType trxID,InterfaceIDType interfaceID)
	{
		EMLogger.logMethodEntry();
		// Refresh first so the lookups below see the latest SCF model.
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		boolean result = false; 
		
		AbisSignalAllocationsItem abisDisplay = myTrafficAssoc.getAbisSignal(trxID,myTrafficModel.getDisplayAbisMappingMo());
		if (null == abisDisplay) 
		{
			EMLogger.logError("abisDisplay is null");
			EMLogger.logMethodExit();
			return false;
		}
		
		AbisSignal abisItem = searchAbisAllocItemInList(myTrafficModel.getTempCreateSignalList(),trxID);		
		
		// A pending create only counts if it already carries a signalling timeslot. Otherwise the
		// delete path is taken.
		if(null != abisItem && null != abisItem.getAbisItem().getMyAbisSigTS())
		{			
			myTrafficModel.getTempCreateSignalList().remove(abisItem);			
			abisItem.getAbisItem().invalidateData();
			abisItem = null;
			result = true ;
		}
		else
		{
			AbisSignal abisAlloc =  searchAbisAllocItemInList(myTrafficModel.getTempDeleteSignalList(), trxID);

			if(abisAlloc != null)
			{
				abisAlloc.getAbisItem().setMyAbisSigTS(abisDisplay.getMyAbisSigTS());
				abisAlloc.getAbisItem().setMyAbisSigPos(abisDisplay.getMyAbisSigPos());
				abisAlloc.getAbisItem().setMyAbisSigWidth(abisDisplay.getMyAbisSigWidth());
				abisAlloc.getAbisItem().setMyAbisSigType(abisDisplay.getMyAbisSigType());
				
				// The entry leaves the temp delete list only when searchAndAddSignalToDelete
				// succeeds. Otherwise result stays false and nothing is freed.
				if (searchAndAddSignalToDelete(abisAlloc))
				{
					result = true;
					myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);
				}
			}
			else
			{
				AbisSignalAllocationsItem abisNew = myTrafficAssoc.createAbisSignal();
				abisNew.setMyAbisSigID(trxID);
				abisNew.setMyAbisSigTS(abisDisplay.getMyAbisSigTS());
				abisNew.setMyAbisSigPos(abisDisplay.getMyAbisSigPos());
				abisNew.setMyAbisSigWidth(abisDisplay.getMyAbisSigWidth());
				abisNew.setMyAbisSigType(abisDisplay.getMyAbisSigType());
				
				AbisSignal sig = new AbisSignal();
				sig.setAbisItem(abisNew);
				sig.setInterfaceID(interfaceID);
				
				myTrafficModel.getTempDeleteSignalList().add(sig);
				result = true ;
			}
		}
		
		if(result)
		{			
			CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
					
			// Active and inactive allocations are freed with the TRX ID string, then the
			// protection copy on the protecting interface.
			commonPDHCtrl.deleteActiveAllocation(SignalType.TRXSIG, interfaceID, 
					abisDisplay.getMyAbisSigTS(),convertToBitType(abisDisplay.getMyAbisSigPos()), 
					convertToRangeType(abisDisplay.getMyAbisSigWidth()),trxID.getSignalTrxIDStr());				
			
			commonPDHCtrl.deleteInactiveAllocation(SignalType.TRXSIG, interfaceID, abisDisplay.getMyAbisSigTS(),
					convertToBitType(abisDisplay.getMyAbisSigPos()), convertToRangeType(abisDisplay.getMyAbisSigWidth()),
					trxID.getSignalTrxIDStr());

			deleteSignalInCommonAllocation(commonPDHCtrl, abisDisplay, null, SignalType.TRXSIG, trxID, interfaceID,
					abisDisplay.getMyAbisSigTS(), convertToBitType(abisDisplay.getMyAbisSigPos()),
					abisDisplay.getMyAbisSigWidth(), 
					1);
					
			// The allocation calls above read abisDisplay, so the display MO is cleared only after
			// them.
			deleteTRXSIGFromDisplayMo(trxID);
			
			removeEntryFromReferenceSignalsList(trxID);
			
			// Checks remaining traffic on the protecting interface of the TRXSIG's interface.
			ArrayList trafficItems = myTrafficAssoc.getAbisAllocationsList(getInterfecID(interfaceID),
					myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo());
            
			// When TRXSIG of E1 is deleted from TRS and there is no traffic existing on this E1 then
			// free all the reference signals in that E1.
			if((trafficItems == null || trafficItems.isEmpty()) && myAbisProtectionUICtrl != null)
			{
				myAbisProtectionUICtrl.checkIfTrafficExistsAndUpdate(interfaceID);
			}
		}
		EMLogger.logMethodExit();
		return result;
	}

	/**
	 * Deletes the OMUSIG. If the create MO still holds it, its fields are cleared. Otherwise the
	 * display values are copied into the delete MO. Returns false if neither MO exists.
	 */
	private boolean deleteOMUSIG()
	{
		EMLogger.logMethodEntry();		
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		AbisTerminationmo createOMUSIG = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		
		AbisTerminationmo displayOMUSIG = myTrafficModel.getDisplayAbisTerminationMo();
		
        // Need to free the reference signals.
        InterfaceIDType omusigIF = displayOMUSIG.getMyOmusigInterface();
		
		boolean result = false;
		
		if(null != displayOMUSIG)
		{			
			if (null != createOMUSIG)
			{				
				if (null != createOMUSIG.getMyOmusigInterface())
				{
					createOMUSIG.setMyOmusigInterface(null);
					createOMUSIG.setMyOmusigPos(null);
					createOMUSIG.setMyOmusigTS(null);
					createOMUSIG.setMyOmusigWidth(null);
					result = true;
				}
				else
				{
					AbisTerminationmo deleteOMUSIG = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
					
					if (null != deleteOMUSIG)
					{
						deleteOMUSIG.setMyOmusigInterface(displayOMUSIG.getMyOmusigInterface());
						deleteOMUSIG.setMyOmusigPos(displayOMUSIG.getMyOmusigPos());
						deleteOMUSIG.setMyOmusigTS(displayOMUSIG.getMyOmusigTS());
						deleteOMUSIG.setMyOmusigWidth(displayOMUSIG.getMyOmusigWidth());
						result = true;				
					}
					else
					{
						EMLogger.logError(" deleteMo is null");
					}
				}
			}
			else
			{
				EMLogger.logError("createMo is null");
			}
			if (result) 
			{			
				CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
				
				commonPDHCtrl.deleteActiveAllocation(SignalType.OMUSIG,displayOMUSIG.getMyOmusigInterface(),
						displayOMUSIG.getMyOmusigTS(),convertToBitType(displayOMUSIG.getMyOmusigPos()),
						convertToRangeType(displayOMUSIG.getMyOmusigWidth()));
			
				commonPDHCtrl.deleteInactiveAllocation(SignalType.OMUSIG,displayOMUSIG.getMyOmusigInterface(),
						displayOMUSIG.getMyOmusigTS(),convertToBitType(displayOMUSIG.getMyOmusigPos()),
						convertToRangeType(displayOMUSIG.getMyOmusigWidth()));
				
				// Must run before the display fields are cleared, because it reads the OMUSIG
				// timeslot, position, width and protecting SB from them.
				deleteAbisProtectionSignalForOMUSIG(commonPDHCtrl,displayOMUSIG);
				
				displayOMUSIG.setMyOmusigInterface(null);
				displayOMUSIG.setMyOmusigPos(null);
				displayOMUSIG.setMyOmusigTS(null);
				displayOMUSIG.setMyOmusigWidth(null);
				
				// When no traffic remains on the protecting interface, the termination-level
				// protection condition moves to each reference timeslot item whose extra SB was
				// the old OMUSIG interface. The termination MO's own protection fields are then
				// cleared.
				ArrayList trafficItems = myTrafficAssoc.getAbisAllocationsList(myTrafficModel.getDisplayAbisTerminationMo().getMyProtectingSB(), myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo());
				if(trafficItems == null || trafficItems.isEmpty())
				{	
					if (myAbisProtectionUICtrl != null)
						myAbisProtectionUICtrl.checkIfTrafficExistsAndUpdate(omusigIF);

					// free the reference signals list here.
					ArrayList displayList = displayOMUSIG.getMyReferenceTimeslotsList();
					if(displayList != null) {
						for(int i = 0; i<displayList.size(); i++)
						{
	                		ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) displayList.get(i);
	                		if(item != null && item.getExtraSB() != null && item.getExtraSB().equals(omusigIF))
	                		{
	                			item.setMyExtraProtectingSB(displayOMUSIG.getMyProtectingSB());
	                			item.setProtectedConditionBit(displayOMUSIG.getMyProtectedConditionBit());
	                			item.setProtectedConditionTS(displayOMUSIG.getMyProtectedConditionTS());
	                			item.setProtectingConditionBit(displayOMUSIG.getMyProtectingConditionBit());
	                			item.setProtectingConditionTS(displayOMUSIG.getMyProtectingConditionTS());
	                			item.setMyConditionType(displayOMUSIG.getMyConditionType());
	                			item.setProtectedConditionSB(displayOMUSIG.getProtectedConditionSB());
	                			item.setProtectingConditionSB(displayOMUSIG.getProtectingConditionSB());                			
	                		}
	                	}
					}
                	displayOMUSIG.setMyProtectingSB(null);	                	
                	displayOMUSIG.setMyProtectedConditionBit(null);
                	displayOMUSIG.setMyProtectedConditionTS(null);
                	displayOMUSIG.setMyProtectingConditionBit(null);
                	displayOMUSIG.setMyProtectingConditionTS(null);
                	displayOMUSIG.setMyConditionType(null);
                	displayOMUSIG.setProtectedConditionSB(null);
                	displayOMUSIG.setProtectingConditionSB(null);
                }	
			}
		}
		else
		{
			EMLogger.logError(" displayMo is null");
		}
		
		// In commissioning with this setting, the cached reference signal and TRX ID for the
		// selected interface are dropped, whether or not the delete succeeded.
		if((myContext == ContextType.LAUNCHED_IN_COMMISSIONING) && 
			(TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER" ))
		{
			myReferenceSignalsList.remove(mySelectedInterfaceID);
			mySignalTRXIDTypeList.remove(mySelectedInterfaceID);
		}
		
		EMLogger.logMethodExit();
		return result;
	}

	/**
	 * A cell is free when the table holds no value there.
	 */
	private boolean isCellFree(int row, int col) 
	{
		Object value = myTrafficUI.getValueATCell(row, col);
		if (value == null) 
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns col when a 16k signal may go in this cell, otherwise -60. The cell qualifies when it
	 * is empty or holds the matching TCH at column 0. Cell values are read as Strings.
	 */
	private int hasEnoughSpaceFor16Width(int row, int col, AbisType sigType, SignalTrxIDType trxID) 
	{
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		int result = -60; 
		String value = null;
		if (myTrafficUI != null)
		{
			value = (String)myTrafficUI.getValueATCell(row, col);
		}
		if (value != null) 
		{
			myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			InterfaceModeType mode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
			String tch1 = "TCH-1";
			
			// OMUSIG may share only the TCH-1 cell of TRX ONE, in column 0.
			if( sigType == AbisType.OMUSIG_SIGNAL && value.equals(tch1) && col == 0)
			{
				AbisSignalAllocationsItem tchItem = myTrafficAssoc.getAbisSignal(SignalTrxIDType.ONE, myTrafficModel.getDisplayAbisMappingMo()); 
				if(tchItem != null)
				{
					int tchRow = tchItem.getMyAbisTrafficTS().getSignalTimeSlotInt();
					// On T1 the table row is the timeslot number minus one, so timeslot 5 is row
					// 4.
					if(mode == InterfaceModeType.MODE_T1_100)
					{
						tchRow = tchRow - 1;
					}
					if(row == tchRow)
					{
						result = col;	
					}    
				}
				
			}
			// TRXSIG may share a TCH cell in column 0 only when it is its own TRX's traffic
			// timeslot and that traffic is on the selected interface.
			if(sigType == AbisType.TRXSIG_SIGNAL && value.startsWith("TCH") && col == 0) 
			{
				AbisSignalAllocationsItem tchItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo()); 
				if(tchItem != null)
				{
					int tchRow = tchItem.getMyAbisTrafficTS().getSignalTimeSlotInt();
					if(mode == InterfaceModeType.MODE_T1_100)
					{
						tchRow = tchRow - 1;
					}
					InterfaceIDType tchInterface = myTrafficAssoc.getSignalInterfaceID(trxID, myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo());
					if(row == tchRow && tchInterface.getInt() == mySelectedInterfaceID.getInt())
					{
						result = col;		
					}
					
				}				
			}			
		}
		else
		{
			result = col;	
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	/*
	 * Description : to check that there is enough space for 32K Width
	 * Input: row index, column index, AbisType, trxID
	 * Output: start column, 0 or -60 if there is no space
	 */
	private int hasEnoughSpaceFor32Width(int row, int col, 
			AbisType sigType, SignalTrxIDType trxID) {
		EMLogger.logMethodEntry();
		int result = -60;
		String value = null;
		// Without a UI, the value stays null and the empty-cell pairing check decides.
		if(null != myTrafficUI) {
			value = (String) myTrafficUI.getValueATCell(row, col);
		}
		if (null != value) {
			// The association is refreshed from the latest SCF model before the interface mode is
			// read, so the T1-100 shift uses the current mode.
			myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			InterfaceModeType mode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
			String valueAtCol0 = 
					(String) myTrafficUI.getValueATCell(row, 0);
			String tch1 = "TCH-1";
			// An OMUSIG may share only the row of TRX 1's TCH, recognised by the "TCH-1" label in
			// column 0. A match returns start column 0 whether col is 0 or 1.
			if(sigType == AbisType.OMUSIG_SIGNAL && 
				null != valueAtCol0 && 
				valueAtCol0.equals(tch1)) {
				if ((col == 0) || (col == 1)) { // permit only first and second column check
					AbisSignalAllocationsItem tchItem = myTrafficAssoc.getAbisSignal(SignalTrxIDType.ONE, myTrafficModel.getDisplayAbisMappingMo()); //TCH-1 update
					if(null != tchItem) {
						// The stored value is a timeslot. On T1-100, timeslot 6 is drawn in table
						// row 5, so it must be shifted before comparing with row.
						int tchRow = tchItem.getMyAbisTrafficTS().getSignalTimeSlotInt();
						// T1-100 timeslots are shifted by one against the table rows
						if(mode == InterfaceModeType.MODE_T1_100) {
							tchRow--;
						}
						if(row == tchRow) {
							return 0;
						}
					}
				}
			}
			// A TRXSIG may share the row of its own TRX's TCH. Any other occupied cell leaves the
			// result at -60.
			if(sigType == AbisType.TRXSIG_SIGNAL && 
				null != valueAtCol0 && 
				valueAtCol0.startsWith("TCH")) {
				if ((col == 0) || (col == 1)) { // permit only first and second column check
					AbisSignalAllocationsItem tchItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo());
					if(null != tchItem) {
						int tchRow = tchItem.getMyAbisTrafficTS().getSignalTimeSlotInt();
						InterfaceIDType tchInterface =
								myTrafficAssoc.getSignalInterfaceID( 
										trxID,  
										myTrafficModel.getDisplayAbisMappingMo(), 
										myTrafficModel.getDisplayAbisTerminationMo()); 
						// T1-100 timeslots are shifted by one against the table rows
						if(mode == InterfaceModeType.MODE_T1_100) {
							tchRow--;
						}
						// The TCH must also be on the selected interface. The same row on another
						// interface does not count.
						if((row == tchRow) && (tchInterface.getInt() == mySelectedInterfaceID.getInt())) {
							return 0;
						}
					}
				}
			}
		} else {
			// An empty cell only needs its pair partner to be free.
			result = processForNullValue(row, col, result);
		}
		EMLogger.logMethodExit();
		return result;
	}

	/*
	 * Check for empty spaces in the table and handle null values
	 * Input: row number, column number, result
	 * Output: start column if the neighbouring cell is free, else result
	 */
	private int processForNullValue(int row, int col, int result) {
		EMLogger.logMethodEntry();
		// Columns pair as 0-1 and 2-3, and the result is always the even column. Example: col 3
		// with col 2 free gives 2. Col 1 with col 0 taken leaves result unchanged.
		if (col == 0 || col == 2) {
			if (isCellFree(row, col + 1)) {
				EMLogger.logInfo("Cell at row: " + row + " and column: " + (col + 1) 
						+ " is free for allocation");
				result = col;
			} else {
				EMLogger.logInfo("Cell at row: " + row + " and column: " + (col + 1) 
						+ " is not free for allocation");
			}
		} else if (col == 1 || col == 3) {
			if (isCellFree(row, col - 1)) {
				EMLogger.logInfo("Cell at row: " + row +  " and column: " + (col - 1) 
						+  " is free for allocation");
				result = col - 1;
			} else {
				EMLogger.logInfo("Cell at row: " + row +  
						" and column: " + (col - 1) + " is not free for allocation");
			}
		} else {
			// Columns outside 0-3 leave result unchanged.
			EMLogger.logError(col + " is not a valid column number");
		}
		EMLogger.logMethodExit();
		return result;
	}

	/*
	 * Description : to check that there is enough space for 64K Width
	 * Input: row index, AbisType, trxID
	 * Output: row index or -60 if there is no space
	 */
	private int hasEnoughSpaceFor64Width(int row, 
			AbisType sigType, SignalTrxIDType trxID) {
		EMLogger.logMethodEntry();
		int result = -60;
		String value = null;
		if(null != myTrafficUI) {
			// Only column 0 is read. A TCH label there is enough to judge the row.
			value = (String) myTrafficUI.getValueATCell(row, 0);
		}
		if (null != value) {
			// A TRXSIG may take the full row only if that row holds this TRX's TCH on the selected
			// interface. Any other occupied row gives -60.
			if(sigType == AbisType.TRXSIG_SIGNAL && value.startsWith("TCH")) {
				AbisSignalAllocationsItem tchItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo());
				if (null != tchItem) {
					int tchRow = tchItem.getMyAbisTrafficTS().getSignalTimeSlotInt();
					myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler
							.getLatestScfModel());
					InterfaceModeType mode = 
							myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
					if(mode == InterfaceModeType.MODE_T1_100) {
						tchRow--;
					}
					InterfaceIDType tchInterface =
							myTrafficAssoc.getSignalInterfaceID(
									trxID, 
									myTrafficModel.getDisplayAbisMappingMo(),
									myTrafficModel.getDisplayAbisTerminationMo());
					// the row is usable if it holds this TRX's TCH on the selected interface
						if((row == tchRow) && (tchInterface.getInt() == mySelectedInterfaceID.getInt())) {
							result = row;
						}
				}
			}
		} else {
			// An empty first cell still needs all four columns free. The first taken column
			// returns -60.
			for (int colIndex = 0; colIndex < 4; colIndex++) {
				if (isCellFree(row, colIndex)) {
					EMLogger.logInfo("Cell is free");
				} else {
					EMLogger.logError("Cell is not free");
					EMLogger.logMethodExit();
					return result;
				}
			}
			result = row;
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	/*
	 * Description : to check that all cells of the given rows are free
	 * Input: startRow, number of rows, max row, min row
	 * Output: true if all cells are free
	 */
	private boolean checkSpaceForRows( int startRow, int noOFRows , int maxRow , int minRow)
	{
		// Rows startRow to startRow+noOFRows-1 are checked, and both bounds are inclusive.
		// Example: start 10, 3 rows, maxRow 11 fails at row 12. noOFRows of 0 or less returns true
		// without checks.
		for( int rowIndex = startRow ; rowIndex < startRow+noOFRows ; rowIndex++ )
		{
			// A row out of bounds fails before any of its cells are looked at.
			if (( rowIndex > maxRow ) || ( rowIndex < minRow))
			{
				EMLogger.logError("Invalid Row Index for allocation :"+ rowIndex);
				return false;
			}
			for (int colIndex = 0; colIndex < 4; colIndex++) 
			{
				if (!isCellFree(rowIndex, colIndex)) 
				{
					EMLogger.logInfo( "Cell is not free" );
					return false;
				}
			}
		}
		EMLogger.logInfo("Space free starting from row: " + startRow);
		return true;
	}
	
	/*
	 * Description : Can allocate in that given cell
	 * Input: row index, col index, signal width, AbisType, trxID
	 * Output: allocation position or -60 if there is no space
	 */
	private int hasEnoughSpace(int row, int col, SignalWidthType width, 
			AbisType sigType, SignalTrxIDType trxID) {
		EMLogger.logMethodEntry();
		int result = -60;
		// 64K ignores col because it always spans the whole row. An unknown width returns -60.
		if(width == SignalWidthType.WIDTH_16K) {
			result = hasEnoughSpaceFor16Width(row, col, sigType, trxID);
		} else if(width == SignalWidthType.WIDTH_32K) {
			result = hasEnoughSpaceFor32Width(row, col, sigType, trxID);
		} else if(width == SignalWidthType.WIDTH_64K) {
			result = hasEnoughSpaceFor64Width(row, sigType, trxID);
		} else {
			EMLogger.logError("Not a valid width for abis signal");	
		}
		EMLogger.logMethodExit();
		return result;
	}

	/*
	 * Description: delete TCH from display Mo
	 * Input : trxID
	 * Output : None
	 */
	private void deleteTCHFromDisplayMo(SignalTrxIDType trxID) {
		EMLogger.logMethodEntry();
		AbisSignalAllocationsItem item = myTrafficAssoc.getAbisSignal(trxID, 
				myTrafficModel.getDisplayAbisMappingMo());
		if (null != item){
			EMLogger.logError("AbisSignalAllocationItem with trxID: " + trxID.getSignalTrxIDStr() + " found");
			// The item also holds a TRXSIG, so only the TCH timeslot is cleared and the TRXSIG
			// stays. Otherwise the whole item is removed.
			if (null != item.getMyAbisSigTS()) {
				EMLogger.logInfo("Item contains TRXSIG information"); 
				item.setMyAbisTrafficTS(null);
			} else {
				try {
					myTrafficAssoc.removeAbisSignal(item, 
							myTrafficModel.getDisplayAbisMappingMo(),
							myTrafficModel.getDisplayAbisTerminationMo());
				} catch (EMException ex) {
					// If removal fails, the item stays in the display MO and the error is only
					// logged.
					EMLogger.logError("EMException occured while removing TRX :" 
							+ trxID.getSignalTrxIDStr(), ex);
					EMLogger.logMethodExit();
					return;
				}
			}
		} else {
			EMLogger.logError("AbisSignalAllocationItem with trxID: " + trxID.getSignalTrxIDStr() + " not found");
		}		
		EMLogger.logMethodExit();		
	}
	
	
	/*
	 * Description: delete TRXSIG from display Mo
	 * Input : trxID
	 * Output : None
	 */
	private void deleteTRXSIGFromDisplayMo(SignalTrxIDType trxID) {
		EMLogger.logMethodEntry();
		
		AbisSignalAllocationsItem item = myTrafficAssoc.getAbisSignal(trxID, 
				myTrafficModel.getDisplayAbisMappingMo());
		
		if (null != item){
			EMLogger.logError("AbisSignalAllocationItem with trxID: " + trxID.getSignalTrxIDStr() + " found"); 
			// The item still carries a TCH, so only the TRXSIG timeslot, position and width are
			// cleared, all three together. Otherwise the whole item is removed.
			if (null != item.getMyAbisTrafficTS()) {
				EMLogger.logInfo("Item contains TCH information"); 
				item.setMyAbisSigTS(null);
				item.setMyAbisSigPos(null);
				item.setMyAbisSigWidth(null);
			} else {
				try {
					myTrafficAssoc.removeAbisSignal(item, 
							myTrafficModel.getDisplayAbisMappingMo(),
							myTrafficModel.getDisplayAbisTerminationMo());
				} catch (EMException ex) {
					EMLogger.logError("EMException occured while removing TRX :" 
							+ trxID.getSignalTrxIDStr(), ex);
					EMLogger.logMethodExit();
					return;
				}
			}
		} else {
			EMLogger.logError("AbisSignalAllocationItem with trxID: " + trxID.getSignalTrxIDStr() + " not found");
		}
		EMLogger.logMethodExit();		
	}
	
	/*
	 * Description: To allocate the TCH time slot
	 * Input : row, trxId, interfaceID
	 * Output : None
	 */
	private void allocateTCH( int row ,SignalTrxIDType trxID, InterfaceIDType interfaceID)
	{
		
		EMLogger.logMethodEntry();
		int startRow = hasEnoughSpace(row, 2);
		myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler
				.getLatestScfModel());
		InterfaceModeType interfaceMode = 
				myLIFAssoc.getInterfaceType(interfaceID);
		
		try {
			// -60 is the no-space value that the hasEnoughSpace helpers return. Any other value is
			// a table row, not yet a timeslot.
			if( startRow != -60) {
				/*
				 * mode T1-100 outside PWE relay mode:
				 * the timeslot is one higher than the table row
				 */
				if((modeType != ModeType.PWE_relayMode) && (interfaceMode == InterfaceModeType.MODE_T1_100)) {
					startRow++;
				}

				// Worked example: table row 5 on a T1-100 interface outside PWE relay mode becomes
				// timeslot "6". In every other case, row 5 stays "5".
				SignalTimeSlotType timeslot = 
						SignalTimeSlotType.getTsc(Integer.toString(startRow));
				
				AbisSignal abisAlloc = searchTCHInfoInList(
						myTrafficModel.getTempDeleteSignalList(), 
						trxID, timeslot, interfaceID);
				
				AbisSignal abisAllocOtherTS = searchTCHInfoInList(
						myTrafficModel.getTempDeleteSignalList(), 
						trxID, interfaceID);
				
				// A pending delete of this TRX's TCH on another timeslot is handed off to be
				// checked and moved. A pending delete on the same timeslot is undone instead.
				if (( null == abisAlloc) && (abisAllocOtherTS != null) && isAdditionalTCHCheckRequired(trxID)) {
					handleTCHWithDiffTSAllocation(trxID, interfaceID,
							abisAllocOtherTS, timeslot);
				} else if (null != abisAlloc) {
					EMLogger.logInfo("added TCH found in tempDeleteList for TRX :" + trxID.getSignalTrxIDStr());
					// Dropping the item from the delete list cancels the pending delete. Its data
					// is then invalidated and the TCH is re-added to the display MO as a normal
					// signal.
					myTrafficModel.getTempDeleteSignalList()
					.remove(abisAlloc);
					abisAlloc.getAbisItem().invalidateData();
					abisAlloc = null;
					myTrafficAssoc.addAbisSignal(trxID, timeslot, 
							AbisSignalType.NORMAL, interfaceID, 
							myTrafficModel.getDisplayAbisMappingMo(), 
							myTrafficModel.getDisplayAbisTerminationMo());
					CommonPDHAllocationController commonPDHCtrl = 
							myTrsMainController.getCommonPDHAllocationCtrlRef();
					// Every branch that allocates registers the TCH as both active and inactive
					// with the same timeslot, position zero and range 2. Keep all branches
					// identical so the common PDH view stays consistent.
					commonPDHCtrl.addActiveAllocation(SignalType.TCH, 
							interfaceID, timeslot, 
							convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
							convertToRangeType(2),
							trxID.getSignalTrxIDStr());
					commonPDHCtrl.addInactiveAllocation(SignalType.TCH, 
							interfaceID, timeslot, 
							convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
							convertToRangeType(2),
							trxID.getSignalTrxIDStr());
					allocateSignalInCommonAllocation(commonPDHCtrl, 
							SignalType.TCH, trxID, interfaceID, timeslot,
							convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
							SignalWidthType.WIDTH_64K,2);
				} else {
					EMLogger.logInfo("added TCH not found in tempDeleteList for TRX :" + trxID.getSignalTrxIDStr());
					AbisSignal allocItem = searchAbisAllocItemInList(
							myTrafficModel.getTempCreateSignalList(), trxID);
					if (null != allocItem) {
						EMLogger.logInfo("Signal found with same TRX in tempCreateList :" + 
								trxID.getSignalTrxIDStr());
						// A pending create for this TRX on another interface blocks the TCH. The
						// table colour is reset, the error popup is shown, and nothing is changed.
						if(!interfaceID.equals(allocItem.getInterfaceID())) { 
							String message = myBuilder
									.getMessage(ResourceBundleType.
											POPUP_TCH_INTERFACEID_CONFLICT_DESC)
									+ " " + 
									allocItem.getInterfaceID().getInterfaceID();
							String alertTitle = myBuilder
									.getMessage(ResourceBundleType.
											POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE);
							String dialogTitle = myBuilder
									.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
							myTrafficUI.showColorOnTable(Color.white);
							showErrorPopUp(alertTitle, message, dialogTitle);
							EMLogger.logMethodExit();
							return;
						}
						// The pending create item receives the TCH timeslot first, is passed on,
						// and only then leaves the create list. Reordering these steps would lose
						// the timeslot.
						allocItem.getAbisItem().setMyAbisTrafficTS(timeslot);
						allocItem.getAbisItem().setMyAbisSigType(AbisSignalType.NORMAL);
						searchAndAddSignalToCreate(allocItem);
						myTrafficModel.getTempCreateSignalList().remove(allocItem);
						myTrafficAssoc.addAbisSignal(trxID, timeslot, 
								AbisSignalType.NORMAL, interfaceID, 
								myTrafficModel.getDisplayAbisMappingMo(), 
								myTrafficModel.getDisplayAbisTerminationMo());
						CommonPDHAllocationController commonPDHCtrl = 
								myTrsMainController.getCommonPDHAllocationCtrlRef();
						commonPDHCtrl.addActiveAllocation(SignalType.TCH, 
								interfaceID, timeslot, 
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
								convertToRangeType(2),
								trxID.getSignalTrxIDStr());
						commonPDHCtrl.addInactiveAllocation(SignalType.TCH, 
								interfaceID, timeslot, 
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
								convertToRangeType(2),
								trxID.getSignalTrxIDStr());
						allocateSignalInCommonAllocation(commonPDHCtrl, 
								SignalType.TCH, trxID, interfaceID, timeslot,
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
								SignalWidthType.WIDTH_64K,2);
					} else {
						EMLogger.logInfo("Signal not found in CreateList for trxID" +
								": " + trxID.getSignalTrxIDStr());
						AbisSignalAllocationsItem displayItem = 
								myTrafficAssoc.getAbisSignal(trxID, 
										myTrafficModel.getDisplayAbisMappingMo()); //TCH allocation from other LIF
						// An existing display item (for example, one holding the TRXSIG) means the
						// TCH must use that item's interface. A new create entry is queued, and
						// only the timeslot is set on the display item, with no second item added.
						if(null != displayItem) {
							EMLogger.logInfo("Signal found in Displaymo with trxID"
									+ ": " + trxID.getSignalTrxIDStr());	
							InterfaceIDType trxsigInterfaceID = myTrafficAssoc
									.getSignalInterfaceID(trxID, 
											myTrafficModel.getDisplayAbisMappingMo(),
											myTrafficModel.getDisplayAbisTerminationMo());
							if(!interfaceID.equals(trxsigInterfaceID)) { 
								String message = myBuilder
										.getMessage(ResourceBundleType.
												POPUP_TCH_INTERFACEID_CONFLICT_DESC)
										+ " " + trxsigInterfaceID.getInterfaceID();
								String alertTitle = myBuilder
										.getMessage(ResourceBundleType.
												POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE);
								String dialogTitle = myBuilder
										.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
								myTrafficUI.showColorOnTable(Color.white);
								showErrorPopUp(alertTitle, message, dialogTitle);
								EMLogger.logMethodExit();
								return;
							}
							
							AbisSignalAllocationsItem newAbis = 
									myTrafficAssoc.createAbisSignal();
							newAbis.setMyAbisSigID(trxID);
							newAbis.setMyAbisTrafficTS(timeslot);
							newAbis.setMyAbisSigType(AbisSignalType.NORMAL);
							AbisSignal newAbisSignal = new AbisSignal();
							newAbisSignal.setAbisItem(newAbis);
							newAbisSignal.setInterfaceID(interfaceID);
							myTrafficModel.getTempCreateSignalList()
							.add(newAbisSignal);
							displayItem.setMyAbisTrafficTS(timeslot);
							CommonPDHAllocationController commonPDHCtrl = 
									myTrsMainController.getCommonPDHAllocationCtrlRef();
							commonPDHCtrl.addActiveAllocation(SignalType.TCH, 
									interfaceID, timeslot,
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
									convertToRangeType(2),
									trxID.getSignalTrxIDStr());
							commonPDHCtrl.addInactiveAllocation(SignalType.TCH, 
									interfaceID, timeslot,
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
									convertToRangeType(2),
									trxID.getSignalTrxIDStr());
							allocateSignalInCommonAllocation(commonPDHCtrl, 
									SignalType.TCH, trxID, interfaceID, timeslot,
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
									SignalWidthType.WIDTH_64K,2);
						} else {
							// With no display item, only an EDAP interface already bound to this
							// TRX can block the allocation.
							InterfaceIDType edapInterface = myTrafficAssoc
									.getEdapInterfaceID(trxID, 
											myTrafficModel.getDisplayAbisMappingMo(),
											myTrafficModel.getDisplayAbisTerminationMo());
							
							if (edapInterface != null && (edapInterface != interfaceID)) { 
								String message = myBuilder
										.getMessage(ResourceBundleType.
												POPUP_TCH_INTERFACEID_CONFLICT_DESC)
										+ " " + edapInterface.getInterfaceID();
								String alertTitle = myBuilder.getMessage
										(ResourceBundleType.POPUP_EDAP_INTERFACEID_CONFLICT_ALERT_TITLE);
								String dialogTitle = myBuilder.getMessage
										(ResourceBundleType.POPUP_TRAFFIC_TITLE);
								myTrafficUI.showColorOnTable(Color.white);
								showErrorPopUp(alertTitle, message, dialogTitle);
								EMLogger.logMethodExit();
								return;
							}
							
							AbisSignalAllocationsItem newAbis = 
									myTrafficAssoc.createAbisSignal();
							newAbis.setMyAbisSigID(trxID);
							newAbis.setMyAbisTrafficTS(timeslot);
							newAbis.setMyAbisSigType(AbisSignalType.NORMAL);
							AbisSignal newAbisSignal = new AbisSignal();
							newAbisSignal.setAbisItem(newAbis);
							newAbisSignal.setInterfaceID(interfaceID);
							myTrafficModel.getTempCreateSignalList()
							.add(newAbisSignal);
							myTrafficAssoc.addAbisSignal(trxID, 
									timeslot, AbisSignalType.NORMAL, 
									interfaceID, myTrafficModel.getDisplayAbisMappingMo(),
									myTrafficModel.getDisplayAbisTerminationMo());
							CommonPDHAllocationController commonPDHCtrl = 
									myTrsMainController.getCommonPDHAllocationCtrlRef();
							commonPDHCtrl.addActiveAllocation(SignalType.TCH, 
									interfaceID, timeslot, 
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
									convertToRangeType(2),
									trxID.getSignalTrxIDStr());
							commonPDHCtrl.addInactiveAllocation(SignalType.TCH, 
									interfaceID, timeslot, 
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
									convertToRangeType(2),
									trxID.getSignalTrxIDStr());
							allocateSignalInCommonAllocation(commonPDHCtrl, 
									SignalType.TCH, trxID, interfaceID, timeslot,
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
									SignalWidthType.WIDTH_64K,2);
						}
					}
				}
				
				// This is reached only when no conflict popup returned early, so the table and
				// edit icon refresh only after a change.
				updateUI(interfaceID);
				setEditIcon(interfaceID);
				
			} else {
				EMLogger.logError("Not enough space for allocating TCH at " + row);
			}
		} catch (EMException ex) {
			EMLogger.logError("EMException occured");
			EMLogger.logError("Exception message :" + ex.getMessage(), ex);
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Moves a TCH found in the temporary delete list to the given timeslot
	 * and allocates it again.
	 * 
	 * @param trxID
	 *            represents TRX ID
	 * @param interfaceID
	 *            represents InterfaceID
	 * @param abisAlloc
	 *            represents the signal found in the delete list
	 * @param timeslot
	 *            represents Timeslot
	 */

	private void handleTCHWithDiffTSAllocation(SignalTrxIDType trxID,
			InterfaceIDType interfaceID, AbisSignal abisAlloc,
			SignalTimeSlotType timeslot) {
		EMLogger.logInfo("added TCH found in tempDeleteList for TRX :"
				+ trxID.getSignalTrxIDStr());
		myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);

		AbisSignal abisAllocToDelete = new AbisSignal();

		abisAllocToDelete.setAbisItem(abisAlloc.getAbisItem().copy());
		abisAllocToDelete.setInterfaceID(abisAlloc.getInterfaceID());
		// The new timeslot is written into the pending item before it is searched and updated, so
		// the update carries the new timeslot.
		abisAlloc.getAbisItem().setMyAbisTrafficTS(timeslot);
		searchAndUpdateTCHSignal(abisAlloc);
		// If adding fails, the signal has already left the temp delete list and its timeslot has
		// already changed, but no PDH allocation is recorded.
		try {
			myTrafficAssoc.addAbisSignal(trxID, timeslot,
					AbisSignalType.NORMAL, interfaceID,
					myTrafficModel.getDisplayAbisMappingMo(),
					myTrafficModel.getDisplayAbisTerminationMo());
		} catch (EMException ex) {
			EMLogger.logError("EMException occured");
			EMLogger.logError("Exception message :" + ex.getMessage(), ex);
			EMLogger.logMethodExit();
			return;
		}
		CommonPDHAllocationController commonPDHCtrl = myTrsMainController
				.getCommonPDHAllocationCtrlRef();
		// A TCH always sits at bit position zero with range 2 and 64K width. It is recorded as
		// active and inactive, and in the common allocation with a count of 2.
		commonPDHCtrl.addActiveAllocation(SignalType.TCH, interfaceID,
				timeslot, convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
				convertToRangeType(2), trxID.getSignalTrxIDStr());
		commonPDHCtrl.addInactiveAllocation(SignalType.TCH, interfaceID,
				timeslot, convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
				convertToRangeType(2), trxID.getSignalTrxIDStr());

		allocateSignalInCommonAllocation(commonPDHCtrl, SignalType.TCH, trxID,
				interfaceID, timeslot,
				convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
				SignalWidthType.WIDTH_64K, 2);

	}

	/**
	 * Moves a signal found in the temp delete list to a new TRXSIG timeslot, position and width,
	 * then allocates it again. On an EMException it returns after logging, with the item already
	 * changed.
	 */
	private void handleTRXSIGWithDiffTSAllocation(SignalTrxIDType trxID,
			SignalWidthType width, SignalPosType position,
			SignalTimeSlotType timeslot, InterfaceIDType interfaceID,
			AbisSignal abisAlloc) {
		EMLogger.logInfo("added TCH found in tempDeleteList for TRX :"
				+ trxID.getSignalTrxIDStr());
		myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);

		// The item found through the TCH search is reused. Its TRXSIG timeslot, position and width
		// are overwritten before the update search.
		abisAlloc.getAbisItem().setMyAbisSigTS(timeslot);
		abisAlloc.getAbisItem().setMyAbisSigPos(position);
		abisAlloc.getAbisItem().setMyAbisSigWidth(width);
		searchAndUpdateTRXSIGSignal(abisAlloc);
		EMLogger.logInfo("added TRXSIG is found in tempDeleteList for TRX :"
				+ trxID.getSignalTrxIDStr());
		myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);

		try {
			myTrafficAssoc.addAbisSignal(trxID, timeslot, position, width,
					AbisSignalType.NORMAL, interfaceID,
					myTrafficModel.getDisplayAbisMappingMo(),
					myTrafficModel.getDisplayAbisTerminationMo());
		} catch (EMException ex) {
			EMLogger.logError("EMException occured");
			EMLogger.logError("Exception message :" + ex.getMessage(), ex);
			EMLogger.logMethodExit();
			return;
		}
		CommonPDHAllocationController commonPDHCtrl = myTrsMainController
				.getCommonPDHAllocationCtrlRef();
		commonPDHCtrl.addActiveAllocation(SignalType.TRXSIG, interfaceID,
				timeslot, convertToBitType(position),
				convertToRangeType(width), trxID.getSignalTrxIDStr());
		commonPDHCtrl.addInactiveAllocation(SignalType.TRXSIG, interfaceID,
				timeslot, convertToBitType(position),
				convertToRangeType(width), trxID.getSignalTrxIDStr());
		allocateSignalInCommonAllocation(commonPDHCtrl, SignalType.TRXSIG,
				trxID, interfaceID, timeslot, convertToBitType(position),
				width, 1);
	}

	/**
	 * Returns true when the TRX has no signal in the mapping MO taken with the EXIST tag.
	 */
	private boolean isAdditionalTCHCheckRequired(SignalTrxIDType trxId) {
		AbisMappingmo existAbisMappingmo = myTrafficAssoc
				.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		AbisSignalAllocationsItem abisItem = myTrafficAssoc.getAbisSignal(trxId,
				existAbisMappingmo);
		return (null == abisItem);
	}

	/**
	 * Records a protected traffic allocation on the protecting interface found for the given
	 * interface. When none is found, it only logs and allocates nothing.
	 */
	private void allocateAbisProtectionSignalForTCH(
			CommonPDHAllocationController commonPDHCtrl,
			SignalTimeSlotType timeslot, PDHGranularity pdhGranularityWithN,
			InterfaceIDType id, BitType bitType) {
		EMLogger.logMethodEntry();

		// Search for Abis protection signal in AbisterminationMO
		InterfaceIDType interfaceIDType = getInterfecID(id);

		if (interfaceIDType == null) {
			EMLogger
					.logError("Protecting Interface not exists in A_TERM mo");
		} else {
			EMLogger.logInfo("Protecting Interface exists in A_TERM mo");
			commonPDHCtrl.addActiveAllocation(SignalType.PROTECTED_TRAFFIC,
					interfaceIDType, timeslot, bitType, pdhGranularityWithN);
			commonPDHCtrl.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC,
					interfaceIDType, timeslot, bitType, pdhGranularityWithN);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same as the TCH variant, using the given granularity for a TRXSIG. Nothing is allocated when
	 * no protecting interface is found.
	 */
	private void allocateAbisProtectionSignalForTRXSIG(
			CommonPDHAllocationController commonPDHCtrl,
			SignalTimeSlotType timeslot, PDHGranularity pdhGranularity,
			InterfaceIDType id, BitType bitType) {
		EMLogger.logMethodEntry();

		// Search for Abis protection signal in AbisterminationMO
		InterfaceIDType interfaceIDType = getInterfecID(id);

		if (interfaceIDType == null) {
			EMLogger.logError("Protecting Interface not exists in A_TERM mo");
		} else {
			EMLogger.logInfo("Protecting Interface exists in A_TERM mo");
			commonPDHCtrl.addActiveAllocation(SignalType.PROTECTED_TRAFFIC,
					interfaceIDType, timeslot, bitType, pdhGranularity);
			commonPDHCtrl.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC,
					interfaceIDType, timeslot, bitType, pdhGranularity);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Allocates a TRXSIG by first reusing a pending delete or create for the same TRX. Only when
	 * neither applies does it build a new signal and queue it in the temp create list.
	 */
	private void allocateTRXSIG(SignalTrxIDType trxID, SignalWidthType width,
			SignalPosType position, SignalTimeSlotType timeslot,
			InterfaceIDType interfaceID) {
		EMLogger.logMethodEntry();

		AbisSignal abisAlloc = searchTRXSIGInfoInList(
				myTrafficModel.getTempDeleteSignalList(), trxID, interfaceID,
				position, timeslot, width);
		try {

			AbisSignal abisAllocOtherTS = searchTCHInfoInList(
					myTrafficModel.getTempDeleteSignalList(), trxID,
					interfaceID);

			// A TCH of the same TRX and interface waiting for deletion is reused at the new
			// timeslot, but only when no exact TRXSIG match exists and the TRX has no signal in
			// the EXIST mapping MO.
			if (null == abisAlloc && abisAllocOtherTS != null
					&& isAdditionalTCHCheckRequired(trxID)) {

				handleTRXSIGWithDiffTSAllocation(trxID, width, position,
						timeslot, interfaceID, abisAllocOtherTS);

			} else if (null != abisAlloc) {
				EMLogger.logInfo("added TRXSIG is found in tempDeleteList for TRX :"
						+ trxID.getSignalTrxIDStr());
				myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);
				abisAlloc.getAbisItem().invalidateData();
				abisAlloc = null;
				myTrafficAssoc.addAbisSignal(trxID, timeslot, position, width,
						AbisSignalType.NORMAL, interfaceID,
						myTrafficModel.getDisplayAbisMappingMo(),
						myTrafficModel.getDisplayAbisTerminationMo());
				CommonPDHAllocationController commonPDHCtrl = myTrsMainController
						.getCommonPDHAllocationCtrlRef();
				// Each TRXSIG allocation is recorded in both the active and the inactive PDH
				// allocation, then in the common allocation with a count of 1.
				commonPDHCtrl.addActiveAllocation(SignalType.TRXSIG,
						interfaceID, timeslot, convertToBitType(position),
						convertToRangeType(width), trxID.getSignalTrxIDStr());
				commonPDHCtrl.addInactiveAllocation(SignalType.TRXSIG,
						interfaceID, timeslot, convertToBitType(position),
						convertToRangeType(width), trxID.getSignalTrxIDStr());
				allocateSignalInCommonAllocation(commonPDHCtrl,
						SignalType.TRXSIG, trxID, interfaceID, timeslot,
						convertToBitType(position), width, 1);
			} else {
				EMLogger.logInfo("added TRXSIG is not found in tempDeleteList for TRX :"
						+ trxID.getSignalTrxIDStr());
				AbisSignal allocItem = searchAbisAllocItemInList(
						myTrafficModel.getTempCreateSignalList(), trxID);

				if (null != allocItem) {
					EMLogger.logInfo("Signal found with same TRX in tempCreateList :"
							+ trxID.getSignalTrxIDStr());

					// A TRXSIG must use the same interface as the signal already pending creation
					// for this TRX. On a mismatch the table is reset to white, a popup is shown,
					// and nothing is allocated or redrawn.
					if (!interfaceID.equals(allocItem.getInterfaceID())) {
						String message = myBuilder
								.getMessage(ResourceBundleType.POPUP_TRXSIG_INTERFACEID_CONFLICT_DESC)
								+ " " + allocItem.getInterfaceID().getInterfaceID();
						String alertTitle = myBuilder
								.getMessage(ResourceBundleType.POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE);
						String dialogTitle = myBuilder
								.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
						myTrafficUI.showColorOnTable(Color.white);
						showErrorPopUp(alertTitle, message, dialogTitle);
						EMLogger.logMethodExit();
						return;
					}

					// The pending creation is updated in place with the new placement and re-added
					// before it leaves the temp create list.
					allocItem.getAbisItem().setMyAbisSigTS(timeslot);
					allocItem.getAbisItem().setMyAbisSigPos(position);
					allocItem.getAbisItem().setMyAbisSigWidth(width);
					allocItem.getAbisItem().setMyAbisSigType(
							AbisSignalType.NORMAL);
					searchAndAddSignalToCreate(allocItem);
					myTrafficModel.getTempCreateSignalList().remove(allocItem);
					myTrafficAssoc.addAbisSignal(trxID, timeslot, position,
							width, AbisSignalType.NORMAL, interfaceID,
							myTrafficModel.getDisplayAbisMappingMo(),
							myTrafficModel.getDisplayAbisTerminationMo());
					CommonPDHAllocationController commonPDHCtrl = myTrsMainController
							.getCommonPDHAllocationCtrlRef();
					commonPDHCtrl.addActiveAllocation(SignalType.TRXSIG,
							interfaceID, timeslot, convertToBitType(position),
							convertToRangeType(width), trxID.getSignalTrxIDStr());
					commonPDHCtrl.addInactiveAllocation(SignalType.TRXSIG,
							interfaceID, timeslot, convertToBitType(position),
							convertToRangeType(width), trxID.getSignalTrxIDStr());
					allocateSignalInCommonAllocation(commonPDHCtrl,
							SignalType.TRXSIG, trxID, interfaceID, timeslot,
							convertToBitType(position), width, 1);
				} else {
					EMLogger.logInfo("Signal not allocated for trxID :"
							+ trxID.getSignalTrxIDStr());
					AbisSignalAllocationsItem displayItem = myTrafficAssoc
							.getAbisSignal(trxID, myTrafficModel
									.getDisplayAbisMappingMo());

					if (null != displayItem) {
						EMLogger.logInfo("Signal found in Displaymo with trxID: "
								+ trxID.getSignalTrxIDStr());
						InterfaceIDType tchInterfaceID = myTrafficAssoc
								.getSignalInterfaceID(trxID, myTrafficModel
										.getDisplayAbisMappingMo(),
										myTrafficModel
												.getDisplayAbisTerminationMo());

						// With no pending creation, the interface of the TRX signal already in the
						// display MO decides. A different interface is rejected the same way.
						if (!interfaceID.equals(tchInterfaceID)) {
							String message = myBuilder
									.getMessage(ResourceBundleType.POPUP_TRXSIG_INTERFACEID_CONFLICT_DESC)
									+ " " + tchInterfaceID.getInterfaceID();
							String alertTitle = myBuilder
									.getMessage(ResourceBundleType.POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE);
							String dialogTitle = myBuilder
									.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
							myTrafficUI.showColorOnTable(Color.white);
							showErrorPopUp(alertTitle, message, dialogTitle);
							EMLogger.logMethodExit();
							return;
						}

						// The new signal is stored with the interface of the existing TRX signal,
						// which the check above has made equal to the requested one.
						AbisSignalAllocationsItem newAbis = myTrafficAssoc
								.createAbisSignal();
						newAbis.setMyAbisSigID(trxID);
						newAbis.setMyAbisSigTS(timeslot);
						newAbis.setMyAbisSigPos(position);
						newAbis.setMyAbisSigWidth(width);
						newAbis.setMyAbisSigType(AbisSignalType.NORMAL);
						AbisSignal sig = new AbisSignal();
						sig.setAbisItem(newAbis);
						sig.setInterfaceID(tchInterfaceID);
						myTrafficModel.getTempCreateSignalList().add(sig);
						myTrafficAssoc.addAbisSignal(trxID, timeslot,
								position, width, AbisSignalType.NORMAL,
								interfaceID, myTrafficModel
										.getDisplayAbisMappingMo(),
								myTrafficModel.getDisplayAbisTerminationMo());
						CommonPDHAllocationController commonPDHCtrl = myTrsMainController
								.getCommonPDHAllocationCtrlRef();
						commonPDHCtrl.addActiveAllocation(SignalType.TRXSIG,
								interfaceID, timeslot,
								convertToBitType(position), convertToRangeType(width),
								trxID.getSignalTrxIDStr());
						commonPDHCtrl.addInactiveAllocation(SignalType.TRXSIG,
								interfaceID, timeslot,
								convertToBitType(position), convertToRangeType(width),
								trxID.getSignalTrxIDStr());
						allocateSignalInCommonAllocation(commonPDHCtrl,
								SignalType.TRXSIG, trxID, interfaceID,
								timeslot, convertToBitType(position), width, 1);
					} else {
						AbisSignalAllocationsItem newAbis = myTrafficAssoc
								.createAbisSignal();
						newAbis.setMyAbisSigID(trxID);
						newAbis.setMyAbisSigTS(timeslot);
						newAbis.setMyAbisSigPos(position);
						newAbis.setMyAbisSigWidth(width);
						newAbis.setMyAbisSigType(AbisSignalType.NORMAL);
						AbisSignal sig = new AbisSignal();
						sig.setAbisItem(newAbis);
						sig.setInterfaceID(interfaceID);
						myTrafficModel.getTempCreateSignalList().add(sig);
						myTrafficAssoc.addAbisSignal(trxID, timeslot,
								position, width, AbisSignalType.NORMAL,
								interfaceID, myTrafficModel
										.getDisplayAbisMappingMo(),
								myTrafficModel.getDisplayAbisTerminationMo());
						CommonPDHAllocationController commonPDHCtrl = myTrsMainController
								.getCommonPDHAllocationCtrlRef();
						commonPDHCtrl.addActiveAllocation(SignalType.TRXSIG,
								interfaceID, timeslot,
								convertToBitType(position), convertToRangeType(width),
								trxID.getSignalTrxIDStr());
						commonPDHCtrl.addInactiveAllocation(SignalType.TRXSIG,
								interfaceID, timeslot,
								convertToBitType(position), convertToRangeType(width),
								trxID.getSignalTrxIDStr());
						allocateSignalInCommonAllocation(commonPDHCtrl,
								SignalType.TRXSIG, trxID, interfaceID,
								timeslot, convertToBitType(position), width, 1);
					}
				}
			}

			// The UI is refreshed and the edit icon set only after a successful path. An early
			// popup return or an EMException skips both.
			updateUI(interfaceID);
			setEditIcon(interfaceID);

		} catch (EMException ex) {
			EMLogger.logError("EMException occured");
			EMLogger.logError("Exception message :" + ex.getMessage(), ex);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Responsible to allocate signal TRXSIG
	 * 
	 * @param row
	 *            represents PDHFrame row
	 * @param col
	 *            represents PDHFrame column
	 * @param trxID
	 *            represents TRX ID
	 * @param interfaceID
	 *            represents InterfaceID
	 * @param width
	 *            represents SignalWidth
	 */

	private void checkForTRXSIGAllocation(int row, int col,
			SignalTrxIDType trxID, InterfaceIDType interfaceID,
			SignalWidthType width) {
		EMLogger.logMethodEntry();
		int startCol = -60;
		int startRow = -60;
		SignalTimeSlotType timeslot = null;
		// 16K and 32K signals share a timeslot, so a free column is searched along the given row.
		// A 64K signal takes a whole timeslot, so a free row is searched and the column is fixed
		// at 0.
		if (width == SignalWidthType.WIDTH_16K
				|| width == SignalWidthType.WIDTH_32K) {
			EMLogger.logInfo("Width is :"+width.getSigWidth());
			startCol = hasEnoughSpace(row, col, width, AbisType.TRXSIG_SIGNAL,
					trxID);
			startRow = row;
		} else if (width == SignalWidthType.WIDTH_64K){
			EMLogger.logInfo("Width is 64Kbps");
			startRow = hasEnoughSpace(row, col, SignalWidthType.WIDTH_64K,
					AbisType.TRXSIG_SIGNAL, trxID);
			startCol = 0;
		}else{
			EMLogger.logError("Not a valid width for TRXSIG");
		}
		// Allocation goes ahead only when both start values moved off the -60 sentinel. A width
		// other than 16K, 32K or 64K leaves both at -60 and ends in the "not enough space" log.
		if (startCol != -60 && startRow != -60) {
			// For 64K the start column is 0, so the position is always the one mapped from column
			// 0.
			SignalPosType position = columnToPositionMapping(startCol);
			
			// The line interface associations are pointed at the latest SCF model first, so the
			// interface mode is read from current data.
			myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			InterfaceModeType interfaceMode = myLIFAssoc.getInterfaceType(interfaceID);
			// On a T1 interface, outside PWE relay mode, the frame row is shifted up by one before
			// it becomes the timeslot. For example, row 0 becomes timeslot "1". In TDM mode (the
			// default) and other modes the row is used as is.
			if(modeType != ModeType.PWE_relayMode && interfaceMode == InterfaceModeType.MODE_T1_100){
				startRow++;
			}
			try {
				timeslot = SignalTimeSlotType.getTsc(Integer.toString(startRow));
			} catch (EMException ex) {
				EMLogger.logError(row
						+ " is not a valid row number for PDHFrame", ex);
				EMLogger.logMethodExit();
				return;
			}
			allocateTRXSIG(trxID, width, position, timeslot, interfaceID);
		} else {
			EMLogger.logError("Not enough space for TRXSIG :"+trxID.getSignalTrxIDStr());
		}

		EMLogger.logMethodExit();
	}
    
    /**
     * Allocates the single OMUSIG at the clicked cell. The order of steps is: SCF create MO, then
     * the common active and inactive allocations, then the display MO, then protection, then the
     * UI. If a step throws, the later steps are skipped, but the earlier ones are not rolled back.
     */
    private void allocateOMUSIG(int row, int col, SignalWidthType width, 
                                InterfaceIDType interfaceID)
    {
        EMLogger.logMethodEntry();
        // -60 means "no start found". Both values stay -60 unless a width branch sets them, and
        // line 87 treats -60 in either one as not enough space.
        int startCol = -60;
        int startRow = -60;
        SignalTimeSlotType timeSlot = null;
        
        // 16k/32k widths look for space within the row; 64k needs the selected cell to be free.
        if (width == SignalWidthType.WIDTH_16K || width == SignalWidthType.WIDTH_32K)
        {
            EMLogger.logInfo("OMUSIG width is :" + width.getSigWidth());
            startCol = hasEnoughSpace(row, col, width, AbisType.OMUSIG_SIGNAL, null);
            startRow = row;
        }
        else if (width == SignalWidthType.WIDTH_64K && isCellFree(row, col)) 
        { 
            // A 64K request on an occupied cell falls through to the else branch and returns
            // without allocating anything.
            EMLogger.logInfo("OMUSIG width is 64 kbps");
            startRow = hasEnoughSpace(row, col, SignalWidthType.WIDTH_64K, AbisType.OMUSIG_SIGNAL, null);
            // A 64K signal fills the whole row, so the position always starts at column 0.
            startCol = 0;
        }
        else
        {
            EMLogger.logError("Not a valid width for OMUSIG");
            return;
        }
        
        if ((startCol != -60) && (startRow != -60))
        {
            SignalPosType position = columnToPositionMapping(startCol);
            // calculate the time slot; on T1 interfaces the row is shifted by one outside PWE relay mode.
            myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
            InterfaceModeType interfaceMode = myLIFAssoc.getInterfaceType(interfaceID);
            if(modeType==ModeType.PWE_relayMode || interfaceMode !=InterfaceModeType.MODE_T1_100 )
            {
            	// Not changing the row
            }
            else
            {
            	// Example: row 4 on a T1 interface in TDM mode becomes time slot 5.
            	startRow=startRow+1;
            }
         
            try
            {
                timeSlot = SignalTimeSlotType.getTsc(Integer.toString(startRow));
            }
            catch (EMException ex)
            {
                EMLogger.logError(row + " is not a valid row number for  PDHFrame", ex);
                EMLogger.logMethodExit();
                return;
            }

            // The association is refreshed from the latest SCF model before the create MO is
            // fetched, so the write goes to the current model.
            myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
            AbisTerminationmo createMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
            try
            {
                // This is written to the create MO first, so a failure here leaves the common
                // allocation controller untouched.
                myTrafficAssoc.setOMUSIG(interfaceID, timeSlot, position, width, createMo);
                // if allocation is successful
                // allocate in the common PDH allocation controller.
                CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                // The same slot, bit and range are recorded as both active and inactive.
                commonPDHCtrl.addActiveAllocation(SignalType.OMUSIG, interfaceID, timeSlot, convertToBitType(position), convertToRangeType(width));
                commonPDHCtrl.addInactiveAllocation(SignalType.OMUSIG, interfaceID, timeSlot, convertToBitType(position), convertToRangeType(width));

                // apply the new item to the display model.
                AbisTerminationmo tempDisplayMo = myTrafficModel.getDisplayAbisTerminationMo();
                myTrafficAssoc.setOMUSIG(interfaceID, timeSlot, position, width, tempDisplayMo);
                // copy the protection conditions to the display item.
                updateProtectionForOmusigIF(tempDisplayMo);
                
                // add the protection for OMUSIG on different interface.
                InterfaceIDType interfaceIDType = getInterfecID(interfaceID);
                // A protection allocation on the second interface is made only when one is
                // returned. It uses TRX ONE and a pool of one time slot.
                if (interfaceIDType != null)
                {
                    allocateSignalInCommonAllocation(commonPDHCtrl, SignalType.OMUSIG,  SignalTrxIDType.ONE, interfaceIDType, timeSlot, convertToBitType(position), width, 1);
                }
                else
                {
                    EMLogger.logInfo("ProtectingSB not defined for adding"+"the OMUSIG signal");
                }
            }
            catch (EMException ex)
            {
                EMLogger.logError("Exception while setting OMUSIG information", ex);
                EMLogger.logMethodExit();
                return;
            }
            try
            {
                // If the refresh fails, the allocation already made in the model and the common
                // controller stays, and the icon and radio-button changes below are skipped.
                updateUI(interfaceID);
            }
            catch (EMException em)
            {
                EMLogger.logError("Exception while updating Traffic UI", em);
                return;
            }
            // highlight the edit mode icon.
            setEditIcon(interfaceID);
            // disable the OMUSIG radio button.
            myTrafficUI.setEnableOMUSIG(false);

            // Only one OMUSIG is allowed (see validateOMUSIGExistence in allocateSignal), so the
            // selection moves on to TCH.
            myTrafficUI.setSelectedTCHRadBtn(true);
            handleRadioBtnEvents("TCH");

            // This reads the originally clicked cell (row, col), not the computed start row or
            // column.
            String value = (String) myTrafficUI.getValueATCell(row, col);
            if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
            {
            	if(TransmissionUtilities.getAbisMappingRefSigInfo()=="ENABLE_ABIS_SIGNAL_MAPPING")
            	{
            	    updateDisabledTRXList( AbisType.OMUSIG_SIGNAL);
            	}
                allocateReferenceSignal(value, row);
                checkAndDisableTRXList();
            }
        } // over all free column count check if.
        else
        {
            EMLogger.logError("Not enough space for " + width.getSigWidth());
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Copies the protection conditions from every reference timeslot item whose extra SB is the
     * OMUSIG interface. The match is by reference. Null items are skipped, if several items match
     * the last one wins, and with no match the MO is left unchanged.
     */
    private void updateProtectionForOmusigIF(AbisTerminationmo mo)
    {
    	EMLogger.logMethodEntry();
    	InterfaceIDType omusigIF=mo.getMyOmusigInterface();
    	ArrayList refList=mo.getMyReferenceTimeslotsList();
    	for(int i=0;i<refList.size();i++)
    	{
    		ReferenceTimeslotsItem item=(ReferenceTimeslotsItem)refList.get(i);
    		if(item!=null)
    		{
    			if(omusigIF==item.getExtraSB())
    			{
    				mo.setMyConditionType(item.getMyConditionType());
    				mo.setMyProtectedConditionBit(item.getProtectedConditionBit());
    				mo.setMyProtectedConditionTS(item.getProtectedConditionTS());
    				mo.setMyProtectingConditionBit(item.getProtectingConditionBit());
    				mo.setMyProtectingConditionTS(item.getProtectingConditionTS());
    				mo.setMyProtectingSB(item.getMyExtraProtectingSB());
    				mo.setProtectedConditionSB(item.getProtectedConditionSB());
    				mo.setProtectingConditionSB(item.getProtectingConditionSB());
    			}
    		}
    	}
    	
    	EMLogger.logMethodExit();
    }
    
    /**
     * Records protection allocations for poolSize consecutive time slots starting at timeSlot.
     * Each slot gets one 16K allocation per cell of the signal width.
     */
    private void allocateSignalInCommonAllocation(CommonPDHAllocationController commonPDHCtrl, SignalType signalType, SignalTrxIDType trxID, InterfaceIDType interfaceIDType, SignalTimeSlotType timeSlot, BitType bittype, SignalWidthType width, int poolSize) 
    {
        EMLogger.logMethodEntry();
        PDHGranularity granularity = convertToRangeType(width);
        int widthcount = getNumCellsToSelect(granularity);
        SignalTimeSlotType oldTimeSlot;
        SignalTimeSlotType newTimeSlot;
        BitType oldBitType;
        BitType newBitType = null;
        // calculating the bittype for allocation.
        try
        {
            for (int j = 0; j < poolSize; j++)
            {
                oldTimeSlot = timeSlot;
                // Example: with timeSlot 5 and poolSize 3, the slots used are 5, 6 and 7.
                newTimeSlot = SignalTimeSlotType.getTsc(""+(oldTimeSlot.getSignalTimeSlotInt() + j));
                oldBitType = bittype;
                for (int i = 0; i < widthcount; i++)
                {
                    // Each cell advances the bit value by 2. For example, four cells starting at
                    // bit value v use v, v+2, v+4 and v+6.
                    newBitType = BitType.convertToBitType(oldBitType.getValue() + i*2);
                    if(signalType == SignalType.OMUSIG)
                    {
                        AbisSignalAllocationsItem abisDisplayItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo());
                        // The common allocation is skipped when TRX ONE has no display item, or
                        // when OMUSIG already sits on its TCH.
                        if(abisDisplayItem!=null){
                            // for OMUSIG on TRX on TCH allocations, no need to perform common allocations.
                            if(!isOMUSIGonTCHPresent(abisDisplayItem))
                            {
                                commonPDHCtrl.addActiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                                commonPDHCtrl.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                            }
                        }
                    }
                    else if(signalType == SignalType.TRXSIG)
                    {
                        AbisSignalAllocationsItem abisDisplayItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo());
                        // Checking for the trx protection if it is present on TCH or it requires the ABIS protection.
                        if(!isTRXSIGonTCHPresent(abisDisplayItem))
                        {
                            allocateAbisProtectionSignalForTRXSIG(commonPDHCtrl, newTimeSlot,convertToRangeType(SignalWidthType.WIDTH_16K), interfaceIDType, newBitType);
                        }
                    }
                    else if(signalType == SignalType.EDAP)
                    {
                        commonPDHCtrl.addActiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                        commonPDHCtrl.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                    }
                    else if(signalType == SignalType.TCH)
                    {
                        allocateAbisProtectionSignalForTCH(commonPDHCtrl, newTimeSlot,convertToRangeType(SignalWidthType.WIDTH_16K), interfaceIDType, newBitType);
                    }
                    else
                    {
                        EMLogger.logError("Signal Type is not valid for doing the allocation in common PDH allocation controller ");
                    }
                }
            }
        } 
        catch (EMException e)
        {
            EMLogger.logError("Exception is raised: Failed to calculate the Time Slot", e);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This mirrors allocateSignalInCommonAllocation for removal. A null timeSlot is allowed and
     * passes a null slot to every delete call.
     */
    private void deleteSignalInCommonAllocation(CommonPDHAllocationController commonPDHCtrl, AbisSignalAllocationsItem abisDisplay, EdapAllocationsItem displayItem, SignalType signalType, SignalTrxIDType trxID, InterfaceIDType interfaceIDType, SignalTimeSlotType timeSlot, BitType bittype, SignalWidthType width, int poolSize) 
    {
        EMLogger.logMethodEntry();
        PDHGranularity granularity = convertToRangeType(width);
        int widthcount = getNumCellsToSelect(granularity);
        SignalTimeSlotType oldTimeSlot;
        SignalTimeSlotType newTimeSlot;
        BitType oldBitType;
        BitType newBitType = null;
        // calculating the bittype for deallocation.
        try
        {
            for (int j = 0; j < poolSize; j++)
            {
                newTimeSlot = null;
                if(timeSlot != null)
                {
                    oldTimeSlot = timeSlot;
                    newTimeSlot = SignalTimeSlotType.getTsc(""+(oldTimeSlot.getSignalTimeSlotInt() + j));
                }
                oldBitType = bittype;
                for (int i = 0; i < widthcount; i++)
                {
                    newBitType = BitType.convertToBitType(oldBitType.getValue() + i*2);
                    if(signalType == SignalType.OMUSIG)
                    {
                        commonPDHCtrl.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                        commonPDHCtrl.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                    }
                    else if(signalType == SignalType.TRXSIG)
                    {
                        deleteAbisProtectionSignalForTRXSIG(commonPDHCtrl,convertToRangeType(SignalWidthType.WIDTH_16K), interfaceIDType,newBitType, newTimeSlot);
                    }
                    else if(signalType == SignalType.EDAP)
                    {
                        deleteAbisProtectionSignalForEDAP(commonPDHCtrl,interfaceIDType,newBitType, newTimeSlot);
                    }
                    else if(signalType == SignalType.TCH)
                    {
                        deleteAbisProtectionSignalForTCH(commonPDHCtrl,convertToRangeType(SignalWidthType.WIDTH_16K), interfaceIDType,newBitType, newTimeSlot);
                    }
                    else
                    {
                        EMLogger.logError("Signal Type is not valid for doing the allocation in common PDH allocation controller ");
                    }
                }
            }
        } 
        catch (EMException e)
        {
            EMLogger.logError("Exception is raised: Failed to calculate the Time Slot", e);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Gives the number of 16K cells a granularity spans. nx64k gives 8 / 2 = 4. 4k gives 1.
     * Otherwise it is toInt() / 8 / 2, so a toInt() of 32 gives 2. Integer division makes values
     * below 16 give 0, and then the callers' loops run zero times.
     */
    private int getNumCellsToSelect(PDHGranularity granularity)
    {
        PDHGranularityType granularityType = granularity.getType();
        
        int numCells = granularityType == PDHGranularityType.Granularity_nx64k ?
                   8 : (granularity.toInt()) / 8;
        
        if(granularityType == PDHGranularityType.Granularity_4k)
        {
            return 1;
        }
        else
        {
            return numCells / 2;
        }      
    }
    
    /**
     * Decides whether a frame row may carry a signal. The selected interface's mode is checked
     * first, and only after that the transmission mode.
     */
    private boolean isTimeslotAllowed(int row)
    {
        myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
    	
        if(InterfaceModeType.MODE_E1_120 == myLIFAssoc.getInterfaceType(mySelectedInterfaceID) || 
        		InterfaceModeType.MODE_E1_75 == myLIFAssoc.getInterfaceType(mySelectedInterfaceID))
        {
            // On E1, time slot 0 carries frame alignment, so row 0 is refused.
            return (row != 0);
        }
        else if(InterfaceModeType.MODE_T1_100 == myLIFAssoc.getInterfaceType(mySelectedInterfaceID))
        {
            // T1 rows are all allowed, because the row is shifted by one when it is turned into a
            // time slot.
            return true;
        }
        else if(myTrsMainAsso.getModeType().equals(ModeType.PWEMode) ||
        		myTrsMainAsso.getModeType().equals(ModeType.PWE_relayMode)
        )
        {
            if(row == 0)
            {
                return false;
            }
            return true;
        }
        else
        {
            EMLogger.logError("Invalid InterfaceMode");
            // Any other interface and mode combination refuses every row.
            return false;
        }
    }
      
    /**
     * Dispatches an allocation by signal type. In each case a VALRES_FAILURE from the existence
     * check means "not present yet", and only then is the allocation allowed.
     */
    private void allocateSignal(int row, int col, AbisType sigType, 
                                InterfaceIDType interfaceID, SignalWidthType width)
    {
        EMLogger.logMethodEntry();

        try
        {
            if (sigType == AbisType.OMUSIG_SIGNAL)
            {
                EMLogger.logInfo("OMUSIG is selected, So allocate OMUSIG on PDHFrame");
                ValRes validationRes = myTrafficValidation.validateOMUSIGExistence(myTrafficModel.getDisplayAbisTerminationMo());
                if (validationRes.getValidationResult() == ResultType.VALRES_FAILURE)
                {
                    myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                    // The flag is set before allocateOMUSIG runs, so it stays set even if that
                    // allocation then fails.
                    myCommonPDHCtrl.setOmusigOrBundleAllocated(true);
                    allocateOMUSIG(row, col, width, interfaceID);
                }
                else
                {
                    myTrafficUI.clearPDHTableSelection();
                    EMLogger.logError("Can not allocate OMUSIG");
                }
            }
            else if (sigType == AbisType.TCH_SIGNAL)
            {
                EMLogger.logInfo("TCH is selected, So allocate TCH on PDHFrame");
                // -1 means no TRX is selected. This return also skips
                // handleAbisProtectionTRXLimitReached.
                if (myTrafficUI.getTRXListSelIndex() == -1)
                {
                    EMLogger.logMethodExit();
                    return;
                }

                SignalTrxIDType trxID = SignalTrxIDType.getTsc(String.valueOf(myTrafficUI.getSelectedTRXItem()));
                ValRes validationRes = myTrafficValidation.validateTCHExistence(trxID, myTrafficModel.getDisplayAbisMappingMo());
                if (validationRes.getValidationResult() == ResultType.VALRES_FAILURE)
                {
                    allocateTCH(row, trxID, interfaceID);
                }
                else
                {
                    myTrafficUI.clearPDHTableSelection();
                    EMLogger.logError("Cannot allocate TCH for TRX :" + trxID.getSignalTrxIDStr());
                }
            }
            else if (sigType == AbisType.TRXSIG_SIGNAL)
            {
                EMLogger.logInfo("TRXSIG is selected, So allocate TRXSIG on PDHFrame");
                if (myTrafficUI.getTRXListSelIndex() == -1)
                {
                    EMLogger.logMethodExit();
                    return;
                }

                SignalTrxIDType trxID = SignalTrxIDType.getTsc(String.valueOf(myTrafficUI.getSelectedTRXItem()));
                ValRes validationResTRXSIG = myTrafficValidation.validateTRXSIGExistence(trxID, myTrafficModel.getDisplayAbisMappingMo());
                if (validationResTRXSIG.getValidationResult() == ResultType.VALRES_FAILURE)
                {
                    checkForTRXSIGAllocation(row, col, trxID, interfaceID, width);
                }
                else
                {
                    myTrafficUI.clearPDHTableSelection();
                    EMLogger.logError("Cannot allocate TRXSIG for TRX :" + trxID.getSignalTrxIDStr());
                }
            }
            else if (sigType == AbisType.EDAP_SIGNAL)
            {
                EMLogger.logInfo("EDAP is selected, So allocate EDAP on PDHFrame");
                ArrayList trxList = null;
                int[] trxArray=myTrafficUI.getTRXListSelIndices();
                for(int index=0;index<trxArray.length;index++)
                {
                	if(trxList==null)
                	{
                		trxList=new ArrayList();
                	}
	                // List indices are 0-based while TRX IDs are 1-based, so index 0 becomes TRX
	                // 1.
	                SignalTrxIDType trxID = SignalTrxIDType.getTsc(String.valueOf(trxArray[index]+1));
	                ValRes validationResTCH = myTrafficValidation.validateTCHExistence(trxID,
                                                 myTrafficModel.getDisplayAbisMappingMo());
	                
	                ValRes validationResEDAP = myTrafficValidation.validateEDAPExistence(trxID,
	                                            myTrafficModel.getDisplayAbisMappingMo());
                
	                // A TRX qualifies for EDAP only if it already has a TCH and has no EDAP. A
	                // rejected TRX is logged, and the loop goes on with the others.
	                if (validationResEDAP.getValidationResult() == ResultType.VALRES_FAILURE &&
	                     validationResTCH.getValidationResult() == ResultType.VALRES_SUCCESS)
	                {
	                    trxList.add(trxID);
	                }
	                else
	                {
	                    myTrafficUI.clearPDHTableSelection();
	                    EMLogger.logError("Cannot allocate EDAP for TRX :" + trxID.getSignalTrxIDStr());
	                    EMLogger.logMethodExit();
	                }
                }
                // This call is made even when trxList is null (no TRX selected) or empty (every
                // TRX rejected).
                allocateEDAP(row, trxList , interfaceID, myTrafficUI.getNx64Value() + 1);
            }
            else
            {
                myTrafficUI.clearPDHTableSelection();
                EMLogger.logError("Invalid Signal");
            }
        }
        catch (EMException ex)
        {
            myTrafficUI.clearPDHTableSelection();
            EMLogger.logError("EMException occured while getting TSC for TRXId", ex);
        }

        // This runs after every branch, including failed validations and caught exceptions, but
        // not after the early returns above.
        handleAbisProtectionTRXLimitReached();
        EMLogger.logMethodExit();
    }
    
    /**
     * Walks the cells of the PDH frame.
     * 
     * @return false as soon as an occupied cell is found, true if all cells are free
     */
    private boolean allocationPresentOnTraffic()
    {
        boolean isAllocationPresent = false;
        // Scans 32 rows by 4 columns, which is 128 cells, row by row, and stops at the first
        // occupied cell.
        for (int row = 0; row < 32; row++)
        {
            for (int col = 0; col < 4; col++)
            {
                isAllocationPresent = isCellFree(row, col);
                if(isAllocationPresent == false)
                {
                    return isAllocationPresent;
                }
            }
        }
        return isAllocationPresent;
    }

    /**
     * Handles clicks on the allocation grid and on the signal labels. On a grid cell the
     * signal is deleted, set as reference or allocated, depending on the selected buttons.
     * Afterwards the delete all button is enabled only if any signal is still allocated.
     *
     * @param myEvent The event that has occurred.
     */
    @Override
    public void mouseClicked(MouseEvent myEvent) {
        if (null == myEvent) {
            EMLogger.logError("mouseEvent is null");
            return;
        }
        // A click that returns early below also skips the delete-all refresh at the end of this
        // method.
        final Object myEventSource = myEvent.getSource();
        if (myEventSource instanceof PDHFrameTableUI ) {
            // While inactive allocations are shown, the grid is read-only.
            if (isUserViewingInActiveAllocations()) {
                return;
            }
            final int col = myTrafficUI.getSelectedCol();
            final int row = myTrafficUI.getSelectedRow();
            // Rows that are not allowed timeslots ignore clicks in every mode.
            if (!isTimeslotAllowed(row)) {
                return;
            }
            // In delete mode, a click on a free cell matches neither branch. Nothing happens and
            // delete mode stays on.
            if (myTrafficUI.isDeleteBtnSelected() && !isCellFree(row, col)) {
                final String value = (String)myTrafficUI.getValueATCell(row, col);
                // The first three characters of the cell text give the signal type. This relies on
                // an occupied cell never holding fewer than three characters.
                if ("TCH".equals(value.substring(0, 3))) {
                    String[] trxNumber = value.split("-");
                    // The TRX number goes back into the list at index number minus one, so the
                    // list stays ordered. For example, "TCH-3" with a list size of 2 gives index
                    // 2, which appends "TRX3". A larger index would lie past the end of the list,
                    // so nothing is inserted.
                    if ((Integer.parseInt(trxNumber[1]) - 1) >
                                       myTrafficUI.getTRXList().getModel().getSize()) {
                        trxNumber[1] = myTrafficUI.getTRXList().getModel().getSize() + 1 +
                                        EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
                    } else {
                        myEnableTCHTRXList.add ((Integer.parseInt(trxNumber[1]) - 1), "TRX" +
                                                                                      trxNumber[1]);
                    }
                } else if ("TRX".equals(value.substring(0, 3))) {
                    String[] trxNumber = value.split("-");
                    if ((Integer.parseInt(trxNumber[1]) - 1) >
                                       myTrafficUI.getTRXList().getModel().getSize()) {
                        trxNumber[1] = myTrafficUI.getTRXList().getModel().getSize() + 1 +
                                        EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
                    } else {
                        myEnableTRXSIGTRXList.add ((Integer.parseInt(trxNumber[1]) - 1), "TRX" +
                                                                                          trxNumber[1]);
                    }
                }
                // The UI is redrawn only when the model delete succeeds. On failure the grid keeps
                // showing the signal.
                boolean result = deleteSignal(value, mySelectedInterfaceID);
                if (result) {
                    updateUIAfterDeleteSuccessful(value);
                } else {
                    EMLogger.logError("Couldn't Delete Signal : " + value +
                        " on interface :" +  mySelectedInterfaceID.getInterfaceID());
                }
                // Delete mode lasts for one click and is cleared whether the delete succeeded or
                // not.
                myTrafficUI.setDeleteBtnSelected(false);
            } else if (!myTrafficUI.isDeleteBtnSelected()) {
                final String value = (String) myTrafficUI.getValueATCell(row, col);
                // Only a cell holding a TRXSIG can become the reference. Once a reference is set,
                // Set Reference is disabled and Change Reference becomes available.
                if (myTrafficUI.isSetReferenceBtnSelected() && isTRXSIGPresentOnCell(row, col)) {
                    allocateReferenceSignal(value, row);
                    myTrafficUI.setEnableChangeReferenceBtn(true);
                    myTrafficUI.setEnableSetReferenceBtn(false);
                    myTrafficUI.setSelectedSetReferenceBtn(false);
                    handleSetAndChangeReferenceButtons();
                    checkAndSetErrorIconOnInterface(mySelectedInterfaceID);
                } else if (myTrafficUI.isChangeReferenceBtnSelected() &&
                           isTRXSIGPresentOnCell(row, col)) {
                    allocateReferenceSignal(value, row);
                    myTrafficUI.setSelectedChangeReferenceBtn(false);
                    handleSetAndChangeReferenceButtons();
                    checkAndSetErrorIconOnInterface(mySelectedInterfaceID);
                    // An update failure is only logged, so the new reference stays in place even
                    // if the grid was not redrawn.
                    try {
                        updateUI(mySelectedInterfaceID);
                    } catch (EMException e) {
                        EMLogger.logError("Exception raised while updating UI", e);
                    }
                } else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING &&
                           (TransmissionUtilities.getAbisMappingRefSigInfo()) ==
                           "ENABLE_ABIS_SIGNAL_MAPPING" &&
                           (isTRXSIGPresentOnCell(row, col) || isOMUSIGPresentOnCell(row, col))) {
                    handleHoveringOnUIForReferenceSignal(value, row, col, myEvent);
                } else if (isAbisProtectedSupportedOnTRX()) {
                    if (checkIfOMUSigOverwritesTRXReference()) {
                        return;
                    }
                    allocateSignal(row, col, mySelectedAbisSignalType, mySelectedInterfaceID,
                                   mySelectedAbisSignalWidth);
                }
            }
        } else if (myEventSource instanceof EMLabel) {
            final String name = ((EMLabel)myEventSource).getName();
            handlePlatyLblMouseClick(name);
        }
        else{
            EMLogger.logError(" Invalid event generated ");
            myTrafficUI.setDeleteBtnSelected(false);
        }
        // This is re-evaluated after every click that reaches here. Delete all stays enabled while
        // any OMUSIG, TCH or TRXSIG remains allocated.
        if (isOMUSIGNotAllocated() && !isTCHAllocated() && !isTRXSIGAllocated()) {
            myTrafficUI.getDeleteAllBtn().setEnabled(false);
            myTrafficUI.getDeleteAllBtn().setEnabled(false);
        } else {
            myTrafficUI.getDeleteAllBtn().setEnabled(true);
            myTrafficUI.getDeleteAllBtn().setEnabled(true);
        }
    }

    /**
     * Returns true, after telling the user, when an OMUSIG would be placed on an interface that
     * already has a reference signal. It still returns true if the popup fails. The selected
     * signal type must be non-null.
     */
    private boolean checkIfOMUSigOverwritesTRXReference() {
        boolean isOverwrite = false;
        if (!(mySelectedAbisSignalType.equals(AbisType.OMUSIG_SIGNAL)) ||
                !(myReferenceSignalsList.containsKey(mySelectedInterfaceID))) {
            return isOverwrite;
        } else {
            isOverwrite = true;
            try {
                Popup.informationDialogWithModality("Abis Allocation",
                    "Reference signal already present on TRXSIG, Delete TRXSIG to add OMUSIG.",
                    "Reference Signal Exists", true);
            } catch (EMException e) {
                EMLogger.logError("Error while showing information popup", e);
            }
        }
        return isOverwrite;
    }

    /**
     * Refreshes the grid after a delete and puts back the stored list selection for the active
     * signal type.
     */
    public void updateUIAfterDeleteSuccessful(String value) {
        try {
            //update the UI only after the delete operation is successful.
            updateUI(mySelectedInterfaceID);
            // Removing the OMUSIG clears its error state. Send is re-enabled only when the state
            // is neither offline nor snapshot.
            if (value.startsWith("OMUSIG")) {
                myTrafficUI.getmyErrLbl().setVisible(false);
                isOmusigOnNotInUseInterface = false;
                if (myEMState != EMState.OFFLINE && myEMState != EMState.SNAPSHOT) {
                    myTrafficUI.setEnableSendBtn(true);
                }
            }
        } catch (EMException em) {
            EMLogger.logError ("Exception while updating Traffic UI", em);
            // If the redraw fails, the edit icon and the list selection are left as they were.
            return;
        }
        setEditIcon(mySelectedInterfaceID);

        myTrafficUI.clearTRXListSelection();
        // EDAP has no stored index, so its list is left without a selection.
        if (myTrafficUI.isTCHRadBtnSelected()) {
            myTrafficUI.getTRXList().setSelectedIndex(selectedTCHIndex);
        } else if (myTrafficUI.isTRXSIGRadBtnSelected()) {
            myTrafficUI.getTRXList().setSelectedIndex(selectedTRXSIGIndex);
        }
    }

    /**
     * Picks a signal up from the grid. It keeps the signal's width, deletes it, redraws, and then
     * replays the click as a mouse move. The hover preview therefore follows the cursor at once
     * with the same width.
     */
    public void handleHoveringOnUIForReferenceSignal(String value, int row, int col, MouseEvent myEvent) {
        if (isTRXSIGPresentOnCell(row, col)) {
            SignalTrxIDType trxID = null;
            AbisSignalAllocationsItem myItem;
            SignalWidthType mySigWidth = null;
            try {
                // The cell text after its first seven characters is read as the TSC of the TRX.
                trxID = SignalTrxIDType.getTsc(((String)myTrafficUI.getValueATCell(row, col)).substring(7));
                myItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo());
                mySigWidth = myItem.getMyAbisSigWidth();
            } catch (EMException e) {
                // If the TSC or the signal cannot be read, nothing is deleted.
                EMLogger.logError("Exception raised while getting TSC", e);
                return;
            }
            String[] trxNumber = value.split("-");
            // A second split keeps the TRX number unchanged for selecting the list entry below.
            String[] trxNumberForHover = value.split("-");
            if ((Integer.parseInt(trxNumber[1]) - 1) >
                    myTrafficUI.getTRXList().getModel().getSize()) {
                trxNumber[1] = myTrafficUI.getTRXList().getModel().getSize() + 1 +
                                EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
            } else {
                myEnableTRXSIGTRXList.add((Integer.parseInt(trxNumber[1]) - 1),"TRX" +
                                                                            trxNumber[1]);
            }

            // The result is not checked. The redraw below runs even if the delete failed.
            deleteSignal(value, mySelectedInterfaceID);
            try {
                updateUI(mySelectedInterfaceID);
            } catch (EMException em) {
                EMLogger.logError ("Exception while updating Traffic UI", em);
                return;
            }
            // parseInt normalises the number, so "07" selects "TRX7".
            myTrafficUI.getTRXList().setSelectedValue("TRX" + Integer.parseInt
                                                      (trxNumberForHover[1]), false);
            getSignalWidthForHovering(mySigWidth);
            // This is a copy of the click with popupTrigger false, at the same position and time.
            MouseEvent myEvent2 = new MouseEvent(myEvent.getComponent(), myEvent.getID(), myEvent.getWhen(),
                myEvent.getModifiers(), myEvent.getX(), myEvent.getY(), myEvent.getClickCount(), false);
            mouseMoved(myEvent2);
        } else if (isOMUSIGPresentOnCell(row, col)) {
            // The OMUSIG width comes from the termination MO, not from an Abis signal item.
            SignalWidthType mySigWidth = null;
            mySigWidth = myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigWidth();
            deleteSignal(value, mySelectedInterfaceID);
            try {
                updateUI(mySelectedInterfaceID);
            } catch (EMException em) {
                EMLogger.logError ("Exception while updating Traffic UI", em);
                return;
            }
            // The selected type becomes OMUSIG so that the next click places the picked-up signal
            // as an OMUSIG.
            mySelectedAbisSignalType = AbisType.OMUSIG_SIGNAL;
            getSignalWidthForHovering(mySigWidth);
            updateDisabledTRXList(AbisType.OMUSIG_SIGNAL);
            myTrafficUI.paintTRXList();
        }
    }

    /**
     * The method handles the action for all the radio buttons.
     *
     * @param command The command for a selected radio button.
     */
    private void handleRadioBtnEvents(String command) {
        // OMUSIG allows 16, 32 and 64K and starts at 16K. The TRX list is disabled because an
        // OMUSIG is not tied to a TRX.
        if (command.equals("OMUSIG")) {
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            mySelectedAbisSignalType = AbisType.OMUSIG_SIGNAL;
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setEnable16RadBtn(true);
            myTrafficUI.setSelected16RadBtn(true);
            myTrafficUI.setEnable32RadBtn(true);
            myTrafficUI.setEnable64RadBtn(true);
            myTrafficUI.setEnable128RadBtn(false);
            myTrafficUI.setEnableTRXList(false);
            updateDisabledTRXList(AbisType.OMUSIG_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("TCH")) {
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            myTrafficUI.setEnable128RadBtn(true);
            myTrafficUI.setSelected128RadBtn(true);
            mySelectedAbisSignalType = AbisType.TCH_SIGNAL;
            // A null width means 128, the only width offered for TCH. SIGNAL_WIDTH_128 also stores
            // null.
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setEnable16RadBtn(false);
            myTrafficUI.setEnable32RadBtn(false);
            myTrafficUI.setEnable64RadBtn(false);
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(0);
            updateDisabledTRXList(AbisType.TCH_SIGNAL);
            myTrafficUI.paintTRXList();
            // The list model is swapped per signal type. It must be set before the stored index is
            // re-selected, or the index would apply to the old model.
            myTrafficUI.getTRXList().setModel(myEnableTCHTRXList);
            myTrafficUI.getTRXList().setSelectedIndex(selectedTCHIndex);
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("TRXSIG")) {
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            myTrafficUI.setEnable16RadBtn(true);
            myTrafficUI.setSelected16RadBtn(true);
            mySelectedAbisSignalType = AbisType.TRXSIG_SIGNAL;
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setEnable32RadBtn(true);
            myTrafficUI.setEnable64RadBtn(true);
            myTrafficUI.setEnable128RadBtn(false);
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(0);
            updateDisabledTRXList(AbisType.TRXSIG_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.getTRXList().setModel(myEnableTRXSIGTRXList);
            myTrafficUI.getTRXList().setSelectedIndex(selectedTRXSIGIndex);
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("EDAP")) {
            // EDAP hides the signal size panel and shows the N64 panel instead. It uses selection
            // type 2 where TCH and TRXSIG use 0, and no stored index is restored.
            myTrafficUI.setVisibleSignalSizePnl(false);
            myTrafficUI.setVisibleN64Pnl(true);
            mySelectedAbisSignalType = AbisType.EDAP_SIGNAL;
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(2);
            updateDisabledTRXList(AbisType.EDAP_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.getTRXList().setModel(myEnableEDAPTRXList);
            myTrafficUI.paintTRXList();
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("SIGNAL_WIDTH_16")) {
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("SIGNAL_WIDTH_32")) {
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_32K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("SIGNAL_WIDTH_64")) {
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_64K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (command.equals("SIGNAL_WIDTH_128")) {
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setDeleteBtnSelected(false);
        } else {
            EMLogger.logError("Invalid event generated.Command : " + command);
            myTrafficUI.setDeleteBtnSelected(false);
        }
    }

   /**
    * This method performs the radio button actions associated with the clicked label.
    * @param name name of the label which is clicked.
    */
    private void handlePlatyLblMouseClick(String name) {
        // Unlike the radio button handler, this only acts when the matching button is enabled or
        // in an allowed state. Otherwise it just logs. It also selects the button itself, because
        // a label click does not.
        if (name == "OMUSIG" && myTrafficUI.isOMUSIGRadBtnEnabled() &&
            myTrafficUI.getRadBtnState(name)) {
            myTrafficUI.setSelectedOMUSIGRadBtn(true);
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            myTrafficUI.setSelected16RadBtn(true);
            mySelectedAbisSignalType = AbisType.OMUSIG_SIGNAL;
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setEnable16RadBtn(true);
            myTrafficUI.setEnable32RadBtn(true);
            myTrafficUI.setEnable64RadBtn(true);
            myTrafficUI.setEnable128RadBtn(false);
            myTrafficUI.setEnableTRXList(false);
            updateDisabledTRXList(AbisType.OMUSIG_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "TCH" && myTrafficUI.getRadBtnState(name)) {
            myTrafficUI.setSelectedTCHRadBtn(true);
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            myTrafficUI.setEnable128RadBtn(true);
            myTrafficUI.setSelected128RadBtn(true);
            mySelectedAbisSignalType = AbisType.TCH_SIGNAL;
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setEnable16RadBtn(false);
            myTrafficUI.setEnable32RadBtn(false);
            myTrafficUI.setEnable64RadBtn(false);
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(0);
            updateDisabledTRXList(AbisType.TCH_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.getTRXList().setModel(myEnableTCHTRXList);
            myTrafficUI.getTRXList().setSelectedIndex(selectedTCHIndex);
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "TRXSIG" && myTrafficUI.getRadBtnState(name)) {
            myTrafficUI.setSelectedTRXSIGRadBtn(true);
            myTrafficUI.setVisibleSignalSizePnl(true);
            myTrafficUI.setVisibleN64Pnl(false);
            myTrafficUI.setSelected16RadBtn(true);
            mySelectedAbisSignalType = AbisType.TRXSIG_SIGNAL;
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setEnable16RadBtn(true);
            myTrafficUI.setEnable32RadBtn(true);
            myTrafficUI.setEnable64RadBtn(true);
            myTrafficUI.setEnable128RadBtn(false);
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(0);
            updateDisabledTRXList(AbisType.TRXSIG_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.getTRXList().setModel(myEnableTRXSIGTRXList);
            myTrafficUI.getTRXList().setSelectedIndex(selectedTRXSIGIndex);
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "EDAP" && myTrafficUI.getRadBtnState(name)) {
            myTrafficUI.setSelectedEDAPRadBtn(true);
            myTrafficUI.setVisibleSignalSizePnl(false);
            myTrafficUI.setVisibleN64Pnl(true);
            mySelectedAbisSignalType = AbisType.EDAP_SIGNAL;
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setEnableTRXList(true);
            myTrafficUI.clearTRXListSelection();
            myTrafficUI.setTRXSelectionType(2);
            updateDisabledTRXList(AbisType.EDAP_SIGNAL);
            myTrafficUI.paintTRXList();
            myTrafficUI.getTRXList().setModel(myEnableEDAPTRXList);
            myTrafficUI.paintTRXList();
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "SIGNAL_WIDTH_16" && myTrafficUI.is16RadBtnEnabled()) {
            myTrafficUI.setSelected16RadBtn(true);
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "SIGNAL_WIDTH_32" && myTrafficUI.is32RadBtnEnabled()) {
            myTrafficUI.setSelected32RadBtn(true);
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_32K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "SIGNAL_WIDTH_64" && myTrafficUI.is64RadBtnEnabled()) {
            myTrafficUI.setSelected64RadBtn(true);
            mySelectedAbisSignalWidth = SignalWidthType.WIDTH_64K;
            myTrafficUI.setDeleteBtnSelected(false);
        } else if (name == "SIGNAL_WIDTH_128" && myTrafficUI.is128RadBtnEnabled()) {
            myTrafficUI.setSelected128RadBtn(true);
            mySelectedAbisSignalWidth = null;
            myTrafficUI.setDeleteBtnSelected(false);
        } else {
            EMLogger.logError("Invalid event generated on name : " + name);
        }
    }

    /**
     * method to handle the mouse motion of cursor on particular cell on table and color them
     * @param  event (MouseEvent)
     */
    @Override
    public void mouseMoved(MouseEvent event) 
    {
    	//Check for null value of event
        if (null == event) 
        {
            EMLogger.logError("event is null");
            return;
        }
        
        //Get the source component of event
        Object source = event.getSource();
        
        //Check if source component is a PDH Panel
        if (source instanceof PDHFrameTableUI) 
        {
            // Either index can be -1 when the point lies outside the table cells.
            int row = myTrafficUI.getRowAtPoint(event.getPoint());
            int col = myTrafficUI.getColumnAtPoint(event.getPoint());
            //Update Tool tip text according to timeslot and Statuscell value
            String value = (String) myTrafficUI.getValueATCell(row, col);
            
            showToolTip(value);
            //handle if traffic is not allowed on the timeslot
            if (!isTimeslotAllowed(row) || row == -1) 
            {
                myTrafficUI.clearPDHTableSelection();
                myTrafficUI.showColorOnTable(Color.WHITE);
                return;
            }
            if (!myTrafficUI.isDeleteBtnSelected()) 
            {
                // The preview width defaults to the selected signal width. EDAP and TCH replace it
                // with 64K below.
                int startCol = 0, startRow = 0;
                int noOfRows = 0;
                SignalWidthType width = mySelectedAbisSignalWidth;
                // Every signal except OMUSIG needs a TRX selected that is not in the disabled
                // list. Otherwise there is nothing to preview and the table is reset.
                if (mySelectedAbisSignalType != AbisType.OMUSIG_SIGNAL
                    && (myTrafficUI.isTRXListSelectionEmpty()
                        || myTrafficUI.getDisabledList()
                                .contains(myTrafficUI.getSelectedTRXItem()))) 
                {
                    myTrafficUI.clearPDHTableSelection();
                    myTrafficUI.showColorOnTable(Color.WHITE);
                    return;
                }
                if (mySelectedAbisSignalType == AbisType.EDAP_SIGNAL) 
                {
                    // EDAP always starts at column 0 and is drawn as Nx64 + 1 rows of 64K. For
                    // example, an Nx64 value of 3 asks hasEnoughSpace for a block of 4 rows around
                    // the hovered row.
                    startCol = 0; //This is done because alignment is necessary for
                                       // EDAP signals.
                    //For EDAP, the startRow is set to the first TS of pool
                    startRow = hasEnoughSpace(row, myTrafficUI.getNx64Value() + 1); // for
                                                                                        // EDAP
                                                                                        // always
                                                                                        // NX64
                                                                                        // signals
                                                                                        // to
                                                                                        // be
                                                                                        // allocated
                    width = SignalWidthType.WIDTH_64K;
                    noOfRows = myTrafficUI.getNx64Value() + 1;
                }
                try {
                	// This stays null when no TRX is selected, which is the OMUSIG case.
                	// hasEnoughSpace then gets a null TRX id.
                	SignalTrxIDType trxID = null;
                	//If a trx is selected, get its trxId
                	if(myTrafficUI.getTRXListSelIndex() != -1)
                	{
                		trxID = SignalTrxIDType.getTsc(Integer.toString(myTrafficUI.getSelectedTRXItem()));
                	}
                    // These branches test the selected width, not the local width, which the EDAP
                    // branch may already have changed to 64K.
                    if (mySelectedAbisSignalWidth == SignalWidthType.WIDTH_16K
                        || mySelectedAbisSignalWidth == SignalWidthType.WIDTH_32K) 
                    {
                    	//for 16k, 32k, the startCol position is determined
                        startCol = hasEnoughSpace(row, col, mySelectedAbisSignalWidth,
                        		mySelectedAbisSignalType, trxID);
                        startRow = row;
                        noOfRows = 1;
                    } 
                    else 
                    	if (mySelectedAbisSignalWidth == SignalWidthType.WIDTH_64K) 
                    	{
                    		startCol = 0;
                        	startRow = hasEnoughSpace(row, col, SignalWidthType.WIDTH_64K,
                        		mySelectedAbisSignalType, trxID); //For TRXSIG / OMUSIG
                        	noOfRows = 1;
                    	}
                } 
                catch (EMException ex) 
                {
                	// After this failure the method still runs on with the start values set so
                	// far, so the TCH override and the -60 check below still apply.
                	myTrafficUI.clearPDHTableSelection();
                    EMLogger.logError("Exception while getting TRXID for:" + myTrafficUI.getSelectedTRXItem(), ex);
                }
                
                //TCH allocation
                if (myTrafficUI.isTCHRadBtnSelected()) 
                {
                	// TCH overrides every start value set above: it always takes two 64K rows from
                	// column 0. For example, hovering row 5 asks hasEnoughSpace(5, 2) for the
                	// first row of a two-row block.
                	startCol = 0;
                    width = SignalWidthType.WIDTH_64K;
                    startRow = hasEnoughSpace(row, 2); // for TCH always 2 x 64K signals
                                                               // to be allocated
                    noOfRows = 2;
                }
                // Any hasEnoughSpace call returning -60 means the signal does not fit at the
                // hovered position, so the preview is cleared instead of drawn.
                if (startRow == -60 || startCol == -60) 
                {
                    myTrafficUI.clearPDHTableSelection();
                    myTrafficUI.showColorOnTable(Color.WHITE);
                } 
                else 
                {
                    showColorOnMouseMove(mySelectedAbisSignalType, startRow,
                            startCol, width, noOfRows);
                }
            } 
            else 
            {
                EMLogger.logInfo("Delete Signal button is selected");
            }
        }
        //Show licence warning
        showLicenceWarning();
    }

    /**
     * method to handle the mouse motion exit from table and change the color to original state
     * @param  event (MouseEvent)
     */
    @Override
    public void mouseExited(MouseEvent event) 
    {
    	//Check null value of event
        if (null == event) 
        {
            // A null event is logged and ignored. The table keeps its current colouring.
            EMLogger.logError("event is null");
            return;
        }
        
        //On exiting, set table to initial color
        myTrafficUI.showColorOnTable(Color.WHITE);
        myTrafficUI.clearPDHTableSelection();
    }

	@Override
	public void showF1Help() {}

    /**
     * method to handle action performed of traffic allocation UI
     * @param  event (ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent event) 
    {
    	//Get the mode type for selecting correct feature type for licensing
        myModeType = myTrsMainController.getSCFModelInstanceHandlerRef()
                .getLatestScfModel().getMyTRScmData().getMyTRENEmo()
                .getPWEOrTdmMode();
        // The licence feature name is worked out again on every action, before the null-event
        // check, so the licence handlers always use the current PWE/TDM mode.
        if (myModeType == ModeType.PWEMode)
        	licenceFeatureName = TRSFeatureName.PWE_ABIS_TRAFFIC;
        else
        	licenceFeatureName = TRSFeatureName.LOCAL_ABIS_TRAFFIC;
        
        //Check null value of event
        if (null == event) 
        {
            EMLogger.logError("event is null");
            return;
        }
        
        //Get the command
        String command = event.getActionCommand();
        //Handle commands
        if (command.equals("DELETE_ALL_BTN")) 
        {
        	handleDeleteAllButtonAction();
        	
        } 
        else if (command.equals("DELETE_SIGNAL_BTN")) 
        {
        	handleDeleteButtonAction();
        } 
        else if (command.equals("IMPORT_BTN")) 
        {
        	handleImportButtonAction();
        }
        else if (command.equals("EXPORT_BTN")) 
        {
        	handleExportButtonAction();
        }
        else if (command.equals("NodeSend")) 
        {
        	handleNodeSendButtonAction();
        }
        else if (command.equals("FETCH_ALLOCATIONS_BTN")) 
        {
        	handleFetchAllButtonAction();
        }
        else if (command.equals("Conflicts")) 
        {
        	handleConflictButtonAction();
        }
        else if (command.equals("SET_REFERENCE_BTN")) 
        {
        	myTrafficUI.setDeleteBtnSelected(false);
        } 
        else if (command.equals("CHANGE_REFERENCE_BTN")) 
        {
        	handleChangeReferenceButtonAction();
        } 
        else if (command.equals("VIEW_INACTIVE_ABIS")) 
        {
        	handleShowActiveButtonAction();
        } 
        else if (command.equals("LICENCE_CONTROLLED_BTN")) 
        {
        	handleLicenseControlButtonAction();
        } 
        else if (command.equals("LICENCE_WARNING_BTN")) 
        {
        	handleLicenseWarningButtonAction();
        }
        else if (command.equals("AbisProtectionLink")) 
        {
        	launchAbisProtectionScreen();
        }
        else if(command.equals("Traffic"))
        {
        	((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.TRAFFIC_ALLOCATION);
        }
        else
        {
        	// Any command not matched above is passed on as a radio button command.
        	handleRadioBtnEvents(command);
        }
        
        //Show licence warning
        showLicenceWarning();
    }

    /**
     * This method is called when Delete All button is clicked
     */
    private void handleDeleteAllButtonAction()
    {
	 	myTrafficUI.setDeleteBtnSelected(false);
	    String selectedOption = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.DELETE_ALL_ALERT_TITLE),
	                    myBuilder.getMessage(ResourceBundleType.DELETE_ALL_DESC),
	                    myBuilder.getMessage(ResourceBundleType.DELETE_ALL_DIALOG_TITLE),
	                    myBuilder.getMessage(ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN),
	                    myBuilder.getMessage(ResourceBundleType.CANCEL_BTN));
	    // The popup returns the label of the chosen button. Only a match with the localised delete
	    // label goes on to delete.
	    if (selectedOption.equals(myBuilder.getMessage(ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN))) 
	    {
	    	boolean result = deleteAll(mySelectedInterfaceID);
	        if (result)
	        {
	        	try 
	        	{
                    updateUI(mySelectedInterfaceID);
                } 
	        	catch (EMException em)
                {
                    EMLogger.logError("Exception while updating Traffic UI", em);
                    // If the refresh fails, the TRX selection and the Delete All state are left as
                    // they were.
                    return;
                }
	        	myTrafficUI.clearTRXListSelection();
	            setEditIcon(mySelectedInterfaceID);
	            // After clearing, the first TRX entry is selected again.
	            myTrafficUI.getTRXList().setSelectedIndex(0);
	            if (myAbisProtectionUICtrl != null)
	            	myAbisProtectionUICtrl.checkIfTrafficExistsAndUpdate(mySelectedInterfaceID);
	            // Delete All stays enabled while any OMUSIG, TCH or TRXSIG allocation remains on
	            // the interface. It is disabled only when none are left.
	            if (isOMUSIGNotAllocated())
	            {
	            	if (!isTCHAllocated() && !isTRXSIGAllocated())
		            {
		                myTrafficUI.getDeleteAllBtn().setEnabled(false);
		                myTrafficUI.getDeleteAllBtn().setEnabled(false);
		            } 
		            else
		            {
		                myTrafficUI.getDeleteAllBtn().setEnabled(true);
		                myTrafficUI.getDeleteAllBtn().setEnabled(true);
		            }
	            }
	            else
	            {
	            	myTrafficUI.getDeleteAllBtn().setEnabled(true);
	                myTrafficUI.getDeleteAllBtn().setEnabled(true);
	            }
	        } 
	        else 
	        {
	            EMLogger.logError("Delete All operation interrupted");
	        }
	    } 
	    else 
	    {
	        EMLogger.logInfo("User discontinued the deleteOperation");
	    }
    
    }
    
    /**
     * This method is called when Delete button is clicked
     */
    private void handleDeleteButtonAction()
    {
    	// Delete mode is switched off here only when the interface has traffic allocations.
    	if (allocationPresentOnTraffic()) 
        {
    		myTrafficUI.setDeleteBtnSelected(false);
    	}
    	myTrafficUI.setSelectedSetReferenceBtn(false);
	    myTrafficUI.setSelectedChangeReferenceBtn(false);
	    // This uses the same Delete All enable rule as the Delete All handler.
	    if (isOMUSIGNotAllocated())
        {
            if (!isTCHAllocated() && !isTRXSIGAllocated())
	        {
	            myTrafficUI.getDeleteAllBtn().setEnabled(false);
	            myTrafficUI.getDeleteAllBtn().setEnabled(false);
	        } 
	        else
	        {
	            myTrafficUI.getDeleteAllBtn().setEnabled(true);
	            myTrafficUI.getDeleteAllBtn().setEnabled(true);
	        }
        }
        else
        {
        	myTrafficUI.getDeleteAllBtn().setEnabled(true);
            myTrafficUI.getDeleteAllBtn().setEnabled(true);
        }
    	
    }
    
    /**
     * This method is called when Import Button is clicked
     */
    private void handleImportButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        myTrafficUI.clearTRXListSelection();
        handleImport();
    }
    
    /**
     * This method is called when Export Button is clicked
     */
    private void handleExportButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        myTrafficUI.clearTRXListSelection();
        handleExport();
    }
    
    /**
     * This method is called when Node Send Button is clicked
     */
    private void handleNodeSendButtonAction()
    {
    	// The send goes ahead only when the licence check returns the same text as the SEND_ALL
    	// message.
    	if (myLicenceUtilityRef.checkLicenceForSendAll()
                .equals(myBuilder.getMessage(ResourceBundleType.SEND_ALL))) 
        {
    		myTrafficUI.setDeleteBtnSelected(false);
            myTrafficUI.clearTRXListSelection();
            myTrsMainController.sendNodeConfigurations();
        }
    }

    /**
     * This method is called when Fetch Button is clicked
     */
    private void handleFetchAllButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        myTrafficUI.clearTRXListSelection();
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        if(commonPDHCtrl != null)
        	commonPDHCtrl.clearTCHSignalList();
        fetchAbisSettingFromBTS();
    }
    
    /**
     * This method is called when Conflicts Button is clicked
     */
    private void handleConflictButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        myTrafficUI.clearTRXListSelection();
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        commonPDHCtrl.showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
    }

    /**
     * This method is called when Change Reference Button is clicked
     */
    private void handleChangeReferenceButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        // The warning is shown whatever the TRXSIG count is. The swap below happens only when
        // exactly two exist.
        myTrafficUI.setReferenceSignalWarningVisible(true);
        myTrafficUI.setReferenceSignalWarningText(ResourceBundleType.WARNING_FOR_CHANGE_REFERENCE_SIGNAL);
        //if number of TRXSIG is 2 on selected interface only then swap them.
        if(getNumberOfTRXSIGonSelectedInterface() == 2)
        {
        	// After the swap, the reference buttons, the error icon and the table are refreshed in
        	// this order.
        	swapReferenceSignals();
	        myTrafficUI.setSelectedChangeReferenceBtn(false);
	        handleSetAndChangeReferenceButtons();
	        checkAndSetErrorIconOnInterface(mySelectedInterfaceID);
	        try 
	        {
	            updateUI(mySelectedInterfaceID);
	        } 
	        catch (EMException e) 
	        {
	            EMLogger.logError("Exception raised while updating UI", e);
	        }
        }
        
    }
    
    /**
     * This method is called when View Inactive Abis Button is clicked
     */
    private void handleShowActiveButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        myTrafficUI.setSelectedSetReferenceBtn(false);
        myTrafficUI.setSelectedChangeReferenceBtn(false);
        handleActiveInActiveAllocations();
        // The View Inactive button is unselected after handling, so each click acts once.
        myTrafficUI.setSelectedViewInActiveAbistBtn(false);
    }
    
    /**
     * This method is called when Licence Controlled button is clicked
     */
    private void handleLicenseControlButtonAction()
    {
    	try {
    		// Both licence buttons show the same information message for the mode-dependent
    		// feature name set in actionPerformed.
    		myLicenceUtilityRef.checkLicenceForInformationMessage(licenceFeatureName);
        } catch (EMException e) {
            EMLogger.logError("Null feature name received", e);
        }
    }
    
    /**
     * This method is called when Licence Warning button is clicked
     */
    private void handleLicenseWarningButtonAction()
    {
    	try {
    		myLicenceUtilityRef.checkLicenceForInformationMessage(licenceFeatureName);
        } catch (EMException e) {
            EMLogger.logError("Null feature name received", e);
        }
    }
    /**
     * Method to send Traffic allocation to BTS
     */
    private void sendAbisSettingToBTS() 
    {
        EMLogger.logMethodEntry();

        // check allocations incorrect or not
        TrafficValidationRes res = prepareForSend();
        // Validation runs before any progress indication, so a rejected send needs no cleanup.
        if (!res.getResult())
        {
        	//Allocations not done correct before send.
            EMLogger.logError("Cannot continue send");
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_ALERT_TITLE);
            String message = res.getReason() + " " +
                    myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_SEND_FAIL);
            String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
            showErrorPopUp(alertTitle, message, dialogTitle);
            EMLogger.logMethodExit();
            return;
        }

        // show progress indication
        try 
        {
           myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.SEND_TRAFFIC_PROGRESS),
                                                       FunctionalityIDType.TRAFFIC);
        } 
        catch (EMException elog) 
        {
            EMLogger.logError("Error in displaying Progress Indicator", elog);
            EMLogger.logMethodExit();
            return;
        }

        //Check if Traffic model has been edited
        if (!isTrafficEdited()) 
        {
            EMLogger.logInfo("No Abis settings edited to send");
	        // The progress indication is already showing at this point, so it has to be removed on
	        // this early return.
	        myTrsMainController.removeProgressIndication();
	        return;
        }
        
        // Actual Send of traffic allocations to BS
        TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
        try 
        {
            // The associations are refreshed against the latest SCF model before the create/delete
            // MOs are read, so the send reflects current edits.
            myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
            AbisTerminationmo deleteMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
            AbisTerminationmo createMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
            AbisMappingmo createMap = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);            
            // The four delta MOs are read here and handed to the processor. This controller is
            // passed as the listener for the send result.
            AbisMappingmo deleteMap = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
            // Send the traffic allocations through the send response processor
            trsProcessor.sendTrafficAlloc(deleteMo, createMo, deleteMap, createMap, this);
        } 
        catch (EMException ex) 
        {
        	//Exception in processing and sending traffic allocations
            EMLogger.logError("Send Traffic Allocations Failed", ex);
            myTrsMainController.removeProgressIndication();
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
            String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
            String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            showErrorPopUp(alertTitle, message, dialogTitle);
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Method is called when the send all operation is successful, this method updates the UI
     */
    public void q1SendOperationComplete() 
    {
        EMLogger.logMethodEntry();
        myTrsMainController.enableStopBtn(false);
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        AbisMappingmo deleteMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
        AbisMappingmo createMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
        // The mapping and termination MOs are committed only when both the create and delete
        // mapping MOs exist. Otherwise only the progress indication is removed.
        if (null != createMappingmo && null != deleteMappingmo )
        {
            flushAbisMappingMo(createMappingmo);
            flushAbisMappingMo(deleteMappingmo);
            try 
            {
            	// The old EXIST mapping is removed before the new one is added, so only one EXIST
            	// mapping is left in the associations.
            	myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
                // The result of copy() of the display mapping, marked EXIST, becomes the new
                // baseline.
                AbisMappingmo mappingMo = myTrafficModel.getDisplayAbisMappingMo().copy();
                mappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
                myTrafficAssoc.setAbisMappingMO(mappingMo);
                // The termination MOs are updated only if the mapping update above did not throw.
                updateAbisTerminationMO();
            } catch (EMException ex) {
                EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
            }
            try 
            {
                // The UI is refreshed and the edit icons cleared even when the MO update failed.
                updateUI(mySelectedInterfaceID);
            } 
            catch (EMException e) 
            {
                EMLogger.logError("Exception in updateUI of Traffic Allocations", e);
            }
            clearAllTrafficEditIcon();	//Clear Edit icon on all interfaces
            myTrsMainController.removeProgressIndication();
            EMLogger.logMethodExit();
            return;
        } 
        else {
            EMLogger.logError("createMo or deleteMo is null");
            myTrsMainController.removeProgressIndication();
            EMLogger.logMethodExit();
            return;
        }
    }
    
    /**
     * Method to update the abis termination mo after successful Traffic send.
     */
    private void updateAbisTerminationMO()
    {
    	EMLogger.logMethodEntry();
    	updateExistTerminationMOForTrafficSendSuccess();
    	// The EXIST termination is rebuilt first. The create/delete termination MOs are handled
    	// after it.
    	updateCreateDeleteTerminationMOsInSCF();
    	EMLogger.logMethodExit();
    }

    /**
     * Method to update the exist abis termination mo after successful Traffic send.
     */
    private void updateExistTerminationMOForTrafficSendSuccess() 
    {
        EMLogger.logMethodEntry();
        //Get the latest scf model from handler
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        //Set the model in model controller
        myTrafficModel = myTrsMainController.getTrafficModelRef();
        
        //Get copy of DISPLAY termination mo and existing termination in scf
        AbisTerminationmo displayTerminationMO = myTrafficModel.getDisplayAbisTerminationMo().copy();
        // The old EXIST termination is copied before it is removed. Deleted traffic and protection
        // info are later compared against this copy.
        AbisTerminationmo currentExistMOCopy = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST).copy();
        
        //Remove the existing one from scf model wrapper
        myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
        
        //Add the display one to existing
        //Set it's operation to exist
        displayTerminationMO.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        try 
        {
            // A failure here is only logged. The steps below then read whatever EXIST termination
            // is present.
            myTrafficAssoc.setAbisTerminationMO(displayTerminationMO);
        } 
        catch (EMException e) 
        {
            EMLogger.logError("Unable to add Exist Abis Termination MO", e);
        }
        
        //Get the latest exist Termination MO for scf
        AbisTerminationmo currentExistMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        //Updating the traffic allocation values for deleted traffic
        updateMOForDeletedTraffic(currentExistMO, currentExistMOCopy);      
        //Get current reference time slot list
        ArrayList existList = currentExistMO.getMyReferenceTimeslotsList();
        // update reference time slot list
       	updateRefTSList(existList, currentExistMO);
       	//Update protection info in exist MO
        updateProtectionInfoInExistMO(currentExistMO, currentExistMOCopy);
        
        EMLogger.logMethodExit();
    }

    /**
     * @param currentExistMOCopy existing MO copy
     * @param currentExistMO existing MO
     *
     * This method updates reference timeslots maintained in current existing MO,
     * with reference timeslots obtained from the existing MO copy after deletion
     * of an interface
     */
    private void updateMOForDeletedTraffic(AbisTerminationmo currentExistMO,
            AbisTerminationmo currentExistMOCopy) {
        // On a null argument or a null list, this method returns early without logging method
        // exit. The same holds for the other helpers below.
        EMLogger.logMethodEntry();

        if ((null != currentExistMO) && (null != currentExistMOCopy)) {
            boolean isPresent = false;
            InterfaceIDType omusigIFCopy = currentExistMOCopy.getMyOmusigInterface();
            InterfaceIDType omusigIFOriginal = currentExistMO.getMyOmusigInterface();
            ArrayList refListCopy = currentExistMOCopy.getMyReferenceTimeslotsList();
            ArrayList refListOriginal = currentExistMO.getMyReferenceTimeslotsList();
            /* Precondition check */
            if ((null != refListCopy) && (null != refListOriginal)) {
                // When the copy's interface differs from the original's, the original's list must
                // also hold an entry for the copy's interface. A null copy interface is never
                // added.
                if ((null != omusigIFCopy) && (!omusigIFCopy.equals(omusigIFOriginal))) {
                    for (int i = 0; i < refListOriginal.size(); i++) {
                        ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) refListOriginal.get(i);
                        // The loop does not stop at the first match. Any entry whose extra SB
                        // equals the copy interface counts as present.
                        if ((null != item) && (omusigIFCopy.equals(item.getExtraSB()))) {
                        	isPresent = true;
                        }
                    }

                    if(!isPresent) {
                        // The placeholder entry carries only the interface. Its signal id and BTS
                        // timeslot stay null until they are filled in elsewhere.
                        ReferenceTimeslotsItem newItem = new ReferenceTimeslotsItem();
                        newItem.setExtraSB(omusigIFCopy);
                        newItem.setRefSigId(null);
                        newItem.setRefTSatBTS(null);
                        refListOriginal.add(newItem);
                    }
                }

                isPresent = false;
                for (int i = 0; i < refListCopy.size(); i++) {
                	isPresent = false;
                    ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) refListCopy.get(i);
                    // Interfaces are compared by identity here, not with equals. So an entry is
                    // skipped only when it holds the very same instance as the original's
                    // interface.
                    if ((null != item) && (item.getExtraSB() != omusigIFOriginal)) {
                        for (int j = 0; j < refListOriginal.size(); j++) {
                            ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) refListOriginal.get(j);
                            // A match again means the same instance, so an equal but distinct
                            // interface object still gets its own new entry.
                            if ((null != refItem) && (item.getExtraSB() == refItem.getExtraSB())) {            
                            	isPresent = true;
                            }
                        }

                        if(!isPresent) {
                            ReferenceTimeslotsItem newItem = new ReferenceTimeslotsItem();
                            newItem.setExtraSB(item.getExtraSB());
                            newItem.setRefSigId(null);
                            newItem.setRefTSatBTS(null);
                            refListOriginal.add(newItem);
                        }
                    }
                }
            } else {
                EMLogger.logError("Null Reference Timeslot list obtained");
                return;
            }
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }

        EMLogger.logMethodExit();
    }

    /**
     * @param existList The list to which reference timeslot items need to be added
     * @param currentExistMO Exist MO being processed
     * 
     * This method creates reference timeslot items from existing terminations and adds
     * to the list passed to this method. If reference timslot already exists for a
     * trx signal termination under consideration, then nothing is done.
     */
    private void updateRefTSList(List existList, AbisTerminationmo currentExistMO) {
        EMLogger.logMethodEntry();
        
        if ((null != existList) && (null != currentExistMO)) {
            // Refresh the associations from the latest SCF model first. Without this, the exist
            // mapping MO read next could reflect an outdated model.
            myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
            InterfaceIDType omusigIF = currentExistMO.getMyOmusigInterface();
            AbisMappingmo existMappingMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
            ArrayList existMapList = existMappingMO.getAbisSignalAllocationsItemList();
            AbisSignalAllocationsItem item = null;

            // The mapping list is a list of lists. Each inner list holds the signal allocations of
            // one group, and an empty or null outer list adds nothing.
            if ((null != existMapList) && (existMapList.size() > 0)) {
                for (int i = 0; i < existMapList.size(); i++) {
                	// The flag is reset once per inner list, not per item. After one item in an
                	// inner list matches, later items in that same inner list are not added.
                	boolean trxSigIdPresent = false;
                    ArrayList existAbisList = (ArrayList) existMapList.get(i);
                    if (null != existAbisList) {
                        for (int j = 0; j < existAbisList.size(); j++) {
                            item = (AbisSignalAllocationsItem) existAbisList.get(j);
                            SignalTrxIDType trxId = null;
                            if (null != item) {
                                trxId = item.getMyAbisSigID();
                            }

                            if (null != trxId) {
                                for (int k = 0; k < existList.size(); k++) {
                                    ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) existList.get(k);
                                    if ((null != refItem)) {
                                        SignalTrxIDType refSigId = refItem.getRefSigId();
                                        // Signal ids are matched by their integer value. Entries
                                        // without a signal id, such as the placeholders created
                                        // for deleted traffic, never match.
                                        if ((null != refSigId) && (trxId.getSignalTrxIDInt() == refSigId.getSignalTrxIDInt())) {
                            				trxSigIdPresent = true;
                                        }
                                    }
                                }
                            }
                            if (!trxSigIdPresent) {
                                ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
                                refItem.setExtraSB(omusigIF);
                                refItem.setRefSigId(item.getMyAbisSigID());
                                refItem.setRefTSatBTS(item.getMyAbisSigTS());
                                // New entries go to the front of the list. Because they are in the
                                // list the search scans, a later allocation with the same signal
                                // id finds them and is not added twice.
                                existList.add(0, refItem);
                            }
                        }
                    }
                }
            }
        } else {
            EMLogger.logError("Null Parameter passed");
            return;
        }

        EMLogger.logMethodExit();
    }

    /**
     * @param currentExistMO MO for which protection info needs to be set
     * @param existMONotUpdated Source of protection info
     *
     * This method updates the protection information for the current existing MO
     * from the protection informaion available in source MO
     */
    private void updateProtectionInfoInExistMO(AbisTerminationmo currentExistMO,
            AbisTerminationmo existMONotUpdated) {
        EMLogger.logMethodEntry();
        if ((null != currentExistMO) && (null != existMONotUpdated)) {
            // The MO-level protection fields are updated first, then the fields of each reference
            // timeslot entry. Both steps read only from the source MO.
            InterfaceIDType omusigIF = currentExistMO.getMyOmusigInterface();

            // handle updatation of protection info corresponding to interface of traffic
            updateProtectionInfoForOMUSIG(omusigIF, currentExistMO, existMONotUpdated);

            // handle updatation of protection info for each reference timeslot
            // corressponding to the interface of traffic
            updateProtectionInfoForRefItem(currentExistMO, existMONotUpdated);
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * @param currentExistMO MO for which protection info needs to be updated
     * @param createDeleteMO Source MO from which protection info is taken
     *
     * This method updates protection information for current existing MO with
     * protection information available in source MO.
     */
    private void updateProtectionInfoForCreateDelete(AbisTerminationmo currentExistMO,
            AbisTerminationmo createDeleteMO) {
        EMLogger.logMethodEntry();

        if ((null != currentExistMO) && (null != createDeleteMO)) {
            // Update protection info for interface of this traffic
            InterfaceIDType omusigIF = currentExistMO.getMyOmusigInterface();
            // The protection fields are copied from the created or deleted MO, first at MO level
            // and then per reference timeslot entry.
            updateProtectionInfoForOMUSIG(omusigIF, currentExistMO, createDeleteMO);

            // update protection info for reference timeslots
            updateProtectionInfoForRefItem(currentExistMO, createDeleteMO);
            
            /**
             * keep only the reference timeslot items that have a protecting
             * interface set
             */
            List existList = currentExistMO.getMyReferenceTimeslotsList();
            // The list is replaced by a new one, not filtered in place. Null entries and entries
            // without a protecting SB are dropped, and a null list ends up as an empty list.
            ArrayList tempList = new ArrayList();
            if (existList != null) {
                for (int i = 0; i < existList.size(); i++) {
                    ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) existList.get(i);
                    if ((item != null) && (item.getMyExtraProtectingSB() != null)) {
                        tempList.add(item);
                    }
                }
            }
            currentExistMO.setMyReferenceTimeslotsList(tempList);  
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * @param ifID Interface corresponding to which protection info needs to be updated
     * @param currentExistMO Current existing MO for which protection info needs to be updated
     * @param existMONotUpdated Existing MO from which protection info needs to be copied
     *
     * This method updates protection information corresponding to an interface from
     * an MO to other
     */
    private void updateProtectionInfoForOMUSIG(InterfaceIDType ifID,
            AbisTerminationmo currentExistMO, AbisTerminationmo existMONotUpdated) {
        EMLogger.logMethodEntry();
            
        // precondition check
        if ((null != currentExistMO) && (null != existMONotUpdated)) {
        	boolean isIFPresent = false;
            // if the interface being considered does not match with that of the
            // existing MO copy
            InterfaceIDType interfaceID = existMONotUpdated.getMyOmusigInterface();
            // When the source MO's own interface differs from ifID, the protection data for ifID
            // can only come from the source's reference timeslot entry for that interface.
            if ((null != interfaceID) && (!interfaceID.equals(ifID))) {
                // search for interface corresponding to this traffic in reference
                // timeslot list
                ArrayList referenceList = existMONotUpdated.getMyReferenceTimeslotsList();
                if (null != referenceList) {
                    for (int i = 0; i < referenceList.size(); i++) {
                        ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) referenceList.get(i);
                        if ((null != item)) {
                            InterfaceIDType refItemIF = item.getExtraSB();
                            // if interface corresponding to this traffic found, then
                            // update the protection information
                            if ((null != refItemIF) && (refItemIF.equals(ifID))) {
                            	isIFPresent = true;
                            	// Set protection info for traffic
                                currentExistMO.setMyConditionType(item.getMyConditionType());
                                currentExistMO.setMyProtectedConditionBit(item.getProtectedConditionBit());
                                currentExistMO.setMyProtectedConditionTS(item.getProtectedConditionTS());
                                currentExistMO.setMyProtectingConditionBit(item.getProtectingConditionBit());
                                currentExistMO.setMyProtectingConditionTS(item.getProtectingConditionTS());
                                // The entry's extra protecting SB becomes the MO-level protecting
                                // SB.
                                currentExistMO.setMyProtectingSB(item.getMyExtraProtectingSB());                                
                                currentExistMO.setProtectedConditionSB(item.getProtectedConditionSB());
                                currentExistMO.setProtectingConditionSB(item.getProtectingConditionSB());
                            }
                        }
                    }
                }
                // if interface for this traffic is same as the interface of the
                // existing MO not updated
            } else if(interfaceID == ifID) {
            	isIFPresent = true;
            	// Set the protection info for the traffic from the source
                currentExistMO.setMyConditionType(existMONotUpdated.getMyConditionType());
                currentExistMO.setMyProtectedConditionBit(existMONotUpdated.getMyProtectedConditionBit());
                currentExistMO.setMyProtectedConditionTS(existMONotUpdated.getMyProtectedConditionTS());
                currentExistMO.setMyProtectingConditionBit(existMONotUpdated.getMyProtectingConditionBit());
                currentExistMO.setMyProtectingConditionTS(existMONotUpdated.getMyProtectingConditionTS());
                currentExistMO.setMyProtectingSB(existMONotUpdated.getMyProtectingSB());                    
                currentExistMO.setProtectedConditionSB(existMONotUpdated.getProtectedConditionSB());
                currentExistMO.setProtectingConditionSB(existMONotUpdated.getProtectingConditionSB());
            }

            // With no matching source, all eight protection fields are cleared, so stale
            // protection data from an earlier interface does not survive.
            if(!isIFPresent) {
                currentExistMO.setMyConditionType(null);
                currentExistMO.setMyProtectedConditionBit(null);
                currentExistMO.setMyProtectedConditionTS(null);
                currentExistMO.setMyProtectingConditionBit(null);
                currentExistMO.setMyProtectingConditionTS(null);
                currentExistMO.setMyProtectingSB(null);                    
                currentExistMO.setProtectedConditionSB(null);
                currentExistMO.setProtectingConditionSB(null);
            }
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * @param currentExistMO Current existing MO for which protection info needs to be updated
     * @param existMONotUpdated Existing MO from which protection info needs to be copied
     *
     * This method updates protection information corresponding to reference timeslot(s)
     * list from one MO to other
     */
    private void updateProtectionInfoForRefItem(AbisTerminationmo currentExistMO,
            AbisTerminationmo existMONotUpdated) {
        EMLogger.logMethodEntry();
        
        // precondition check
        if ((null != currentExistMO) && (null != existMONotUpdated)) {
        	boolean isIFPresent = false;
            InterfaceIDType omusigIF = existMONotUpdated.getMyOmusigInterface();
            // obtain reference timeslot list from current existing MO
            ArrayList refList = currentExistMO.getMyReferenceTimeslotsList();
            if (null != refList) {
                // for each reference timeslot item in list
                for (int i = 0; i < refList.size(); i++) {
                	// The flag is reset for each entry, so each entry is either filled from a
                	// source or has its protection fields cleared.
                	isIFPresent = false;
                    ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) refList.get(i);
                    if (null != item) {
                        InterfaceIDType refItemIFID = item.getExtraSB();
                        // if interface corresponding to the timeslot to be updated
                        // is same as the interface of existing MO not updated
                        if ((null != refItemIFID) && (refItemIFID.equals(omusigIF))) {
                            // update protection info for referecne timeslot
                        	isIFPresent = true;
                        	item.setMyConditionType(existMONotUpdated.getMyConditionType());
                            item.setMyExtraProtectingSB(existMONotUpdated.getMyProtectingSB());
                            item.setProtectedConditionBit(existMONotUpdated.getMyProtectedConditionBit());
                            item.setProtectedConditionSB(existMONotUpdated.getProtectedConditionSB());
                            item.setProtectedConditionTS(existMONotUpdated.getMyProtectedConditionTS());
                            item.setProtectingConditionBit(existMONotUpdated.getMyProtectingConditionBit());
                            item.setProtectingConditionSB(existMONotUpdated.getProtectingConditionSB());
                            item.setProtectingConditionTS(existMONotUpdated.getMyProtectingConditionTS());
                        // if the interface is not same as the interface of the existing
                        // MO not updated
                        } else {
                            // search for the interface corresponding to this reference
                            // timeslot item in the reference timeslot list of existing
                            // MO not updated
                            ArrayList listExistMONotUpdated = existMONotUpdated.getMyReferenceTimeslotsList();
                            if (null != listExistMONotUpdated) {
                                for (int j = 0; j < listExistMONotUpdated.size(); j++) {
                                    ReferenceTimeslotsItem listItem = (ReferenceTimeslotsItem) listExistMONotUpdated.get(j);
                                    if (null != listItem) {
                                        InterfaceIDType existNotUpdatedItemIF = listItem.getExtraSB();
                                        // when interface found. Copy protection information
                                        // from the existing MO not updated reference timeslot
                                        // to the exisitng timeslot being updated
                                        if ((null != refItemIFID) && (refItemIFID.equals(existNotUpdatedItemIF))) {
                                        	isIFPresent = true;
                                        	updateProtInfo(item, listItem);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // Entries without a null-safe interface match, including entries whose
                    // interface is null, lose all protection data.
                    if(!isIFPresent) {
                        item.setMyConditionType(null);
                        item.setMyExtraProtectingSB(null);
                        item.setProtectedConditionBit(null);
                        item.setProtectedConditionSB(null);
                        item.setProtectedConditionTS(null);
                        item.setProtectingConditionBit(null);
                        item.setProtectingConditionSB(null);
                        item.setProtectingConditionTS(null);
                    }
                }
            }
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * @param dest ReferenceTimeslotsItem whose protection info need to be set
     * @param source Source from which protection information needs to be copied
     *
     * This method updates protection informaion for the destination item from source item
     */
    private void updateProtInfo(ReferenceTimeslotsItem dest, ReferenceTimeslotsItem source) {
        // All eight protection fields are copied field by field, so dest keeps its own interface,
        // signal id and BTS timeslot.
        EMLogger.logMethodEntry();

        // Precondition check
        if ((null != dest) && (null != source)) {
            dest.setMyConditionType(source.getMyConditionType());
            dest.setMyExtraProtectingSB(source.getMyExtraProtectingSB());
            dest.setProtectedConditionBit(source.getProtectedConditionBit());
            dest.setProtectedConditionSB(source.getProtectedConditionSB());
            dest.setProtectedConditionTS(source.getProtectedConditionTS());
            dest.setProtectingConditionBit(source.getProtectingConditionBit());
            dest.setProtectingConditionSB(source.getProtectingConditionSB());
            dest.setProtectingConditionTS(source.getProtectingConditionTS());
        } else {
            EMLogger.logError("Null parameter passed");
            return;
        }
        EMLogger.logMethodExit();
    }

    /* Handles Export Action */
    private void handleExport() {
        EMLogger.logMethodEntry();
       
        // The associations are refreshed from the latest model before export, so the checks and
        // writes below see current data.
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        // A fresh model is built, so only the TRENE object and the traffic-related content added
        // later are written. The termination and mapping lists start empty.
        SCFDataModel scfModel = new SCFDataModel();
        TRScmData trsCmData = new TRScmData();

        TRENEmo treNeMo = new TRENEmo();
        treNeMo.setMyClassAtrb(myMOClassName.getTRENE());
        // The distinguished name has a fixed path. For a class string "X" the name would be
        // "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/X-1".
        treNeMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/"
                + myMOClassName.getTRENE().getMoAttributeTagClassValueTypeStr() + "-" + "1");
        // The version attribute is "GF1" when BTSName reports GF, otherwise "1.0".
        treNeMo.setMyVersionAtrb(BTSName.isGF() ? "GF1" : "1.0");
        treNeMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
        TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
        treNeMo.setPiuType(txMainAssoc.getPiuType());
        treNeMo.setTrsMode(txMainAssoc.getModeType());
        // The Abis signal timing, the mapping download flag and the hardware variant are taken
        // from the latest model's TRENE. The latest model must already hold TRS data and a TRENE.
        treNeMo.setAbisSignalTimingType(mySCFModelInstanceHandler.getLatestScfModel()
                .getMyTRScmData().getMyTRENEmo().getAbisSignalTimingType());
        treNeMo.setAbisMappingDownloadEnabled(mySCFModelInstanceHandler.getLatestScfModel()
                .getMyTRScmData().getMyTRENEmo().getAbisMappingDownloadEnabled());
        treNeMo.setHwVariant(mySCFModelInstanceHandler.getLatestScfModel()
                .getMyTRScmData().getMyTRENEmo().getHwVariant());
        ArrayList abisTerminationMoList = new ArrayList();
        ArrayList abisMappingMoList = new ArrayList();
        trsCmData.setMyAbisTerminationList(abisTerminationMoList);
        trsCmData.setMyAbisMappingList(abisMappingMoList);
        trsCmData.setMyTRENEmo(treNeMo);

        scfModel.getMyBTScmData().setMyPhaseAtrb(CmDataPhaseType.FULL);
        trsCmData.setMyScopeAtrb(CmDataScopeType.all);
        trsCmData.setMyTypeAtrb(CmDataType.plan.getCmDataTypeStr());
        trsCmData.setMyId(CmDataIdType.ID.getCmDataIdTypeStr());
        trsCmData.setMyPhaseAtrb(CmDataPhaseType.FULL);

        scfModel.setMyTRScmData(trsCmData);

        FILEcmData fileCMdata = new FILEcmData();
        fileCMdata.setMyScopeAtrb(CmDataScopeType.FILE);
        scfModel.setMyFILEcmData(fileCMdata);
        scfModel.getMyBTScmData().setMyPhaseAtrb(CmDataPhaseType.FULL);

        // The flat fields must be set after the TRS and FILE data are attached. They hold
        // references to those objects, and setting them earlier would capture null or replaced
        // objects.
        seFlatSCFDataModel(scfModel);
        prepareForNodeSave(scfModel);

        // The file chooser and the writes happen only when this check returns true. Otherwise the
        // export does nothing further.
        if (isIncompleteAllocationPresent(scfModel,false)) {
            String selectedFile = showFileChooser("EXPORT_BTN");
            if (null == selectedFile) {
                EMLogger.logInfo("Selected file is null as User has cancelled the Save on FileChooser");
            } else {
                writeTrafficAllocationsToFile(selectedFile, scfModel);
            }
            try {
                mySCFHandlingInterface.writeToSCF(selectedFile, scfModel, FileType.TMN_TEMPLATE);
            } catch (EMException ex) {
                EMLogger.logError("Exception in writing file", ex);
                showErrorPopUp(
                        myBuilder.getMessage(ResourceBundleType.TX_POPUP_SAVE_ALERT_TITLE),
                        myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_SAVE_DESC),
                        myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE));
                EMLogger.logMethodExit();
                return;
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Points the flat accessors of the model at the objects already nested in its CM data. The
     * same instances are shared, so later changes through either path affect both. It assumes the
     * FILE and TRS data and the TRENE are present.
     */
    private void seFlatSCFDataModel(SCFDataModel scfDataModel) {
        scfDataModel.setSCFVER(scfDataModel.getMyFILEcmData().getMySCFVermo());
        scfDataModel.setCMData(scfDataModel.getMyTRScmData());
        scfDataModel.setTRENE(scfDataModel.getMyTRScmData().getMyTRENEmo());
        scfDataModel.setABISMList(scfDataModel.getMyTRScmData().getMyAbisMappingList());
        scfDataModel.setABISTList(scfDataModel.getMyTRScmData().getMyAbisTerminationList());
    }
	
	
	
	/**
	 * Returns true when nothing is incomplete, or when the user confirms saving anyway. Only an
	 * explicit NO returns false, so closing the dialog also counts as going ahead.
	 */
	public boolean isIncompleteAllocationPresent(SCFDataModel scfModel, boolean trsMainFlag) {
		EMLogger.logMethodEntry();
		boolean isIncompleteTraffic=false;
		TrafficAssociations tempTrafficAsso=myBuilder.getTrafficAssociations(scfModel);
		ArrayList<InterfaceIDType> ifList=new ArrayList<InterfaceIDType>();	
		AbisTerminationmo abisTermMo=tempTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo abisMappingMo=tempTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		ArrayList myList=abisMappingMo.getAbisSignalAllocationsItemList();
		if(null!=myList && !myList.isEmpty()){
			for(int i=0;i<myList.size();i++){
				ArrayList myAbisSigAllItemsList=(ArrayList)myList.get(i);
				if(null!=myAbisSigAllItemsList && !myAbisSigAllItemsList.isEmpty()){
					for(int j=0;j<myAbisSigAllItemsList.size();j++){
						if(null==myAbisSigAllItemsList.get(j))
							continue;
						AbisSignalAllocationsItem myItem=(AbisSignalAllocationsItem)myAbisSigAllItemsList.get(j);
						// An item is incomplete when either its signalling timeslot or its traffic
						// timeslot is unset.
						if(null!=myItem && (null==myItem.getMyAbisSigTS() || null==myItem.getMyAbisTrafficTS())){
							isIncompleteTraffic=true;
							InterfaceIDType ifId=tempTrafficAsso.getSignalInterfaceID(myItem.getMyAbisSigID(), abisMappingMo, abisTermMo);
							// Each interface is listed once in the message, however many
							// incomplete items it has.
							if(!ifList.contains(ifId))
								ifList.add(ifId);
						}
					}
				}
			}
			// A missing OMUSIG interface is checked only when some allocation list exists. It adds
			// no interface to the message list.
			if(null==abisTermMo.getMyOmusigInterface())
				isIncompleteTraffic=true;
		}
		
		
		if(isIncompleteTraffic){
			String nodeFile="";
			if(trsMainFlag)
				nodeFile=getIncompleteIfString(ifList)+myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_INCOMPLETE_TRAFFIC_NODE_SAVE_DESC);
			else
				nodeFile=getIncompleteIfString(ifList)+myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_INCOMPLETE_TRAFFIC_SAVE_DESC);
			String selectedBtn=showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_INCOMPLETE_TRAFFIC_SAVE_HEADING),
					nodeFile,
					myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_INCOMPLETE_TRAFFIC_SAVE_TITLE), 
					myBuilder.getMessage(ResourceBundleType.YES),
					myBuilder.getMessage(ResourceBundleType.NO));

			return !selectedBtn.equals(myBuilder.getMessage(ResourceBundleType.NO));

		}
		EMLogger.logMethodExit();
		return true;
	}


	/**
	 * Builds the interface part of the prompt. For interfaces 1, 2, 3 it gives "<iface> 1,<iface>
	 * 2 <and> <iface> 3 ", and for one interface "<iface> 1 ". The trailing space separates it
	 * from the description appended after it. A null or empty list gives "".
	 */
	private String getIncompleteIfString(List<InterfaceIDType> ifList) {
		EMLogger.logMethodEntry();
		String value="";
		if(null!=ifList && !ifList.isEmpty()){
			for(int i=0;i<ifList.size();i++){
				value=value+ myBuilder.getMessage(ResourceBundleType.CC_NEW_INTERFACE)+" "+ifList.get(i).getInt();
				if(i==ifList.size()-2)
					value=value+" "+myBuilder.getMessage(ResourceBundleType.TRAFFIC_AND)+" ";
				else if(i==ifList.size()-1)
					value=value+" ";
				else
					value=value+",";
			}
		}
		EMLogger.logMethodExit();
		return value;
	}

	
	/**
	 * Imports traffic allocations from a file. Every step up to the conflict prompt may end the
	 * import without changing the current model: a cancelled chooser, a parse error, an OMUSIG
	 * mismatch while remotely online, or the user answering NO.
	 */
	private void handleImport() {
		EMLogger.logMethodEntry();
		
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		SCFDataModel tempSCFModel = null;
		String selectedFile = showFileChooser("IMPORT_BTN");
		if (null == selectedFile) 
		{
			EMLogger.logInfo("Selected file is null");
			EMLogger.logMethodExit();
			return;
		}
		FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.TRAFFIC_ALLOCATIONS_IMPORT);
		try
		{
			tempSCFModel = mySCFHandlingInterface.populateDataModelFromFilePath(selectedFile, fileChooserData.getFileType());
		}
		catch (EMException exceptionOccured)
		{
			EMLogger.logError("Exception in reading the file", exceptionOccured);
			showErrorPopUpForErrorInParsingFile(exceptionOccured);
			EMLogger.logMethodExit();
			return;
		}
		
		TrafficAssociations tempAssoc=new TrafficAssociations(tempSCFModel);
		AbisTerminationmo tempCreateTerminationMo=tempAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo tempCreateMappingMo=tempAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		if(null!=tempCreateTerminationMo && null!=tempCreateMappingMo){
			
			handleDataExtraThanTrafficAllocation(tempSCFModel,selectedFile);
			
			/* run validation for OMUSIG test for online only*/			
			ValRes isOMUSIGEqual=myTrafficValidation.validateOMUSIGEqaulity(tempCreateTerminationMo, 
					myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.AUTO));
			// The OMUSIG check blocks the import only when remotely online. Offline, a differing
			// OMUSIG is accepted.
			if(myEMState==EMState.REMOTELY_ONLINE && isOMUSIGEqual.getValidationResult() == ResultType.VALRES_FAILURE){
				String alertTitle= myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
				String dialogTitle=myBuilder.getMessage(ResourceBundleType.POPUP_OPEN_TITLE);
				String message = myBuilder.getMessage(ResourceBundleType.POPUP_OMUSIG_CHANGE);
				showErrorPopUp(alertTitle, message,dialogTitle);
				EMLogger.logMethodExit();
				return;			
			}
			
			//Checking for interface type and then show corresponding popup
			String selectedOption=crossCheckIFMode(tempCreateMappingMo,tempCreateTerminationMo);
			// A null answer from the interface mode check is logged and the import goes on.
			if(null!=selectedOption){
				if(selectedOption.equals(myBuilder.getMessage(ResourceBundleType.NO))){
					EMLogger.logInfo("User canceled Import");
					return;
				}
			}
			else{
				EMLogger.logInfo("selectedOption is null");
			}
			
			/************************ CONFLICTING ALLOCATION *********************/
			CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
			boolean isConflicting = false;
			
			// Conflicts are checked in the current mode. Any mode other than the two PWE modes is
			// treated as TDM.
			if(myTrsMainAsso.getModeType() == ModeType.PWEMode) {
				isConflicting = commonPDHCtrl.isImportConflicting(tempCreateMappingMo, tempCreateTerminationMo,ModeType.PWEMode);
			}else if(myTrsMainAsso.getModeType()==ModeType.PWE_relayMode) {
				isConflicting = commonPDHCtrl.isImportConflicting(tempCreateMappingMo, tempCreateTerminationMo,ModeType.PWE_relayMode);
			}else{
				isConflicting = commonPDHCtrl.isImportConflicting(tempCreateMappingMo, tempCreateTerminationMo,ModeType.TDMMode);
			}
			if(isConflicting) {
				String selectedBtn = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.POPUP_CONFLICTS_DIALOG_TITLE), 
						myBuilder.getMessage(ResourceBundleType.POPUP_CONFLICTS_DESC), 
						myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE),
						myBuilder.getMessage(ResourceBundleType.YES),
						myBuilder.getMessage(ResourceBundleType.NO)); 

				if(selectedBtn.equals(myBuilder.getMessage(ResourceBundleType.NO))){
					return;
				}
			}
			/*************************ENDS***********************/
			
			ArrayList ignoredMoList= tempSCFModel.getIgnoredMoList();
			// The ignored MOs are shown as one comma-separated string. Each name is followed by ",
			// ", including the last.
			if(null!=ignoredMoList){
				String alertTitle=myBuilder.getMessage(ResourceBundleType.POPUP_IGNORED_LIST_DIALOG_TITLE);
				String message=myBuilder.getMessage(ResourceBundleType.POPUP_IGNORED_LIST_DESC);
				String dialogTitle=myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
				String listOfMos="";
				for(int i=0;i<ignoredMoList.size();i++){
					listOfMos=listOfMos+ignoredMoList.get(i)+", ";
				}
				showWarningPopUp(alertTitle, message+listOfMos,dialogTitle);
			}
			
			commonPDHCtrl.updateAllocation(tempCreateMappingMo,tempCreateTerminationMo);//handle for CommonPDH handler
			
			// Both comparisons run before the CREATE MOs are replaced below, so the edit icons
			// reflect the difference between the imported file and the current model.
			boolean trafficEditFlag=compareModel(tempSCFModel);
			boolean abisProEditFlag=false;
			if(myAbisProtectionUICtrl!=null){
				abisProEditFlag=myAbisProtectionUICtrl.compareModel(tempSCFModel);
			}
			if (trafficEditFlag) 
			{
				navgationButton.setTrafficEditIcon(true);
			}
			if (abisProEditFlag) 
			{
				myTrsMainController.setNavigationEditIcon(FunctionalityIDType.ABIS_PROTECTION);
			}
			// Offline, the imported MOs are applied directly to the associations. Otherwise the
			// file goes through the normal open path.
			try	{
				if(myEMState == EMState.OFFLINE) 
				{
					//updating controller model Abis Mapping and Termination MO from the Create MO (Import)
					myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
					myTrafficAssoc.setAbisMappingMO(tempCreateMappingMo.copy());
					myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);
					myTrafficAssoc.setAbisTerminationMO(tempCreateTerminationMo.copy());
					myTrafficModel.setDisplayAbisTerminationMo(tempCreateTerminationMo.copy());
					myTrafficModel.setDisplayAbisMappingMo(tempCreateMappingMo.copy());
					this.nodeOpenSuccess();
					// Abis protection is refreshed only in TDM mode, not in either PWE mode.
					if(myTrsMainAsso.getModeType()!=ModeType.PWEMode && myTrsMainAsso.getModeType()!=ModeType.PWE_relayMode){
						if(myAbisProtectionUICtrl!=null)
							myAbisProtectionUICtrl.nodeOpenSuccess();
					}
					this.handleAbisProtectionTRXLimitReached();
				}
				else
				{
					this.handleFileOpen(tempSCFModel); 
					if(myAbisProtectionUICtrl!=null)
						myAbisProtectionUICtrl.makeCreateDeleteListsForOpen(tempSCFModel);
				}

				// Allocation from the BTS manager and the TRXSIG, TCH and EDAP controls are
				// enabled only in commissioning, with Abis mapping enabled and traffic allocated.
				// Otherwise the permission is withdrawn.
				if(myContext ==ContextType.LAUNCHED_IN_COMMISSIONING && myAbisTerminationCntrRef!=null
						&& myAbisTerminationCntrRef.isAbisMappingEnabled() && istrafficAllocated())
				{
					myAbisTerminationCntrRef.setAllowAllocationFormBTSManager(true);
					
					myTrafficUI.setEnableTRXSIG(true);
					myTrafficUI.setEnableTCH(true);
					myTrafficUI.setEnableEDAP(true);
				}
				else
				{
					if(myAbisTerminationCntrRef!=null)
						myAbisTerminationCntrRef.setAllowAllocationFormBTSManager(false);
				}
				updateReferenceSignalsList();
				updatePWSettingItem(tempSCFModel);
				// After an import the selection always goes back to interface 1, in both the
				// controller and the UI.
				mySelectedInterfaceID=InterfaceIDType.IF_1;
				myTrsMainController.setSelectedInterface(mySelectedInterfaceID);
				updateUI(mySelectedInterfaceID);
				
			}
			
			catch(EMException em){
				EMLogger.logError("Exception while updating Traffic UI", em);
			}
		}
		
		else{
			EMLogger.logError("CreateMo doesn't exist in the file");
			showInfoPopUpForNoTrafficAllocationData();
		}
		// This runs when the file had no CREATE MOs as well as after a completed import. The early
		// returns above skip it.
		if (myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1) == InterfaceModeType.MODE_T1_100) 
		{
			updateInterfaceMode("T1 100 ohm");
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Keeps only allocations with all six fields set, on the OMUSIG interface and on each
	 * reference interface. Every dropped item is returned with its interface. Requires the model
	 * to hold both CREATE MOs.
	 */
	private List<AbisSignal> filterIncompleteSignals(SCFDataModel tempSCFModel)
	{
		EMLogger.logMethodEntry();
		TrafficAssociations tempAssoc=new TrafficAssociations(tempSCFModel);
		ArrayList<AbisSignal> incompleteSignalList=new ArrayList<AbisSignal>();
		ArrayList<ReferenceTimeslotsItem> updatedReferenceItemList = new ArrayList<ReferenceTimeslotsItem>();
		AbisTerminationmo tempCreateTerminationMo=tempAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo tempCreateMappingMo=tempAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		ArrayList<AbisSignalAllocationsItem> omuifList=tempAssoc.getAbisAllocationsList(tempCreateTerminationMo.getMyOmusigInterface(),
				tempCreateMappingMo, tempCreateTerminationMo);
		ArrayList<AbisSignalAllocationsItem> updatedAbisItemList= new ArrayList<AbisSignalAllocationsItem>();
		for(int i=0;null!=omuifList && i<omuifList.size();i++){
			AbisSignalAllocationsItem omuItem= omuifList.get(i);
			if(null!=omuItem.getMyAbisSigID() && null!=omuItem.getMyAbisSigPos() && null!=omuItem.getMyAbisSigTS() 
					&& null!=omuItem.getMyAbisSigType() && null!=omuItem.getMyAbisSigWidth() && null!=omuItem.getMyAbisTrafficTS())
			{
				updatedAbisItemList.add(omuItem);
			}
			else{
				AbisSignal abisSignal = new AbisSignal();
				abisSignal.setInterfaceID(tempCreateTerminationMo.getMyOmusigInterface());
				abisSignal.setAbisItem(omuItem);
				incompleteSignalList.add(abisSignal);
			}
		}
		// The list returned for the OMUSIG interface is rewritten in place to hold only complete
		// items.
		omuifList.clear();
		omuifList.addAll(updatedAbisItemList);
		ArrayList<ReferenceTimeslotsItem> refList=tempCreateTerminationMo.getMyReferenceTimeslotsList();
		if(null!=refList){
			for(int refIndex=0;refIndex<refList.size();refIndex++){
				ArrayList<AbisSignalAllocationsItem> refIfAbisList=tempAssoc.getAbisAllocationsList(refList.get(refIndex).getExtraSB(), 
						tempCreateMappingMo, tempCreateTerminationMo);
				updatedAbisItemList= new ArrayList<AbisSignalAllocationsItem>();
				for(int i=0;null!=refIfAbisList && i<refIfAbisList.size();i++){
					AbisSignalAllocationsItem abisItem= refIfAbisList.get(i);
					if(null!=abisItem.getMyAbisSigID() && null!=abisItem.getMyAbisSigPos() && null!=abisItem.getMyAbisSigTS() 
							&& null!=abisItem.getMyAbisSigType() && null!=abisItem.getMyAbisSigWidth() && null!=abisItem.getMyAbisTrafficTS())
					{
						updatedAbisItemList.add(abisItem);
					}
					else{
						AbisSignal abisSignal = new AbisSignal();
						abisSignal.setInterfaceID(refList.get(refIndex).getExtraSB());
						abisSignal.setAbisItem(abisItem);
						incompleteSignalList.add(abisSignal);
					}
				}
				refIfAbisList.clear();
				// A reference item is kept only while its interface still has at least one
				// complete allocation.
				if(updatedAbisItemList.isEmpty()){
					refIfAbisList=null;
				}else{
					refIfAbisList.addAll(updatedAbisItemList);
					updatedReferenceItemList.add(refList.get(refIndex));
				}
			}
			//Stand alone protection items
			addStandAloneProtectionItems(refList,updatedReferenceItemList);
			tempCreateTerminationMo.setMyReferenceTimeslotsList(updatedReferenceItemList);
		}
		// The filtered MOs replace the CREATE MOs as copies. On failure the error is only logged,
		// and the incomplete list is still returned.
		try{
			myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
			myTrafficAssoc.setAbisMappingMO(tempCreateMappingMo.copy());
			myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);
			myTrafficAssoc.setAbisTerminationMO(tempCreateTerminationMo.copy());
		}
		catch(EMException e)
		{
			EMLogger.logError(" EM exception occured , while removing create MO from SCF data ",e);

		}
		EMLogger.logMethodExit();
		return incompleteSignalList;
	}
	/**
	 * The lists are handed to the model before they are filled, so the model ends up holding the
	 * filled lists. Items in the input must not be null.
	 */
	private void makeTempCreateDeleteListForIncompleteSignals(List<AbisSignal> incompleteSignalList) {
		
		ArrayList<AbisSignal> tempCreateList = new ArrayList<AbisSignal>();
		ArrayList<AbisSignal> tempDeleteList = new ArrayList<AbisSignal>();
		
		myTrafficModel.setTempCreateSignalList(tempCreateList);
		myTrafficModel.setTempDeleteSignalList(tempDeleteList);
		
		// Refreshes to the latest model so the EXIST lookup sees current data.
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		AbisMappingmo existMappingMo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		for(int i=0;i<incompleteSignalList.size();i++){
			AbisSignal abisSignalToCreate = new AbisSignal();
			AbisSignal abisSignalToDelete = new AbisSignal();
			AbisSignalAllocationsItem abisItem=incompleteSignalList.get(i).getAbisItem();
			InterfaceIDType ifId=incompleteSignalList.get(i).getInterfaceID();
			AbisSignalAllocationsItem existAbisSignal = myTrafficAssoc.getAbisSignal(abisItem.getMyAbisSigID(), existMappingMo);
			// A signal with no EXIST counterpart goes to the create list unchanged. One that
			// exists is wrapped again with the same item and interface.
			if(null!=existAbisSignal){
				if(null!=abisItem.getMyAbisTrafficTS()){
					abisSignalToCreate.setAbisItem(abisItem);
					abisSignalToCreate.setInterfaceID(ifId);
					tempCreateList.add(abisSignalToCreate);
					
					abisSignalToDelete.setAbisItem(existAbisSignal);
					abisSignalToDelete.setInterfaceID(ifId);
					tempDeleteList.add(abisSignalToDelete);
				}else{
					abisSignalToCreate.setAbisItem(abisItem);
					abisSignalToCreate.setInterfaceID(ifId);
					tempCreateList.add(abisSignalToCreate);
					
					abisSignalToDelete.setAbisItem(abisItem);
					abisSignalToDelete.setInterfaceID(ifId);
					tempDeleteList.add(abisSignalToDelete);
				}
			}else{
				tempCreateList.add(incompleteSignalList.get(i));
			}
		}		
	}
	/**
	 * A reference item is stand-alone when both extra SB fields are set and both the reference
	 * signal ID and the BTS timeslot are null. refList must not be null. Matches are appended to
	 * updatedRefList.
	 */
	private void addStandAloneProtectionItems(List<ReferenceTimeslotsItem> refList,List<ReferenceTimeslotsItem> updatedRefList) {
		for (int i = 0; i < refList.size(); i++) 
		{
			ReferenceTimeslotsItem refItem = refList.get(i);
			if(refItem.getExtraSB()!=null)
				if(refItem.getMyExtraProtectingSB()!=null)
					if(refItem.getRefSigId()==null)
						if(refItem.getRefTSatBTS() == null){
							updatedRefList.add(refItem);
						}
		}
	}
	
	/**
	 * In each interface's packet payload map, sets the timeslot of every PW map conflict that
	 * involves a NO_PWE_PAYLOAD signal to '1', then writes the maps back.
	 */
	private void updatePWSettingItem(SCFDataModel scfModel) {
		EMLogger.logMethodEntry();
		TransmissionMainAssociations traMainAsso=new TransmissionMainAssociations(scfModel);
		ModeType modeType = traMainAsso.getModeType();
		CommonPDHAllocationController commonPDHCtrl=myTrsMainController.getCommonPDHAllocationCtrlRef();
		PseudoWireConfigAssociations pwAsso=new PseudoWireConfigAssociations(scfModel);
		HashMap<PWIDType, String> pwPacketPayloadMap=new HashMap<PWIDType, String>();
		InterfaceIDType ifId=null;
		char[] pwToTdmMap=null;
		try {
			// Outside PWE and PWE relay modes, nothing is updated.
			if (ModeType.PWEMode == modeType || ModeType.PWE_relayMode == modeType) {
				ConflictInfo[] confInfo=commonPDHCtrl.getPWMapConflictList();
				int ifCount=myLIFAssoc.getInterfaceList().size();
				// Interface ids run from 1 to ifCount. The label lets a failed settings read skip
				// straight to the next interface without storing a map for it.
				l1: for (int i=1;i<=ifCount;i++) {
					try {
						ifId=InterfaceIDType.getTsc(i + "");
					} catch (EMException e) {
						EMLogger.logError("Invalid value " + i + "passed in InterfaceIDType", e);
						continue;
					}
					if (null != confInfo) {
						for (int j=0;j<confInfo.length;j++) {
							if (ifId == confInfo[j].getSignalOne().getInterface()) {
								if (confInfo[j].getSignalOne().getSignalType() == SignalType.NO_PWE_PAYLOAD 						|| confInfo[j].getSignalTwo().getSignalType() == SignalType.NO_PWE_PAYLOAD) {
									PseudoWireSettingsData pwSettingData=null;
									try {
										pwSettingData=(PseudoWireSettingsData) pwAsso.getPseudoWireSettingsData().get(PWIDType.getTsc(ifId.getInt() + ""));
									} catch (EMException e) {
										EMLogger.logError("Error occured while reading Pseudowire settings data Map", e);
										continue l1;
									}
									if (pwSettingData != null) {
										pwToTdmMap=pwSettingData.getPwPackePayloadMap().toCharArray();
										// The payload map string from the PW settings is turned
										// into chars, and the conflicting signal's start timeslot
										// is set to '1'. For example, start slot 3 on "0000..."
										// gives "0001...".
										pwToTdmMap[confInfo[j].getSignalOne().getStartTimeSlot().getSignalTimeSlotInt()]='1';
									}
								}
							}
						}
						pwPacketPayloadMap.put(PWIDType.getTsc(ifId.getInt() + ""), String.valueOf(pwToTdmMap));
					}
				}
				// The maps for all interfaces are written in one call after the loop. An
				// EMException before this point skips the write and shows the popup instead.
				pwAsso.updatePWPacketPayloadMap(pwPacketPayloadMap);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception in updating PW setting Item", e);
			String message = null;
			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_OPEN_TITLE);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
			// For file and XML IO failures, the exception text is put in front of the node-open
			// description; other codes get the generic SCF description.
			if((e.getCode() == EMErrorCodes.FILE_IO_EXCEPTION) || (e.getCode() == EMErrorCodes.XML_IO_OPERATION_FAILURE))
				message = e.getMessage() + myBuilder.getMessage(ResourceBundleType.POPUP_NODE_OPEN_DESC);
			else
				message = myBuilder.getMessage(ResourceBundleType.POPUP_NODE_OPEN_SCF_DESC);
			showErrorPopUp(alertTitle, message, dialogTitle);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Loads the create MOs of an opened SCF into display copies held by the traffic model.
	 */
	public void handleFileOpen(SCFDataModel tempSCFModel) {
		EMLogger.logMethodEntry();
		TrafficAssociations tempTrafficAssoc1 = myBuilder.getTrafficAssociations(tempSCFModel);
		AbisTerminationmo createTerminationMO1 = tempTrafficAssoc1.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo createMappingMO1 = tempTrafficAssoc1.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);


		// The display model starts with empty mapping and termination lists. It receives copies of
		// the opened file's create MOs before the create and delete lists are built.
		SCFDataModel displaySCFModel = new SCFDataModel();
		TRScmData trsCmData = new TRScmData();
		trsCmData.setMyAbisMappingList(new ArrayList<AbisMappingmo>());
		trsCmData.setMyAbisTerminationList(new ArrayList<AbisTerminationmo>());
		displaySCFModel.setMyTRScmData(trsCmData);




		TrafficAssociations tempTrafficAssoc2 = myBuilder.getTrafficAssociations(displaySCFModel);
		try 
		{
			tempTrafficAssoc2.setAbisTerminationMO(createTerminationMO1.copy());	
			tempTrafficAssoc2.setAbisMappingMO(createMappingMO1.copy());
		} catch (EMException e) {
			EMLogger.logError("Exception while updating Traffic UI",e);
		}


		//Filter allocated signals whose complete information is not present in SCF
		List<AbisSignal> incompleteSignalList = filterIncompleteSignals(tempSCFModel);
		//Create and Delete list for all complete signals
		makeCreateDeleteListsForOpen(tempSCFModel);
		//Create and Delete list for all partial signals
		if (!incompleteSignalList.isEmpty())
			makeTempCreateDeleteListForIncompleteSignals(incompleteSignalList);


		// The display MOs are read back after the lists are built, and copies are stored in the
		// traffic model.
		AbisTerminationmo tempCreateTerminationMO = 
			tempTrafficAssoc2.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo tempCreateMappingMO = 
			tempTrafficAssoc2.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

		//Set Display dataModel to Abis Mappings and Abis Terminations MOs of our 'CurrentModel'
		myTrafficModel.setDisplayAbisTerminationMo(tempCreateTerminationMO.copy());
		myTrafficModel.setDisplayAbisMappingMo(tempCreateMappingMO.copy());
		handleAbisProtectionTRXLimitReached();
		EMLogger.logMethodExit();
	}

	/**
	 * TRXSIG is checked before TCH, so an item with both timeslots counts as TRXSIG. A null item,
	 * or one with neither timeslot, gives null, which the callers log and skip.
	 */
	private AbisType findAllocatedSignal(AbisSignalAllocationsItem item) 
	{
		EMLogger.logMethodEntry();
		if(null != item)
		{
			if(null != item.getMyAbisSigTS())
			{
				EMLogger.logInfo("AbisSignalAllocationsItem instance contains TRXSIG info");
				EMLogger.logMethodExit();
				return AbisType.TRXSIG_SIGNAL;
			}
			else if(null != item.getMyAbisTrafficTS())
			{
				EMLogger.logInfo("AbisSignalAllocationsItem instance contains TCH info");
				EMLogger.logMethodExit();
				return AbisType.TCH_SIGNAL;
			}
			else
			{
				EMLogger.logError("AbisTerminationItem instance is empty");
				EMLogger.logMethodExit();
				return null;
			}
		}
		else
		{
			EMLogger.logError("parameter is null");
			EMLogger.logMethodExit();
			return null;
		}
	}

	/**
	 * Moves temp create signals into the SCF create MOs, keeping their previous form in the delete
	 * MOs. Returns false with a reason when a signal's counterpart is missing.
	 */
	private TrafficValidationRes prepareCreateList()
	{
		EMLogger.logMethodEntry();
		boolean result = true;
		TrafficValidationRes res = new TrafficValidationRes();
		res.setResult(result);

		ArrayList tempCreateList = myTrafficModel.getTempCreateSignalList();

		if (null != tempCreateList)
		{
			// The loop walks a clone because matched items are removed from tempCreateList inside
			// it; removing from the list being indexed would skip the next entry.
			ArrayList tempCreateListCopy = (ArrayList)tempCreateList.clone();
			// Points the associations at the latest SCF model before any lookup.
			myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			for (int index = 0; index < tempCreateListCopy.size(); index++) 
			{
				AbisSignal item = (AbisSignal)tempCreateListCopy.get(index);
				AbisType allocatedSignal = findAllocatedSignal(item.getAbisItem());
				if (null != allocatedSignal)
				{
					SignalTrxIDType trxID = item.getAbisItem().getMyAbisSigID();

					AbisMappingmo createAbisMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
					AbisTerminationmo createAbisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);

					AbisSignalAllocationsItem completeItem = myTrafficAssoc.getAbisSignal(trxID, createAbisMappingmo);
					InterfaceIDType oldInterfaceID =  myTrafficAssoc.getSignalInterfaceID(trxID, createAbisMappingmo, createAbisTerminationmo);
					try
					{
						if (null != completeItem)
						{
							AbisMappingmo deleteAbisMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
							AbisTerminationmo deleteAbisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);

							AbisSignalAllocationsItem newItem = completeItem.copy();
							myTrafficAssoc.addAbisSignal(newItem, oldInterfaceID, deleteAbisMappingmo, deleteAbisTerminationmo);
							mergeSignal(completeItem,item.getAbisItem(),allocatedSignal);
							// The signal is already in the SCF create list. Its old form is copied
							// to the delete MOs, the new allocation is merged into it in place,
							// and the TRX is dropped from the temp delete list.
							result=deleteAbisSignalAllocItem(trxID,myTrafficModel.getTempDeleteSignalList());
						}
						else
						{		//Signal is not yet in the create list of the SCF
							AbisMappingmo existAbisMapping = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
							AbisTerminationmo existAbisTermination = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

							if (null != existAbisMapping)
							{
								AbisSignalAllocationsItem existItem = myTrafficAssoc.getAbisSignal(trxID, existAbisMapping);
								AbisMappingmo deleteAbisMapping = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);

								AbisSignalAllocationsItem deleteItem = myTrafficAssoc.getAbisSignal(trxID, deleteAbisMapping);
								InterfaceIDType existInterfaceID = myTrafficAssoc.getSignalInterfaceID(trxID, existAbisMapping, existAbisTermination);
								if(null != existItem && null == deleteItem)
								{
									//Exists in SCF and not deleted
									AbisSignalAllocationsItem newItem1 = existItem.copy();
									AbisTerminationmo deleteAbisTermination = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
									myTrafficAssoc.addAbisSignal(newItem1, existInterfaceID, deleteAbisMapping, deleteAbisTermination);

									AbisSignalAllocationsItem copyItem = existItem.copy();
									mergeSignal(copyItem,item.getAbisItem(),allocatedSignal);
									myTrafficAssoc.addAbisSignal(copyItem, item.getInterfaceID(), createAbisMappingmo, createAbisTerminationmo);
									// Only this branch removes the item from the temp create list;
									// in the branch above it stays there.
									tempCreateList.remove(item);

									result=deleteAbisSignalAllocItem(trxID,myTrafficModel.getTempDeleteSignalList());	
								}
								else
								{
									// The message names the other signal type, the one still
									// missing for this TRX: a TCH without its TRXSIG, or a TRXSIG
									// without its TCH.
									AbisType tempSig = null;
									if (allocatedSignal == AbisType.TCH_SIGNAL)
									{
										tempSig = AbisType.TRXSIG_SIGNAL;
									}
									else
									{
										tempSig = AbisType.TCH_SIGNAL;
										// A TRXSIG without its TCH is accepted without a message
										// when the mapping info is ENABLE_ABIS_SIGNAL_MAPPING.
										if(TransmissionUtilities.getAbisMappingRefSigInfo()=="ENABLE_ABIS_SIGNAL_MAPPING"){
											result=true;
											continue;
										}
									}
									String message = tempSig.getAbisSignalTypeStr() + " " + myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC1) + " " + trxID.getSignalTrxIDStr() + " "
									+ myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC2) + " " + item.getInterfaceID().getInt() + ".";
									res.setResult(false);
									res.setReason(message);
									EMLogger.logMethodExit();
									return res;
								}
							}
							else
							{
								// Without an EXIST mapping, preparation stops at once with the
								// generic incomplete reason.
								EMLogger.logError("exist AbisMapping instance is null in SCFDataModel");
								res.setResult(false);
								res.setReason(myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC3));
								EMLogger.logMethodExit();
								return res;
							}
						}
					}
					catch (EMException ex)
					{
						EMLogger.logError("EMException thrown by TrafficAssociations", ex);
						result=false;
					}
				}	
				else
				{
					EMLogger.logError("AbisTerminationItem instance is null");
				}
			}
		}
		else
		{
			EMLogger.logError("tempCreateList is null");
			result=false;
		}
		// Any false result replaces the reason with the generic incomplete text.
		if(!result)
		{
			res.setResult(false);
			res.setReason(myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC3));
		}
		EMLogger.logMethodExit();
		return res;
	}

	/**
	 * Reconciles the temp delete list with the SCF create list and reports the signals found in
	 * it.
	 */
	private TrafficValidationRes prepareDeleteList()
	{
		EMLogger.logMethodEntry();

		TrafficValidationRes res= new TrafficValidationRes();
		res.setResult(true);
		ArrayList tempDeleteList = myTrafficModel.getTempDeleteSignalList();
		// Works on a copy since matched items are removed from the temp delete list during the
		// loop.
		ArrayList copyTempDelList = new ArrayList();
		copyTempDelList.addAll(tempDeleteList);
		for (int index = 0; index < copyTempDelList.size(); index++)
		{
			AbisSignal item = (AbisSignal)copyTempDelList.get(index);
			AbisType allocatedSignal = findAllocatedSignal(item.getAbisItem());
			if (null == allocatedSignal)
			{
				EMLogger.logError("allocated signal is null");
			}
			else
			{
				SignalTrxIDType trxID = item.getAbisItem().getMyAbisSigID();
				if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
				{
					//check whether the signal is also in the create list of the SCF
					myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
					AbisMappingmo createAbisMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
					AbisTerminationmo createAbisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);

					AbisSignalAllocationsItem createItem = myTrafficAssoc.getAbisSignal(trxID, createAbisMappingmo);
					InterfaceIDType createInterfaceID =  myTrafficAssoc.getSignalInterfaceID(trxID, createAbisMappingmo, createAbisTerminationmo);
					// In commissioning, a signal also in the SCF create list is taken out of the
					// create MOs and re-queued in the temp create list. The half being deleted is
					// then cleared on that same item: the traffic timeslot for TCH, or the signal
					// position, timeslot and width for TRXSIG.
					if(createItem != null)
					{
						//move the signal to the temp create list and remove it from the temp delete list
						try {
							myTrafficAssoc.removeAbisSignal(createItem,createAbisMappingmo , createAbisTerminationmo);
						} catch (EMException ex) {
							EMLogger.logError("exception while removing signal :" +trxID.getSignalTrxIDStr() , ex);
							res.setResult(false);
							res.setReason("expection occured");
							EMLogger.logMethodExit();
							return res;

						}
						AbisSignal sig = new AbisSignal();
						sig.setInterfaceID(createInterfaceID);
						sig.setAbisItem(createItem);
						myTrafficModel.getTempCreateSignalList().add(sig);
						if (allocatedSignal == AbisType.TCH_SIGNAL)
						{
							myTrafficModel.getTempDeleteSignalList().remove(item);
							createItem.setMyAbisTrafficTS(null);
						}
						if (allocatedSignal == AbisType.TRXSIG_SIGNAL)
						{
							myTrafficModel.getTempDeleteSignalList().remove(item);
							createItem.setMyAbisSigPos(null);
							createItem.setMyAbisSigTS(null);
							createItem.setMyAbisSigWidth(null);

						}
					}
				}
				// Every item with a known signal type leaves the result false; when several do,
				// the reason names the last one.
				String message = allocatedSignal.getAbisSignalTypeStr() + " " + myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC1) + " " + trxID.getSignalTrxIDStr() + " "
				+ myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_DESC2) + " " + item.getInterfaceID().getInt() + ".";
				res.setResult(false);
				res.setReason(message);
				EMLogger.logMethodExit();
			}
		}
		EMLogger.logMethodExit();
		return res;

	}

	private boolean checkOMUSIGExistence() {
		EMLogger.logMethodEntry();
		boolean omuFlag = false;
		ValRes result = myTrafficValidation.validateOMUSIGExistence(myTrafficModel.getDisplayAbisTerminationMo());
		if (result.getValidationResult() == ResultType.VALRES_SUCCESS)
			omuFlag = true;
		else
			omuFlag = false;
		EMUIController emUICtrl = myBuilder.getEMUIController();
		// A failed OMUSIG validation is still accepted in a standalone launch when the
		// commissioning state is 0 and no TCH or TRXSIG is allocated.
		if ((null != emUICtrl) && (!omuFlag) && (myContext.equals(ContextType.LAUNCHED_STANDALONE)) && (emUICtrl.getMyCommissState() == 0) && (!isTCHorTRXSIGAllocated()))
			omuFlag = true;
		EMLogger.logMethodExit();
		return omuFlag;
	}

	private void fetchAbisSettingFromBTS() {
		EMLogger.logMethodEntry();

		// When an automatic fetch after a failed send is required, the whole node configuration is
		// fetched instead of only the traffic allocations.
		if (myTrsMainController.isAutomaticFetchAfterSendFailRequired()) {
			myTrsMainController.fetchNodeConfiguration();
		} else {
			try {
				EMLogger.logInfo("Showing Progress Indication for Fetch");
				myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.FETCH_TRAFFIC_PROGRESS), FunctionalityIDType.TRAFFIC);
			}
			catch(EMException elog) {
				EMLogger.logError("Error in displaying Progress Indicator", elog);
				EMLogger.logMethodExit();
				return ;
			}
			TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
			// For example, trxsLimit 72 gives {1, 2, ..., 72}.
			int[] trxList = new int[trxsLimit];
			for (int count =0;count<trxList.length;count++)
				trxList[count] = count+1;

			try {
				EMLogger.logInfo("Fetching Traffic Allocations from BTS");
				trsProcessor.fetchTrafficAlloc(trxList, this);
			} catch(EMException ex) {
				EMLogger.logError("Fetch Traffic Allocations Failed", ex);
				// The progress indicator shown above is removed before the error popup.
				myTrsMainController.removeProgressIndication();
				String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
				showErrorPopUp(alertTitle, message, dialogTitle);
				EMLogger.logMethodExit();
				return;
			}
		}
		EMLogger.logMethodExit();
	}

	

	/**
	 * Builds the CREATE and DELETE MOs of the latest SCF from a new configuration (tempCreate*)
	 * and an existing one (tempExist*). New values go to CREATE and old ones to DELETE.
	 * Allocations are compared interface by interface.
	 */
	private void makeCreateDeleteLists(AbisTerminationmo tempCreateTerminationMO, AbisMappingmo tempCreateMappingMO,
			AbisTerminationmo tempExistTerminationMO, AbisMappingmo tempExistMappingMO) {
		EMLogger.logMethodEntry();

		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

		AbisTerminationmo createTerminationMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo createMappingMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		AbisTerminationmo deleteTerminationMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo deleteMappingMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);

		// If any target MO is missing, this returns before anything is flushed, so the latest SCF
		// is left as it was.
		if (null == createTerminationMO || null == createMappingMO || null == deleteTerminationMO || null == deleteMappingMO) {
			EMLogger.logError("createMo or deleteMo is null");
			EMLogger.logMethodExit();
			return;
		}
        else{
               // The targets are cleared before they are filled. A null existing MO below
               // therefore leaves CREATE and DELETE empty rather than stale.
               TransmissionUtilities.flushAbisTerminationMo(createTerminationMO);
               TransmissionUtilities.flushAbisTerminationMo(deleteTerminationMO);
               flushAbisMappingMo(createMappingMO);
               flushAbisMappingMo(deleteMappingMO);
        }
		if (null == tempExistTerminationMO || null == tempExistMappingMO) {
			EMLogger.logError("existMo is null");
			EMLogger.logMethodExit();
			return;
		}

		// The comparison works on copies because makeCreateSignalList removes unchanged signals
		// from the existing mapping it is given. The caller's existing MOs stay intact.
		AbisTerminationmo copyExistsTerminationMO = tempExistTerminationMO.copy();
		AbisMappingmo copyExistsMappingMO = tempExistMappingMO.copy();

		// Termination attributes

		createTerminationMO.setMyOmusigInterface(tempCreateTerminationMO.getMyOmusigInterface());
		createTerminationMO.setMyOmusigPos(tempCreateTerminationMO.getMyOmusigPos());
		createTerminationMO.setMyOmusigTS(tempCreateTerminationMO.getMyOmusigTS());
		createTerminationMO.setMyOmusigWidth(tempCreateTerminationMO.getMyOmusigWidth());

		// DELETE must read these attributes from the copy before the copy's fields are nulled just
		// below. Reversing the two blocks would hand null values to DELETE.
		deleteTerminationMO.setMyOmusigInterface(copyExistsTerminationMO.getMyOmusigInterface());
		deleteTerminationMO.setMyOmusigPos(copyExistsTerminationMO.getMyOmusigPos());
		deleteTerminationMO.setMyOmusigTS(copyExistsTerminationMO.getMyOmusigTS());
		deleteTerminationMO.setMyOmusigWidth(copyExistsTerminationMO.getMyOmusigWidth());

		copyExistsTerminationMO.setMyOmusigInterface(null);
		copyExistsTerminationMO.setMyOmusigPos(null);
		copyExistsTerminationMO.setMyOmusigTS(null);
		copyExistsTerminationMO.setMyOmusigWidth(null);

		// Condition Specific Attributes
		createTerminationMO.setMyConditionType(tempCreateTerminationMO.getMyConditionType());
		createTerminationMO.setMyProtectedConditionBit(tempCreateTerminationMO.getMyProtectedConditionBit());
		createTerminationMO.setMyProtectedConditionTS(tempCreateTerminationMO.getMyProtectedConditionTS());
		createTerminationMO.setMyProtectingConditionBit(tempCreateTerminationMO.getMyProtectingConditionBit());
		createTerminationMO.setMyProtectingConditionTS(tempCreateTerminationMO.getMyProtectingConditionTS());
		createTerminationMO.setMyProtectingSB(tempCreateTerminationMO.getMyProtectingSB());
		createTerminationMO.setProtectedConditionSB(tempCreateTerminationMO.getProtectedConditionSB());
		createTerminationMO.setProtectingConditionSB(tempCreateTerminationMO.getProtectingConditionSB());

		// Same ordering rule as above: DELETE takes the condition attributes before they are
		// cleared on the copy.
		deleteTerminationMO.setMyConditionType(copyExistsTerminationMO.getMyConditionType());
		deleteTerminationMO.setMyProtectedConditionBit(copyExistsTerminationMO.getMyProtectedConditionBit());
		deleteTerminationMO.setMyProtectedConditionTS(copyExistsTerminationMO.getMyProtectedConditionTS());
		deleteTerminationMO.setMyProtectingConditionBit(copyExistsTerminationMO.getMyProtectingConditionBit());
		deleteTerminationMO.setMyProtectingConditionTS(copyExistsTerminationMO.getMyProtectingConditionTS());
		deleteTerminationMO.setMyProtectingSB(copyExistsTerminationMO.getMyProtectingSB());
		deleteTerminationMO.setProtectedConditionSB(copyExistsTerminationMO.getProtectedConditionSB());
		deleteTerminationMO.setProtectingConditionSB(copyExistsTerminationMO.getProtectingConditionSB());

		copyExistsTerminationMO.setMyConditionType(null);
		copyExistsTerminationMO.setMyProtectedConditionBit(null);
		copyExistsTerminationMO.setMyProtectedConditionTS(null);
		copyExistsTerminationMO.setMyProtectingConditionBit(null);
		copyExistsTerminationMO.setMyProtectingConditionTS(null);
		copyExistsTerminationMO.setMyProtectingSB(null);
		copyExistsTerminationMO.setProtectedConditionSB(null);
		copyExistsTerminationMO.setProtectingConditionSB(null);

		// Other Attributes
		createTerminationMO.setMyReferenceTimeslotsList(tempCreateTerminationMO.getMyReferenceTimeslotsList());


		//referenceTSList
		ArrayList tempCreateReferenceTSList = tempCreateTerminationMO.getMyReferenceTimeslotsList();
		// This list is read after the attribute fields were nulled. The reference timeslot list
		// itself is never cleared, so the copy still reports which interfaces the existing
		// configuration uses.
		ArrayList copyExistsReferenceTSList = copyExistsTerminationMO.getMyReferenceTimeslotsList();
		
		TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
		InterfaceIDType[] interfaceList = null;
		try {
			// On failure the method returns with the termination attributes already written but no
			// allocations added.
			interfaceList = myBuilder.getAllInterfaceIdsList(txMainAssoc.getNoOfInterfaces());
		} catch (EMException e) {
			EMLogger.logError("Exception while getting InterfaceCount", e);
			EMLogger.logMethodExit();
			return;
		}

		for(int index = 0; index < interfaceList.length; index++){
			
			boolean result1 = myTrafficAssoc.isInterfacePresent(tempCreateReferenceTSList, interfaceList[index]);
			boolean result2 = myTrafficAssoc.isInterfacePresent(copyExistsReferenceTSList, interfaceList[index]);

			// The two presence flags select one of four cases. Only the case where both sides use
			// an interface needs a signal-by-signal comparison.
			if (!result1 && !result2) {
				// Signal Handling of no signals present.
				EMLogger.logInfo("No signals allocated on interface :" + interfaceList[index].getInterfaceID());
			} else if (result1 && result2) {
				// Allocations on both sides: compare them signal by signal and EDAP by EDAP
				ArrayList signalList = myTrafficAssoc.getAbisAllocationsList(interfaceList[index], tempCreateMappingMO,
						tempCreateTerminationMO);
				ArrayList edapList = myTrafficAssoc.getEDAPAllocationsList(interfaceList[index], tempCreateMappingMO, tempCreateTerminationMO);

				// The existing allocations are read before makeCreateSignalList removes unchanged
				// signals from the copied existing MOs.
				ArrayList signalExistList = myTrafficAssoc.getAbisAllocationsList(interfaceList[index], copyExistsMappingMO,
						copyExistsTerminationMO);
				ArrayList edapExistList = myTrafficAssoc.getEDAPAllocationsList(interfaceList[index], copyExistsMappingMO, copyExistsTerminationMO);

				makeCreateSignalList(interfaceList[index], signalList, copyExistsMappingMO, copyExistsTerminationMO);
				makeCreateEdapList(interfaceList[index], edapList, copyExistsMappingMO, copyExistsTerminationMO);
				
				makeDeleteSignalList(interfaceList[index], signalExistList);
				makeDeleteEdapList(interfaceList[index], edapExistList);

			} else if (result1 && !result2) {
				// Only the new configuration uses this interface: everything goes to the create MOs

				ArrayList signalList = myTrafficAssoc.getAbisAllocationsList(interfaceList[index], tempCreateMappingMO,
						tempCreateTerminationMO);
				ArrayList edapList = myTrafficAssoc.getEDAPAllocationsList(interfaceList[index], tempCreateMappingMO, tempCreateTerminationMO);
				
				myTrafficAssoc.addAbisAllocationsList(interfaceList[index], signalList, createMappingMO,
						createTerminationMO);
				myTrafficAssoc.addEDAPAllocationsList(interfaceList[index], edapList, createMappingMO,
						createTerminationMO);				

			} else// (!result1 && result2)
			{
				// Only the existing configuration uses this interface: everything goes to the delete MOs
				ArrayList signalList = myTrafficAssoc.getAbisAllocationsList(interfaceList[index], copyExistsMappingMO,
						copyExistsTerminationMO);
				ArrayList edapList = myTrafficAssoc.getEDAPAllocationsList(interfaceList[index], copyExistsMappingMO, copyExistsTerminationMO);
				
				myTrafficAssoc.addAbisAllocationsList(interfaceList[index], signalList, deleteMappingMO, deleteTerminationMO);
				myTrafficAssoc.addEDAPAllocationsList(interfaceList[index], edapList, deleteMappingMO, deleteTerminationMO);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * A change of communication state rebuilds the lists from the displayed configuration instead
	 * of the current CREATE MOs. The entry log is skipped on that path.
	 */
	@Override
	public void makeCreateDeleteListsForFetch(SCFDataModel scf, boolean isCOmmStateChanged){
		if(isCOmmStateChanged){
			makeCreateDeleteListsForKeepExisting(scf);
			return;
		}
		
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		AbisTerminationmo createTermMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo createMapMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		
		AbisTerminationmo createTerminationMO = null;
		AbisMappingmo createMappingMO = null;
		
		// The CREATE MOs are copied because makeCreateDeleteLists flushes the CREATE MOs of the
		// latest SCF before it reads its arguments. The copies keep the current content as input.
		if(createTermMO != null){
			createTerminationMO = createTermMO.copy();
		}
		if(createMapMO != null){
			createMappingMO = createMapMO.copy();
		}
		
		TrafficAssociations tempTrafficAssoc = myBuilder.getTrafficAssociations(scf);
		
		AbisTerminationmo tempExistsTerminationMO = tempTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo tempExistsMappingMO = tempTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		
		makeCreateDeleteLists(createTerminationMO, createMappingMO, tempExistsTerminationMO, tempExistsMappingMO);
		
		// Afterwards the EXIST MOs of the latest SCF are replaced by copies of the fetched ones.
		// The latest SCF then shares no objects with scf.
		try{
			//Put the Exsit MO
			myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
			myTrafficAssoc.setAbisTerminationMO(tempExistsTerminationMO.copy());

			myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
			myTrafficAssoc.setAbisMappingMO(tempExistsMappingMO.copy());
		}
		catch(EMException ex){
			// An exception on the termination MO also skips replacing the mapping MO.
			EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Uses copies of the displayed MOs, marked CREATE, as the new configuration, to be compared
	 * with the EXIST MOs of scf.
	 */
	public void makeCreateDeleteListsForKeepExisting(SCFDataModel scf){
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		TrafficAssociations tempTrafficAssoc = myBuilder.getTrafficAssociations(scf);
		
		// The EXIST MOs must be read before tempTrafficAssoc is repointed to the scratch model
		// below, which holds no EXIST MOs.
		AbisTerminationmo tempExistsTerminationMO = tempTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo tempExistsMappingMO = tempTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
	 
		// A scratch model holds the display copies so that filterIncompleteSignals runs on them
		// and not on the latest SCF.
		SCFDataModel tempSCFModel = SCFModelInstanceHandler.createNewSCFModel();
		
		// Working on copies keeps the display MOs held by myTrafficModel unchanged by filtering
		// and comparison.
		AbisTerminationmo abisTermMo = myTrafficModel.getDisplayAbisTerminationMo().copy();
		AbisMappingmo abisMappingMo = myTrafficModel.getDisplayAbisMappingMo().copy();
		
		abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		abisMappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		
		tempTrafficAssoc.updateSCFInstance(tempSCFModel);
		
		try{
			tempTrafficAssoc.setAbisMappingMO(abisMappingMo);
			tempTrafficAssoc.setAbisTerminationMO(abisTermMo);
		}
		catch(EMException e){
			EMLogger.logError(" Unable to set display mo" + e.getMessage(), e);
		}
		filterIncompleteSignals(tempSCFModel);
		
		makeCreateDeleteLists(abisTermMo, abisMappingMo, tempExistsTerminationMO, tempExistsMappingMO);
		
		try{
			//Put the Exsit MO
			myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
			myTrafficAssoc.setAbisTerminationMO(tempExistsTerminationMO.copy());

			myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
			myTrafficAssoc.setAbisMappingMO(tempExistsMappingMO.copy());
		}
		catch(EMException ex){
			EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * For a loaded file, the file's CREATE MOs become the displayed configuration. They are
	 * compared with the EXIST MOs already in the latest SCF.
	 */
	public void makeCreateDeleteListsForOpen(SCFDataModel scf){
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		TrafficAssociations tempTrafficAssoc = myBuilder.getTrafficAssociations(scf);
		
		AbisTerminationmo tempCreateTerminationMO = tempTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);

		AbisMappingmo tempCreateMappingMO = tempTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

		//For opened load we have to copy file mo to display mo
		myTrafficModel.setDisplayAbisTerminationMo(tempCreateTerminationMO.copy());
		myTrafficModel.setDisplayAbisMappingMo(tempCreateMappingMO.copy());
		
		// The EXIST MOs come from the latest SCF, not from the opened file.
		AbisTerminationmo existsTerminationMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo existsMappingMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		
		// The result is mirrored back into the opened model so that it carries the same CREATE,
		// DELETE and EXIST MOs.
		makeCreateDeleteLists(tempCreateTerminationMO, tempCreateMappingMO, existsTerminationMO, existsMappingMO);
		// Copy the resulting create, delete and exist MOs into the opened SCF
		copyAbisMos(mySCFModelInstanceHandler.getLatestScfModel(), scf);
		// The temporary signal lists start empty after every open.
		myTrafficModel.setTempCreateSignalList(new ArrayList<>());
		myTrafficModel.setTempDeleteSignalList(new ArrayList<>());
		EMLogger.logMethodExit();
	}
	
	/**
	 * Makes the CREATE, DELETE and EXIST MOs of scf2 mirror those of scf1. Each operation's MO is
	 * removed first and then replaced by a copy only when scf1 has one. An MO missing in scf1
	 * therefore leaves none in scf2.
	 */
	private void copyAbisMos(SCFDataModel scf1, SCFDataModel scf2)
	{
		EMLogger.logMethodEntry();
		TrafficAssociations tempTrafficAssoc1 = myBuilder.getTrafficAssociations(scf1);
		
		AbisTerminationmo createTerminationMO1 = tempTrafficAssoc1.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo createMappingMO1 = tempTrafficAssoc1.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

		AbisTerminationmo deleteTerminationMO1 = tempTrafficAssoc1.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo deleteMappingMO1 = tempTrafficAssoc1.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);

		AbisTerminationmo existTerminationMO1 = tempTrafficAssoc1.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo existMappingMO1 = tempTrafficAssoc1.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		
		TrafficAssociations tempTrafficAssoc2 = myBuilder.getTrafficAssociations(scf2);
		try
		{
			tempTrafficAssoc2.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);

			if(createTerminationMO1 != null)
			{
				tempTrafficAssoc2.setAbisTerminationMO(createTerminationMO1.copy());
			}
			tempTrafficAssoc2.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
			if(createMappingMO1 != null)
			{
				tempTrafficAssoc2.setAbisMappingMO(createMappingMO1.copy());
			}
			tempTrafficAssoc2.removeAbisTerminationMo(MoAttributeTagOperationValueType.DELETE);
			if(deleteTerminationMO1 != null)
			{
				tempTrafficAssoc2.setAbisTerminationMO(deleteTerminationMO1.copy());
			}
			tempTrafficAssoc2.removeAbisMappingMo(MoAttributeTagOperationValueType.DELETE);
			if(deleteMappingMO1 != null)
			{
				tempTrafficAssoc2.setAbisMappingMO(deleteMappingMO1.copy());
			}
			tempTrafficAssoc2.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
			if(existTerminationMO1 != null)
			{
				tempTrafficAssoc2.setAbisTerminationMO(existTerminationMO1.copy());
			}
			tempTrafficAssoc2.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
			if(existMappingMO1 != null)
			{
				tempTrafficAssoc2.setAbisMappingMO(existMappingMO1.copy());
			}
		}
		catch(EMException ex)
		{
			// An exception stops the remaining replacements, so scf2 can be left with only some
			// operations mirrored.
			EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * For each new signal on interfaceID, looks up the signal with the same ID in mappingMo. A
	 * signal that is new or changed is added to the CREATE MOs. A signal that is identical is
	 * removed from mappingMo/terminationMo, so the signals left there are those no longer present
	 * in the new configuration.
	 */
	private void makeCreateSignalList(InterfaceIDType interfaceID, List list1, AbisMappingmo mappingMo, AbisTerminationmo terminationMo) {
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

		AbisTerminationmo createTerminationMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo createMappingMO = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

		if(list1 != null){
			for(int count1 = 0; count1 < list1.size(); count1++){
			AbisSignalAllocationsItem signal1 = (AbisSignalAllocationsItem) list1.get(count1);

			
			SignalTrxIDType trxID1 = signal1.getMyAbisSigID();
			// The match is by signal ID only. Position, timeslot, width and traffic timeslot are
			// compared next to decide whether the signal changed.
			AbisSignalAllocationsItem signal2 = myTrafficAssoc.getAbisSignal(trxID1, mappingMo);
			try {
				if(null == signal2){
					//Add Logic
					myTrafficAssoc.addAbisSignal(signal1, interfaceID, createMappingMO, createTerminationMO);
				} else {
					if(signal1.getMyAbisSigPos() == signal2.getMyAbisSigPos()
							&& signal1.getMyAbisSigTS() == signal2.getMyAbisSigTS() && signal1.getMyAbisSigWidth() == signal2.getMyAbisSigWidth()
							&& signal1.getMyAbisTrafficTS() == signal2.getMyAbisTrafficTS()){
						// A signal identical on both sides needs no CREATE entry and is dropped
						// from the existing side.
						myTrafficAssoc.removeAbisSignal(signal2, mappingMo, terminationMo);
					} else {
						// A signal with the same ID but a different placement is created again
						// with its new values.
						myTrafficAssoc.addAbisSignal(signal1, interfaceID, createMappingMO, createTerminationMO);
					}
				}
			} catch (EMException ex) {
			// A failure is logged per signal, and the loop goes on with the next one.
			EMLogger.logError("Exception occured :" + ex.getMessage() ,  ex);
			}
		}				
		}
		else{
			// A null list adds nothing to CREATE and removes nothing from the existing MOs.
			EMLogger.logError("List passed as argument is null");
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Adds the new or modified EDAP pools of the given list to the create MO's,
	 * and removes the unchanged ones.
	 */
	private void makeCreateEdapList(InterfaceIDType ifId, List edapList, AbisMappingmo mapping, AbisTerminationmo term)
	{
		EMLogger.logMethodEntry();
		
		// Refresh the associations with the latest SCF model first, so the CREATE MOs and the pool
		// lookups below reflect current data.
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		AbisTerminationmo createMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);		
		AbisMappingmo createMapping = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		
		EdapAllocationsItem edap;
		if(edapList != null)
		{
			for(int index = 0; index < edapList.size(); index++)
			{
				edap = (EdapAllocationsItem)edapList.get(index);
				
				SignalTrxIDType trxID = edap.getTrxId();
				// Looks up the pool with the same TRX ID in the given mapping; null means this
				// pool is new there.
				EdapAllocationsItem eDap = myTrafficAssoc.getEdapPool(trxID, mapping);
				
				try
				{
					if(null == eDap)
					{
						//new edap has been created and add to scf.
						myTrafficAssoc.addEDAPPool(edap, ifId, createMapping, createMo);
					}
					else
					{
						// A pool counts as unchanged only when both its start and end timeslots
						// match the existing pool; it is then dropped from the given mapping and
						// termination instead of being re-added.
						if(edap.getMyEdapStartTS() == eDap.getMyEdapStartTS() && edap.getEdapEndTS() == eDap.getEdapEndTS())
						{
							//Comparing with existing EDAP MO, no modification is needed. So it should be removed from create scf.
							myTrafficAssoc.removeEdapPool(eDap, mapping, term);
						}
						else
						{
							//modified edap is added to the create MO's
							myTrafficAssoc.addEDAPPool(edap, ifId, createMapping, createMo);
						}
					}
				}
				catch(EMException e)
				{
					// A failure on one pool is logged and the loop continues with the next one, so
					// earlier additions stay in place.
					EMLogger.logError("Exception occured :" + e.getMessage(), e);
				}
			}
		}
		else
		{
			// A null list changes nothing in the model.
			EMLogger.logError("List passed as argument is null");
		}
		
		EMLogger.logMethodExit();
	}
	
	private void makeDeleteEdapList(InterfaceIDType ifId, List edapList)
	{
		EMLogger.logMethodEntry();
		
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		AbisTerminationmo deleteMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo deleteMapping = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
		
		// A null or empty list adds nothing to the DELETE MOs; only the SCF refresh above takes
		// effect.
		if(edapList != null && !(edapList.isEmpty()))
			myTrafficAssoc.addEDAPAllocationsList(ifId, edapList, deleteMapping, deleteMo);
		
		EMLogger.logMethodExit();		
	}
	
	private void makeDeleteSignalList(InterfaceIDType ifId, List sigList)
	{
		EMLogger.logMethodEntry();
		
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		AbisTerminationmo deleteMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo deleteMapping = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
		
		// A null or empty list adds nothing to the DELETE MOs.
		if(sigList != null && !(sigList.isEmpty()))
			myTrafficAssoc.addAbisAllocationsList(ifId, sigList, deleteMapping, deleteMo);
		
		EMLogger.logMethodExit();		
	}
	
	/**
	 * Returns true when any interface is marked edited. This includes marks made before this call,
	 * because the result comes from all edit flags.
	 */
	@Override
	public boolean compareModel(SCFDataModel scfDataModel) {
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		//create temp object for previous model
		
		AbisTerminationmo displayTerminationMo = myTrafficModel.getDisplayAbisTerminationMo();
		
		// The passed model is read through its own associations. Its CREATE MOs take precedence
		// over its EXIST MOs.
		TrafficAssociations temp = new TrafficAssociations(scfDataModel);
		AbisTerminationmo tempCreateMo = temp.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo tempCreateMapping = temp.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		
		AbisTerminationmo tempExistMo = temp.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo tempExistMapping = temp.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		
		AbisTerminationmo tempMo = null;
		AbisMappingmo tempMapping = null;
		
		if(null != tempCreateMo)
		{
			tempMo = tempCreateMo;
			tempMapping = tempCreateMapping;
		}
		else
		{
			if(null != tempExistMo)
			{
				tempMo = tempExistMo;
				tempMapping = tempExistMapping;
			}
			else
			{
				// With neither MO present, nothing is compared and the current edit state is
				// returned unchanged.
				EMLogger.logError("Both create and exist Mo's instances are null");
				EMLogger.logMethodExit();
				return isTrafficEdited();
			}
		}
		
		if(null == displayTerminationMo)
		{
			EMLogger.logError("Display Abis Termination MO instance is null");
			return isTrafficEdited();
		}
		
		InterfaceIDType displayIfId = displayTerminationMo.getMyOmusigInterface();
		InterfaceIDType previousIfId = tempMo.getMyOmusigInterface();
		
		// When OMUSIG moved to another interface, both the new and the old interface are marked.
		// Otherwise only a change in position, timeslot or width marks the displayed interface.
		if(displayIfId == previousIfId)
		{
			if((displayTerminationMo.getMyOmusigPos() == tempMo.getMyOmusigPos()) && (displayTerminationMo.getMyOmusigTS() == tempMo.getMyOmusigTS()) 
					&& (displayTerminationMo.getMyOmusigWidth() == tempMo.getMyOmusigWidth()))
			{
				EMLogger.logInfo("OMUSIG information is equal");
			}
			else
			{
				EMLogger.logInfo("OMUSIG information is not equal");
				setEditFlagOrIcon(displayIfId);
			}
		}
		else
		{
			setEditFlagOrIcon(displayIfId);
			setEditFlagOrIcon(previousIfId);
		}
		
		ArrayList tempReferenceTSList1 = displayTerminationMo.getMyReferenceTimeslotsList();
		ArrayList tempReferenceTSList2 = tempMo.getMyReferenceTimeslotsList();
		
		//getting available interfaces
		TransmissionMainAssociations transmissionMainAssociations = new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
		InterfaceIDType[] interfaceCountArray = null;
		try
		{
			// The interface IDs come from the interface count in the latest model, not from the
			// passed one. If building them fails, the comparison stops with the current edit
			// state.
			interfaceCountArray = myBuilder.getAllInterfaceIdsList(transmissionMainAssociations.getNoOfInterfaces());
		}
		catch(EMException e)
		{
			EMLogger.logError("Exception while getting InterfaceCount", e);
			EMLogger.logMethodExit();
			return isTrafficEdited();
		}
		AbisMappingmo displayMappingMo = myTrafficModel.getDisplayAbisMappingMo();
		// Per interface: if neither side references it, it is skipped; if only one side does, it
		// is marked; if both do, Abis signals are compared first.
		for(int index = 0; index < interfaceCountArray.length; index++)
		{
			//check whether the displayed or the previous model has allocations on this interface
			if(!myTrafficAssoc.isInterfacePresent(tempReferenceTSList1, interfaceCountArray[index]) 
					&& !myTrafficAssoc.isInterfacePresent(tempReferenceTSList2, interfaceCountArray[index]))
			{
				//no abis and edap on this interface
				EMLogger.logInfo("No signals allocated on interface :" + interfaceCountArray[index].getInt());
			}
			else
			{
				//check for both are present
				if(myTrafficAssoc.isInterfacePresent(tempReferenceTSList1, interfaceCountArray[index]) 
						&& myTrafficAssoc.isInterfacePresent(tempReferenceTSList2, interfaceCountArray[index]))
				{
					//compare abis allocations list
					ArrayList tempSignalList2 = myTrafficAssoc.getAbisAllocationsList(interfaceCountArray[index], tempMapping, tempMo);
					ArrayList tempSignalList1 = myTrafficAssoc.getAbisAllocationsList(interfaceCountArray[index], displayMappingMo, displayTerminationMo);
					
					// The comparison helpers need a non-null second list, so a missing previous
					// list is treated as empty.
					if(null == tempSignalList2)
						tempSignalList2 = new ArrayList();
					boolean result = compareAbisSignalList(tempSignalList1, tempSignalList2, tempMapping);
					if(result)
					{
						setEditFlagOrIcon(interfaceCountArray[index]);
					}
					else
					{
						// EDAP pools are compared only when the Abis signals on this interface are
						// unchanged, since a signal difference already marks the interface.
						EMLogger.logInfo("Traffic signals same for interface: " + interfaceCountArray[index].getInt());
						//comapre Edap List
						tempSignalList1 = myTrafficAssoc.getEDAPAllocationsList(interfaceCountArray[index], displayMappingMo, displayTerminationMo);
						tempSignalList2 = myTrafficAssoc.getEDAPAllocationsList(interfaceCountArray[index], tempMapping, tempMo);
						
						if(null == tempSignalList2)
							tempSignalList2 = new ArrayList();
						result = compareEdapList(tempSignalList1, tempSignalList2, tempMapping);
						if(result)
						{
							setEditFlagOrIcon(interfaceCountArray[index]);
						}
						else
							EMLogger.logInfo("edap pool same for interface: " + interfaceCountArray[index].getInt());
						
					}
				}
				else
				{
					//either one is there so set edit flag to true
					//set edit flag to true (or) set icon
					setEditFlagOrIcon(interfaceCountArray[index]);
				}
			}
		}
		
		EMLogger.logMethodExit();
		
		return isTrafficEdited();
	}

	private boolean isTrafficEdited()
	{
		// Stops at the first set flag. As a side effect, the navigation button's traffic edit icon
		// is kept in step with the result.
		boolean[] flagsList = getEditFlags();
		for(int index = 0; index < flagsList.length; index++)
		{
			if(flagsList[index])
			{
				if(navgationButton != null){
					navgationButton.setTrafficEditIcon(true);
				}
				return true;
			}

		}
		if(navgationButton != null){
			navgationButton.setTrafficEditIcon(false);
		}
		return false;
	}
	
	private void setEditFlagOrIcon(InterfaceIDType ifId)
	{
		// Only in the ACTIVE state is the icon shown; in any other state the edit flag is set.
		if(myUIState == EMControllerStatesConstants.ACTIVE)
			setEditIcon(ifId);
		else
			setEditFlag(ifId);
	}
	
	/**
	 * For T1 interfaces, any OMUSIG, Abis signal, traffic or EDAP timeslot above 24 asks for
	 * confirmation. The popup answer is returned at the first such value, for example OMUSIG at
	 * timeslot 25. Null is returned when nothing exceeds 24 or the interface list cannot be built.
	 */
	private String crossCheckIFMode(AbisMappingmo editMapping, AbisTerminationmo editMo)
	{
		EMLogger.logMethodEntry();
		String result = null;
		TransmissionMainAssociations transmissionMainAssociations = new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
		InterfaceIDType[] interfaceCountArray = null;
		try
		{
			interfaceCountArray = myBuilder.getAllInterfaceIdsList(transmissionMainAssociations.getNoOfInterfaces());
		}
		catch(EMException e)
		{
			EMLogger.logError("Exception while getting InterfaceCount", e);
			return null;
		}
		
		myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		for(int index = 0; index < interfaceCountArray.length; index++)
		{
			InterfaceModeType mode = myLIFAssoc.getInterfaceType(interfaceCountArray[index]);
			if(mode == InterfaceModeType.MODE_T1_100)
			{
				EMLogger.logInfo("Interface mode is T1 for interface: " + interfaceCountArray[index].getInt());
				if((null != editMo.getMyOmusigInterface()) && (editMo.getMyOmusigInterface() == interfaceCountArray[index]))
				{
					// Timeslot strings are parsed with Integer.parseInt, so they must hold decimal
					// numbers. The OMUSIG timeslot must be set whenever the OMUSIG interface is
					// set.
					int omusigTS = Integer.parseInt(editMo.getMyOmusigTS().getSignalTimeSlotStr());
					if(omusigTS > 24)
					{
						result = showConfirmationPopup(myBuilder
								.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE),
								myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DESC),
								myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DIALOG_TITLE),
										myBuilder.getMessage(ResourceBundleType.YES),
										myBuilder.getMessage(ResourceBundleType.NO));
						
						EMLogger.logMethodExit();
						return result;
					}
				}
				ArrayList tempList = myTrafficAssoc.getAbisAllocationsList(interfaceCountArray[index], editMapping, editMo);
				if(null != tempList)
				{
					for(int index2 = 0; index2 < tempList.size(); index2++)
					{
						AbisSignalAllocationsItem item = (AbisSignalAllocationsItem)tempList.get(index2);
						// A missing signal or traffic timeslot counts as 0 and so never triggers
						// the T1 prompt.
						int trxTS = 0;
						int trafficTS = 0;
						if(null != item.getMyAbisSigTS())
							trxTS = Integer.parseInt(item.getMyAbisSigTS().getSignalTimeSlotStr());
						if(null != item.getMyAbisTrafficTS())
							trafficTS = Integer.parseInt(item.getMyAbisTrafficTS().getSignalTimeSlotStr());
						
						if(trxTS > 24 || trafficTS > 24)
						{
							result = showConfirmationPopup(myBuilder
									.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE),
									myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DESC),
									myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DIALOG_TITLE),
											myBuilder.getMessage(ResourceBundleType.YES),
											myBuilder.getMessage(ResourceBundleType.NO));
							
							EMLogger.logMethodExit();
							return result;
						}
					}
				}
				else
				{
					EMLogger.logError("tempSignalList is null");
				}
				
				tempList = myTrafficAssoc.getEDAPAllocationsList(interfaceCountArray[index], editMapping, editMo);
				if(tempList != null)
				{
					for(int index2 = 0; index2 < tempList.size(); index2++)
					{
						EdapAllocationsItem item = (EdapAllocationsItem)tempList.get(index2);
						// EDAP start and end timeslots are dereferenced without a null check, so
						// both must be set.
						int startTS = Integer.parseInt(item.getMyEdapStartTS().getSignalTimeSlotStr());
						int endTS = Integer.parseInt(item.getEdapEndTS().getSignalTimeSlotStr());
						
						if(startTS > 24 || endTS > 24)
						{
							result = showConfirmationPopup(myBuilder
									.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE),
									myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DESC),
									myBuilder.getMessage(ResourceBundleType.POPUP_T1_CHECK_DIALOG_TITLE),
											myBuilder.getMessage(ResourceBundleType.YES),
											myBuilder.getMessage(ResourceBundleType.NO));
							
							EMLogger.logMethodExit();
							return result;
						}
					}
				}
				else
				{
					EMLogger.logError("tempEdapList is null");
				}
			}
		}
		
		EMLogger.logMethodExit();
		return result;		
	}
	
	/**
	 * compare two Abis Allocations List
	 * @param signalList1
	 * @param signalList2
	 * @param prevMapping
	 * @return true if signals are different else false
	 */
	private boolean compareAbisSignalList(List signalList1, List signalList2, AbisMappingmo prevMapping)
	{
		boolean result = false;
		
		// Walks the longer list and looks each entry up in the other side's mapping; on equal
		// sizes signalList1 is walked. For example, 3 displayed signals against 2 previous ones
		// are checked against prevMapping. A null signalList1 makes signalList2 be walked against
		// the displayed mapping.
		if(signalList1 != null && (signalList1.size() >= signalList2.size()))
		{
			result = diffOfSignalList(signalList1, prevMapping);
		}
		else
		{
			result = diffOfSignalList(signalList2, myTrafficModel.getDisplayAbisMappingMo());
		}
		
		return result;
		
	}
	
	/**
	 * compare two Edap lists
	 * @param edapList1
	 * @param edapList2
	 * @param prevMapping
	 * @return true if EDAP list are different else false
	 */
	private boolean compareEdapList(List edapList1, List edapList2, AbisMappingmo prevMapping)
	{
		boolean result = false;
		
		// Same rule as for Abis signals: the longer list is walked, and on a tie or non-null equal
		// size it is edapList1.
		if(edapList1 != null && (edapList1.size() >= edapList2.size()))
		{
			result = diffOfEdapList(edapList1, prevMapping);
		}
		else
		{
			result = diffOfEdapList(edapList2, myTrafficModel.getDisplayAbisMappingMo());
		}
		
		return result;
		
	}
	
	private boolean diffOfEdapList(List edapList1, AbisMappingmo prevMapping)
	{
		EMLogger.logMethodEntry();
		EdapAllocationsItem eDap;
		for(int index = 0; index < edapList1.size(); index++)
		{
			eDap = (EdapAllocationsItem)edapList1.get(index);
			SignalTrxIDType trxId = eDap.getTrxId();
			EdapAllocationsItem eDapItem = myTrafficAssoc.getEdapPool(trxId, prevMapping);
			// A pool whose TRX ID has no match in prevMapping counts as a difference.
			if(null == eDapItem)
			{
				EMLogger.logMethodExit();
				return true;
			}
			else
			{
				// Only the start and end timeslots are compared; the first mismatch returns true.
				if(eDap.getMyEdapStartTS() != eDapItem.getMyEdapStartTS() || eDap.getEdapEndTS() != eDapItem.getEdapEndTS())
				{
					EMLogger.logMethodExit();
					return true;
				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}
	private boolean diffOfSignalList(List signalList1, AbisMappingmo prevMapping)
	{
		EMLogger.logMethodEntry();
		//check for difference
		AbisSignalAllocationsItem signal;
		for(int index = 0; index < signalList1.size(); index++)
		{
			signal = (AbisSignalAllocationsItem)signalList1.get(index);
			SignalTrxIDType trxId = signal.getMyAbisSigID();
			AbisSignalAllocationsItem abisSig = myTrafficAssoc.getAbisSignal(trxId, prevMapping);
			// A signal whose ID has no match in prevMapping counts as a difference. Otherwise
			// position, signal timeslot, width and traffic timeslot must all match.
			if(null == abisSig)
			{
				EMLogger.logMethodExit();
				return true;
			}
			else
			{
				//check fields
				if((signal.getMyAbisSigPos() != abisSig.getMyAbisSigPos()) || (signal.getMyAbisSigTS() != abisSig.getMyAbisSigTS()) 
						|| (signal.getMyAbisSigWidth() != abisSig.getMyAbisSigWidth()) ||
						(signal.getMyAbisTrafficTS() != abisSig.getMyAbisTrafficTS()))
				{
					EMLogger.logMethodExit();
					return true;
				}
			}		
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	public TrafficValidationRes prepareForSend() {
		EMLogger.logMethodEntry();
		TrafficValidationRes createResult = null;
		TrafficValidationRes deleteResult = null;
		TrafficValidationRes result = new TrafficValidationRes();
		result.setFunctionalityMenu(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		result.setResult(true);
		
		// Without OMUSIG, sending is refused before any create or delete list is built.
		if(!checkOMUSIGExistence())
		{
			EMLogger.logError("OMUSIG doesn't exist");
			//return with error message. no send will be proceeded
			result.setResult(false);
			result.setReason(myBuilder.getMessage(ResourceBundleType.POPUP_OMUSIG_MISSING_DESC));
			EMLogger.logMethodExit();
			return result; 
		}
		
		// Both lists are always prepared, whichever mode applies below, so their side effects
		// happen on every send.
		createResult = prepareCreateList();
		deleteResult = prepareDeleteList();
		
		//the incomplete signal checks apply when abis signal mapping is not enabled or when launched standalone
		if((TransmissionUtilities.getAbisMappingRefSigInfo() != "ENABLE_ABIS_SIGNAL_MAPPING" && TransmissionUtilities.getAbisMappingRefSigInfo() != "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER")
				|| myContext == ContextType.LAUNCHED_STANDALONE)
		{
			// A create-list failure takes precedence over a delete-list failure as the reported
			// reason.
			if(!createResult.getResult())
			{
				EMLogger.logError("Incomplete Signal found in Create List");
				result.setResult(false);
				result.setReason(createResult.getReason());
			}
			else if(!deleteResult.getResult())
			{
				EMLogger.logError("Incomplete Signal found in Delete List");
				result.setResult(false);
				result.setReason(deleteResult.getReason());
			}
			// In commissioning, the result is replaced by the invalid-signal check, overriding any
			// failure set just above, and the reason comes from the create result.
			if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
			{
				boolean isInvalidSignal = isContainsInvalidSignalDuringCreateList();
				result.setResult(isInvalidSignal);
				result.setReason(createResult.getReason());
			}
		}
		else if(TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER")
		{
			if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
			{
				EMLogger.logError("Incomplete Signal found in Create List");
				boolean isInvalidSignal = isContainsInvalidSignalDuringCreateList();
				result.setResult(isInvalidSignal);
				result.setReason(createResult.getReason());
			} 
		}
		
		// The EDAP check runs last on the displayed MOs. Its failure overrides any earlier result
		// and reason.
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		ValRes edapRes = myTrafficValidation.validateEDAP(myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo());
			
		if(edapRes.getValidationResult() != ResultType.VALRES_SUCCESS)
		{
			EMLogger.logError("Inconplete EDAP found");
			result.setResult(false);
			result.setReason(edapRes.getReason());
			EMLogger.logMethodExit();
			return result;
		}
		
		EMLogger.logMethodExit();
		return result;
	}
		
	/**
	 * stop current traffic request fetch operation
	 */
	public void stopQ1Operation(boolean showError)
	{
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
		// The processor is passed this controller so it can stop the operation started for it.
		trsProcessor.stopQ1Operation(this);
		if ( showError )
		{
			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message =  myBuilder.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
			showWarningPopUp(alertTitle,message,dialogTitle);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * handles the command send failure cases. 
	 * 
	 * @param command
	 */
	public void commandSendFailed( String command )
	{
		myTrsMainController.removeProgressIndication();
		// Reads as FAILURE1 + " " + traffic title + " " + FAILURE2 + " " + command, for example
		// "<f1> Traffic <f2> ZXYZ".
		String eventMessage = myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "+ myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE) + " " + 
        				myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " "+ command;
		TransmissionUtilities.logEvent( EventType.EVENT_TYPE_ERROR, eventMessage );
		String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		// The command is placed directly before the description text, with no separator.
		String message =  command + myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
		showErrorPopUp(alertTitle,message,dialogTitle);
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#q1FetchOperationComplete(com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo, com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo, com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo)
	 */
	public void q1FetchOperationComplete(AbisMappingmo mappingMo, AbisTerminationmo terminationMo, ABDELMmo abdelmMo)
	{
		EMLogger.logMethodEntry();
		// The fetch has finished, so it can no longer be stopped.
		myTrsMainController.enableStopBtn( false );
		// Mark the fetched MOs as exist.
		mappingMo.setMyOperationAtrb( MoAttributeTagOperationValueType.EXIST );
		terminationMo.setMyOperationAtrb( MoAttributeTagOperationValueType.EXIST );
		
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		if ( null != scfData && null != scfData.getMyTRScmData() )
		{
			// The ABDELM MO is stored only when the SCF model and its TRS CM data both exist.
			if( null != abdelmMo )
			{
				abdelmMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
				scfData.getMyTRScmData().setMyABDELMmo(abdelmMo);
			}
		}
		// The associations are refreshed with the latest model even when it is null.
		myTrafficAssoc.updateSCFInstance(scfData);
		
		// Order matters here. The exist mapping MO is replaced first because
		// nodeFetchSuccessForAbisMapping copies it into the display model. The exist termination
		// MO is rebuilt next because updateCreateDeleteTerminationMOsInSCF copies the create and
		// delete MOs from it.
		try
		{
			// Replace the stored exist mapping MO with a copy of the fetched one.
			myTrafficAssoc.removeAbisMappingMo( MoAttributeTagOperationValueType.EXIST );
			myTrafficAssoc.setAbisMappingMO( mappingMo.copy() );
			
			updateExistTerminationMOInSCF(terminationMo);
			
            updateCreateDeleteTerminationMOsInSCF();
            
			//load the abis display model with fetched data.
			nodeFetchSuccessForAbisMapping();
			
			//Update the Display Model
			updateDisplayTerminationMO();
		}
		catch(EMException em)
		{
			EMLogger.logError("Exception occured :"+em.getMessage(),em);
			// A failure here ends only this block. Protection, PDH allocation and the UI are still
			// updated below.
			myTrsMainController.removeProgressIndication();
		}
		
		PIUType myPIU = TransmissionUtilities.getPIUTypeFromBTSModel();
		
		boolean isPIUTypePWE = false;
		try 
		{
			isPIUTypePWE = TransmissionUtilities.isPIUTypePWE( myPIU );		
		} catch (EMException e)
		{
			EMLogger.logError("Unable to get PIU from Application", e);
		}
		
		// Updates the Q1 for protection
		if( ((isPIUTypePWE && ( modeType == ModeType.TDMMode) ) || (!isPIUTypePWE)) && ( null != myAbisProtectionUICtrl) )
		{
			// Conditions are deleted before the protection Q1 data is reloaded from the fetched
			// traffic.
			myAbisProtectionUICtrl.deleteCondition();
			myAbisProtectionUICtrl.updateQ1AbisAfterTrafficFetch();
		}
		// Update the common PDH allocations with the fetched MOs.
		CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
		// terminationMo has already been edited in place by updateExistTerminationMOInSCF. It now
		// carries the kept protection fields and the appended protection-only items.
		commonPDHCtrl.updateAllocation(mappingMo, terminationMo);
		
		try
		{
			updateUI( mySelectedInterfaceID );
		}
		catch(EMException emExp)
		{
			EMLogger.logError("Exception occured While UI Update:"+emExp.getMessage(),emExp);
		}
		// Progress is removed on every path, including after a failed UI update.
		myTrsMainController.removeProgressIndication();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Copies the protection settings of the stored exist termination MO into the
	 * fetched one and stores a copy of it in SCF as the exist MO.
	 * 
	 * @param abisTerminationMO termination MO fetched from TRS
	 */
	private void updateExistTerminationMOInSCF( AbisTerminationmo abisTerminationMO )
	{
		EMLogger.logMethodEntry();
		if( abisTerminationMO == null )
		{
			EMLogger.logError("Null Abis Termination MO fetched from TRS");
			return;
		}
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		// A copy of the stored exist MO is taken before it is removed at the end of this method.
		// Its protection data is read from this copy.
		AbisTerminationmo existMO = 
			myTrafficAssoc.getAbisTerminationMO( MoAttributeTagOperationValueType.EXIST ).copy();


		// Top-level protection is carried over only when the OMUSIG interface is unchanged and the
		// old exist MO had a protecting SB.
		if(existMO != null && 
				abisTerminationMO.getMyOmusigInterface() != null &&
				abisTerminationMO.getMyOmusigInterface().equals(existMO.getMyOmusigInterface()) &&
				existMO.getMyProtectingSB() != null )
		{
			abisTerminationMO.setMyConditionType( existMO.getMyConditionType() );
			abisTerminationMO.setMyProtectedConditionBit( existMO.getMyProtectedConditionBit() );
			abisTerminationMO.setMyProtectedConditionTS( existMO.getMyProtectedConditionTS() );
			abisTerminationMO.setMyProtectingConditionBit( existMO.getMyProtectingConditionBit() );
			abisTerminationMO.setMyProtectingConditionTS( existMO.getMyProtectingConditionTS() );
			abisTerminationMO.setMyProtectingSB( existMO.getMyProtectingSB() );
			abisTerminationMO.setProtectedConditionSB( existMO.getProtectedConditionSB() );
			abisTerminationMO.setProtectingConditionSB( existMO.getProtectingConditionSB() );
		}
		
		ArrayList itemList = abisTerminationMO.getMyReferenceTimeslotsList();
		
		// A fetched item takes the protection fields of an exist item whose extra SB is identical
		// (==) and which has a protecting SB. If several exist items match, the last one wins.
		for(int i = 0; i < itemList.size(); i++)
		{
			
			ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)itemList.get(i);
			
			ArrayList existItemList = existMO.getMyReferenceTimeslotsList();
			
			for(int j = 0; j < existItemList.size(); j++)
			{
				ReferenceTimeslotsItem existItem = (ReferenceTimeslotsItem)existItemList.get(j);
				
				if( item.getExtraSB() == existItem.getExtraSB() && existItem.getMyExtraProtectingSB() != null)
				{
					item.setMyConditionType(existItem.getMyConditionType());
					item.setMyExtraProtectingSB(existItem.getMyExtraProtectingSB());
					item.setProtectedConditionBit(existItem.getProtectedConditionBit());
					item.setProtectedConditionSB(existItem.getProtectedConditionSB());
					item.setProtectedConditionTS(existItem.getProtectedConditionTS());
					item.setProtectingConditionBit(existItem.getProtectingConditionBit());
					item.setProtectingConditionSB(existItem.getProtectingConditionSB());
					item.setProtectingConditionTS(existItem.getProtectingConditionTS());
				}
			}
		}
		
		ArrayList existItemList = existMO.getMyReferenceTimeslotsList();
		
		// Exist items with an extra SB and a protecting SB but no RefSigId are protection-only.
		// They are appended to the fetched MO as fresh items so they survive the replacement. This
		// runs after the matching loop, so the appended items are not matched again.
		for(int j = 0; j < existItemList.size(); j++)
		{
			ReferenceTimeslotsItem item =  new ReferenceTimeslotsItem();
			ReferenceTimeslotsItem existItem = (ReferenceTimeslotsItem)existItemList.get(j);
			
			if(existItem.getExtraSB() != null && existItem.getMyExtraProtectingSB() != null && existItem.getRefSigId() == null)
			{
				item.setExtraSB(existItem.getExtraSB());
				item.setMyConditionType(existItem.getMyConditionType());
				item.setMyExtraProtectingSB(existItem.getMyExtraProtectingSB());
				item.setProtectedConditionBit(existItem.getProtectedConditionBit());
				item.setProtectedConditionSB(existItem.getProtectedConditionSB());
				item.setProtectedConditionTS(existItem.getProtectedConditionTS());
				item.setProtectingConditionBit(existItem.getProtectingConditionBit());
				item.setProtectingConditionSB(existItem.getProtectingConditionSB());
				item.setProtectingConditionTS(existItem.getProtectingConditionTS());
				itemList.add(item);
			}
			
		}

		// If the copy or the set below throws, no exist termination MO remains stored.
		myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
		try
		{
			myTrafficAssoc.setAbisTerminationMO(abisTerminationMO.copy());
		}
		catch(EMException e)
		{
			EMLogger.logError("Null Parameter encountered",e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Arranges the exist, create, delete and display Abis termination and mapping MOs.
	 *
	 * @param scfData SCF model whose associations are used
	 */
	private void arrangeAbisTermAndAbisMappingMo(SCFDataModel scfData)
	{
		EMLogger.logMethodEntry();		
		// This uses associations built from the given scfData, not myTrafficAssoc.
		TrafficAssociations tempTrafficAsso = myBuilder.getTrafficAssociations(scfData);
		AbisTerminationmo exsitAbisTermMo = tempTrafficAsso.getAbisTerminationMO(
		  	  														MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo exsitAbisMappMo = tempTrafficAsso.getAbisMappingMO(
			  													MoAttributeTagOperationValueType.EXIST);
		
//		Arrange exist to be in synch with the hash maps of Abis.
		tempTrafficAsso.arrangeAbisTerminationMO(exsitAbisTermMo);
		// The termination MO of each kind is arranged before its mapping MO, and the mapping
		// arrangement is given that termination MO.
		tempTrafficAsso.arrangeAbisMappingMO(exsitAbisMappMo,exsitAbisTermMo);
		AbisTerminationmo crateAbisTermMo = tempTrafficAsso.getAbisTerminationMO(
		  		   										MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo crateAbisMappMo = 	tempTrafficAsso.getAbisMappingMO(
		  													MoAttributeTagOperationValueType.CREATE);
		
//		Arrange create to be in synch with the hash maps of Abis.
		tempTrafficAsso.arrangeAbisTerminationMO(crateAbisTermMo);
		tempTrafficAsso.arrangeAbisMappingMO(crateAbisMappMo,crateAbisTermMo);
		
		AbisTerminationmo delAbisTermMo = tempTrafficAsso.getAbisTerminationMO(
					                                     MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo delAbisMappMo = tempTrafficAsso.getAbisMappingMO(
				                                        MoAttributeTagOperationValueType.DELETE);
//		Arrange delete to be in synch with the hash maps of Abis.
		tempTrafficAsso.arrangeAbisTerminationMO(delAbisTermMo);
		tempTrafficAsso.arrangeAbisMappingMO(delAbisMappMo,delAbisTermMo);
		
		AbisTerminationmo disAbisTermMo = myTrafficModel.getDisplayAbisTerminationMo();
		AbisMappingmo disAbisMappMo = myTrafficModel.getDisplayAbisMappingMo();
//		Arrange display to be in synch with the hash maps of Abis.
		tempTrafficAsso.arrangeAbisTerminationMO(disAbisTermMo);
		tempTrafficAsso.arrangeAbisMappingMO(disAbisMappMo,disAbisTermMo);	
		
		EMLogger.logMethodExit();
	}

	/**
	 * Rebuilds the create and delete termination MOs in SCF from copies of the exist MO,
	 * keeping only the protected timeslot items.
	 */
	private void updateCreateDeleteTerminationMOsInSCF()
	{
		EMLogger.logMethodEntry();
		try
		{
   	     	// The associations are refreshed first so that the exist MO read below is the one just
   	     	// stored from the fetch.
   	     	myTrafficAssoc.updateSCFInstance( mySCFModelInstanceHandler.getLatestScfModel() );

            AbisTerminationmo existMOForCreate = null;
            AbisTerminationmo existMOForDelete = null;
			
			// Two separate copies of the exist MO are made. One becomes the new create MO and one
			// the new delete MO, and each is cleared differently.
			if(null != myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST))
			{
				existMOForCreate = myTrafficAssoc.getAbisTerminationMO(
									MoAttributeTagOperationValueType.EXIST).copy();
			}
			
			if(null != myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST))
			{
				existMOForDelete = myTrafficAssoc.getAbisTerminationMO(
									MoAttributeTagOperationValueType.EXIST).copy();
			}
            
			AbisTerminationmo createMO = 
						myTrafficAssoc.getAbisTerminationMO( MoAttributeTagOperationValueType.CREATE );
			
				ArrayList createList = null;
				if(null != createMO)
				{
				 	createList = createMO.getMyReferenceTimeslotsList();
				}
				
				ArrayList tempCreateList = new ArrayList();
				
				if( createList != null )
				{
					// Only pending create items with a protecting SB are kept. They decide which
					// protection of the exist copy is preserved.
					for(int i = 0; i < createList.size(); i++)
					{
						ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)createList.get(i);
						if(item.getMyExtraProtectingSB() != null)
						{
							tempCreateList.add(item);
						}
					}
				}
				
				if(null != createMO)
				{
					createMO.setMyReferenceTimeslotsList(tempCreateList);
				}
				
				updateCreateDeleteWithExist(createMO,existMOForCreate);
			  
				if(null != existMOForCreate)
				{
                 	existMOForCreate.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}

                myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);
                // The create MO is replaced by the exist copy. When there is no exist MO, null is
                // stored.
                myTrafficAssoc.setAbisTerminationMO(existMOForCreate);

                AbisTerminationmo deleteMO = myTrafficAssoc.getAbisTerminationMO( MoAttributeTagOperationValueType.DELETE );
				ArrayList deleteList = deleteMO.getMyReferenceTimeslotsList();
				
				ArrayList tempDeleteList = new ArrayList();
				
				if( deleteList != null )
				{
					for(int i = 0; i < deleteList.size(); i++)
					{
						ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)deleteList.get(i);
						if(item.getMyExtraProtectingSB() != null)
						{
							tempDeleteList.add(item);
						}
					}
				}
				
				deleteMO.setMyReferenceTimeslotsList(tempDeleteList);
                
				updateCreateDeleteWithExist(deleteMO,existMOForDelete);
                
                // Unlike the create copy, the delete copy also drops every item without a
                // protecting SB.
                deleteNonProtectedItems(existMOForDelete);
                existMOForDelete.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
                
                myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.DELETE);
                myTrafficAssoc.setAbisTerminationMO(existMOForDelete);

		}
		catch(EMException e)
		{
			EMLogger.logError("Unable to add Abis Termination MO",e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Keeps only the timeslot items of the given MO that have a protecting SB.
	 * 
	 * @param mo termination MO to filter
	 */
	private void deleteNonProtectedItems(AbisTerminationmo mo)
	{
		EMLogger.logMethodEntry();
		if(mo == null)
		{
			EMLogger.logError("Null parameter passed");
			return;
		}
		
		ArrayList refList = mo.getMyReferenceTimeslotsList();
			
		ArrayList tempRefList = new ArrayList();
		
		if(refList != null)
		{
			for(int i = 0; i < refList.size(); i++)
			{
				ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)refList.get(i);
				// Null items and items without a protecting SB are dropped. A null list becomes an
				// empty list.
				if(item != null && item.getMyExtraProtectingSB() != null )
				{
					tempRefList.add(item);
				}
			}
		}
		mo.setMyReferenceTimeslotsList(tempRefList);
		
		EMLogger.logMethodExit();
	}

	/**
	 * Clears the protection details of the exist MO and its items that have no
	 * matching interface in the create / delete MO.
	 * 
	 * @param creDelMO create or delete termination MO
	 * @param existMO copy of the exist termination MO
	 */
	private void updateCreateDeleteWithExist(AbisTerminationmo creDelMO, AbisTerminationmo existMO)
	{
		EMLogger.logMethodEntry();
		if((creDelMO == null) || (existMO == null))
		{
			EMLogger.logError("Null parameter passed");
			return;
		}
        updateProtectionInfoForCreateDelete(existMO, creDelMO);
		boolean isIFPresent = false;
		
		ArrayList existList = existMO.getMyReferenceTimeslotsList();
		ArrayList createDeleteList = creDelMO.getMyReferenceTimeslotsList();
		
		//Clearing up protection details if the OMUSIG has changed
		InterfaceIDType existOMU = existMO.getMyOmusigInterface();
		InterfaceIDType creDelOMU = creDelMO.getMyOmusigInterface();

		// Top-level protection of the exist copy is cleared only when the exist OMUSIG differs
		// from the create/delete one and no create/delete item has that OMUSIG as its extra SB. A
		// null exist OMUSIG never clears anything.
		if(existOMU != null && !existOMU.equals(creDelOMU))
		{
			if( createDeleteList != null)
			{
				for(int i = 0; i < createDeleteList.size(); i++)
				{
					ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)createDeleteList.get(i);
					if(item != null && existOMU.equals(item.getExtraSB()))
					{
						isIFPresent = true;
					}
				}
			}
			
			if(!isIFPresent)
			{
				existMO.setMyConditionType(null);
				existMO.setMyProtectedConditionBit(null);
				existMO.setMyProtectedConditionTS(null);
				existMO.setMyProtectingConditionBit(null);
				existMO.setMyProtectingConditionTS(null);
				existMO.setMyProtectingSB(null);
				existMO.setProtectedConditionSB(null);
				existMO.setProtectingConditionSB(null);
			}
		}
		
		if( existList != null)
		{
			// Exist with create delete
			for(int i = 0; i < existList.size(); i++)
			{
				// An exist item keeps its protection only if some create/delete item has an equal
				// extra SB. An item with a null extra SB is always cleared.
				isIFPresent = false;
				ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)existList.get(i);
				if( item != null )
				{
					for(int j = 0; j < createDeleteList.size(); j++)
					{
						ReferenceTimeslotsItem creDelItem = (ReferenceTimeslotsItem)createDeleteList.get(j);
						if( (creDelItem != null) && (item.getExtraSB() != null) && (item.getExtraSB().equals(creDelItem.getExtraSB()) ))
						{
							isIFPresent = true;
						}
					}
				}
				if(!isIFPresent)
				{
					item.setMyConditionType(null);
					item.setProtectedConditionBit(null);
					item.setProtectedConditionTS(null);
					item.setProtectingConditionBit(null);
					item.setProtectingConditionTS(null);
					item.setMyExtraProtectingSB(null);
					item.setProtectedConditionSB(null);
					item.setProtectingConditionSB(null);
				}
			}
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Flushes the pending create and delete mapping MOs, loads a copy of the exist mapping MO into
	 * the display model, and resets the temporary signal lists and edit icons. If either pending
	 * MO is missing, only an error is logged.
	 */
	private void nodeFetchSuccessForAbisMapping()
	{
		EMLogger.logMethodEntry();
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		
		myTrafficAssoc.updateSCFInstance( scfData );

		AbisMappingmo deleteMappingmo = myTrafficAssoc.getAbisMappingMO(
			      								MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo createMappingmo = myTrafficAssoc.getAbisMappingMO(
			  										MoAttributeTagOperationValueType.CREATE );
		if(null != createMappingmo && null != deleteMappingmo)
		{
			flushAbisMappingMo(createMappingmo);
			flushAbisMappingMo(deleteMappingmo);
			AbisMappingmo existMappingmo = myTrafficAssoc.getAbisMappingMO(
																			MoAttributeTagOperationValueType.EXIST);
			myTrafficModel.setDisplayAbisMappingMo(existMappingmo.copy());
			myTrafficModel.setTempCreateSignalList( new ArrayList() );
			myTrafficModel.setTempDeleteSignalList( new ArrayList() );
			
			clearAllTrafficEditIcon();
			
			EMLogger.logMethodExit();
		}
		else
		{
			EMLogger.logError("createMo or deleteMo is null");
			EMLogger.logMethodExit();
		}
		
	}
	
	
	/**
	 * Flushes the create and delete termination MOs and loads a copy of the
	 * exist termination MO into the display model.
	 */
	private void nodeFetchSuccessForAbisTermination()
	{
		EMLogger.logMethodEntry();
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		
		myTrafficAssoc.updateSCFInstance(scfData);		
		
	  	AbisTerminationmo deleteTerminationmo = myTrafficAssoc.getAbisTerminationMO(
																		MoAttributeTagOperationValueType.DELETE);
		AbisTerminationmo createTerminationmo = myTrafficAssoc.getAbisTerminationMO(
	                                            						MoAttributeTagOperationValueType.CREATE);
		
		// If either pending termination MO is missing, the display model is left unchanged.
		if(null != createTerminationmo && null != deleteTerminationmo)
		{
			flushAbisTerminationMo(createTerminationmo);
			flushAbisTerminationMo(deleteTerminationmo);

			AbisTerminationmo existTerminationmo = myTrafficAssoc.getAbisTerminationMO(
			  	  													MoAttributeTagOperationValueType.EXIST);
			myTrafficModel.setDisplayAbisTerminationMo(existTerminationmo.copy());
			
			EMLogger.logMethodExit();
		}
		else
		{
			EMLogger.logError("createMo or deleteMo is null");
			EMLogger.logMethodExit();
		}
	}	
	
    /**
     * Builds the termination MO that the UI shows from the EXIST, CREATE and DELETE MOs, after
     * refreshing the associations from the latest SCF model. A missing MO of any kind counts as an
     * empty list.
     */
    private void updateDisplayTerminationMO() {
        EMLogger.logMethodEntry();
		
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        ArrayList existList = new ArrayList();
        ArrayList createList = new ArrayList();
        ArrayList deleteList = new ArrayList();

        // The timeslot list is replaced on the copy, not on the MO returned by the associations.
        AbisTerminationmo existMO = null;
        if(null != myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)) {
            existMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST).copy();
            existList = existMO.getMyReferenceTimeslotsList();
        }
        AbisTerminationmo createMO = null;
        if (null != myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE)) {
            createMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE).copy();
            createList = createMO.getMyReferenceTimeslotsList();
        }

        AbisTerminationmo deleteMO = null;
        if (null != myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE)) {
            deleteMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE).copy();
            deleteList = deleteMO.getMyReferenceTimeslotsList();
        }

        ReferenceTimeslotsItem existItem;
        ArrayList displayList = new ArrayList();

        // Each existing item is added. Then, for each delete entry that matches it under
        // isItemSame, that delete entry is removed from the display list.
        for (int i = 0; i < existList.size(); i++) {
            existItem = (ReferenceTimeslotsItem) existList.get(i);
            displayList.add(existItem);
            for (int j = 0; j < deleteList.size(); j++) {
                ReferenceTimeslotsItem deleteItem;
                deleteItem = (ReferenceTimeslotsItem) deleteList.get(j);
                if (isItemSame(existItem, deleteItem)) {
                    displayList.remove(deleteItem);
                }
            }
        }
        ReferenceTimeslotsItem createItem;

        // Only create items with an extra protecting SB are shown. Other create items are left
        // out.
        for (int k = 0; k < createList.size(); k++) {
            createItem = (ReferenceTimeslotsItem) createList.get(k);
            if (createItem.getMyExtraProtectingSB() != null) {
                displayList.add(createItem);
            }
        }

        // With no EXIST MO the display MO is set to null, even when create items exist.
        if (null != existMO) {
            existMO.setMyReferenceTimeslotsList(displayList);
        }

        myTrafficModel.setDisplayAbisTerminationMo(existMO);
        EMLogger.logMethodExit();
    }

    /**
     * Compares all eleven fields with ==. A null on either side gives false, so two null items are
     * never the same.
     */
    private boolean isItemSame(ReferenceTimeslotsItem firstItem,
            ReferenceTimeslotsItem secondItem) {
        if (firstItem != null && secondItem != null) {
            if (firstItem.getExtraSB() == secondItem.getExtraSB()
                    && firstItem.getMyConditionType() == secondItem.getMyConditionType()
                    && firstItem.getMyExtraProtectingSB() == secondItem.getMyExtraProtectingSB()
                    && firstItem.getProtectedConditionBit() == secondItem.getProtectedConditionBit()
                    && firstItem.getProtectedConditionSB() == secondItem.getProtectedConditionSB()
                    && firstItem.getProtectedConditionTS() == secondItem.getProtectedConditionTS()
                    && firstItem.getProtectingConditionBit() == secondItem.getProtectingConditionBit()
                    && firstItem.getProtectingConditionSB() == secondItem.getProtectingConditionSB()
                    && firstItem.getProtectingConditionTS() == secondItem.getProtectingConditionTS()
                    && firstItem.getRefSigId() == secondItem.getRefSigId()
                    && firstItem.getRefTSatBTS() == secondItem.getRefTSatBTS()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Runs after a successful send. Nothing is flushed or rebuilt unless all four CREATE and
     * DELETE MOs exist. Otherwise the edit flags stay set and only an error is logged.
     */
    @Override
    public void nodeSendSuccess() {
        EMLogger.logMethodEntry();
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        AbisTerminationmo deleteTerminationmo = myTrafficAssoc.getAbisTerminationMO(
                MoAttributeTagOperationValueType.DELETE);
        AbisMappingmo deleteMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
        AbisTerminationmo createTerminationmo = myTrafficAssoc.getAbisTerminationMO(
                MoAttributeTagOperationValueType.CREATE);
        AbisMappingmo createMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
        if (null != createTerminationmo && null != deleteTerminationmo && null != createMappingmo
                && null != deleteMappingmo) {
            flushAbisTerminationMo(createTerminationmo);
            flushAbisTerminationMo(deleteTerminationmo);
            flushAbisMappingMo(createMappingmo);
            flushAbisMappingMo(deleteMappingmo);
            // The old EXIST MOs are replaced by copies of the display MOs marked EXIST, so the
            // sent state becomes the new baseline. The PDH allocations are then updated to match.
            try {
                myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
                AbisMappingmo mappingMo = myTrafficModel.getDisplayAbisMappingMo().copy();
                mappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
                myTrafficAssoc.setAbisMappingMO(mappingMo);

                myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
                AbisTerminationmo existTerminationMo = myTrafficModel.getDisplayAbisTerminationMo().copy();
                existTerminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
                myTrafficAssoc.setAbisTerminationMO(existTerminationMo);

                CommonPDHAllocationController commonPDHCtrl;
                commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                commonPDHCtrl.updateAllocation(mappingMo, existTerminationMo);
            } catch (EMException ex) {
                EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
            }
            // Runs even when setting the MOs threw, because the exception is only logged.
            this.clearAllTrafficEditFlag();
        } else {
            EMLogger.logError("createMo or deleteMo is null");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Mapping is fetched before termination. The info text is shown when getFreeInterfaces returns
     * false and erased otherwise.
     */
    public void nodeFetchSuccess() {
        nodeFetchSuccessForAbisMapping();
        nodeFetchSuccessForAbisTermination();
        if (null != myTrafficUI) {
        	if(!getFreeInterfaces())
        		myTrafficUI.showInfoText();
        	else
        		myTrafficUI.eraseInfoText();
        }
    }

    /**
     * Validates and writes CREATE mapping and termination MOs into the associations of scfModel.
     * The result stays true unless EDAP validation or the OMUSIG check fails.
     */
    public TrafficValidationRes prepareForNodeSave(SCFDataModel scfModel) {
        EMLogger.logMethodEntry();
        TrafficValidationRes res = new TrafficValidationRes();
        res.setResult(true);
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        // EDAP is checked first. On failure it returns before the create and delete lists are
        // prepared and before scfModel is touched.
        ValRes edapRes = myTrafficValidation.validateEDAP(myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.
                getDisplayAbisTerminationMo());
        if (edapRes.getValidationResult() != ResultType.VALRES_SUCCESS) {
            EMLogger.logError("Inconplete EDAP found");
            res.setResult(false);
            res.setReason(edapRes.getReason());
            EMLogger.logMethodExit();
            return res;
        }

        prepareCreateList();
        prepareDeleteList();

        AbisMappingmo displayMappingmo = myTrafficModel.getDisplayAbisMappingMo();
        AbisTerminationmo displayTerminationmo = myTrafficModel.getDisplayAbisTerminationMo();

        // Works on a copy, so the filtering and the CREATE marking below leave the display
        // termination MO as it is.
        AbisTerminationmo terminationMo = displayTerminationmo.copy();


        ArrayList terminationList = terminationMo.getMyReferenceTimeslotsList();
            ArrayList terminationRefListUpdated = new ArrayList();

            ReferenceTimeslotsItem item;

        if(terminationList!=null){
        for (int i = 0; i < terminationList.size(); i++) {
                item = (ReferenceTimeslotsItem) terminationList.get(i);
                // Keeps an item if it has a reference signal ID, or if it has none but carries
                // both an extra SB and an extra protecting SB.
                if(item!=null && item.getRefSigId()!=null || item.getExtraSB()!=null && item.getMyExtraProtectingSB()!=null && item.getRefSigId()==null){
                    terminationRefListUpdated.add(item);
                }
            }

            terminationMo.setMyReferenceTimeslotsList(terminationRefListUpdated);
        }

        // updating reference signals for EDAP allocations only if Allocation from BTS manager is enabled and only if launching context is BTS commissioning
        if (((myContext == ContextType.LAUNCHED_IN_COMMISSIONING) && (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER"))) {
            for (int i = 0; (terminationRefListUpdated != null) && (i < terminationRefListUpdated.size()); i++) {
                item = (ReferenceTimeslotsItem) terminationRefListUpdated.get(i);
                if (myReferenceSignalsList.containsKey(item.getExtraSB())) {
                    terminationRefListUpdated.set(i, myReferenceSignalsList.get(item.getExtraSB()));
                }
            }
            terminationMo.setMyReferenceTimeslotsList(terminationRefListUpdated);
        }



        // Every DELETE and AUTO entry is dropped from scfModel, and CREATE is rebuilt from the
        // display MOs. The saved model therefore holds the full display state as CREATE.
        TrafficAssociations tempAssoc = myBuilder.getTrafficAssociations(scfModel);
        tempAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.DELETE);
        tempAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.DELETE);
        tempAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.AUTO);
        tempAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.AUTO);

        try {
            tempAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
            tempAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);
            AbisMappingmo mappingMo = displayMappingmo.copy();
            mappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            mappingMo.setMyClassAtrb(myMOClassName.getABISM());
            // Example: "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/" followed by the class string of the
            // ABISM class and "-1".
            mappingMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/" +myMOClassName.getABISM().getMoAttributeTagClassValueTypeStr()+"-1");
            // Version is "GF1" when BTSName.isGF() is true, otherwise "1.0". The termination MO
            // follows the same rule.
            mappingMo.setMyVersionAtrb(BTSName.isGF() ? "GF1" : "1.0");
            tempAssoc.setAbisMappingMO(mappingMo);

            terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            terminationMo.setMyClassAtrb(myMOClassName.getABIST());
            terminationMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/" +myMOClassName.getABIST().getMoAttributeTagClassValueTypeStr()+"-1");
            terminationMo.setMyVersionAtrb(BTSName.isGF() ? "GF1" : "1.0");
            tempAssoc.setAbisTerminationMO(terminationMo);

            // updating reference signals for EDAP allocations only if Allocation from BTS manager is enabled and only if launching context is BTS commissioning
            if (((myContext == ContextType.LAUNCHED_IN_COMMISSIONING) && (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER"))) {
                updateReferenceSignalsList();
            }

        } catch (Exception ex) {
            EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
        }

        // Uses the unfiltered display list. An empty or null list skips the OMUSIG check.
        ArrayList refList = myTrafficModel.getDisplayAbisTerminationMo().getMyReferenceTimeslotsList();

        if (refList != null && refList.size() > 0) {
            if (!checkOMUSIGExistence()) {
                EMLogger.logError("OMUSIG doesn't exist");
                res.setResult(false);
                res.setReason(myBuilder.getMessage(ResourceBundleType.POPUP_OMUSIG_MISSING_DESC));
                EMLogger.logMethodExit();
                return res;
            }
        }
        EMLogger.logMethodExit();
        return res; 
    }

    /**
     * Reports whether the OMUSIG is missing, judged from all termination MOs in the latest SCF
     * model. A null termination list is treated as empty, which gives true.
     */
    public boolean isOmusigNotPresent() {
        boolean isOmusigNotPresent = false;
        boolean isOmusigDeleted = false;
        boolean isOmusigCretaed = false;
        SCFDataModel mySCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();

        ArrayList myAbisData = null;
        if (null != mySCFDataModel.getMyTRScmData().getMyAbisTerminationList()) {
            myAbisData = mySCFDataModel.getMyTRScmData().getMyAbisTerminationList();
        } else {
            myAbisData = new ArrayList();
        }

        AbisTerminationmo abisMO = null;
        InterfaceIDType interfaceOMUSIG = null;
        // Any CREATE, DELETE or EXIST entry with an OMUSIG interface overwrites interfaceOMUSIG,
        // so the last such entry in the list wins.
        for (int myAbisList = 0; myAbisList < myAbisData.size(); myAbisList++) {
            abisMO = (AbisTerminationmo) myAbisData.get(myAbisList);
            if (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                if (null != abisMO.getMyOmusigInterface()) {
                    interfaceOMUSIG = abisMO.getMyOmusigInterface();
                    isOmusigCretaed = true;
                }
            }
            if (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE && abisMO.getMyOmusigInterface()!=null) {
                interfaceOMUSIG = abisMO.getMyOmusigInterface();
                isOmusigDeleted = true;
            }
            if (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.EXIST) {
                if (null != abisMO.getMyOmusigInterface()) {
                    interfaceOMUSIG = abisMO.getMyOmusigInterface();
                }
            }
        }
        // A created OMUSIG counts as present, a deleted one as missing
        if (isOmusigCretaed) {
            isOmusigNotPresent = false;
        }
        else if (isOmusigDeleted) {
            isOmusigNotPresent = true;
        }
        else {
            isOmusigNotPresent = false;
        }

        // With no OMUSIG interface on any entry the OMUSIG counts as missing, whatever the flags
        // say.
        if (interfaceOMUSIG == null) {
            isOmusigNotPresent = true;
        }

        return isOmusigNotPresent;
    }

    /** 
     * Checks whether the interface that carries the OMUSIG is in use, using
     * the platform interface settings or, in PWE mode with a PWE PIU, the
     * pseudo wires that are in use.
     */
    public boolean isOmusigInterfaceInUse() {

        boolean isOmusigInterfaceinUse = false;
        SCFDataModel mySCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
        ArrayList myAbisData = new ArrayList();
        myAbisData = mySCFDataModel.getMyTRScmData().getMyAbisTerminationList();
        List interfaceSettingItemList = new ArrayList();
        boolean isPIUPWE = false;
        // If the PIU type cannot be read, isPIUPWE stays false and the platform interface settings
        // are used.
        try {
            isPIUPWE = TransmissionUtilities.isPIUTypePWE(
                    mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType());
        } catch (EMException e1) {
            EMLogger.logError("Unable to get PIU Type", e1);
        }

        // In PWE or PWE relay mode with a PWE PIU, the list holds the PWIDType keys of the pseudo
        // wires in use. Otherwise it holds PlatformInterfaceSettingsItem entries.
        if (((myTrsMainAsso.getModeType() == ModeType.PWEMode) || (myTrsMainAsso.getModeType() == ModeType.PWE_relayMode)) && isPIUPWE) {
            PseudoWireConfigAssociations myPseudoWireConfigAssociations = myBuilder.
                    getPseudoWireConfigAssociations(mySCFDataModel);
            HashMap<PWIDType, PseudoWireSettingsData> pseudoWireDataMap = null;
            try {
                pseudoWireDataMap = myPseudoWireConfigAssociations.getPseudoWireSettingsData();
            } catch (EMException e) {
                EMLogger.logError("Exception in getting Pseudo Wire Hash Map", e);
            }
            interfaceSettingItemList = new ArrayList();
            // A failed or null pseudo wire lookup leaves the list empty, so the result is false.
            if (null != pseudoWireDataMap) {
                Set pwIdSet = pseudoWireDataMap.keySet();
                Iterator it = pwIdSet.iterator();
                while (it.hasNext()) {
                    PWIDType id = (PWIDType) it.next();
                    if (pseudoWireDataMap.get(id).getUsage() == PWInUseType.PW_INUSE_YES) {
                        interfaceSettingItemList.add(id);
                    }
                }
            }
        } else {
            interfaceSettingItemList = mySCFDataModel.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();
        }
        AbisTerminationmo abisMO = null;
        InterfaceIDType interfaceOMUSIG = null;
        // A CREATE entry's OMUSIG interface always wins over an EXIST one, whatever their order.
        // EXIST is taken only while none has been found. DELETE entries are ignored.
        for (int myAbisList = 0; myAbisList < myAbisData.size(); myAbisList++) {
            abisMO = (AbisTerminationmo) myAbisData.get(myAbisList);
            if (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                if (null != abisMO.getMyOmusigInterface()) {
                    interfaceOMUSIG = abisMO.getMyOmusigInterface();
                }
            }
            if ((interfaceOMUSIG == null) && (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.
                    EXIST) && abisMO.getMyOmusigInterface() != null) {
                {
                    interfaceOMUSIG = abisMO.getMyOmusigInterface();
                }
            }

        }

        if ((myTrsMainAsso.getModeType() == ModeType.PWEMode) || (myTrsMainAsso.getModeType() ==
                ModeType.PWE_relayMode)) {
            // Each pseudo wire ID is converted through InterfaceIDType.getTsc on its string form.
            // IDs that fail to convert are logged and skipped.
            for (int myAbisMoList = 0; myAbisMoList < interfaceSettingItemList.size(); myAbisMoList++) {
                PWIDType pweIfId = (PWIDType) interfaceSettingItemList.get(myAbisMoList);
                InterfaceIDType ifId = null;
                try {
                    ifId = InterfaceIDType.getTsc(pweIfId.toString());
                } catch (EMException e) {
                    EMLogger.logError(" Invalid PWEId passed " + pweIfId, e);
                }

                if (null != ifId && ifId.equals(interfaceOMUSIG)) {
                    isOmusigInterfaceinUse = true;
                }
            }
        } else {
            PlatformInterfaceSettingsItem ptf;
            for (int myAbisMoList = 0; myAbisMoList < interfaceSettingItemList.size(); myAbisMoList++) {
                ptf = (PlatformInterfaceSettingsItem) interfaceSettingItemList.get(myAbisMoList);
                // Only interfaces marked in use count, matched on their inner interface ID. With
                // no OMUSIG interface the result is false.
                if (ptf.getInterfaceInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
                    if (null != interfaceOMUSIG) {
                        if (ptf.getInterfaceID().getInterfaceID().equals(interfaceOMUSIG.getInterfaceID())) {
                            isOmusigInterfaceinUse = true;
                        }
                    }
                }
            }
        }
        return isOmusigInterfaceinUse;
    }

    /**
     * Returns the OMUSIG interface, taking CREATE before EXIST as in isOmusigInterfaceInUse.
     * Returns null when the termination list is null or no entry carries one.
     */
    public InterfaceIDType getOmusigInterfaceId() {
        SCFDataModel mySCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
        ArrayList myAbisData = new ArrayList();
        myAbisData = mySCFDataModel.getMyTRScmData().getMyAbisTerminationList();
        AbisTerminationmo abisMO = null;
        InterfaceIDType interfaceOMUSIG = null;
        if (null != myAbisData) {
            for (int myAbisList = 0; myAbisList < myAbisData.size(); myAbisList++) {
                abisMO = (AbisTerminationmo) myAbisData.get(myAbisList);
                if (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                    if (null != abisMO.getMyOmusigInterface()) {
                        interfaceOMUSIG = abisMO.getMyOmusigInterface();
                    }
                }
                if ((interfaceOMUSIG == null) && (abisMO.getMyOperationAtrb() == MoAttributeTagOperationValueType.
                        EXIST) && abisMO.getMyOmusigInterface() != null) {
                    interfaceOMUSIG = abisMO.getMyOmusigInterface();
                }
            }
        }
        return interfaceOMUSIG;
    }

    /**
     * Stores the given value as is in isOmusigOnNotInUseInterface.
     */
    public void disableErrorMsg(boolean myVisibility) {
        isOmusigOnNotInUseInterface = myVisibility;
    }
        
        /**
         * Wizard variant: in PWE relay mode nothing happens. Otherwise, selecting the OMUSIG
         * interface clears the error message and marks the traffic node validated.
         */
        public void handleInterfaceSelection(InterfaceIDType intId, WizardControllerInterface wizardControllerRef) {
            InterfaceIDType myOmusigInterfaceId = null;
            SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
            ModeType mode = scfData.getTRENE().getMyModeType();
            
            if(mode == ModeType.PWE_relayMode)
                return;
            if(!isOmusigNotPresent()) {
                myOmusigInterfaceId = getOmusigInterfaceId();
                // Interface IDs are compared with ==, so this only matches the same instance.
                if(intId == myOmusigInterfaceId){
                   disableErrorMsg(false);
                   wizardControllerRef.setNodeState(ScreenNameType.TRAFFIC_ALLOCATION,TreeNodeStateType.VALIDATED_NODE);
                }
            }
        }
        
        /**
         * Wizard variant: unselecting the OMUSIG interface shows the error message and marks the
         * traffic node as an error.
         */
        public void handleInterfaceUnSelection(InterfaceIDType intId , WizardControllerInterface wizardControllerRef){
            InterfaceIDType  myOmusigInterfaceId = null;
            SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
            ModeType mode = scfData.getTRENE().getMyModeType();
            
            if(mode == ModeType.PWE_relayMode)
                return;
            if(!isOmusigNotPresent()){
                myOmusigInterfaceId = getOmusigInterfaceId();
                if(intId == myOmusigInterfaceId){
                    disableErrorMsg(true);
                    wizardControllerRef.setNodeState(ScreenNameType.TRAFFIC_ALLOCATION,TreeNodeStateType.ERROR_NODE);
                }
            }
        }
    
    /**
     * Selecting the OMUSIG interface clears the out-of-use error, re-enables sending and updates
     * the Abis mapping message when that mapping is enabled.
     */
    public void handleInterfaceSelection(
			InterfaceIDType intId) {
		 
		InterfaceIDType myOmusigInterfaceId = null;
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		ModeType mode = scfData.getTRENE().getMyModeType();

		if(mode == ModeType.PWE_relayMode)
			return;
		   if(!isOmusigNotPresent()){
		       myOmusigInterfaceId = getOmusigInterfaceId();
		       if(intId == myOmusigInterfaceId){
			       disableErrorMsg(false);
			       if(myTrsMainController.isAbisMappingEnabled())
			           myTrsMainController.removeMsgFromAbisMapping(true);
			       if(myTrafficUI != null)
			    	   myTrafficUI.setEnableSendBtn(true);
			       // The error icon stays on while allocation conflicts are present, so this error
			       // is not the only thing that sets it.
			       if(!myConflictsPresentFlag)
			           navgationButton.setTrafficErrorIcon(false);
			       isOmusigOutOfUseErrorPresent = false;
		      }
		   }
		}
    
    /**
     * Raises the OMUSIG out-of-use error only while remotely online. It disables sending and sets
     * the error icon regardless of conflicts.
     */
    public void handleInterfaceUnSelection(
			InterfaceIDType intId) {
                
		InterfaceIDType  myOmusigInterfaceId = null;
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		ModeType mode = scfData.getTRENE().getMyModeType();
		
		if(mode == ModeType.PWE_relayMode)
			return;
		 	// Here getOmusigInterfaceId is called without the isOmusigNotPresent check used when
		 	// selecting.
		 	myOmusigInterfaceId = getOmusigInterfaceId();
		 	if(intId == myOmusigInterfaceId && (myEMState == EMState.REMOTELY_ONLINE)){
			        disableErrorMsg(true);
			        if(myTrsMainController.isAbisMappingEnabled())
			            myTrsMainController.removeMsgFromAbisMapping(false);
			        
			        if(myTrafficUI != null)
			        	myTrafficUI.setEnableSendBtn(false);
			         navgationButton.setTrafficErrorIcon(true);
			            isOmusigOutOfUseErrorPresent = true;
	                }                 
                } 
        
        @Override
        public void nodeOpenSuccess(){
	    EMLogger.logMethodEntry();
	    
	    //get SCFDataModel
	    SCFDataModel scfData = null;
	    scfData = mySCFModelInstanceHandler.getLatestScfModel();
		
		// Both temp lists start empty on every node open, dropping any signals collected during
		// the previous open.
		myTrafficModel.setTempCreateSignalList(new ArrayList<AbisSignal>());
		myTrafficModel.setTempDeleteSignalList(new ArrayList<AbisSignal>());
		
		//Check if TRScmData is present or not in scf file
        if (scfData.getMyTRScmData() == null)
        {
	    EMLogger.logError("scfModel doesn't have TRScmData");
            //Flush the display versions of
	    //AbisTerminationMo and AbisMapping MO.
	    flushAbisTerminationMo(myTrafficModel.getDisplayAbisTerminationMo());
            // Without TRScmData only the display MOs are emptied; the associations keep their
            // earlier model.
            flushAbisMappingMo(myTrafficModel.getDisplayAbisMappingMo());
            EMLogger.logMethodExit();
	    return;
        }
		else 
		{
			//Update the myTrafficAssociation member variable with latest model
			myTrafficAssoc.updateSCFInstance(scfData);
			
			//Get the Abis termination and mapping MO of delete and exist operation
			AbisTerminationmo deleteTerminationMo = myTrafficAssoc.getAbisTerminationMO(DELETE);
                        AbisMappingmo deleteMappingMo = myTrafficAssoc.getAbisMappingMO(DELETE);
                        AbisTerminationmo existTerminationMo = myTrafficAssoc.getAbisTerminationMO(EXIST);
                        AbisMappingmo existMappingMo = myTrafficAssoc.getAbisMappingMO(EXIST);
                        
                        //Check for null conditions
			// If any existing or delete MO is null log an error.
                        if(null == existTerminationMo || null == existMappingMo ||
                                        null == deleteTerminationMo || null == deleteMappingMo)
                        {
                                EMLogger.logError("existMo or deleteMo is null");
                                EMLogger.logMethodExit();
                                return;
                        }
                        
                        //Flush data of above existing and delete MOs.
                        flushAbisTerminationMo(existTerminationMo);
                        // The EXIST and DELETE MOs are emptied, so after a node open only the
                        // CREATE MO supplies display data.
                        flushAbisTerminationMo(deleteTerminationMo);
                        flushAbisMappingMo(existMappingMo);
                        flushAbisMappingMo(deleteMappingMo);
			
			//Now get the create operation MO only.
                        AbisTerminationmo createTerminationMo = 
				(AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(CREATE);
                        // The display MOs are copies, so edits made through the display do not
                        // change the CREATE MOs until written back.
                        AbisMappingmo createMappingMo = 
				(AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
                        
							//Set display MO as copies of the create versions of
							// AbisTerminationMo and AbisMapping MO.
							myTrafficModel.setDisplayAbisTerminationMo((AbisTerminationmo)createTerminationMo.copy());
							myTrafficModel.setDisplayAbisMappingMo((AbisMappingmo)createMappingMo.copy());			
			
				  }
			EMLogger.logMethodExit();
        }
    
    /**
     * Unlike nodeOpenSuccess, this does not refresh myTrafficAssoc first. It copies from whichever
     * model the associations last received.
     */
    public void setTrafficDisplayMO(){
		//Now get the create operation MO only.
		AbisTerminationmo createTerminationMo = 
			(AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(CREATE);
		AbisMappingmo createMappingMo = 
			(AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
		
                                //Set display MO as copies of the create versions of
                                                // AbisTerminationMo and AbisMapping MO.
                                                myTrafficModel.setDisplayAbisTerminationMo((AbisTerminationmo)createTerminationMo.copy());
                                                myTrafficModel.setDisplayAbisMappingMo((AbisMappingmo)createMappingMo.copy());
	}
    
    /**
     * The OMUSIG fields are set to null. The reference timeslot list is replaced by a new empty
     * list, so the old list object is left unchanged.
     */
    private void flushAbisTerminationMo(AbisTerminationmo abisMo)
    {
		 abisMo.setMyOmusigInterface(null);
		 abisMo.setMyOmusigPos(null);
		 abisMo.setMyOmusigTS(null);
		 abisMo.setMyOmusigWidth(null);
		 
		 // Only the local variable is cleared on the next line; the MO still holds this list until
		 // it is replaced.
		 ArrayList referTimeslotsList = abisMo.getMyReferenceTimeslotsList();
		 referTimeslotsList = null;
		 //Set empty list for reference time slot object.
		 abisMo.setMyReferenceTimeslotsList(new ArrayList<ReferenceTimeslotsItem>());
    }
    
    /**
     * New empty lists replace the signal, EDAP and CSDAP allocations; any caller holding an old
     * list keeps its contents.
     */
    private void flushAbisMappingMo(AbisMappingmo abisMappingmo)
    {
		abisMappingmo.setAbisSignalAllocationsItemList(new ArrayList<AbisSignalAllocationsItem>());
                abisMappingmo.setEdapAllocationsItemList(new ArrayList<>());
                abisMappingmo.setMyCsdapAllocationsItemList(new ArrayList<>());
    }

    /*This method removes the AbisSignalAllocationItem from the list
     * for the TRX ID it recieves
     */
    private boolean deleteAbisSignalAllocItem(SignalTrxIDType trxID, List list){
		// Removes the first entry found for this TRX and invalidates its allocation data. False
		// means nothing was found, including a null list.
		EMLogger.logMethodEntry();		
		//Get AbisSignal from the list
		AbisSignal item = searchAbisAllocItemInList(list, trxID);		
		//if object found then remove it
		if(null != item){
			//Remove the AbisAllocItem from the list
		    list.remove(item);
		    //Invalidate the Abis item data
			item.getAbisItem().invalidateData();
			//Release the AbisItem instance
			item = null;			
				EMLogger.logMethodExit();
			return true;
	    }else{
				EMLogger.logError("item not found in the list for TRX :" + trxID.getSignalTrxIDStr());
				EMLogger.logMethodExit();
				return false;
	    	}
    	}
    
    /*This method searches the list of AbisSignal
     * for the given TRX ID and returns the matching item
     * or null if none is found
     */
    private AbisSignal searchAbisAllocItemInList(List list, 
				SignalTrxIDType trxID)
    {
		EMLogger.logMethodEntry();
		
		AbisSignal abisSignal = null;
		if(list != null){
			AbisSignal tempAbisSignal = null;
		    // Every list element must be an AbisSignal or the cast fails. A null list is logged
		    // and gives null.
		    for(int count = 0; count < list.size(); ++count){
				//Get the Abis object 
				tempAbisSignal = (AbisSignal)list.get(count);
		    	//if the TRX Id present in current element is same as the TRX Id of signal to be searched 
				if(trxID == tempAbisSignal.getAbisItem().getMyAbisSigID()){
				    abisSignal = tempAbisSignal;
				    break;
				}
		    }		
		}else{
			EMLogger.logError("list is null");		
		}
		
		EMLogger.logMethodExit();
		return abisSignal;
    }
    
    /*This method searches list for given signal information for TCH
     * and returns the AbisSignal if present else returns null object
     */
    private AbisSignal searchTCHInfoInList(List list, SignalTrxIDType trxID, 
    		SignalTimeSlotType trafficTS, InterfaceIDType interfaceID){
		// Only the first entry for this TRX is checked. If it has another interface or traffic
		// timeslot, null is returned even when a later entry would match.
		EMLogger.logMethodEntry();
		
		AbisSignal abisSignal = searchAbisAllocItemInList(list, trxID);
		
		//if object not null
		if(null != abisSignal){				
		    //Check if the search parameters match with all values of an object
			if(interfaceID == abisSignal.getInterfaceID()){
				//Check if the traffic TS is same
			    if(trafficTS == abisSignal.getAbisItem().getMyAbisTrafficTS())
			    {
				EMLogger.logMethodExit();
				return abisSignal;
			    }else{
				EMLogger.logInfo("TCH not found at timeslot: " + trafficTS.getSignalTimeSlotStr());
				EMLogger.logMethodExit();
				return null;
			    }
			}else{
				EMLogger.logInfo("TCH not found at interface :"+ interfaceID.getInterfaceID());
				EMLogger.logMethodExit();
				return null;			
			}
		}else{
			EMLogger.logInfo("TCH not allocated");
			EMLogger.logMethodExit();
			return null;
		}		
    }
    
	/*This method searches list for given signal information for TRX signalling
     * and returns the AbisSignal if present else returns null object
     */
    private AbisSignal searchTRXSIGInfoInList(List list, SignalTrxIDType trxID,
    				InterfaceIDType interfaceID, SignalPosType position, 
    				SignalTimeSlotType timeSlot, SignalWidthType width){
		// A hit requires the first entry for the TRX to match the interface, position, timeslot
		// and width, each compared with ==.
		EMLogger.logMethodEntry();
		
		AbisSignal abisSignal = null;
		
		//search for AbisSignal in the list on basis of trx ID & check if signal is already present in list or not
		abisSignal = searchAbisAllocItemInList(list, trxID);
		if(null != abisSignal){
		
			// Position, timeslot and width come from the allocation item; the interface comes from
			// the AbisSignal wrapper.
			AbisSignalAllocationsItem item = abisSignal.getAbisItem();		
		    //Check if the search parameters match with all values of an object
		    if(	(interfaceID != abisSignal.getInterfaceID()) ||
		    	(position != item.getMyAbisSigPos()) ||
		    	(timeSlot != item.getMyAbisSigTS()) ||
		    	(width != item.getMyAbisSigWidth())){
		    	EMLogger.logMethodExit();
		    	return null;
		    }else{
		    	return abisSignal;
		    }		
		}else{
			//Abis signal is not found in the list 
			EMLogger.logInfo("TRXSIG not found in the list :" + trxID.getSignalTrxIDStr());
			EMLogger.logMethodExit();			
		}
		EMLogger.logMethodExit();		
		return null;
    }
        
    /*This method searches list for given signal information for TCH
     * and returns the AbisSignal if present else returns null object
     */
    private AbisSignal searchTCHInfoInList(List list, SignalTrxIDType trxID, 
    		InterfaceIDType interfaceID){
		// Like the four-argument search, but only the TRX ID and interface must match. The traffic
		// timeslot is ignored.
		EMLogger.logMethodEntry();
		
		AbisSignal abisSignal = searchAbisAllocItemInList(list, trxID);
		
		//if object not null
		if(null != abisSignal){				
		    //Check if the search parameters match with all values of an object
			if(interfaceID == abisSignal.getInterfaceID()){
				EMLogger.logMethodExit();
				return abisSignal;
			}else{
				EMLogger.logInfo("TCH not found at interface :"+ interfaceID.getInterfaceID());
				EMLogger.logMethodExit();
				return null;			
			}
		}else{
			EMLogger.logInfo("TCH not allocated");
			EMLogger.logMethodExit();
			return null;
		}		
    }
   
    /*This method searches list for given signal information for TRX signalling
     * and returns the AbisSignal if present else returns null object
     */
    private AbisSignal searchTRXSIGInfoInList(List list, SignalTrxIDType trxID,
    				InterfaceIDType interfaceID){
		// Like the six-argument search, but only the interface is checked after the TRX lookup.
		EMLogger.logMethodEntry();
		
		AbisSignal abisSignal = null;
		
		//search for AbisSignal in the list on basis of trx ID & check if signal is already present in list or not
		abisSignal = searchAbisAllocItemInList(list, trxID);
		if(null != abisSignal){
		
		    //Check if the search parameters match with all values of an object
		    if(	(interfaceID != abisSignal.getInterfaceID()) )
		    {
		    	EMLogger.logMethodExit();
		    	return null;
		    }else{
		    	return abisSignal;
		    }		
		}else{
			//Abis signal is not found in the list 
			EMLogger.logInfo("TRXSIG not found in the list :" + trxID.getSignalTrxIDStr());
			EMLogger.logMethodExit();			
		}
		EMLogger.logMethodExit();		
		return null;
    }
    
/*This method is used to update the SCF instance and then search for a traffic
 * abis item in the delete list of the traffic asssociation class. If such and item is
 * present then it is removed from here. Else the given item is added to the list
 * in create operation.
 */
    private boolean searchAndAddSignalToCreate(AbisSignal item )
    {
	EMLogger.logMethodEntry();
		
	//Update the trafficAssociation class with latest SCFmodel
	myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		//	Search the signal for the given trx ID in DELETE list
	boolean result = myTrafficAssoc.searchAbisItem(item.getInterfaceID(), 
							item.getAbisItem(), 
							MoAttributeTagOperationValueType.DELETE);
	// Only the two association calls inside can raise EMException; a failure leaves the lists as
	// that call left them.
	try
	{
		//If the signal is found in DELETE list then it should be removed
		if(result)
		{
			AbisMappingmo deleteAbisMappingmo = (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(DELETE);
			AbisTerminationmo deleteTerminationmo = (AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(DELETE);
			myTrafficAssoc.removeAbisSignal(item.getAbisItem(), deleteAbisMappingmo, deleteTerminationmo);
		}else{
			//Else add the signal in CREATE list
			EMLogger.logInfo("Signal with same TRX info not found in list");
			AbisMappingmo createAbisMappingmo = (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
			AbisTerminationmo createAbisTerminationmo = (AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(CREATE);
			myTrafficAssoc.addAbisSignal(item.getAbisItem(), item.getInterfaceID(), createAbisMappingmo, createAbisTerminationmo);
		}
		
	}catch(EMException ex){
		EMLogger.logError("Exception while adding abis signal for TRX :"+
	    		item.getAbisItem().getMyAbisSigID().getSignalTrxIDStr(), ex);
		EMLogger.logMethodExit();
		return false;
	}
	EMLogger.logMethodExit();	
	return true;    
    }
    
    /**
     * Expects the TRX to be in the CREATE mapping already; only its traffic timeslot is
     * overwritten. Always returns true.
     */
    private boolean searchAndUpdateTCHSignal(AbisSignal item )
    {
		EMLogger.logMethodEntry();
		
		//Update the trafficAssociation class with latest SCFmodel
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
                //Get CREATE mapping so that you can move directly into abis alloc list
                AbisMappingmo createAbisMappingmo = 
                        (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
                //Get the CREATE operation abis item
                AbisSignalAllocationsItem abisItem = 
                        (AbisSignalAllocationsItem)myTrafficAssoc.getAbisSignal(item.getAbisItem().getMyAbisSigID(),
                                        createAbisMappingmo);
                //Set the traffic time slot of existing to newly passed item
                abisItem.setMyAbisTrafficTS(item.getAbisItem().getMyAbisTrafficTS());

		EMLogger.logMethodExit();
		return true;    
    }
    
    /**
     * Overwrites signalling position, timeslot and width on the CREATE entry for this TRX. It also
     * moves the matching reference timeslot at BTS to the new signalling timeslot. Always returns
     * true.
     */
    private boolean searchAndUpdateTRXSIGSignal(AbisSignal item )
    {
		EMLogger.logMethodEntry();
		
		//Update the trafficAssociation class with latest SCFmodel
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
                //Get CREATE mapping so that you can move directly into abis alloc list
                AbisMappingmo createAbisMappingmo = 
                        (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
                //terminationmo is needed so that reference TS can be updated accordingly.[FOR TRXSIG]
                AbisTerminationmo createAbisTerminationmo = 
                        (AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(CREATE);
                //Get the CREATE operation abis item
                AbisSignalAllocationsItem abisItem = 
                        (AbisSignalAllocationsItem)myTrafficAssoc.getAbisSignal(item.getAbisItem().getMyAbisSigID(),
                                        createAbisMappingmo);
                //Set the signalling values of existing to newly passed item
                abisItem.setMyAbisSigPos(item.getAbisItem().getMyAbisSigPos());
                abisItem.setMyAbisSigTS(item.getAbisItem().getMyAbisSigTS());
                abisItem.setMyAbisSigWidth(item.getAbisItem().getMyAbisSigWidth());
                //Now get the reference time slot item
                ReferenceTimeslotsItem refItem = 
                        myTrafficAssoc.getReferenceTimeSlotItem(createAbisTerminationmo,
                                                item.getAbisItem().getMyAbisSigID());
                // A TRX with no reference timeslot item in the CREATE termination gets only the
                // mapping update.
                if(null != refItem)
                {
                   refItem.setRefTSatBTS(item.getAbisItem().getMyAbisSigTS());
                }
		EMLogger.logMethodExit();
		return true;    
    }
    
    /**
     * Mirror of searchAndAddSignalToCreate. A signal still pending in CREATE has its creation
     * cancelled. Otherwise it is queued in DELETE and must also be in EXIST.
     */
    private boolean searchAndAddSignalToDelete(AbisSignal item )
    {
	EMLogger.logMethodEntry();
		
	//Update the trafficAssociation class with latest SCFmodel
	myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		//	Search the signal for the given trx ID in CREATE list
	boolean result = myTrafficAssoc.searchAbisItem(item.getInterfaceID(), 
							item.getAbisItem(), 
							MoAttributeTagOperationValueType.CREATE);
	try
	{
		//If the signal is found in CREATE list then it should be removed
		if(result)
		{
			AbisMappingmo createAbisMappingmo = (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(CREATE);
			AbisTerminationmo createTerminationmo = (AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(CREATE);
			myTrafficAssoc.removeAbisSignal(item.getAbisItem(), createAbisMappingmo, createTerminationmo);
		}else{
			//Else add the signal in DELETE list
			EMLogger.logInfo("Signal with same TRX info not found in list");
			AbisMappingmo deleteAbisMappingmo = (AbisMappingmo)myTrafficAssoc.getAbisMappingMO(DELETE);
			AbisTerminationmo deleteAbisTerminationmo = (AbisTerminationmo)myTrafficAssoc.getAbisTerminationMO(DELETE);
			myTrafficAssoc.addAbisSignal(item.getAbisItem(), item.getInterfaceID(), deleteAbisMappingmo, deleteAbisTerminationmo);
			//Now check if the same item is present in the existing list and
			//log an error if it is not
			boolean result1 = myTrafficAssoc.searchAbisItem(item.getInterfaceID(), 
							item.getAbisItem(), 
							MoAttributeTagOperationValueType.EXIST);
			// The DELETE entry added just above stays in place when this returns false; only the
			// result and the log report that EXIST lacked it.
			if(!result1){
				EMLogger.logError("TRX "+item.getAbisItem().getMyAbisSigID().getSignalTrxIDStr()+ 
								": not found in exist list");
				EMLogger.logMethodExit();
				return false;
			}			
		}
		
	}catch(EMException ex){
		EMLogger.logError("Exception while adding abis signal for TRX :"+
	    		item.getAbisItem().getMyAbisSigID().getSignalTrxIDStr(), ex);
		EMLogger.logMethodExit();
		return false;
	}
	EMLogger.logMethodExit();	
	return true;    
    }
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
    	if(param == MenuItemIdTSC.TRAFFIC_ALLOCATION) {
    		if(myTrafficUI == null) {
    			// Built once and reused, so later launches keep the same panel and its state.
    			myTrafficUI = myBuilder.getTrafficUI(this);
    		}
    		
    		JComponent[] trafficUIArray = new JComponent[1];
    		trafficUIArray[0] = myTrafficUI; 
    		myUIState = EMControllerStatesConstants.ACTIVE;
    		
    		// TRX limit stays at 72 unless the BTS is ESMx, FQxx or FSMx. It is set before
    		// initializeTRXLists so the lists use the right size.
    		if(getMyBTS() instanceof ESMx || 
    				getMyBTS() instanceof FQxx) {
    			trxsLimit = getTRXCount();
    		}
    		
    		if(getMyBTS() instanceof FSMx) {
    			trxsLimit = getTRXCountFsmx();
    		}           
            
			initializeTRXLists();
    		
    		try{
    			myWizRef=(WizardControllerInterface)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
    		}catch(EMException e){
    			EMLogger.logError("Exception while getting WizardController reference: "+e.getMessage(),e);
    		}
    		
    		try{
    			myWizRef=(WizardControllerInterface)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
    			}catch(EMException e){
    				EMLogger.logError("Exception while getting WizardController reference: "+e.getMessage(),e);
    			}
            
            try{
    			myWizRef=(WizardControllerInterface)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
    		}catch(EMException e){
    			EMLogger.logError("Exception while getting WizardController reference: "+e.getMessage(),e);
    		}
            
            // Button panel is added only when launched standalone and the state is online or
            // connecting. In commissioning and offline use it stays hidden.
            if(((myEMState == EMState.LOCALLY_ONLINE) || (myEMState == EMState.REMOTELY_ONLINE) 
            		|| (myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION)) &&
            		(myContext == ContextType.LAUNCHED_STANDALONE)) {
                
                myTrafficUI.addButtonPnl();                
            }
            
            // OMUSIG is the default selection on every launch, and its handler disables all TRXs.
            mySelectedAbisSignalType = AbisType.OMUSIG_SIGNAL;
            myTrafficUI.setSelectedOMUSIGRadBtn(true); 
            handleRadioBtnEvents("OMUSIG");
            
            myTrafficUI.clearTRXListSelection();
            
            // In commissioning, existing traffic allocations are deleted before the view is
            // refreshed.
            if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
                deleteAllocatedTraffic();
                updateReferenceSignalsList();
                handleViewActiveInActiveAbis();
            } 
			try{
                
                // An EMException from here through updateUI is only logged, and the rest of the
                // launch still runs.
                myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                
                if(! checkOMUSIGExistence())
                    myCommonPDHCtrl.setOmusigOrBundleAllocated(false);
                
                
                // The view always opens on interface IF_1.
                updateUI(InterfaceIDType.IF_1);
                
            }	
    		catch(EMException e) {
    			EMLogger.logError("Exception in UpdateUI",e);                
    		}
            
            if(!getFreeInterfaces()){
                 myTrafficUI.showInfoText();
            }
            else{
                 myTrafficUI.eraseInfoText();
            }
            // In offline and snapshot states the error label is shown but the send button keeps
            // its state.
            if(isOmusigOnNotInUseInterface){
                 myTrafficUI.getmyErrLbl().setVisible(true);  
                  if((myEMState != EMState.OFFLINE) && (myEMState != EMState.SNAPSHOT)){
                    myTrafficUI.setEnableSendBtn(false);   
                 }
                 
            }
            
            EMLogger.logMethodExit();
    		return trafficUIArray;
    	}
    	// Any menu item other than TRAFFIC_ALLOCATION gives null.
    	return null;
    }
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// The launch context is ignored, and launch behaves the same in every context.
		return launchUI(menuItem);
    }
	
    /**
     * Returns true once at least one free interface has a free time slot, other than slot 0, whose
     * number also appears among the existing time slots of the latest SCF model.
     */
    private boolean getFreeInterfaces(){
    LineInterfaceAssociations lifAsso = myBuilder.getLineInterfaceAssociations(mySCFModelInstanceHandler.getLatestScfModel());
    String[] existTS;
    int j,k;
    boolean existIf = false;
    InterfaceIDType[] ifArray = myTrsMainController.getCommonPDHAllocationCtrlRef().getFreeInterfaces();
    SignalTimeSlotType[] tsArray;
    ArrayList freeIFs = new ArrayList();
    for (int i = 0; i < ifArray.length; i++) {// All free interfaces loop
        tsArray = myTrsMainController.getCommonPDHAllocationCtrlRef().getFreeTimeSlots(ifArray[i]);
        existTS = TransmissionUtilities.getExistTS(lifAsso);
        for (j = 0; j < tsArray.length; j++) {
            // Null slots pass this check, but the inner test skips them, so only non-null slots
            // other than "0" can match.
            if (tsArray[j] == null || !("0".equals(tsArray[j].getSignalTimeSlotStr()))) {// ts 0 is always reserved
                for (k = 0; k < existTS.length; k++) {
                    if (!("0".equals(existTS[k])) && tsArray[j] != null
                            && tsArray[j].getSignalTimeSlotStr().equals(existTS[k])) {
                        freeIFs.add(ifArray[i]);
                        // Setting j past the end and breaking ends both inner loops, so each
                        // interface is added to freeIFs at most once.
                        j = tsArray.length;
                        break;
                    }
                }
            }
        }
        if(freeIFs.size()>0)
            existIf = true;
    }
    return existIf;
}
    
    /**
     * Slot 0 is never checked, and the active allocation array must have at least 32 rows. Returns
     * true at the first bit that is not NO_PWE_PAYLOAD.
     */
    private boolean isPWEMapAllocated(InterfaceIDType ifId){
        boolean isPWEMapAllocated = false;
        CommonPDHAllocationController cmnPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        SignalType[][] signals = cmnPDHCtrl.getActiveAllocations(ifId);
        for(int ts=1; ts<32 ; ts++){
            for(int bits=0; bits<signals[ts].length; bits++){
                if(signals[ts][bits] != SignalType.NO_PWE_PAYLOAD){
                    return true;
                }
            }
        }
        return isPWEMapAllocated;
    }

    
    @Override
    public EMStateTransition isStateAllowed(EMState nextState,EMTrigger trigger) {
    	// Every state change is allowed, whatever the trigger.
    	return EMStateTransition.ALLOWED;
    }
    
    @Override
    public void setState(EMState state) {
    	myEMState = state;
    	
    }  
    
    @Override
    public boolean isBlockingAllowed() {
    	return false;
    }
    
    
    /**
     * Refreshes the line interface associations from the latest SCF model before reading the mode,
     * so the count follows unsaved edits.
     */
    public int getRowCount() {
    	myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
    	InterfaceModeType interfaceMode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
    	    	
    	int row = 0;
    	
    	if(mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType().equals(PIUType.TYPE_PWE_E1) ||
    			mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType().equals(PIUType.TYPE_PWE_E1T1)){
    		// On PWE E1 or PWE E1T1 units in PWE or PWE relay mode, the count is 32 whatever the
    		// interface mode.
    		if(mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType().equals(ModeType.PWEMode) ||
    				mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType().equals(ModeType.PWE_relayMode)){
        		row = 32;
        	}else{
        		if(interfaceMode == InterfaceModeType.MODE_E1_120 || interfaceMode == InterfaceModeType.MODE_E1_75){
        			row = 32;
        		}
        		if(interfaceMode == InterfaceModeType.MODE_T1_100){
        			row = 24;
        		}
        			
        	}       		
    		 
    	} else {
    		if(interfaceMode == InterfaceModeType.MODE_E1_120 || interfaceMode == InterfaceModeType.MODE_E1_75){
    			row = 32;
    		}
    		if(interfaceMode == InterfaceModeType.MODE_T1_100){
    			row = 24;
    		}
    	}
    	
		// Any interface mode other than E1 120, E1 75 or T1 100 gives 0 rows.
		return row;
    	
    }

    /**
     * Method to update list of disabled TRX in TRXList.
     */
    private void updateDisabledTRXList(AbisType sigType) {
    	// Runs before any list is built, so the Abis protection state is current when
    	// updateDisabledTRXListForAPLimit reads it.
    	EMLogger.logMethodEntry();
    	handleAbisProtectionTRXLimitReached();
    	ArrayList allocatedTRXList = new ArrayList();
    	ArrayList disabledTRXList = new ArrayList();
    	ArrayList disabledTCHTRXList = new ArrayList();
    	ArrayList disabledTRXSIGTRXList = new ArrayList();    	
    	myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
    	    	
    	// OMUSIG is not tied to a TRX, so every TRX from 1 to trxsLimit is disabled.
    	if(AbisType.OMUSIG_SIGNAL == sigType) {
    		/// disabled list for omusig.
    		for(int count=1; count<=trxsLimit; count++) {
    			disabledTRXList.add(count);
    		}
    	} else {    		
    		allocatedTRXList = myTrafficAssoc.getAllocatedSignalTrxID(myTrafficModel.getDisplayAbisMappingMo());
    		// A null list returns early and leaves the TRX lists, the disabled lists and the
    		// validity flag as they were.
    		if(allocatedTRXList == null) {
    			EMLogger.logError("list is null");
    			EMLogger.logMethodExit();
    			return;
    		} else if (allocatedTRXList.isEmpty()) {
    			EMLogger.logInfo("allocatedTRXList is empty");
    			// With nothing allocated, both saved selections go back to the first row. Only
    			// EDAP then disables every TRX, since it needs an existing allocation.
    			selectedTCHIndex = 0;
    			selectedTRXSIGIndex = 0;
    			
    			if(AbisType.EDAP_SIGNAL == sigType) {
    				for(int count=1; count<=trxsLimit; count++) {
    					disabledTRXList.add(count);
    				}
    			}
    		} else if (AbisType.TRXSIG_SIGNAL == sigType) {
    			// A new list each time, so Abis protection entries from an earlier signal type
    			// never carry over.
    			myDisabledTRXListForAPLimit = new ArrayList();
    			disabledTRXSIGTRXList = getDisabledTRXSIGList(allocatedTRXList);
    			disabledTRXList = myTrafficUI.getDisabledList();
    			if(myTrafficUI.getTRXList().getSelectedIndex() != -1)
    				selectedTRXSIGIndex = myTrafficUI.getTRXList().getSelectedIndex();
    			
                // Keeps the saved index inside the enabled rows. With trxsLimit 72 and 3 TRXSIG
                // TRXs disabled, 69 rows remain, so index 69 moves back to 68.
                if(selectedTRXSIGIndex+1 > (trxsLimit - disabledTRXSIGTRXList.size()))
                    selectedTRXSIGIndex--;

                if( (myTrafficUI.getTRXList().getSelectedIndex() == -1 && selectedTRXSIGIndex == -1) || disabledTRXSIGTRXList.isEmpty()){
					selectedTRXSIGIndex = 0;
                }
				
				updateDisabledTRXListForAPLimit(myDisabledTRXListForAPLimit);
 			} else if (AbisType.TCH_SIGNAL == sigType) {
 				myDisabledTRXListForAPLimit = new ArrayList();
 				disabledTCHTRXList = getDisabledTCHList(allocatedTRXList);
             	if(myTrafficUI.getTRXList().getSelectedIndex() != -1){
             		selectedTCHIndex = myTrafficUI.getTRXList().getSelectedIndex();
             	}

             	// Same bound as TRXSIG. With trxsLimit 72 and 72 TCH TRXs disabled, no rows
             	// remain, so index 0 becomes -1.
             	if(selectedTCHIndex+1 > (trxsLimit - disabledTCHTRXList.size()))
             		selectedTCHIndex--;

             	if( (myTrafficUI.getTRXList().getSelectedIndex() == -1 && selectedTCHIndex < 0) || disabledTCHTRXList.isEmpty()){
             		selectedTCHIndex = 0;
             	}
     			
     			updateDisabledTRXListForAPLimit(myDisabledTRXListForAPLimit);
 			} else if(AbisType.EDAP_SIGNAL == sigType) {
 				disabledTRXList = getDisabledEDAPList(allocatedTRXList);
 			} else {
 				EMLogger.logError("Not a valid signal type");
 			}
    	}
    	
    	// Both lists are rebuilt on every call, and the type not selected gets an empty disabled
    	// list. TCH runs second, so its model ends on the TRX list whenever its own disabled list
    	// is not empty.
    	updateTRXSIGTRXList(disabledTRXSIGTRXList);
    	updateTCHTRXList(disabledTCHTRXList);
    	validateTCHAndTRXSIGList(allocatedTRXList);
    	myTrafficUI.setDisabledList(disabledTRXList);
    	myTrafficUI.setMydisabledTRXForAPLimit(myDisabledTRXListForAPLimit);
    	EMLogger.logMethodExit();
    }
    
    private void validateTCHAndTRXSIGList(List allocatedTRXList) {
    	CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
		 // If no controller is found, isTchAndTrxsigValid keeps its earlier value.
		 if(commonPDHCtrl != null)
		 isTchAndTrxsigValid=commonPDHCtrl.isTCHandTRXAllocationValid();
	}

    /**
     * Updates the disabled TRX List for Abis Protection TRX Limit Case.
     */
    private void updateDisabledTRXListForAPLimit(List<Integer> disabledTRXList) {
        // Once the limit is reached, only TRXs already in myAllocatedTRXList stay enabled. Every
        // other ID from 1 to trxsLimit is added to the given list.
        if(isAbisProtectionTRXLimitReached()) {
            for(int i=1; i<=trxsLimit; i++) {
            	try{
                    if(!myAllocatedTRXList.contains(SignalTrxIDType.convertToTSC(i))) {
                        disabledTRXList.add(i);
                    } else {
                        EMLogger.logInfo("allocated TRX list contains TRX id: "+i);
                    }
            	} catch(EMException e) {
            		// An ID that cannot be converted is logged and left enabled.
            		EMLogger.logError("Invalid TRX Id"+e,e);
            	}
            }
        } else {
            EMLogger.logInfo("Abis protection TRX limit not reached");
        }
    }
    
    
    /**
     * Method to check whether Abis protection is supported or not 
     * for the selected TRX.
     * @return true - if abis protection is supported for the selected TRX. else false.
    */
    private boolean isAbisProtectedSupportedOnTRX() {
    	// OMUSIG and EDAP are never restricted by the Abis protection limit. TCH and TRXSIG are
    	// restricted only for TRXs on the limit list.
    	if(mySelectedAbisSignalType == AbisType.OMUSIG_SIGNAL || mySelectedAbisSignalType == AbisType.EDAP_SIGNAL
    			|| ! myDisabledTRXListForAPLimit.contains(myTrafficUI.getSelectedTRXItem())) {
    		return Boolean.TRUE.booleanValue();
    	}
    	return Boolean.FALSE.booleanValue();
    }

    /**
     * TCH trx list updated.
     */
    public void updateTCHTRXList(List myDisabledList) {
    	String trx = null;
    	// The list holds "TRX1" to "TRX<trxsLimit>". Disabled entries are removed by exact name,
    	// so numbers above trxsLimit have no effect.
    	myEnableTCHTRXList = new DefaultListModel();
		for(int i=0; i<trxsLimit  ; i++ ) {
			myEnableTCHTRXList.addElement("TRX" + ( i+1));
		}
		for(int count=0 ; count< myDisabledList.size(); count++ ){
			trx = "TRX"+ myDisabledList.get(count).toString();
			myEnableTCHTRXList.removeElement(trx);
			// The model is set only inside this loop. With an empty disabled list, the TRX list
			// keeps whatever model it had before.
			myTrafficUI.getTRXList().setModel(myEnableTCHTRXList);
		}
    }
    
    /**
     * TRXSIG trx list updated.
     */
    public void updateTRXSIGTRXList(List myDisabledList) {
    	String trx = null;
    	myEnableTRXSIGTRXList = new DefaultListModel();
		for(int i=0; i<trxsLimit  ; i++ ){
			// Built the same way as the TCH list. The model is stored in a static field shared by
			// all instances.
			myEnableTRXSIGTRXList.addElement("TRX" + ( i+1));
		}
		for(int count=0 ; count < myDisabledList.size(); count++ ){
			trx = "TRX"+ myDisabledList.get(count).toString();
			myEnableTRXSIGTRXList.removeElement(trx);
			myTrafficUI.getTRXList().setModel(myEnableTRXSIGTRXList);
		}
    }
    
    /**
     * Method used to get list of allocated TCH trx's.
     */
    private ArrayList getDisabledTCHList(List allocatedTRX) {
    	EMLogger.logMethodEntry();
    	ArrayList allocatedTCHList = new ArrayList();
    	SignalTrxIDType trxID;
    	ValRes tchExists;
    	
    	for(int index=0 ; index < allocatedTRX.size() ; index++){
    		// Each element must be a SignalTrxIDType, and its ID string must parse as an integer.
    		// Otherwise a ClassCastException or NumberFormatException is thrown.
    		trxID = (SignalTrxIDType)allocatedTRX.get(index);
    		tchExists = myTrafficValidation.validateTCHExistence(trxID,myTrafficModel.getDisplayAbisMappingMo());
    		if(tchExists.getValidationResult() == ResultType.VALRES_SUCCESS) {
    			EMLogger.logInfo("TCH allocated for TRX: "+trxID.getSignalTrxIDStr());
    			// Returned as plain TRX numbers so they match the "TRX" + number entries that the
    			// list updates remove.
    			allocatedTCHList.add(Integer.parseInt(trxID.getSignalTrxIDStr()));
    		} else {
    			EMLogger.logInfo("TCH not allocated for TRX: "+trxID.getSignalTrxIDStr());
    		}       	
    	}
    	EMLogger.logMethodExit();
    	return allocatedTCHList;
    }
    
    /**
     * Method used to get created TRXSIG trx's.
     */
    private ArrayList getDisabledTRXSIGList(List allocatedTRX) {
    	EMLogger.logMethodEntry();
    	ArrayList allocatedTRXSIGList = new ArrayList();
    	SignalTrxIDType trxID;
    	ValRes trxSigExists;
    	
    	
    	for(int index=0 ; index < allocatedTRX.size() ; index++){
    		trxID = (SignalTrxIDType)allocatedTRX.get(index);
    		trxSigExists = myTrafficValidation.validateTRXSIGExistence(trxID,myTrafficModel.getDisplayAbisMappingMo());
    		if(trxSigExists.getValidationResult() == ResultType.VALRES_SUCCESS) {
    			EMLogger.logInfo("TRXSIG allocated for TRX: "+trxID.getSignalTrxIDStr());
    			// TRX numbers with an existing TRXSIG, in the order of the allocated list.
    			allocatedTRXSIGList.add(Integer.parseInt(trxID.getSignalTrxIDStr()));
    		} else {
    			EMLogger.logInfo("TRXSIG not allocated for TRX: "+trxID.getSignalTrxIDStr());
    		}       	
    	}
    	EMLogger.logMethodExit();
    	return allocatedTRXSIGList;
    }
    


     /**
	 * Shows a confirmation dialog box.
	 * @return the option selected by the user, or null if the dialog could not be shown.
	 */
    private String showConfirmationPopup(String alertTitle, String message, String dialogTitle, String yesName, String noName) {
        String selectedOption=null;
		try {
			selectedOption = myBuilder.confirmationDialog(alertTitle, message, dialogTitle, yesName, noName);
		} catch (EMException elog) {
			EMLogger.logError("Unable to launch confirmation popup. Message: " + elog.getMessage(), elog);
		}
        return selectedOption;
    }

    /**
	 * Shows an information dialog box.
	 */
    private void showInformationPopup(String alertTitle, String message, String dialogTitle) {
	    try {
	    	myBuilder.showInformationDialog (alertTitle, message, dialogTitle);
	    } catch (EMException elog) {
			EMLogger.logError("Unable to launch information popup. Message: " + elog.getMessage(), elog);
		}
    }
    
    
    /**
     * A dialog failure is only logged, and the caller goes on as if it had been shown.
     */
    private void showErrorPopUp(String alertTitle, String message, String dialogTitle) {
    	try {
			myBuilder.errorDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up"+ex.getMessage(),ex);
		}
    	
    }
    
    
    private void showWarningPopUp(String alertTitle, String message, String dialogTitle) {
    	try {
			myBuilder.warningDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up"+ex.getMessage(),ex);
		}
    	
    }
    
    
     /**
	 * This method handles the display of the file chooser
	 * dialog box.
	 * 
	 * @param operation denotes whether file chooser is for export or import operation.
	 */
    private String showFileChooser(String operation){
        //Obtain reference to main controller
        GUIServicesInterface mainCntrl = null;
        try {
            mainCntrl = (GUIServicesInterface) myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        } catch(EMException e){
            EMLogger.logError("GUIServicesInterface reference not found", e);
            // Without the main controller no dialog is shown, and null is returned.
            return null;
        }

        String selectedFile = null;

        EMFileChooser chooser = myBuilder.getFileChooser();

        chooser.setFileSelectionMode(0);

        //Get the default directory from mainCntrl, and set it as current directory for Filechooser
        String currDir = mainCntrl.getDefaultSavePath();

        File currDirFile = new File(currDir);
        chooser.setCurrentDirectory(currDirFile);

        EMLogger.logInfo("Default directory for saving/ opening Traffic allocations: "+currDir);

        // For operations other than EXPORT_BTN and IMPORT_BTN, no dialog opens and 1 is passed to
        // the selection handler.
        int approveOption = 1;
        if(operation.equals("EXPORT_BTN")){
            approveOption = showFileChooserExportDialog(chooser);
        } else if (operation.equals("IMPORT_BTN")){
            approveOption = showFileChooserImportDialog(chooser);
        }

        //Handle user's selection
        selectedFile = handleFileChooserSelection(approveOption, chooser, mainCntrl);

        return selectedFile;
    }

	/**
	 * Display EDAP Allocation Item
	 * 
	 * @param List
	 * @param InterfaceIDType
	 */
	private void displayEdapAllocationItem(List edapList, InterfaceIDType id) {
		EMLogger.logMethodEntry();
		// A null list logs an error and draws nothing. An empty list draws nothing.
		if (edapList == null) {
			EMLogger.logError("List is null");
			EMLogger.logMethodExit();
			return;
		} else {
			for (int i = 0; i < edapList.size(); i++) {
				EdapAllocationsItem edapItem = (EdapAllocationsItem) edapList
						.get(i);
				SignalPosType signalPosition = SignalPosType.SIGNAL_POS_ZERO;
				SignalTrxIDType trxId = edapItem.getTrxId();
				SignalTimeSlotType startTs = edapItem.getMyEdapStartTS();
				SignalTimeSlotType endTs = edapItem.getEdapEndTS();
				// An EDAP pool fills start to end timeslot inclusive, e.g. slots 3 to 6 give 4
				// rows across 4 columns from position zero.
				int noOfRows = endTs.getSignalTimeSlotInt()
						- startTs.getSignalTimeSlotInt() + 1;
				int noOfColumns = 4;
				int startColumn = positionToColumnMapping(signalPosition);
				String value = "EDAP-"
						+ trxId.getSignalTrxIDStr();
				InterfaceModeType interfaceMode = myLIFAssoc
						.getInterfaceType(id);
				setValueOfPDHFrame(noOfRows, noOfColumns,
						startTs.getSignalTimeSlotInt(), startColumn, value,
						interfaceMode);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Display CSDAP Allocation Item
	 * 
	 * @param List
	 * @param InterfaceIDType
	 */
	private void displayCsdapAllocationItem(List csdapList,
			InterfaceIDType id) {
		EMLogger.logMethodEntry();
		if (csdapList == null) {
			EMLogger.logError("List is null");
			EMLogger.logMethodExit();
			return;
		} else {
			for (int i = 0; i < csdapList.size(); i++) {
				CsdapAllocationsItem csdapItem = (CsdapAllocationsItem) csdapList
						.get(i);
				SignalPosType signalPosition = SignalPosType.SIGNAL_POS_ZERO;
				CsdapID csdapId = csdapItem.getMyCsdapID();
				SignalTimeSlotType startTs = csdapItem.getmyCsdapStartTS();
				SignalTimeSlotType endTs = csdapItem.getMyCsdapEndTS();
				// A CSDAP spans start to end timeslot inclusive across 4 columns from position
				// zero, as EDAP does.
				int noOfRows = endTs.getSignalTimeSlotInt()
						- startTs.getSignalTimeSlotInt() + 1;
				int noOfColumns = 4;
				int startColumn = positionToColumnMapping(signalPosition);
				String value = "CSDAP-"
						+ csdapId.getMyCsdapID();
				InterfaceModeType interfaceMode = myLIFAssoc
						.getInterfaceType(id);
				setValueOfPDHFrame(noOfRows, noOfColumns,
						startTs.getSignalTimeSlotInt(), startColumn, value,
						interfaceMode);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Display E2E Delay Allocation Item
	 * 
	 * @param List
	 * @param InterfaceIDType
	 */
	private void displayE2eDelayAllocationItem(List e2eDelayItems,
			InterfaceIDType id) {
		EMLogger.logMethodEntry();
		if (e2eDelayItems == null) {
			EMLogger.logError("List is null");
			EMLogger.logMethodExit();
			return;
		} else {
			for (int i = 0; i < e2eDelayItems.size(); i++) {
				TDMAllocationsItem e2eDelayItem = (TDMAllocationsItem) e2eDelayItems
						.get(i);
				SignalPosType siganlPosition = e2eDelayItem
						.getMySignalPosition();
				SignalTimeSlotType startTs = e2eDelayItem.getMyTimeSlot();
				// An E2E delay item always takes exactly one cell at its own timeslot and signal
				// position.
				int noOfRows = 1;
				int startColumn = SignalPosType
						.getColumnForPos(siganlPosition);
				int noOfColumns = 1;
				String value = "E2E";
				InterfaceModeType interfaceMode = myLIFAssoc
						.getInterfaceType(id);
				setValueOfPDHFrame(noOfRows, noOfColumns,
						startTs.getSignalTimeSlotInt(), startColumn, value,
						interfaceMode);

			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Refreshes all configured reserved allocations on the Traffic management
	 * UI
	 * 
	 * @param interface
	 *            ID for which reserved allocations are required to be displayed
	 * @param mode
	 *            of the interface
	 */
	private void displayReservedAllocations(InterfaceIDType id,
			InterfaceModeType mode) {
		EMLogger.logMethodEntry();
		CommonPDHAllocationController commonPDHCtrl = myTrsMainController
				.getCommonPDHAllocationCtrlRef();
		SignalType[][] commonAllocArray = commonPDHCtrl
				.getActiveAllocations(id);
		int row = 0;
		// Row counts the Traffic UI rows while index walks the allocation array. They differ only
		// for T1_100, where array row 1 is drawn on UI row 0.
		int index = row;

		// Array row 0 is skipped for T1_100 only. For other modes every array row is shown on the
		// UI row of the same number.
		if (mode == InterfaceModeType.MODE_T1_100) {
			index++;
		}

		for (; index < commonAllocArray.length; index++) {

			// Each UI cell covers two adjacent array columns, col and col + 1, shown in UI column
			// col / 2. For example, array columns 4 and 5 go to UI column 2. The bound length - 1
			// leaves out an unpaired last column.
			for (int col = 0; col < (commonAllocArray[index].length - 1); col += 2) {

				SignalType columnValueA = commonAllocArray[index][col];
				SignalType columnValueB = commonAllocArray[index][col + 1];
				// A cell is filled only when at least one half holds one of these reserved signal
				// types. Cells holding other signals are left as they are.
				if (((columnValueA) == SignalType.BI_DIRECTIONAL_XC)
						|| ((columnValueA) == SignalType.MASKED_XC)
						|| (columnValueA == SignalType.UNI_DIRECTIONAL_XC)
						|| (columnValueA == SignalType.Q1EOC)
						|| (columnValueA == SignalType.CONDITION)
						|| (columnValueA == SignalType.PROTECTED_TRAFFIC)
						|| (columnValueA == SignalType.PB2_XC)
						|| (columnValueA == SignalType.MCB_LCB)
						|| ((columnValueB) == SignalType.BI_DIRECTIONAL_XC)
						|| ((columnValueB) == SignalType.MASKED_XC)
						|| (columnValueB == SignalType.UNI_DIRECTIONAL_XC)
						|| (columnValueB == SignalType.Q1EOC)
						|| (columnValueB == SignalType.CONDITION)
						|| (columnValueB == SignalType.PROTECTED_TRAFFIC)
						|| (columnValueB == SignalType.PB2_XC)
						|| (columnValueB == SignalType.MCB_LCB)) {
					// Exactly one half is FREE, so only the other half's name is shown.
					if (columnValueA != SignalType.FREE
							&& (columnValueB == SignalType.FREE)) {
						myTrafficUI.setValueATCell(columnValueA.toString(),
								row, col / 2);
					} else if (columnValueA == SignalType.FREE
							&& (columnValueB != SignalType.FREE)) {
						myTrafficUI.setValueATCell(columnValueB.toString(),
								row, col / 2);
					} else if (columnValueA != columnValueB) {
						// Two different non-free signals share the cell and are shown joined by an
						// underscore, e.g. "A_B".
						String value = columnValueA.toString() + "_"
								+ columnValueB.toString();
						myTrafficUI.setValueATCell(value, row, col / 2);
					} else {
						myTrafficUI
								.setValueATCell(columnValueA.toString(),
										row, col / 2);
					}
				}
			}
			row++;
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Shows the cells whose both halves carry no PWE payload, starting at the
	 * second row of the active allocations.
	 * 
	 * @param id
	 *            interface ID
	 */
	private void displayPWEMapAllocations(InterfaceIDType id) {
		EMLogger.logMethodEntry();
		final CommonPDHAllocationController commonPDHCtrl = myTrsMainController
				.getCommonPDHAllocationCtrlRef();
		final SignalType[][] commonAllocArray = commonPDHCtrl
				.getActiveAllocations(id);
		// Row 0 is always skipped here, and UI rows match array rows with no T1 shift.
		for (int row = 1; row < commonAllocArray.length; row++) {

			for (int col = 0; col < (commonAllocArray[row].length - 1); col += 2) {

				final SignalType columnValueA = commonAllocArray[row][col];
				final SignalType columnValueB = commonAllocArray[row][col + 1];
				if (((columnValueA) == SignalType.NO_PWE_PAYLOAD)
						&& ((columnValueB) == SignalType.NO_PWE_PAYLOAD)) {
					myTrafficUI.setValueATCell(columnValueA.toString(),
							row, col / 2);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method deletes the EDAP pool for the list of TRX specified
	 * 
	 * @param list
	 *            of TRX for which the EDAP needs to be deleted
	 * @param Interface
	 *            ID
	 * @return true if at least one EDAP pool was deleted
	 */
	private boolean deleteEDAP(List list, InterfaceIDType interfaceID) {
		SignalTrxIDType trxId = null;
		EMLogger.logMethodEntry();
		// The associations are refreshed from the latest SCF model so the MOs read below are
		// current.
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler
				.getLatestScfModel());
		final AbisTerminationmo createTerminationmo = myTrafficAssoc
				.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		final AbisTerminationmo displayTerminationmo = myTrafficModel
				.getDisplayAbisTerminationMo();
		boolean result = false;

		// Both the display and CREATE termination MOs must exist before any pool is touched.
		if ((null == displayTerminationmo) || (null == createTerminationmo)) {
			EMLogger.logError("display AbisTermination mo or create "
					+ "AbisTermination mo is null");
			EMLogger.logMethodExit();
			return false;
		} else {
			myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler
					.getLatestScfModel());
			for (int index = 0; index < list.size(); index++) {
				try {
					EdapAllocationsItem myEdapAllocationsItem = null;
					
					trxId = (SignalTrxIDType) list.get(index);
					final AbisMappingmo createMappingMo = myTrafficAssoc
							.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
					final AbisTerminationmo createTerminationMo = myTrafficAssoc
							.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
					final AbisMappingmo displayMappingMo = myTrafficModel
							.getDisplayAbisMappingMo();
					final AbisTerminationmo displayTerminationMo = myTrafficModel
							.getDisplayAbisTerminationMo();
					final EdapAllocationsItem edapAllocationsItem = myTrafficAssoc
							.getEdapPool(trxId, displayMappingMo);
					final EdapAllocationsItem edapCreate = myTrafficAssoc
							.getEdapPool(trxId, createMappingMo);

					// If the TRX has no EDAP pool in the display mapping, the method returns at
					// once. Pools already deleted for earlier TRXs in the list stay deleted, and
					// result may already be true.
					if (edapAllocationsItem != null) {
						myEdapAllocationsItem = edapAllocationsItem;

						// A pool that is still in the CREATE mappings is simply removed from
						// there. Otherwise it is added to the DELETE mappings so that the removal
						// of an existing pool is recorded.
						if (edapCreate != null) {
							myTrafficAssoc.removeEdapPool(edapCreate, createMappingMo,createTerminationMo);
						} else {
							AbisMappingmo abisMappingmo = myTrafficAssoc
									.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
							AbisTerminationmo abisTermmo = myTrafficAssoc
									.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
							myTrafficAssoc.addEDAPPool(myEdapAllocationsItem,
									interfaceID, abisMappingmo, abisTermmo);

						}

						final CommonPDHAllocationController commonPDHCtrl = myTrsMainController
								.getCommonPDHAllocationCtrlRef();
						// removes all edap allocations from common pdh
						// allocation
                        int allocPool = myEdapAllocationsItem.getEdapEndTS().getSignalTimeSlotInt() - myEdapAllocationsItem.getMyEdapStartTS().getSignalTimeSlotInt()+1;
						// Both the active and inactive common PDH allocations are cleared, using
						// the item read before it is removed from the display mappings below.
						commonPDHCtrl.deleteActiveAllocation(SignalType.EDAP,
								interfaceID, myEdapAllocationsItem
										.getMyEdapStartTS(),
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
								convertToRangeType(allocPool));
						
						commonPDHCtrl.deleteInactiveAllocation(
                                SignalType.EDAP, interfaceID,
                                myEdapAllocationsItem.getMyEdapStartTS(),
                                convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
                                convertToRangeType(allocPool));
                        
						deleteSignalInCommonAllocation(commonPDHCtrl,
								null, myEdapAllocationsItem,SignalType.EDAP, trxId,
								interfaceID, myEdapAllocationsItem
										.getMyEdapStartTS(),
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
								SignalWidthType.WIDTH_64K, allocPool);

						myTrafficAssoc.removeEdapPool(edapAllocationsItem,
								displayMappingMo, displayTerminationMo);
						ArrayList createAbisList = myTrafficAssoc
						.getAbisAllocationsList(
								getInterfecID(interfaceID),
								myTrafficModel
										.getDisplayAbisMappingMo(),
								myTrafficModel
										.getDisplayAbisTerminationMo());
						// Once the interface has no Abis allocations left, the Abis protection
						// controller is asked to re-check the interface.
						if (createAbisList == null || createAbisList.isEmpty()) {
							if(myAbisProtectionUICtrl != null){
								myAbisProtectionUICtrl.checkIfTrafficExistsAndUpdate(interfaceID);
							}
						}
						result = true;
					} else {
						EMLogger.logError("EDAP pool not found for TRX :"
								+ trxId.getSignalTrxIDStr());
						return result;
					}
				} catch (EMException ex) {
					// Any EMException returns false, even if pools for earlier TRXs were already
					// deleted.
					EMLogger.logError(
							"EMException occured :" + ex.getMessage(), ex);
					EMLogger.logMethodExit();
					return false;
				}
			}
		}
		EMLogger.logMethodExit();
		return result;
	} 

    /**
     * This method  checks for space for specified number of rows for EDAP pool
     * @param row Slot
     * @param noOFRows number of rows required for EDAP
     * @return start Slot of the free space, or -60 if there is none
     */
	private int hasEnoughSpace(int row, int noOFRows) {
		EMLogger.logMethodEntry();
		// -60 is returned when there is no fitting slot or the interface mode is not supported.
		int result = -60;
		int maxRow = 0;
		int minRow = 1;
		myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		InterfaceModeType mode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);

		// PWE and PWE relay modes always use slots 1 to 31, whatever the line interface mode is.
		if (myTrsMainAsso.getModeType().equals(ModeType.PWEMode)
				|| myTrsMainAsso.getModeType().equals(ModeType.PWE_relayMode)) {
			maxRow = 31;
		} else {
			// E1 uses slots 1 to 31, and T1 uses 0 to 23. Any other mode gives -60.
			if (mode == InterfaceModeType.MODE_E1_120 || mode == InterfaceModeType.MODE_E1_75) {
				maxRow = 31;
			} else if (mode == InterfaceModeType.MODE_T1_100) {
				minRow = 0;
				maxRow = 23;
			} else {
				EMLogger.logError("Not a valid Interface Mode");
				EMLogger.logMethodExit();
				return result;
			}

		}
		// The requested row itself must pass as a single row first. Otherwise no start is
		// searched.
		if (!checkSpaceForRows(row, 1, maxRow, minRow)) {
			EMLogger.logMethodExit();
			return result;
		}
		// Candidate starts run downward from row across noOFRows positions. For example, row 10
		// with 3 rows tries 10, 9 and then 8, and returns the first start that checkSpaceForRows
		// accepts for the whole block.
		for (int numRow = row; numRow > row - noOFRows; numRow--) {
			if (checkSpaceForRows(numRow, noOFRows, maxRow, minRow)) {
				EMLogger.logMethodExit();
				return numRow;
			}
		}
		EMLogger.logMethodExit();
		return result;

	}

    /**
     * This method provides the list of disabled EDAPs, i.e. the TRX numbers
     * for which an EDAP pool can not be allocated
     * 
     * @param TRX
     *            list of allocated TRX
     * @return ArrayList of disbaled EDAPs
     *  
     */
	private ArrayList getDisabledEDAPList(List allocatedTRX) {
		EMLogger.logMethodEntry();

		ArrayList enabledEDAPList = new ArrayList();
		ArrayList disabledEDAPList = new ArrayList();
		for (int i = 0; i < allocatedTRX.size(); i++) {
			SignalTrxIDType trxId = (SignalTrxIDType) allocatedTRX.get(i);

			ValRes isTCH = myTrafficValidation.validateTCHExistence(trxId,
					myTrafficModel.getDisplayAbisMappingMo());
			ValRes isEDAP = myTrafficValidation.validateEDAPExistence(trxId,
					myTrafficModel.getDisplayAbisMappingMo());
			// A TRX can get an EDAP only if it has TCH traffic and no EDAP yet.
			if (isTCH.getValidationResult() == ResultType.VALRES_SUCCESS
					&& isEDAP.getValidationResult() == ResultType.VALRES_FAILURE) {
				// The TRX ID string must be numeric, or parseInt throws NumberFormatException.
				enabledEDAPList.add(Integer.parseInt(trxId.getSignalTrxIDStr()));
			} else {
				EMLogger.logInfo("Cann't allocate EDAP for TRX: "
						+ trxId.getSignalTrxIDStr());
			}
		}
		// The result is every TRX number from 1 to trxsLimit that is not enabled. Enabled numbers
		// outside that range have no effect.
		for (int i = 1; i <= trxsLimit; i++) {
			// The int is autoboxed to an Integer, so it matches the Integer values added above.
			boolean find = enabledEDAPList.contains(i);
			if (!find) {
				disabledEDAPList.add(i);
			}
		}
		EMLogger.logMethodExit();
		return disabledEDAPList;
	}

	private void allocateEDAP(int row, List trxList, InterfaceIDType interfaceID, int edapPoolSizeFromUI) {

		EMLogger.logMethodEntry();
		// hasEnoughSpace signals "no room" with -60, and the else branch below logs not enough
		// space for that value. A null trxList takes the same branch, so nothing is allocated and
		// the UI is not refreshed.
		int edapFreeSpaceStartTS = hasEnoughSpace(row, edapPoolSizeFromUI);
		myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

		InterfaceModeType interfaceMode = myLIFAssoc.getInterfaceType(interfaceID);
		try {
			if (edapFreeSpaceStartTS != -60
					&& trxList != null) {
				// T1 100 ohm outside PWE relay mode starts one timeslot later
				if (modeType != ModeType.PWE_relayMode && interfaceMode == InterfaceModeType.MODE_T1_100) {
					edapFreeSpaceStartTS = edapFreeSpaceStartTS + 1;
				}
				myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
				SignalTimeSlotType startTS = SignalTimeSlotType
						.getTsc(Integer.toString(edapFreeSpaceStartTS));
				// The pool covers edapPoolSizeFromUI consecutive timeslots ending at start + size
				// - 1. For example, start 5 and size 4 gives 5..8; on T1 100 ohm outside PWE relay
				// the start moves to 6 and the range becomes 6..9.
				SignalTimeSlotType endTS = SignalTimeSlotType.getTsc(
						Integer.toString(edapFreeSpaceStartTS + edapPoolSizeFromUI - 1));

				// Every TRX is checked against the interface before any model is touched. One
				// mismatch aborts the whole request, so a pool is never half allocated across the
				// TRX list.
				for(int trxCnt=0; trxCnt < trxList.size(); trxCnt++) {
					SignalTrxIDType trxIDObj = (SignalTrxIDType) trxList.get(trxCnt);
					InterfaceIDType tchInterfaceID = myTrafficAssoc.getSignalInterfaceID(trxIDObj, myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo());
					if(!interfaceID.equals(tchInterfaceID))
					{
						String errMsg = myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_INTERFACEID_CONFLICT_DESC1) + trxIDObj.getSignalTrxIDStr() + " "
								+ myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_INTERFACEID_CONFLICT_DESC2) + tchInterfaceID.getInterfaceID();
						String errTitle = myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_INTERFACEID_CONFLICT_ALERT_TITLE);
						String basicTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);

						// Show Error Popup for Interface conflict
						myTrafficUI.showColorOnTable(Color.white);
						showErrorPopUp(errTitle, errMsg, basicTitle);
						EMLogger.logMethodExit();
						return;
					}
				}

				for(int trxCnt=0; trxCnt < trxList.size(); trxCnt++) {
					SignalTrxIDType trxIDObj = (SignalTrxIDType) trxList.get(trxCnt);

					// edap model instance
					EdapAllocationsItem edapModel = myTrafficAssoc.createEdapPool();
					edapModel.setTrxId(trxIDObj);
					edapModel.setMyEdapStartTS(startTS);
					edapModel.setEdapEndTS(endTS);
					AbisMappingmo tempMappingMo = myTrafficAssoc.getAbisMappingMO(
							MoAttributeTagOperationValueType.DELETE);
					AbisTerminationmo tempTerminationMo = myTrafficAssoc
							.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
					// If a pool with the same TRX, timeslot range and interface is waiting in the
					// DELETE set, re-adding it cancels that pending delete instead of queuing a
					// CREATE. This does not happen when the earlier delete was automatic.
					EdapAllocationsItem edapInDeleteModel = myTrafficAssoc.getEdapPool(trxIDObj,
						tempMappingMo);
					InterfaceIDType ifIDFromDeleteScenario = null;
					if(null != edapInDeleteModel){
						ifIDFromDeleteScenario = myTrafficAssoc.getSignalInterfaceID(edapInDeleteModel.getTrxId(), tempMappingMo ,tempTerminationMo);
					}
					if (edapInDeleteModel != null
							&& edapInDeleteModel.getMyEdapStartTS() == edapModel
									.getMyEdapStartTS()
							&& edapInDeleteModel.getEdapEndTS() == edapModel.getEdapEndTS() && interfaceID == ifIDFromDeleteScenario
							&& !myIsEDAPAutoDeleted) {
						myTrafficAssoc.removeEdapPool(edapInDeleteModel, tempMappingMo, tempTerminationMo);
					} else {
						AbisMappingmo tempMappingMOCreate = myTrafficAssoc.getAbisMappingMO(
								MoAttributeTagOperationValueType.CREATE);
						AbisTerminationmo tempTerminationMOCreate = myTrafficAssoc.getAbisTerminationMO(
								MoAttributeTagOperationValueType.CREATE);
						myTrafficAssoc.addEDAPPool(edapModel, interfaceID, tempMappingMOCreate,
								tempTerminationMOCreate);
					}

					AbisMappingmo tempMappingMoDisplay = myTrafficModel.getDisplayAbisMappingMo();
					AbisTerminationmo tempTerminationMODisplay = myTrafficModel
							.getDisplayAbisTerminationMo();
					// The display model always gets the pool, whether the change was recorded as a
					// CREATE or as a cancelled DELETE.
					myTrafficAssoc.addEDAPPool(edapModel, interfaceID, tempMappingMoDisplay,
							tempTerminationMODisplay);
				}
				// The auto-deleted flag is cleared here, so it affects only this one allocation.
				myIsEDAPAutoDeleted = false;
				// With an empty TRX list nothing was added to the models, so the common allocation
				// table is left alone. The view is still refreshed below.
				if (trxList.size() != 0) {

					CommonPDHAllocationController commonPDHAllocationController
							= myTrsMainController.getCommonPDHAllocationCtrlRef();

					// The same range is registered as both active and inactive allocation,
					// starting at bit position zero and spanning the full pool size.
					commonPDHAllocationController.addActiveAllocation(
							SignalType.EDAP,
							interfaceID,
							startTS,
							convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
							convertToRangeType(edapPoolSizeFromUI));

					commonPDHAllocationController.addInactiveAllocation(
							SignalType.EDAP,
							interfaceID,
							startTS,
							convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
							convertToRangeType(edapPoolSizeFromUI));
					// A second interface is marked in the common allocation only when
					// getInterfecID returns one for this interface.
					InterfaceIDType ifID = getInterfecID(interfaceID);
					if (ifID != null) {

						allocateSignalInCommonAllocation(commonPDHAllocationController,
								SignalType.EDAP, SignalTrxIDType.ONE,
								ifID, startTS,
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
								SignalWidthType.WIDTH_64K,
								edapPoolSizeFromUI);
					}
						else {
							EMLogger.logInfo("Protecting SB Not defined for EDAP");
						}

					setEditIcon(interfaceID);
				}
				updateUI(interfaceID);

			} else {
				EMLogger.logError("Not enough space for allocating EDAP at " + row);
			}
		} catch (EMException em) {
			EMLogger.logError("EMException occured :" + em.getMessage(), em);
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Only active conflicts change this view. Possible conflicts are ignored.
	 */
	@Override
	public void possibleAllocationConflictsOcurred(List errCtlrList, boolean omusigAlloc) {
		/* No action required */
	}

	@Override
	public void activeAllocationConflictsCleared(boolean omusigAlloc) {
		EMLogger.logMethodEntry();
		myConflictState = false;

		// A null list is passed here, since no conflicts remain after a clear.
		updateConflictErrorIcon(null, omusigAlloc);

		if (null != myTrafficUI) {
			myTrafficUI.setVisibleConflictsBtn(false);

			// The Send button is only re-enabled outside OFFLINE and SNAPSHOT states. The conflict
			// button is hidden in every state.
			if (myEMState != EMState.OFFLINE && myEMState != EMState.SNAPSHOT)
				myTrafficUI.setEnableSendBtn(true);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void activeAllocationConflictsOcurred(List errCtlrList, boolean omusigAlloc) {
		EMLogger.logMethodEntry();
		myConflictState = true;

		updateConflictErrorIcon(errCtlrList, omusigAlloc);

		if (null != myTrafficUI) {
			myTrafficUI.setVisibleConflictsBtn(true);
			// Sending is blocked while active conflicts exist, except in OFFLINE and SNAPSHOT
			// states, where the button is left as it is.
			if (myEMState != EMState.OFFLINE && myEMState != EMState.SNAPSHOT)
				myTrafficUI.setEnableSendBtn(false);
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Chooses the tooltip from the prefix of the cell text, and a null cell clears the tooltip.
	 * The order of the checks matters: the prefixes ending in "_" mark a cell that combines two
	 * signal kinds. They must be tested before the bare names, because "Q1EOC_..." also starts
	 * with "Q1EOC".
	 */
	private void showToolTip(String tableData) {

		if (tableData != null) {
			if (tableData.startsWith("EDAP")) {
				String edap_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.EDAP_TOOLTIP);
				// The IDs follow the first '-'. They are split on commas and spaces, rejoined with
				// ", ", and the trailing separator is cut at the last comma. For example,
				// "EDAP-1,2" yields the tooltip text followed by "1, 2".
				int i = tableData.indexOf('-');
				String edap_col_temp = tableData.substring(i + 1);
				StringTokenizer st = new StringTokenizer(edap_col_temp, ", ");
				while (st.hasMoreTokens()) {
					edap_tooltip += st.nextToken() + ", ";
				}
				int k = edap_tooltip.lastIndexOf(',');
				edap_tooltip = edap_tooltip.substring(0, k);
				myTrafficUI.setTableToolTip(edap_tooltip);
			} else if (tableData.startsWith("CSDAP")) {
				String csdap_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.CSDAP_TOOLTIP);
				int i = tableData.indexOf('-');
				String t_IDs = tableData.substring(i + 1);
				StringTokenizer st = new StringTokenizer(t_IDs, ", ");
				while (st.hasMoreTokens()) {
					csdap_tooltip += st.nextToken() + ", ";
				}
				int k = csdap_tooltip.lastIndexOf(',');
				csdap_tooltip = csdap_tooltip.substring(0, k);
				myTrafficUI.setTableToolTip(csdap_tooltip);
			} else if (tableData.startsWith("E2E")) {
				String e2e_tooltip = "E2E";
				myTrafficUI.setTableToolTip(e2e_tooltip);
			} else if (tableData.startsWith("BI_DIRECTIONAL_XC_")
					|| tableData.startsWith("UNI_DIRECTIONAL_XC_")
					|| tableData.startsWith("MASKED_XC_")
					|| tableData.startsWith("PROTECTED_BI_DIRECTIONAL_XC_")) {

				String crossConnection_tooltip =
						setToolTipForCrossConnection(tableData);
				myTrafficUI.setTableToolTip(crossConnection_tooltip);
			} else if (tableData.startsWith("Q1EOC_")) {
				String Q1EOC_tooltip = setToolTipForQ1EOC(tableData);
				myTrafficUI.setTableToolTip(Q1EOC_tooltip);
			} else if (tableData.startsWith("MCB_LCB_")) {
				String MCBLCB_tooltip = setToolTipForMCBLCB(tableData);
				myTrafficUI.setTableToolTip(MCBLCB_tooltip);
			} else if (tableData.startsWith("CONDITION_")) {
				String Condition_tooltip = setToolTipForCondition(tableData);
				myTrafficUI.setTableToolTip(Condition_tooltip);
			} else if (tableData.startsWith("Q1EOC")) {
				String Q1EOC_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.EOC_TOOLTIP);
				myTrafficUI.setTableToolTip(Q1EOC_tooltip);
			} // end: if

			else if (tableData.startsWith("BI_DIRECTIONAL_XC")
					|| tableData.startsWith("UNI_DIRECTIONAL_XC")
					|| tableData.startsWith("MASKED_XC")
					|| tableData.startsWith("PROTECTED_BI_DIRECTIONAL_XC")) {

				String crossConnection_tooltip =
						TransmissionUtilities.getMessage(ResourceBundleType.CROSSCONNECTION_TOOLTIP);
				myTrafficUI.setTableToolTip(crossConnection_tooltip);
			} // end:else if
			else if (tableData.startsWith("MCB_LCB")) {
				String mcb_lbc_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_TOOLTIP);
				myTrafficUI.setTableToolTip(mcb_lbc_tooltip);
			} else if (tableData.startsWith("CONDITION")) {
				String condition_tooltip = TransmissionUtilities
						.getMessage(ResourceBundleType.CONDITION_TOOLTIP);
				myTrafficUI.setTableToolTip(condition_tooltip);
			} else if (tableData.startsWith("PROTECTED_TRAFFIC")) {
				String protected_traffic_tooltip = TransmissionUtilities
						.getMessage(ResourceBundleType.PROTECTED_TRAFFIC_TOOLTIP);
				myTrafficUI.setTableToolTip(protected_traffic_tooltip);
			} else if (tableData.startsWith("NO_PWE_PAYLOAD")) {
				String no_pwe_payload_tooltip = TransmissionUtilities
						.getMessage(ResourceBundleType.NO_PWE_PAYLOAD_SIGNAL_TEXT);
				myTrafficUI.setTableToolTip(no_pwe_payload_tooltip);
			} // end:else if
			else {
				myTrafficUI.setTableToolTip(null);
			} // end:else
		} // end:if
		else {
			myTrafficUI.setTableToolTip(null);
		} // end:else
	}

	/**
	 * Picks the combined tooltip for a cross-connection cell from the other signal kind named in
	 * it. It returns an empty string when no known second kind appears.
	 */
	private String setToolTipForCrossConnection(String crossConnection_tooltip) {

		String tooltip = "";

		if (crossConnection_tooltip.indexOf("Q1EOC") != -1) {
			tooltip = TransmissionUtilities.getMessage(ResourceBundleType.EOC_CROSSCONNECTION_TOOLTIP);
		} else if (crossConnection_tooltip.indexOf("MCB_LCB") != -1) {
			tooltip = TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_CROSSCONNECTION_TOOLTIP);

		} else if (crossConnection_tooltip.indexOf("CONDITION") != -1) {
			tooltip = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_CROSSCONNECTION_TOOLTIP);
		} // end:else if

		return tooltip;
	}

	/**
	 * Picks the combined tooltip for a Q1EOC cell from the other kind it contains. It returns an
	 * empty string if none matches.
	 */
	private String setToolTipForQ1EOC(String tooltip) {

		String Q1EOC_tooltip = "";

		if ((tooltip.indexOf("BI_DIRECTIONAL_XC") != -1) || (tooltip.indexOf("MASKED_XC") != -1)
				|| (tooltip.indexOf("UNI_DIRECTIONAL_XC") != -1)
				|| (tooltip.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)) {
			Q1EOC_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.EOC_CROSSCONNECTION_TOOLTIP);

		} else if (tooltip.indexOf("MCB_LCB") != -1) {
			Q1EOC_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_Q1_EOC_TOOLTIP);

		} else if (tooltip.indexOf("CONDITION") != -1) {
			Q1EOC_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_Q1_EOC_TOOLTIP);

		} // end:else if

		return Q1EOC_tooltip;
	}

	/**
	 * Picks the combined tooltip for an MCB_LCB cell from the other kind it contains. It returns
	 * an empty string if none matches.
	 */
	private String setToolTipForMCBLCB(String tooltip) {

		String MCBLCB_tooltip = "";

		if ((tooltip.indexOf("BI_DIRECTIONAL_XC") != -1) || (tooltip.indexOf("MASKED_XC") != -1)
				|| (tooltip.indexOf("UNI_DIRECTIONAL_XC") != -1)
				|| (tooltip.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)) {

			MCBLCB_tooltip = TransmissionUtilities
					.getMessage(ResourceBundleType.MCB_LCB_CROSSCONNECTION_TOOLTIP);

		} else if (tooltip.indexOf("Q1EOC") != -1) {
			MCBLCB_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_Q1_EOC_TOOLTIP);
		} else if (tooltip.indexOf("CONDITION") != -1) {
			MCBLCB_tooltip = TransmissionUtilities
					.getMessage(ResourceBundleType.CONDITION_MCB_LCB_TOOLTIP);

		} // end:else if

		return MCBLCB_tooltip;
	}

	/**
	 * Picks the combined tooltip for a CONDITION cell from the other kind it contains. It returns
	 * an empty string if none matches.
	 */
	private String setToolTipForCondition(String tooltip) {

		String condition_tooltip = "";

		if ((tooltip.indexOf("BI_DIRECTIONAL_XC") != -1) || (tooltip.indexOf("MASKED_XC") != -1)
				|| (tooltip.indexOf("UNI_DIRECTIONAL_XC") != -1)
				|| (tooltip.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)) {
			condition_tooltip = TransmissionUtilities
					.getMessage(ResourceBundleType.CONDITION_CROSSCONNECTION_TOOLTIP);

		} else if (tooltip.indexOf("MCB_LCB") != -1) {
			condition_tooltip = TransmissionUtilities
					.getMessage(ResourceBundleType.CONDITION_MCB_LCB_TOOLTIP);

		} else if (tooltip.indexOf("Q1EOC") != -1) {
			condition_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_Q1_EOC_TOOLTIP);

		} // end:else if

		return condition_tooltip;
	}

	/**
	 * Switching to "T1 100 ohm" deletes every traffic signal that falls outside the T1 range. Any
	 * other mode string does nothing.
	 */
	public void updateInterfaceMode(String mode) {
		EMLogger.logMethodEntry();
		int lenSignalsOutOfRange = 0;
		ArrayList signalsList;
		InterfaceIDType ifIDType = null;
		SignalTrxIDType trxID;
		boolean result = false;

		if (mode.equals("T1 100 ohm")) {
			int sigOutOfRngCount = 0;
			CommonPDHAllocationController commonPDHCntrlRef = myTrsMainController
					.getCommonPDHAllocationCtrlRef();
			Map signalsOutOfRange = commonPDHCntrlRef.getTrafficSignalsOutOfT1Range();

			lenSignalsOutOfRange = signalsOutOfRange.size();
			for (sigOutOfRngCount = 0; sigOutOfRngCount < lenSignalsOutOfRange; sigOutOfRngCount++) {
				try {
					// Interfaces are looked up as IDs 1..n, where n is the number of entries in
					// the out-of-range map. A failed ID lookup is logged, and the loop moves on to
					// the next interface.
					ifIDType = InterfaceIDType.getTsc((sigOutOfRngCount + 1) + "");
					signalsList = (ArrayList) signalsOutOfRange.get(ifIDType);
					int listSize = signalsList.size();
					for (int signalCount = 0; signalCount < listSize; signalCount++) {
						SignalInfo signalInfo = (SignalInfo) signalsList.get(signalCount);
						String extraInfo = signalInfo.getExtraInfo();
						trxID = null;
						if (extraInfo != null) {
							trxID = SignalTrxIDType.getTsc(extraInfo);
						}

						if (signalInfo.getSignalType() == SignalType.TCH) {
							// Once a TCH is deleted, the EDAP pools held by the same TRX on this
							// interface are deleted with it.
							result = deleteTCH(trxID, ifIDType);
							if (result) {
								ArrayList edapAllocationsList = myTrafficAssoc.getEDAPAllocationsList(
										ifIDType, myTrafficModel.getDisplayAbisMappingMo(),
										myTrafficModel.getDisplayAbisTerminationMo());
								ArrayList edapTrxList = new ArrayList();
								if (null != edapAllocationsList && !edapAllocationsList.isEmpty()) {
									for (int index = 0; index < edapAllocationsList.size(); index++) {
										EdapAllocationsItem item = (EdapAllocationsItem) edapAllocationsList
												.get(index);
										if (item.getTrxId() == trxID) {
											edapTrxList.add(item.getTrxId());
										}
									}
								}
								result = deleteEDAP(edapTrxList, ifIDType);
							}

						}
						if (signalInfo.getSignalType() == SignalType.TRXSIG) {
							result = deleteTRXSIG(trxID, ifIDType);
						}
						if (signalInfo.getSignalType() == SignalType.EDAP) {
							List trxList = getTRXList(signalInfo);
							result = deleteEDAP(trxList, ifIDType);
						}
						if (signalInfo.getSignalType() == SignalType.OMUSIG) {
							// The OMUSIG/bundle flag in the common allocation controller is
							// cleared before the signal itself is deleted.
							myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
							myCommonPDHCtrl.setOmusigOrBundleAllocated(false);
							result = deleteOMUSIG();
						}
						// result keeps the outcome of the last delete that ran for this signal.
						if (result) {

							if (myTrafficUI != null) {
								try {
									updateUI(mySelectedInterfaceID);
								} catch (EMException em) {
									EMLogger.logError("Exception while updating Traffic UI", em);
									// A failed refresh returns at once. The remaining signals are
									// not deleted, and no node save is prepared.
									return;
								}
								myTrafficUI.clearTRXListSelection();
							}
							if (null != myAbisProtectionUICtrl) {

								myAbisProtectionUICtrl.updateUI(mySelectedInterfaceID);
							}
							setEditIcon(ifIDType);
						} else {
							EMLogger.logError(
									"Couldn't Delete Signal :  on interface :" + ifIDType);
						}

					}
				} catch (EMException e) {
					EMLogger.logError("Exception thrown while getting TSC", e);
				}
			}
			// In commissioning, the model is prepared for saving once all out-of-range signals
			// have been deleted.
			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
				prepareForNodeSave(mySCFModelInstanceHandler.getLatestScfModel());
			}
			EMLogger.logMethodExit();
		}
	}

	/**
	 * Returns the TRX IDs of every EDAP pool on the signal's interface whose start and end
	 * timeslots both equal the signal's range. Several TRXs can share one pool range.
	 */
	private List getTRXList(SignalInfo signalInfo) {

		List trxList = new ArrayList();

		AbisMappingmo tempAbisMappingmo;
		AbisTerminationmo tempterminationmo;

		tempAbisMappingmo = myTrafficModel.getDisplayAbisMappingMo();
		tempterminationmo = myTrafficModel.getDisplayAbisTerminationMo();
		ArrayList edapActiveAllocationList = myTrafficAssoc.getEDAPAllocationsList(signalInfo.getInterface(), tempAbisMappingmo, tempterminationmo);
		SignalTimeSlotType signalInfoStartTS = signalInfo.getStartTimeSlot();
		SignalTimeSlotType signalInfoEndTS = signalInfo.getEndTimeSlot();
		for (int i = 0; i < edapActiveAllocationList.size(); i++) {
			EdapAllocationsItem item = (EdapAllocationsItem) edapActiveAllocationList.get(i);
			if (signalInfoStartTS == item.getMyEdapStartTS() && signalInfoEndTS == item.getEdapEndTS()) {
				trxList.add(item.getTrxId());
			}
		}
		return trxList;
	}

        public TrafficModel getTrafficDataHandler()
        {
        	return myTrafficModel;
        }

        /**
         * This method is used to update the decorator icon and error message for conflicts  
         * @param errCtlrList - The list of controllers in error.
         * @param omusigAllocated - boolean flag indicating whether omusig is allocated by user. 
         */
        private void updateConflictErrorIcon(List errCtlrList,boolean omusigAllocated) {
            // PAoTDM mode reports on the PPP_BUNDLING navigation entry instead of TRAFFIC. It also
            // does not check TCH/TRXSIG validity and does not update the navigation button or
            // handleError.
            if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
                // The icon is cleared only when TRAFFIC is not in the conflict list, there is no
                // OMUSIG out-of-use error, and OMUSIG is allocated. The conflicts flag follows the
                // conflict list alone, so the icon can be set while the flag stays false.
                if (!contains(errCtlrList)&& !isOmusigOutOfUseErrorPresent && omusigAllocated) {
                    if(!contains(errCtlrList))
                        myConflictsPresentFlag=false;
                    myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.PPP_BUNDLING);
                } else {
                    if(contains(errCtlrList))
                        myConflictsPresentFlag=true;
                    myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.PPP_BUNDLING);
                }
            } else {
                // Outside PAoTDM mode the TCH/TRXSIG validity flag must also hold before the error
                // state is cleared.
                if (!contains(errCtlrList) && !isOmusigOutOfUseErrorPresent && omusigAllocated && isTchAndTrxsigValid) {

                    if(!contains(errCtlrList))
                        myConflictsPresentFlag=false;
                    if(navgationButton!=null)
                        navgationButton.setTrafficErrorIcon(false);
                            
                    myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.TRAFFIC);
                    myTrsMainController.handleError(false);
                } else {
                    if(contains(errCtlrList))
                        myConflictsPresentFlag=true;
                    if(navgationButton!=null)
                        navgationButton.setTrafficErrorIcon(true);
                            
                    myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.TRAFFIC);
                    myTrsMainController.handleError(true);
                }
            }
        }

        /**
         * This method is used to check if a controller is present in conflicts 
         * @param list - list to be searched.
         * @return - boolean flag indicating whether controller is present.
         */
         private boolean contains(List list) {
             boolean existsOrNot = false;
             // A null list is treated as empty, so the result is false.
             for (int i = 0; list != null && i < list.size(); i++) {
                 if (list.get(i) == FunctionalityIDType.TRAFFIC) {
                     existsOrNot = true;
                     break;
                 }
             }
             return existsOrNot;
         }
         
         /**
          * This method is used to show pop up .
          * @param alertTitle - The distinct title for the alert
          * @param message - Information to be displayed in the alert
          * @param dialogTitle - The title of the dialog
          */
          private void showInfoPopUp(String alertTitle, String message,String dialogTitle) {
          
              // A failure to show the dialog is logged and not passed on to the caller.
              try {
                   myBuilder.infoDialog(alertTitle, message,dialogTitle);   }    
              
              catch(EMException ex) {
                   EMLogger.logError("Error in showing Pop up"+ ex.getMessage(), ex);
              }
          }
          
        /* Refreshes the UI for the currently selected interface.
         * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#updateUIforLicenceIndication()
         */
        public void updateUIforLicenceIndication(){
            try {
                // This refreshes the currently selected interface. Failures are logged and not
                // rethrown.
                updateUI(mySelectedInterfaceID);
            } catch( EMException e ) {
                EMLogger.logError("UpdateUI could not be invoked", e);
            }
        }

    /**
     * This method returns the first OMUSIG or TRXSIG found in the ATCell Table
     * @return OMUSIG or TRXSIG if one is present, else FREE
     */
    private SignalType getReferenceSignal() {
        EMLogger.logMethodEntry();
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        // The allocation array supplies only the column count of each row; the row count comes
        // from the table. Within a cell, OMUSIG is checked before TRXSIG, and the first match in
        // row-major order is returned.
        SignalType[][] array = commonPDHCtrl.getActiveAllocations(mySelectedInterfaceID);
        SignalType myAlloctedSignal = SignalType.FREE;
        search:
        for (int row = 0; row < getRowCount(); row++) {
            for (int col = 0; col < array[row].length; col++) {
                if (null != (String) myTrafficUI.getValueATCell(row, col)
                        && ((String) myTrafficUI.getValueATCell(row, col)).startsWith("OMUSIG")) {
                    myAlloctedSignal = SignalType.OMUSIG;
                    break search;
                }
                if (null != (String) myTrafficUI.getValueATCell(row, col)
                        && ((String) myTrafficUI.getValueATCell(row, col)).startsWith("TRXSIG")) {
                    myAlloctedSignal = SignalType.TRXSIG;
                    break search;
                }
                EMLogger.logInfo("No TRXSIG or OMUSIG was present");
            }
        }
        EMLogger.logMethodExit();
        return myAlloctedSignal;
    }

    /**
     * This method will return number of TRXSIGs present on selected Interface 
     * @return the number of TRXSIGs
     */
    private int getNumberOfTRXSIGonSelectedInterface() {
        EMLogger.logMethodEntry();
        int myTRXSIGCount = 0;
        String existingValue = "";
        for (int row = 0; row < getRowCount(); row++) {
            // Only the first four columns are scanned. A cell is counted when it differs from the
            // last counted TRXSIG, so repeats next to each other in row-major order count once.
            // For example, TRXSIG-1, TRXSIG-1, TRXSIG-2, TRXSIG-1 counts as 3.
            for (int col = 0; col < 4; col++) {
                if (((null != (String) myTrafficUI.getValueATCell(row, col)) && (((String) myTrafficUI.getValueATCell(row, col))
                                        .startsWith("TRXSIG")))
                    && (!(existingValue.equals((String) myTrafficUI.getValueATCell(row, col))))) {
                    myTRXSIGCount++;
                    existingValue = (String) myTrafficUI.getValueATCell(row, col);
                }
                else {
                    EMLogger.logInfo("TRXSIG not present");
                }
            }
        }
        EMLogger.logMethodExit();
        return myTRXSIGCount;
    }

    /**
     * This method will enable/disable the radio buttons on the Traffic Management UI
     * as per the Reference Signal Selection being done 
     */
    private void handleRadioButtons() {
        if (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ABIS_SIGNAL_MAPPING") {
            SignalType myAlloctedSignal = getReferenceSignal();
            // Once an OMUSIG is in the table, every TRXSIG, TCH, EDAP and width choice is disabled
            // and the selected Abis type is cleared. The OMUSIG button is left as it was.
            if(myAlloctedSignal == SignalType.OMUSIG) {
                myTrafficUI.setEnableTRXSIG(false);    
                myTrafficUI.setEnableTRXList(false);
                myTrafficUI.setEnableTCH(false);
                myTrafficUI.setEnableEDAP(false);
                myTrafficUI.setEnable16RadBtn(false);
                myTrafficUI.setEnable32RadBtn(false);
                myTrafficUI.setEnable64RadBtn(false);
                myTrafficUI.setEnable128RadBtn(false);
                mySelectedAbisSignalType = null;
                myTrafficUI.clearTRXListSelection();
            }
            else
                if(myAlloctedSignal == SignalType.TRXSIG) 
                {
                    // With a TRXSIG already allocated, the OMUSIG button is disabled as well.
                    myTrafficUI.setEnableTRXSIG(false);
                    myTrafficUI.setEnableOMUSIG(false);
                    myTrafficUI.setEnableTRXList(false);
                    myTrafficUI.setEnableTCH(false);
                    myTrafficUI.setEnableEDAP(false);
                    myTrafficUI.setEnable16RadBtn(false);
                    myTrafficUI.setEnable32RadBtn(false);
                    myTrafficUI.setEnable64RadBtn(false);
                    myTrafficUI.setEnable128RadBtn(false);
                    mySelectedAbisSignalType = null;
                    myTrafficUI.clearTRXListSelection();
                }else {
                    // When no reference signal is allocated, the TRXSIG width is reset to 16K and
                    // 128K stays disabled. The list is refreshed before the remembered index is
                    // restored.
                    myTrafficUI.setEnableTRXList(true);
                    myTrafficUI.setEnableEDAP(false);
                    myTrafficUI.setEnableTCH(false);
                    myTrafficUI.setEnableTRXSIG(true);
                    myTrafficUI.setVisibleSignalSizePnl(true);
                    myTrafficUI.setVisibleN64Pnl(false);
                    myTrafficUI.setSelected16RadBtn(true);
                    mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
                    myTrafficUI.setEnable16RadBtn(true);
                    myTrafficUI.setEnable32RadBtn(true);
                    myTrafficUI.setEnable64RadBtn(true);
                    myTrafficUI.setEnable128RadBtn(false);
                    myTrafficUI.setEnableTRXList(true);
                    myTrafficUI.setTRXSelectionType(0);
                    updateDisabledTRXList(AbisType.TRXSIG_SIGNAL);
                    myTrafficUI.getTRXList().setSelectedIndex(selectedTRXSIGIndex);
                    myTrafficUI.paintTRXList();

                    // OMUSIG is preselected only when a Display Abis exists without an OMUSIG and
                    // the user has not chosen TRXSIG. Otherwise TRXSIG is selected.
                    if (isOMUSIGNotAllocated() && !myTrafficUI.isTRXSIGRadBtnSelected()) {
                        mySelectedAbisSignalType = AbisType.OMUSIG_SIGNAL;
                        myTrafficUI.setSelectedOMUSIGRadBtn(true);
                    } else {
                        mySelectedAbisSignalType = AbisType.TRXSIG_SIGNAL;
                        myTrafficUI.setSelectedTRXSIGRadBtn(true);
                    }
                }
            // This check runs after the branches above. Whenever the button is enabled and shows
            // that text, it overrides any enables they made.
            if(myTrafficUI.ismyViewInActiveAbistBtnEnabled() && (myTrafficUI.getmyViewInActiveAbistBtnText().equals("ViewCurrentAbis"))) {
                myTrafficUI.setEnableTRXSIG(false);
                myTrafficUI.setEnableOMUSIG(false);
                myTrafficUI.setEnableTRXList(false);
                myTrafficUI.setEnableTCH(false);
                myTrafficUI.setEnableEDAP(false);
            }
        } else {
            EMLogger.logInfo("Reference Signal is not allowed.");
        }
    }
    
    /**
     *This method will verify if OMUSIG has been allocated on Display Abis 
     * @return TRUE if a Display Abis exists and OMUSIG is NOT allocated on it else FALSE
     */
    private boolean isOMUSIGNotAllocated() {
        AbisTerminationmo  myTermMo = myTrafficModel.getDisplayAbisTerminationMo();
        // When there is no Display Abis, the result is false.
        if( null == myTermMo || null != myTermMo.getMyOmusigInterface())
        {
            return false;
        }
        return true;
    }

    /**
     * This method will enable/disable the TRXList as per the Reference Signal setting
     */
    private void checkAndDisableTRXList() {
        EMLogger.logMethodEntry();
       // Signal mapping is checked before BTSManager allocation. When neither is active, the list
       // is left as it is.
       if (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ABIS_SIGNAL_MAPPING") {
            myTrafficUI.setEnableTRXList(false);
            myTrafficUI.setEnable128RadBtn(false);
            mySelectedAbisSignalType = null;
        } else
            if (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER") {
                myTrafficUI.setEnableTRXList(true);
            } else {
            EMLogger.logInfo("No Check Box selected by the user");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method will enable/disable Change Reference/Set Reference Button
     * in Commissioning State
     */
    private void handleSetAndChangeReferenceButtons() {
        // The Set and Change Reference buttons are shown only in commissioning with BTSManager
        // allocations allowed. All other cases hide both.
        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
           if (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER") {
                myTrafficUI.setVisibleSetReferenceBtn(true);
                myTrafficUI.setVisibleChangeReferenceBtn(true);
                // An OMUSIG on the interface serves as the reference, so neither button is
                // enabled.
                if (!isOMUSIGAllocatedOnInterface(mySelectedInterfaceID)) {
                    // With several TRXSIGs, Change is offered when a reference exists and Set is
                    // offered when it does not.
                    if (getNumberOfTRXSIGonSelectedInterface() > 1) {
                        if (myReferenceSignalsList.containsKey(mySelectedInterfaceID)) {
                            myTrafficUI.setVisibleSetReferenceBtn(false);
                            myTrafficUI.setEnableSetReferenceBtn(false);
                            myTrafficUI.setEnableChangeReferenceBtn(true);
                        } else {
                            myTrafficUI.setVisibleChangeReferenceBtn(false);
                            myTrafficUI.setEnableSetReferenceBtn(true);
                            myTrafficUI.setEnableChangeReferenceBtn(false);
                        }
                    } else
                        if (getNumberOfTRXSIGonSelectedInterface() == 1) {
                            if (!myReferenceSignalsList.containsKey(mySelectedInterfaceID)) {
                                myTrafficUI.setVisibleChangeReferenceBtn(false);
                                myTrafficUI.setEnableSetReferenceBtn(true);
                                myTrafficUI.setEnableChangeReferenceBtn(false);
                            } else {
                                myTrafficUI.setVisibleSetReferenceBtn(false);
                                myTrafficUI.setEnableSetReferenceBtn(false);
                                myTrafficUI.setEnableChangeReferenceBtn(false);
                            }
                        } else {
                        myTrafficUI.setVisibleSetReferenceBtn(false);
                        myTrafficUI.setEnableSetReferenceBtn(false);
                        myTrafficUI.setEnableChangeReferenceBtn(false);
                    }
                } else {
                    myTrafficUI.setVisibleChangeReferenceBtn(false);
                    myTrafficUI.setEnableSetReferenceBtn(false);
                    myTrafficUI.setEnableChangeReferenceBtn(false);
                }
                // The reference warning follows the enabled state of the Set button decided above.
                if (myTrafficUI.isSetReferenceBtnEnabled()) {
                    myTrafficUI.setReferenceSignalWarningVisible(true);
                    myTrafficUI.setReferenceSignalWarningText(ResourceBundleType.WARNING_FOR_REFERENCE_SIGNAL);
                } else {
                    myTrafficUI.setReferenceSignalWarningVisible(false);
                }
            } else {
                myTrafficUI.setVisibleSetReferenceBtn(false);
                myTrafficUI.setVisibleChangeReferenceBtn(false);
            }
        } else {
            myTrafficUI.setVisibleSetReferenceBtn(false);
            myTrafficUI.setVisibleChangeReferenceBtn(false);
        }
    }

    /**
     * This method updates the HashMap with the Reference Signal allocated by BTSManager 
     * @param value - The value present on the ATCell Table
     * @param row - The row in the ATCell Table
     */
    private void allocateReferenceSignal(String value, int row ) {
        EMLogger.logMethodEntry();
        try {
            // An OMUSIG value drops any stored reference for the selected interface. Both maps are
            // always changed together.
            if (value.startsWith("OMUSIG")) {
                if (myReferenceSignalsList.containsKey(mySelectedInterfaceID)) {
                    myReferenceSignalsList.remove(mySelectedInterfaceID);
                    mySignalTRXIDTypeList.remove(mySelectedInterfaceID);

                    EMLogger.logInfo("Removing entry from the Reference Signals List");
                } else {
                    EMLogger.logInfo("Reference was not allocated for this Interface before");
                }
            } else {
                // A TRXSIG becomes the reference only when the interface carries no OMUSIG.
                if (!isOMUSIGAllocatedOnInterface(mySelectedInterfaceID)) {
                    //TRX ID is the part after the first '-'
                    int index = value.indexOf('-');
                    SignalTrxIDType trxID =
                        SignalTrxIDType.getTsc(value.substring(index+1));
                    ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
                    myReferenceTimeslotsItem.invalidateData();
                    myReferenceTimeslotsItem.setExtraSB(mySelectedInterfaceID);
                    // The mode is re-read from the associations on every call. The interface mode
                    // is only looked up in TDM mode, so in other modes it stays null and no row
                    // shift applies.
                    modeType = myTrsMainAsso.getModeType();
                    InterfaceModeType interfaceMode = null;
                    if(modeType == ModeType.TDMMode){
                        interfaceMode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
                    }
                    // On a T1_100 interface the stored timeslot is one higher than the table row,
                    // so row 0 is stored as timeslot "1". On any other interface, or outside TDM
                    // mode, row 0 is stored as "0".
                    if (interfaceMode == InterfaceModeType.MODE_T1_100) {
                        row = row+1;
                    }
                    SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.getTsc(""+row+"");
                    myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
                    myReferenceTimeslotsItem.setRefSigId(trxID);
                    // Both maps are keyed by interface, so a new reference replaces any earlier
                    // one for that interface.
                    myReferenceSignalsList.put (mySelectedInterfaceID, myReferenceTimeslotsItem);
                    mySignalTRXIDTypeList.put (mySelectedInterfaceID, trxID);
                }
            }
        } catch( EMException ex ) {
            EMLogger.logError("EMException occured while getting TSC for TRXId", ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method removes the entry from the HashMap if a Reference Signal is Deallocated through BTSManager    
     * @param trxID - The TRXID of the TRXSIG that was Deallocated
     */
    private void removeEntryFromReferenceSignalsList(SignalTrxIDType trxID) {
        EMLogger.logMethodEntry();
        // Outside commissioning with BTSManager allocations, stored references are never removed
        // here.
        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING
                && TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER") {
                ReferenceTimeslotsItem myReferenceTimeslotsItem =
                    myReferenceSignalsList.get(mySelectedInterfaceID);
                // The stored reference is removed only when it belongs to the TRXSIG that was
                // deallocated. Removing another TRX leaves it in place.
                if ((myReferenceTimeslotsItem != null) &&
                    (myReferenceTimeslotsItem.getRefSigId() == trxID)) {
                    myReferenceSignalsList.remove(mySelectedInterfaceID);
                    mySignalTRXIDTypeList.remove(mySelectedInterfaceID);
                } else {
                    EMLogger.logInfo("Deleted TRX is not Reference Signal or List is Null");
                }
        } else {
            EMLogger.logInfo("Allocations from BTSManager is not allowed");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method sets and clears Interface Decorator Icon based on 
     * whether a Reference Signal is allocated on an interface or not.    
     * @param myInterfaceID - The interface ID on which reference signal is allocated
     */
    private void checkAndSetErrorIconOnInterface(InterfaceIDType myInterfaceID) {
        EMLogger.logMethodEntry();
        // The interface icon and the warning are only changed in commissioning with BTSManager
        // allocations.
        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING
                && TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER") {
                // This is false only when the interface has TRXSIGs but no stored reference and no
                // OMUSIG. That is the only case that sets the interface error icon and shows the
                // warning.
                if (!isReferenceSignalPresentOnInterface(myInterfaceID)) {
                    myTrsMainController.setInterfaceErrorIcon(myInterfaceID);
                    myTrafficUI.setReferenceSignalWarningVisible(true);
                } else {
                    myTrsMainController.clearInterfaceErrorIcon(myInterfaceID);
                    myTrafficUI.setReferenceSignalWarningVisible(false);
                }
        } else {
            EMLogger.logInfo("Allocations from BTSManager not allowed");
        }
        EMLogger.logMethodExit();
    }    

    /**
     * This method checks if a Reference Signal is present for the Given Interface   
     * @param myInterfaceID - The interface ID on which reference signal is allocated
     * @return TRUE - If Reference Signal is present
     * FALSE- If Reference Signal is not present
     */
    private boolean isReferenceSignalPresentOnInterface(InterfaceIDType myInterfaceID) {
        EMLogger.logMethodEntry();
        boolean result = false;
        // The order of these checks matters. A stored reference or an OMUSIG counts as a
        // reference. TRXSIGs without a stored reference count as missing. An interface with none
        // of these also counts as present.
        if( myReferenceSignalsList.containsKey(myInterfaceID) ) 
        {
            EMLogger.logInfo("Reference Signal is present on the interface"+ myInterfaceID );
            result = true;
        } 
        else
            if(isOMUSIGAllocatedOnInterface(myInterfaceID))
            {
                EMLogger.logInfo("Reference Signal not present but OMUSIG is present on "+ myInterfaceID );
                result = true;
            }
        else
            if( isTRXSIGAllocatedOnInterface(myInterfaceID))
        {
            EMLogger.logInfo("Reference Signal not present but TRXSIG is present on "+ myInterfaceID );
            result = false;
        }
        else {
            EMLogger.logInfo("No Reference Signal,TRXSIG or OMUSIG is present on "+ myInterfaceID );
            result = true;
        }
        EMLogger.logMethodExit();
        return result;
    }    

    /**
     * This method checks whether the OMUSIG of the Display Abis is on the given Interface.
     * @param myInterfaceID - The interface ID to check
     * @return TRUE if OMUSIG is allocated on the Interface else FALSE
     */
 public boolean isOMUSIGAllocatedOnInterface(InterfaceIDType myInterfaceID) {
         boolean result = false;

          AbisTerminationmo    myTermMo = myTrafficModel.getDisplayAbisTerminationMo();
          if ((null  !=  myTermMo) ) { 
            if (null  !=  myTermMo.getMyOmusigInterface()) {
                // This is true only when a Display Abis exists and its OMUSIG interface equals the
                // given one.
                if(myTermMo.getMyOmusigInterface().equals(myInterfaceID )) {
                       result = true;
                  }
            }
          }
            
         return result;
 }

    /**
    * This method checks whether TRXSIG is Present in the given Cell.
    * @param row - row of the Cell
    * @param col - column of the Cell
    * @return TRUE if TRXSIG is Present in the Cell else FALSE
    */
    private boolean isTRXSIGPresentOnCell(int row, int col) {
         Object value = myTrafficUI.getValueATCell(row, col);
         // This matches "TRXSIG" anywhere in the cell text, not only at the start.
         if( null != value && value.toString().contains("TRXSIG")) {
             return true;
         }else {
             return false;       
         }      
     }
    
     /**
      * This method checks whether OMUSIG is Present in the given Cell.
      * @param row - row of the Cell
      * @param col - column of the Cell
      * @return TRUE if OMUSIG is Present in the Cell else FALSE
      */
      private boolean isOMUSIGPresentOnCell(int row, int col) {
           Object value = myTrafficUI.getValueATCell(row, col);
           // This matches "OMUSIG" anywhere in the cell text, not only at the start.
           if( null != value && value.toString().contains("OMUSIG")) {
               return true;
           }else {
               return false;       
           }      
       }

/**
 * Shows the View Inactive Abis button when the new Abis Termination has reference timeslots.
 */
private void handleViewActiveInActiveAbis()
{
    EMLogger.logMethodEntry();
    ArrayList<AbisTerminationmo> myAbisTermNewList = new ArrayList<AbisTerminationmo>();
    ArrayList myAbisTerminationNewList =
    mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyAbisTerminationNewList();
    myAbisTermNewList = myAbisTerminationNewList;
       
    // When neither reference mode is active, the button visibility is left as it is.
    if((TransmissionUtilities.getAbisMappingRefSigInfo() != "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER")&&
        (TransmissionUtilities.getAbisMappingRefSigInfo() != "ENABLE_ABIS_SIGNAL_MAPPING"))
    {
    EMLogger.logInfo("Reference Signal allocation is not allowed");
    }

    else if((myAbisTermNewList != null) &&
          !(myAbisTermNewList.get(0).getMyReferenceTimeslotsList().isEmpty())){

        myTrafficUI.setVisibleViewInActiveAbistBtn(true);
        myTrafficUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_INACTIVE_ABIS_BTN);
    }
    else
        myTrafficUI.setVisibleViewInActiveAbistBtn(false);

    EMLogger.logMethodExit();
}

    private void updateReferenceSignalsList() {
        EMLogger.logMethodEntry();
        // Both maps are cleared first, so outside commissioning, or when the condition fails, they
        // end empty. They are keyed by interface, so a later reference item on the same interface
        // replaces an earlier one.
        myReferenceSignalsList.clear();
        mySignalTRXIDTypeList.clear();
        AbisTerminationmo abisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING && TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER") {
            ArrayList myReferenceTimeslotsList = abisTerminationmo.getMyReferenceTimeslotsList();
            for(int myRfTSListSize = 0; myRfTSListSize < myReferenceTimeslotsList.size(); myRfTSListSize++) {
                //Adds the reference signals that are not on the OMUSIG interface and have a TRXSIG allocation
                if( ((ReferenceTimeslotsItem)myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB() != abisTerminationmo.getMyOmusigInterface() &&
                    isTRXSIGAllocatedForID(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getRefSigId())) {
                        myReferenceSignalsList.put(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB(), (ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize));
                        mySignalTRXIDTypeList.put(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB(), ((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getRefSigId());
                }
            }
        } else {
            EMLogger.logInfo("Reference Signal allocation is not allowed");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is to update the Reference signals list
     */
    public void updateReferenceSignals() {
        EMLogger.logMethodEntry();
        // Set the Display Abis Termination MO from traffic Associations
        setTrafficDisplayMO();
        // The maps are rebuilt only after the display MO is set, because isTRXSIGAllocatedForID
        // reads the display mapping MO.
        myReferenceSignalsList.clear();
        mySignalTRXIDTypeList.clear();
        AbisTerminationmo abisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        // Unlike updateReferenceSignalsList, this path is gated on abis mapping download being
        // enabled in the latest SCF model.
        if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING && mySCFModelInstanceHandler.getLatestScfModel().getTRENE().getAbisMappingDownloadEnabled() == DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES) {
            ArrayList myReferenceTimeslotsList = abisTerminationmo.getMyReferenceTimeslotsList();
            for (int myRfTSListSize = 0; myRfTSListSize < myReferenceTimeslotsList.size(); myRfTSListSize++) {
                //Adds the reference signals that are not on the OMUSIG interface and have a TRXSIG allocation
                if( ((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB() != abisTerminationmo.getMyOmusigInterface() &&
                    isTRXSIGAllocatedForID(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getRefSigId())) {
                            myReferenceSignalsList.put(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB(), (ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize));
                            mySignalTRXIDTypeList.put(((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getExtraSB(), ((ReferenceTimeslotsItem) myReferenceTimeslotsList.get(myRfTSListSize)).getRefSigId());
                }

            }
        } else {
            EMLogger.logInfo("Reference Signal allocation is not allowed");
        }
        EMLogger.logMethodExit();
    }


    //This method determines whether the traffic is allocated for a TRXSIG.
    private boolean isTRXSIGAllocatedForID(SignalTrxIDType trxID) {
        boolean result = false;
        AbisMappingmo myAbisMappingmo = myTrafficModel.getDisplayAbisMappingMo();
        ArrayList myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
        // The mapping list is a list of lists. Null or empty inner lists and null items are
        // skipped, and the search stops at the first match.
        if (null != myList && !myList.isEmpty()) {
            for (int i = 0; i < myList.size(); i++) {
                ArrayList myAbisSigAllItemsList = (ArrayList) myList.get(i);
                if (null != myAbisSigAllItemsList && !myAbisSigAllItemsList.isEmpty()) {
                    for (int j = 0; j < myAbisSigAllItemsList.size(); j++) {
                        if (null != (myAbisSigAllItemsList.get(j))) {
                            AbisSignalAllocationsItem myItem = (AbisSignalAllocationsItem) myAbisSigAllItemsList.get(j);
                            // A match needs the same signal ID and a set position, timeslot and
                            // width. An item that carries the ID with any of these unset does not
                            // count as allocated.
                            if (trxID == myItem.getMyAbisSigID() && null != myItem && null != myItem.getMyAbisSigID() && null != myItem.getMyAbisSigPos() && null != myItem.getMyAbisSigTS() && null != myItem.getMyAbisSigWidth()) {
                                result = true;
                                return result;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }


    /**
     * This method is to dealocate the allocated traffic
     */
    public void deleteAllocatedTraffic(){
        EMLogger.logMethodEntry();
        AbisTerminationmo tempTerminationMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        AbisMappingmo tempMappingMo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
        if( TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ABIS_SIGNAL_MAPPING" &&
            tempTerminationMo != null && tempMappingMo != null && istrafficAllocated()) {
            /*Deallocating all the resources on every interface.
            *Once this step is achieved - reallocate the traffic from the copied MOs.*/
            AbisTerminationmo tempTerminationMo1 = tempTerminationMo.copy();
            AbisMappingmo tempMappingMo1 = tempMappingMo.copy();
            ArrayList refList = tempTerminationMo1.getMyReferenceTimeslotsList();
            int refSize = 0;
            if (null != refList) {
                refSize = refList.size();
            }
            InterfaceIDType[] interfaceList = null;
            try {
                TransmissionMainAssociations txMainAssoc = myBuilder.getTxMainAssocInstance();
                interfaceList = myBuilder.getAllInterfaceIdsList(txMainAssoc.getNoOfInterfaces());
                // If fetching the interface list throws, the error is logged and the reallocation
                // below still runs against the copies.
                for (int i = 0; i < interfaceList.length; i++) {
                    deleteAll(interfaceList[i]);
                }
            } catch (EMException e) {
                EMLogger.logError("Exception while getting InterfaceCount", e);
                EMLogger.logMethodExit();
            }
            if (null != tempTerminationMo1.getMyOmusigInterface()) {
                try {
                    modeType = myTrsMainAsso.getModeType();
                    InterfaceModeType interfaceMode = null;
                    // The interface mode is only looked up in TDM mode, and it uses the currently
                    // selected interface. In any other mode interfaceMode stays null and no
                    // timeslot shift happens.
                    if (modeType == ModeType.TDMMode) {
                        interfaceMode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
                    }
                    if (interfaceMode == InterfaceModeType.MODE_T1_100) {
                        // For T1_100 interfaces the stored OMUSIG timeslot is lowered by one
                        // before allocation, e.g. a stored 5 is allocated at 4.
                        int row = tempTerminationMo1.getMyOmusigTS().getSignalTimeSlotInt();
                        try {
                            tempTerminationMo1.setMyOmusigTS(SignalTimeSlotType.getTsc("" + --row + ""));
                        } catch (EMException e) {
                            EMLogger.logError("Error while getting TSC for TimeSlot", e);
                        }
                    }
                    // OMUSIG is reallocated before the TRXSIG signals. A NumberFormatException
                    // here is caught locally, so the TRXSIG loop still runs.
                    allocateOMUSIG(tempTerminationMo1.getMyOmusigTS().getSignalTimeSlotInt(), SignalPosType.getColumnForPos(tempTerminationMo1.getMyOmusigPos()), tempTerminationMo1.getMyOmusigWidth(), tempTerminationMo1.getMyOmusigInterface());
                } catch (NumberFormatException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
            // Setting the Pos & width of each TRX SIG reference signal from TRX SIG mapping item
            for (int i = 0; i < refSize; i++) {
                ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) refList.get(i);
                //Allocate TRX SIG from Mapping MO, skipping reference signals on the OMUSIG interface
                if (refItem != null && tempTerminationMo1.getMyOmusigInterface() != refItem.getExtraSB()) {
                    // Reference signals with no matching item in the copied mapping MO are not
                    // reallocated.
                    AbisSignalAllocationsItem abisItem = myTrafficAssoc.getAbisSignal(refItem.getRefSigId(), tempMappingMo1);
                    if (null != abisItem) {
                        allocateTRXSIG(abisItem.getMyAbisSigID(), abisItem.getMyAbisSigWidth(), abisItem.getMyAbisSigPos(), abisItem.getMyAbisSigTS(), refItem.getExtraSB());
                    }
                }
            }
        }else {
            EMLogger.logInfo("Reference Signal allocation is not allowed");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is to create new AbisMapping Mo
     * @param abisTerminationmo
     * @return
     */
    public AbisMappingmo createNewMappingMO(AbisTerminationmo abisTerminationmo) {
        EMLogger.logMethodEntry();
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        AbisMappingmo myAbisMappingmo = new AbisMappingmo();
        ArrayList<ArrayList<AbisSignalAllocationsItem>> myAbisSignalAllocationsItemList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
        ArrayList myList = abisTerminationmo.getMyReferenceTimeslotsList();
        // The reference timeslot list must not be null. Each reference item gets its own
        // single-item inner list, and the outer order follows the reference list order.
        for(int i=0; i< myList.size(); i++) {
            ReferenceTimeslotsItem myReferenceTimeslotsItem = (ReferenceTimeslotsItem)myList.get(i);
            InterfaceIDType myInterfaceID = myReferenceTimeslotsItem.getExtraSB();
            SignalTrxIDType myTRXID = myReferenceTimeslotsItem.getRefSigId();
            SignalTimeSlotType myTimeSlot =  myReferenceTimeslotsItem.getRefTSatBTS();
            ArrayList myBit1Signal =commonPDHCtrl.getActiveSignalsAt(myInterfaceID, myTimeSlot, BitType.BIT_1);
            ArrayList myBit2Signal =commonPDHCtrl.getActiveSignalsAt(myInterfaceID, myTimeSlot, BitType.BIT_3);
            ArrayList myBit3Signal =commonPDHCtrl.getActiveSignalsAt(myInterfaceID, myTimeSlot, BitType.BIT_5);
            ArrayList myBit4Signal =commonPDHCtrl.getActiveSignalsAt(myInterfaceID, myTimeSlot, BitType.BIT_7);
            SignalWidthType mySignalWidth = null;
            SignalPosType mySignalPos = null;

            // Bits 1, 3, 5 and 7 of the reference timeslot are probed, and the first free run sets
            // width and position. All free gives 64K at pos 0. Bits 1 and 3 free (5 or 7 busy)
            // gives 32K at pos 0. Only bit 1 free gives 16K at pos 0. Bit 1 busy and bit 3 free
            // gives 16K at pos 2, whatever bit 5 holds. Bits 1 and 3 busy with 5 and 7 free gives
            // 32K at pos 4, or 16K at pos 4 if bit 7 is busy. Only bit 7 free gives 16K at pos 6.
            // All busy falls back to 16K at pos 0.
            if(myBit1Signal.isEmpty()) {
                if(myBit2Signal.isEmpty()) {
                    if(myBit3Signal.isEmpty()) {
                        if(myBit4Signal.isEmpty()) {
                            mySignalWidth = SignalWidthType.WIDTH_64K;
                            mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                        }else {
                            mySignalWidth = SignalWidthType.WIDTH_32K;
                            mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                        }
                    }else {
                        mySignalWidth = SignalWidthType.WIDTH_32K;
                        mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                    }
                }else {
                    mySignalWidth = SignalWidthType.WIDTH_16K;
                    mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                }
            }else {
                if(myBit2Signal.isEmpty()) {
                    //If bit 2 and bit 3 are empty
                    if(myBit3Signal.isEmpty()) {
                        mySignalWidth = SignalWidthType.WIDTH_16K;
                        mySignalPos = SignalPosType.SIGNAL_POS_TWO;
                    }else {
                        // If bit2 is empty - Width 16k and POS 2
                        mySignalWidth = SignalWidthType.WIDTH_16K;
                        mySignalPos = SignalPosType.SIGNAL_POS_TWO;
                    }
                }else {
                    //If bit 1 and there in no bit 5(bit3)
                    if(myBit3Signal.isEmpty()) {
                        //If bit 7(bit 4) is empty Width - 32K and Pos - 4
                        if(myBit4Signal.isEmpty()) {
                            mySignalWidth = SignalWidthType.WIDTH_32K;
                            mySignalPos = SignalPosType.SIGNAL_POS_FOUR;
                        }else {
                            mySignalWidth = SignalWidthType.WIDTH_16K;
                            mySignalPos = SignalPosType.SIGNAL_POS_FOUR;
                        }
                    }else {
                        //If bit 7 is empty
                        if(myBit4Signal.isEmpty()) {
                            mySignalWidth = SignalWidthType.WIDTH_16K;
                            mySignalPos = SignalPosType.SIGNAL_POS_SIX;
                        }else {
                            // If nothing is free
                            mySignalWidth = SignalWidthType.WIDTH_16K;
                            mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                        }
                    }
                }
            }
            ArrayList<AbisSignalAllocationsItem> myAbisSigAllocationsItemList = new ArrayList<AbisSignalAllocationsItem>();
            AbisSignalAllocationsItem myAbisSignalAllocationsItem = new AbisSignalAllocationsItem();
            // The item is invalidated first so that fields not set below keep their invalid state.
            // The type is always NORMAL.
            myAbisSignalAllocationsItem.invalidateData();
            myAbisSignalAllocationsItem.setMyAbisSigID(myTRXID);
            myAbisSignalAllocationsItem.setMyAbisSigPos(mySignalPos);
            myAbisSignalAllocationsItem.setMyAbisSigTS(myTimeSlot);
            myAbisSignalAllocationsItem.setMyAbisSigWidth(mySignalWidth);
            myAbisSignalAllocationsItem.setMyAbisSigType(AbisSignalType.NORMAL);
            myAbisSigAllocationsItemList.add(myAbisSignalAllocationsItem);
            myAbisSignalAllocationsItemList.add(myAbisSigAllocationsItemList);
        }
        myAbisMappingmo.setAbisSignalAllocationsItemList(myAbisSignalAllocationsItemList);
        EMLogger.logMethodExit();
        return myAbisMappingmo;
    }

    /**
     * This method is to update display AbisMapping and AbisTermaination MOs,
     * update the common PDH controller with this MOs and disallow
     * allocations from BTS Manager
     * @param abisTerminationmo
     * @param myAbisMappingmo
     */
    public void updateDisplayMOWithAbisTerNewMO(AbisTerminationmo abisTerminationmo, AbisMappingmo myAbisMappingmo) {
        EMLogger.logMethodEntry();
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        // The display model receives copy() results, while the PDH controller is updated with the
        // passed objects themselves.
        myTrafficModel.setDisplayAbisTerminationMo(abisTerminationmo.copy());
        myTrafficModel.setDisplayAbisMappingMo(myAbisMappingmo.copy());
        commonPDHCtrl.updateAllocation(myAbisMappingmo, abisTerminationmo);
        if (myAbisTerminationCntrRef != null) {
            // While inactive allocations are displayed, allocation from BTS Manager is switched
            // off. updateDisplayMOWithActiveAllocations switches it back on.
            myAbisTerminationCntrRef.setAllowAllocationFormBTSManager(false);
        }
        try {
            updateUI(mySelectedInterfaceID);
        } catch (EMException e) {
            EMLogger.logError("Exception in UpdateUI",e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method returns the new Abis termination MO
     * @return
     */
    public AbisTerminationmo getAbisTerminationNewMO() {
        return myTrafficAssoc.getAbisTerminationNewMO(MoAttributeTagOperationValueType.CREATE);
    }
    /**
     * This method is used to determine the currently viewing inActive/active (Abis termination & Abis mapping)
     * allocations and then will updated with the latest allocations.
     */
    private void handleActiveInActiveAllocations() {
        // The button text decides the direction of the toggle. If the text matches neither label,
        // nothing changes.
        if (myTrafficUI.getmyViewInActiveAbistBtnText().equals("ViewInActiveAbis")) {
            // Do the handling while switching to In Active Abis allocations
            updateDisplayMOWithAbisTerNewMO(
                    myTrafficAssoc.getAbisTerminationNewMO(MoAttributeTagOperationValueType.CREATE),
                    createNewMappingMO(myTrafficAssoc.getAbisTerminationNewMO(MoAttributeTagOperationValueType.CREATE)));
            // When inactive allocations are shown, EDAP, TRXSIG and TCH editing and the delete
            // buttons are disabled. They are re-enabled when switching back.
            myTrafficUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_ACTIVE_ABIS_BTN);
            myTrafficUI.setmyPlatyTitleLbl(ResourceBundleType.INACTIVE_ABIS_TITLE);
            myTrafficUI.setEnableEDAP(false);
            myTrafficUI.setEnableTRXSIG(false);
            myTrafficUI.setEnableTCH(false);
            myTrafficUI.setDeleteButtonsState(false);
        } else if (myTrafficUI.getmyViewInActiveAbistBtnText().equals("ViewCurrentAbis")) {
            updateDisplayMOWithActiveAllocations();
            myTrafficUI.setmyViewInActiveAbistBtnText(ResourceBundleType.VIEW_INACTIVE_ABIS_BTN);
            myTrafficUI.setmyPlatyTitleLbl(ResourceBundleType.ABIS_TITLE);
            myTrafficUI.setEnableEDAP(true);
            myTrafficUI.setEnableTRXSIG(true);
            myTrafficUI.setEnableTCH(true);
            myTrafficUI.setDeleteButtonsState(true);
        }
    }

    /**
     * This method is to return the text of myViewInActiveAbistBtn
     * @return
     */
    public String getViewInActiveAbistBtnText() {
        // Without a UI there is no button text, so callers match neither view label.
        if (null != myTrafficUI) {
            return myTrafficUI.getmyViewInActiveAbistBtnText();
        }
        return "";
    }

    /**
     * This method is used to determine whether the user is viewing inActive (Abis termination)
     * allocations.
     * 1. Returns true if the user is viewing inActive allocations else false.
     * @return
     */
    private boolean isUserViewingInActiveAllocations() {
        boolean result = false;
        ArrayList<AbisTerminationmo> myAbisTermNewList = new ArrayList<AbisTerminationmo>();
        ArrayList myAbisTerminationNewList = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyAbisTerminationNewList();
        myAbisTermNewList = myAbisTerminationNewList;
        // True only when the feature setting allows it, the first new termination MO has reference
        // timeslots, and the button offers "ViewCurrentAbis", meaning the inactive view is on
        // screen. Only the first element of the new list is inspected.
        if ((TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER" || TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ABIS_SIGNAL_MAPPING")&&
            null != myAbisTermNewList && !myAbisTermNewList.isEmpty() && !myAbisTermNewList.get(0).getMyReferenceTimeslotsList().isEmpty() &&
            myTrafficUI.getmyViewInActiveAbistBtnText().equals("ViewCurrentAbis")) {
            result = true;
        }
        return result;
    }

    /**
     * This method is to update both the display mos with the active allocations.
     */
    public void updateDisplayMOWithActiveAllocations() {
        // The active MOs are read before removal and put back as copies. If any step throws, the
        // rest of the block is skipped, but the PDH update and UI refresh below still use the
        // originals read here.
        AbisMappingmo myAbisMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
        AbisTerminationmo myabisTerminationmo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        try {
            myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.CREATE);
            myTrafficAssoc.setAbisMappingMO(myAbisMappingmo.copy());
            // remove all MOS' that needs update
            myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);
            myTrafficAssoc.setAbisTerminationMO(myabisTerminationmo.copy());
            myTrafficModel.setDisplayAbisMappingMo(myAbisMappingmo.copy());
            myTrafficModel.setDisplayAbisTerminationMo(myabisTerminationmo.copy());
        } catch (Exception e) {
            EMLogger.logError("Exception raised while updating AbisMapping and AbisTerminationMOs", e);
        }
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        commonPDHCtrl.updateAllocation(myAbisMappingmo, myabisTerminationmo);
        if (myAbisTerminationCntrRef != null) {
            myAbisTerminationCntrRef.setAllowAllocationFormBTSManager(true);
        }
        try {
            updateUI(mySelectedInterfaceID);
        } catch (EMException e) {
            EMLogger.logError("Exception in UpdateUI",e);
        }
    }
	/**
	 * Method queries the Abis termination controller for the Allocation from BTS Manager status.
	 * @return - Boolean - Always false; the queried status is not passed on.
	 */
	public boolean isAllowAllocationFromBTSManagerEnabled() {
		if ( null != myAbisTerminationCntrRef )
		{
			myAbisTerminationCntrRef.isAllocationsFromBTSManagerEnabled();
		}
		return false;
	}
		
	/**
	 * Returns the TRX ID map keyed by interface, not the map of reference timeslot items. The two
	 * maps are always written together, so they share keys.
	 */
	public Map getReferenceSignalsList() {
		return mySignalTRXIDTypeList;
	}
	/**
	 * Method to check if the traffic is allocated from the list of abis signals
	 * @return boolean - Returns True or False.
	 */
	public boolean istrafficAllocated(){
		
		boolean result = false;
		AbisMappingmo myAbisMappingmo = null;
		ArrayList myList = null;
		AbisSignalAllocationsItem myItem = null; 
		ArrayList myAbisSigAllItemsList;
		int noOfItems = 0 ;
		// This also overwrites the myAbisTerminationmo field, which getAbisTerminationmo() then
		// returns. Calling this method refreshes that cached value as a side effect.
		myAbisMappingmo = myTrafficModel.getDisplayAbisMappingMo();
		myAbisTerminationmo = myTrafficModel.getDisplayAbisTerminationMo();
		
		if(myAbisMappingmo != null)
		{
			myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
			// The allocation list holds lists of AbisSignalAllocationsItem. Null or empty inner
			// lists and items without a signal ID are skipped and not counted.
			if(null != myList  && !myList.isEmpty()){
				for(int i =0; i < myList.size(); i++) {
					myAbisSigAllItemsList = (ArrayList) myList.get(i);
					if(null != myAbisSigAllItemsList	&& !myAbisSigAllItemsList.isEmpty()){
						for(int j =0;j < myAbisSigAllItemsList.size(); j++){
							if(null != myAbisSigAllItemsList.get(j)){
								 myItem = (AbisSignalAllocationsItem) myAbisSigAllItemsList.get(j);
									if( null != myItem && null != myItem.getMyAbisSigID()){
										// The first TCH found ends the scan with true. noOfItems
										// therefore only counts items that are not TCH.
										if(isTCHAllocated(myItem))
										{
											return true;
										}
									noOfItems++;
									}		
							}
						}
					}
				}
			}
		}
		// At most one is added here, for the first reference item on the OMUSIG interface. The
		// break stops further matches.
		if(null !=  myAbisTerminationmo && null != myAbisTerminationmo.getMyReferenceTimeslotsList() && !myAbisTerminationmo.getMyReferenceTimeslotsList().isEmpty()) {
			ArrayList refList = myAbisTerminationmo.getMyReferenceTimeslotsList();
			InterfaceIDType omusigInterface = myAbisTerminationmo.getMyOmusigInterface();
			for(int i = 0; i < refList.size() ; i++) {
				ReferenceTimeslotsItem myReferenceTimeslotsItem =  (ReferenceTimeslotsItem) refList.get(i);
				if(null != myReferenceTimeslotsItem && myReferenceTimeslotsItem.getExtraSB().equals(omusigInterface)){
					noOfItems++;
					break;
				}
			} 
		}
		// The result is true only when the counted items outnumber the reference timeslot entries.
		// For example, 3 signalled items plus 1 OMUSIG reference gives 4, and with 3 reference
		// entries 4 > 3 gives true. With no termination MO the result stays false.
		if(null != myAbisTerminationmo && null != myAbisTerminationmo.getMyReferenceTimeslotsList() && noOfItems > myAbisTerminationmo.getMyReferenceTimeslotsList().size()) {
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Method to check if the traffic is allocated from the list of abis signals
	 * @return boolean - Returns True if a TCH or TRXSIG signal is present.
	 */
	private boolean isTCHorTRXSIGAllocated(){
		boolean result = false;
		AbisMappingmo myAbisMappingmo = null;
		ArrayList myList = null;
		AbisSignalAllocationsItem myItem = null; 
		ArrayList myAbisSigAllItemsList;
		int noOfItems = 0 ;
		myAbisMappingmo = myTrafficModel.getDisplayAbisMappingMo();
		myAbisTerminationmo = myTrafficModel.getDisplayAbisTerminationMo();
		
		if(myAbisMappingmo != null)
		{
			myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
			if(null != myList  && !myList.isEmpty()){
				for(int i =0; i < myList.size(); i++) {
					myAbisSigAllItemsList = (ArrayList) myList.get(i);
					if(null != myAbisSigAllItemsList	&& !myAbisSigAllItemsList.isEmpty()){
						for(int j =0;j < myAbisSigAllItemsList.size(); j++){
							if(null != myAbisSigAllItemsList.get(j)){
								 myItem = (AbisSignalAllocationsItem) myAbisSigAllItemsList.get(j);
									if( null != myItem && null != myItem.getMyAbisSigID()){
										// Same counting as istrafficAllocated(), but a TRXSIG item
										// also ends the scan with true.
										if(isTCHAllocated(myItem))
										{
											return true;
										} else if(isTRXSIGAllocated(myItem)) {
											return true;
										}
									noOfItems++;
									}		
							}
						}
					}
				}
			}
		}
		if(null != myAbisTerminationmo.getMyReferenceTimeslotsList() && !myAbisTerminationmo.getMyReferenceTimeslotsList().isEmpty()) {
			ArrayList refList = myAbisTerminationmo.getMyReferenceTimeslotsList();
			InterfaceIDType omusigInterface = myAbisTerminationmo.getMyOmusigInterface();
			for(int i = 0; i < refList.size() ; i++) {
				ReferenceTimeslotsItem myReferenceTimeslotsItem =  (ReferenceTimeslotsItem) refList.get(i);
				if(null != myReferenceTimeslotsItem && myReferenceTimeslotsItem.getExtraSB().equals(omusigInterface)){
					noOfItems++;
					break;
				}
			} 
		}
		if(null != myAbisTerminationmo.getMyReferenceTimeslotsList() && noOfItems > myAbisTerminationmo.getMyReferenceTimeslotsList().size()) {
			result = true;
		}
		
		return result;
	}
	
	
	
	/**method to set the signal width for hovering over a sector of selection of the Interface TS.
	 * @param SignalWidthType width - Width of the signal.
	 */
	private void getSignalWidthForHovering(SignalWidthType width) 
	{
		// Sets the radio button and the selected width together so they stay in step. Any other
		// width leaves both unchanged.
		if(width == SignalWidthType.WIDTH_16K) {
			myTrafficUI.setSelected16RadBtn(true);
			mySelectedAbisSignalWidth = SignalWidthType.WIDTH_16K;
		}else if(width == SignalWidthType.WIDTH_32K) {
			myTrafficUI.setSelected32RadBtn(true);
			mySelectedAbisSignalWidth = SignalWidthType.WIDTH_32K;
		} else if(width == SignalWidthType.WIDTH_64K) {
			myTrafficUI.setSelected64RadBtn(true);	
			mySelectedAbisSignalWidth = SignalWidthType.WIDTH_64K;
		}
	}
	
	/** 
	 * Method iterates through all the interfaces and 
	 *  checks if TRXSIG is allocated without OMUSIG and without a reference on an interface.
	 * @return boolean Status of Signal Allocation
	 */
	public boolean checkAllInterfacesAndShowPopUp(){
		
		boolean result = false;
		InterfaceIDType[] interfaceList = null;
		try {
			// The interface list is rebuilt from the latest SCF model on every call, so it follows
			// changes in the interface count.
			TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(
					mySCFModelInstanceHandler.getLatestScfModel());
			interfaceList = myBuilder.getAllInterfaceIdsList(txMainAssoc.getNoOfInterfaces());
		} catch (EMException e) {
			EMLogger.logError("Exception while getting InterfaceCount", e);
			EMLogger.logMethodExit();
		}
		for (int i=0; i < interfaceList.length; i++)
		{
			if(isTRXSIGAllocatedOnInterface(interfaceList[i]))
			{
					if ( !isOMUSIGAllocatedOnInterface (interfaceList[i]) ) 
					{
						// An interface is reported only if it has TRXSIG, has no OMUSIG and has no
						// entry in myReferenceSignalsList. The first such interface ends the scan.
						if(!myReferenceSignalsList.containsKey(interfaceList[i])) {
							result = true;
							break;
						}
					} 
			}
		}
		return result;
	}
	
	/**
	 * Fills both maps from the display termination MO for interfaces carrying TRXSIG that lack an
	 * entry. The first reference item matching the interface wins. Unlike the checks above, OMUSIG
	 * presence is not tested here.
	 */
	public void allocateReferenceForInterfacesNotHavingReference() {
		AbisTerminationmo displayTerminationmo = myTrafficModel.getDisplayAbisTerminationMo();
		ArrayList myList = displayTerminationmo.getMyReferenceTimeslotsList();
		InterfaceIDType[] interfaceList = null;
		try {
			TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(
					mySCFModelInstanceHandler.getLatestScfModel());
			interfaceList = myBuilder.getAllInterfaceIdsList(txMainAssoc.getNoOfInterfaces());
		} catch (EMException e) {
			EMLogger.logError("Exception while getting InterfaceCount", e);
			EMLogger.logMethodExit();
		}
		for (int i=0; i < interfaceList.length; i++)
		{
			if(isTRXSIGAllocatedOnInterface(interfaceList[i])){
				if(!myReferenceSignalsList.containsKey(interfaceList[i])) {
					for(int j=0;j<myList.size();j++) {
						ReferenceTimeslotsItem myReferenceTimeslotsItem = (ReferenceTimeslotsItem) myList.get(j);
						if(myReferenceTimeslotsItem.getExtraSB().equals(interfaceList[i])) {
							myReferenceSignalsList.put(interfaceList[i], myReferenceTimeslotsItem);
							mySignalTRXIDTypeList.put(interfaceList[i], myReferenceTimeslotsItem.getRefSigId());
							break;
						}
					}
				}
			}
		}
	}
	public String getInterfacesWithNoReferenceString() {
		// Cleared first so repeated calls do not pile up interfaces from earlier calls.
		interfacesWithNoReference.clear();
		AbisTerminationmo displayTerminationmo = myTrafficModel.getDisplayAbisTerminationMo();
		ArrayList myList = displayTerminationmo.getMyReferenceTimeslotsList();
		InterfaceIDType[] interfaceList = null;
		try {
			TransmissionMainAssociations txMainAssoc = new TransmissionMainAssociations(
					mySCFModelInstanceHandler.getLatestScfModel());
			interfaceList = myBuilder.getAllInterfaceIdsList(txMainAssoc.getNoOfInterfaces());
		} catch (EMException e) {
			EMLogger.logError("Exception while getting InterfaceCount", e);
		}
		for (int i=0; i < interfaceList.length; i++)
		{
			if(isTRXSIGAllocatedOnInterface(interfaceList[i]) )
			{
				if ( !isOMUSIGAllocatedOnInterface (interfaceList[i]) ) 
				{
					// Only interfaces that have a reference item in the model, but no entry in
					// myReferenceSignalsList, are listed.
					if(!myReferenceSignalsList.containsKey(interfaceList[i])) {
						for(int j=0;j<myList.size();j++) {
							ReferenceTimeslotsItem myReferenceTimeslotsItem = (ReferenceTimeslotsItem) myList.get(j);
							if(myReferenceTimeslotsItem.getExtraSB().equals(interfaceList[i])) {
								interfacesWithNoReference.add(interfaceList[i]);
								break;
							}
						}
					}
				}
			}
		}
		// Builds a readable list with a leading space. If getInt() gives 1, 2 and 3, the result is
		// " Interface 1,Interface 2 and Interface 3.". For two interfaces it is " Interface 1 and
		// Interface 2.". An empty list returns " ".
		String value = " ";
		if(null != interfacesWithNoReference && !interfacesWithNoReference.isEmpty()) {
			for(int i =0; i < interfacesWithNoReference.size(); i++){
				value = value + "Interface " + interfacesWithNoReference.get(i).getInt();
				if( i == interfacesWithNoReference.size()-2) {
					value += " and ";
				} else if( i == interfacesWithNoReference.size()-1) {
					value += ".";
				} else {
					value += ",";
				}
			}
		}
		return value;
	}
	/**
	 * Method looks for the presence of TRX signal on this interface. 
	 * Used for Checking the Reference Timeslots for that Interface.
	 * @param myInterfaceID InterfaceIDType
	 * @return boolean Status of TRXSIG on that interface. 
	 */
	public boolean isTRXSIGAllocatedOnInterface (InterfaceIDType myInterfaceID) {
		
		EMLogger.logMethodEntry();
	
		CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
		AbisTerminationmo myTermMO = myTrafficModel.getDisplayAbisTerminationMo();
		AbisMappingmo myMappMO = myTrafficModel.getDisplayAbisMappingMo();
		// The loops below read a 32 by 8 grid from this array and call equals on each cell. The
		// array must be at least that size with no null cells.
		SignalType[][] array = commonPDHCtrl.getActiveAllocations (myInterfaceID);
		
		// 32 timeslots per line, 8 sub-timeslots per timeslot
		for( int row = 0 ; row < 32; row ++ ){
			for (int col = 0 ;col < 8; col ++ ) {
				// TRXSIG and TRXSIG_ON_TCH count at once. A TCH cell only counts if some
				// allocation on the interface has equal signal and traffic timeslots.
				if(array[row][col].equals(SignalType.TRXSIG) || array[row][col].equals(SignalType.TRXSIG_ON_TCH)) {
					EMLogger.logMethodExit();
					return true;
				} else if(array[row][col].equals(SignalType.TCH)) {
					// The same allocation list is fetched for every TCH cell met, so the result
					// does not depend on which cell triggered it.
					ArrayList myList = myTrafficAssoc.getAbisAllocationsList(myInterfaceID, myMappMO, myTermMO);
					AbisSignalAllocationsItem myItem = null;
					if(null != myList && !myList.isEmpty()){
						for(int i=0; i < myList.size(); i++){
							myItem = (AbisSignalAllocationsItem) myList.get(i);
							if(null != myItem && null != myItem.getMyAbisSigID() && null != myItem.getMyAbisSigTS() && null != myItem.getMyAbisTrafficTS() 
									&& myItem.getMyAbisSigTS().equals(myItem.getMyAbisTrafficTS()) ) {
								// Condition to say that Abis signal TS equals Abis Traffic TS only when there is a TRXSIG on a TCH.
									EMLogger.logMethodExit();
								return true;
							}
						}
					}
					}
				}
		}
		
		EMLogger.logMethodExit();
		return false;
	}
	
	/**
	 * Method to replaces the existing reference in the HashMap if any when trafficSignals are allocated.
	 */
	private void swapReferenceSignals()
	{
		EMLogger.logMethodEntry();
		String existingValue="";
		// The label lets a successful swap leave both loops at once. Only one reference is stored
		// per call.
		rowLoop:
		for (int row = 0; row < getRowCount(); row++) {
			// Only the first four columns of each row are examined.
			for (int col = 0; col < 4; col++) {
				
			// Consecutive cells with the same TRXSIG text are skipped, so a signal spread over
			// several sub-timeslots is parsed once.
			if(null != (String)myTrafficUI.getValueATCell(row, col) &&((String)myTrafficUI.getValueATCell(row, col)).startsWith("TRXSIG") &&
				 !(existingValue.equals((String)myTrafficUI.getValueATCell(row, col))))
			{
				existingValue = (String)myTrafficUI.getValueATCell(row, col);
				// The TRX ID is the text after the first '-'. If there is no '-', indexOf gives -1
				// and the whole text is parsed.
				int index = existingValue.indexOf('-');
				try {
					SignalTrxIDType trxID = SignalTrxIDType.getTsc(existingValue.substring(index+1));
					// A TRX already used as a reference on any interface is not chosen again. The
					// search moves on to the next TRXSIG cell.
					if(!mySignalTRXIDTypeList.containsValue(trxID)) {
						// The table row index is used as the reference timeslot. For example, a
						// TRXSIG cell in row 5 gives timeslot "5".
						SignalTimeSlotType mySignalTimeSlotType = SignalTimeSlotType.getTsc(""+row+"");
						ReferenceTimeslotsItem myReferenceTimeslotsItem = new ReferenceTimeslotsItem();
						myReferenceTimeslotsItem.invalidateData();
						myReferenceTimeslotsItem.setExtraSB(mySelectedInterfaceID);
						myReferenceTimeslotsItem.setRefTSatBTS(mySignalTimeSlotType);
						myReferenceTimeslotsItem.setRefSigId(trxID);
						// put replaces any existing reference for the selected interface in both
						// maps.
						myReferenceSignalsList.put(mySelectedInterfaceID,myReferenceTimeslotsItem );
						mySignalTRXIDTypeList.put(mySelectedInterfaceID,trxID );
						break rowLoop; 
					}
				} catch (EMException e) {
					EMLogger.logError("Exception while getting TSC", e);
					EMLogger.logMethodExit();
				}
			}
			else {
				EMLogger.logInfo("TRXSIG not present");
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	public AbisTerminationmo getAbisTerminationmo() {
		return myAbisTerminationmo;
	}
	
	/**
	 * Method to return the context type for the trafficUIController.
	 * @return	ContextType - returns the context type of the traffic UI.
	 */
	public ContextType getContextType() {
		return myContext;
	}
	
	/**
	 * Method to return the Selected Interface ID from the TrafficUI.
	 * @return InterfaceIDType
	 */
	public InterfaceIDType getSelectedInterface() {
		return mySelectedInterfaceID;
	}
	
	/**
	 * Method to return the Interface Mode of the first interface.
	 * @return InterfaceModeType
	 */
	public InterfaceModeType getSelectedInterfaceMode() {
		InterfaceModeType value = null;
		// A value is returned only when myLIFAssoc was already set. It is then refreshed from the
		// latest model, and only the mode of IF_1 is read.
		if(null != myLIFAssoc && null != mySCFModelInstanceHandler.getLatestScfModel()) {
			myLIFAssoc = myBuilder.getLineInterfaceAssociations(mySCFModelInstanceHandler.getLatestScfModel());
			value = myLIFAssoc.getInterfaceType(InterfaceIDType.IF_1);
		}
		return value;
	}

	/**
	 * Method to return the PIUType Selected from the TransmissionController	.
	 * @return PIUType - returns the PIUType type of the interface.
	 */
	public PIUType getSelectedPIUType() {
		// If any of these checks fails, the PIU type from the previous successful call is
		// returned, or null if there was none.
		if (null != myTrsMainController
				&& null != myTrsMainController.getSCFModelInstanceHandlerRef()
				&& null != mySCFModelInstanceHandler.getLatestScfModel()) {
			myPIUType = myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
		}
		return myPIUType;
	}
	private void writeTrafficAllocationsToFile(String fileName, SCFDataModel trafficModel) {
		try {
			FileChooserData fileChooserData = FileChooserDataSelector.
					getFileChooserData(FileChooserDataSelector.CONTEXT.TRAFFIC_ALLOCATIONS_EXPORT);
			// A write failure is shown to the user as a popup and is not passed to the caller.
			mySCFHandlingInterface.writeToSCF(fileName, trafficModel, fileChooserData.getFileType());
		} catch (EMException ex) {
			EMLogger.logError("Exception in writing file", ex);
			showErrorPopUp(myBuilder.getMessage(ResourceBundleType.TX_POPUP_SAVE_ALERT_TITLE),
					myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_SAVE_DESC), myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE));

		}
	}
	private void showInfoPopUpForNoTrafficAllocationData() {
		String alertTitle = myBuilder.getMessage(ResourceBundleType.TMN_FILE_BROWSE_ALERT_TITLE);
		String dialogTitle = myBuilder.getMessage(ResourceBundleType.TMN_FILE_BROWSE_DIALOG_TITLE);
		String desc = myBuilder.getMessage(ResourceBundleType.TMN_FILE_BROWSE_DESC);
		showInfoPopUp(alertTitle, desc, dialogTitle);
	}
	private void showErrorPopUpForErrorInParsingFile(EMException exceptionOccured) {

		String message = null;
		String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_OPEN_TITLE);
		String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
		// For file and XML IO failures the exception text is put before the description. Other
		// codes show only the generic SCF description.
		if (exceptionOccured.getCode() == EMErrorCodes.FILE_IO_EXCEPTION ||
				exceptionOccured.getCode() == EMErrorCodes.XML_IO_OPERATION_FAILURE) {
			message = exceptionOccured.getMessage() + myBuilder.getMessage(ResourceBundleType.POPUP_NODE_OPEN_DESC);
		}
		else {
			message = myBuilder.getMessage(ResourceBundleType.POPUP_NODE_OPEN_SCF_DESC);
		}
		showErrorPopUp(alertTitle, message, dialogTitle);
	}
	private void handleDataExtraThanTrafficAllocation(SCFDataModel trafficModel, String scfName) {
		EMLogger.logMethodEntry();
	    // Need to remove the TRENEMO entry from the allocations SCF.
	    removeTRENEMOEntry(trafficModel);
	    // The popup appears only when the model reports modified entries. The removal above has
	    // already been done by then.
	    if(trafficModel.getModifiedInfoList() != null && !trafficModel.getModifiedInfoList().isEmpty()) {
				myBuilder.showInformationPopup(
						TransmissionUtilities.getMessage(ResourceBundleType.TMN_FILE_BROWSE_DIALOG_TITLE),
						TransmissionUtilities.getMessage(ResourceBundleType.TMN_FILE_BROWSE_ALERT_TITLE),
						TransmissionUtilities.getMessage(ResourceBundleType.COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO),
						scfName,trafficModel);
	    }
		EMLogger.logMethodExit();
	}
	
	private int showFileChooserExportDialog(EMFileChooser fileChooser) {
		// The default name is trimmed, so surrounding spaces do not end up in the suggested file
		// name.
		File fileSelected = new File(getDefaultFileName().trim());
		fileChooser.setSelectedFile(fileSelected);
		String label = myBuilder.getMessage(ResourceBundleType.TRAFFIC_SAVE_DIALOG_TITLE);
		fileChooser.setDialogTitle(label);
		FileChooserData fileChooserData = FileChooserDataSelector.
				getFileChooserData(FileChooserDataSelector.CONTEXT.TRAFFIC_ALLOCATIONS_EXPORT);
		fileChooser.setFileFilters(fileChooserData);
		// Returns the chooser's result code so the caller can tell approval from cancel.
		return fileChooser.showSaveDialog(Popup.getOwner());
	}
	
	private int showFileChooserImportDialog(EMFileChooser fileChooser) {
		String label = myBuilder.getMessage(ResourceBundleType.TRAFFIC_OPEN_DIALOG_TITLE);
		fileChooser.setDialogTitle(label);
		FileChooserData fileChooserData = FileChooserDataSelector.
				getFileChooserData(FileChooserDataSelector.CONTEXT.TRAFFIC_ALLOCATIONS_IMPORT);
		fileChooser.setFileFilters(fileChooserData);
		return fileChooser.showOpenDialog(Popup.getOwner());
	}

	private String handleFileChooserSelection(int selection, EMFileChooser fileChooser, GUIServicesInterface mainCntrl) {
		String selectedFile = null;
		if (selection == JFileChooser.APPROVE_OPTION) { // save button hit
			EMLogger.logInfo(" File selected for Export : " + selectedFile);
			selectedFile = fileChooser.getSelectedFile().getPath();
			int indexOfDot = selectedFile.indexOf('.');

			// The dot check covers the whole path, not just the file name. Only a path with no dot
			// at all gets ".tmn" appended, e.g. "/home/abis" becomes "/home/abis.tmn". When the
			// chooser is not approved, null is returned.
			selectedFile = (-1 != indexOfDot) ? selectedFile : selectedFile + "." + "tmn";
			// Remembers the chosen directory so the next save dialog opens there.
			mainCntrl.setDefaultSavePath(fileChooser.getCurrentDirectory().getAbsolutePath());
		}

		return selectedFile;
	}

	/**
	 * Returns Defaulf File Name
	 */
	private String getDefaultFileName() {		
		String defaultFilename = null; 		
		
		// if BCFID is not available, the file name is generated with UNKNOWN
		try {
			// get BCFID
			BTSModelInterface btsModelDispatcher =
				(BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
			String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
			defaultFilename =
						SaveFileUtil.generateFileName(bcfId, "AbisAllocation");		} 
		catch (EMException e) {			
			EMLogger.logError(e.getMessage(), e);
			try {
				defaultFilename = SaveFileUtil.generateFileName("UNKNOWN", "AbisAllocation");
			} catch (EMException e1) {				
				EMLogger.logError(e1.getMessage(), e1);
				defaultFilename = "UNKNOWN";
			}		}
		EMLogger.logInfo("Default file name: " + defaultFilename);
		return defaultFilename;
	}	

	/**
	 * Returns false if any create-list item has no signalling timeslot. It also returns false if,
	 * after a group, the TCH count differs from the signalling count minus the reference-only
	 * count. The three counters are not reset per group, so each check compares running totals
	 * across all groups processed so far. Example: 3 items with signalling, 2 with TCH and 1
	 * reference-only gives 2 == 3 - 1, which is valid.
	 */
	private boolean isContainsInvalidSignalDuringCreateList() {
		boolean validSignal = true;
		int trxSigcount = 0;
		int tchSigcount = 0;
		int refSignalcount = 0;
		AbisMappingmo createAbisMappingmo = myTrafficAssoc
				.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

		ArrayList createList = createAbisMappingmo.getAbisSignalAllocationsItemList();
		int size = createList.size(); 
		if (null != createList) {
			for (int loopindex = 0; loopindex < size; loopindex++) {
				ArrayList listOfItems = (ArrayList) createList.get(loopindex);
				for (int innerLoop = 0; innerLoop < listOfItems.size(); innerLoop++) {
					AbisSignalAllocationsItem abisSignalAllocationsItem = (AbisSignalAllocationsItem) listOfItems.get(innerLoop);
					SignalTimeSlotType tempTrxSignalTimeSlotType = abisSignalAllocationsItem.getMyAbisSigTS();
					SignalTimeSlotType tempTchSignalTimeSlotType = abisSignalAllocationsItem.getMyAbisTrafficTS();
					SignalTrxIDType tempSignalTrxIDType = abisSignalAllocationsItem.getMyAbisSigID();
					if(tempTchSignalTimeSlotType != null) {
						tchSigcount++;
					}
					// Reference-only items lack a TCH slot and are excused from the TCH match.
					// This applies only in commissioning, and only when the reference-signal
					// setting allows allocations.
					if(TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER" &&
							myContext == ContextType.LAUNCHED_IN_COMMISSIONING && isOnlyRefSignalAllocated(tempSignalTrxIDType) 
							&& tempTchSignalTimeSlotType == null ) {
						refSignalcount++;
					}
					if(tempTrxSignalTimeSlotType == null){						
						validSignal = false;
						// This break leaves only the inner loop. validSignal is never set back to
						// true, so the result stays false.
						break;
					} else {
						trxSigcount ++;
					}
				}
				// With no signalling items at all, this check is skipped and the list counts as
				// valid.
				if(trxSigcount >=1 && tchSigcount != (trxSigcount - refSignalcount)){					
					validSignal = false;
				}				
			}
		}		
		return validSignal;
	}

	/**
	 * Gets TRX Count from EEM Model and returns the same
	 * 
	 * @return TRX Count of the first system module limit
	 */
	private int getTRXCount() {
		// 36 is returned unchanged when the state is neither online nor offline, or when the
		// system module or its limit list is null.
		int trxCount = 36;
		ESMx esmxObject = null;
		FQxx fqxxObject = null;
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface) 
					myBuilder.getBTSModelDispatcherInstance();
			if (myEMState == EMState.LOCALLY_ONLINE ||
					myEMState == EMState.REMOTELY_ONLINE) {
				if (BTSName.isFC()) {
					fqxxObject = (FQxx) btsModelInterface.getSystemModule();
				} else {
					esmxObject = (ESMx) btsModelInterface.getSystemModule();
				}

				// Exactly one of these can be set: the FQxx for FC, otherwise the ESMx.
				if (null == esmxObject && fqxxObject == null) {
					EMLogger.logError(
							"NULL system module instance received....");
				} else if ((null != esmxObject && null == esmxObject.getSystemModuleLimitList()) ||
						(null != fqxxObject && null == fqxxObject.getSystemModuleLimitList())) {
					EMLogger.logError("NULL system module limit list instance received");		
				} else {
					if (null != esmxObject && null != esmxObject.getSystemModuleLimitList()) {
						mySMBoxList = esmxObject.getSystemModuleLimitList();
					} else if (null != fqxxObject && null != fqxxObject.getSystemModuleLimitList()) {
						mySMBoxList = fqxxObject.getSystemModuleLimitList();
					}
					// Online, only the first limit entry is used. An empty list would throw here.
					trxCount = mySMBoxList.get(0).getValue();
					EMLogger.logInfo("Supported TRX count received from Application is:" + trxCount
							+ " for " + mySMBoxList.get(0).getUnitType() + "System Module" );
				}	
			} else if (myEMState == EMState.OFFLINE) {
				PlatformSpecificConfigInterface platformSpecific = myBuilder.getPlatformSpecificConfigInterface();
				if (BTSName.isFC()) {
					mySMBoxList=platformSpecific.getTRXCount(UnitTypeTSC.GenericFQxx, LaunchingModeBTSType.FC);
				} else {
					mySMBoxList=platformSpecific.getTRXCount(UnitTypeTSC.GenericESMx, LaunchingModeBTSType.ME);
				}

				trxCount=mySMBoxList.get(0).getValue();
			}
		} catch (EMException e) { // fall back if value is not set
			trxCount = 36;
			EMLogger.logError("BASEModelController not found in repository..", e);
		}
		return trxCount;
	}	

	private int getTRXCountFsmx() {
		int trxCount = 0;
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface) 
					myBuilder.getBTSModelDispatcherInstance();
			FSMx fsmxObject = (FSMx) btsModelInterface.getSystemModule();

			if (null == fsmxObject) {
				EMLogger.logError("NULL system module instance received....");

			} else if (null == fsmxObject.getSystemModuleLimitList()) {
				EMLogger.logError("NULL system module limit list instance received");		
			}
			if (null != fsmxObject && null != fsmxObject.getSystemModuleLimitList()) {
				mySMBoxList = fsmxObject.getSystemModuleLimitList();

				if (myEMState == EMState.LOCALLY_ONLINE ||
						myEMState == EMState.REMOTELY_ONLINE) {
					trxCount = mySMBoxList.get(0).getValue();
					EMLogger.logInfo("Supported TRX count received from Application is:" + trxCount
							+ " for " + mySMBoxList.get(0).getUnitType() + "System Module" );
				} else if (myEMState == EMState.OFFLINE || myEMState==EMState.SNAPSHOT) {
					// Offline and in snapshot the largest limit in the list is used, unlike online
					// where the first entry is taken.
					trxCount = getMaxTRXCount(mySMBoxList);
				} else {
					EMLogger.logError("Invalid EM state"+myEMState.getEMStateString());
				}
			} else {
				EMLogger.logError("NULL system module instance +received");
				trxCount = 36;
			}

		} catch (EMException e) { // fall back if value is not set
			trxCount = 36;
			EMLogger.logError("BASEModelController not found in repository..", e);
		}
		return trxCount;
	}
	/**
	 * Returns 0 for an empty list.
	 */
	private int getMaxTRXCount(List<SystemModuleLimit> smBoxList){
		int max = 0;
		int size = smBoxList.size();
		for (int i = 0; i < size; i++) {
			if (smBoxList.get(i).getValue() > max){
				max = smBoxList.get(i).getValue();
			}
		}
		return max;
	}
	private int getProtectedTRXCount() {
		int protectedTRXCount = 0;
		ESMx esmxObject = null;
		FQxx fqxxObject = null;
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface) 
					myBuilder.getBTSModelDispatcherInstance();
			if (BTSName.isFC()) {
				fqxxObject = (FQxx) btsModelInterface.getSystemModule();
			} else {
				esmxObject = (ESMx) btsModelInterface.getSystemModule();
			}
			if (null != esmxObject && null != esmxObject.getSystemModuleLimitList()) {
				protectedTRXCount = esmxObject.getAbisProtectedTRXCount();
				EMLogger.logInfo("Supported protected TRX count received from Application is:" + protectedTRXCount);
			} else if (null != fqxxObject && null != fqxxObject.getSystemModuleLimitList()) {
				protectedTRXCount = fqxxObject.getAbisProtectedTRXCount();
				EMLogger.logInfo("Supported protected TRX count received from Application is:" + protectedTRXCount);
			} else {
				EMLogger.logError("NULL system module instance +received");
			}
		} catch (EMException e) {			
			// The fallback of 24 applies only when the model lookup throws. A null module or limit
			// list leaves the count at 0.
			protectedTRXCount = 24; 
			EMLogger.logError("BASEModelController not found in repository..", e);
		}		
		return protectedTRXCount;
	}
	private int getProtectedTRXCountFsmx() {
		int protectedTRXCount = 0;		
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface) 
					myBuilder.getBTSModelDispatcherInstance();
			FSMx esmxObject = (FSMx) btsModelInterface.getSystemModule();
			if (null != esmxObject && null != esmxObject.getSystemModuleLimitList()) {
				protectedTRXCount = esmxObject.getAbisProtectedTRXCount();
				EMLogger.logInfo("Supported protected TRX count received from Application is:" + protectedTRXCount);
			} else {
				EMLogger.logError("NULL system module instance +received");
			}
		} catch (EMException e) {			
			protectedTRXCount = 24; 
			EMLogger.logError("BASEModelController not found in repository..", e);
		}		
		return protectedTRXCount;
	}	


	/**
	 * handle is needed to check whether abis protection configuration limit
	 * has reached or not.
	 * 
	 * @return boolean always false.
	 * 
	 */
	private boolean handleAbisProtectionTRXLimitReached() {
		if((null != myBtsParamInfoInterface) 
				&& (myBtsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.ME
				|| myBtsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.GF
				|| myBtsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.FC)) {
			myAllocatedTRXList = myTrafficAssoc
					.getAllocatedSignalTrxID(myTrafficModel.getDisplayAbisMappingMo());
			if (myTrafficUI != null) {
				setSMTRXLimitInfoTip(myAllocatedTRXList);
			}
			if (myTRSCommonData != null) {
				if (myAllocatedTRXList != null) {
					myTRSCommonData.setAllocatedTRXCount(myAllocatedTRXList.size());
				}
				// Reaching the limit exactly already shows the label, because the test is >=.
				if (myTrafficUI != null && myTRSCommonData.getAllocatedTRXCount() >= protectedTrxsLimit &&
						myTRSCommonData.
						getAbisProtectionConfiguration() == AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED) {
					myTrafficUI.setVisibleAbisProtLimitInfoLabel(true);
				}
			}
		} else {
			EMLogger.logInfo("BTS is launched in EP mode, no need of"
					+ "above validation");
		}
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Sets infotip to the System Module Text field Indicating the limit of TRX
	 * supported by SM.
	 * 
	 * @param allocatedTRXList This is the list of TRX for which traffic configuration
	 * will be done.
	 */
	private void setSMTRXLimitInfoTip(List<Integer> allocatedTRXList) {
		ArrayList<String> esmaNameList = new ArrayList<String>();
		int maxTRXLimitCrossed = 0;
		// The icon is hidden first, so a stale icon is cleared even when the method returns early.
		myTrafficUI.setVisibleTRXLimitInfoIconLbl(false);
		boolean isTRXRangeCrossed = false;
		// The limit tip is computed only offline, where several module limits can be listed.
		if (myEMState == EMState.OFFLINE && null != mySMBoxList) {
			int size = mySMBoxList.size();
			if(allocatedTRXList == null || allocatedTRXList.isEmpty()){
				return;
			}
			int allocatedTRXCount = allocatedTRXList.size();
			SystemModuleLimit smLimit = null;
			for (int i = 0; i < size; i++) {
				smLimit = mySMBoxList.get(i);
				int trxSupported = smLimit.getValue();
				// Every module whose limit is below the allocated count is named, and the highest
				// such limit is kept. Example: with limits 12 and 18 and 20 TRXs allocated, both
				// are named and maxTRXLimitCrossed is 18.
				if (allocatedTRXCount > trxSupported) {
					isTRXRangeCrossed = true;
					esmaNameList.add(smLimit.getUnitType().getUnitTypeName());
					if (trxSupported > maxTRXLimitCrossed) {
						maxTRXLimitCrossed = trxSupported;
					} else {
						EMLogger.logInfo("TRX is not the Max supported TRX count");
					}
				} else {
					EMLogger.logInfo("Limit not exceeded");
				}
			}
			setInfoTipMessage(isTRXRangeCrossed, esmaNameList, maxTRXLimitCrossed);
		} else {
			EMLogger.logError(
					"Only one system module would be"
							+ "supported in online mode");
		}
	}

	private void setInfoTipMessage(boolean isTRXRangeCrossed, List<String> esmaNameList, int maxTRXLimitCrossed) {
		if (isTRXRangeCrossed && esmaNameList.size() == 1) {
			// The message shows max + 1, the first TRX count beyond the largest crossed limit,
			// e.g. 19 for a limit of 18.
			myTrafficUI.showTRXLimitInfoIcon(TransmissionUtilities.getMessage(
					ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_MESSAGE, esmaNameList.get(0),
					Integer.toString(maxTRXLimitCrossed + 1)));
		} else if (isTRXRangeCrossed && esmaNameList.size() > 1) {
			myTrafficUI.showTRXLimitInfoIcon(TransmissionUtilities.getMessage(
					ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_GENERAL_MSG,
					getESMxNameString(esmaNameList), Integer.toString(maxTRXLimitCrossed + 1)));
		} else {
			EMLogger.logInfo(" TRX Limit is not crossed for any of System " + "Module ");
		}
	}

	/**
	 * Sorts the caller's list in place. Called with two or more names: ["C","A","B"] gives "A, B
	 * and C", and ["B","A"] gives "A and B".
	 */
	private String getESMxNameString(List<String> esmxList) {
		StringBuilder esmaNames = new StringBuilder();
		Collections.sort(esmxList);
		int size = esmxList.size();
		for (int i = 0; i < size; i++) {
			esmaNames.append(esmxList.get(i));
			if (i == (size - 2)) {
				esmaNames.append(" " + TransmissionUtilities.getMessage(ResourceBundleType.AND) + " ");
				esmaNames.append(esmxList.get(size - 1));
				break;
			} else {
				esmaNames.append(", ");
			}
		}
		return esmaNames.toString();
	}

	private void launchAbisProtectionScreen() {
		// Standalone launches use the fixed key "AbisProtection". Commissioning uses the localized
		// screen title.
		if (myContext == ContextType.LAUNCHED_STANDALONE) {
			myTrsMainController
					.launchTransmissionScreen("AbisProtection");
		} else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			myTrsMainController
					.launchTransmissionScreen(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_PROTECTION));
		} else {
			EMLogger.logError("Unknown Context Type : " + myContext);
		}
	}

	private boolean isAbisProtectionTRXLimitReached() {
		// protectedTrxsLimit is static, so every controller instance shares the same limit.
		if (myAllocatedTRXList.size() >= protectedTrxsLimit
				&& myTRSCommonData.getAbisProtectionConfiguration() == AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isCurrentModeAndPIUSameAsFallback() {
		// Returns true only when both mode and PIU type equal the fallback data. It returns false
		// if any link in the fallback chain is null.
		SCFDataModel fallDataModel = myWizRef.getFallBackData();
		if (null != fallDataModel &&
				null != fallDataModel.getMyTRScmData() &&
				null != fallDataModel.getMyTRScmData().getMyTRENEmo() &&
				null != fallDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType() ) {
			ModeType fallbackModeType = fallDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			PIUType fallbackPIUType = fallDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
			if (modeType == fallbackModeType && myPIUType == fallbackPIUType) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Orders InterfaceIDType values ascending by their int. Any other element type fails with
	 * ClassCastException.
	 */
	class Compare implements Comparator {

		@Override
		public int compare(Object o1, Object o2) {

			int interfaceId1 = ((InterfaceIDType) o1).getInt();
			int interfaceId2 = ((InterfaceIDType) o2).getInt();

			if (interfaceId1 < interfaceId2) {
				return -1;
			} else if (interfaceId1 > interfaceId2) {
				return 1;
			} else {
				return 0;
			}
		}
	}

    /**
     * The Class TrafficUIControllerBuilder.
     */
    protected class TrafficUIControllerBuilder
    {
        public TrafficUI getTrafficUI(TrafficUIController ctrlRef)
        {
            return new TrafficUI(ctrlRef);
        }

        public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException
        {
            return ModelFactory.getInstance().getPlatformSpecificConfigInterface();
        }

        public PseudoWireConfigAssociations getPseudoWireConfigAssociations(SCFDataModel fetchedScfData)
        {
            return new PseudoWireConfigAssociations(fetchedScfData);
        }

        public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController)
        {
            return myTrsMainController.getLicensingUtility(myTrsMainController);
        }

        public TrafficAssociations getTrafficAssociations(SCFDataModel scfData)
        {
            return new TrafficAssociations(scfData);
        }

        public LineInterfaceAssociations getLineInterfaceAssociations(SCFDataModel scfData)
        {
            return new LineInterfaceAssociations(scfData);
        }

        public ControllerInterface getController(ControllerId ctrlId) throws EMException
        {
            return ControllerRepository.getController(ctrlId);
        }

        public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException
        {
            return WizardControllerRepository.getUIController(ctrlId);
        }

        public void errorDialog(String alertTitle, String message, String dialogTitle) throws EMException
        {
            Popup.errorDialog(alertTitle, message, dialogTitle);
        }

        public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException
        {
            Popup.warningDialog(alertTitle, message, dialogTitle);
        }

        public String confirmationDialog(String alertTitle, String message, String dialogTitle, String yesBtnName, String noBtnName) throws EMException
        {
            return Popup.confirmationDialog(alertTitle, message, dialogTitle, yesBtnName, noBtnName);
        }

        public void showInformationDialog(String alertTitle, String message, String dialogTitle) throws EMException
        {
            Popup.informationDialog(alertTitle, message, dialogTitle);
        }

        public EMFileChooser getFileChooser()
        {
            EMFileChooser chooser = EMFileChooser.getInstance();
            return chooser;
        }

        public String getMessage(ResourceBundleType key)
        {
            String label = null;
            label = TransmissionUtilities.getMessage(key);
            return label;
        }

        public AbisTerminationmo getAbisTerminationMo(MoAttributeTagOperationValueType moType, String index)
        {
            return TransmissionUtilities.getNewAbisMO(moType, index);
        }

        public AbisMappingmo getAbisMappingMo(MoAttributeTagOperationValueType moType, String index)
        {
            return TransmissionUtilities.getNewAbisMappingmo(moType, index);
        }

        public InterfaceIDType[] getAllInterfaceIds(int interfaceCount, PIUType myPIUType, ModeType myModeType)
        {
            return TransmissionUtilities.getAllInterfaceIds(interfaceCount, myPIUType, myModeType);
        }

        public InterfaceIDType[] getAllInterfaceIdsList(int interfaceCount)
        {
            return TransmissionUtilities.getAllInterfaceIds(interfaceCount);
        }

        /**
         * Built from the latest SCF model held by the handler at the time of the call.
         */
        public TransmissionMainAssociations getTxMainAssocInstance()
        {
            return new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
        }

        public TRSSendResponseProcessor getTRSProcessor()
        {
            return TRSSendResponseProcessor.getInstance();
        }

        public TrafficValidation getTrafficValidation()
        {
            return new TrafficValidation();
        }

        public ControllerInterface getBTSModelDispatcherInstance() throws EMException
        {
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        protected AbisTerminationModel getAbisTerminationModel(TrafficUIController trafficUIController)
        {
            return new AbisTerminationModel(trafficUIController);
        }

        private void showInformationPopup(String dialogTitle, String alertTitle, String desc, String scfName, SCFDataModel model)
        {
            CommissioningInformationUI.readModifiedInfoAndShowPopup(dialogTitle, alertTitle, desc, scfName, model);
        }

        public void infoDialog(String alertTitle, String message, String dialogTitle) throws EMException
        {
            Popup.informationDialog(alertTitle, message, dialogTitle);
        }

        /**
         * On the event dispatch thread the task runs before this method returns. From any other
         * thread it is only queued, so the caller must not rely on it having run.
         */
        public void invokeLater(Runnable runnableObj)
        {
            if(SwingUtilities.isEventDispatchThread())
            {
                runnableObj.run();
            }
            else
            {
                try
                {
                    SwingUtilities.invokeLater(runnableObj);
                }
                catch(Exception e)
                {
                    throw new EMRuntimeException(e, "Failed to invokeAndWait ");
                }
            }
        }

        /**
         * Returns null when the main controller is not registered. The lookup failure is logged,
         * not rethrown, so callers must check for null.
         */
        public EMUIController getEMUIController()
        {
            EMUIController emUICtrl = null;
            try
            {
                emUICtrl = (EMUIController)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            }
            catch(EMException e)
            {
                EMLogger.logError(" EM UI Controller not found in controller repo", e);
            }
            return emUICtrl;
        }
    }

    /**
     * Any focus gain clears the delete button's selected state, so a pending delete selection does
     * not survive moving to another field.
     */
    @Override
    public void focusGained(FocusEvent e)
    {
        // Derive from FocusListener
        myTrafficUI.setDeleteBtnSelected(false);
    }

    @Override
    public void focusLost(FocusEvent e)
    {
        // Derive from FocusListener
    }

    public TransmissionBaseController getTransmissionMainRef()
    {
        return myTrsMainController;
    }

    @Override
    public void possibleAllocationConflictsCleared(boolean omusigAllocated)
    {
    }

    /**
     * The error icon is cleared only while no conflicts are flagged. With myConflictsPresentFlag
     * set, the icon keeps its current state.
     */
    private void clearNavigationErrorIcon()
    {
        if(!myConflictsPresentFlag)
        {
            navgationButton.setTrafficErrorIcon(false);
        }
    }

    /**
     * Delete All is disabled only when nothing is allocated: no OMUSIG, no TCH and no TRXSIG. Any
     * one allocation enables it.
     */
    private void handleDeleteAllButtonstate()
    {
        if(isOMUSIGNotAllocated() && !isTCHAllocated() && !isTRXSIGAllocated())
        {
            myTrafficUI.getDeleteAllBtn().setEnabled(false);
            myTrafficUI.getDeleteAllBtn().setEnabled(false);
        }
        else
        {
            myTrafficUI.getDeleteAllBtn().setEnabled(true);
            myTrafficUI.getDeleteAllBtn().setEnabled(true);
        }
    }

    /**
     * Removes at most one entry: the first whose affected item equals the TRE_NE_ME class string
     * or contains the TRE_NE class string. Returning right after the removal also keeps the index
     * loop from skipping the element that shifts into slot i. A null modified list leaves the
     * model untouched.
     */
    private void removeTRENEMOEntry(SCFDataModel scfModel)
    {
        List<ModifiedSCFRowModel> modifiedList = scfModel.getModifiedInfoList();
        if(null != modifiedList )
        {
            for(int i = 0; i < modifiedList.size(); i++)
            {
                ModifiedSCFRowModel rowModel = modifiedList.get(i);
                if((rowModel.getMyItemAffected().equals(MoAttributeTagClassValueType.TRE_NE_ME.getMoAttributeTagClassValueTypeStr())) ||
                   (rowModel.getMyItemAffected().contains(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr())))
                {
                    modifiedList.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * True when the CREATE Abis termination MO has a reference time slot item for the given
     * signal.
     */
    private boolean isOnlyRefSignalAllocated(SignalTrxIDType signalTrxIDType)
    {
        AbisTerminationmo abisTermMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        if(null != myTrafficAssoc.getReferenceTimeSlotItem(abisTermMo, signalTrxIDType))
            return true;

        return false;
    }

    /**
     * Without a wizard reference the Next button is not touched. Inside the wizard, Next stays
     * disabled until OMUSIG exists.
     */
    private void setNextButtonState()
    {
        if(null != myWizRef)
        {
            if(!checkOMUSIGExistence())
            {
                myWizRef.setNextState(ButtonStateType.DISABLED);
            }
            else
            {
                myWizRef.setNextState(ButtonStateType.ENABLED);
            }
        }
    }

    @Override
    public void clearEditFlag()
    {
        clearAllTrafficEditFlag();
    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData)
    {
        nodeFetchSuccess();
    }

    @Override
    public void initializeModelDataFromSCF()
    {
    }

    /**
     * Acts only for the traffic allocation menu, and only when a main controller and a selected
     * interface both exist. An interface id that cannot be mapped is logged, and the UI is left as
     * it was.
     */
    @Override
    public void updateUI(MenuItemIdTSC menuItem) throws EMException
    {
        if (menuItem == MenuItemIdTSC.TRAFFIC_ALLOCATION && myTrsMainController!=null && myTrsMainController.getMySelectedInterfaceRef() != null)
        {
            String id = myTrsMainController.getMySelectedInterfaceRef().getInterfaceId();
            try
            {
                InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
                this.updateUI(interfaceId);
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    @Override
    public void updateModel(MenuItemIdTSC menuItem)
    {
    }

    /**
     * Only the TRAFFIC functionality is stopped; requests for other functionalities are ignored.
     */
    @Override
    public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked)
    {
        if(functionalityIdType == FunctionalityIDType.TRAFFIC)
        {
            stopQ1Operation(isUserClicked);
        }
    }

    @Override
    public void update(SCFDataModel scfData)
    {
    }

    @Override
    public NavigationButton createNavigationButton()
    {
        return navgationButton.getNavigationButton();
    }

    /**
     * Reports no error while the navigation button has not been created yet.
     */
    @Override
    public boolean isErrorExist()
    {
        if (navgationButton != null)
        {
            return navgationButton.isErrorExist();
        }
        return false;
    }

    @Override
    public void clearAllNavigationErrorIcons()
    {
    }

    @Override
    public void clearAllNavigationEditIcons()
    {
        navgationButton.setTrafficEditIcon(false);
    }

    /**
     * Reports no edit icon while the navigation button has not been created yet;
     * prepareModelToSend relies on this.
     */
    @Override
    public boolean isEditIconExist()
    {
        if (navgationButton != null)
        {
            return navgationButton.isEditIconExist();
        }
        return false;
    }

    /**
     * The three Abis lists (termination, mapping and new termination) are copied from the original
     * data only when the traffic view carries an edit icon. Otherwise the outgoing lists stay as
     * prepared. dataToSend is modified in place and the same object is returned.
     */
    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend)
    {
        if(isEditIconExist())
        {
            dataToSend.getSCFData().getMyTRScmData().setMyAbisTerminationList(origionalData
                    .getMyAbisTerminationList());
            dataToSend.getSCFData().getMyTRScmData()
                    .setMyAbisMappingList(origionalData.getMyAbisMappingList());
            dataToSend.getSCFData().getMyTRScmData().setMyAbisTerminationNewList(
                    origionalData.getMyAbisTerminationNewList());
        }
        return dataToSend;
    }

    @Override
    public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
            EMControllerNotificationsConstants notificationRequest)
    {
    }

    /**
     * prepareForNodeSave runs on every call, even when the SCF or its TRE NE MO is null. The save
     * is blocked only in TDM mode, with an incomplete allocation present, when an Abis protection
     * controller exists and its validation fails. In every other case true is returned.
     */
    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData)
    {
        TrafficValidationRes res = prepareForNodeSave(scfData);
        if ((scfData != null) && (scfData.getMyTRScmData() != null) && (scfData.getMyTRScmData().getMyTRENEmo() != null))
        {
            ModeType modeType = scfData.getMyTRScmData().getMyTRENEmo().getMyModeType();
            if (isIncompleteAllocationPresent(scfData, true) && modeType == ModeType.TDMMode)
            {
                // Validate the Abis protection data before the node save
                if(myAbisProtectionUICtrl != null)
                {
                    TrafficValidationRes resAbisP = myAbisProtectionUICtrl.prepareForNodeSave(scfData);

                    if(!resAbisP.getResult())
                    {
                        EMLogger.logError("Cann't continue Node Save.Problem in Abis Protection");
                        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_INCOMPLETE_ALERT_TITLE);
                        String message = res.getReason() + " " + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_SAVE_FAIL);
                        String dialogTitle= TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                        showErrorPopUp(alertTitle, message, dialogTitle);
                        EMLogger.logMethodExit();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
            EMControllerNotificationsConstants notificationRequest, PIUType piuType)
    {
    }

    @Override
    public void cancelTimer()
    {
    }

    /**
     * Help exists only for the traffic allocation view; other menu items get null.
     */
    @Override
    public EMHelpConstants showF1Help(MenuItemIdTSC menuItem)
    {
        if (menuItem == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            return EMHelpConstants.HELP_TX_TRAFFIC_UI;
        }
        return null;
    }

    /**
     * Suspends only when the traffic allocation view is the one being left.
     */
    @Override
    public void suspendController(MenuItemIdTSC menuItem)
    {
        if (menuItem == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            suspendController();
        }
    }

    /**
     * Returns this controller only for traffic allocation and null for any other menu item.
     */
    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem)
    {
        if (menuItem == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            return this;
        }
        return null;
    }

    /**
     * In PWE, PWE relay and PAoPSN relay modes only pseudowire ids below 9 reach the UI. For
     * example, pseudowire 8 is shown, while pseudowire 9 and any id that is not a PseudowireIDType
     * are ignored. In every other mode the interface is passed straight through.
     */
    @Override
    public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem)
    {
        if (menuItem == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            InterfaceIDType mytempInterfaceId = new InterfaceIDType(interfaceID.getInterfaceID());
            try
            {
                if(modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode
                    || modeType == ModeType.PAoPSN_relayMode) // PWE Mode
                {
                    // Only pseudowires below 9 are shown in PWE mode
                    if(mytempInterfaceId.getInt() < 9 && interfaceID instanceof PseudowireIDType)
                    {
                        updateUI(mytempInterfaceId);
                    }
                }
                else
                {
                    updateUI(mytempInterfaceId);
                }
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

        }
    }

    @Override
    public boolean[] getErrorFlags(MenuItemIdTSC menuItem)
    {
        return null;
    }

    /**
     * Order matters: the comparison and handleFileOpen both run against the handler's current
     * model before updateCurrentScfModel replaces it with tempScfModel.
     */
    @Override
    public void compareModelWhenOpenConfig(SCFDataModel tempScfModel)
    {
        if (navgationButton != null)
        {
            navgationButton.setTrafficEditIcon(compareModel(tempScfModel));
        }
        handleFileOpen(tempScfModel);
        if(mySCFModelInstanceHandler != null)
        {
            mySCFModelInstanceHandler.updateCurrentScfModel(tempScfModel);
        }
    }

    @Override
    public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality)
    {

    }

    /**
     * In file mode the Abis lists are rebuilt from the SCF and node-open handling runs ahead of
     * validation. In both modes the result is true only when prepareForSend passes and the import
     * has no PDH allocation conflict.
     */
    private boolean handleTrafficAllocationsForDataValidations(WizardModeType wizardMode) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean myOmusigInterfaceInUse = false;
        boolean result = true;
        SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();

        if(wizardMode == WizardModeType.FILE_MODE)
        {
            myTrsMainController.createAbisLists(scfData);
            nodeOpenSuccess();
            TrafficValidationRes res = prepareForSend();
            result = res.getResult();
            if (result)
            {
                result = !myTrsMainController.getCommonPDHAllocationCtrlRef().isImportConflicting(
                        scfData);
            }
        }
        else
        {
            TrafficValidationRes res = prepareForSend();
            result = res.getResult();
            if (result)
            {
                result = !myTrsMainController.getCommonPDHAllocationCtrlRef().isImportConflicting(
                        scfData);
            }
            // When OMUSIG is present, the result also requires its interface to be in use. The
            // non-short-circuit & is harmless because both operands are already computed.
            // disableErrorMsg gets true only when OMUSIG is present but unused. It gets false when
            // OMUSIG is in use and when it is absent.
            if (!isOmusigNotPresent())
            {
                myOmusigInterfaceInUse = isOmusigInterfaceInUse();
                result = myOmusigInterfaceInUse & result;
                if(myOmusigInterfaceInUse)
                {
                    disableErrorMsg(false);
                }
                else
                {
                    disableErrorMsg(true);
                }
            }
            else
            {
                disableErrorMsg(false);
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * Every menu item other than traffic allocation reports valid. If validation throws
     * EMException, the error is logged and the result keeps its initial true.
     */
    @Override
    public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality)
    {
        boolean result = true;
        if(activeFunctionality == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            // The cast requires the main controller to be a
            // TransmissionMainCommWizardUIController; any other type throws ClassCastException
            // here.
            WizardModeType wizardMode = ((TransmissionMainCommWizardUIController)myTrsMainController).getSelectedMode();
            try
            {
                result = handleTrafficAllocationsForDataValidations(wizardMode);
            }
            catch(EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }

        return result;
    }

    /**
     * Opening the view from the wizard always selects IF_1 first. A failure to fill the UI is
     * logged, and the components are still returned.
     */
    @Override
    public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel)
    {
        if (param == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            JComponent[] trafficUI = launchUI(param);
            myTrsMainController.setSelectedInterface(InterfaceIDType.IF_1);
            try
            {
                updateUI(InterfaceIDType.IF_1);
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            return trafficUI;
        }
        return null;
    }

    @Override
    public Map<LicenceCode, Licence> getLicenceInfo()
    {
        return null;
    }

    public TrafficModelDataHandlerInterface getTrafficModelDataHandler()
    {
        return getTrafficDataHandler();
    }
   
   /**
	 * This function is used to refresh the UI when user selects to edit different interface than the
	 * previous selected interface.
	 * @param activeFunctionality
	 * @param interfaceId
	 */
	@Override
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId, MenuItemIdTSC activeFunctionality)
	{
		InterfaceIDType mytempInterfaceId = null;
		// Only traffic allocation switches are handled; all other functionalities are ignored.
		if (activeFunctionality == MenuItemIdTSC.TRAFFIC_ALLOCATION)
		{
			mytempInterfaceId =  new InterfaceIDType(interfaceId.getInterfaceID());
			// In the pseudowire and relay modes, the UI refreshes only for a PseudowireIDType
			// whose number is below 9. Any other selection in these modes leaves the UI unchanged.
			if((modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode || modeType == ModeType.PAoPSN_relayMode))
			{
				if((mytempInterfaceId.getInt()<9) && interfaceId instanceof PseudowireIDType)
				{
					try 
						{
							updateUI(mytempInterfaceId);
						} 
							catch (EMException e) 
						{
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
				}	
			}
			else
			{
				try 
					{
						updateUI(mytempInterfaceId);
					} 
						catch (EMException e) 
					{
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
			}
			}
	}

	@Override
	public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality)
	{
		if(activeFunctionality==MenuItemIdTSC.TRAFFIC_ALLOCATION)
			return getEditFlags();
		
		// Callers get null for any functionality other than traffic allocation.
		return null;
	}

	@Override
	public void updateInterfaceMode(SCFDataModel scfModel,String interfaceModeType, InterfaceModeType interfaceMode,boolean isEditflagrequired) 
	{
		// Only the mode string is used; the model, mode object and edit flag are not passed on.
		updateInterfaceMode(interfaceModeType);
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed,boolean isQ1portchange)
	{
		// A Q1 port change returns null and skips prepareForSend entirely, so no validation result
		// is produced.
		if(isQ1portchange)
			return null;
		
		return prepareForSend();
	}

	@Override
	public void clearAllErrorFlag() 
	{
		
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) 
	{
		// Does nothing if the navigation button has not been set yet.
		if (activeFunctionality == MenuItemIdTSC.TRAFFIC_ALLOCATION && navgationButton != null )
		{
			navgationButton.getNavigationButton().setBorder(null);
		}
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) 
	{
		if (activeFunctionality == MenuItemIdTSC.TRAFFIC_ALLOCATION && navgationButton != null )
		{
			navgationButton.getNavigationButton().setBorder(myBorder);
			navgationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navgationButton.getNavigationButton());
		}
	}
}
