package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class performs action associated with "Help" button.
 */
public class HelpButtonActionHandler implements ActionListener {
   
    /**
     * Reference of the current SCFDataModel instance
     */
    private SCFDataModel mySCFDataModel = null;
    /**
     * Reference to the User Interface.
     */
    protected LocalSectorUIHelper myUI;
    /**
     * Reference to LocalSectorUIControllerBase instance.
     */
    protected LocalSectorUIControllerBase myCtrl = null;
    /**
     * Reference to BTSStateType instance.
     */
    private BTSStateType myBTSStateType = null;
    
    /**
     * Constructor for HelpButtonActionHandler.
     *
     * @param argUI         Reference of Local Sector UI Helper.
     */
    public HelpButtonActionHandler(LocalSectorUIHelper argUI) {
        // setControllerRef must be called before the button can fire, because actionPerformed
        // dereferences myCtrl.
        myUI = argUI;
    }

    /**
     * Set the SCFDataModel Instance
     *
     * @param argSCFDataModel current SCFDataModel Instance.
     */
    public void setSCFDataModelInstance(SCFDataModel argSCFDataModel) {
        // Stored only. The help action below is not given the data model.
        mySCFDataModel = argSCFDataModel;
    }

    /**
     * Method to set Controller Reference
     *
     * @param argCtrl UI Controller Reference
     */
    public void setControllerRef(LocalSectorUIControllerBase argCtrl) {
        myCtrl = argCtrl;
    }

    /**
     * Method to set BTS State Type
     *
     * @param argBTSStateType Current BTS State Type
     */
    public void setConnectionState(BTSStateType argBTSStateType) {
        myBTSStateType = argBTSStateType;
    }
    
    /**
     * This method handles all the ActionEvents.
     *
     * @param ae ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        validateThroughActionListener(ae);
    }
    
    /**
     * Method to validate Controller Data when Action Listener is Performed.
     *
     * @param ae ActionEvent
     */
    public void validateThroughActionListener(ActionEvent ae) {
        // All help logic lives in the controller's action performer. This handler passes only the
        // UI helper and does no checks of its own.
        myCtrl.getLocalSectorActionPerform().helpButtonActionPerform(myUI);
    }
}
