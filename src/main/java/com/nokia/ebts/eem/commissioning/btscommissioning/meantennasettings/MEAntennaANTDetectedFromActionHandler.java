/*
 * Handles item events by pushing the SCF data model through the controller's SCF updater when the
 * second detected-from combo box reports isValid(). The controller then rechecks the whole screen.
 * No state-change filter is applied, so both the deselect and the select event of a change run the
 * update.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class MEAntennaANTDetectedFromActionHandler implements ItemListener
{

    protected MEAntennaUIHelper myUI;
    /**
     * Null until setControllerRef is called. Every item event dereferences it, so the setter must
     * run before the listener receives events.
     */
    protected MEAntennaUIControllerBase myCtrl = null;
    private SCFDataModel mySCFDataModel = null;
    private BTSStateType myBTSStateType = null;

    public MEAntennaANTDetectedFromActionHandler(MEAntennaUIHelper ui)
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
        // The model update runs before the screen-wide check.
        validateThroughItemListener( ie );
        myCtrl.validateScreenData();
    }

    public void validateThroughItemListener( ItemEvent ie )
    {
        if (myUI.getDetectedFromComboBox2().isValid())
        {
            // The model handed over is the one given to setSCFDataModelInstance.
            myCtrl.scfUpdator.updateSCFModel( mySCFDataModel );
        }
    }
}
