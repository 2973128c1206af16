package com.nokia.ebts.eem.tests.manualcommissioningtests;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsmain.ManualCommissioningTestInterface;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUI;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;

import java.awt.BorderLayout;

import javax.swing.JComponent;

/**
 *
 *This class manages the Test main framework in case of Offline Commissioning.
 *<p>
 *The framework of test main is displayed once a remote or local online connection
 *is established; on disconnect the DisconnectTestUI is shown instead. If building
 *the test main UI fails, it is retried in a running thread.
 *</p>
 *
 */
public class ManualCommissioningTestController implements TestDisconnectNotificationInterface, WizardUIControllerInterface{
	
	/**
	 * The builder supplies every repository lookup, UI object and event-thread hand-off, so a test
	 * can pass its own through the second constructor.
	 */
	private ManualCommissioningTestBuilder myBuilder = null;
	private EMPanel myManualCommissioningTestPnl = null;
	/**
	 * DEFAULT_MODE until something is built, MANUAL_TEST_MODE once the test main UI is shown,
	 * DISCONNECT_MODE once the disconnect UI is shown.
	 */
	private ManualCommissioningUIModeType myUIMode = ManualCommissioningUIModeType.DEFAULT_MODE;
	/**
	 * Set only while a retry thread started by setConnectionState may be running;
	 * suspendUIController stops it and clears this reference.
	 */
	private TestMainInitThread myTestInitThread = null;
	
	/**
	 * Constructor
	 */
	public ManualCommissioningTestController(){
		myBuilder = new ManualCommissioningTestBuilder();
	}
	
	/**
	 * Constructor with a given builder
	 * @param inBuilder
	 */
	public ManualCommissioningTestController(ManualCommissioningTestBuilder inBuilder){
		myBuilder = inBuilder;
	}
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#init(com.nokia.ebts.eem.common.controller.BTSParamInfoInterface, com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
	 */
	@Override
	public void init(BTSParamInfoInterface btsParamInfoInterface,
			SCFDataModel scfDataModel) {
		// do nothing
		
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#launchWizardUI(com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType, com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel, com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface, com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType, com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType, com.nokia.ebts.eem.common.constants.LaunchContext)
	 */
	@Override
	public JComponent launchWizardUI(ScreenNameType screenName,
			SCFDataModel scfDataModel,
			WizardControllerInterface wizardController,
			BTSStateType btsState,
			WizardModeType wizardMode,
			LaunchContext launchedFromContext) throws EMException {
		
		// A fresh panel on every launch, returned even when nothing can be built yet, so the
		// caller always gets a component.
		myManualCommissioningTestPnl = new EMPanel();
		myManualCommissioningTestPnl.setSize(935, 440);
		myManualCommissioningTestPnl.setLayout(new BorderLayout());
		
		// Fills the panel only when the connection is online; otherwise it stays empty until
		// setConnectionState reports an online state.
		getManualCommissioningTestUI();
			
		//should return either initialUI or default panel 
		return myManualCommissioningTestPnl;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#updateDataModel(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
	 */
	@Override
	public void updateDataModel(SCFDataModel scfModelforUpdation)
			throws EMException {
		// do nothing
		
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#suspendUIController()
	 */
	@Override
	public synchronized void suspendUIController() {
		EMLogger.logMethodEntry();
        
        ControllerInterface testMainUIContRef = null;
        try{
        	// If the tests main controller is not in the repository, this is only logged and the
        	// local state below is still reset.
        	testMainUIContRef = myBuilder.getTestMainUIControllerRef();
        	testMainUIContRef.suspendController();
        }
        catch (EMException e){
        	EMLogger.logError("TestsMainUIController doesn't exists in ControllerRepository",e);
        }
        // Clearing the panel makes setConnectionState skip building until launchWizardUI runs
        // again; resetting the mode lets that next launch rebuild.
        myManualCommissioningTestPnl = null;
        myUIMode = ManualCommissioningUIModeType.DEFAULT_MODE;
        
        //Destroy the InitThread if it is Alive
        if(myTestInitThread != null){
        	 // Only clears the loop flag; the thread is not interrupted and ends after its current
        	 // pass.
        	 myTestInitThread.destroy();
        	 myTestInitThread = null;
        }
        
        EMLogger.logMethodExit();
	}

	@Override
	public int getSelectedOption() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#isDataValid(com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType, com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType)
	 */
	@Override
	public boolean isDataValid(ScreenNameType screenName, WizardModeType wizardMode) {
        // No input on this screen is checked, so this is always true.
        return true;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#updateLocalDataModel(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
	 */
	@Override
	public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
		// do nothing
		
	}

	/**
	 * It just builds the test main ui if connection is established successfully
	 */
	@Override
	public void setConnectionState(EMState state) {
		EMLogger.logMethodEntry();
    	//Start Init Thread if Local/Remote Online
    	if(((state == EMState.LOCALLY_ONLINE) ||(state == EMState.REMOTELY_ONLINE)) 
    			&& myManualCommissioningTestPnl != null){
    		try{
    			//Build the Manual Test Main UI
    			getManualCommissioningTestUI();
    		}
    		catch(EMException e){
    			EMLogger.logInfo("Manual commissioning Test: Received-"+state.getEMStateString());
    			EMLogger.logError(e.getStackTrace().toString(), e);
    			// On an EMException a background thread retries the build every 2 seconds until it
    			// succeeds or the controller is suspended.
    			myTestInitThread = new TestMainInitThread(this);
    			//Start the thread
    			myTestInitThread.start();
    		}
    	}
    	EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#getSelectedMode()
	 */
	@Override
	public WizardModeType getSelectedMode() {
		return null;
	}

	/**
	 * Build the DisconnectTestUI if myUIMode is not in default mode
	 */
	@Override
	public void notifyDisconnectState() {
		EMLogger.logMethodEntry();
		//Building DiscontnectTestUI ,in case of local/remote offline
		if(myUIMode != ManualCommissioningUIModeType.DEFAULT_MODE){
	    			getDisconnectUI();
	    }
		EMLogger.logMethodExit();
	}

	/**
	 * This Method checks for Current EmState and accordingly it request the gui
	 * service interface to launch TestsMainUI, which launches TestsMainUI under the 
	 * myManualCommissioningTestPnl, which is seen under the slider area.
	 * <p>
	 * If myUIMode mode is already in ManualTestUI demand return.
	 * </p>
	 * 
	 * @throws EMException Thrown when TestMainUIController is not found 
	 *         and its not able to instantiate, indirectly drawing the default UI
	 */
	private synchronized void getManualCommissioningTestUI() throws EMException{
		// Synchronized so the retry thread and connection callbacks cannot build into the panel at
		// the same time.
		EMLogger.logMethodEntry();
		EMState state = null;

			// If the main controller is missing, this returns normally without building, so no
			// retry thread is started for that case.
			try{
				//Get EM State
				ControllerInterface emUIContRef = myBuilder.getEMUIControllerRef();
				GUIServicesInterface serviceIf = (GUIServicesInterface)emUIContRef;
				state = serviceIf.getConnectionStatus();	
			}
			catch(EMException e){
				EMLogger.logError("EMUI controller is not found",e);
				return;
			}
			
			// A repeated online notification does nothing while the test UI is shown;
			// DISCONNECT_MODE does not count as shown, so reconnecting replaces the disconnect
			// panel.
			if( ((state == EMState.LOCALLY_ONLINE) ||(state == EMState.REMOTELY_ONLINE)) 
				&& (myUIMode != ManualCommissioningUIModeType.MANUAL_TEST_MODE)){
				ControllerInterface testMainUIContRef = null;
				ManualCommissioningTestInterface manualCommTestIfRef = null;

				try{
					// An existing controller from the repository is reused; a new one is created
					// and initialised only when the lookup throws.
					testMainUIContRef = myBuilder.getTestMainUIControllerRef();
				}
				catch (EMException e){
					EMLogger.logError(e.getStackTrace().toString(),e);
					try{
						//Get TestsMainUI for TestsMainUIController
						testMainUIContRef = myBuilder.getTestMainUIControllerInstance();
					}
					catch(EMException ex){
						EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
						// Rethrown unchecked, so the EMException handler in setConnectionState
						// does not catch it and no retry thread starts.
						throw new EMRuntimeException(ex,"failed to instantiate TestsMainUIController");
					}
					//Do init with arguments
					ControllerInterface emUIContRef = myBuilder.getEMUIControllerRef();
					
					GUIServicesInterface serviceIf = (GUIServicesInterface)emUIContRef;
					// Only a newly created controller is initialised, with the current online
					// state and the BTS parameter info.
					testMainUIContRef.init(state, serviceIf.getBTSParamInfoInterface());
				}

				// The tests main controller must also implement ManualCommissioningTestInterface,
				// or this cast throws ClassCastException.
				manualCommTestIfRef = (ManualCommissioningTestInterface)testMainUIContRef;

				//Get Manual Commissioning Test UI
				final JComponent returnComp[] = manualCommTestIfRef.launchManualCommissioningTestUI(this,MenuItemIdTSC.MANUAL_COMMISSIONING_TESTS);

				Runnable r = new Runnable(){
					@Override
					public void run(){
						myManualCommissioningTestPnl.removeAll();
						myManualCommissioningTestPnl.add(((TestsMainUI)returnComp[0]).getPlatyTestMainPnl(),BorderLayout.CENTER);
						myManualCommissioningTestPnl.validate();
						myManualCommissioningTestPnl.repaint();
					}
				};
				// Blocks until the panel content is swapped, so the mode below is set only after
				// the test UI is in place.
				myBuilder.invokeAndWait(r);
				
				// Set last, so a failure anywhere above leaves the mode unchanged and a later call
				// tries again.
				myUIMode = ManualCommissioningUIModeType.MANUAL_TEST_MODE;
			}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This Method builds the Disconnect Offline Test UI and adds the same component to the 
	 * myManualCommissioningTestPnl
	 */
	private synchronized void getDisconnectUI(){
		EMLogger.logMethodEntry();
		
		// A new disconnect UI object is created on every call.
		final DisconnectOfflineTestUI disconnectTestUIref = myBuilder.getDisconnectOfflineTestUI();
		Runnable r = new Runnable(){
		   @Override
		   public void run(){
		      //add the Disconnect Panel on the Manual Commissioning Test Panel
		      myManualCommissioningTestPnl.removeAll();
			  myManualCommissioningTestPnl.add(disconnectTestUIref.getPlatyDisconnectOfflineTestPnl(), BorderLayout.CENTER);
		      myManualCommissioningTestPnl.validate();
			  myManualCommissioningTestPnl.repaint();
		   }
		};
		myBuilder.invokeAndWait(r);
			
		myUIMode = ManualCommissioningUIModeType.DISCONNECT_MODE;
		
		EMLogger.logMethodExit();
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#getPopupContext()
	 */
	@Override
	public PopupContext getPopupContext() {
		
		// A new context on every call, with popups disabled and the COMM_COMPLETE screen context.
		PopupContext popUpContext = myBuilder.getPopupContextInstance();
		 //if PopUp is allowed then below flag should be true.
		popUpContext.setPopupAllowed(false);
		
		popUpContext.setMySCreenContextType(ScreenContextType.COMM_COMPLETE);
		return popUpContext;
	}

	protected class ManualCommissioningTestBuilder{
		public ManualCommissioningTestBuilder(){
			
		}
		
		/**
		 * This Method gets the TestsMainUIController reference from ControllerRepository
		 * 
		 * @throws EMException Thrown when TestsMainUIController doesn't exists in CR
		 */
		public ControllerInterface getTestMainUIControllerRef() throws EMException{
			// Throws EMException when the controller is not registered;
			// getManualCommissioningTestUI relies on that to create one instead.
			return ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		}
		
		/**
		 * This Method instantiate the TestsMainUIController if it would not exists in CR
		 * @return
		 * @throws EMException Thrown when instantiation failure occurred
		 */
		public ControllerInterface getTestMainUIControllerInstance()
			throws EMException{
			// The created controller must be a TestsMainUIController, or this cast throws
			// ClassCastException.
			return (TestsMainUIController)ControllerRepository.
					getCreateControllerInstance().create(ControllerId.
							TESTS_TESTSMAIN_CONTROLLER_ID);
		}
		
		/**
		 * Gets the instance of DisconnectOfflineTestUI
		 * @return
		 */
		public DisconnectOfflineTestUI getDisconnectOfflineTestUI(){
			return new DisconnectOfflineTestUI();
		}
	
		public ControllerInterface getEMUIControllerRef() throws EMException{
			// This controller is cast to GUIServicesInterface by the caller, so it must implement
			// that interface.
			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
		
		public void invokeLater(Runnable runnableObj){
			EMLogger.logMethodEntry();
			TestsUtil.invokeLater(runnableObj);
			EMLogger.logMethodExit();
		}

		public void invokeAndWait(Runnable runnableObj){
			EMLogger.logMethodEntry();
			TestsUtil.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}
		
		/*
		 * create PopUpContext object
		 */
		public PopupContext getPopupContextInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
			return new PopupContext();
		}
		
	}
	/**
	 * This class runs the test-main init thread every 2 sec till it gets destroyed.
	 *       It is started whenever building the test main UI fails after the controller
	 *       gets the Local/Remote online state.
	 */
	private class TestMainInitThread extends Thread{
		
		/**
		 * The loop runs until this is cleared, either after a successful build or from
		 * suspendUIController.
		 */
		private boolean myInitThreadFlag = true;
		private ManualCommissioningTestController myController = null;
		
		TestMainInitThread(ManualCommissioningTestController Controller){
			myController = Controller;
		}
		/* 
		 * Gets the test main init UI after every 2 seconds, until
		 * building it succeeds
		 * 
		 */
		@Override
		public void run() {
			EMLogger.logMethodEntry();
			while(myInitThreadFlag){
				// An EMRuntimeException from a failed controller creation is not caught here and
				// ends the thread.
				try{
						// The wait comes before the first attempt, so a retry starts at least 2
						// seconds after the failure that started the thread.
						Thread.sleep(2000);
						//request for interface
						synchronized(myController){
							if(myInitThreadFlag){
								myController.getManualCommissioningTestUI();
								destroy();
							}
						}
					}catch (InterruptedException e){
						// An interruption is only logged; the loop keeps going until the flag is
						// cleared.
						EMLogger.logError("Exception in TestMainInitThread ",e);
					} catch (EMException e) {
						EMLogger.logError("Exception in initializing TestsMainUIController ",e);
				}
			}
			EMLogger.logMethodExit();
		}
		
		public void destroy(){
			EMLogger.logMethodEntry();
			EMLogger.logInfo("Destroying :: Setting the myInitThreadFlag to false");
			myInitThreadFlag = false;
			EMLogger.logMethodExit();
		}
	}
}
