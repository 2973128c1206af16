package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This class gets the event on change of any field on EAC line(alarm route table) on UI. On this
 * event it changes the corresponding field value in Data Model.
 */
public class AlarmRouteComboBoxActionHandler implements ItemListener {
	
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
    public AlarmRouteComboBoxActionHandler(final FRMEACUIHelper familyObject) {
        myUI = familyObject;
        myFRMEACUIDataProvider = new FRMEACUIDataProvider();
    }
    
    @Override
    public void itemStateChanged(final ItemEvent ie) {
    	// The data model is updated first, so the screen-wide validation that follows sees the new
    	// alarm route.
    	validateThroughItemListener(ie);
        myCtrl.validateScreenData();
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
	 * On any change done by the user in any of the combo boxes in 
	 * the alarm route table of FRMEACUI this method is called to validate
	 * the respective field and sets the value of them.
	 * @param ie
	 */
	public void validateThroughItemListener(final ItemEvent ie) {
		LinkIdEnum linkID = null;
		PositionInChainEnum positionInChain = null;
		IdEnum lineID = null;
		ObjectMappingForAlarmEnum alarmRoute = null;
		
		// A combo change fires a DESELECTED event for the old item and a SELECTED event for the
		// new one. Only SELECTED is handled, so the model is written once per change. Nothing is
		// written when no table row is selected, because the row index is needed below.
		if (myUI.getEACLinesUITable().getSelectedRow() != -1
				&& ie.getStateChange() == ItemEvent.SELECTED) {
			// The link id and the position in chain come from the FRM chosen in the EAC lines
			// combo, not from the table row.
			linkID = myFRMEACUIDataProvider.provideLinkID(
					myUI.getEACLinesComboBox().getSelectedItem().toString(),
					mySCFDataModel);
			positionInChain = myFRMEACUIDataProvider.providePositionInChainInfo(
					myUI.getEACLinesComboBox().getSelectedItem().toString(),
					mySCFDataModel);
			try {
				// Column 3 of the selected row is parsed as the line id, and column 6 is parsed as
				// the alarm route. If either fails to parse, its message is printed and null is
				// passed on to the model.
				lineID = IdEnum.getIdEnum(String.valueOf(myUI
						.getEACLinesUITable().getValueAt(
								myUI.getEACLinesUITable().getSelectedRow(), 3)));
			} catch (final EMException e) {
				System.out.println(e.getMessage());
			}
			
			try { 
				 alarmRoute = ObjectMappingForAlarmEnum.getObjectMappingForAlarmEnum(
						 String.valueOf(myUI
							.getEACLinesUITable().getValueAt(
									myUI.getEACLinesUITable().getSelectedRow(), 6)));
			} catch (final EMException e) {
				System.out.println(e.getMessage());
			} 
			myCtrl.getMyFRMEACDataModel().setEACLineObjectMappingForAlarm(
					linkID, positionInChain, lineID, alarmRoute, myCtrl.getMyFRMEACNonGraphicalController());
		}
	}
	
	/**
     * To set controller.
     * 
     * @param ctrl
     */
    public void setControllerRef(final FRMEACUIControllerBase ctrl) {
        myCtrl = ctrl;
    }
	
	/**
     * @param btsState
     */
    public void setConnectionState(final BTSStateType btsState) {
        myBTSStateType = btsState;

    }
}
