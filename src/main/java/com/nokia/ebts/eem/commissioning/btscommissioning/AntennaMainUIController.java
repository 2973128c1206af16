/*
 * Coordinates the two antenna screens shown as tabs of one AntennaMainUI. The settings screen
 * comes from a controller chosen by BTS type, and the monitoring screen from its own controller.
 * init must run before any other call, since the wizard callbacks delegate to those controllers.
 * launchWizardUI shows the tab named by antennaScreenType, and later tab switches go through
 * stateChanged, which saves the tab being left into the shared data model before loading the new
 * one. An inner builder creates the collaborators and wraps Swing thread handling.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AntennaMainUIController implements WizardUIControllerInterface,ChangeListener {

	/**
	 * Created on the first launch and cleared on the event thread by suspendUIController, so the
	 * next launch builds a new one.
	 */
	private AntennaMainUI myAntennaMainUI = null;

	private AntennaMainUIControllerBuilder myBuilder = null;

	private AntennaUIController myAntennaSettingsController = null;
	
	private AntennaMonitoringController myAntennaMonitoringController = null;
	
	private WizardControllerInterface myWizardref;
	
	/**
	 * Title of the tab currently shown. It starts as the settings title and is changed only by
	 * getPanelForTab.
	 */
	private String antennaScreenType = null;
	
	private BTSStateType myBtsState;
	
	private WizardModeType myWizardMode = WizardModeType.UnknownMode;
	/**
	 * Set on each launch and used by tab switches to save and load screen data.
	 */
	private SCFDataModel myScfDataModel = null;
	
	private AntennaCardinality myMoCardinality = null;
	
	LaunchingModeBTSType btsType;
	/**
	 * Constructor for the class
	 */
	public AntennaMainUIController() 
	{
		EMLogger.logMethodEntry();
		this.myBuilder = new AntennaMainUIControllerBuilder();
		antennaScreenType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_SETTINGS);
		EMLogger.logMethodExit();
	}
	
	

	/**
	 * Constructor for the class with AntennaMainUIControllerBuilder as the parameter
	 */
	public AntennaMainUIController(AntennaMainUIControllerBuilder inBuilder) 
        {
		EMLogger.logMethodEntry();
		this.myBuilder = inBuilder;
		antennaScreenType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_SETTINGS);
		EMLogger.logMethodExit();
        }



	/* Implementation of WizardUIControllerInterface */

        
@Override
        public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel)
        {
	    // Both controllers are created here rather than in the constructor. Delegating methods
	    // such as getPopupContext or setConnectionState hit a null reference if called before
	    // init.
	    btsType = btsParamInfoInterface.getLaunchingModeBTSType();
            myAntennaSettingsController = myBuilder.getAntennaUIControllerReference(btsType);
            myAntennaSettingsController.init(btsParamInfoInterface, scfDataModel);
            myAntennaMonitoringController = myBuilder.getAntennaMonitoringControllerReference();
        }
        
	
	 /**
	  * Method to launch the Antenna wizard UI
	  */
	@Override
	public JComponent launchWizardUI(ScreenNameType screenName, 
					SCFDataModel scfDataModel,
					WizardControllerInterface wizardController, 
					BTSStateType btsState, 
					WizardModeType wizardMode,
					LaunchContext launchedFromContext) throws EMException {
		EMLogger.logMethodEntry();
		EMPanel antennaPnl = null;
		myWizardref=wizardController;
		myWizardMode = wizardMode;
		myScfDataModel	=  scfDataModel; 
		if(myAntennaMainUI == null) 
		{
			myAntennaMainUI = myBuilder.getAntennaMainUIReference();
		}
		 myBtsState = btsState;
		//Get the panel corresponding to Antenna_Settings Screen
	
	    antennaPnl = this.getPanelForTab(antennaScreenType);
		
			
			// On the first launch antennaScreenType is the settings title, so the settings screen
			// is built and its tab selected. After a switch it names the last tab shown.
			addPanelAndSelectTab(antennaPnl,antennaScreenType);
			// Removing before adding keeps a single registration of this listener, because
			// removing a listener that is not registered does nothing.
			myAntennaMainUI.getMyjTabbedPane().removeChangeListener(this);
			myAntennaMainUI.getMyjTabbedPane().addChangeListener(this);

			EMLogger.logMethodExit();
			return myAntennaMainUI;
		
	}

	
	/**
	 * Method to get the popup, if there is any error in filling up 
	 * the contents in a particular screen
	 */
	@Override
	public PopupContext getPopupContext() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAntennaSettingsController.getPopupContext();
	}

	/**
	 * Method to get the Mode that is selected on a particular screen
	 * 
	 * @see  com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#getSelectedMode()
	 */
	@Override
	public WizardModeType getSelectedMode() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAntennaSettingsController.getSelectedMode();
	}

	/**
	 * Method to get the Option that is selected on a particular screen
	 * @see  com.nokia.ebts.eem.commissioning.commissioningframework.
	 * 												WizardUIControllerInterface#getSelectedOption()
	 */
	@Override
	public int getSelectedOption() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAntennaSettingsController.getSelectedOption();
	}

	/**
	 * It validates the data provided by the user on a sceen
	 */
	@Override
	public boolean isDataValid(ScreenNameType screenType, WizardModeType wizardMode) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return myAntennaSettingsController.isDataValid(null, wizardMode);
	}
	
	/**
	 * This method adds specified panel to the specified tabbedpane and sets as selected.
	 * 
	 * @param panelToAdd
	 * @param antennaScreenName
	 */
	private void addPanelAndSelectTab(JComponent panelToAdd, final String antennaScreenName) throws EMException
	{
		EMLogger.logMethodEntry();
		JTabbedPane tabPaneRef = null;
		tabPaneRef = myAntennaMainUI.getMyjTabbedPane();
		// indexOfTab returns -1 for an unknown title, which becomes an EMException before anything
		// is added or selected.
		final int tabIdx = tabPaneRef.indexOfTab(antennaScreenName);
		final JTabbedPane finalTabPaneRef;
		if(tabIdx == -1)
		{
			EMLogger.logError("Not a valid tab title");
			throw new EMException(EMErrorCodes.INVALID_TAB_TITLE);
		}
		else if(panelToAdd == null)
		{
			// A null panel is not added, but the tab is still selected below.
			EMLogger.logInfo("Panel is null. So not to be added");
		}
		else
		{
			EMLogger.logInfo("Adding the specified panel..........");			
			// Each tab's component is the holder panel from AntennaMainUI, so the screen is added
			// inside it rather than replacing the tab.
			EMPanel contPanel = (EMPanel)tabPaneRef.getComponentAt(tabIdx);
			contPanel.add(panelToAdd, null);
		}
		/* This is to remove and add the current listener so that stateChanged is not called. */
		finalTabPaneRef = tabPaneRef;
		final ChangeListener finalChangeListener = this;
		// Selecting a tab fires stateChanged, which would reload screens. Detaching this listener
		// around setSelectedIndex keeps the selection silent. The block runs on the event thread,
		// and this call waits for it to finish.
		myBuilder.checkForInvokeAndWait(new Runnable()
		{
			@Override
			public void run()
			{
				finalTabPaneRef.removeChangeListener(finalChangeListener);
				finalTabPaneRef.setSelectedIndex(tabIdx);
				finalTabPaneRef.addChangeListener(finalChangeListener);
			}			
		});
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to set the EM's connectivity state to remote controller
	 */
	@Override
	public void setConnectionState(EMState state) {
		EMLogger.logMethodEntry();
			myAntennaSettingsController.setConnectionState(state);
		EMLogger.logMethodExit();
	}



	/**
	 * Method to suspend antenna main ui controller and its dependent
	 * controllers
	 */
	@Override
	public void suspendUIController() {
		EMLogger.logMethodEntry();
		// Both child controllers are suspended at once, while the UI teardown is queued on the
		// event thread and may run after this method returns.
		myAntennaSettingsController.suspendUIController();
		myAntennaMonitoringController.suspendUIController();
		Runnable r = new Runnable(){
			@Override
			public void run()
			{
				if (myAntennaMainUI != null) {
					myAntennaMainUI.removeAll();
					myAntennaMainUI = null;
				}				
			}
		};
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}



	/* End implementation of WizardUIControllerInterface */

	@Override
	public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
		EMLogger.logMethodEntry();
		// A null model is logged and ignored. Otherwise the settings controller writes into it
		// first, then the monitoring controller.
		if( scfModelforUpdation == null) {
			EMLogger.logError("SCFDataModel reference passed is null");
			EMLogger.logMethodExit();
			return;
		}
		myAntennaSettingsController.updateDataModel(scfModelforUpdation);
		myAntennaMonitoringController.updateDataModel(scfModelforUpdation);
		EMLogger.logMethodExit();
	}


	@Override
	public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
		EMLogger.logMethodEntry();
		myAntennaSettingsController.updateLocalDataModel(mySCFDataModel);
		myAntennaMonitoringController.updateLocalDataModel(mySCFDataModel);
		EMLogger.logMethodExit();
	}
	
	@Override
	public void stateChanged(ChangeEvent event) 
	{
		EMLogger.logMethodEntry();
		
		JTabbedPane src = (JTabbedPane)event.getSource();
		int selectedIdx = src.getSelectedIndex();
		String tabId = src.getTitleAt(selectedIdx);
		
		// antennaScreenType still names the tab being left, so that tab's data is saved before
		// getPanelForTab changes the field. Example: when moving from settings to monitoring, the
		// settings controller's data is saved first. getPanelForTab then sets antennaScreenType to
		// the monitoring title and returns the monitoring panel.
		updateModel(antennaScreenType);    
		
		EMPanel antennapnl = getPanelForTab(tabId);
		if(antennapnl == null)
		{
			EMLogger.logInfo("Null Panel returned....");
		}
		else
		{	
			try 
			{
				// antennaScreenType now equals the new tab's title, so the panel goes into that
				// tab. Reselecting the already selected tab is silent.
				addPanelAndSelectTab(antennapnl,antennaScreenType);
			} 
			catch (EMException e) 
			{
				EMLogger.logError("Not a valid tab title"+e.getMessage(),e);		
			}
		}
		EMLogger.logMethodExit();
	}

	
	/**
	 * Method for updating the model data.
	 */
	private void updateModel(String tabId)
	{
	    // Titles are compared with strings read fresh from the bundle. A failed save is logged and
	    // not passed on, so the tab switch goes ahead.
	    if(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_SETTINGS).equals(tabId))
	    {
		try
		{
			myAntennaSettingsController.updateDataModel(myScfDataModel);
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
		}
	    }
	    
	    else if(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_MONITORING).equals(tabId))
	    {
		try
		{
			myAntennaMonitoringController.updateDataModel(myScfDataModel);
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
		}
	    }
	    
	    else
	    {
		EMLogger.logInfo("Invalid TabId passed....");
	    }
	}
	
	/**
	 * 
	 * This method returns the panel corresponding to tab title passed.
	 * 
	 * @param tabTitle
	 * 
	 * @return
	 */
	public EMPanel getPanelForTab(String tabTitle)
	{
		EMPanel antennaPnl = null;
		
				
		// Each matching branch records the title in antennaScreenType. An unknown title leaves the
		// field unchanged and returns null.
		if(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_SETTINGS).equals(tabTitle))
		{
			try 
			{      
				antennaScreenType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_SETTINGS);
				// initiateAntennaListener on the monitoring controller also runs for the settings
				// tab, before the settings screen is launched. Its returned component is not used
				// here.
				myAntennaMonitoringController.initiateAntennaListener(myScfDataModel,myWizardref, myBtsState,myWizardMode);
				antennaPnl = (EMPanel) myAntennaSettingsController.launchWizardUI(null, myScfDataModel,myWizardref, myBtsState, myWizardMode);
			}
			catch(EMException e)
			{
				// On failure the panel stays null, which addPanelAndSelectTab treats as nothing to
				// add.
				EMLogger.logError(e.getMessage(),e);
				
			}
			
		}
		
		else if(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_MONITORING).equals(tabTitle))
		{
			try 
			{
				antennaScreenType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_MONITORING);
			    // For the monitoring tab, the component returned by initiateAntennaListener is the
			    // screen itself.
			    antennaPnl = (EMPanel) myAntennaMonitoringController.initiateAntennaListener(myScfDataModel,myWizardref, myBtsState,myWizardMode);
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getMessage(),e);
				
			}
		}
		
		else
		{
			EMLogger.logInfo("Invalid TabId passed....");
		}
		return antennaPnl;
	}
    
/**
 * Creates the screens and controllers and wraps Swing thread calls in one place. The second
 * constructor accepts an instance, so a subclass can supply other objects.
 */
@SuppressWarnings("javadoc")
protected class AntennaMainUIControllerBuilder 
{
    /**
     * This method provides the AntennaCardinality for the given file type
     * 
     * @param fileType
     * @return
     */
    public AntennaCardinality getCardinalityRef(FileType fileType) {
	AntennaCardinality cardinality = AntennaCardinality.getAntennaCardinality(fileType);
	return cardinality;
    }
    
    /**
     * This method provides reference for instance for AntennaMainUI
     * 
     * @return
     */
    public AntennaMainUI getAntennaMainUIReference() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return new AntennaMainUI();
    }
    
    /**
     * This method provides reference for instance for AntennaMonitoringController
     * 
     * @return
     */
    public AntennaMonitoringController getAntennaMonitoringControllerReference() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return new AntennaMonitoringController();
    }
    
    /**
     * This method provides the AntennaUIController for the given BTS type
     * 
     * @param type
     * @return
     */
    public AntennaUIController getAntennaUIControllerReference(LaunchingModeBTSType type) {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        // The settings controller's class depends on the BTS type, through the factory chosen for
        // that type.
        return UIControllerFactory.getUIControllerFactory(type).getAntennaUIController();
    }
    
    
    public boolean isCurrentThreadEDT()
    {
		EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return SwingUtilities.isEventDispatchThread();
    }
    
    
    public void invokeAndWait(Runnable runnableObj) throws InvocationTargetException, InterruptedException
    {
		EMLogger.logMethodEntry();
		SwingUtilities.invokeAndWait(runnableObj);
		EMLogger.logMethodExit();
    }
    
    
    /**
     * Runs the task at once when already on the event thread, since invokeAndWait cannot be called
     * from that thread. Otherwise it blocks until the event thread has run the task. Interruption
     * or a failure inside the task is rethrown as an unchecked EMRuntimeException.
     */
    public void checkForInvokeAndWait(Runnable runnableObj)
    {
		EMLogger.logMethodEntry();
    	if(isCurrentThreadEDT())
		{
			EMLogger.logInfo("Current Thread is EDT");
			runnableObj.run();
		}
		else
		{
			try 
			{
				invokeAndWait(runnableObj);
			} 
			catch (Exception e) 
			{
				throw new EMRuntimeException(e, "Failed to invokeAndWait on EDT");
			}
		}
		EMLogger.logMethodExit();
    }
    
    
    /**
     * Queues the task and returns without waiting for it to run.
     */
    public void invokeLater(Runnable r)
    {
		EMLogger.logMethodEntry();
    	SwingUtilities.invokeLater(r);
		EMLogger.logMethodExit();
    }
}
}
