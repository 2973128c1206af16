/*
 * Handles item events tied to the first detected-from combo box. The SCF model is updated through
 * the controller whenever that combo reports isValid(). On a selection event, the handler also
 * refreshes the antenna detected-from list and its warning, and may update the data model for a
 * feeder voltage change. It enables the second detected-from combo only while the first is enabled
 * and holds a non-default value. The controller then revalidates the whole screen.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class MEAntennaFRMDetectedFromActionHandler implements ItemListener
{

    protected MEAntennaUIHelper myUI;
    protected MEAntennaUIControllerBase myCtrl = null;
    private SCFDataModel mySCFDataModel = null;
    private BTSStateType myBTSStateType = null;

    public MEAntennaFRMDetectedFromActionHandler(MEAntennaUIHelper ui)
    {
        myUI = ui;
    }

    public void setSCFDataModelInstance( SCFDataModel SCFDataModelref )
    {
        mySCFDataModel = SCFDataModelref;
    }

    public void setControllerRef( MEAntennaUIControllerBase controllerref )
    {
        myCtrl = controllerref;
    }

    public void setConnectionState(BTSStateType connectionstate)
    {
        myBTSStateType = connectionstate;
    }


    @Override
    public void itemStateChanged( ItemEvent ie )
    {
        validateThroughItemListener( ie );
        // The per-field work runs first, so the screen-wide check sees the updated model and combo
        // states.
        myCtrl.validateScreenData();
    }
    
    
    
    public void validateThroughItemListener( ItemEvent ie )
    {
        if (myUI.getDetectedFromComboBox1().isValid())
        {
            myCtrl.scfUpdator.updateSCFModel( mySCFDataModel );
        }
        // Deselect events get only the model update. The list refresh, feeder check and enabling
        // run once per change, on the select half.
        if (ie.getStateChange() == ItemEvent.SELECTED)
        {
            // String.valueOf turns a null selection into "null", which matches none of the
            // comparisons below.
            String mhaType = String.valueOf(myUI.getMHATypeComboBox().getSelectedItem());
            String prodType = String.valueOf(myUI.getProductTypeComboBox().getSelectedItem());

            // The antenna list is rebuilt before its warning message is set.
            myCtrl.getMyMEAntennaUIDataProvider().provideDetectedFromAntennaList( myUI, mySCFDataModel );
            myCtrl.getMyMEAntennaUIDataProvider().setWarningMessageforAntennaDetectedFromField( myUI );

            // The feeder-voltage update runs only when three things hold. The MHA type must equal
            // the MHATYPE_AISG_2_0_MHA resource text, the product type must be neither of the two
            // excluded names, and the feeder voltage combo must show "0". For example, a voltage
            // of "12" skips it.
            if (CommissioningUtil.getFromResourceBundle( ResourceBundleType.MHATYPE_AISG_2_0_MHA ).equals( mhaType ) && (!"Other".equals( prodType )) && (!"Nokia".equals( prodType ))
                    && (String.valueOf( myUI.getFeederVoltageComboBox().getSelectedItem().toString() ).equals( String.valueOf( 0 ) )))
            {
                myCtrl.getMyMEAntennaUIDataProvider().updateDataModelForFeederVoltChange( ie, myUI, mySCFDataModel );
            }

            // If the first combo shows the DEFAULT_COMBOBOX_VALUE text or is disabled, the second
            // combo is disabled. Choosing the default entry again switches the second combo off.
            if ((!(String.valueOf( myUI.getDetectedFromComboBox1().getSelectedItem().toString() ).equals( String.valueOf( EMResourceBundle
                    .getMessage( ResourceBundleType.DEFAULT_COMBOBOX_VALUE ) ) ))) && (myUI.getDetectedFromComboBox1().isEnabled()))
            {
                myUI.getDetectedFromComboBox2().setEnabled(true);
            }
            else
            {
                myUI.getDetectedFromComboBox2().setEnabled( false );
            }
        }
    }

}
