package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class performs action associated with "Add" button.
 */

public class AddButtonActionHandler implements ActionListener {

    /**
     * Reference of the current SCFDataModel instance
     */
    private SCFDataModel mySCFDataModel = null;

    /**
     * Reference to Local Sector User Interface Helper.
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
     * Constructor for AddButtonActionHandler.
     *
     * @param argUI         Reference of Local Sector UI Helper.
     */
    public AddButtonActionHandler(LocalSectorUIHelper argUI) {
        // Only the UI helper is taken here. actionPerformed dereferences myCtrl, so
        // setControllerRef must be called before the button can fire, or a NullPointerException
        // follows.
        myUI = argUI;

    }

    /**
     * Set the SCFDataModel Instance
     *
     * @param argSCFDataModel current SCFDataModel Instance.
     */
    public void setSCFDataModelInstance(SCFDataModel argSCFDataModel) {
        // Stored as given and passed unchanged to addButtonActionPerform. It may still be null if
        // this setter was never called.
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
        // This handler does no checking of its own. All add logic and validation live in the
        // controller's action performer, which receives the current data model and UI helper.
        myCtrl.getLocalSectorActionPerform().addButtonActionPerform(mySCFDataModel, myUI);
    }
}
