package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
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
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.condition.ConditionBitUIController;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellDataDisplay;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterFaceComboItem;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 * This class corresponds to the Controller for the Cross Connection UI.
 */
public class CrossConnUIController implements ControllerInterface,ActionListener, FocusListener, MouseListener, KeyListener,
PDHFrameCallerInterface, ConditionMainControllerInterface
{
	/* These constants mark the Maximum Number of characters allowed for CrossConnection Label */
	private static final int MAX_LABEL_SIZE_ALLOWED = 80;
	
	
	//These variables would be used to keep an index for Termination Points
	private static final int TERMINATION_POINT_1_INDEX = 0;
	private static final int TERMINATION_POINT_2_INDEX = 1;
	private static final int PROTECTING_TERMINATION_POINT_INDEX = 2;

	private static final int CELL_WIDTH				= 20;
	private static final int CELL_HEIGHT 			= 11;
	
	/* Cross Connection UI Panel and its controller */
	private CrossConnUI myCrossConnUI = null;
	private PDHFrameUIController myPDHFrameController;
	
	/**
	 * This index selects the entry in the per-TP arrays that the grid currently shows and edits.
	 */
	private int mySelectedTPNumber									= 0;		// 0 (TP1); 1 (TP2); 2 (Protecting TP)

	private CrossConnectionType mySelectedCrossConnection	 		= CrossConnectionType.BI_DIRECTIONAL;
	private PDHGranularity mySelectedGranularity					= PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_nx64k);
	
	/**
	 * A null timeslot means the TP has no selection yet. The matching start bit is then null too.
	 */
	private SignalTimeSlotType[] mySelectedTimeSlot					= {null, null, null}; //User Selections for TimeSlot over TP1, TP2 and Protecting TP
	private BitType[] mySelectedStartBit							= {null, null, null};

	private InterfaceIDType[] mySelectedInterface					= {InterfaceIDType.IF_1, InterfaceIDType.IF_1, InterfaceIDType.IF_1};
	// Selected relay interface for each Termination Point
	private InterFaceComboItem[] mySelectedRelayInterface    		= {new InterFaceComboItem(1),new InterFaceComboItem(1),new InterFaceComboItem(1)};
	
	//Boolean variables to keep a track of the state of errors for each field
	//on the UI. this state specifies if the field is in error or not. Howevere,
	//this variable does not keep track of the error message. Initially they are false;
	private boolean[] myFieldErrorStateBln							= {false, false, false, false, false, false, false, false};

    //Temporary String which holds the value for Mask Bit Field
    private String myMaskBit												= "";
	
	//Temporary String which holds the value for Uni-Directional Field
	private String myUniDirFixedBits										= "";
	
	//Variable which holds the CrossConnection Label Information
	private String myCCLabel													= "";
	
	private PDHFrameCellDataDisplay[][] myCellData;
	/**
	 * Holds SignalTimeSlotType.ZERO while some TP sits on TS0, which freezes every other row.
	 */
	private ArrayList myTSListForRestrictedHovering = null, myArrTimeSlotList=null;
	
	private boolean myIsConditionSpecified;
	private ConditionData myConditionData = null;

	/* Current Cross Connection and List for Selected Cross Connection */
	private CrossConn8kItem myCrossConnection										= null;
	private CrossConn8kItem myCrossConnectionForCondition							= null;

	/* Controller Refence for Cross Connection */
	private CrossConnMainController myController							= null;
	private ConditionBitUIController myConditionController;
	
	/* Stores the Signal Context Type i.e. Does the signal need to be in activebank or inactive bank */
	private ContextType myContext;

	/**
	 * Set from the controller's timeslot count; it gives the row count of myCellData.
	 */
	private int myNumTimeSlots							= -1;

	/**
	 * Each timeslot row has 8 bit cells, so granularity / 8 gives a cell count, for example 16k
	 * gives 2.
	 */
	private int generalPcmCellRate = 8;

	/* Color Constants which are used in the UI. These constants are used to ensure consistent
	 * color usage across Cross Connection UI
	 */
	private static final Color myFreeColor = Color.WHITE;
	private static final Color myHoverColor = TransmissionConstants.OMUSIG_COLOR;
	private static final Color myUnSelectableColor = Color.RED;
	private static final Color myReservedColor = TransmissionConstants.RESERVED_COLOR;
	private static final Color myConditionReservedColor = new Color(0,133, 72);
	private static final Color myConditionAllowedColor = Color.GREEN;
	
	/**
	 * A grid with this many timeslots plus one row is drawn with a row offset of 1.
	 */
	private int numT1Ts	= 24;
	
	private	boolean myConditionFlag;
	
	/**
	 * The last N value taken from the N combo, used to ignore repeated events.
	 */
	private int myCCN					= 32;
	private CrossConnUIControllerBuilder myBuilder;
	/* Reference of the license utility */
	private LicensingUtility myLicenceUtilityRef;
	private TransmissionBaseController myTrsMainController;
	
	/* TP Selected - Used for Error message */
	private String myTPSelected = null;

	/**
	 * Boolean value checking this is updation over command line or not
	 */
	private boolean myIsCmdUpdate= false;
	
	/*
	 * This variable is used to keep track if the user has modified PDH CC attributes
	 */
	private boolean myIsModifyPDHCC;
	
	/*
	 * Boolean value to keep track of whether inactive bank conflict button has to be displayed.
	 */
	private boolean blnInactiveBankConflicting					= false;
	
	/*
	 * Constructor for Cross Connection UI Controller
	 */
	CrossConnUIController(ContextType context, CrossConnMainController controller) 
	{
		// Create mode: no existing cross connection, so the defaults from the field initialisers
		// stay.
		initialise(context,controller, null, new CrossConnUIControllerBuilder());
	}
	
	/*
	 * Constructor for Cross Connection UI Controller
	 * @param context 	  specify whether the ui to fetch results need to work for inactive bank collect signals or active bank collect signals
	 * @param controller  controller object for cross connection
	 * @param crossConnection selected cross connection
	 */
	CrossConnUIController(ContextType context, CrossConnMainController controller, CrossConn8kItem crossConnection) 
	{
		initialise(context,controller,crossConnection, new CrossConnUIControllerBuilder());
		// The cross connection must be non-null here. A false myConditionFlag for protected makes
		// updateCrossConnection ask whether the condition should be modified.
		if(crossConnection.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
		{
			myConditionFlag=false;
		}
		else
		{
			myConditionFlag=true;
		}
	}

	/**
	 * private Constructor to be used for unit test cases
	 */

	private CrossConnUIController(ContextType context,CrossConnMainController controller, CrossConn8kItem crossConnection, CrossConnUIControllerBuilder builder)
	{
		initialise(context,controller,crossConnection, builder);
	}
	
	public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) 
	{
		try{
			// The main controller must be a TransmissionMainUIController. On EMException both
			// references stay null, and setLicenceIcon and showActiveConflicts dereference them.
			myTrsMainController= (TransmissionMainUIController)myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
				myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
			}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * Initialises the controller state from the given context, controller and cross connection.
	 */
	private void initialise(ContextType context,CrossConnMainController controller, CrossConn8kItem crossConnection, CrossConnUIControllerBuilder builder) 
	{
		this.myContext = context;
		this.myController = controller;
		this.myCrossConnection = crossConnection;
		myBuilder = builder;
		myIsConditionSpecified = false;
		myTSListForRestrictedHovering = new ArrayList();

		//Update the Selected Value for Cross Connection Type.
		if (null != myCrossConnection) 
		{
			mySelectedCrossConnection = crossConnection.getCcType();

			//Update the Selected Value for Granularity
			mySelectedGranularity = PDHGranularityFactory.createPDHGranularity(myCrossConnection.getCcGranularity().getType());
			//If the granularity type is nX64, then set the value of N
			if (mySelectedGranularity.getType() == PDHGranularityType.Granularity_nx64k) 
			{
				// The factory receives only the type, so N is copied over separately.
				int nSize = ((PDHGranularityWithN) myCrossConnection.getCcGranularity()).getNSize();
				((PDHGranularityWithN) mySelectedGranularity).setNSize(nSize);
			}
			
			boolean isRelayMode	=	myController.isRelayMode();
			// Set the Selected values from the current selected Cross Connection
			if(isRelayMode){
				// In relay mode a separate combo item, built from the interface number, is kept
				// per TP for display.
				mySelectedRelayInterface[TERMINATION_POINT_1_INDEX]			= new InterFaceComboItem(myCrossConnection.getFirstTPSB().getInt());
			}

			mySelectedInterface[TERMINATION_POINT_1_INDEX]			= myCrossConnection.getFirstTPSB();
			mySelectedStartBit[TERMINATION_POINT_1_INDEX]			= myCrossConnection.getFirstTPConnectionUnit_E0_Bit();
			mySelectedTimeSlot[TERMINATION_POINT_1_INDEX]			= myCrossConnection.getFirstTPConnectionUnit_E0_TS();

			if(mySelectedCrossConnection != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
			{
				if(isRelayMode){
					mySelectedRelayInterface[TERMINATION_POINT_2_INDEX]		= new InterFaceComboItem(myCrossConnection.getSecondTPSB().getInt());
				}
				mySelectedInterface[TERMINATION_POINT_2_INDEX]			= myCrossConnection.getSecondTPSB();
				mySelectedStartBit[TERMINATION_POINT_2_INDEX]			= myCrossConnection.getSecondTPConnectionUnit_E0_Bit();
				mySelectedTimeSlot[TERMINATION_POINT_2_INDEX]			= myCrossConnection.getSecondTPConnectionUnit_E0_TS();

				if(mySelectedCrossConnection == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
				{
					if(isRelayMode){
						mySelectedRelayInterface[PROTECTING_TERMINATION_POINT_INDEX]= new InterFaceComboItem(myCrossConnection.getProtectingTPSB().getInt());
					}
					mySelectedInterface[PROTECTING_TERMINATION_POINT_INDEX]			= myCrossConnection.getProtectingTPSB();
					mySelectedStartBit[PROTECTING_TERMINATION_POINT_INDEX]			= myCrossConnection.getProtectingTPConnectionUnit_E0_Bit();
					mySelectedTimeSlot[PROTECTING_TERMINATION_POINT_INDEX]			= myCrossConnection.getProtectingTPConnectionUnit_E0_TS();
				}
			}
			else //UNIDIRECTIONAL FIXED DATA 
			{
				// Uni-directional uses only TP1. The other TPs are reset to IF_1 with null
				// timeslot and bit, so their checks return early on the null timeslot.
				mySelectedInterface[TERMINATION_POINT_2_INDEX]          = InterfaceIDType.IF_1;
				mySelectedStartBit[TERMINATION_POINT_2_INDEX]			= null;
				mySelectedTimeSlot[TERMINATION_POINT_2_INDEX]			= null;
				mySelectedInterface[PROTECTING_TERMINATION_POINT_INDEX] = InterfaceIDType.IF_1;
				mySelectedStartBit[PROTECTING_TERMINATION_POINT_INDEX]  = null;
				mySelectedTimeSlot[PROTECTING_TERMINATION_POINT_INDEX]	= null;
				if(isRelayMode){
					mySelectedRelayInterface[TERMINATION_POINT_2_INDEX]		= new InterFaceComboItem(1);
					mySelectedRelayInterface[PROTECTING_TERMINATION_POINT_INDEX]= new InterFaceComboItem(1);
				}
			}
			myMaskBit				= myCrossConnection.getMaskingBit();
			myUniDirFixedBits		= myCrossConnection.getMaskingType();
			myCCLabel				= myCrossConnection.getCcLabel();
			
			// Null values become "" because checkBitField calls matches and length on the bit
			// strings, and checkCrossConnectionLabel calls length on the label.
			myMaskBit		= (null == myMaskBit)			? "" : myMaskBit;
			myUniDirFixedBits		= (null == myUniDirFixedBits)	? "" : myUniDirFixedBits;
			myCCLabel		= (null == myCCLabel)		? "" : myCCLabel;
			
			if(mySelectedCrossConnection == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
			{
				setConditionData(crossConnection);
			}
			else
			{
				EMLogger.logInfo("Received Cross Connection is not of type Protected Bi-Directional");
			}
		}
		else
		{
			// Create mode: N defaults to the timeslot count minus one, so 32 timeslots give N =
			// 31. This relies on mySelectedGranularity still holding its nx64k default.
			int intTimeSlotNum = myController.getMaximumTimeSlotsPerInterface() - 1;
			((PDHGranularityWithN) mySelectedGranularity).setNSize(intTimeSlotNum);
		}
		
		try 
		{
			myArrTimeSlotList = new ArrayList();
			int maxTS = myController.getMaximumTimeSlotsPerInterface();
			// Builds one SignalTimeSlotType per timeslot number, 0 to maxTS−1. A failure aborts
			// construction with an EMRuntimeException.
			for (int index = 0; index < maxTS; index++) 
			{
				SignalTimeSlotType signal = SignalTimeSlotType.getTsc(""+index);
				myArrTimeSlotList.add(signal);
			}
			myNumTimeSlots = myArrTimeSlotList.size(); 
		}
		catch (EMException exception) 
		{
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			throw new EMRuntimeException(exception, "Failed while enumerating TimeSlot");
		}

	}

	/**
	 * Sets the Condition Data to the required values
	 */
	private void setConditionData(CrossConn8kItem crossConnection) {
		myIsConditionSpecified = true;
		myConditionData = new ConditionData();
		myConditionData.setConditionType(crossConnection.getConditionType());
		myConditionData.setFirstConditionInterface(crossConnection.getConditionFirstTPSB());
		myConditionData.setFirstConditionTimeSlot(crossConnection.getConditionFirstTPTS());
		myConditionData.setFirstConditionStartBit(crossConnection.getConditionFirstTPBit());
		myConditionData.setSecondConditionInterface(crossConnection.getConditionSecondTPSB());
		myConditionData.setSecondConditionTimeSlot(crossConnection.getConditionSecondTPTS());
		myConditionData.setSecondConditionStartBit(crossConnection.getConditionSecondTPBit());
	}
	


	public JComponent[] launchUI(MenuItemIdTSC menuItem) 
	{
		/* Fetch the Maximum Number of Interfaces for User Selection and the the Num of Time Slots */
		final int intInterfacesNum = myController.getMaximumInterfaces();
		myNumTimeSlots = myController.getMaximumTimeSlotsPerInterface();

		boolean isRelayMode = myController.isRelayMode();
		
		SignalType[][] signals = myController
				.getSignalAllocations(
						mySelectedInterface[mySelectedTPNumber],
						myCrossConnection);
		// The cell data must exist before the frame controller is created, because the controller
		// receives myCellData.
		createPDHFrameCellData(signals);
		
		if (myContext == ContextType.LAUNCHED_STANDALONE)
			showActiveConflicts(mySelectedInterface[mySelectedTPNumber], signals);
		
		final int numTimeslot	=	myNumTimeSlots - 1;
		int rowOffset = 0;
		// A 25-row grid, 24 timeslots plus the extra row, is drawn with a row offset of 1.
		if(myNumTimeSlots == (numT1Ts+1))
		{
			rowOffset=1;
		}
		myPDHFrameController = myBuilder.createPDHFrameUIController(this, myCellData, rowOffset);

		/* Launch the PDH Frame and get the UI Component that has been launched */
		EMPanel platyPnlFrame = (EMPanel) myPDHFrameController.launchUI(null)[0];
		
		//This Interface Mode would be used to determine if the RE has E1 or T1 interface selected. Also based on that the number of time slots on the interface would be determined
		InterfaceModeType interfaceMode = myController.getInterfaceMode();
		
		/* Launch the UI and get the Panel that needs to be displayed to the user */
		myCrossConnUI = myBuilder.createCrossConnUI(platyPnlFrame, this, interfaceMode);
		// Commissioning shows its own OK/Cancel; standalone shows the button panel instead.
		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) 
		{
	        myCrossConnUI.setOKCancelVisible(true);
	        myCrossConnUI.setBtnPnlVisible(false);
	        
		} 
		else 
		{
	        myCrossConnUI.setOKCancelVisible(false);
	        myCrossConnUI.setBtnPnlVisible(true);
		}
		
		Runnable run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setNOptMaxValue(numTimeslot);
			}
		};
		
		myBuilder.invokeLater(run);

		final int ifNum			= intInterfacesNum;
		run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setMaximumInterfaces(ifNum, isRelayMode);
			}
		};
		myBuilder.invokeLater(run);
		
		// This must follow creation of the frame controller, because setSelection draws through
		// myPDHFrameController.
		setDefaultValues();

		// Hovering starts only when the current TP has no timeslot yet.
		if (mySelectedTimeSlot[mySelectedTPNumber] == null) 
		{
			myPDHFrameController
					.startHovering(mySelectedGranularity);
		}

		run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.registerListener();
			}
		}; 
		Runnable doRun = new Runnable()
		{
			public void run() 
			{
				setLicenceIcon();
			}
		};
		myBuilder.invokeLater(doRun);
		
		// If the Call is from Update Menu then dont enable Confirm Button.
		if (!myIsCmdUpdate) 
		{
			updateConfirmButtonState();
			myIsCmdUpdate = false;
		}
		// Register the UI listeners
		myBuilder.invokeLater(run);
		return new JComponent[] { myCrossConnUI };
	}
	
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
	{
		// This overload builds no UI and returns null.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}
	
	/**
	 * this method is used to enable/disable  license control icon depending on whether license control is present for any combination or not.
	 *
	 */
	private void setLicenceIcon(){
		EMLogger.logMethodEntry();
		Integer licenceCode		=	myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.CROSSCONNS);
		// The icon shows only when the feature has a licence code and that code has a name in the
		// map.
		if(null	!=	licenceCode)	{
			String licName		=	(String)myTrsMainController.getMyLicenceNamesMap().get((new LicenceCode( licenceCode)));
			if(null	!=	licName)	{
				myCrossConnUI.setLicCtrlVisibility(true);
				myCrossConnUI.setLicCtrlToolTip(licName +" "+myBuilder.getMessage(ResourceBundleType.LOOPPROTECTIONCONTROL)+myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
			}	else	{
				myCrossConnUI.setLicCtrlVisibility(false);
			}

		}else{
			myCrossConnUI.setLicCtrlVisibility(false);
		}
		EMLogger.logMethodExit();
	}

	
	private void createPDHFrameCellData(SignalType[][] signals)
	{		
		// The column count is taken from row 0. The signal grid must have at least myNumTimeSlots
		// rows.
		int noOfColumn = signals[0].length;
		myCellData = new PDHFrameCellDataDisplay[myNumTimeSlots][noOfColumn];

		boolean isHoverable	= false; 
		boolean isSelectable= false; 
		String tooltipText	= "";
		Color backColor		= Color.BLACK;
		
		if(mySelectedCrossConnection	== CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
			Arrays.fill(signals[0], 0, 8, SignalType.TS0_RESERVATION);
		
		for (int timeslot = 0; timeslot < myNumTimeSlots; timeslot++)
		{
			for (int startbit = 0; startbit < noOfColumn; startbit++)
			{
				isHoverable = false; 
				isSelectable= false; 
				tooltipText	= "";
				backColor	= Color.BLACK;
				
				if(signals[timeslot][startbit] == SignalType.TS0_RESERVATION)
				{
					isHoverable = false; 
					isSelectable= false;
					backColor  = myReservedColor;
					tooltipText	= signals[timeslot][startbit].toString();
				}
				else if(signals[timeslot][startbit] == SignalType.CONDITION ||signals[timeslot][startbit] == SignalType.CONDITION_ON_CONDITION )
				{
					// Bi-directional and protected may not share a condition bit. The cell stays
					// hoverable to show its tooltip but cannot be selected.
					if(mySelectedCrossConnection ==CrossConnectionType.BI_DIRECTIONAL ||
							mySelectedCrossConnection ==CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
					{
						isSelectable= false;
						backColor  = myReservedColor; 
						tooltipText	= signals[timeslot][startbit].toString();
						isHoverable = true;
					}
					else if(mySelectedCrossConnection ==CrossConnectionType.MASKED_BI_DIRECTIONAL ||
							mySelectedCrossConnection ==CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
					{
						isHoverable = true; 
						isSelectable= true;
						backColor  = myConditionAllowedColor;
						tooltipText	= signals[timeslot][startbit].toString();
					}
				}
				
				else if(signals[timeslot][startbit] == SignalType.FREE)
				{
					isHoverable = true; 
					isSelectable= true; 
					backColor  = myFreeColor; 
					tooltipText	= signals[timeslot][startbit].toString();
				}
				else
				{
					isHoverable = true; 
					isSelectable= false; 
					backColor 	= myReservedColor; 
					tooltipText	= signals[timeslot][startbit].toString();
				}
				
				myCellData[timeslot][startbit] = new PDHFrameCellDataDisplay(
						isHoverable, isSelectable, backColor, tooltipText);
			}
		}
		
		// Order matters. Base colours come first, then the other TPs' reservations, then the
		// condition bits. The TS0 and granularity freezes run last, so their false settings
		// override anything the earlier steps made hoverable or selectable.
		reserveCurrentSelection();
		if(mySelectedCrossConnection == CrossConnectionType.PROTECTED_BI_DIRECTIONAL && myConditionData != null)
			reserveConditionBits(signals);
		
		disableGridForNonZeroTimeslotIfRequired(myNumTimeSlots,noOfColumn);
		disableGridForZeroTimeslotIfRequired(noOfColumn);
		disableTS0ForProtectedBiDirectionalCCIfRequired(noOfColumn);
		// For every granularity except 4k, cell (0,3) is neither hoverable nor selectable, even
		// where the TS0 rules above left row 0 open.
		if(!mySelectedGranularity.getType().equals(PDHGranularityType.Granularity_4k))
		{
			myCellData[0][3].setIsSelectable(false);
			myCellData[0][3].setIsHoverable(false);
		}
	}
	
	private void showActiveConflicts(InterfaceIDType ifId, SignalType[][] updatedInActiveSignals){
		 //Making use of existing method for getting Inactive Signals.
		SignalType[][] activeSignals = myTrsMainController.getCommonPDHAllocationCtrlRef().getActiveAllocations(ifId, new signalClassifier());
	    SignalType[][] inActiveSignals = myTrsMainController.getCommonPDHAllocationCtrlRef().getInactiveAllocations(ifId, new signalClassifier());
	    
	    int noOfColumn = updatedInActiveSignals[0].length;
	    for (int timeslot = 0; timeslot < myNumTimeSlots; timeslot++)
		{
			for (int startbit = 0; startbit < noOfColumn; startbit++)
			{
				// An active-bank allocation is shown in the active colour and cannot be selected.
				// Two exceptions: the inactive-bank signal there is one of the types listed in
				// isInActiveSignalOvelapWithActiveSignal, or the cell is already hatched.
				if (updatedInActiveSignals[timeslot][startbit]==SignalType.ACTIVE_ALLOCATION && (!isInActiveSignalOvelapWithActiveSignal(inActiveSignals[timeslot][startbit])) && (!myCellData[timeslot][startbit].isThatched())) {
					myCellData[timeslot][startbit].setIsHoverable(true);
					myCellData[timeslot][startbit].setIsSelectable(false);
					myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
					myCellData[timeslot][startbit].setMyToolTipText(activeSignals[timeslot][startbit].toString());
					myCellData[timeslot][startbit].setMySignalType(SignalType.ACTIVE_ALLOCATION.toString());
					
				} else if (updatedInActiveSignals[timeslot][startbit] == SignalType.E2E){
					
					myCellData[timeslot][startbit].setIsHoverable(true);
					myCellData[timeslot][startbit].setIsSelectable(false);
					myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
					myCellData[timeslot][startbit].setMyToolTipText(activeSignals[timeslot][startbit].toString());
					myCellData[timeslot][startbit].setMySignalType(SignalType.E2E.toString());
				
				} else if (updatedInActiveSignals[timeslot][startbit] == SignalType.CSDAP){
					
					myCellData[timeslot][startbit].setIsHoverable(true);
					myCellData[timeslot][startbit].setIsSelectable(false);
					myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
					myCellData[timeslot][startbit].setMyToolTipText(activeSignals[timeslot][startbit].toString());
					myCellData[timeslot][startbit].setMySignalType(SignalType.CSDAP.toString());
			 
				} else if (updatedInActiveSignals[timeslot][startbit] == SignalType.EDAP){
					
					myCellData[timeslot][startbit].setIsHoverable(true);
					myCellData[timeslot][startbit].setIsSelectable(false);
					myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
					myCellData[timeslot][startbit].setMyToolTipText(activeSignals[timeslot][startbit].toString());
					myCellData[timeslot][startbit].setMySignalType(SignalType.EDAP.toString());
				
				}else if((inActiveSignals[timeslot][startbit] != SignalType.ACTIVE_ALLOCATION) && (activeSignals[timeslot][startbit] != SignalType.FREE)&& (activeSignals[timeslot][startbit] !=SignalType.MASKED_XC)&& (activeSignals[timeslot][startbit] !=SignalType.UNI_DIRECTIONAL_XC)&& (activeSignals[timeslot][startbit] !=SignalType.PB2_XC)&& (activeSignals[timeslot][startbit] !=SignalType.BI_DIRECTIONAL_XC)) {
					myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR,true);
					myCellData[timeslot][startbit].setMyToolTipText(null);
					myCellData[timeslot][startbit].setMySignalType(SignalType.OVERLAPPED_ALLOCATION.toString());
						
				}	
			}
		}
	
	}
	
	private void  showActiveConflictsForModifyCondition(InterfaceIDType ifId, SignalType[][] updatedInActiveSignals){
		 //Making use of existing method for getting Inactive Signals.
		SignalType[][] activeSignals = myTrsMainController.getCommonPDHAllocationCtrlRef().getActiveAllocations(ifId, new signalClassifier());
	    SignalType[][] inActiveSignals = myTrsMainController.getCommonPDHAllocationCtrlRef().getInactiveAllocations(ifId, new signalClassifier());
	    
	    int noOfColumn = updatedInActiveSignals[0].length;
	    for (int timeslot = 0; timeslot < myNumTimeSlots; timeslot++)
		{
			for (int startbit = 0; startbit < noOfColumn; startbit++)
			{	
				if (updatedInActiveSignals[timeslot][startbit]==SignalType.ACTIVE_ALLOCATION && (!isInActiveSignalOvelapWithActiveSignal(inActiveSignals[timeslot][startbit])) && (!myCellData[timeslot][startbit].isThatched())) {
					myCellData[timeslot][startbit].setIsHoverable(true);
					myCellData[timeslot][startbit].setIsSelectable(false);
					myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
					myCellData[timeslot][startbit].setMyToolTipText(activeSignals[timeslot][startbit].toString());
					myCellData[timeslot][startbit].setMySignalType(SignalType.ACTIVE_ALLOCATION.toString());
					
				} 
				else if((updatedInActiveSignals[timeslot][startbit] != SignalType.ACTIVE_ALLOCATION) && (activeSignals[timeslot][startbit] != SignalType.FREE)&& (activeSignals[timeslot][startbit] !=SignalType.MASKED_XC)&& (activeSignals[timeslot][startbit] !=SignalType.UNI_DIRECTIONAL_XC)&& (activeSignals[timeslot][startbit] !=SignalType.PB2_XC)&& (activeSignals[timeslot][startbit] !=SignalType.BI_DIRECTIONAL_XC))  {
					myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR,true);
					myCellData[timeslot][startbit].setMyToolTipText(null);
					myCellData[timeslot][startbit].setMySignalType(SignalType.OVERLAPPED_ALLOCATION.toString());
						
				}	
			}
		}
	
	}
	
	private void  updateForCCModification(InterfaceIDType ifId, SignalType[][] updatedInActiveSignals){
		 //Making use of existing method for getting Inactive Signals.
		SignalType[][] activeSignals = myTrsMainController.getCommonPDHAllocationCtrlRef().getActiveAllocations(ifId, new signalClassifier());
		// Cross-connection entries in the active bank are turned into FREE, so only
		// non-cross-connection allocations count as conflicts below.
		activeSignals	= removeActiveCCDetails(activeSignals);
		SignalType[][] inActiveSignals = myTrsMainController.getCommonPDHAllocationCtrlRef().getInactiveAllocations(ifId, new signalClassifier());
	    int noOfColumn = updatedInActiveSignals[0].length;
	    for (int timeslot = 0; timeslot < myNumTimeSlots; timeslot++)
		{
			for (int startbit = 0; startbit < noOfColumn; startbit++)
			{	
				// Where the inactive bank held a cross connection over a busy active cell that was
				// hatched, the hatching is undone and the cell is shown as an active allocation.
				if((inActiveSignals[timeslot][startbit] == SignalType.BI_DIRECTIONAL_XC||inActiveSignals[timeslot][startbit] == SignalType.PB2_XC ||inActiveSignals[timeslot][startbit] == SignalType.MASKED_XC ||inActiveSignals[timeslot][startbit] == SignalType.UNI_DIRECTIONAL_XC) && activeSignals[timeslot][startbit] != SignalType.FREE &&(myCellData[timeslot][startbit].isThatched())) {
					myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
					myCellData[timeslot][startbit].setMyToolTipText(null);
					myCellData[timeslot][startbit].setMySignalType(SignalType.ACTIVE_ALLOCATION.toString());
				}
				
				// Where the updated grid places a cross connection over a busy active cell, the
				// cell is hatched as an overlap.
				if((updatedInActiveSignals[timeslot][startbit] == SignalType.BI_DIRECTIONAL_XC||updatedInActiveSignals[timeslot][startbit] == SignalType.PB2_XC ||updatedInActiveSignals[timeslot][startbit] == SignalType.MASKED_XC ||updatedInActiveSignals[timeslot][startbit] == SignalType.UNI_DIRECTIONAL_XC) && activeSignals[timeslot][startbit] != SignalType.FREE && (!myCellData[timeslot][startbit].isThatched())) {
					myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR,true);
					myCellData[timeslot][startbit].setMyToolTipText(null);
					myCellData[timeslot][startbit].setMySignalType(SignalType.OVERLAPPED_ALLOCATION.toString());
						
				}
			}
		}
	    // Finally, the other TPs' reservations are hatched over active cells.
	    showCurrentSelectionConflicts(updatedInActiveSignals);
	}
	
	private SignalType[][] removeActiveCCDetails(SignalType[][] activeSignal){
		
		for (int rowIndex = 0; rowIndex < activeSignal.length; ++rowIndex) {
			for (int colIndex = 0; colIndex < activeSignal[rowIndex].length; ++colIndex) {
				// The given array is rewritten in place and also returned.
				if(activeSignal[rowIndex][colIndex] == SignalType.BI_DIRECTIONAL_XC ||activeSignal[rowIndex][colIndex] == SignalType.MASKED_XC ||activeSignal[rowIndex][colIndex] == SignalType.PB2_XC||activeSignal[rowIndex][colIndex] == SignalType.UNI_DIRECTIONAL_XC ){
					activeSignal[rowIndex][colIndex] = SignalType.FREE;
				}
			}
		}
		return activeSignal;
	}

	private boolean isInActiveSignalOvelapWithActiveSignal(SignalType inactiveSignal){
		boolean isOverlap =true;
		
		 // For these inactive-bank types the method returns false; every other type returns true.
		 if (inactiveSignal == SignalType.TCH || inactiveSignal == SignalType.TRXSIG	|| inactiveSignal == SignalType.TRXSIG_ON_TCH  
						||inactiveSignal == SignalType.OMUSIG ||inactiveSignal == SignalType.OMUSIG_ON_TCH ||inactiveSignal == SignalType.EDAP
						||inactiveSignal == SignalType.MCB_LCB ||inactiveSignal == SignalType.Q1EOC ||inactiveSignal == SignalType.CONDITION 
						||inactiveSignal == SignalType.CONDITION_ON_CONDITION ||inactiveSignal == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL 
						||inactiveSignal == SignalType.CONDITION_ON_UNI_DIRECTIONAL ||inactiveSignal == SignalType.PROTECTED_TRAFFIC){
			 isOverlap =false;
		}
		 return isOverlap;
	}
	
	/**
	 * This method is used to freeze the CellData of all rows except zeroth row if-
	 * 1.User has selected TS0 for CC configuration
	 * OR
	 * 2.User has selected Gran 4k for CC configuration
	 * @param noOfRows
	 * @param noOfColumns
	 */
	private void disableGridForNonZeroTimeslotIfRequired(int noOfRows, int noOfColumns)
	{
		// When hovering is restricted to TS0 or the granularity is 4k, rows 1 and up are frozen.
		// This is what confines a 4k selection to TS0.
		if(isHoverRestrictedForTS0() || mySelectedGranularity.getType() ==  PDHGranularityType.Granularity_4k)
		{
			for (int timeslot = 1; timeslot < noOfRows; timeslot++)
			{
				for (int startbit = 0; startbit < noOfColumns; startbit++)
				{
					myCellData[timeslot][startbit].setIsHoverable(false); 
					myCellData[timeslot][startbit].setIsSelectable(false);
				}
			}
		}
	}
	
	/**
	 * This method is used to freeze the CellData of zeroth row in following conditions-
	 *  1.User has selected some non-zeroth TS to configure CC
	 * OR
	 * 2.Gran is 32k OR 64k OR Gran nx64k
	 */
	private void disableGridForZeroTimeslotIfRequired(int noOfColumn)
	{
		// Row 0 is frozen once any TP sits on a non-zero timeslot, and for 32k, 64k and nx64k.
		// Those granularities never start on TS0.
		if(isNonZeroTPSelected() || 
				mySelectedGranularity.getType() ==  PDHGranularityType.Granularity_32k || 
				mySelectedGranularity.getType() ==  PDHGranularityType.Granularity_64k ||
				mySelectedGranularity.getType() ==  PDHGranularityType.Granularity_nx64k)
		{
			for (int startbit = 0; startbit < noOfColumn; startbit++)
			{
				myCellData[0][startbit].setIsHoverable(false);
				myCellData[0][startbit].setIsSelectable(false);
			}
		}
	}
	
	private void disableTS0ForProtectedBiDirectionalCCIfRequired(int noOfColumn)
	{
		if(mySelectedCrossConnection == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
		{
			for (int startbit = 0; startbit < noOfColumn; startbit++)
			{
				myCellData[0][startbit].setIsHoverable(false);
				myCellData[0][startbit].setIsSelectable(false);
				myCellData[0][startbit].setBackColor(myReservedColor);
			}
		}
	}
	
	/**
	 * Marks the condition bits on the currently shown interface as reserved.
	 */
	private void reserveConditionBits(SignalType[][] signals) {
		if (myConditionData.getFirstConditionTimeSlot() != null ) 
		{
			if (myConditionData.getFirstConditionInterface() == mySelectedInterface[mySelectedTPNumber] )
			{
				int timeslot = myConditionData.getFirstConditionTimeSlot().getSignalTimeSlotInt();
				// Start bits are 1-based and grid columns 0-based, so bit 1 is column 0.
				int startbit = myConditionData.getFirstConditionStartBit().getValue() -1;
				// A condition bit on a cell carrying the active-allocation tooltip keeps the
				// hatched marking.
				if(myCellData[timeslot][startbit].getMyToolTipText()==SignalType.ACTIVE_ALLOCATION.toString()){
					myCellData[timeslot][startbit].setBackColor(myConditionReservedColor,true);
				} else {
					myCellData[timeslot][startbit].setBackColor(myConditionReservedColor);
				}
				myCellData[timeslot][startbit].setIsSelectable(false);
				myCellData[timeslot][startbit].setIsHoverable(true);
				
			}
			
			// The second condition bit is only used when the condition type is EQUAL.
			if(myConditionData.getConditionType()==ConditionType.EQUAL)
			{
				if(myConditionData.getSecondConditionTimeSlot() != null)
				{
					if (myConditionData.getSecondConditionInterface() == mySelectedInterface[mySelectedTPNumber] )
					{
						int timeslot = myConditionData.getSecondConditionTimeSlot().getSignalTimeSlotInt();
						int startbit = myConditionData.getSecondConditionStartBit().getValue() -1;
						if(myCellData[timeslot][startbit].getMyToolTipText()==SignalType.ACTIVE_ALLOCATION.toString()){
							myCellData[timeslot][startbit].setBackColor(myConditionReservedColor,true);
						} else {
							myCellData[timeslot][startbit].setBackColor(myConditionReservedColor);
						}
						myCellData[timeslot][startbit].setIsSelectable(false);
						myCellData[timeslot][startbit].setIsHoverable(true);
						
					}
				}
			}

			
		}
	}
	
	/**
	 * This method is used to check whether the location that has been selected by the user for
	 * Condition Bit Allocation is allowed or not
	 * @param timeslot
	 * @param bitposition
	 * @param signals
	 * @throws EMException 
	 */
	private void  checkLocationAllowedForCondition(int timeslot, int bitposition, SignalType[][] signals) throws EMException {
		EMLogger.logInfo("checking for allowed space->> at timeslot" +timeslot+", bit:"+bitposition); 
		// Allowed under a condition bit: free cells, masked or uni-directional cross connections,
		// other conditions and active allocations.
		if(signals[timeslot][bitposition] != SignalType.FREE &&
				signals[timeslot][bitposition] != SignalType.MASKED_XC &&
					signals[timeslot][bitposition] != SignalType.UNI_DIRECTIONAL_XC &&
						signals[timeslot][bitposition] != SignalType.CONDITION &&
							signals[timeslot][bitposition] != SignalType.CONDITION_ON_CONDITION &&
								signals[timeslot][bitposition] != SignalType.CONDITION_ON_UNI_DIRECTIONAL &&
									signals[timeslot][bitposition] != SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL &&
										signals[timeslot][bitposition] != SignalType.ACTIVE_ALLOCATION)
		{
			throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "Location is not allowed to be used for Condition Bit Allocation");
		}

		EMLogger.logInfo("The location is allowed");
		EMLogger.logMethodExit();
	}

	


	private boolean isHoverRestrictedForTS0()
	{
		if(myTSListForRestrictedHovering!=null && myTSListForRestrictedHovering.size() ==1
				&& myTSListForRestrictedHovering.get(0) ==SignalTimeSlotType.ZERO )
		{
				return true;
		}
		return false;
	}

	/**
	 * This method is used to check if user has selected some non-zero time slot
	 * @return
	 */
	private boolean isNonZeroTPSelected()
	{
		if( ( mySelectedTimeSlot[TERMINATION_POINT_1_INDEX] != null &&  mySelectedTimeSlot[TERMINATION_POINT_1_INDEX] != SignalTimeSlotType.ZERO )
				|| ( mySelectedTimeSlot[TERMINATION_POINT_2_INDEX] != null &&  mySelectedTimeSlot[TERMINATION_POINT_2_INDEX] != SignalTimeSlotType.ZERO )
				|| ( mySelectedTimeSlot[PROTECTING_TERMINATION_POINT_INDEX] != null &&  mySelectedTimeSlot[PROTECTING_TERMINATION_POINT_INDEX] != SignalTimeSlotType.ZERO ))
		{
			return true;
		}
		return false;
	}

	/**
	 * This method would set the default Values of Cross Connection UPDATE and CREATE processes.
	 * This information would get fetched either from User Selection or interaction with the
	 * controller of Cross Connection. <p>
	 * In case of Cross Connection Update, this information would be extracted from the current
	 * Cross Connection that needs to be updated.
	 */
	private void setDefaultValues() 
	{
		boolean isRelayMode	=	myController.isRelayMode();

		Runnable run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setSelectedCrossConnectionType(mySelectedCrossConnection);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setCrossConnectionGranularity(mySelectedCrossConnection);
			}
		};

		myBuilder.invokeLater(run);

		//Set the Selected Granularity on UI
		run = new Runnable() {
			public void run() {
				myCrossConnUI.setGranularity(mySelectedGranularity.getType());
			}
		};
		myBuilder.invokeLater(run);

		// Set the N Value if the Selected Cross Connection Granularity
		// is NX 64
		if (mySelectedGranularity.getType() == PDHGranularityType.Granularity_nx64k) 
		{
			run = new Runnable()
			{
				public void run() 
				{
					myCrossConnUI.setGranularityNOption(((PDHGranularityWithN) mySelectedGranularity).getNSize());
				}
			};
			myBuilder.invokeLater(run);

			// Set the N Option enabled.
			run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.setNOptionEnabled(true);
				}
			};
			myBuilder.invokeLater(run);
		}

		// Set the Selected Interface Value In the Termination Points
		run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setTP1Interface(mySelectedInterface[TERMINATION_POINT_1_INDEX].getInt(),isRelayMode);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setTP2Interface(mySelectedInterface[TERMINATION_POINT_2_INDEX].getInt(),isRelayMode);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setProtectingTPInterface(mySelectedInterface[PROTECTING_TERMINATION_POINT_INDEX].getInt(),isRelayMode);
			}
		};
		myBuilder.invokeLater(run);
		

		if (myContext == ContextType.LAUNCHED_STANDALONE)
		{
			if (null != myCrossConnection)
			{
				run = new Runnable() 
				{
					public void run() 
					{
						myCrossConnUI.setModeModify();
						myCrossConnUI.enableConfirmButton(false);
					}
				};
				myBuilder.invokeLater(run);	
			}
		} 
		//When Commissioning is interrupted and at that time configuring cross connection
		else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING  && null != myCrossConnection)
		{
			run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.setCommissioningModeModify();
					myCrossConnUI.enableCommissioningConfirmButton(false);
				}
			};
			
			myBuilder.invokeLater(run);
		}

		setDefaultTPValues(TERMINATION_POINT_1_INDEX);
		setDefaultTPValues(TERMINATION_POINT_2_INDEX);
		setDefaultTPValues(PROTECTING_TERMINATION_POINT_INDEX);

		boolean  blnTP1Selected = true, blnTP2Selected = false, blnProtectingTPSelected = false;

		if (mySelectedTPNumber == TERMINATION_POINT_2_INDEX) 
		{
			blnTP1Selected = false;
			blnTP2Selected = true;
			blnProtectingTPSelected = false;
		}
		else if (mySelectedTPNumber == PROTECTING_TERMINATION_POINT_INDEX) 
		{
			blnTP1Selected = false;
			blnTP2Selected = false;
			blnProtectingTPSelected = true;
		}
		final boolean tp1Selected				= blnTP1Selected;
		run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setTP1Selected(tp1Selected);
			}
		};
		myBuilder.invokeLater(run);

		final boolean tp2Selected				= blnTP2Selected;
		run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setTP2Selected(tp2Selected);
			}
		};
		myBuilder.invokeLater(run);

		final boolean protectingtpSelected		= blnProtectingTPSelected;
		run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setProtectingTPSelected(protectingtpSelected);
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable() {

			public void run() 
			{
				String selectedInterfaceForDisplay = mySelectedInterface[mySelectedTPNumber].getInterfaceID();
				if(isRelayMode)
				{
					selectedInterfaceForDisplay = mySelectedRelayInterface[mySelectedTPNumber].toString() ;
				}
				myCrossConnUI.setPDHFrameInterface(selectedInterfaceForDisplay);
			}
		};

		myBuilder.invokeLater(run);
		
		run = new Runnable() {

			public void run() {

				String crossConnectionLabel = myCCLabel;
				myCrossConnUI.setCrossConnectionLabel(crossConnectionLabel);
			}

		};

		myBuilder.invokeLater(run);
		updateCCSpecificUIProperties();
		checkErrors();
		setConflictsButton(blnInactiveBankConflicting, ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
	}
	
	private void checkErrors()
	{
		// Runs every field check, so every error flag reflects the current selections and text.
		checkMaskBits();
		checkUniDirectionalFixedData();
		checkCrossConnectionLabel();
		checkCondition1Conflict();
		checkCondition2Conflict();
		checkFirstTerminationPoint();
		checkSecondTerminationPoint();
		checkProtectingTerminationPoint();
	}



	/**
	 * This method would be used to check if the first condition bit allocation
	 * has conflicts or not. If it has, marks itself in error, shows the
	 * message on Cross Connection UI and sets the boolean error value to true;
	 * 
	 * @return true if field is in error, false other wise.
	 */
	private boolean checkCondition1Conflict() 
	{
		EMLogger.logMethodEntry();
		boolean isConflictFound = false;

		if(myConditionData == null)
			return false;
		if ((myConditionData.getFirstConditionTimeSlot() != null) &&(myConditionData.getFirstConditionInterface() == mySelectedInterface[mySelectedTPNumber]) )
		{

			//Fetch the Signals Over the selected interface
			SignalType[][] signals = myController.getSignalAllocations(mySelectedInterface[mySelectedTPNumber], myCrossConnection);

			int timeslot = myConditionData.getFirstConditionTimeSlot().getSignalTimeSlotInt();
			int startbit = myConditionData.getFirstConditionStartBit().getValue() - 1;

			// An unhatched cell gets the plain condition colour; a hatched one keeps its overlap
			// marking.
			if(!myCellData[timeslot][startbit].isThatched())
			{
				myCellData[timeslot][startbit].setBackColor(myConditionReservedColor);
			}
			try 
			{
				checkLocationAllowedForCondition(timeslot, startbit,signals);
			} 
			catch (EMException e) 
			{
				isConflictFound = true;
				// On conflict the condition cell is hatched and flag 6 is raised.
				myCellData[timeslot][startbit].setBackColor(myConditionReservedColor,true);
				myFieldErrorStateBln[6] = true;

				Runnable run = new Runnable() 
				{
					public void run() 
					{
						myCrossConnUI.showError(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_BIT_ALLOCATION_CONFLICTING));
					}
				};

				myBuilder.invokeLater(run);
				EMLogger.logInfo("The Condition Bit is conflicting");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}

		// The flag is cleared only if it was set, and then the next field still in error is shown.
		if ( (!isConflictFound ) && (myFieldErrorStateBln[6] )) 
		{
			myFieldErrorStateBln[6] = false;

			showNextErrorIcon();
		}
		
		
		updateErrorStatus();
		return myFieldErrorStateBln[6];
	}

	/**
	 * This method would be used to check if the second condition bit allocation
	 * has conflicts or not. If it has, marks itself in error, shows the
	 * message on Cross Connection UI and sets the boolean error value to true;
	 * 
	 * @return true if field is in error, false other wise.
	 */
	private boolean checkCondition2Conflict()
	{
		if(myConditionData == null)
			return false;
		boolean isConflictPresent			= false;
		if ((myConditionData.getConditionType() == ConditionType.EQUAL) && 
				(myConditionData.getSecondConditionTimeSlot() != null) && 
					(myConditionData.getSecondConditionInterface() == mySelectedInterface[mySelectedTPNumber]))
		{
			//Fetch the Signals Over the selected interface
			SignalType[][] signals = myController.getSignalAllocations(mySelectedInterface[mySelectedTPNumber], myCrossConnection);

			int timeslot = myConditionData.getSecondConditionTimeSlot().getSignalTimeSlotInt();
			int startbit = myConditionData.getSecondConditionStartBit().getValue() -1;
			try 
			{
				checkLocationAllowedForCondition(timeslot, startbit,signals);
			} 
			catch (EMException e) 
			{
				isConflictPresent = true;
				myCellData[timeslot][startbit].setBackColor(myConditionReservedColor,true);
				myFieldErrorStateBln[7]	= true;

				Runnable run = new Runnable()
				{
					public void run() 
					{
						myCrossConnUI.showError(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_BIT_ALLOCATION_CONFLICTING));
					}
				};

				myBuilder.invokeLater(run);
				EMLogger.logInfo("The Condition Bit is conflicting");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		if ( (!isConflictPresent) && (myFieldErrorStateBln[7] ) ) 
		{
			myFieldErrorStateBln[7] = false;

			showNextErrorIcon();
		}


		updateErrorStatus();
		return myFieldErrorStateBln[7];
	}
	
	/**
	 * This method would be used to check if first termination point allocation
	 * has conflicts or not. If it has, marks itself in error, shows the
	 * message on Cross Connection UI and sets the boolean error value to true;
	 * 
	 * @return true if field is in error, false other wise.
	 */
	private boolean checkFirstTerminationPoint() 
	{
		EMLogger.logMethodEntry();
		boolean isConflictPresent = false;

		if (mySelectedTimeSlot[TERMINATION_POINT_1_INDEX] == null) 
		{
			return false;
		}

		InterfaceIDType interfaceNum = mySelectedInterface[TERMINATION_POINT_1_INDEX];
		int timeslot = mySelectedTimeSlot[TERMINATION_POINT_1_INDEX].getSignalTimeSlotInt();
		int startBit = mySelectedStartBit[TERMINATION_POINT_1_INDEX].getValue() - 1;
		SignalType[][] signals = myController.getSignalAllocations(interfaceNum, myCrossConnection);
		try 
		{
			checkLocationAllowed(timeslot, startBit, signals,TERMINATION_POINT_1_INDEX);
		} 
		catch (EMException e) 
		{
			isConflictPresent = true;
			EMLogger.logError("The location of the first Termination Point is not free now", e);
			myFieldErrorStateBln[3] = true;
			// The message is only shown while TP1's interface combo is the one last used.
			if(myTPSelected == "TP1_INTERFACE")
			{
				myCrossConnUI.showError(TransmissionUtilities.getMessage(ResourceBundleType.TERMINATION_POINT_1_CONFLICTING));
			}
		}
		
		if (!isConflictPresent && myFieldErrorStateBln[3]) 
		{
			myFieldErrorStateBln[3] = false;

			showNextErrorIcon();
		}

		updateErrorStatus();
		EMLogger.logMethodExit();

		return myFieldErrorStateBln[3];
	}

	/**
	 * This method would be used to check if Second termination point allocation
	 * has conflicts or not. If it has, marks itself in error, shows the
	 * message on Cross Connection UI and sets the boolean error value to true;
	 * 
	 * @return true if field is in error, false other wise.
	 */
	private boolean checkSecondTerminationPoint() 
	{
		EMLogger.logMethodEntry();
		boolean isConflictFound = false;

		if (mySelectedTimeSlot[TERMINATION_POINT_2_INDEX] == null) 
		{
			return false;
		}
		InterfaceIDType interfaceNum = mySelectedInterface[TERMINATION_POINT_2_INDEX];
		int timeslot = mySelectedTimeSlot[TERMINATION_POINT_2_INDEX].getSignalTimeSlotInt();
		int startBit = mySelectedStartBit[TERMINATION_POINT_2_INDEX].getValue() - 1;
		SignalType[][] signals = myController.getSignalAllocations(interfaceNum, myCrossConnection);
		try 
		{
			checkLocationAllowed(timeslot, startBit, signals,TERMINATION_POINT_2_INDEX);
		} 
		catch (EMException e) 
		{
			isConflictFound = true;
			EMLogger.logError("The location of the second Termination Point is not free now", e);
			myFieldErrorStateBln[4] = true;
			// The message is only shown while TP2's interface combo is the one last used.
			if(myTPSelected == "TP2_INTERFACE")
			{
				myCrossConnUI.showError(TransmissionUtilities.getMessage(ResourceBundleType.TERMINATION_POINT_2_CONFLICTING));
			}
		}
		
		if (!isConflictFound && myFieldErrorStateBln[4])
		{
			myFieldErrorStateBln[4] = false;
			showNextErrorIcon();
		}
		updateErrorStatus();
		EMLogger.logMethodExit();



		return myFieldErrorStateBln[4];
	}

	/**
	 * This method would be used to check if protecting termination point
	 * allocation has conflicts or not. If it has, marks itself in error, shows the
	 * message on Cross Connection UI and sets the boolean error value to true;
	 * 
	 * @return true if field is in error, false other wise.
	 */
	private boolean checkProtectingTerminationPoint() 
	{
		EMLogger.logMethodEntry();

		if (mySelectedTimeSlot[PROTECTING_TERMINATION_POINT_INDEX] == null) 
		{
			return false;
		}

		boolean isConflictFound = false;

		InterfaceIDType interfaceNum = mySelectedInterface[PROTECTING_TERMINATION_POINT_INDEX];
		int timeslot = mySelectedTimeSlot[PROTECTING_TERMINATION_POINT_INDEX].getSignalTimeSlotInt();
		int startBit = mySelectedStartBit[PROTECTING_TERMINATION_POINT_INDEX].getValue() - 1;
		SignalType[][] signals = myController.getSignalAllocations(interfaceNum, myCrossConnection);
		try 
		{
			checkLocationAllowed(timeslot, startBit, signals,PROTECTING_TERMINATION_POINT_INDEX);
		} 
		catch (EMException e) 
		{
			isConflictFound = true;
			EMLogger.logError("The location of the first Termination Point is not free now", e);
			myFieldErrorStateBln[5] = true;
			// The message is only shown while the protecting TP's combo is the one last used.
			if (myTPSelected=="PROTECTING_TP_INTERFACE"){
			myCrossConnUI.showError(TransmissionUtilities.getMessage(ResourceBundleType.PROTECTING_TERMINATION_POINT_CONFLICTING));}
			
		}

		if (!isConflictFound && myFieldErrorStateBln[5]) 
		{
			myFieldErrorStateBln[5] = false;
			showNextErrorIcon();
		}

		updateErrorStatus();
		EMLogger.logMethodExit();

		return myFieldErrorStateBln[5];
	}
	
	/**
	 * This method would be used to change the UI Properties depending on the
	 * selected Cross Connection Type
	 */
	private void updateCCSpecificUIProperties() 
	{
		if (mySelectedCrossConnection == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) 
		{
			showUniDirCCUIProperties();
		} 
		else if (mySelectedCrossConnection == CrossConnectionType.MASKED_BI_DIRECTIONAL) 
		{
			showMaskCCUIProperties();
		} 
		else if (mySelectedCrossConnection == CrossConnectionType.BI_DIRECTIONAL) 
		{

			showBiDirCCUIProperties();
		}
		else 
		{
			showProtectedBiDirCCUIProperties();
		}
	}

	/**
	 * This method would be used to update the UI for the Uni-Directional Cross
	 * Connection Type.
	 */
	private void showUniDirCCUIProperties() 
	{
		EMLogger.logMethodEntry();
		
		Runnable run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setCCPropertiesSpaceFiller(false);
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setMaskBitsFieldVisible(false);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setConditionVisible(false);
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setUniDirFieldVisible(true);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setUnidirectionalLinePanelVisible();
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setCrossConnectionGranularity(CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setTP2Enabled(false);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setProtectingTPEnabled(false);
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setUnitDirectionalFixedData(myUniDirFixedBits);
			}
		};
		myBuilder.invokeLater(run);

		setTP1Selected();
		
		EMLogger.logMethodExit();
	}

	/**
	 * This method would be used to update the UI for the Masked Cross
	 * Connection Type.
	 */
	private void showMaskCCUIProperties() 
	{
		// Disable unused components
		Runnable run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setUniDirFieldVisible(false);
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setCCPropertiesSpaceFiller(false);
			}
		};
		myBuilder.invokeLater(run);
			
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setConditionVisible(false);
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setMaskBitsFieldVisible(true);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setBidirectionalLinePanelVisible();
			}
		};
		myBuilder.invokeLater(run);
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setCrossConnectionGranularity(CrossConnectionType.MASKED_BI_DIRECTIONAL);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setTP2Enabled(true);
			}
		};
		myBuilder.invokeLater(run);


		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setProtectingTPEnabled(false);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setMaskBitFieldText(myMaskBit);
			}
		};
		myBuilder.invokeLater(run);
	}

	private void showBiDirCCUIProperties() 
	{
		Runnable run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setCCPropertiesSpaceFiller(true);
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setMaskBitsFieldVisible(false);
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setUniDirFieldVisible(false);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setConditionVisible(false);
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setBidirectionalLinePanelVisible();
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setCrossConnectionGranularity(CrossConnectionType.BI_DIRECTIONAL);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setTP2Enabled(true);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setProtectingTPEnabled(false);
			}
		};
		myBuilder.invokeLater(run);
	}

	/**
	 * This method would be used to update the UI for the Protected Bi-Directional
	 * Cross Connection Type.
	 */
	private void showProtectedBiDirCCUIProperties() 
	{
		Runnable run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setUniDirFieldVisible(false);
			}
		};
		myBuilder.invokeLater(run);
		
		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setCCPropertiesSpaceFiller(false);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setMaskBitsFieldVisible(false);
			}
		};
		myBuilder.invokeLater(run);	

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setConditionVisible(true);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setProtectedDirectionalLinePanelVisible();
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setCrossConnectionGranularity(CrossConnectionType.PROTECTED_BI_DIRECTIONAL);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setTP2Enabled(true);
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setProtectingTPEnabled(true);
			}
		};
		myBuilder.invokeLater(run);
	}

	/**
	 * This method would be used to set the default values of the Termination
	 * Points. This information would be used directly after the cross connection
	 * type, granularity and interface has been set. <p>
	 * If the Termination Point under consideration is the selected one, its
	 * selection is also marked on the PDH frame.
	 * 
	 * @param terminationPointIndex
	 */
	private void setDefaultTPValues(final int terminationPointIndex) 
	{
		if (null != mySelectedTimeSlot[terminationPointIndex])
		{
			int termPt_TimeSlot = mySelectedTimeSlot[terminationPointIndex].getSignalTimeSlotInt();
			int termPt_StartBit = mySelectedStartBit[terminationPointIndex].getValue();
			
			String strTS		= "" + termPt_TimeSlot;
			String strBit		= "" + termPt_StartBit;
			
			if (terminationPointIndex == TERMINATION_POINT_1_INDEX)
			{
				final String ts = strTS;
				final String startBit = strBit;
				
				Runnable run = new Runnable()
				{
					public void run() 
					{
						myCrossConnUI.setTP1TimeSlotStBt(ts, startBit);
					}
				};
				myBuilder.invokeLater(run);
			} 
			else if (terminationPointIndex == TERMINATION_POINT_2_INDEX)
			{
				final String ts = strTS;
				final String startBit = strBit;
				Runnable run = new Runnable()
				{
					public void run() 
					{
						myCrossConnUI.setTP2TimeSlotStBt(ts,startBit);
					}
				};
				myBuilder.invokeLater(run);
			}
			else
			{
				final String ts = strTS;
				final String startBit = strBit;
				Runnable run = new Runnable()
				{
					public void run() 
					{
						myCrossConnUI.setProtectingTPTimeSlotStBt(ts, startBit);
					}
				};
				myBuilder.invokeLater(run);
			}
			if (mySelectedTPNumber == terminationPointIndex) 
			{		
				PDHGranularity selGranularity;
				// On TS0 the marked width is one step wider than the granularity: 4k shows as 8k
				// (1 cell), 8k as 16k (2 cells) and 16k as 32k (4 cells). This must match
				// getChangedHoverWidth and the TS0 doubling in the reservation code.
				if(mySelectedTimeSlot[mySelectedTPNumber] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() == PDHGranularityType.Granularity_4k ){
					selGranularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
				} else if ( (mySelectedTimeSlot[mySelectedTPNumber] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() == PDHGranularityType.Granularity_8k )) {
					selGranularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
				} else if (mySelectedTimeSlot[mySelectedTPNumber] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() == PDHGranularityType.Granularity_16k ) {
					selGranularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_32k);
				} else {
					selGranularity = mySelectedGranularity;
				}
				        		
				setSelection(termPt_TimeSlot, termPt_StartBit - 1, selGranularity);
			}
		}
		else 
		{
			EMLogger.logInfo("TimeSlot for Termination Point is null");
		}
	}


	public void actionPerformed(ActionEvent event) 
	{
		final String actionCommand = event.getActionCommand();
		
		if (actionCommand == "CC_GRANULARITY") 
		{
			EMLogger.logInfo("Event generated from Granularity Updation");
			granularityUpdated();
		} 
		else if ("CC_GRANULARITY_NOPTION" == actionCommand) 
		{
			EMLogger.logInfo("Event generated from N Updation");
			
			// The N combo is only acted on when its integer value differs from the last one seen,
			// which is held in myCCN.
			if( Integer.valueOf((((EMComboBoxEDT)event.getSource()).getSelectedItem()).toString()) != myCCN)
			{
				myCCN = Integer.valueOf((((EMComboBoxEDT)event.getSource()).getSelectedItem()).toString());
				granularityNOptionUpdated();
				updateConfirmButtonState();
			}
		} 
		else if ("CC_TYPE" == actionCommand) 
		{
			EMLogger.logInfo("event generated from CC Type Updation");
			crossConnTypeUpdated();
		} 
		else if ("CROSS_CONNECTION_CANCEL_CMD" == actionCommand) 
		{
			EMLogger.logInfo("Event generated from Cancel Button");
			cancelCrossConnectionOperation();
			myController.setCrossConnUIOpen(false);
		} 
		else if ("CROSS_CONNECTION_CREATE_CMD" == actionCommand) 
		{
			EMLogger.logInfo("Event generated from Create Button");
			addNewCrossConnection();
			//Setting the flag value to false,assuming confirm cmd has been clicked. 
			myController.setCrossConnUIOpen(false);
		} 
		else if ("CROSS_CONNECTION_UPDATE_CMD" == actionCommand) 
		{
			EMLogger.logInfo("Event generated from Update button");
			updateCrossConnection();
			//Setting the flag value to false,assuming confirm cmd has been clicked. 
			myController.setCrossConnUIOpen(false);
		} 
		else if ("CONFLICT_BTN_COMMAND" == actionCommand) 
		{
			myController.showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
			updateConfirmButtonState();
		}
		else if ("CONDITION_CMD" == actionCommand) 
		{
			showConditionDialog();
			updateConfirmButtonState();
		}
		
		/*
		 * Licence control icon command.
		 */
		else if(actionCommand	==	"Abis Grooming")
		{
			try {
				myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.CC);
			}
			catch (EMException e) {
				EMLogger.logError("null feature name received" ,e);
			}

		}
		else if (actionCommand == "TP1_INTERFACE" || actionCommand == "TP2_INTERFACE" || actionCommand == "PROTECTING_TP_INTERFACE")
		{
			EMLogger.logInfo("Event generated from Interface Combo Box on Termination Point");
			myTPSelected= actionCommand;
			
			boolean isRelayMode	=	myController.isRelayMode();
			String selectedInterface = "0";
			if( isRelayMode)
			{
				// In relay mode the interface number is the selected index of the combo item, not
				// its text.
				mySelectedRelayInterface[mySelectedTPNumber] = (InterFaceComboItem)(((JComboBox)event.getSource()).getSelectedItem());
				selectedInterface = String.valueOf(mySelectedRelayInterface[mySelectedTPNumber].getSelectedIndex());
			}
			else
			{
				selectedInterface = (String)((JComboBox)event.getSource()).getSelectedItem();
			}
			
			String newSelectedInterface = "" + selectedInterface;
			String currentSelectedInterface = mySelectedInterface[mySelectedTPNumber].getInterfaceName();
			try 
			{
				terminationPointInterfaceUpdate(Integer.parseInt(InterfaceIDType.getTsc(selectedInterface).getInterfaceID()));
			}
			catch(NumberFormatException e)
			{
				EMLogger.logError("Error while get Interface ID!!!\n" + e.getMessage(), e);
			}
			catch (EMException e)
			{
				EMLogger.logError("Error while get Interface ID!!!\n" + e.getMessage(), e);
			}
			
			// The confirm button is refreshed only when the interface name actually changed.
			if(!(newSelectedInterface.equals(currentSelectedInterface))){
				updateConfirmButtonState();
			}
		}

	}
	
	private void granularityUpdated() 
	{
		myIsModifyPDHCC	= true;
		
		final PDHGranularityType tempGranularitySelected = myCrossConnUI.getGranularitySelected();
		// If the granularity is unchanged, none of the clearing below happens.
		if (mySelectedGranularity.getType() != tempGranularitySelected) 
		{
			EMLogger.logInfo("Granularity Selected By User:" + tempGranularitySelected.toString());
			mySelectedGranularity 	=	PDHGranularityFactory.createPDHGranularity(tempGranularitySelected);
			
			// Enable Granularity Option if granularity type is nx64k has
			// been selected
			if (mySelectedGranularity.getType() == PDHGranularityType.Granularity_nx64k) 
			{
				Runnable run = new Runnable() 
				{
					public void run()
					{
						myCrossConnUI.setNOptionEnabled(true);
					}
				};
				myBuilder.invokeLater(run);

				// N is read back from the UI once the N option is in use.
				final int nValue = myCrossConnUI.getNOptionValue();
				((PDHGranularityWithN) mySelectedGranularity).setNSize(nValue);
			} 
			else
			{
				Runnable run = new Runnable() 
				{
					public void run()
					{
						myCrossConnUI.setNOptionEnabled(false);
					}
				};
				myBuilder.invokeLater(run);

			}

			//Selected N or Granularity might have changed. As such, clear
			//any previous exception for Mask Bits
			clearTypeSpecificErrors();
			invalidateTPSelections();
			
			checkGranularitySpecificError();
			removeTS0RestrictionIfRequired();
			updatePDHFrame();
			updateConfirmButtonState();
		}
		else
		{
			EMLogger.logInfo("The Granularities are same");
		}
	}

	/**
	 * This method checks if granularity update results in any exception
	 * specific to the type of Cross Connection
	 */
	private void checkGranularitySpecificError() 
	{
		if(mySelectedCrossConnection == CrossConnectionType.MASKED_BI_DIRECTIONAL)
		{
			checkMaskBits();
		}
		else if(mySelectedCrossConnection == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
		{
			checkUniDirectionalFixedData();
		}
		
		showNextErrorIcon();
	}

	/**
	 * This method is called when the N value of the nx64 granularity has been
	 * updated by the user.
	 */
	private void granularityNOptionUpdated() 
	{

		EMLogger.logInfo("N of nx64 Updated");
		myIsModifyPDHCC	= true;
		
		/* This method is first checked if the selected granularity is nX 64
		 * and then its value is updated */
		if (mySelectedGranularity.getType() == PDHGranularityType.Granularity_nx64k) 
		{
			final int nValue = myCrossConnUI.getNOptionValue();
			((PDHGranularityWithN) mySelectedGranularity).setNSize(nValue);

			// Since the TimeSlot Specific Selection value might have
			// changed, the selections made on PDH Frame or on
			// Termination Points should be cleared.
			invalidateTPSelections();
			removeTS0RestrictionIfRequired();
			
			updatePDHFrame();
			
		} 
		else 
		{
			EMLogger.logInfo("Granularity Type is not nx64");
		}
	}

	/**
	 * This method must be invoked whenever Selection for TP needs to be
	 * invalidated on user interaction.
	 */
	private void invalidateTPSelections() 
	{
		EMLogger.logError("Clearing all the Termination Point Selections of user");
		// Invalidate User Selection values, this is due to change in
		// Size of CC if N value has been updated.
		mySelectedStartBit[0] = null;
		mySelectedStartBit[1] = null;
		mySelectedStartBit[2] = null;

		mySelectedTimeSlot[0] = null;
		mySelectedTimeSlot[1] = null;
		mySelectedTimeSlot[2] = null;

		Runnable run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setTP1TimeSlotStBt("", "");
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setTP2TimeSlotStBt("", "");
			}
		};
		myBuilder.invokeLater(run);

		run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setProtectingTPTimeSlotStBt("", "");
			}
		};
		myBuilder.invokeLater(run);

		updatePDHFrame();
		// add rebuilds the list from the timeslots, all null at this point, so the list ends up
		// empty.
		addTS0RestrictionIfRequired();
		removeTS0RestrictionIfRequired();
	}

	/**
	 * This method would be invoked when a new Cross Connection Type has been
	 * selected by the user.
	 */
	private void crossConnTypeUpdated() 
	{
		CrossConnectionType selectedCCType = myCrossConnUI.getSelectedCrossConnType();
		myIsModifyPDHCC	= true;
		
		if (mySelectedCrossConnection != selectedCCType) 
		{
			mySelectedCrossConnection = selectedCCType;

			if (mySelectedCrossConnection == CrossConnectionType.MASKED_BI_DIRECTIONAL) 
			{
				EMLogger.logInfo("Selected Cross Connection is Masked Bi-Directional");
				maskedBiDirectionalCCSelected();
				myConditionFlag = true;
			} 
			else if (mySelectedCrossConnection == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) 
			{
				EMLogger.logInfo("Selected Cross Connection is Uni-Directional Fixed Data");
				uniDirectionalCCSelected();
				myConditionFlag = true;
			} 
			else if (mySelectedCrossConnection == CrossConnectionType.BI_DIRECTIONAL) 
			{
				EMLogger.logInfo("Selected Cross Connection is Bi-Directional");
				biDirectionalCCSelected();
				myConditionFlag = true;
			} 
			else 
			{
				EMLogger.logInfo("Selected Cross Connection type is Protected Bi-Directional");
				protectedBiDirectionalCCSelected();
				// myConditionFlag is false only for protected, so updateCrossConnection asks
				// before changing a protected cross connection's condition.
				myConditionFlag = false;
			}
			
			//The Error Value , if any for CC Type might have changed. As such, clear
			//all previous error messages.
			clearTypeSpecificErrors();
			
			//The UI Properties have changed, this might result in change of exception
			//over granularity
			Runnable run = new Runnable()
			{
				public void run() 
				{
					granularityUpdated();
				}
			
			};
			// granularityUpdated is queued behind the UI updates above, so it reads the
			// granularity the UI offers for the new type. It only acts if that differs from the
			// stored one.
			myBuilder.invokeLater(run);
			
			updateConfirmButtonState();
		}
		removeTS0RestrictionIfRequired();

		updatePDHFrame();
	}
	
	/**
	 * This method is used to clear errors that are specific to the type of the Cross
	 * connection. Thus this method would be invoked after the CC Type has been changed
	 */
	private void clearTypeSpecificErrors()
	{
		// Both bit strings are emptied first, so when showNextErrorIcon re-checks field 1 or 2 it
		// finds "" and clears the error.
		myMaskBit 					= "";
		myUniDirFixedBits 			= "";
		
		Runnable runnable = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setMaskBitFieldText(myMaskBit);
				myCrossConnUI.setUnitDirectionalFixedData(myUniDirFixedBits);
			}
		};
		myBuilder.invokeLater(runnable);
		showNextErrorIcon();
		updateErrorStatus();
	}

	/**
	 * This method is invoked if the selected cross connection is of type
	 * Bi-Directional. Thus the method sets the UI properties accordingly.
	 */
	private void biDirectionalCCSelected() 
	{
		EMLogger.logInfo("Bi Directional Cross Connection selected");
		// Bi-directional has no protecting TP and no condition, so both are dropped.
		mySelectedTimeSlot[2] = null;
		mySelectedStartBit[2] = null;
		myConditionData = null;
		myIsConditionSpecified = false;
		
		Runnable runnable = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setProtectingTPTimeSlotStBt("", "");
			}
		};
		myBuilder.invokeLater(runnable);

		showBiDirCCUIProperties();
	}

	private void protectedBiDirectionalCCSelected() 
	{
		// Protected keeps every existing TP selection; only the visible properties change.
		EMLogger
		.logInfo("Protected Bi Directional Cross Connection selected");

		// Keep only UI Properties necessary for Protected Bi-Directional UI
		// Invocation
		showProtectedBiDirCCUIProperties();
	}

	/**
	 * This method is invoked if the selected cross connection is of type
	 * Masked. Thus the method sets the UI properties accordingly.
	 */
	private void maskedBiDirectionalCCSelected() 
	{
		EMLogger.logInfo("Masked Cross Connection selected");
		// Masked has no protecting TP and no condition, so both are dropped.
		mySelectedTimeSlot[2] = null;
		mySelectedStartBit[2] = null;
		myConditionData = null;
		myIsConditionSpecified = false;

		Runnable runnable = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setProtectingTPTimeSlotStBt("", "");
			}
		};
		
		myBuilder.invokeLater(runnable);
		// Set the Default values(blank here) in the Mask Bits Area
		myMaskBit = "";
		// Keep only UI Properties necessary for Masked UI Invocation
		showMaskCCUIProperties();
	}

	/**
	 * This method is invoked if the selected cross connection is of type
	 * Uni-Directional. Thus the method sets the UI properties accordingly.
	 */
	private void uniDirectionalCCSelected() 
	{
		EMLogger.logInfo("Uni Directional Cross Connection selected");
		myUniDirFixedBits = "";

		// Keep only UI Properties necessary for Uni-Direction UI Invocation
		showUniDirCCUIProperties();
		// Clear the second and protecting termination point selections.

		mySelectedStartBit[TERMINATION_POINT_2_INDEX] = null;
		mySelectedTimeSlot[TERMINATION_POINT_2_INDEX] = null;
		mySelectedStartBit[PROTECTING_TERMINATION_POINT_INDEX] = null;
		mySelectedTimeSlot[PROTECTING_TERMINATION_POINT_INDEX] = null;
		myConditionData = null;
		myIsConditionSpecified = false;
		

		Runnable runnable = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setTP2TimeSlotStBt("", "");
				
				myCrossConnUI.setProtectingTPTimeSlotStBt("", "");
			}
		};
		myBuilder.invokeLater(runnable);
	}

	/**
	 * This method should be invoked when Cancel button for Cross Connection UI
	 * has been pressed. It calls the cancel method of the controller and
	 * clears all the field error states.
	 */
	private void cancelCrossConnectionOperation() 
	{
		EMLogger.logInfo("Caneclling Cross Connection Operation");
		myController.crossConnOperationCancelled();
		// All eight error flags are reset before the cumulative status is reported.
		myFieldErrorStateBln[0]=false;
		myFieldErrorStateBln[1]=false;
		myFieldErrorStateBln[2]=false;
		myFieldErrorStateBln[3]=false;
		myFieldErrorStateBln[4]=false;
		myFieldErrorStateBln[5]=false;
		myFieldErrorStateBln[6]=false;
		myFieldErrorStateBln[7]=false;
		updateErrorStatus();
		
	}
	
	/**
	 * This method should be invoked when Create button for Cross Connection UI
	 * has been pressed. This method would call add method of the controller.
	 */
	public void addNewCrossConnection() 
	{
		EMLogger.logInfo("Adding Cross Connection through Controller.");

		CrossConn8kItem crossConnectionCreated = createCrossConnectionItem();

		myController.addCrossConnection(crossConnectionCreated);
		// The condition cross connection is added after the main one and then cleared, so a later
		// confirm does not add it again.
		if(myCrossConnectionForCondition != null)
		{
			myController.addCrossConnection(myCrossConnectionForCondition);
			myCrossConnectionForCondition = null;
		}
		updateConfirmButtonState();
	}
	
	/*
	 * This method is used to show the Condition Bit Dialog part of CC
	 */
	private void showConditionDialog()
	{
		int numOfCC = myController.getNumOfInactiveCrossConnections();

		myConditionFlag = true;
		
		if (null == myCrossConnection)
		{
			// In create mode the new cross connection is not yet counted among the inactive ones,
			// so one is added.
			numOfCC++;
		}
		
		ConditionData condition;
		
		if(myConditionData == null)
		{
			condition = new ConditionData();
			// With no condition yet, the first condition defaults to TP2's interface and the
			// second to the protecting TP's.
			condition.setFirstConditionInterface(mySelectedInterface[TERMINATION_POINT_2_INDEX]);
			condition.setSecondConditionInterface(mySelectedInterface[PROTECTING_TERMINATION_POINT_INDEX]);
		}
		else
		{
			condition = myConditionData;
			
			if(null == myConditionData.getSecondConditionInterface())
			{
				condition.setSecondConditionInterface(mySelectedInterface[PROTECTING_TERMINATION_POINT_INDEX]);
			}
		}
		
		boolean	isRelayMode	=	myController.isRelayMode();

		
		/* Create a UIController for the Condition Bit UI with the specified data and launch it */
		
		myConditionController = myBuilder.createConditionBitUIController(this, numOfCC, condition, blnInactiveBankConflicting, myContext, isRelayMode);
		
		myConditionController.launchUI();
	}
	
	public boolean getIsConditionLaunch()
	{
		if(myConditionController != null)
			return myConditionController.getIsConditionLaunch();
		
		return false;
	
		
	}
		
	
	/**
	 * This method is to be invoked when a new Cross Connection is to be created
	 * @return
	 */
	private CrossConn8kItem createCrossConnectionItem()
	{
		CrossConn8kItem crossConnectionItem=new CrossConn8kItem();
		
		crossConnectionItem.setCcGranularity(mySelectedGranularity);
		crossConnectionItem.setCcLabel(myCrossConnUI.getCrossConnLabel());
		crossConnectionItem.setCcType(mySelectedCrossConnection);
		crossConnectionItem.setFirstTPConnectionUnit_E0_Bit(mySelectedStartBit[0]);
		crossConnectionItem.setFirstTPConnectionUnit_E0_TS(mySelectedTimeSlot[0]);
		crossConnectionItem.setFirstTPSB(mySelectedInterface[0]);
		
		if(mySelectedCrossConnection != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
		{
			crossConnectionItem.setSecondTPConnectionUnit_E0_Bit(mySelectedStartBit[1]);
			crossConnectionItem.setSecondTPConnectionUnit_E0_TS(mySelectedTimeSlot[1]);
			crossConnectionItem.setSecondTPSB(mySelectedInterface[1]);		
		}
		
		if(mySelectedCrossConnection == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
		{
			crossConnectionItem.setProtectingTPSB(mySelectedInterface[2]);
			crossConnectionItem.setProtectingTPConnectionUnit_E0_Bit(mySelectedStartBit[2]);
			crossConnectionItem.setProtectingTPConnectionUnit_E0_TS(mySelectedTimeSlot[2]);
		}

		if(mySelectedCrossConnection == CrossConnectionType.MASKED_BI_DIRECTIONAL)
		{
			crossConnectionItem.setMaskingBit(myMaskBit);
		}
		else if(mySelectedCrossConnection == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
		{
			crossConnectionItem.setMaskingType(myUniDirFixedBits);
			// Uni-directional has no second TP, so its interface is set to null explicitly.
			crossConnectionItem.setSecondTPSB(null);
		}
		else if(mySelectedCrossConnection == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
		{
			// myConditionData is dereferenced here, so a condition must have been added before a
			// protected item is built.
			crossConnectionItem.setConditionFirstTPSB(myConditionData.getFirstConditionInterface());
			crossConnectionItem.setConditionFirstTPTS(myConditionData.getFirstConditionTimeSlot());
			crossConnectionItem.setConditionFirstTPBit(myConditionData.getFirstConditionStartBit());
			crossConnectionItem.setConditionSecondTPSB(myConditionData.getSecondConditionInterface());
			crossConnectionItem.setConditionSecondTPTS(myConditionData.getSecondConditionTimeSlot());
			crossConnectionItem.setConditionSecondTPBit(myConditionData.getSecondConditionStartBit());
			crossConnectionItem.setConditionType(myConditionData.getConditionType());
		}
		
		EMLogger.logInfo("Create New Cross Connection:" + crossConnectionItem);
		
		return crossConnectionItem;
	}
	

	/**
	 * This method should be invoked when Update button for Cross Connection has
	 * been pressed. This method would call update method of the controller.
	 */
	private void updateCrossConnection() 
	{
		EMLogger.logMethodEntry();
		
		EMLogger.logInfo("Updating Cross Connection.");
		EMLogger.logInfo("Original Cross Connection:" + myCrossConnection);
		
		String selectedOption	=	null;
		boolean showCCUIFlag	=	false;
		
		// The prompt appears only for a protected cross connection whose condition dialog has not
		// been opened in this session.
		if ((!myConditionFlag) && (myCrossConnection.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)) 
		{
			selectedOption	=	showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_MODIFY_CONDITION_TITLE),
					myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_MODIFY_CONDITION_ALERT_DESC),
						myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_MODIFY_CONDITION_ALERT_TITLE),
							myBuilder.getMessage(ResourceBundleType.YES),
								myBuilder.getMessage(ResourceBundleType.NO));
			
			if(selectedOption != null )
			{	
				if(selectedOption.equals(myBuilder.getMessage(ResourceBundleType.YES)))
				{
					showCCUIFlag	=	true;
					showConditionDialog();
					updateConfirmButtonState();
				}
			}
		}
		
		CrossConn8kItem crossConnectionCreated = createCrossConnectionItem();
		EMLogger.logInfo("Updated Cross Connection:" + crossConnectionCreated);
		myController.updateCrossConnection(crossConnectionCreated,myCrossConnection, showCCUIFlag);
		if(myCrossConnectionForCondition != null)
		{
			myController.addCrossConnection(myCrossConnectionForCondition, showCCUIFlag);
			// The condition cross connection is kept while the condition dialog is open again;
			// otherwise it is cleared after being added.
			if (!showCCUIFlag)
			{
				myCrossConnectionForCondition = null;
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method should be invoked when Interface for the Termination Point
	 * has been updated by the user.
	 * 
	 * @param interfaceNumber
	 */
	private void terminationPointInterfaceUpdate(int interfaceNumber) 
	{
		EMLogger.logInfo("Interface on Termination Point "+ mySelectedTPNumber + " (Index) Selected");
		
		try 
		{
			// An interface number the type cannot map ends in a RuntimeException.
			mySelectedInterface[mySelectedTPNumber] = InterfaceIDType.getTsc("" + interfaceNumber);
		} 
		catch (EMException em) 
		{
			EMLogger.logError(em.getStackTrace().toString(), em);
			throw new RuntimeException(
					"Wrong Interface Numer Coming from the Termination Point in Create New Cross Connection");
		}
		updatePDHFrame();
	}

	/**
	 * This method would be called to make reservations for the current selected
	 * interface if any termination point has been already selected.
	 */
	private void reserveCurrentSelection() 
	{
		// Get that termiantionPointIndex that has not been selected. This
		// termination point should have a reserved selection on a interface
		// same as that of currently selected interface.

		int[] unSelectedTPNumbers = new int[2];
		// These are the two TPs other than the selected one.
		if (mySelectedTPNumber == 0) 
		{
			unSelectedTPNumbers[0] = 1;
			unSelectedTPNumbers[1] = 2;
		}
		else if (mySelectedTPNumber == 1) 
		{
			unSelectedTPNumbers[0] = 0;
			unSelectedTPNumbers[1] = 2;
		}
		else 
		{
			unSelectedTPNumbers[0] = 0;
			unSelectedTPNumbers[1] = 1;
		}
		EMLogger.logInfo("Reservation to be made for:" + unSelectedTPNumbers[0] + "(Index) and " + unSelectedTPNumbers[1] + "(Index)");
		for (int tpNumber = 0; tpNumber < unSelectedTPNumbers.length; tpNumber++) 
		{
			if (mySelectedTimeSlot[unSelectedTPNumbers[tpNumber]] != null) 
			{
				// The reservation is drawn only when that TP uses the interface currently on
				// display.
				if (mySelectedInterface[mySelectedTPNumber] == mySelectedInterface[unSelectedTPNumbers[tpNumber]])
				{
					// Selection need to be done here for the unselected TP
					// Number
					int numCellsToSelect = mySelectedGranularity.getType() == PDHGranularityType.Granularity_nx64k? ((PDHGranularityWithN) mySelectedGranularity).getNSize() * generalPcmCellRate 
							: mySelectedGranularity.toInt() / generalPcmCellRate;
					// A selection on TS0 is twice as wide as its granularity, the same widening
					// getChangedHoverWidth applies. So 16k on TS0 reserves 4 cells instead of 2,
					// while 4k on TS0 reserves exactly 1.
					if(mySelectedTimeSlot[unSelectedTPNumbers[tpNumber]] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() != PDHGranularityType.Granularity_4k){
						numCellsToSelect	= numCellsToSelect * 2;
					} else if((mySelectedTimeSlot[unSelectedTPNumbers[tpNumber]] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() == PDHGranularityType.Granularity_4k)){
						numCellsToSelect	= 1;
					}
					
					int row = mySelectedTimeSlot[unSelectedTPNumbers[tpNumber]].getSignalTimeSlotInt();
					int column = mySelectedStartBit[unSelectedTPNumbers[tpNumber]].getValue() - 1;
					
					EMLogger.logInfo("Reservation needs to be done for->> Start Row:" + row + ", Start Column:"+ column + ", Num Cells to Select:" + numCellsToSelect);
					SignalType sigType = getSignalType(mySelectedCrossConnection);
					setData(row, column, numCellsToSelect, sigType);
				}
				else
				{
					EMLogger.logInfo("Interfaces for Selected and Unselected Termination Points are different");
				}
			}
		}
	}
	
	/**
	 * This method would be called to mark conflicts for the selections of the
	 * other termination points on the current selected interface.
	 */
	private void showCurrentSelectionConflicts(SignalType[][] signals) 
	{
		// Get that termiantionPointIndex that has not been selected. This
		// termination point should have a reserved selection on a interface
		// same as that of currently selected interface.

		int[] unSelectedTPNumbers = new int[2];
		if (mySelectedTPNumber == 0) 
		{
			unSelectedTPNumbers[0] = 1;
			unSelectedTPNumbers[1] = 2;
		}
		else if (mySelectedTPNumber == 1) 
		{
			unSelectedTPNumbers[0] = 0;
			unSelectedTPNumbers[1] = 2;
		}
		else 
		{
			unSelectedTPNumbers[0] = 0;
			unSelectedTPNumbers[1] = 1;
		}
		EMLogger.logInfo("Reservation to be made for:" + unSelectedTPNumbers[0] + "(Index) and " + unSelectedTPNumbers[1] + "(Index)");
		for (int tpNumber = 0; tpNumber < unSelectedTPNumbers.length; tpNumber++) 
		{
			if (mySelectedTimeSlot[unSelectedTPNumbers[tpNumber]] != null) 
			{
				if (mySelectedInterface[mySelectedTPNumber] == mySelectedInterface[unSelectedTPNumbers[tpNumber]])
				{
					// Selection need to be done here for the unselected TP
					// Number
					int numCellsToSelect = mySelectedGranularity.getType() == PDHGranularityType.Granularity_nx64k? ((PDHGranularityWithN) mySelectedGranularity).getNSize() * generalPcmCellRate 
							: mySelectedGranularity.toInt() / generalPcmCellRate;
					if(mySelectedTimeSlot[unSelectedTPNumbers[tpNumber]] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() != PDHGranularityType.Granularity_4k){
						numCellsToSelect	= numCellsToSelect * 2;
					} else if((mySelectedTimeSlot[unSelectedTPNumbers[tpNumber]] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() == PDHGranularityType.Granularity_4k)){
						numCellsToSelect	= 1;
					}
					
					int row = mySelectedTimeSlot[unSelectedTPNumbers[tpNumber]].getSignalTimeSlotInt();
					int column = mySelectedStartBit[unSelectedTPNumbers[tpNumber]].getValue() - 1;
					EMLogger.logInfo("Reservation needs to be done for->> Start Row:" + row + ", Start Column:"+ column + ", Num Cells to Select:" + numCellsToSelect);
					SignalType sigType = getSignalType(mySelectedCrossConnection);
					setConflictData(row, column, numCellsToSelect, sigType, signals);
				}
				else
				{
					EMLogger.logInfo("Interfaces for Selected and Unselected Termination Points are different");
				}
			}
		}
	}
	
	
	/**
	 * This method maps the type of Cross Connection to the signal type that
	 * is used for reserving its locations.
	 * 
	 * @param crossConnType
	 * @return
	 */
	private SignalType getSignalType(CrossConnectionType crossConnType) {
		// Plain bi-directional, and any type not listed below, map to BI_DIRECTIONAL_XC.
		SignalType sigType = SignalType.BI_DIRECTIONAL_XC;

		if (crossConnType == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
			sigType = SignalType.MASKED_XC;
		} 
		else if (crossConnType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) 
		{
			sigType = SignalType.UNI_DIRECTIONAL_XC;
		} 
		else if (crossConnType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) 
		{
			sigType = SignalType.PB2_XC;
		}

		return sigType;
	}

	/**
	 * This method would set the start Row, Start Column and the number of cells as
	 * that needs to be reserved and the signaltype information for the data
	 * structure backing the PDH Frame Controller.
	 * 
	 * @param row
	 * @param column
	 * @param numCellsToSelect
	 * @param signalToSet
	 */
	private void setData(int row, int column, int numCellsToSelect,	SignalType signalToSet) 
	{
		int intMaxRows = myCellData.length - 1;
		int intMaxcols = myCellData[0].length - 1;
		boolean isHoverable = true;
		boolean isSelectable = false;
		String tooltipText = signalToSet.toString();

		// Cells are filled row-major from (row, column), resuming at column 0 on each following
		// row. For example, row 5, column 6, 4 cells covers (5,6), (5,7), (6,0) and (6,1). Filling
		// stops at the last row.
		for (int rowIndex = row; rowIndex <= intMaxRows && numCellsToSelect > 0; rowIndex++) 
		{
			for (int colIndex = column; colIndex <= intMaxcols && numCellsToSelect > 0; colIndex++, numCellsToSelect--) 
			{
				myCellData[rowIndex][colIndex].setIsHoverable(isHoverable);
				myCellData[rowIndex][colIndex].setIsSelectable(isSelectable);
				
				// Only a cell whose tooltip still reads FREE gets the plain reserved colour.
				// Anything else already carried a signal, so it is hatched and retyped as an
				// overlap.
				if(myCellData[rowIndex][colIndex].getMyToolTipText().equalsIgnoreCase(SignalType.FREE.toString())){
					myCellData[rowIndex][colIndex].setBackColor(myReservedColor);
				} else {
					myCellData[rowIndex][colIndex].setBackColor(myReservedColor,true);
					myCellData[rowIndex][colIndex].setMySignalType(SignalType.OVERLAPPED_ALLOCATION.toString());
				}
				
				// The tooltip is replaced last, so the FREE test above sees the old text.
				myCellData[rowIndex][colIndex].setMyToolTipText(tooltipText);
			}

			column = 0;
		}
	}
	
/**
 * This method would set the start Row, Start Column and the number of cells as
 * that needs to be reserved and the signaltype information for the data
 * structure backing the PDH Frame Controller for only showing Conflicts
 * @param row
 * @param column
 * @param numCellsToSelect
 *@param signalToSet
 */
private void setConflictData(int row, int column, int numCellsToSelect, SignalType signalToSet, SignalType[][] signals)
{
	int intMaxRows	= myCellData.length - 1;
	int intMaxcols	= myCellData[0].length - 1;
	
	for (int rowIndex = row; rowIndex <= intMaxRows && numCellsToSelect > 0; rowIndex++) 
	{
		for (int colIndex = column; colIndex <= intMaxcols && numCellsToSelect > 0; colIndex++, numCellsToSelect--) 
		{
			// Only cells that showActiveConflicts typed as ACTIVE_ALLOCATION are hatched; all
			// others are left as they are.
			if(myCellData[rowIndex][colIndex].getMySignalType().equalsIgnoreCase(SignalType.ACTIVE_ALLOCATION.toString())){
				myCellData[rowIndex][colIndex].setBackColor(myReservedColor,true);
			}
		}

		column = 0;
	}
}

	/*
	 * --------------------------------------------------------------------- *
	 * Controller Methods - All the methods that are a part of the * Controller
	 * interface are listed below
	 * ---------------------------------------------------------------------
	 */

	
	public void mouseClicked(MouseEvent event) 
	{
		Object source = event.getSource();
		if (source instanceof EMPanel) 
		{
			EMPanel platyPnlSource = (EMPanel) source;
			panelSelected(platyPnlSource);
		}

	}

	
	public void mouseEntered(MouseEvent e) 
	{
		EMLogger.logInfo("This method is never used");
	}

	
	public void mouseExited(MouseEvent e) 
	{
		EMLogger.logInfo("This method is never used");
	}

	
	public void mousePressed(MouseEvent e) 
	{
		EMLogger.logInfo("This method is never used");
	}

	
	public void mouseReleased(MouseEvent e) 
	{
		EMLogger.logInfo("This method is never used");
	}

	/*
	 * Selects the Termination Point whose panel has been clicked and checks it for conflicts.
	 */
	private void panelSelected(EMPanel panel)
	{
		// A panel click is ignored for the TP already selected. TP2 is ignored for
		// uni-directional, and the protecting TP is only accepted for protected.
		if (panel.getName() == "TP1_PANEL" && mySelectedTPNumber != 0) 
		{
			setTP1Selected();
			checkFirstTerminationPoint();
		} 
		else if (panel.getName() == "TP2_PANEL" && mySelectedTPNumber != 1 && mySelectedCrossConnection != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) 
		{
			setTP2Selected();
			checkSecondTerminationPoint();
		} 
		else if (panel.getName() == "PROTECTING_TP_PANEL" && mySelectedTPNumber != 2 && mySelectedCrossConnection == CrossConnectionType.PROTECTED_BI_DIRECTIONAL ) 
		{
			setProtectingTPSelected();
			checkProtectingTerminationPoint();
		}
	}

	/**
	 * This method would be used to do the necessary initialization work for selecting Termination Point
	 * Panel 1
	 */
	private void setTP1Selected() 
	{
		EMLogger.logInfo("Termination Point 1 Selected");
		// Make Termination Point 1 Combo Box visible and set the mark the
		// selected Termination Point Index to 0 (TP1)
		Runnable runnable = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setTP2Selected(false);
				myCrossConnUI.setTP1Selected(true);
				myCrossConnUI.setTP1IFSelected();
				myCrossConnUI.setProtectingTPSelected(false);
			}
		};
		myBuilder.invokeLater(runnable);

		// Mark the selected Termination Point index to TP1.
		mySelectedTPNumber = 0;
		
		updatePDHFrame();
	}

	/**
	 * This method would be used to do the necessary initialization work for selecting Termination Point
	 * Panel 2
	 */
	private void setTP2Selected() 
	{
		EMLogger.logInfo("Termination Point 2 Selected");
		Runnable run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setTP1Selected(false);
				myCrossConnUI.setTP2IFSelected();
				myCrossConnUI.setTP2Selected(true);
				myCrossConnUI.setProtectingTPSelected(false);
			}
		};
		myBuilder.invokeLater(run);

		mySelectedTPNumber = 1;
		updatePDHFrame();
	}

	/**
	 * This method would be used to do the necessary initialization work for selecting Termination Point
	 * Panel 3
	 */
	private void setProtectingTPSelected() 
	{
		EMLogger.logInfo("Protecting Termination Point Selected");
		Runnable run = new Runnable()
		{
			public void run() 
			{
				myCrossConnUI.setTP1Selected(false);
				myCrossConnUI.setTP2Selected(false);
				myCrossConnUI.setProtectingTPSelected(true);
				myCrossConnUI.setProtectingTPIFSelected();
			}
		};
		myBuilder.invokeLater(run);
		mySelectedTPNumber = 2;
		updatePDHFrame();
	}

	/**
	 * This method would be called when there is a change in either the selected Termination Point
	 * or there is a change in the Interface Selected.The method would query the 
	 * controller for the signals for the selected interface and would 
	 * assign the same to PDHFrameController for painting the new data. <p>
	 * If a selection exists on the current selected termination point, then
	 * it would be marked on the PDH frame.
	 */
	private void updatePDHFrame()
	{
		boolean isRelayMode	=	myController.isRelayMode();
		final boolean isFlag = isRelayMode;
	
		Runnable run = new Runnable() 
		{
			public void run() 
			{
				String selectedInterfaceForDisplay = mySelectedInterface[mySelectedTPNumber].getInterfaceID();
				if(isFlag)
				{
					selectedInterfaceForDisplay = mySelectedRelayInterface[mySelectedTPNumber].toString() ;
				}
				myCrossConnUI.setPDHFrameInterface(selectedInterfaceForDisplay);
			}
		};
		myBuilder.invokeLater(run);

		InterfaceIDType tpInterface = mySelectedInterface[mySelectedTPNumber];
		SignalTimeSlotType tpTimeSlot = mySelectedTimeSlot[mySelectedTPNumber];
		
		EMLogger.logInfo("Fetching Signal Grid for:" + tpInterface.getInterfaceID());

		
		// The cell data is rebuilt from fresh signals every time, which discards earlier markings.
		SignalType[][] signals = myController.getSignalAllocations(tpInterface, myCrossConnection);
		createPDHFrameCellData(signals);
		if (myContext == ContextType.LAUNCHED_STANDALONE)
		{
			showActiveConflicts(mySelectedInterface[mySelectedTPNumber], signals);
			
			// Once the user has changed the cross connection, its own old cells are re-marked
			// against the active bank.
			if(myIsModifyPDHCC){
				updateForCCModification(mySelectedInterface[mySelectedTPNumber], signals);
			}
		}
		
		// The frame is refreshed with the rebuilt data before any selection is drawn on top.
		myPDHFrameController.refreshCurrentCellData(myCellData, mySelectedGranularity);

		if (tpTimeSlot != null)
		{
			EMLogger.logInfo("Need to mark selection for current Termination Pnt");
			BitType tpStartBit = mySelectedStartBit[mySelectedTPNumber];
			
			int startRow = tpTimeSlot.getSignalTimeSlotInt();
			int startColumn = tpStartBit.getValue() - 1;
			PDHGranularity selGranularity;
			
			// This is the same TS0 widening as in setDefaultTPValues, so a redrawn selection keeps
			// the width it was drawn with.
			if(mySelectedTimeSlot[mySelectedTPNumber] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() == PDHGranularityType.Granularity_4k ){
				selGranularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
			} else if ( (mySelectedTimeSlot[mySelectedTPNumber] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() == PDHGranularityType.Granularity_8k )) {
				selGranularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
			} else if (mySelectedTimeSlot[mySelectedTPNumber] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() == PDHGranularityType.Granularity_16k ) {
				selGranularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_32k);
			} else {
				selGranularity = mySelectedGranularity;
			}
			setSelection(startRow, startColumn, selGranularity);
		} 
		else 
		{
			EMLogger.logInfo("No Selection for Current TP. Enabling Hover");
			myPDHFrameController.startHovering(mySelectedGranularity);
		}
		
		// The error checks run last, against the grid just built.
		checkErrors();
	}

	/**
	 * Checks whether the selection of the given termination point overlaps the
	 * selection of the compared termination point.
	 */
	private boolean checkConflictExist(int indexOfSel, int indexOfCompare, int myTotalTSSlot)
	{
		// Precondition: the timeslot of indexOfSel is non-null. The TP checks only reach
		// checkLocationAllowed after their own null test.
		SignalTimeSlotType mySelectedTimeSlot_1 = mySelectedTimeSlot[indexOfSel];
		SignalTimeSlotType mySelectedTimeSlot_2 = mySelectedTimeSlot[indexOfCompare];
		boolean isConflictExist = false;
		
		// Two TPs can only clash here when they share an interface and the very same BitType start
		// bit. Start bits that differ are left to the cell walk in checkLocationAllowed.
		if (mySelectedInterface[indexOfSel] == mySelectedInterface[indexOfCompare]
				&& mySelectedStartBit[indexOfSel] == mySelectedStartBit[indexOfCompare])
		{
			// With a single timeslot, a clash means both TPs start in the same timeslot.
			if (myTotalTSSlot == 1)
			{
				if (mySelectedTimeSlot_2 != null
						&& mySelectedTimeSlot_1.getSignalTimeSlotInt() == mySelectedTimeSlot_2.getSignalTimeSlotInt())
				{
					isConflictExist = true;
				}
			}
			else if (mySelectedTimeSlot_2 != null)
			{
				int mySelectedTimeSlotFor1 = mySelectedTimeSlot_1.getSignalTimeSlotInt();
				int mySelectedTimeSlotFor2 = mySelectedTimeSlot_2.getSignalTimeSlotInt();
				
				// With N timeslots, a clash means the two start timeslots are less than N apart.
				// For N=3, TS 5 against TS 7 clashes (5+2) and 5 against 8 does not. The reverse
				// order, 7 against 5, is caught by the loop below (7-2).
				if (mySelectedTimeSlotFor1 < mySelectedTimeSlotFor2)
				{
					for (int i = 1; i < myTotalTSSlot; i++)
					{
						if (mySelectedTimeSlotFor1 + i == mySelectedTimeSlotFor2)
						{
							isConflictExist = true;
							return isConflictExist;
						}
					}
					return isConflictExist;
				}
				
				for (int i = 0; i < myTotalTSSlot; i++)
				{
					if (mySelectedTimeSlotFor1 - i == mySelectedTimeSlotFor2)
					{
						isConflictExist = true;
						return isConflictExist;
					}
				}
				return isConflictExist;
			}
		}
		return isConflictExist;
	}

	/**
	 * Checks whether the location selected for the given termination point is
	 * allowed for the selected Cross Connection type.
	 * @throws EMException if the location is not allowed
	 */
	private void checkLocationAllowed(int startRow, int startColumn, SignalType[][] signals, int index) throws EMException
	{
		// The timeslot count is N for nx64k and 1 otherwise. The cell count covers the full span
		// and counts down once per cell visited in the loop below.
		int numTSToSelect = mySelectedGranularity.getType() == PDHGranularityType.Granularity_nx64k
				? ((PDHGranularityWithN) mySelectedGranularity).getNSize() : 1;
		int numCellsToCheck = mySelectedGranularity.getType() == PDHGranularityType.Granularity_nx64k
				? numTSToSelect * generalPcmCellRate : mySelectedGranularity.toInt() / generalPcmCellRate;
		if (mySelectedGranularity.getType() == PDHGranularityType.Granularity_4k)
		{
			numCellsToCheck = 1;
		}
		else if (startRow == 0)
		{
			numCellsToCheck = numCellsToCheck * 2;
		}
		int intMaxRows = signals.length - 1;
		int intMaxcols = signals[0].length - 1;
		
		EMLogger.logInfo("checking for allowed space->> start row" + startRow + ", start column:" + startColumn + ", Num Cells to select:" + numTSToSelect);
		
		// The other two TPs are compared first, so an overlap between TPs raises the same
		// exception as a busy cell.
		for (int i = 0; i < 3; i++)
		{
			if (i != index && checkConflictExist(index, i, numTSToSelect))
			{
				throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "SignalType field is incorrect");
			}
		}
		
		// Cells are visited row-major from the start cell, resuming at column 0 on each following
		// row. The walk stops when the count is used up or the grid ends.
		for (int rowIndex = startRow; rowIndex <= intMaxRows && numCellsToCheck > 0; rowIndex++)
		{
			for (int colIndex = startColumn; colIndex <= intMaxcols && numCellsToCheck > 0; colIndex++, numCellsToCheck--)
			{
				// Bi-directional and protected accept only FREE or ACTIVE_ALLOCATION. Masked and
				// uni-directional also accept CONDITION and CONDITION_ON_CONDITION, matching
				// createPDHFrameCellData, where condition cells are selectable only for these two
				// types.
				if ((mySelectedCrossConnection == CrossConnectionType.BI_DIRECTIONAL
						&& signals[rowIndex][colIndex] != SignalType.FREE
						&& signals[rowIndex][colIndex] != SignalType.ACTIVE_ALLOCATION)
					|| (mySelectedCrossConnection == CrossConnectionType.PROTECTED_BI_DIRECTIONAL
						&& signals[rowIndex][colIndex] != SignalType.FREE
						&& signals[rowIndex][colIndex] != SignalType.ACTIVE_ALLOCATION)
					|| ((mySelectedCrossConnection == CrossConnectionType.MASKED_BI_DIRECTIONAL
							|| mySelectedCrossConnection == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
						&& signals[rowIndex][colIndex] != SignalType.FREE
						&& signals[rowIndex][colIndex] != SignalType.CONDITION
						&& signals[rowIndex][colIndex] != SignalType.CONDITION_ON_CONDITION
						&& signals[rowIndex][colIndex] != SignalType.ACTIVE_ALLOCATION))
				{
					throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "SignalType field is incorrect");
				}
			}
			startColumn = 0;
		}
	}

	/**
	 * This method should be invoked from the Focus Listener's focus gained
	 * method. Actually this method is just a small wrapper on setTPXSelected
	 * method
	 */

	
	public void focusGained(FocusEvent focusEvent)
	{
		String strComponentName = focusEvent.getComponent().getName();

		// Unlike panelSelected, these focus branches do not check the cross connection type.
		if (strComponentName == "TP1_INTERFACE" && mySelectedTPNumber != 0) 
		{
			EMLogger.logInfo("TP1 Interface Focussed");
			setTP1Selected();
			checkFirstTerminationPoint();
		} 
		else if (strComponentName == "TP2_INTERFACE" && mySelectedTPNumber != 1) 
		{
			EMLogger.logInfo("TP2 Interface Focussed");
			setTP2Selected();
			checkSecondTerminationPoint();
		}
		else if (strComponentName == "PROTECTING_TP_INTERFACE" && mySelectedTPNumber != 2)
		{
			EMLogger.logInfo("Protecting TP Interface Focussed");
			setProtectingTPSelected();
			checkProtectingTerminationPoint();
		} 
		else if (strComponentName == "MASK_BIT_FIELD_NAME") 
		{
			EMLogger.logInfo("Mask Bit field Name focussed");
			checkMaskBits();
		}
		else if(strComponentName == "UNIDIR_BIT_FIELD_NAME")
		{
			EMLogger.logInfo("Uni Directional Field Name focussed");
			checkUniDirectionalFixedData();
		}
		else if(strComponentName == "CC_LABEL_NAME")
		{
			EMLogger.logInfo("CrossConnection Label focussed");
			checkCrossConnectionLabel();
		}
		else if(strComponentName == "CONDITION_CMD")
		{
			EMLogger.logInfo("Condition Button Focussed");
			checkCondition1Conflict();
			checkCondition2Conflict();
		}
		else 
		{
			EMLogger.logError("Invalid focusEvent");
		}

		
	}

	/**
	 * This method would be called when a field (any field on the UI) looses focus. 
	 * It would do nothing, let the Check methods do the necessary Validation.
	 */

	
	public void focusLost(FocusEvent event) 
	{
		EMLogger.logInfo("This method is not implemented in IR4");
	}

	
	public void keyTyped(KeyEvent e) 
	{
		EMLogger.logInfo("This method is not implemented in IR4");
	}

	
	public void keyPressed(KeyEvent e) 
	{
		EMLogger.logInfo("This method is not implemented in IR4");
	}

	
	public void showF1Help() 
	{
		EMLogger.logInfo("This method is not implemented in IR4");
	}

	/*
	 * Nothing needs to be released on dispose.
	 */
	public EMGeneralConstants disposeController()
	{
		return EMGeneralConstants.SUCCESS;
	}
	
	public void suspendController()
	{
		if(null != myCrossConnUI)
		{
			Runnable run = new Runnable() 
			{
				public void run() 
				{
					if(myCrossConnUI != null)
						myCrossConnUI.removeAll();
				}
			};
			myBuilder.invokeLater(run);
			// The field is cleared here; setConflictsButton tests it for null before touching the
			// UI.
			myCrossConnUI = null;
		}
	}
	
	public ControllerId getControllerID() 
	{
		return null;
	}

	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
	{
		return null;
	}

	/**
	 * Method to set the state and invoke appropriate fns 
	 * In this case it is always ACTIVE, so no impl
	 */
	
	public void setState(EMState state)
	{
		EMLogger.logInfo("This method is not implemented");
	}
	/**
	 * Cross Connn is invoked in both commisssioing and Opstate
	 */
	
	public boolean isBlockingAllowed()
	{
		return false;
	}
	
	/*
	 * Marks the given selection on the PDH frame.
	 */
	private void setSelection(int startRow, int startColumn, PDHGranularity selGranularity) 
	{
		// The tooltip type comes from the main controller's mapping, not from the local
		// getSignalType.
		SignalType sigType = myController.getSignalType(mySelectedCrossConnection);
		// Without N the selection stays in one row: granularity/8 cells, with 4k taking one cell.
		// For example, 16k from column 2 tags columns 2 and 3. The span must fit inside the row.
		if (selGranularity.getType() != PDHGranularityType.Granularity_nx64k) 
		{
			int endColumn;
			if( selGranularity.toInt() == 4){
				endColumn	= startColumn + 1;
			} else {
				endColumn = startColumn + selGranularity.toInt() / 8;
			}
			for (int colIndex = startColumn; colIndex < endColumn; colIndex++) 
			{
				myCellData[startRow][colIndex].setMyToolTipText(sigType.toString());
			}
		} 
		else 
		{
			// nx64k tags N full rows of 8 cells starting at startRow, whatever the start column.
			// startRow + N must not pass the last row.
			for (int rowIndex = startRow; rowIndex < startRow + ((PDHGranularityWithN) selGranularity).getNSize(); rowIndex++) 
			{
				for (int colIndex = 0; colIndex < 8; colIndex++) 
				{
					myCellData[rowIndex][colIndex].setMyToolTipText(sigType.toString());
				}
			}

		}
		
		// The cell data is refreshed before the selection is drawn, so the new tooltips are
		// already in place.
		myPDHFrameController.refreshCurrentCellData(myCellData, selGranularity);
		myPDHFrameController.setSelelction(startRow, startColumn, selGranularity);
	}

	/**
	 * This method would check the Validity of the Mask Bits Field. This field needs to be
	 * checked again depending on the Granularity value. This field can hold any set of
	 * values depending on the granularity length.
	 * @return
	 */
	private boolean checkMaskBits() 
	{
		// Field index 1 is the mask bit field.
		checkBitField(myMaskBit, "MASK_BIT_FIELD_NAME", 1);
		
		ColorUIResource fldColor = null;
		
		if (myFieldErrorStateBln[1] )
		{
			/*
			 * Field is in error, need to mark it red
			 */
			fldColor = EpsilonTheme.getErrorField();
		}
		else
		{
			fldColor = EpsilonTheme.getWhite();
		}
		final ColorUIResource tmpFldColor = fldColor;
		
		Runnable run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setMaskFieldColor(tmpFldColor);
			}
		};
		myBuilder.invokeLater(run);
		
		// Once this field is clear, the next field still in error gets its message shown.
		if(!myFieldErrorStateBln[1]) {
			showNextErrorIcon();
		}
		
		updateErrorStatus();
		
		return myFieldErrorStateBln[1];
	}

	/*
	 * This method is very much same as checkMaskBits(). However to keep things
	 * separate and less complex this method has been written separately.
	 */
	private boolean checkUniDirectionalFixedData() 
	{	
		// Field index 2 is the uni-directional fixed data field.
		checkBitField(myUniDirFixedBits, "UNIDIR_BIT_FIELD_NAME", 2);
		
		ColorUIResource fldColor = null;
		if (myFieldErrorStateBln[2] )
		{
			/*
			 * Field is in error, need to mark it red
			 */
			fldColor = EpsilonTheme.getErrorField();
		}
		else
		{
			fldColor = EpsilonTheme.getWhite();
		}
		final ColorUIResource tmpFldColor = fldColor;
		
		Runnable run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.setUniDirFixedDataFieldColor(tmpFldColor);
			}
		};
		myBuilder.invokeLater(run);
		
		if(!myFieldErrorStateBln[2]) {
			showNextErrorIcon();
		}
		
		
		updateErrorStatus();
		
		return myFieldErrorStateBln[2];
	}

	/**
	 * This method should be invoked from checkMaskBits and checkUniDirectionalFixedData.
	 * This method ensures that only 1 or 0 characters can be there in the field. This field
	 * depends on the granularity that has been selected for cross connection. This method 
	 * ensures the same.
	 * @param strFieldText
	 * @param strFieldName
	 * @param intFieldIndex
	 */
	private void checkBitField(final String strFieldText,
			final String strFieldName, final int intFieldIndex) 
	{

		int multiple	= 1;

		// The allowed length doubles in three cases: a TP is on TS0, the granularity is 4k, or
		// nothing is selected yet on a 32-timeslot interface at 4k, 8k or 16k.
		if(isTS0Involved() || areAllTPNullAndGranSupportedOnTS0())
		{
			multiple = 2;
		}
 
		// Bits allowed = granularity × multiple / 8. For example, 16k allows 2 bits, 16k on TS0
		// allows 4, and 4k always allows 1 (4 × 2 / 8).
		int numBitsAllowed = (mySelectedGranularity.toInt() * multiple)/generalPcmCellRate;

		// The pattern accepts the empty string, so a blank field is not flagged here. The exact
		// length is only enforced by updateConfirmButtonState.
		if (!strFieldText.matches("[01]*")) 
		{
			myFieldErrorStateBln[intFieldIndex] = true;
		
			Runnable run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.showError(TransmissionUtilities.getMessage(ResourceBundleType.BIT_FIELD_BITS_ALLOWED_ERR));
				}
			};
			myBuilder.invokeLater(run);
		}
		else if (strFieldText.length() > numBitsAllowed)
		{
			myFieldErrorStateBln[intFieldIndex] = true;

			Runnable run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.showError(TransmissionUtilities.getMessage(ResourceBundleType.BIT_FIELD_LENGTH_ALLOWED_ERR));
				}
			};
			
			myBuilder.invokeLater(run);
		}
		else 
		{
			myFieldErrorStateBln[intFieldIndex] = false;

			Runnable run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.hideError();
				}
			};
			
			myBuilder.invokeLater(run);
			
			showNextErrorIcon();
		}
		//Update the error icon of the field on the UI
		final String strName = strFieldName;
		final int intIndex = intFieldIndex;
		
		Runnable run = new Runnable() 
		{
			public void run() 
			{
				myCrossConnUI.updateErrorIcon(strName,
						myFieldErrorStateBln[intIndex]);
			}
		};
		myBuilder.invokeLater(run);
	}

	/**
	 * Returns false only if no termination point is on TS0 and the granularity is not 4k.
	 */
	private boolean isTS0Involved()
	{
		EMLogger.logMethodEntry();
		// A null timeslot counts as not on TS0. 4k counts as TS0-involved even with nothing
		// selected, since 4k can only be placed on TS0.
		if (mySelectedTimeSlot[0] != SignalTimeSlotType.ZERO && mySelectedTimeSlot[1] != SignalTimeSlotType.ZERO
				&& mySelectedTimeSlot[2] != SignalTimeSlotType.ZERO
				&& mySelectedGranularity.getType() != PDHGranularityType.Granularity_4k)
		{
			EMLogger.logMethodExit();
			return false;
		}
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * Returns true if no termination point has been selected yet and the selected
	 * granularity can be used on TS0 of a 32 time slot interface.
	 */
	private boolean areAllTPNullAndGranSupportedOnTS0()
	{
		EMLogger.logMethodEntry();
		// This applies only to a 32-timeslot interface, and only before any TP has a timeslot.
		if (mySelectedTimeSlot[0] == null && mySelectedTimeSlot[1] == null && mySelectedTimeSlot[2] == null
				&& mySelectedGranularity.getType() != PDHGranularityType.Granularity_32k
				&& mySelectedGranularity.getType() != PDHGranularityType.Granularity_64k
				&& mySelectedGranularity.getType() != PDHGranularityType.Granularity_nx64k && myNumTimeSlots == 32)
		{
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logMethodExit();
		return false;
	}

	/*
	 * Validates the Cross Connection Label. If the label is invalid, the field is
	 * marked in error and the error is shown; otherwise a previous error is cleared.
	 */
	private boolean checkCrossConnectionLabel() 
	{
		// The label checks run in order: longer than 80 characters, outside 7-bit ASCII, then
		// unsupported characters. The first failure sets the message.
		final ValRes myValResultASCII =BTSElementsASCIIRangecheck.validateStringWithASCIIRange(myCCLabel,7);
		final ValRes myValResultFTM = BTSElementsASCIIRangecheck.validateStringWithNonSupportedFTMCharacters(myCCLabel);
		// Check for the first ErrorField, i.e. the Cross Connection Label 
        if (myCCLabel.length() > MAX_LABEL_SIZE_ALLOWED) 
        {
        	//CC Label length more than MAX_LABEL_SIZE_ALLOWED characters
        	EMLogger.logInfo("Cross Connection Label length more than 80 characters");
        	myFieldErrorStateBln[0]=true;
			Runnable run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.showError(TransmissionUtilities.getMessage(ResourceBundleType.CC_LABEL_LENGTH_ERR));
				}
        	};
        	myBuilder.invokeLater(run);
        	
        	run = new Runnable() 
        	{
				public void run() 
				{
					myCrossConnUI.markCrossConnLabelInvalid(true);
				}
        	};
			myBuilder.invokeLater(run);
			
       		run = new Runnable() 
       		{
				public void run() 
				{
					myCrossConnUI.updateErrorIcon("CC_LABEL_NAME", true);
				}
			};
			myBuilder.invokeLater(run);
		}
        else if (myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE))
		{
			EMLogger.logInfo("Cross Connection Label has Character greater than 127 ( 7 bits Allowed");
			myFieldErrorStateBln[0]=true;
			
			Runnable run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.showError(myValResultASCII.getReason());
				}
        	};
        	myBuilder.invokeLater(run);
        	
        	run = new Runnable() 
        	{
				public void run() 
				{
					myCrossConnUI.markCrossConnLabelInvalid(true);
				}
        	};
			myBuilder.invokeLater(run);
			
       		run = new Runnable() 
       		{
				public void run() 
				{
					myCrossConnUI.updateErrorIcon("CC_LABEL_NAME", true);
				}
			};
			myBuilder.invokeLater(run);
        }
        else if (myValResultFTM.getValidationResult().equals(ResultType.VALRES_FAILURE))
		{
			EMLogger.logInfo("Cross Connection Label has Character not supported by FTM");
			myFieldErrorStateBln[0]=true;
			Runnable run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.showError(myValResultFTM.getReason());
				}
        	};
        	myBuilder.invokeLater(run);
        	
        	run = new Runnable() 
        	{
				public void run() 
				{
					myCrossConnUI.markCrossConnLabelInvalid(true);
				}
        	};
			myBuilder.invokeLater(run);
			
       		run = new Runnable() 
       		{
				public void run() 
				{
					myCrossConnUI.updateErrorIcon("CC_LABEL_NAME", true);
				}
			};
			myBuilder.invokeLater(run);
        }
		else if(myFieldErrorStateBln[0])
        {
			
			// The error is cleared only if the label was previously in error.
			EMLogger.logInfo("Error State Boolean is set to true");
        	//The Field was already in error, its state should be unmarked now.
			myFieldErrorStateBln[0]=false;
			
			Runnable run = new Runnable()
			{
				public void run()
				{
					myCrossConnUI.markCrossConnLabelInvalid(false);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable()
			{
				public void run() 
				{
					myCrossConnUI.updateErrorIcon("CC_LABEL_NAME", false);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.hideError();
				}
			};
			myBuilder.invokeLater(run);
			showNextErrorIcon();
        }
		else
		{
			EMLogger.logInfo("Neither Label length is more than 80 characters nor first error state boolean is true");
		}
        updateErrorStatus();
        
        return  myFieldErrorStateBln[0];
	}

	/**
	 * This method would be called when a field on the Cross Connection UI that might be in error
	 * is  signalled to be visible to the user. The first field that is in error would be checked
	 * again so that the respective check fn displays its error message. <br>
	 * This method is invoked from checkCrossConnectionLabel, checkMaskBits, 
	 * checkUniDirectionalFixedData and the termination point and condition checks.
	 */
	private void showNextErrorIcon()
	{
		// Field indexes in priority order: 0 label, 1 mask bits, 2 fixed data, 3 TP1, 4 TP2, 5
		// protecting TP, 6 condition 1, 7 condition 2. Each check clears its own flag before
		// calling back here, so the recursion ends.
		if(myFieldErrorStateBln[0])
		{
			EMLogger.logInfo("Cross Connection Label is in error");
	        checkCrossConnectionLabel();
		}		
		else if(myFieldErrorStateBln[1])
		{
			EMLogger.logInfo("Mask Bit Field is in error");
	        checkMaskBits();
		}
		else if(myFieldErrorStateBln[2])
		{
			EMLogger.logInfo("Uni Directional Field is in error");
			checkUniDirectionalFixedData();
		}
		else if(myFieldErrorStateBln[3])
		{
			EMLogger.logInfo("Termination Point 1 conflicting");
			checkFirstTerminationPoint();
		}		
		else if(myFieldErrorStateBln[4])
		{
			EMLogger.logInfo("Termination Point 2 conflicting");
			checkSecondTerminationPoint();
		}
		else if(myFieldErrorStateBln[5])
		{
			EMLogger.logInfo("Protecting Termination Point conflicting");
			checkProtectingTerminationPoint();
		}
		else if(myFieldErrorStateBln[6])
		{
			EMLogger.logInfo("Condition Bit 1 is conflicting");
			checkCondition1Conflict();
		}
		else if(myFieldErrorStateBln[7])
		{
			EMLogger.logInfo("Condition Bit 2 is conflicting");
			checkCondition2Conflict();
		}
		else
		{
			EMLogger.logInfo("No field is in error");
		}
	}
	
	

	/**
	 * <p>This method would be used to update the Cross Connection Button State.
	 * This button state should be enabled only when there is no information that is
	 * in error. This method will check for all the information and will update the
	 * state accordingly. This is the entry level method that should be used. </p>
   	 */
	
	public void updateConfirmButtonState()
	{
		boolean blnButtonState	= true;
		
		//Iterate the error status array, if any field is in error,
		//the button disable state should be true
		for (int index = 0; index < myFieldErrorStateBln.length; index++)
		{
			// Any field in error disables the button for the current context and ends the method.
			if(myFieldErrorStateBln[index])
			{
				if(myContext == ContextType.LAUNCHED_STANDALONE)
				{
					
					Runnable run = new Runnable() 
					{
						public void run() 
						{
							myCrossConnUI.enableConfirmButton(false);
						}
					};
					
					myBuilder.invokeLater(run);
					return;
				}
				else if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
				{
					Runnable run = new Runnable() 
					{
						public void run() 
						{
							myCrossConnUI.enableCommissioningConfirmButton(false);
						}
					};
					myBuilder.invokeLater(run);
					return;
				}
				else
				{
					EMLogger.logError("ContextType is not set");
				}
			}
		}
		int multiple	= 1;
		
		// Here doubling depends only on a TP actually being on TS0, unlike checkBitField. For
		// example, 8k on TS1 needs exactly 1 mask bit and 8k on TS0 exactly 2.
		if(mySelectedTimeSlot[0]	== SignalTimeSlotType.ZERO || mySelectedTimeSlot[1]	== SignalTimeSlotType.ZERO || mySelectedTimeSlot[2]	== SignalTimeSlotType.ZERO)
		{
			multiple	= 2;
		}

		//Now check if all the necessary fields contain any value, this flow of information would be 
		//different for different types of CC
		
		if( (mySelectedTimeSlot[0] == null) ||
				(mySelectedCrossConnection	!= CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA && mySelectedTimeSlot[1] == null) ||
						(mySelectedCrossConnection	== CrossConnectionType.PROTECTED_BI_DIRECTIONAL &&  mySelectedTimeSlot[2] == null ))
		{
			blnButtonState = false;
		}
		//Cross Connection Specific checks
		else if( (mySelectedCrossConnection == CrossConnectionType.MASKED_BI_DIRECTIONAL) &&
				(myCrossConnUI.getMaskBits().length() != (mySelectedGranularity.toInt() * multiple)/generalPcmCellRate) )
		{
			blnButtonState = false;
		}
		else if( (mySelectedCrossConnection == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) &&
				(myCrossConnUI.getFixedData().length() != ((mySelectedGranularity.toInt() * multiple)/generalPcmCellRate)))
		{
			blnButtonState = false;
		}
		else if(!myIsConditionSpecified && mySelectedCrossConnection == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
		{
			blnButtonState = false;
		}

		final boolean enableState = blnButtonState;
		
		if(myContext == ContextType.LAUNCHED_STANDALONE)
		{
			Runnable run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.enableConfirmButton(enableState);
				}
			};
			
			myBuilder.invokeLater(run);
		}
		else if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
		{
			Runnable run = new Runnable() 
			{
				public void run() 
				{
					myCrossConnUI.enableCommissioningConfirmButton(enableState);
				}
			};
			myBuilder.invokeLater(run);
		}

	}
	
	
	/**
	 * This method reports to the controller whether any field is currently in error.
	 */
	private void updateErrorStatus()
	{	
		boolean blnCumulativeErrorStatus= false;
		
		// Reports to the main controller whether any of the eight flags is set.
		for (int index = 0; index < myFieldErrorStateBln.length; index++)
		{
			if(myFieldErrorStateBln[index])
			{
				blnCumulativeErrorStatus = true;
				break;
			}
		}
		
		myController.setErrorStatus(blnCumulativeErrorStatus);
	}
	
	@Override
	public void keyReleased(KeyEvent event) 
	{
		String strComponentName = event.getComponent().getName();

		// The text is copied from the UI before validating, because the checks read the stored
		// strings.
		if(strComponentName == "UNIDIR_BIT_FIELD_NAME")
		{
			EMLogger.logInfo("KeyEvent generated from Uni Directional Bit Field Name");
			myUniDirFixedBits = myCrossConnUI.getFixedData();
			checkUniDirectionalFixedData();
		} else if(strComponentName == "MASK_BIT_FIELD_NAME") 
		{
			EMLogger.logInfo("KeyEvent generated from Mask Bit Field Name");
			myMaskBit = myCrossConnUI.getMaskBits();
			checkMaskBits();
		} else if(strComponentName == "CC_LABEL_NAME") 
		{
			EMLogger.logInfo("KeyEvent generated from CC Label Name");
			myCCLabel = myCrossConnUI.getCrossConnLabel();
			checkCrossConnectionLabel();			
		} 
		else 
		{
			EMLogger.logError("Invalid KeyEvent");
			return;
		}
		
		updateConfirmButtonState();
	}

	

	/**
	 * This method removes the TS0 hover restriction if no termination point
	 * is selected on TS0 any more.
	 */
	private void removeTS0RestrictionIfRequired()
	{
		// The TS0 restriction is lifted only when no TP sits on TS0.
		if( (mySelectedTimeSlot[0] != SignalTimeSlotType.ZERO) &&
				(mySelectedTimeSlot[1] != SignalTimeSlotType.ZERO) &&
					(mySelectedTimeSlot[2] != SignalTimeSlotType.ZERO) )
		{
			myTSListForRestrictedHovering.remove(SignalTimeSlotType.ZERO);
		}
	}

	/**
	 * This method restricts hovering to TS0 if any termination point has
	 * been selected on TS0.
	 */
	private void addTS0RestrictionIfRequired()
	{
		// The list is rebuilt from scratch, holding ZERO only while some TP sits on TS0.
		myTSListForRestrictedHovering	= new ArrayList();
		if( (mySelectedTimeSlot[0] == SignalTimeSlotType.ZERO) ||
				(mySelectedTimeSlot[1] == SignalTimeSlotType.ZERO) ||
					(mySelectedTimeSlot[2] == SignalTimeSlotType.ZERO) )
		{
			myTSListForRestrictedHovering.add(SignalTimeSlotType.ZERO);
		}
	}

	@Override
	public void addSelection(int startRow, int startColumn, PDHGranularity selWidth)
	{
		try 
		{
			/* Convert the 0 based column to a 1 based bit */
			mySelectedStartBit[mySelectedTPNumber] = BitType.convertToBitType(startColumn + 1);
			mySelectedTimeSlot[mySelectedTPNumber] = SignalTimeSlotType.getTsc("" + startRow);
		} 
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new RuntimeException("Illegal value Coming From PDHFrameUI");
		}

		setUITimeSlotStartBit("" + startRow,"" + (startColumn + 1));
		setSelection(startRow,startColumn, selWidth);

		// Both calls leave the restriction matching the new selection.
		addTS0RestrictionIfRequired();
		removeTS0RestrictionIfRequired();
		
		checkErrors();
		updateConfirmButtonState();
	}

	private void setUITimeSlotStartBit(String ts, String  bit)
	{
		if (mySelectedTPNumber == 0) 
		{
			final String timeSlot 	=	ts;
			final String startBit 	=	bit;
			
			Runnable run = new Runnable()
			{
				public void run() 
				{
					myCrossConnUI.setTP1TimeSlotStBt(timeSlot, startBit);
				}
			};
			myBuilder.invokeLater(run);
		}
		else if (mySelectedTPNumber == 1) 
		{
			final String timeSlot 	=	ts;
			final String startBit 	=	bit;
			
			Runnable run = new Runnable()
			{
				public void run() 
				{
					myCrossConnUI.setTP2TimeSlotStBt(timeSlot, startBit);
				}
			};
			myBuilder.invokeLater(run);
		} 
		else 
		{
			final String timeSlot 	=	ts;
			final String startBit 	=	bit;
			
			Runnable run = new Runnable()
			{
				public void run() 
				{
					myCrossConnUI.setProtectingTPTimeSlotStBt(timeSlot, startBit);
				}
			};
			myBuilder.invokeLater(run);
		}
	}
	
	@Override
	public void signalPositionBeingModified() {

		EMLogger.logInfo("User Modify Exisiting selection over Termination Point");
		
		setUITimeSlotStartBit("","");
				
		myIsModifyPDHCC	= true;
		// Clearing the current TP's selection makes updatePDHFrame start hovering again.
		mySelectedTimeSlot[mySelectedTPNumber] = null;
		mySelectedStartBit[mySelectedTPNumber] = null;
		
		addTS0RestrictionIfRequired();
		
		removeTS0RestrictionIfRequired();
		
		updatePDHFrame();
		checkErrors();
		updateConfirmButtonState();
	}

	@Override
	public void modifySelection(int startRow, int startColumn,
			PDHGranularity width) {
		
		try 
		{
			/* Convert the 0 based column to a 1 based bit */
			mySelectedStartBit[mySelectedTPNumber] = BitType.convertToBitType(startColumn + 1);
			// Unlike addSelection, this stores the new position without drawing it.
			mySelectedTimeSlot[mySelectedTPNumber] = SignalTimeSlotType.getTsc("" + startRow);
		} 
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new RuntimeException("Illegal value Coming From PDHFrameUI");
		}

		setUITimeSlotStartBit("" + startRow,"" + (startColumn + 1));

		addTS0RestrictionIfRequired();
		removeTS0RestrictionIfRequired();
		checkErrors();
		updateConfirmButtonState();
		
	} 

	public PDHGranularity getChangedHoverWidth(int row, int col,PDHGranularity width) {
		
		// Hovering on row 0 is one step wider, so the hover box matches what setSelection later
		// marks. For example, an 8k hover on TS0 covers 16k, which is 2 cells. 32k and wider are
		// unchanged.
		if(row ==0)
		{
			if (mySelectedGranularity.getType() ==  PDHGranularityType.Granularity_4k) 
			{
				PDHGranularity granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
				return granularity;
			}
			else if (mySelectedGranularity.getType() ==  PDHGranularityType.Granularity_8k) 
			{
				PDHGranularity granularity =PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
				return granularity;
			}
			else if (mySelectedGranularity.getType() ==  PDHGranularityType.Granularity_16k) 
			{
				PDHGranularity granularity =PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_32k);
				return granularity;
			}
			else
			{
				return mySelectedGranularity;
			}
		}
		else
		{
			return mySelectedGranularity;
		}
	}

	/*using for adding condition*/
	public void addCondition(ConditionData condData)
	{
		myConditionData = condData;
		
		myCrossConnUI.hideConditionInfo();
		myIsConditionSpecified = true;
		PDHFrameCellDataDisplay cellData [] = reserveCondition(condData);
		// An entry is null when that condition bit lies on another interface. The column is the
		// start bit minus one.
		if(cellData[0] != null)
			myPDHFrameController.updatePDHFrameCellForCC(cellData[0],condData.getFirstConditionTimeSlot().getSignalTimeSlotInt(),condData.getFirstConditionStartBit().getValue() - 1);
		if(cellData[1]!= null)
			myPDHFrameController.updatePDHFrameCellForCC(cellData[1],condData.getSecondConditionTimeSlot().getSignalTimeSlotInt(),condData.getSecondConditionStartBit().getValue() - 1);
		checkErrors();
		updateConfirmButtonState();	
	}
	
	private PDHFrameCellDataDisplay [] reserveCondition(ConditionData condition) 
	{
		PDHFrameCellDataDisplay[] data = new PDHFrameCellDataDisplay[2];
		InterfaceIDType interfaceNum = 	condition.getFirstConditionInterface();
		String tooltip = "";
		PDHFrameCellDataDisplay cellData;
		
		// Below code for the first Condition Bit
		if(interfaceNum == mySelectedInterface[mySelectedTPNumber])
		{
			SignalType signal = getSignalTypeForCondition1(condition) ;
			tooltip = signal.toString();
			cellData = new PDHFrameCellDataDisplay(true, false,myConditionReservedColor,tooltip);
			data[0] = cellData;
		}
		else 
		{
			data[0]  = null;
		}
		
		// Below code for the Second Condition Bit
		interfaceNum = 	condition.getSecondConditionInterface();
		
		if((condition.getConditionType() == ConditionType.EQUAL) && (interfaceNum == mySelectedInterface[mySelectedTPNumber]))
		{
			SignalType signal = getSignalTypeForCondition2(condition);
			tooltip = signal.toString();
			cellData = new PDHFrameCellDataDisplay(true, false,myConditionReservedColor,tooltip);
			data[1] = cellData;
		}
		else
		{
			data[1] = null;
		}
		
		return data;
	}
	
	private SignalType getSignalTypeForCondition1(ConditionData condition) 
	{
		SignalTimeSlotType timeslot = condition.getFirstConditionTimeSlot();
		BitType bit = condition.getFirstConditionStartBit();
		ArrayList signals = getSignalsAt(mySelectedInterface[mySelectedTPNumber],timeslot,bit);
		
		int noOfConditions	= 0;
		int noOfMaskedBiDirCC	= 0;
		int noOfUniDirCC   = 0;
		
		// Counts the signals already present at the condition bit; any other type is only logged.
		for (int i = 0; i < signals.size(); i++) 
		{
			if(signals.get(i) == SignalType.CONDITION)
			{
				noOfConditions +=1;
			}
			else if (signals.get(i) == SignalType.MASKED_XC)
			{
				noOfMaskedBiDirCC +=1;
			}
			else if(signals.get(i) == SignalType.UNI_DIRECTIONAL_XC)
			{
				noOfUniDirCC +=1;
			}
			else
			{
				EMLogger.logError("There is a Conflict");
			}
		}
		
		SignalType signal = formCombinedSignal(noOfConditions,noOfMaskedBiDirCC,noOfUniDirCC);
		// The new condition stacks on what is already there. An existing condition gives
		// CONDITION_ON_CONDITION, and an empty bit (FREE) gives CONDITION.
		if( (signal == SignalType.CONDITION) ||
				(signal == SignalType.CONDITION_ON_CONDITION) )
		{
			return SignalType.CONDITION_ON_CONDITION;
			
		}
		else if((signal ==  SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL) ||
				(signal ==  SignalType.MASKED_XC))
		{
			return SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL;
		}
		else if((signal ==  SignalType.CONDITION_ON_UNI_DIRECTIONAL) || (signal ==  SignalType.UNI_DIRECTIONAL_XC))
		{
			return SignalType.CONDITION_ON_UNI_DIRECTIONAL;
		}
		return SignalType.CONDITION;
	}
	
	private ArrayList getSignalsAt(InterfaceIDType type,SignalTimeSlotType timeslot,BitType bit)
	{
		return myController.getSignalsAt(type,timeslot,bit);
	}
	
	private SignalType getSignalTypeForCondition2(ConditionData condition) 
	{
		SignalTimeSlotType timeslot = condition.getSecondConditionTimeSlot();
		BitType bit = condition.getSecondConditionStartBit();
		ArrayList signals = getSignalsAt(mySelectedInterface[mySelectedTPNumber],timeslot,bit);
		
		int noOfConditions = 0;
		int noOfMaskedBiDirCC = 0;
		int noOfUniDirCC = 0;
		
		for (int i = 0; i < signals.size(); i++) 
		{
			if(signals.get(i) == SignalType.CONDITION)
			{
				noOfConditions +=1;
			}
			else if (signals.get(i) == SignalType.MASKED_XC)
			{
				noOfMaskedBiDirCC +=1;
			}
			else if(signals.get(i) == SignalType.UNI_DIRECTIONAL_XC)
			{
				noOfUniDirCC +=1;
			}
			else
			{
				EMLogger.logError("There is a Conflict");
			}
		}
		
		SignalType signal = formCombinedSignal(noOfConditions,noOfMaskedBiDirCC,noOfUniDirCC);
		
		// This is the same stacking as for the first condition bit.
		if( (signal == SignalType.CONDITION) ||
				(signal == SignalType.CONDITION_ON_CONDITION) )
			{
				return SignalType.CONDITION_ON_CONDITION;
				
			}
			else if((signal ==  SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL) ||
					(signal ==  SignalType.MASKED_XC))
			{
				return SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL;
			}
			else if((signal ==  SignalType.CONDITION_ON_UNI_DIRECTIONAL) || (signal ==  SignalType.UNI_DIRECTIONAL_XC))
			{
				return SignalType.CONDITION_ON_UNI_DIRECTIONAL;
			}
		
		return SignalType.CONDITION;
	}
	
	private SignalType formCombinedSignal(int noOfConditions,int noOfMaskedBiDirCC,int noOfUniDirCC)
	{
		SignalType signal = SignalType.FREE;
		
		// Precedence: a masked cross connection wins over a uni-directional one, which wins over
		// the number of conditions. No known signal leaves FREE.
		if(noOfConditions >= 1)
		{
			if(noOfMaskedBiDirCC >= 1)
			{
				signal = SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL;
			}
			else
			{
				if(noOfUniDirCC >= 1)
				{
					signal =SignalType.CONDITION_ON_UNI_DIRECTIONAL;
				}
				else
				{
					if(noOfConditions >= 2)
					{
						signal =SignalType.CONDITION_ON_CONDITION;
					}
					else
					{
						signal = SignalType.CONDITION;
					}
				}
			}
		}
		else
		{
			if(noOfMaskedBiDirCC >= 1)
			{
				signal = SignalType.MASKED_XC;
			}
			else
			{
				if(noOfUniDirCC >= 1)
				{
					signal = SignalType.UNI_DIRECTIONAL_XC;
				}
				else
				{
					EMLogger.logError("The SignalTypes received in the ArrayList are incorrect or is free");
				}
			}
		}
		return signal;
	}

	@Override
	public void modifyCondition(ConditionData condData) 
	{
		myConditionData = condData;
		//Fetch the Signals Over the selected interface
		SignalType[][] signals = myController.getSignalAllocations(mySelectedInterface[mySelectedTPNumber], myCrossConnection);
		// The grid is rebuilt so the modified condition bits are drawn from fresh signals.
		createPDHFrameCellData(signals);
		
		// Show any conflicts
		if (myContext == ContextType.LAUNCHED_STANDALONE)
			showActiveConflictsForModifyCondition(mySelectedInterface[mySelectedTPNumber], signals);
		
		myPDHFrameController.refreshCurrentCellData(myCellData, mySelectedGranularity);

		if (mySelectedTimeSlot[mySelectedTPNumber] != null) 
		{
			int currentTimeSlot = mySelectedTimeSlot[mySelectedTPNumber].getSignalTimeSlotInt();
			int currentBit		= mySelectedStartBit[mySelectedTPNumber].getValue() - 1;
			setSelection(currentTimeSlot, currentBit,mySelectedGranularity);
		} 
		else 
		{
			myPDHFrameController.startHovering(mySelectedGranularity);
		}
		checkErrors();
		updateConfirmButtonState();
		
	}

	@Override
	public SignalType[][] getCommonAllocationsForCondition(InterfaceIDType interfaceNum)
	{
		// The condition UI gets the signals with the current TP selections stamped in.
		SignalType[][] signals = myController.getSignalAllocations(interfaceNum, myCrossConnection);
		reserveCurrentSignalForCondition(signals, interfaceNum);
		return signals;
	}

	private void reserveCurrentSignalForCondition(SignalType[][] signals, InterfaceIDType interfaceNum) 
	{	
		EMLogger.logInfo("Reservation to be made for all the Termination Points that have been specified");

		for (int tpNumber = 0; tpNumber < 3; tpNumber++) 
		{
			if (mySelectedTimeSlot[tpNumber] != null) 
			{
				if (interfaceNum == mySelectedInterface[tpNumber])
				{
					// Reservation needs to be done here for this TP
					int numCellsToSelect = mySelectedGranularity.getType() == PDHGranularityType.Granularity_nx64k ? ((PDHGranularityWithN) mySelectedGranularity).getNSize() * generalPcmCellRate
							:  mySelectedGranularity.toInt()/ generalPcmCellRate;
					if(mySelectedTimeSlot[tpNumber] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() != PDHGranularityType.Granularity_4k){
						numCellsToSelect	= numCellsToSelect * 2;
					} else if((mySelectedTimeSlot[tpNumber] == SignalTimeSlotType.ZERO && mySelectedGranularity.getType() == PDHGranularityType.Granularity_4k)){
						numCellsToSelect	= 1;
					}
					int row = mySelectedTimeSlot[tpNumber].getSignalTimeSlotInt();
					int column = mySelectedStartBit[tpNumber].getValue() - 1;
					
					EMLogger.logInfo("Reservation needs to be done for->> Start Row:" + row + ", Start Column:"+ column + ", Num Cells to Select:" + numCellsToSelect);
					SignalType sigType = getSignalType(mySelectedCrossConnection);
					signals = setSignalData(signals, row, column, numCellsToSelect, sigType);
				} 
				else 
				{
					EMLogger.logInfo("Interfaces for the Termination Point and the one being shown in the ConditionUI are different");
				}
			}
		}
	}

	private SignalType[][] setSignalData(SignalType[][] signals, int row, int column,int numCellsToSelect, SignalType signalToSet) {

		int intMaxRows = signals.length - 1;
		int intMaxcols = signals[0].length - 1;

		for (int rowIndex = row; rowIndex <= intMaxRows && numCellsToSelect > 0; rowIndex++) 
		{
			for (int colIndex = column; colIndex <= intMaxcols && numCellsToSelect > 0; colIndex++, numCellsToSelect--) 
			{
				// The array is written in place and also returned.
				signals[rowIndex][colIndex] = signalToSet;
			}

			column = 0;
		}
		return signals;
	}

	@Override
	public void addCrossConnForCondition(CrossConn8kItem item) 
	{
		myCrossConnectionForCondition = item;		
	}

	/**
	 * This method would be called whenever the cross connection goes into conflict with the inactive 
	 * signals and the system needs to reflect that using the conflict button.
	 * 
	 * @param isVisible
	 */
	void setConflictsButton(boolean isVisible, ConflictContextType context) 
	{
		if(context == ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK )
		{
			// The flag is stored even without a UI, so launchUI and showConditionDialog can use it
			// later.
			blnInactiveBankConflicting = isVisible;

			if(null != myCrossConnUI)
			{
				final boolean visible = isVisible;
				
				Runnable run = new Runnable()
				{
					public void run() 
					{
						myCrossConnUI.setConflictButtonVisible(visible);
					}
				};
				
				myBuilder.invokeLater(run);
			}
		}
	}

	/**
	 * Shows a confirmation dialog and returns the selected option, or null if it could not be shown.
	 */
	private String showConfirmationPopup(String alertTitle, String message, String dialogTitle, String yesName, String noName)
	{
		String selectedOption = null;
		try
		{
			EMLogger.logInfo(" Displaying confirmation message ");
			selectedOption = myBuilder.confirmationDialog(alertTitle, message, dialogTitle, yesName, noName);
		}
		catch (EMException e)
		{
			EMLogger.logError("Unable to launch confirmation popup. Message: " + e.getMessage(), e);
		}
		// A popup that fails yields null, which updateCrossConnection treats as not YES.
		return selectedOption;
	}

	public boolean isDataValid(){
		// Returns false as soon as any of the eight error flags is set.
		for (int i = 0; i < 8; i++) {
			if(myFieldErrorStateBln[i]){
				return !myFieldErrorStateBln[i];
			}
		}
		return true;
	}

	public void setUpdateCmd(boolean isCmdUpdate)
	{
		EMLogger.logMethodEntry();
		myIsCmdUpdate = isCmdUpdate;
		EMLogger.logMethodExit();
	}

	protected static class CrossConnUIControllerBuilder 
	{
		public void invokeLater(Runnable run)
		{
			// On the event thread the task runs at once; otherwise it is queued. Either way, tasks
			// run in the order they are handed in.
			if(SwingUtilities.isEventDispatchThread())
			{
				run.run();
			}
			else
			{
				try 
				{
					SwingUtilities.invokeLater(run);
				} 
				catch (Exception exception) 
				{
					EMLogger.logError(exception.getStackTrace().toString(), exception);
					throw new EMRuntimeException(exception, "Failed to invoke invokeAndWait");
				}
			}
		}

		public PDHFrameUIController createPDHFrameUIController(PDHFrameCallerInterface ctrl, PDHFrameCellDataDisplay[][] cellData, int rowOffset) {
			
			// The frame uses the class's hover and unselectable colours and its 20×11 cell size.
			return new PDHFrameUIController(ctrl, cellData, myHoverColor,
					myUnSelectableColor, CELL_WIDTH,CELL_HEIGHT, new Dimension(183, 365),
					true, false, rowOffset);
	 }

		public CrossConnUI createCrossConnUI(EMPanel platyPnlFrame,CrossConnUIController controller, InterfaceModeType interfaceMode) 
		{
			return new CrossConnUI(platyPnlFrame, controller, interfaceMode);
		}
		
		public ConditionBitUIController createConditionBitUIController(ConditionMainControllerInterface ctrl, int ccCount, ConditionData condition, boolean isConflictPresent, ContextType context, boolean isRelayMode)
		{
			return new ConditionBitUIController(ccCount, ctrl, condition, isConflictPresent, FunctionalityIDType.CROSSCONN, context, isRelayMode);
		}
		
		public String confirmationDialog(String alertTitle, String message,	String dialogTitle, String yesBtnName, String noBtnName) throws EMException
		{
			String selectedOption	= Popup.confirmationDialog(alertTitle,message,dialogTitle,yesBtnName,noBtnName);
			return selectedOption;
		}
		
		public String getMessage(ResourceBundleType key)
		{
			return TransmissionUtilities.getMessage(key);
		}
		
		public void infoDialog(String alertTitle, String message, String dialogTitle) throws EMException
		{
			Popup.informationDialog(alertTitle, message, dialogTitle);
		}
		
		public ControllerInterface getController(ControllerId ctrlId) throws EMException
		{
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			
			return ctrl;
		}
		public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController){
			return myTrsMainController.getLicensingUtility(myTrsMainController);
		}
		public BitType convertToBitType(int i) throws EMException{
			return BitType.convertToBitType(i);
		}
	}
}
