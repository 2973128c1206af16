package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.LaunchListener;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class LocalSectorUILaunchActionHandlerFC implements LaunchListener{

	/**
	 * Static and separate from the field of the same name in LocalSectorUILaunchActionHandler. It
	 * keeps the last selected row across launches, with -1 meaning the table was empty.
	 */
	static int selectedRow = 0;
	private MIVCheckUtility myMIVcheck = new MIVCheckUtility();
	private SCFDataModel mySCFDataModel = null;
	private LocalSectorUIDataProvider myLocalSectorUIDataProvider = null;
	protected LocalSectorUIHelper myUI;
	protected LocalSectorUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	public LocalSectorUILaunchActionHandlerFC(LocalSectorUIHelper myUI){
		this.myUI = myUI;
		myLocalSectorUIDataProvider = new LocalSectorUIDataProvider(myUI);
	}

	public void setSCFDataModelInstance(SCFDataModel scfDataModel){
		this.mySCFDataModel = scfDataModel;
	}

	public void setControllerRef(LocalSectorUIControllerBase ctrl)
	{
		myCtrl = ctrl;
	}
	
	public void setConnectionState(BTSStateType btsState)
	{
		myBTSStateType = btsState;
	}
	
	/**
	 * The parameter shadows the field set by setSCFDataModelInstance. When it is null, population
	 * is skipped and only row selection and enabling run, on the table model already shown.
	 */
	public void launch(SCFDataModel mySCFDataModel, LocalSectorUIActionHandlerSupport myUIActionHandelSupport)
	{
		if(mySCFDataModel != null)
		{
			//Set the reference in data model
			myCtrl.getLocalSectorDataModel().setSCFDataModel(mySCFDataModel);
			
			myLocalSectorUIDataProvider.setLocalSectorDataModel(myCtrl.getLocalSectorDataModel());

			myLocalSectorUIDataProvider.populatePerTRXpowerComboElements(myUI, mySCFDataModel);

			myLocalSectorUIDataProvider.updateLocalDataModel(myUIActionHandelSupport.myCtrl, mySCFDataModel);

			myLocalSectorUIDataProvider.createLocalSectorTableModels();

			//Deregister all the action handler for specific components of the UI which are common across data population
			//and action handler assignment.
			myUIActionHandelSupport.deregisterActionHandler();

			//Set the data in UI from data model
			myLocalSectorUIDataProvider.setTableModelToUI(myUI, myCtrl);

			//Assign the GUI ActionHandlers to specific component of the Dialog which are common for data population
			myUIActionHandelSupport.setAllComponentsActionHandlers();
			
		}
		//Keep the previously selected row if still valid, otherwise select the first row
		if(((LocalSectorTableModel)myUI.getLocalSectorTable().getModel()).getRowCount() <= 0) {
			selectedRow = -1;
		}else if((((LocalSectorTableModel)myUI.getLocalSectorTable().getModel()).getRowCount() > selectedRow) && (selectedRow != -1)){
			// With 3 rows, a stored row 2 is reselected. A stored row 3 or -1 falls through to row
			// 0.
			myUI.getLocalSectorTable().setRowSelectionInterval(selectedRow,selectedRow);
		}else{
			selectedRow = 0;
			myUI.getLocalSectorTable().setRowSelectionInterval(selectedRow,selectedRow);
		}
		
		//Disable the LocalSector Dialog components if there is no row in local sector table
		if(myUI.getLocalSectorTabelModel().getRowCount() <= 0){
			myUI.disableAllComponemtsExceptNewButton();
		}else{
			//Enable components on UI
			myUI.enableAllComponemts();
		}
	}
}
