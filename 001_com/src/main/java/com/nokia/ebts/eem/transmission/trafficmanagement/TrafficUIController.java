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

}
