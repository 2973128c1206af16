package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.interfaces.ClockControlNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btscontrol.clockcontrol.ClockControlInformationInterface;
import com.nokia.ebts.eem.btscontrol.clockcontrol.ClockControlUIController;
import com.nokia.ebts.eem.btscontrol.model.ClockControlModel;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Clock control data report details need to be shown in the two different sub-reports,
 * i.e. clock control settings report and clock control data report. Rather than having
 * two controllers fetching the data from the BTS and hence incurring the overhead of
 * two different threads running, there is need to have one front end controller that fetches
 * the data and then the data renderer controllers to display the data only. 
 * 
 * This front end class is responsible for fetching data from BTS and managing the call backs 
 * from clock control controller.
 *
 */
public abstract class ClockControlDataSublevelController
extends SubLevelController
implements ClockControlNotificationInterface {

	/**
	 * Builder class for getting the dependencies. Dependencies are encapsulated in
	 * this builder class.
	 */
	private ClockControlDataSublevelControllerBuilder myBuilder = null;

	/**
	 * Para which signals the success or failure of the fetch clock control data
	 * from BTS
	 */
	protected static int typeOfResponse = 0;
	
	/**
	 * controller instance for clock control data
	 */
	private ClockControlInformationInterface myClockCtrlIf = null;

	/**
	 * flag to mark that the response is received
	 */
	private boolean hasClockControlRcvd = false;
	
	/**
	 * Current DAC word
	 */
	private int myCurrentDAC = -1;

	/**
	 * Calibrated DAC word
	 */
	private int myCalibratedDAC = -1;

	/**
	 * Sync state on the clock
	 */
	private byte myCurrentSync = -1;

	/**
	 * Sync source state on the clock
	 */
	private byte myCurrentSyncSource = -1;


	/**
	 * Oven tuning state on the clock
	 */
	private short myCurrentOvenState = -1;


	/**
	 * Oscillator state on the clock
	 */
	private short myCurrentOscState = -1;

	/**
	 * Header which remains same whether data is displayed in UI or printed.
	 */
	private String myHeader;
	
	/**
	 * Default constructor
	 */
	ClockControlDataSublevelController() {
		// Each instance keeps its own builder.
		myBuilder = new ClockControlDataSublevelControllerBuilder();
	}
	
	/**
	 * Constructor to use if you have your own instance of builder
	 */
	ClockControlDataSublevelController(final ClockControlDataSublevelControllerBuilder inBuilder) {
		// The builder passed here is used by this instance only.
		myBuilder = inBuilder;
	}
	
	/**
	 * @return ClockControlDataSublevelControllerBuilder interface reference
	 */
	protected ClockControlDataSublevelControllerBuilder getBuilder() {
		return myBuilder;
	}

	/**
	 * Needed for UT
	 * @return
	 */
	@SuppressWarnings ("PMD.RedundantFieldInitializer")
	protected ClockControlModel getClockControlModel(){
	      // Creates a new model on each call. A subclass can override this to supply its own
	      // model.
	      ClockControlModel clockControlModel = null;
	      clockControlModel = new ClockControlModel();
	      return clockControlModel;
	}
	
	/**
	 * Method to fetch Clock control data from BTS. The method waits for the
	 * call back from clock control controller.
	 * 
	 * @throws InterruptedException if the current thread is interrupted by another thread while it is waiting; 
	 * then this timeout exception will be cleared from the queue, as the 
	 * response won't be available in such scenario.
	 */
	protected synchronized void getData() throws InterruptedException {
		EMLogger.logMethodEntry();

		try {
			// An already registered clock controller is reused. The catch path creates and
			// initialises one only when this lookup fails.
			myClockCtrlIf = (ClockControlInformationInterface) myBuilder.getController(ControllerId.CLOCK_CONTROLLER_ID);
		} catch (final EMException e) {
			EMLogger.logWarning(e.getStackTrace().toString(), e);

			//checking if clock controller is not instantiated only then create the instance of controller.
			GUIServicesInterface ctrl = null;
			try {
				ctrl = (GUIServicesInterface) myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			} catch (EMException e1) {
				EMLogger.logError(e1.getMessage(), e1);
				// Without the main controller no clock controller can be built. The response is
				// marked as failed (2), and the method returns without sending a request or
				// waiting.
				typeOfResponse = 2;
				EMLogger.logMethodExit();
				return;
			}

			try {
				final ClockControlUIController clockCtrl = (ClockControlUIController) ControllerRepository
				.getCreateControllerInstance().create(ControllerId.CLOCK_CONTROLLER_ID);
				try{
					// An init failure is only logged, and the controller is still used for the
					// request below.
					clockCtrl.init(ctrl.getConnectionStatus(), ctrl.getBTSParamInfoInterface());
				} catch(final EMException ex ) {
					EMLogger.logError("Exception occured while initialising Clock Contol",ex);
		        }
				myClockCtrlIf = clockCtrl;
			} catch (final EMException ex) {
				EMLogger.logFatal("failed to instantiate ClockControlUIController", ex);
				// A creation failure becomes an unchecked exception, which ends this fetch.
				throw new EMRuntimeException(ex, "failed to instantiate ClockControlUIController");
			}
		}
		// The request is sent while this object's monitor is held. The callbacks are synchronized
		// on the same object, so an early reply blocks until wait() releases the monitor and
		// cannot be missed.
		myClockCtrlIf.getClockControlData(this);
		// The loop guards against spurious wakeups; only the two callbacks set the flag. The flag
		// is never reset, so a later call to getData sends the request again but returns without
		// waiting.
		while (!hasClockControlRcvd) {
			EMLogger.logInfo("Waiting for Clock control deatils repsonse");
			try {
				this.wait();
			} catch (InterruptedException e) {
                EMLogger.logError("This thread is interrupted", e);
                // Deregisters this listener before rethrowing, so a later reply is not delivered
                // to this cancelled instance.
                handleInterrupt();
                throw e;
			}
		}

		EMLogger.logMethodExit();
	}

    /**
     * Scenario: This thread is waiting along with allocated write and read queues as response can only come after
     * sending a request to BTS. But just before receiving the response, report thread is cancelled and hence this 
     * thread needs to quit, dispose of the write and read queues. Now if this thread is not cleared and disposed of, 
     * then on further requests from ebts-ui, it will be treated as a separate and new entity which not only will be 
     * hampering the performance but also can create issues at other places because of different request and response 
     * queues created for same task with same function IDs.
     */
    private void handleInterrupt() {
        // myClockCtrlIf is set at this point, because getData only waits after assigning it.
        myClockCtrlIf.removeControllerRef(this);
    }
	
	@Override
	public void dispose() {
		// The builder belongs to this instance, so clearing it here affects no other instance.
		myBuilder = null;
		myClockCtrlIf = null;
	}

	/**
	 * Getter for Current DAC word value
	 * @return Current DAC value
	 */
	public int getCurrentDAC(){
		return myCurrentDAC;
	}
	
	/**
	 * Getter for Calibrated DAC word value
	 * @return Calibrated DAC value
	 */
	public int getCalibratedDAC(){
		return myCalibratedDAC;
	}
	
	/**
	 * Method to get the sync status on the clock
	 * 
	 * @param syncState
	 * @return String always
	 */
	
	public String getSyncStateStringVal(final byte syncState) {
		// Codes 0, 1 and 2 map to independent, master and slave. Any other value, including the
		// initial -1 before a reply, gives a question mark.
		if(syncState == (byte) 0 ){
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_STATE_VAL_INDEPENDENT;
		} else if(syncState == (byte)1){
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_STATE_VAL_MASTER;
		} else if(syncState == (byte)2){
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_STATE_VAL_SLAVE;	
		} else {
			return BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK;
		}
	}

	/**
	 * Method to get the sync source status on the clock
	 * 
	 * @param syncSource
	 * @return String always
	 */
	
	public String getSyncSourceStringVal(final byte syncSource) {
		// Codes 0 to 5 map to the listed sources. Any other value, including the initial -1, gives
		// a question mark.
		if(syncSource == (byte) 0){
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_INTERNAL;
		} else if(syncSource == (byte) 1){ 
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_EXTERNAL;	
		} else if(syncSource == (byte) 2){
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_PCM_EXTERNAL;
		} else if(syncSource == (byte) 3){
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_OTHER_EXTERNAL;
		}else if(syncSource == (byte) 4){
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ONE_PPS;
		}else if(syncSource == (byte) 5){
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_TOP;
		} else {
			return BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK;
		}
	}

	/**
	 * @return the myCurrentSync
	 */
	public byte getSyncState() {
		return myCurrentSync;
	}

	/**
	 * @return the myCurrentSyncSource
	 */
	public byte getSyncSource() {
		return myCurrentSyncSource;
	}
	/**
	 * Method to get the oven tuning status on the clock
	 * 
	 * @param inOvenState
	 * @return String always
	 */
	public String getOventateStringValue(final short inOvenState) {
		EMLogger.logMethodEntry();
		String returnStr ="";
		String len ="";

		/**Get Sync Source state basis its the value clock Adjust state is displayed
		 * If its any other external: its not applicable
		 */
		len = getSyncSourceStringVal(getSyncSource()); 
		// The check compares display strings, so it depends on the text of the constant. For
		// example, source code 3 gives "Not Applicable" whatever the oven state is.
		if(BTSControlConstants.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_OTHER_EXTERNAL.equalsIgnoreCase(len))
		{
			returnStr="Not Applicable";
		}
		else {
			// 0 gives disabled and 1 gives enabled. Any other value, such as the initial -1 before
			// a reply, gives "Not Applicable".
			switch (inOvenState) {
			case 0:
				returnStr = BTSControlConstants.CLKCTRL_UI_TXT_DISABLED;
				break;
			case 1:
				returnStr = BTSControlConstants.CLKCTRL_UI_TXT_ENABLED;
				break;				
			default:

				returnStr = "Not Applicable";
				break;
			}
		}
		

		EMLogger.logInfo("The osc state string value is "+returnStr);
		EMLogger.logMethodExit();
		return returnStr;
	}

	/**
	 * @return the myCurrentOvenState
	 */
	public short getOvenState() {
		return myCurrentOvenState;
	}


	/**
	 * Method to get the oscillator status on the clock
	 * 
	 * @param inOscState
	 * @return String always
	 */
	public String getOSCStateStringValue(final short inOscState) {
		EMLogger.logMethodEntry();
		String returnStr ="";
		// 0 gives not ready, 1 gives warming up and 2 gives ready. Any other value gives a
		// question mark.
		switch (inOscState) {

		case 0 :
			returnStr = BTSControlConstants.CLKCTRL_UI_TXT_NOT_READY;
			break;
		case 1:
			returnStr = BTSControlConstants.CLKCTRL_UI_TXT_UPWARMING;
			break;
		case 2:
			returnStr = BTSControlConstants.CLKCTRL_UI_TXT_READY;
			break;
		default:

			returnStr = BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK;
			break;
		}
		EMLogger.logInfo("The osc state string value is "+returnStr);
		EMLogger.logMethodExit();
		return returnStr;
	}

	/**
	 * @return the myCurrentOscState
	 */
	public short getOScState() {
		return myCurrentOscState;
	}

	@Override
	public synchronized void handleClockControlData(final byte syncState,
			final byte syncSource,
			final short ovenTuningstate, final short oscillatorstate,
			final int currentDacWord,
			final int calibratedDacWord) {
		EMLogger.logMethodEntry();
		// All values are stored before the flag is set and notifyAll is called, under the same
		// monitor, so the thread woken in getData sees complete data.
		typeOfResponse = 1;
		myCurrentSync = syncState;
		myCurrentSyncSource = syncSource;
		myCurrentOvenState = ovenTuningstate;
		myCurrentOscState = oscillatorstate;
		myCurrentDAC = currentDacWord;
		myCalibratedDAC = calibratedDacWord; 
		hasClockControlRcvd = true;
		notifyAll();
		EMLogger.logMethodExit();
	}

	@Override
	public synchronized void handleInvalidResponse() {
		EMLogger.logMethodEntry();
		// An invalid response still sets the flag so the waiting thread wakes. Type 2 tells
		// callers that no data is available.
		typeOfResponse = 2;
		hasClockControlRcvd = true;
		notifyAll();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Fetches the header of the report
	 */
	@Override
	public abstract void fetchHeader();

	/**
	 * @return Formatted data which can be added with header before sending to printer service
	 */
	@Override
	public abstract String fetchFormattedData();

	/**
	 * @return formatted data with the header prepended
	 */
	@Override
	public abstract String appendFormattedDataToHeader(final String formattedData);
	
	/**
	 * Wraps the static lookups, UI construction and Swing calls so that a substitute builder can
	 * replace them.
	 */
	protected class ClockControlDataSublevelControllerBuilder {
		public ControllerInterface getController(final ControllerId controller_id) throws EMException {
			return ControllerRepository.getController(controller_id);
		}

		public SiteInfoContentUI getSIRContentUI(final String title, final boolean hasChild, final Icon icon) {
			return new SiteInfoContentUI(title, hasChild, icon);
		}

		public ReportFormatter getReportFormatter() {
			return new ReportFormatter();
		}

		public String getMsgFromResBundle(final ResourceBundleType paramName) throws EMException {
			return EMResourceBundle.getMessage(paramName);
		}

		public void invokeLater(Runnable r) {
			SwingUtilities.invokeLater(r);			
		}
	}
}
