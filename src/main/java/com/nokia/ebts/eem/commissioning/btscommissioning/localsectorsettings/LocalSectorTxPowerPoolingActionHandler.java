/*
 * Item listener for the TX power pooling check box. On each state change it has the controller's
 * action performer apply the check box logic to the UI helper, then asks the controller to
 * revalidate the screen. setControllerRef must be called before the first event, because
 * itemStateChanged calls the controller without a null check.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * <P>
 * 类名称： LocalSectorTxPowerPoolingActionHandler </P>
 * <P>
 * 类描述：本地小区界面，处理TXPowerPooling check box 选中后的逻辑</P>
 *
 */
public class LocalSectorTxPowerPoolingActionHandler implements ItemListener
{
    private SCFDataModel              mySCFDataModel  = null;
    protected LocalSectorUIHelper     myUI;
    protected LocalSectorUIControllerBase myCtrl      = null;
    private BTSStateType              myBTSStateType  = null;

    public LocalSectorTxPowerPoolingActionHandler(final LocalSectorUIHelper myUI)
    {
        this.myUI = myUI;
    }

    public void setSCFDataModelInstance(SCFDataModel scfDataModel)
    {
        this.mySCFDataModel = scfDataModel;
    }

    public void setControllerRef(LocalSectorUIControllerBase ctrl)
    {
        this.myCtrl = ctrl;
    }

    public void setConnectionState(BTSStateType btsState)
    {
        this.myBTSStateType = btsState;
    }

    @Override
    public void itemStateChanged(ItemEvent ie)
    {
        // Runs the check box logic before validation, so the validation sees the updated state.
        validateThroughItemListener(ie);
        myCtrl.validateScreenData();
    }

    public void validateThroughItemListener(ItemEvent ie)
    {
        myCtrl.getLocalSectorActionPerform().txPowerPoolingCheckBoxActionPerform(myUI);
    }
}
