/*
 * Subclass of StateChangeHistoryUI that re-declares the getters for its dialog, help button, close
 * button, history table and table model, plus setVisible, as public methods. Each one delegates
 * straight to the superclass, so test code can reach and drive those widgets.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;

import javax.swing.table.DefaultTableModel;

/**
 * This class is a helper class which helps in initiating the testing
 * of State Change History UI
 */
public class StateChangeHistoryUIHelper extends StateChangeHistoryUI
{

    private void setDefaultProperties()
    {
    }

    public EMHelpButton getMyHelpBtn()
    {
        // Returns whatever the superclass getter returns, with no caching or null check added.
        return super.getMyHelpBtn();
    }

    public EMButton getMyCloseBtn()
    {

        return super.getMyCloseBtn();
    }

    public EMTable getMyHistoryTbl()
    {

        return super.getMyHistoryTbl();
    }

    public EMDialogEDT getMyStateChangeHistoryDlg()
    {

        return super.getMyStateChangeHistoryDlg();
    }

    public DefaultTableModel getMyTableModel()
    {

        return super.getMyTableModel();
    }

    public void setVisible(boolean p_Flag)
    {

        super.setVisible(p_Flag);
    }

}
