package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class is responsible for handling the actions for the 'New' button click.
 */
public class NewButtonActionHandler implements ActionListener {
    private SCFDataModel mySCFDataModel = null;
    private MIVCheckUtility myMIVcheck = new MIVCheckUtility();
    protected LocalSectorUIHelper myUI;
    protected LocalSectorUIControllerBase myCtrl = null;
    private BTSStateType myBTSStateType = null;

    /**
     * @param myUI
     *            the local sector UI helper.
     */
    public NewButtonActionHandler(LocalSectorUIHelper myUI) {
        this.myUI = myUI;
    }

    public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
        this.mySCFDataModel = scfDataModel;

    }

    public void setControllerRef(LocalSectorUIControllerBase ctrl) {
        myCtrl = ctrl;
    }

    public void setConnectionState(BTSStateType btsState) {
        myBTSStateType = btsState;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        validateThroughActionListener(ae);
    }

    /**
     * setControllerRef must be called before the first click, as myCtrl is dereferenced here
     * without a null check. The steps run in a fixed order, and later ones override earlier ones.
     * Everything is enabled first, then the TX power pooling box is enabled on some conditions,
     * and the shared/lean check runs last so its disable always wins.
     */
    public void validateThroughActionListener(ActionEvent ae) {
        // Perform the default actions
        myCtrl.getLocalSectorActionPerform().newButtonActionPerform(myUI);
        
        //To enable all the components.
        myUI.enableAllComponemts();
        
        // Enable the Dynamic power pooling check-box for dual LTE config.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.MORAN_SUPPORT) 
                && MEManagedObjectUtil.isDualLTECarriersPresent(mySCFDataModel)) {
            // Runs only when the MORAN feature is on and the model has dual LTE carriers;
            // otherwise pooling is left as the default actions set it.
            MEManagedObjectUtil.setDPPEnabled();
        }

        /*
         * Enable TX power pooling check box only if the current state is EM_offline or MIV 4.2 is supported
         */
        if ((myBTSStateType == BTSStateType.EM_OFFLINE) || myMIVcheck.isMIV_4_2_Supported()) {
            // Either condition is enough: offline state, or MIV 4.2 support in any state.
            myUI.enableTxPowerPoolingChkBox();
        }

        //Enable TX power pooling check-box for RRH when locally online
        if(myCtrl.myEMState == EMState.LOCALLY_ONLINE &&
                myUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.RRH))){
            // Compares the combo's display text with the localized RRH label, so the combo must
            // have a selected item here or toString() throws.
            myUI.getTXPowerPoolingCheckBox().setEnabled(true);
        }
        
        //Disable TX power pooling check-box for shared, lean rmod config
        if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.RF_SHARING_IN_GFC) && MEManagedObjectUtil
                .isSharedRmodExist(mySCFDataModel))
                || (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) && MEManagedObjectUtil
                        .isLeanGSMEnabled(mySCFDataModel))) {
            // Placed last so a shared RMOD or lean GSM setup keeps the box disabled even if a
            // check above enabled it.
            myUI.getTXPowerPoolingCheckBox().setEnabled(false);
        }

    }
}
