/*
 * Shows and edits the site specific information screen for the EX5 platform, adding a BTS sync
 * source combo box and a warning label on top of the base controller. launchWizardUI fills the
 * model and screen, checks it, and then registers listeners. Combo box changes reach
 * actionPerformed, which writes the chosen enum into mySSIModel and marks the wizard as edited.
 * checkForWarningMessage shows the label when a non BSC defined source is combined with a ToP
 * phase entry in the first synchronization MO of the SCF data. Every cast to SiteSpecificUIEX5
 * relies on the builder's UI being that type.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Site specific information controller for the EX5 platform, adding
 * handling of the BTS sync source selection.
 */
public class SiteSpecificUIControllerEX5 extends SiteSpecificUIController 
{

	/*
	 * *************** Constructors block ****************
	 */
	public SiteSpecificUIControllerEX5()
	{
		EMLogger.logMethodEntry(); 
		// The no-argument constructor creates its own EX5 builder, whose UI factory method returns
		// a SiteSpecificUIEX5.
		myBuilder = new SiteSpecificUIControllerEX5Builder();
		init();
		EMLogger.logMethodExit();
	}
	
	public SiteSpecificUIControllerEX5(SiteSpecificUIControllerEX5Builder inBuilder)
	{
		EMLogger.logMethodEntry(); 
		// The builder is assigned before init() runs.
		myBuilder = inBuilder;
		init();
		EMLogger.logMethodExit();
	}
	/*
	 * *************** Methods block **************** 
	 */	
	/** 
	 * This method is used to handle the launch of the site specific information screen.
	 */
	@Override
	public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel, 
			WizardControllerInterface wizardController, BTSStateType btsState, WizardModeType wizardMode, 
			LaunchContext launchedFromContext) throws EMException
	{
		EMLogger.logMethodEntry();
		myWizInterface = wizardController;
		mywizardMode = wizardMode;
		// The UI is fetched, or created once, before the null check, so a failed launch still
		// keeps the UI reference.
		mySiteSpecificUI = getSiteSpecificUIEX5Reference();
		if(null == scfDataModel)
		{
			EMLogger.logError("SiteSpecificUIControllerEX5 - launchWizardUI() method -  Null parameter passed.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		// Fetch the cardinality reference for the file type of the current wizard mode.
		myMoCardinality = myBuilder.getCardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
		// A file type with no cardinality entry stops the launch with the same null-parameter
		// error code as a missing model.
		if(myMoCardinality == null){
			EMLogger.logFatal("SiteSpecificUIControllerEX5 - launchWizardUI() method -  Cardinality Reference Not Found ");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		mySiteSpecificUI.initialize();

		populateSiteSpecificDataModel(scfDataModel);
		if((scfDataModel != null) && (scfDataModel.getMyBTScmData() != null))
		{
			// The BTS cm data gets the result of mySSIModel.copy() rather than mySSIModel itself,
			// and only after populateSiteSpecificDataModel has filled the model.
			scfDataModel.getMyBTScmData().setMyBTSNEmo(mySSIModel.copy());
		}
		initializeHashMap();	
		setScreenData();
		validateScreenData();
		// Clears the date edit flag after the screen is filled and checked, so the loading steps
		// above do not count as a date edit.
		myDateEditFlag = false;
		populateSSIScreenInSnapshot();
		// Listeners are registered last, after the screen holds the model's values.
		registerListeners();
		EMLogger.logMethodExit();
		return mySiteSpecificUI;
	}
	
	@Override
	protected void setScreenData() {
        super.setScreenData();

        ((SiteSpecificUIEX5)mySiteSpecificUI).getJBTSSyncSourceComboBox().removeActionListener(this);
        if (mySSIModel.getBtsSyncSource() != null) {
            ((SiteSpecificUIEX5)mySiteSpecificUI).getJBTSSyncSourceComboBox().setSelectedItem(
            		mySSIModel.getBtsSyncSource().getSCFBtsSyncSourceTypeViewStr());
            
            	// The warning is only checked when the model has a sync source.
            	checkForWarningMessage();
        }
        else {
            ((SiteSpecificUIEX5)mySiteSpecificUI).getJBTSSyncSourceComboBox().setSelectedItem(
            		BtsSyncSourceTypeEnum.BSC_DEFINED.getSCFBtsSyncSourceTypeViewStr());
        }
        ((SiteSpecificUIEX5)mySiteSpecificUI).getJBTSSyncSourceComboBox().addActionListener(this);
        EMLogger.logMethodExit();
    }
	
	@Override
	protected void validateScreenData() {
        super.validateScreenData();
        // Runs after the base checks so the sync source warning reflects the current model.
        checkForWarningMessage();
    }
	
	protected void checkForWarningMessage()
	{
	      // A null sync source also passes the first test, because null is not BSC_DEFINED.
	      if ((mySSIModel.getBtsSyncSource() != BtsSyncSourceTypeEnum.BSC_DEFINED)
  	    		  && (isTopPhaseInPriorityList())) {
  	        	((SiteSpecificUIEX5)mySiteSpecificUI).getBTSSyncSourceWarningMsgLabel().
  	        		setText(EMResourceBundle.getMessage(ResourceBundleType.BTS_SYNC_SCR_TOP_PHASE_WARNING));	     
  	        	((SiteSpecificUIEX5)mySiteSpecificUI).getBTSSyncSourceWarningMsgLabel().setVisible(true);
  	      }
  	        
  	      // The label is hidden only for BSC_DEFINED; any other source without ToP phase leaves
  	      // the label as it was.
  	      if (BtsSyncSourceTypeEnum.BSC_DEFINED.equals(mySSIModel.getBtsSyncSource())) {
  	            ((SiteSpecificUIEX5)mySiteSpecificUI).getBTSSyncSourceWarningMsgLabel().setVisible(false);
  	      }
	}
	
	protected boolean isTopPhaseInPriorityList()
	{
		ArrayList<Synchronizationmo> syncList = null;
		 // With no SCF data model this returns false. The ObjectModel fallback is used only when
		 // the model exists but its SYNC list is null.
		 if(mySCFDataModel != null)
	     {
	        if (mySCFDataModel.getSYNCList() != null) 
	        {
		        syncList = mySCFDataModel.getSYNCList();
	        }
	        else 
	        {
	            final ObjectModel myObjectModel = ObjectModel
	                    .getReference();
	            if ((myObjectModel != null) && (myObjectModel.getSCFDataModel() != null)) {
	                final SCFDataModel mySCFData = myObjectModel.getSCFDataModel();
	                syncList = mySCFData.getSYNCList();
	            }
	       }
	     }
		 if (null != syncList && !syncList.isEmpty())
		 {
	         // Only the first synchronization MO is searched; any others in the list are ignored.
	         Synchronizationmo syncMO = syncList.get(0);
	         if(syncMO != null)
	         {
	        	 ArrayList myArray = syncMO.getSyncSourceItemList();
	        	 SyncSourcesItem syncScrItem;
	        	 for (int i = 0; i < myArray.size(); i++) 
	             {
	        	    syncScrItem = (SyncSourcesItem)myArray.get(i);
	        	    // Returns on the first ToP phase item. Example: items of types other,
	        	    // TOP_PHASE gives true at index 1.
	        	    if (SynchType.TYPE_TOP_PHASE.equals(syncScrItem.getSyncType()))
	        	    {
	        	    	return true;
	        	    }
	         	 }

	         }
		 }
		 return false;
	}

	/** 
	 * Updates the BTS sync source in the model when the sync source combo box changes.
	 * @param ae
	 */
	@Override
	public void actionPerformed(ActionEvent ae)
	{
		EMLogger.logMethodEntry();
		super.actionPerformed(ae);
		// The base handler runs first for its own components; this branch handles only the sync
		// source combo box.
		if (ae.getSource() == ((SiteSpecificUIEX5)mySiteSpecificUI).getJBTSSyncSourceComboBox()) {
	        myWizInterface.setEditState(EditStateType.EDITED);
	        try {
	        	// Maps the shown string back to the enum; if the mapping fails, the error is
	        	// logged and the model keeps its old value.
	        	BtsSyncSourceTypeEnum btsSyncSrc = BtsSyncSourceTypeEnum
	        			.getTsc((String) ((SiteSpecificUIEX5)mySiteSpecificUI)
	        					.getJBTSSyncSourceComboBox().getSelectedItem());
	            mySSIModel
	                    .setBtsSyncSource(btsSyncSrc);
	            checkForWarningMessage();
	        } catch (final EMException e) {
	            EMLogger.logError("Invalid value passed in BTS Sync Source : " + e.getMessage(), e);
	        }
	    }
		EMLogger.logMethodExit();	
	}

	@Override
	public void registerListeners() throws EMException
	{
		// Registers the base listeners first, then lets the EX5 UI add this controller to its own
		// components.
		super.registerListeners();
		((SiteSpecificUIEX5)mySiteSpecificUI).registerListener(this);
	}
	
	/**
	 * Method to get Reference to SiteSpecificUI 
	 * @return mySiteSpecificUI reference for SiteSpecificUI
	 */
	private SiteSpecificUI getSiteSpecificUIEX5Reference()
	{
		// Creates the UI only on first use; later launches reuse the same instance.
		if(mySiteSpecificUI == null)
		{
			mySiteSpecificUI = myBuilder.getSiteSpecificUIReference();
		}
		return mySiteSpecificUI;
	}
	
	protected class SiteSpecificUIControllerEX5Builder extends SiteSpecificUIControllerBuilder
	{
		protected SiteSpecificUIControllerEX5Builder()
		{
			super();
		}
		
		@Override
		public SiteSpecificUI getSiteSpecificUIReference()
		{
			// Returns a new SiteSpecificUIEX5 on each call; the controller stores the first one it
			// gets.
			return new SiteSpecificUIEX5();
		}
	}
}
