/*
 * Wraps the local sector panel and switches groups of its controls on or off; at construction it
 * builds an FC or a standard LocalSectorAutoUI depending on BTSName.isFC().
 * disableAllComponemtsExceptNewButton greys out the power, antenna, radio module and delete
 * controls, hides the power selection pair and clears the error label. enableAllComponemts turns
 * them back on, and the delete button and TX power pooling check box depend on the Lean GSM flag,
 * the composite cell flag and the sector count read through the controller's data model. It also
 * holds the table model of all available antennas.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class LocalSectorUI
{
    // 本地小区参数界面，可用天线列表
    DefaultTableModel completeAvailableAntTableModel = null;
    
    /**
     * Gives access to the data model whose Lean GSM and composite cell flags drive the enabling
     * rules below.
     */
    private final LocalSectorUIControllerBase ctrl;
    
    private LocalSectorAutoUI localSectorAutoUI;

    public LocalSectorUI(final LocalSectorUIControllerBase ctrl)
    {
        this.ctrl = ctrl;
        // 根据RL或者FC，生成相应的界面。
        if (BTSName.isFC())
        {
            // The panel type is chosen once here; every later call works on this one instance.
            localSectorAutoUI = new LocalSectorAutoUIFC();
        }
        else
        {
            localSectorAutoUI = new LocalSectorAutoUI();
        }
    }

    public void setCompleteAvailableAntTableModel(DefaultTableModel tableModel)
    {
        this.completeAvailableAntTableModel = tableModel;
    }

    public DefaultTableModel getCompleteAvailableAntTableModel()
    {
        return completeAvailableAntTableModel;
    }

    /**
     * get TabelModel for <B>Local Sector Table</B>.
     * 
     * @return localSectorTableModel
     */
    public TableModel getLocalSectorTabelModel()
    {
        return localSectorAutoUI.getLocalSectorTable().getModel();
    }

    public void disableAllComponemtsExceptNewButton()
    {
        localSectorAutoUI.trsPwrLabel.setEnabled(false);
        localSectorAutoUI.getTRXPwrComboBox().setEnabled(false);
        localSectorAutoUI.getTXPowerPoolingCheckBox().setEnabled(false);
        localSectorAutoUI.associatedAntLbl.setEnabled(false);
        localSectorAutoUI.getAssociatedAntScrollPane().setEnabled(false);
        localSectorAutoUI.getAddButton().setEnabled(false);
        localSectorAutoUI.getRemoveButton().setEnabled(false);
        localSectorAutoUI.availableAntLbl.setEnabled(false);
        localSectorAutoUI.getAvalableAntScrollPane().setEnabled(false);
        localSectorAutoUI.getDeleteButton().setEnabled(false);
        localSectorAutoUI.getAssociatedAntennaTable().setEnabled(false);
        localSectorAutoUI.getAvailableAntennaTable().setEnabled(false);
        localSectorAutoUI.emLabel2.setEnabled(false);
        localSectorAutoUI.perTRXPowerUnit.setEnabled(false);
        localSectorAutoUI.radioModuleTypeComboBox.setEnabled(false);
        localSectorAutoUI.radioModuleTypeLabel.setEnabled(false);
        // The power selection pair is hidden rather than disabled, and enableAllComponemts does
        // not make it visible again.
        localSectorAutoUI.selectPowerCombobox.setVisible(false);
        localSectorAutoUI.selectPowerLabel.setVisible(false);

        localSectorAutoUI.getErrorLabel().setIcon(null);
        localSectorAutoUI.getErrorLabel().setText(null);
    }

    public void enableAllComponemts()
    {
        localSectorAutoUI.trsPwrLabel.setEnabled(true);
        // Compares the selected radio module text with resource bundle strings: FRM, FQxx, RM_6TX
        // or FBRM enable the pooling check box, and RRH disables it.
        if (localSectorAutoUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FRM))
                || localSectorAutoUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FQxx))
                || localSectorAutoUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.RM_6TX))
                || localSectorAutoUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.FBRM)))
        {
            localSectorAutoUI.getTXPowerPoolingCheckBox().setEnabled(true);
        }
        else
        {
            if (localSectorAutoUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.RRH)))
            {
                localSectorAutoUI.getTXPowerPoolingCheckBox().setEnabled(false);
            }
            else
            {
                if (localSectorAutoUI.getRadioModuleTypeComboBox().getSelectedItem().toString().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.RRH)))
                {
                    localSectorAutoUI.getTXPowerPoolingCheckBox().setEnabled(true);
                }
            }
        }
        localSectorAutoUI.associatedAntLbl.setEnabled(true);
        localSectorAutoUI.getAssociatedAntScrollPane().setEnabled(true);
        localSectorAutoUI.availableAntLbl.setEnabled(true);
        localSectorAutoUI.getAvalableAntScrollPane().setEnabled(true);
        // Under Lean GSM, delete is disabled when exactly one local sector remains; for example a
        // size of 1 disables it and a size of 2 enables it.
        if (ctrl.getLocalSectorDataModel().isLeanGSMEnabled())
        {
            int localSectorSize = ctrl.getLocalSectorDataModel().getlocalSectorList().size();

            if (localSectorSize == 1)
            {
                localSectorAutoUI.getDeleteButton().setEnabled(false);
            }
            else
            {
                localSectorAutoUI.getDeleteButton().setEnabled(true);
            }
        }
        else
        {
            localSectorAutoUI.getDeleteButton().setEnabled(true);
        }
        localSectorAutoUI.getAssociatedAntennaTable().setEnabled(true);
        localSectorAutoUI.getAvailableAntennaTable().setEnabled(true);
        localSectorAutoUI.emLabel2.setEnabled(true);
        localSectorAutoUI.perTRXPowerUnit.setEnabled(true);
        localSectorAutoUI.radioModuleTypeComboBox.setEnabled(true);
        localSectorAutoUI.radioModuleTypeLabel.setEnabled(true);

        // Both branches set the TX power pooling check box, so after this method its state depends
        // only on the composite cell flag. A composite cell also disables the New and Delete
        // buttons.
        if (ctrl.getLocalSectorDataModel().isCompositeCellEnabled())
        {
            localSectorAutoUI.getTXPowerPoolingCheckBox().setEnabled(false);
            localSectorAutoUI.newButton.setEnabled(false);
            localSectorAutoUI.deleteButton.setEnabled(false);
            localSectorAutoUI.getTXPowerPoolingCheckBox().setEnabled(false);
        }
        else
        {
            localSectorAutoUI.getTXPowerPoolingCheckBox().setEnabled(true);

        }
    }

    /**
     * Pooling is enabled only when composite cell is off and DPP is enabled; otherwise it is
     * disabled.
     */
    public void enableTxPowerPoolingChkBox()
    {
        if (!ctrl.getLocalSectorDataModel().isCompositeCellEnabled() && MEManagedObjectUtil.isDppEnabled())
        {
            localSectorAutoUI.getTXPowerPoolingCheckBox().setEnabled(true);
        }
        else
        {
            localSectorAutoUI.getTXPowerPoolingCheckBox().setEnabled(false);
        }
    }
    
    protected LocalSectorAutoUI getInstanceUI() 
    {
        return localSectorAutoUI;
    }
    
    /**
     * The cast is erased at run time, so asking for a class the instance is not, such as
     * LocalSectorAutoUIFC on a non-FC BTS, fails with ClassCastException at the caller's
     * assignment.
     */
    @SuppressWarnings("unchecked")
    protected <T extends LocalSectorAutoUI>  T getInstanceUI(Class<T> classname) 
    {
        return (T) localSectorAutoUI;
    }

    public LocalSectorUIControllerBase getCtrl()
    {
        return ctrl;
    }
}
