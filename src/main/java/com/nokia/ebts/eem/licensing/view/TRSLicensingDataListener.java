package com.nokia.ebts.eem.licensing.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.control.TRSLicensingControllerInterface;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.LicensingDataQueryInterace;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;

import java.awt.Cursor;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * Display the data considering it as Observer
 * @DMDesc Display the data considering it as Observer
 */
public class TRSLicensingDataListener implements LicensingListener{
	/**
	 * myLicUI and myQueryInterface stay null until init runs, so init must come before launchUI or
	 * any notification.
	 */
	private TRSLicensingUI myLicUI;
	private LicenceModelListenerBuilder myBuilder;
	private LicensingDataQueryInterace myQueryInterface;

	/**
	 * Constructor for TRSLicensingDataListener .
	 */
	public TRSLicensingDataListener(){
		EMLogger.logMethodEntry();
		// This builder is an inner instance of this listener, so getDefaultLicLabel reads this
		// listener's myLicUI.
		myBuilder = new LicenceModelListenerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Constructor taking input of Builder
	 * @DMDesc Constructor taking input of Builder
	 * @param inBuilder
	 */
	protected TRSLicensingDataListener(LicenceModelListenerBuilder inBuilder){
		EMLogger.logMethodEntry();
		// A builder passed in here reads the myLicUI of the listener that created it, not
		// necessarily of this one.
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}

	/**
	 * Initialize the Query interface 
	 * @DMDesc Initialize the Query interface
	 * @DMNote Needs to be called after every object creation of TRSLicensingDataListener
	 * @param myLicUI
	 */
	public void init(TRSLicensingUI myLicUI){
		this.myLicUI = myLicUI;
		try{
			// The controller registered under LICENSING_CONTROLLER_ID must implement
			// TRSLicensingControllerInterface, or this cast throws ClassCastException.
			TRSLicensingControllerInterface myLicenceControllerRef = 
					(TRSLicensingControllerInterface)myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID);
			myQueryInterface = myLicenceControllerRef.getLicenceModelForQueryRef();

		}catch (EMException e) {
			EMLogger.logInfo("LicensingController found null");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 * launch UI
	 * @DMDesc launch UI
	 */
	public void launchUI(){
		EMLogger.logMethodEntry();
		myLicUI.getLicDialog().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		ArrayList<LicenseData> myKnownLicenceList = queryForKnownLicenceList();
		ArrayList<LicenseData> myUnKnownLicenceList = queryForUnKnownLicenceList();
		ArrayList<LicenseData> myDiscardedLicenceList = queryForDiscardedLicenceList();
		updateUI(myKnownLicenceList, myUnKnownLicenceList,myDiscardedLicenceList);
		// setVisible runs on the calling thread, while the labels are filled by the task that
		// updateUI queues.
		myLicUI.getLicDialog().setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * update the licencing UI with data
	 * @DMDesc update the licencing UI with data
	 * @param knownLicenses
	 * @param unknownLicenses
	 * @param discardedLicenses
	 */
	private void updateUI(final ArrayList<LicenseData> knownLicenses,
			final ArrayList<LicenseData> unknownLicenses, final ArrayList<LicenseData> discardedLicenses){
		EMLogger.logMethodEntry();
		Runnable r=new Runnable(){
			@Override
			public void run(){
				myLicUI.getRefreshButton().setEnabled(true);
				// Both headings are hidden first; each section method shows its own heading only
				// when its list has entries.
				myLicUI.myUnknownlbl.setVisible(false);
				myLicUI.myDislbl.setVisible(false);
				// The no-licence indicator appears only when all three lists are null. Empty but
				// non-null lists take the else branch.
				if (knownLicenses == null && unknownLicenses == null && discardedLicenses == null)
				{
					myLicUI.myPlatyLicencesLabel.setVisible(false);
					myLicUI.myPlatyNoLicRecInd.setVisible(true);
				}
				else
				{
					myLicUI.myPlatyLicencesLabel.setVisible(true);
					myLicUI.myPlatyNoLicRecInd.setVisible(false);
					updateUIforKnownLicenses(knownLicenses);
					updateUIforUnknownLicenses(unknownLicenses);
					updateUIforDisLicenses(discardedLicenses);
				}

				// Panel heights are recalculated only after all three sections have added their
				// labels.
				myLicUI.changePanelsHeight();
			}
		};
		// All label changes run later on the Swing event thread, so updateUI returns before the
		// dialog changes.
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();

	}
	/**
	 * update the licensing UI for known licenses
	 * @DMDesc update the licensing UI for known licenses
	 * @param knownLicenses
	 */
	private void updateUIforKnownLicenses(ArrayList<LicenseData> knownLicenses){
		EMLogger.logMethodEntry();
		if( (knownLicenses != null) && (!knownLicenses.isEmpty()))
		{
			// The index is not reset per licence, so rows from successive licences are laid out
			// one after another. A licence with 4 rows followed by one with 3 uses indices 0 to 6.
			int numberofLabels = 0;// this value represents no: of label used in update  everytime.
			int noOfKnownLicenses = knownLicenses.size();
			myLicUI.addMinimumLabelsToNameAndValueLists(noOfKnownLicenses,LicensingConstants.LicenceInfoType.KNOWN);
			// Hidden before the loop and shown again if any known licence is default, so it ends
			// visible only when at least one is.
			myBuilder.getDefaultLicLabel().setVisible(false);//By default false
			for(int loopCount = 0; loopCount < noOfKnownLicenses; loopCount ++){
				LicenseData trs = knownLicenses.get(loopCount);
				if(trs.isDefauilt()){
					myBuilder.getDefaultLicLabel().setVisible(true);
				}
				ArrayList<LicenceModelForUI> labelForUIList = trs.getDataForUI();
				if (labelForUIList != null){
					int labelListSize = labelForUIList.size();
					// The count passed is three less than the licence's row count, so 5 rows pass
					// 2 and 2 rows pass -1.
					myLicUI.addLabelToNameAndValueLists(labelListSize-3,LicensingConstants.LicenceInfoType.KNOWN);
					for(int i = 0; i < labelListSize; i++){
						LicenceModelForUI myUIDataModel = labelForUIList.get(i);
						//Display Name of the licence
						EMLabel captionLabel = myLicUI.getName(numberofLabels);
						captionLabel.setText(myUIDataModel.getMyLabel());
						captionLabel.setFont(EpsilonTheme.getFontA());
						captionLabel.setVisible(true);
						// Display Values
						EMLabel valueLabel = myLicUI.getValue(numberofLabels);
						valueLabel.setText(myUIDataModel.getMyLabelValue());
						valueLabel.setFont(EpsilonTheme.getFontA());
						valueLabel.setVisible(true);
						numberofLabels++;
					}	
				}
				
			}
			EMLogger.logMethodExit();
			return;
		}
		// A null or empty list still resets this section, with a minimum of zero labels.
		myLicUI.addMinimumLabelsToNameAndValueLists(0,LicensingConstants.LicenceInfoType.KNOWN);
	}
	/**
	 * update the licensing UI for UnKnown licenses
	 * @DMDesc update the licensing UI for UnKnown licenses
	 * @param unKnownLicenses
	 */
	private void updateUIforUnknownLicenses(ArrayList<LicenseData> unKnownLicenses){
		// Each section keeps its own index from 0, because it fills its own name and value label
		// lists.
		int numberofLabels = 0;// this value represents no: of label used in update  everytime.
		if( (unKnownLicenses != null) && (!unKnownLicenses.isEmpty()))
		{
			myLicUI.myUnknownlbl.setVisible(true);
			int unKnownNoOfLicenses = unKnownLicenses.size();
			int listSize = 0;
			myLicUI.addMinimumLabelsToNameAndValueLists(unKnownNoOfLicenses,LicensingConstants.LicenceInfoType.UNKNOWN);
			for(int loopCount = 0; loopCount < unKnownNoOfLicenses; loopCount ++){
				LicenseData trs = unKnownLicenses.get(loopCount);
				ArrayList<LicenceModelForUI> LabelForUIList = trs.getDataForUI();
				if(LabelForUIList!=null){
					listSize = LabelForUIList.size();
					// As in the known section, the count passed is the row count minus three.
					myLicUI.addLabelToNameAndValueLists(listSize-3, LicensingConstants.LicenceInfoType.UNKNOWN);
					for(int i=0; i < listSize; i++){
						LicenceModelForUI dataModelforUI=LabelForUIList.get(i);
						EMLabel captionLabel =myLicUI.getNameUnknown(numberofLabels);
						captionLabel.setText(dataModelforUI.getMyLabel());
						captionLabel.setFont(EpsilonTheme.getFontA());
						captionLabel.setVisible(true);
						EMLabel valueLabel=myLicUI.getValueUnknown(numberofLabels);
						valueLabel.setText(dataModelforUI.getMyLabelValue());
						valueLabel.setFont(EpsilonTheme.getFontA());
						valueLabel.setVisible(true);
						numberofLabels++;

					}
				}
			}
			return;
		}
		myLicUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.UNKNOWN);
	}
	/**
	 * update the licensing UI for discarded licenses
	 * @DMDesc update the licensing UI for discarded licenses
	 * @param discardedLicenses
	 */

	private void updateUIforDisLicenses(ArrayList<LicenseData> discardedLicenses){if( (discardedLicenses != null) && (!discardedLicenses.isEmpty()))
	{
		myLicUI.myDislbl.setVisible(true);		
		// Indices run on across all discarded licences, as in the other two sections.
		int numberofLabels = 0;// this value represents no: of label used in update  everytime.
		int noOfDiscardedLicenses = discardedLicenses.size();
		int labelListSize = 0;
		myLicUI.addMinimumLabelsToNameAndValueLists(noOfDiscardedLicenses,LicensingConstants.LicenceInfoType.DISCARDED);
		for(int loopCount = 0; loopCount < noOfDiscardedLicenses; loopCount ++){
			LicenseData trs = discardedLicenses.get(loopCount);
			ArrayList<LicenceModelForUI> labelForUIList = trs.getDataForUI();
			if (labelForUIList != null){
				labelListSize = labelForUIList.size();
				// The count passed is the row count minus three, as in the other sections.
				myLicUI.addLabelToNameAndValueLists(labelListSize-3,LicensingConstants.LicenceInfoType.DISCARDED);
				for(int i = 0; i < labelListSize; i++){
					LicenceModelForUI myUIDataModel = labelForUIList.get(i);
					//Display Name of the licence
					EMLabel captionLabel = myLicUI.getNameDis(numberofLabels);
					captionLabel.setText(myUIDataModel.getMyLabel());
					captionLabel.setFont(EpsilonTheme.getFontA());
					captionLabel.setVisible(true);
					// Display Values
					EMLabel valueLabel = myLicUI.getValueDis(numberofLabels);
					valueLabel.setText(myUIDataModel.getMyLabelValue());
					valueLabel.setFont(EpsilonTheme.getFontA());
					valueLabel.setVisible(true);
					numberofLabels++;
				}
			}
		}
		return;
	}
	// A null or empty list still resets this section, with zero labels.
	myLicUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.DISCARDED);
	}
	/**
	 * Query for KnownLicenceList.
	 * @DMDesc Query for KnownLicenceList.
	 * @DMReturn Return ArrayList<LicenseData>. 
	 */
	private ArrayList<LicenseData> queryForKnownLicenceList(){
		ArrayList<LicenseData> myKnownLicenceList = myQueryInterface.getKnownLicenseList();
		return myKnownLicenceList;
	}
	/**
	 * Query for UnKnownLicence List.
	 * @DMDesc  Query for UnKnownLicence List.
	 * @DMReturn  Return ArrayList<LicenseData> .
	 */
	private ArrayList<LicenseData> queryForUnKnownLicenceList(){
		ArrayList<LicenseData> myUnKnownLicenceList = myQueryInterface.getUnKnownLicenseList();
		return myUnKnownLicenceList;
	}
	/**
	 * Query for Discarded Licence List
	 * @DMDesc  Query for Discarded Licence List
	 * @DMReturn  Return ArrayList<LicenseData>.
	 */
	private ArrayList<LicenseData> queryForDiscardedLicenceList(){
		ArrayList<LicenseData> myDiscardedLicenceList = myQueryInterface.getDiscardedLicenseList();
		return myDiscardedLicenceList;
	}

	/**
	 * Updates the licensing UI with the latest licensing data
	 * @DMDesc Updates the licensing UI with the latest licensing data
	 * @DMReturn return void
	 */
	@Override
	public synchronized void notifyLicensingValues() {
		EMLogger.logMethodEntry();
		ArrayList<LicenseData> myKnownLicenceList = queryForKnownLicenceList();
		ArrayList<LicenseData> myUnKnownLicenceList = queryForUnKnownLicenceList();
		ArrayList<LicenseData> myDiscardedLicenceList = queryForDiscardedLicenceList();
		updateUI(myKnownLicenceList, myUnKnownLicenceList, myDiscardedLicenceList);
		// The refresh button is enabled here on the calling thread, and again inside the queued
		// update.
		if (null != myLicUI)
		{
			myLicUI.getRefreshButton().setEnabled(true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Does nothing.
	 */
	public void dispose() {
	}
	/**
	 * Notify the licensing listener that response to getLicensingValues()
	 * is not heard from the BTS
	 * @DMDesc Notify the licensing listener that response to getLicensingValues()
	 * is not heard from the BTS
	 */
	@Override
	public synchronized void notifyLicensingResponseTimeOut() {
		EMLogger.logMethodEntry();
		EMLogger.logError("Just entered notifyLicensingResponseTimeOut");
		// Without a UI there is no popup and no button change; the call only logs.
		if (null != myLicUI)
		{
			Runnable r=new Runnable(){
				@Override
				public void run(){
					// A popup failure is logged and not rethrown, so the event thread keeps
					// running.
					try{
						EMLogger.logError("Just before displaying the popup");
						myBuilder.showErrorPopup(EMResourceBundle.getMessage(
								ResourceBundleType.POP_TITLE_FOR_LICENSING_REQ_TIMEOUT),
								EMResourceBundle.getMessage(ResourceBundleType.
										POP_MSG_FOR_LICENSING_VAL_CMD_TIMEOUT),
										EMResourceBundle.getMessage(ResourceBundleType.
												POP_TITLEBAR_STR_FOR_LICENSING_CMD_TIMEOUT));
						EMLogger.logInfo("Licensing command Timed out at the BTS...");
					}catch(EMException ex) {
						EMLogger.logError("Error in Popup: " + ex.getMessage(), ex);
					}
				}
			};
			myBuilder.invokeLater(r);
			if (null != myLicUI)
			{
				myLicUI.getRefreshButton().setEnabled(true);
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Represents LicenceModelListenerBuilder
	 * @DMDesc Handle the interaction for other required class and packages 
	 */
	protected class LicenceModelListenerBuilder{
		/**
		 * getting the required controller based on the id given
		 * @DMDesc getting the required controller from Repository
		 * @param ctrlId- controllerid
		 * @return - Required Controller
		 * @throws EMException
		 */
		public ControllerInterface getController(ControllerId ctrlId)throws EMException{
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}
		/**
		 * display the information popup
		 * @DMDesc display the information popup
		 * @param title
		 * @param mssg
		 * @param titleBarStr
		 * @throws EMException
		 */
		public void showInfoPopup(String title, String mssg,String titleBarStr) throws EMException{
			EMLogger.logMethodEntry();
			Popup.informationDialog(title, mssg, titleBarStr);
			EMLogger.logMethodExit();
		}
		/**
		 * get the default Label
		 * @DMDesc get the default Label
		 * @return myLicUI.myPlatyDefaultLicLabel
		 */
		public EMLabel getDefaultLicLabel(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return myLicUI.myPlatyDefaultLicLabel;
		}
		/**
		 * To show error Popup
		 * @DMDesc To show error Popup
		 * @param title
		 * @param mssg
		 * @param titleBarStr
		 * @throws EMException
		 */
		public void showErrorPopup(String title, String mssg,String titleBarStr) throws EMException{
			EMLogger.logMethodEntry();
			Popup.errorDialog(title, mssg, titleBarStr);
			EMLogger.logMethodExit();
		}
		public void invokeLater(Runnable r){
			EMLogger.logMethodEntry();
			// Every task the listener queues goes through here, so a replacement builder controls
			// which thread runs UI updates.
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
		}
	}
	
}
