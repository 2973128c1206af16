package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This class gets the event on change of the value of EAC Lines combo on the UI table panel.
 *
 */
public class EACLineComboBoxActionHandler implements ItemListener {
	
	private SCFDataModel mySCFDataModel = null;
    private FRMEACUIDataProvider myFRMEACUIDataProvider = null;
    protected FRMEACUIHelper myUI;
	protected FRMEACUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;
	
	/**
     * This constructor takes a class object.
     * 
     * @param familyObject
     */
    public EACLineComboBoxActionHandler(final FRMEACUIHelper familyObject) {
        myUI = familyObject;
        myFRMEACUIDataProvider = new FRMEACUIDataProvider();
    }
    
    /**
     * Sets the instance of SCFDataModel.
     * 
     * @param scfDataModel
     */
    
    public void setSCFDataModelInstance(final SCFDataModel scfDataModel) {
        mySCFDataModel = scfDataModel;
    }
    
    /**
     * To set controller.
     * @param ctrl
     */
    public void setControllerRef(final FRMEACUIControllerBase ctrl) {
        myCtrl = ctrl;
    }
    
    /**
     * To set connection state.
     * @param btsState
     */
    public void setConnectionState(final BTSStateType btsState) {
        myBTSStateType = btsState;

    }

    @Override
	public void itemStateChanged(final ItemEvent ie) {
    	// The model and table are updated first, so the screen-wide validation sees the newly
    	// selected FRM.
    	validateThroughItemListener(ie);
        myCtrl.validateScreenData();
		
	}
    
    /**
     * This method is called on a change in EAC lines combo box state.
     * @param ie
     */
    public void validateThroughItemListener(final ItemEvent ie) {   
        
        // Runs for both the DESELECTED and SELECTED events of one change. Both runs read the
        // current selection, so they set the same values. The FRM name is kept in a static field
        // shared by every instance.
        FRMEACUILaunchActionHandler.moduleIdentifier =  myUI.getEACLinesComboBox().getSelectedItem().toString();
        
        //Set the current FRM configuration to the Data Model
        myCtrl.getMyFRMEACDataModel().setSelectedFRM(myUI.getEACLinesComboBox().getSelectedItem().toString() ,
                myCtrl.getMyFRMEACNonGraphicalController());

        //Update the EAC lines table control with the FRM values
        myFRMEACUIDataProvider.updateEACLineConfigurationTableData(
        		myUI.getTableModel(),
                mySCFDataModel,
                myCtrl.getMyFRMEACDataModel(),
                myUI.getEACLinesComboBox().getSelectedItem().toString());
        
    }
}
