/*
 * Carries edits in the climate control configuration table into the controller's module
 * configuration data. Each change event's first row gives a module name in column 0. The
 * controller's data provider turns that name into a link id and chain position, and the edited
 * column then decides what is stored. Column 1 stores a climate control profile, column 2 an
 * ambient alarm and column 3 a temperature power control; only the alarm path also rebuilds the
 * SCF model and the warning banner. Screen validation follows every event.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * 
 * Handles Table level Model change events for the Climate Control Table
 */
public class ModuleConfigClimateControlTableActionHandler implements TableModelListener
{
	private SCFDataModel mySCFDataModel = null;
	private ModuleConfigUIDataProvider myDataProvider = null;
	protected ModuleConfigUIHelper myUI;
	
	/**
	 * Must be set through setControllerRef before any event, since both the lookups and the
	 * closing validateScreenData call go through it.
	 */
	protected ModuleConfigUIControllerBase myCtrl = null;
	
	private BTSStateType myBTSStateType = null;
	
	public ModuleConfigClimateControlTableActionHandler(ModuleConfigUIHelper myUI)
	{
    	this.myUI = myUI;
    	myDataProvider = new ModuleConfigUIDataProvider();
	}
	
	/**
	 * Ambient alarm edits both update this SCF model instance and check it for warnings.
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel)
	{
		this.mySCFDataModel = scfDataModel;
	}
	
	public void setControllerRef(ModuleConfigUIControllerBase ctrl)
	{
		myCtrl = ctrl;
	}
	
	public void setConnectionState(BTSStateType btsState)
	{
		myBTSStateType = btsState;
	}
	
	@Override
	public void tableChanged(TableModelEvent tme) 
	{
		validateThroughTableModelListener(tme);
		myCtrl.validateScreenData();
	}
	
	/**
	 * Columns not matched below leave the data model untouched. This includes
	 * TableModelEvent.ALL_COLUMNS (-1), which is sent for whole-table changes.
	 */
	public void validateThroughTableModelListener(TableModelEvent tme)
	{
		LinkIdEnum linkId = null;
		PositionInChainEnum posInChain = null;
		ClimateControlProfilingType climateProfile = null;
		String moduleNameStr = new String();
		String climateProfileStr = new String();
		String ambientAlarm = null;
		Boolean isWarningCase = null;
		TemperaturePowerControlType temperaturePowerControlType = null;
		String tempPowerControl = null;
		
		int firstRow = -1;
		int col = -1;

		if(null != tme)
		{
			col = tme.getColumn();
			firstRow = tme.getFirstRow();
			
			
			// Climate control profile column
			if(1 == col)
			{
				moduleNameStr = String.valueOf(myUI.getClimateControlConfigTable().getValueAt(firstRow, 0));
				linkId = myCtrl.getMyModuleConfigUIDataProvider().getLinkIdEnumFromFRMIdendifier(moduleNameStr);
				posInChain = myCtrl.getMyModuleConfigUIDataProvider().getPositionInChainEnumFromFRMIdendifier(moduleNameStr);
				
				// The cell holds display text, which is converted to its TSC profile value before
				// the data model is changed.
				climateProfileStr = String.valueOf(myUI.getClimateControlConfigTable().getValueAt(firstRow, col));
				//get the corresponding TSC value of the displayed data
				climateProfile = myCtrl.getMyModuleConfigUIDataProvider().getClimateControlProfileTSC(climateProfileStr);
				//set new profile value in screen data model
				myCtrl.getMyModuleConfigDataModel().setClimateControlProfile(linkId, posInChain, climateProfile);
			}
			
			
			
			// Ambient alarm column
			if(2 == col)
			{
				moduleNameStr = String.valueOf(myUI.getClimateControlConfigTable().getValueAt(firstRow, 0));
				linkId = myCtrl.getMyModuleConfigUIDataProvider().getLinkIdEnumFromFRMIdendifier(moduleNameStr);
				posInChain = myCtrl.getMyModuleConfigUIDataProvider().getPositionInChainEnumFromFRMIdendifier(moduleNameStr);
				
				ambientAlarm = String.valueOf(myUI.getClimateControlConfigTable().getValueAt(firstRow, col));
				myCtrl.getMyModuleConfigDataModel().setAmbientAlarm(linkId, posInChain, ambientAlarm);
				
				// Order matters: the SCF model is refreshed from the screen data first, so the
				// warning check below judges the new alarm setting.
				myCtrl.scfUpdator.updateSCFModel(mySCFDataModel);
				
				isWarningCase = myCtrl.getMyModuleConfigUIDataProvider().isWarningCase(mySCFDataModel); 
				if(!isWarningCase)
				{
					myCtrl.getMyModuleConfigUIDataProvider().setWarningMessage(myUI, false, null, null);
				}
				else
				{
						// The warning text joins the module reported by getFRMUnderWarning with
						// the localized ambient alarm message.
						myCtrl.getMyModuleConfigUIDataProvider().setWarningMessage(myUI, true, ImagesPath.WARNING16_IMG, myCtrl.getMyModuleConfigUIDataProvider().getFRMUnderWarning() + EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_AMBIENT_ALRAM_WARNING_MSG));
				}
				
			}
			
			// Temperature power control column
			if(3 == col)
			{
				moduleNameStr = String.valueOf(myUI.getClimateControlConfigTable().getValueAt(firstRow, 0));
				linkId = myCtrl.getMyModuleConfigUIDataProvider().getLinkIdEnumFromFRMIdendifier(moduleNameStr);
				posInChain = myCtrl.getMyModuleConfigUIDataProvider().getPositionInChainEnumFromFRMIdendifier(moduleNameStr);
				
				// Only the screen data model changes here; neither the SCF model nor the warning
				// banner is refreshed for this column.
				tempPowerControl = String.valueOf(myUI.getClimateControlConfigTable().getValueAt(firstRow, col));
				temperaturePowerControlType = myCtrl.getMyModuleConfigUIDataProvider().getTemperaturePowerControlTSC(tempPowerControl);
				//set new temperature power control value in screen data model
				myCtrl.getMyModuleConfigDataModel().setTemperaturePowerControl(linkId, posInChain, temperaturePowerControlType);
			}
	    }
	}
}
