/*
 * Records a severity edited for an EAC line: when a row is selected in the EAC lines table, it
 * takes the link ID and position in chain from the EAC lines combo box text, takes the line ID and
 * severity from the selected row, and stores them in the controller's FRM EAC data model. After
 * each item event, whether or not anything was stored, the controller revalidates the screen.
 * setSCFDataModelInstance and setControllerRef must be called before events arrive, because both
 * references are used without null checks.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This class is responsible for handling action performed on Severity Combo Box
 *
 */
public class SeverityComboBoxActionHandler implements ItemListener
{
    private SCFDataModel mySCFDataModel = null;

    private FRMEACUIDataProvider myFRMEACUIDataProvider = null;

    protected FRMEACUIHelper myUI;
    protected FRMEACUIControllerBase myCtrl = null;

    private BTSStateType myBTSStateType = null;

    public SeverityComboBoxActionHandler(FRMEACUIHelper UI)
    {
        myUI = UI;
        myFRMEACUIDataProvider = new FRMEACUIDataProvider();
    }

    public void setSCFDataModelInstance (SCFDataModel scfDataModel)
    {
        mySCFDataModel = scfDataModel;
    }

    public void setControllerRef(FRMEACUIControllerBase ctrl)
    {
        myCtrl = ctrl;
    }

    public void setConnectionState(BTSStateType btsState)
    {
        myBTSStateType = btsState;
    }

    @Override
    public void itemStateChanged(ItemEvent ie)
    {
        validateThroughItemListener(ie);
        // Runs for every item event, including deselection and the case where no table row is
        // selected.
        myCtrl.validateScreenData();
    }

    public void validateThroughItemListener(ItemEvent ie)
    {
        LinkIdEnum linkID = null;
        PositionInChainEnum positionInChain = null;
        IdEnum lineID = null;
        SeverityEnum severity = null;

        // getSelectedRow returns -1 when no row is selected, and then nothing is written to the
        // model.
        if(myUI.getEACLinesUITable().getSelectedRow() != -1)
        {
            // Changing a combo box selection fires a DESELECTED event for the old item and a
            // SELECTED event for the new one, so filtering on SELECTED writes the severity once
            // per change.
            if(ie.getStateChange() == ItemEvent.SELECTED)
            {
                linkID = myFRMEACUIDataProvider.provideLinkID(myUI.getEACLinesComboBox().getSelectedItem().toString(), mySCFDataModel);
                positionInChain = myFRMEACUIDataProvider.providePositionInChainInfo(myUI.getEACLinesComboBox().getSelectedItem().toString(), mySCFDataModel);
                try
                {
                    // column 3 holds the EAC line id
                    lineID = IdEnum.getIdEnum( String.valueOf(myUI.getEACLinesUITable().getValueAt(myUI.getEACLinesUITable().getSelectedRow(),3)));
                }
                catch(EMException e)
                {
                    // A cell value that cannot be parsed leaves lineID null, and the null is still
                    // passed to setEACLineSeverity below.
                    System.out.println(e.getMessage());
                }
                try
                {
                    // column 5 holds the severity
                    severity = SeverityEnum.getSeverityEnum(String.valueOf(myUI.getEACLinesUITable().getValueAt(myUI.getEACLinesUITable().getSelectedRow(),5)));
                }
                catch(EMException e)
                {
                    System.out.println(e.getMessage());
                }
                myCtrl.getMyFRMEACDataModel().setEACLineSeverity(linkID, positionInChain, lineID, severity, myCtrl.getMyFRMEACNonGraphicalController());
            }
        }
    }
}
