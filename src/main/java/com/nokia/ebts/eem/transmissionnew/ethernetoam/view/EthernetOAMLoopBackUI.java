/*
 * Builds and drives a Swing dialog panel that runs Ethernet OAM loopback sessions toward a chosen
 * remote MEP or MIP and shows their results. The getters create each component lazily, and
 * initialize places them once using MigLayout cell constraints; the controller then attaches its
 * listeners through register and setCmbEthernetInterfaceListener. The panel reads domain,
 * association and endpoint settings from a shared EthernetOAMLoopBackModel and fills the remote id
 * combo from that model's id list. prepairLBData writes the user's choice back into the model as a
 * LoopBackSessionConfig. As a LoopBackModelListenerInterface, the panel receives session config,
 * status and result callbacks, stores the passed data in the model, and updates labels, the
 * results table, the progress indicator and which controls are enabled.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMLoopBackController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMLoopBackModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LoopBackModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LoopBackResultsTableModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLoopBackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResultEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionStatusEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;

import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.DefaultComboBoxModel;
import javax.swing.MutableComboBoxModel;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.lang.StringUtils;

/**
 * 
 *         The following code is responsible to display the LoopBack UI
 *         Contains combo boxes, input fields, textaeras and Label references for
 *         loopback Which initializes only once, and use the same GUI object to
 *         update All Loop back related components.
 */
public class EthernetOAMLoopBackUI extends EOMAbstractDialogPanel implements LoopBackModelListenerInterface {

    /**
     * Auto Generated unique ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Labels used in Loopback window.
     */
    private EMLabel lblEthernetInterface;
    private EMLabel lblDomainLevel;
    private EMLabel lblDomainId;
    private EMLabel lblAssocId;
    private EMLabel lblVlanId;
    private EMLabel lblVlanPriority;
    private EMLabel lblMEPMacAddr;
    private EMLabel lblCurrentSession;
    private EMLabel lblResults;

    /**
     * Labels used to show values to the Right side labels of above labels.
     */
    private EMLabel lblDomainLevelValue;
    private EMLabel lblDomainIdValue;
    private EMLabel lblAssocIdvalue;
    private EMLabel lblVlanidvalue;
    /**
     * The only editable value on the form. prepairLBData parses its selected item as an int to get
     * the priority of sent packets. notifyCmbRemoteMEPIdchanged and
     * showDefaultInfoIfNotReturnedData reset it to the endpoint's configured priority, while
     * updateLBSession keeps any existing selection.
     */
    private EMComboBoxEDT vlanPriorityComboBox;
    private EMLabel lblTargetMacAddrValue;
    /**
     * Shows the session state text. The status and result callbacks set it from resource bundle
     * messages, and it is cleared whenever the selected remote id changes or a failure is
     * reverted.
     */
    private EMLabel lblCurrentSessionValue;

    /**
     * Combobox displaying the list of RMEP Ids.
     */
    private EMComboBoxEDT cmbRemoteMepId;

    /**
     * Progress indicator component (progress bar) which shows progress of
     * session.
     */
    private ProgressIndicatorComponent panelProgressIndicator;

    /**
     * Button to start the loop back process.
     */
    private EMButton btnStart;

    /**
     * Reference of Loopback model to set, set responsibility to model. and not
     * to do any manipulation in UI.
     */
    private EthernetOAMLoopBackModel myEthOamLoopBackModel;

    /**
     * Table mode which contains results objects.
     */
    private LoopBackResultsTableModel myLoopBackResultsTableModel;

    /**
     * Scrollpane which contains table where results are displayed.
     */
    private EMScrollPane scrollPane;

    /**
     * Table component to display results.
     */
    private EMTable table;
    /**
     * These radio buttons choose whether the remote id combo lists MEPs or MIPs. The MEP button
     * starts selected, and setModelForRMEPComboBox selects the button matching the list it
     * installs.
     */
    private EMRadioButton rdbtnMep;
    private EMRadioButton rdbtnMip;
    /**
     * Button group to group radio button MEP and MIP.
     */
    private EMButtonGroup grpRMepMip;

    /**
     * Method to get EM button group radio button MEP and MIP.
     * 
     * @return
     */

    public EMButtonGroup getGrpRMepMip() {
        // The group is created on first use and both radio buttons are added, so selecting one
        // deselects the other. initialize calls this getter once for exactly that side effect. A
        // group supplied earlier through setGrpRMepMip is returned as is, without the buttons
        // being added to it.
        if (grpRMepMip == null) {
            grpRMepMip = EMButtonGroup.getInstance();
            grpRMepMip.add(getRdbtnMep());
            grpRMepMip.add(getRdbtnMip());
        }
        return grpRMepMip;
    }

    /**
     * Method to set EM button group radio button MEP and MIP.
     * 
     * @param grpRMepMip
     */
    public void setGrpRMepMip(EMButtonGroup grpRMepMip) {
        // Replaces the group reference only; the radio buttons are not added to the new group
        // here.
        this.grpRMepMip = grpRMepMip;
    }
    /**
     * Stored and returned by its accessors only; no method of this panel runs it.
     */
    private Runnable fetchData;

    public Runnable getFetchData() {
        return fetchData;
    }

    public void setFetchData(Runnable fetchData) {
        this.fetchData = fetchData;
    }

    /**
     * Method to get model loopback result table model.
     * 
     * @return
     */
    public LoopBackResultsTableModel getMyLoopBackResultsTableModel() {
        return myLoopBackResultsTableModel;
    }

    /**
     * Method to set model loopback result table model.
     * 
     * @param myLoopBackResultsTableModel
     */
    public void setMyLoopBackResultsTableModel(
            LoopBackResultsTableModel myLoopBackResultsTableModel) {
        this.myLoopBackResultsTableModel = myLoopBackResultsTableModel;
    }

    /**
     * Method to get myEthOamLoopBackModel.
     * 
     * @return
     */
    public EthernetOAMLoopBackModel getMyEthOamLoopBackModel() {
        return myEthOamLoopBackModel;
    }

    /**
     * Method to set myEthOamLoopBackModel.
     * 
     * @param myEthOamLoopBackModel
     */
    public void setMyEthOamLoopBackModel(
            EthernetOAMLoopBackModel myEthOamLoopBackModel) {
        this.myEthOamLoopBackModel = myEthOamLoopBackModel;
    }

    /**
     * Constructor of loopback UI.
     */
    public EthernetOAMLoopBackUI() {
        // Creates a private model, so nothing outside this panel sees its data unless it is
        // fetched through getMyEthOamLoopBackModel.
        myEthOamLoopBackModel = new EthernetOAMLoopBackModel();
        myLoopBackResultsTableModel = new LoopBackResultsTableModel();
        // Must run after both models are assigned, because getSessionResultTable binds the table
        // to the results table model while building the layout.
        initialize();
    }

    /**
     * Constructor of loopback UI.
     * 
     * @param model
     */
    public EthernetOAMLoopBackUI(EthernetOAMLoopBackModel model) {
        // Uses the caller's model so the panel shares state with whoever else holds it; the
        // results table model is always new and owned by this panel.
        myEthOamLoopBackModel = model;
        myLoopBackResultsTableModel = new LoopBackResultsTableModel();
        initialize();
    }

    /**
     * Initialize the UI. The following code is be responsible for set
     * dimensions/boundaries of windows, Also initializing and adding the
     * components to windows.
     */
    private void initialize() {

        // Places the panel at 100,100 with a size of 389 by 578 pixels before the layout is
        // installed.
        this.setBounds(100, 100, 389, 578);

        // The layout has eight columns and seventeen rows, each sized min:preferred:max. The cell
        // constraints below index into them; for example, "cell 5 3 3 1" puts a value at column 5,
        // row 3, spanning three columns and one row.
        setLayout(new MigLayout("",
                "[:10px:10px][:20px:20px,grow][60.00][][:30px:30px][:60px:60px][:88.00px:100px][:10px:10px]", "[][][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:10px:10px][:100px:100px][:50px:50px][:10px:10px][:60px:60px][:30px:30px]"));
        // The MEP button spans columns 1 and 2 of row 1, and the MIP button sits in column 3 of
        // the same row.
        this.add(getRdbtnMep(), "cell 1 1 2 1");
        this.add(getRdbtnMip(), "cell 3 1");

        // Called only to build the button group now that both radio buttons exist.
        this.getGrpRMepMip();
        this.add(getLblEthernetInterface(), "cell 1 2 3 1");

        // Caption labels take columns 1 to 3 and their values start at column 5, giving one
        // caption/value row per setting from row 2 to row 10.
        this.add(getCmbRemoteMepId(), "cell 5 2,growx");

        this.add(getLblDomainLevel(), "cell 1 3 3 1");

        this.add(getLblDomainLevelValue(), "cell 5 3 3 1");

        this.add(getLblDomainId(), "cell 1 4 3 1");

        this.add(getLblDomainIdValue(), "cell 5 4 3 1");

        this.add(getLblAssocId(), "cell 1 5 3 1");

        this.add(getLblAssocIdvalue(), "cell 5 5 3 1");

        this.add(getLblVlanId(), "cell 1 6 3 1");

        this.add(getLblVlanidvalue(), "cell 5 6 3 1");

        this.add(getLblVlanPriority(), "cell 1 7 3 1");

        this.add(getVlanPriorityComboBox(), "cell 5 7 3 1");

        this.add(getLblMEPMacAddr(), "cell 1 8 3 1");

        this.add(getLblTargetMacAddrValue(), "cell 5 8 3 1");

        this.add(getLblCurrentSession(), "cell 1 9 3 1");

        this.add(getLblCurrentSessionValue(), "cell 5 9 3 1");

        this.add(getLblResults(), "cell 1 10 3 1");

        // The results table occupies the 100px and 50px rows (12 and 13) across six columns.
        this.add(getResultScrollPane(), "cell 1 12 6 2");

        // The progress indicator grows to fill columns 2 to 6 of the 60px row 15.
        this.add(getPanelProgressIndicator(), "cell 2 15 5 1,grow");
    }

    /**
     * Method to get panelProgressIndicator.
     * 
     * @return
     */
    public ProgressIndicatorComponent getPanelProgressIndicator() {
        // One indicator instance is shared by setTimerAndStartProgress, startProcess, revertStatus
        // and cancelTimerAndStopProgess, so starting and stopping always act on the bar that is
        // shown.
        if (panelProgressIndicator == null) {
            panelProgressIndicator = new ProgressIndicatorComponent();
        }
        return panelProgressIndicator;
    }

    /**
     * Method to get lblEthernetInterface.
     * 
     * @return
     */
    private EMLabel getLblEthernetInterface() {
        if (lblEthernetInterface == null) {
            // Unlike the other caption labels, which set only the font, this one also takes the
            // theme background and black foreground.
            lblEthernetInterface = EMLabel.getInstance();
            lblEthernetInterface
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.REMOTE_MEP_MIP_ID_LABEL));
            lblEthernetInterface.setFont(EpsilonTheme.getFontA());
            lblEthernetInterface.setBackground(EpsilonTheme
                    .getNewUserBackground());
            lblEthernetInterface.setForeground(EpsilonTheme.getBlack());
        }
        return lblEthernetInterface;
    }

    /**
     * Method to get lblDomainLevel.
     * 
     * @return
     */
    private EMLabel getLblDomainLevel() {
        if (lblDomainLevel == null) {
            lblDomainLevel = EMLabel.getInstance(TransmissionUtilities
                    .getMessage(ResourceBundleType.DOMAIN_LEVEL_LABEL));
            lblDomainLevel.setFont(EpsilonTheme.getFontA());
        }
        return lblDomainLevel;
    }

    /**
     * Method to get lblDomainId.
     * 
     * @return
     */
    public EMLabel getLblDomainId() {
        if (lblDomainId == null) {
            lblDomainId = EMLabel.getInstance(TransmissionUtilities
                    .getMessage(ResourceBundleType.DOMAIN_ID_LABEL));
            lblDomainId.setFont(EpsilonTheme.getFontA());
        }
        return lblDomainId;
    }

    /**
     * Method to get lblAssocId.
     * 
     * @return
     */
    public EMLabel getLblAssocId() {
        if (lblAssocId == null) {
            lblAssocId = EMLabel.getInstance(TransmissionUtilities
                    .getMessage(ResourceBundleType.ASSOCIATION_ID_LABEL));
            lblAssocId.setFont(EpsilonTheme.getFontA());
        }
        return lblAssocId;
    }

    /**
     * Method to get lblVlanId.
     * 
     * @return
     */
    public EMLabel getLblVlanId() {
        if (lblVlanId == null) {
            lblVlanId = EMLabel.getInstance(TransmissionUtilities
                    .getMessage(ResourceBundleType.VLAN_ID_LABEL));
            lblVlanId.setFont(EpsilonTheme.getFontA());
        }
        return lblVlanId;
    }

    /**
     * Method to get lblVlanPriority.
     * 
     * @return
     */
    public EMLabel getLblVlanPriority() {
        if (lblVlanPriority == null) {
            lblVlanPriority = EMLabel.getInstance(TransmissionUtilities
                    .getMessage(ResourceBundleType.VLAN_PRIORITY_OF_SENT_PACKETS_LABEL));
            lblVlanPriority.setFont(EpsilonTheme.getFontA());
        }
        return lblVlanPriority;
    }

    /**
     * Method to get lblMEPMacAddr.
     * 
     * @return
     */
    public EMLabel getLblMEPMacAddr() {
        if (lblMEPMacAddr == null) {
            lblMEPMacAddr = EMLabel.getInstance(TransmissionUtilities
                    .getMessage(ResourceBundleType.MAC_ADDRESS_LABEL));
            lblMEPMacAddr.setFont(EpsilonTheme.getFontA());
        }
        return lblMEPMacAddr;
    }

    /**
     * Method to get lblCurrentSession.
     * 
     * @return
     */
    public EMLabel getLblCurrentSession() {
        if (lblCurrentSession == null) {
            lblCurrentSession = EMLabel.getInstance(TransmissionUtilities
                    .getMessage(ResourceBundleType.CURRENT_SESSION_LABEL));
            lblCurrentSession.setFont(EpsilonTheme.getFontA());
        }
        return lblCurrentSession;
    }

    /**
     * Method to get lblResults.
     * 
     * @return
     */
    public EMLabel getLblResults() {
        if (lblResults == null) {
            lblResults = EMLabel.getInstance(TransmissionUtilities
                    .getMessage(ResourceBundleType.RESULT_LABEL));
            lblResults.setFont(EpsilonTheme.getFontA());
        }
        return lblResults;
    }

    /**
     * Method to get lblDomainLevelValue.
     * 
     * @return
     */
    public EMLabel getLblDomainLevelValue() {
        if (lblDomainLevelValue == null) {
            // Value labels start empty and are filled by updateLBSession,
            // notifyCmbRemoteMEPIdchanged, displayReturnedLBSessionConfig or
            // showDefaultInfoIfNotReturnedData.
            lblDomainLevelValue = EMLabel.getInstance("");
        }
        return lblDomainLevelValue;
    }

    /**
     * Method to get lblDomainIdValue.
     * 
     * @return
     */
    public EMLabel getLblDomainIdValue() {
        if (lblDomainIdValue == null) {
            lblDomainIdValue = EMLabel.getInstance("");
        }
        return lblDomainIdValue;
    }

    /**
     * Method to get lblAssocIdvalue.
     * 
     * @return
     */
    public EMLabel getLblAssocIdvalue() {
        if (lblAssocIdvalue == null) {
            lblAssocIdvalue = EMLabel.getInstance("");
        }
        return lblAssocIdvalue;
    }

    /**
     * Method to get lblVlanidvalue.
     * 
     * @return
     */
    public EMLabel getLblVlanidvalue() {
        if (lblVlanidvalue == null) {
            lblVlanidvalue = EMLabel.getInstance("");
        }
        return lblVlanidvalue;
    }

    /**
     * Method to get vlanPriorityComboBox.
     * 
     * @return
     */
    public EMComboBoxEDT getVlanPriorityComboBox() {
        if (vlanPriorityComboBox == null) {
            // Built over the priority model held by MEPConfigUI. The methods here select items by
            // their String form, and prepairLBData parses the selected item's toString with
            // Integer.parseInt.
            vlanPriorityComboBox = EMComboBoxEDT
                    .getInstance(MEPConfigUI.VLAN_PRIORITY_MODEL);
        }
        return vlanPriorityComboBox;
    }

    /**
     * Method to get lblTargetMacAddrValue.
     * 
     * @return
     */
    public EMLabel getLblTargetMacAddrValue() {
        if (lblTargetMacAddrValue == null) {
            lblTargetMacAddrValue = EMLabel.getInstance("");
        }
        return lblTargetMacAddrValue;
    }

    /**
     * Method to get lblCurrentSessionValue.
     * 
     * @return
     */
    public EMLabel getLblCurrentSessionValue() {
        if (lblCurrentSessionValue == null) {
            lblCurrentSessionValue = EMLabel.getInstance("");
        }
        return lblCurrentSessionValue;
    }

    /**
     * Method to get cmbRemoteMepId.
     * 
     * @return
     */
    public EMComboBoxEDT getCmbRemoteMepId() {
        if (cmbRemoteMepId == null) {
            // The combo is empty until setModelForRMEPComboBox installs a model of MEP or MIP ids.
            cmbRemoteMepId = EMComboBoxEDT.getInstance();
        }
        return cmbRemoteMepId;
    }

    @Override
    protected String getDialogTitle() {
        return TransmissionUtilities.getMessage(ResourceBundleType.LOOP_BACK_LABEL);
    }

    /**
     * Method to launch window.
     */
    public void launchUI() {
        // Opening and the dialog frame are handled by the superclass; the title comes from
        // getDialogTitle.
        super.openDialog();
    }

    @Override
    public void register(ActionListener uiListener) {
        // The Start button sends its action events to the same listener as the buttons the
        // superclass registers. Its action command equals its component name, set in getBtnStart,
        // which lets the listener tell it apart.
        super.register(uiListener);
        this.getBtnStart().addActionListener(uiListener);
    }
    
    public void setCmbEthernetInterfaceListener(EthernetOAMLoopBackController.LoopBackEthernetInterfaceListener uiListener) {
        // One listener receives item events from both radio buttons and the remote id combo, so
        // switching between MEP and MIP or picking another id reaches the controller.
        this.getRdbtnMep().addItemListener(uiListener);
        this.getRdbtnMip().addItemListener(uiListener);
        this.getCmbRemoteMepId().addItemListener(uiListener);
    }

    /**
     * Method to get list of buttons which is placed on bottom(South) side of
     * windows in Panel.
     */
    @Override
    protected ArrayList<EMButton> getAdditionalButtonList() {
        // Start is appended after the buttons inherited from the superclass, so it appears last in
        // the bottom button row.
        ArrayList<EMButton> addList = (ArrayList<EMButton>) super
                .getAdditionalButtonList();

        addList.add(this.getBtnStart());
        return addList;
    }

    /**
     * Method to get Start button.
     * 
     * @return
     */
    public EMButton getBtnStart() {
        if (btnStart == null) {
            btnStart = EMButton.getInstance(TransmissionUtilities
                    .getMessage(ResourceBundleType.START_BUTTON));
            // The action command is copied from the button's name so the shared action listener
            // can identify Start.
            btnStart.setActionCommand(btnStart.getName());
        }
        return btnStart;
    }

    /**
     * Method to get scrollpane where table is added.
     * 
     * @return
     */
    public EMScrollPane getResultScrollPane() {
        if (scrollPane == null) {
            scrollPane = EMScrollPane.getInstance();
            // The scroll pane is 340 by 100 pixels and never scrolls horizontally, so the table
            // columns are squeezed to that width.
            scrollPane.setBounds(new Rectangle(0, 0, 340, 100));
            scrollPane
                    .setHorizontalScrollBarPolicy(EMScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setViewportView(getSessionResultTable());
        }
        return scrollPane;
    }

    /**
     * Method to get Result table to hold entries.
     * 
     * @return
     */
    public EMTable getSessionResultTable() {
        if (table == null) {
            table = EMTable.getInstance();
            // Row and column selection are both turned off because the table is display only.
            table.setRowSelectionAllowed(false);
            table.setName("table");
            // The table is bound to the panel's results table model, so addRow and
            // deleteAllElements on that model change what is shown. Column 0 is narrowed to a
            // preferred width of 20.
            table.setModel(getMyLoopBackResultsTableModel());
            table.getColumnModel().getColumn(0).setPreferredWidth(20);
            table.setColumnSelectionAllowed(false);
            table.getTableHeader().setBackground(
                    EpsilonTheme.getNewUserBackground());
        }
        return table;
    }

    /**
     * Method responsible to check the session is going on, or there is old
     * entries in results table.
     * 
     * @return
     */
    public String getSessionStatus() {
        // Maps the stored loopback status to fixed text: SESSION_EXIST gives "Result ready", OK
        // gives "Ongoing", and any other constant gives "No session exists". Unlike the labels
        // elsewhere, these strings are literals and do not come from the resource bundle.
        LoopBackSessionStatusEX5 session = myEthOamLoopBackModel
                .getMyEthernetOAMLoopBackData().getLoopBackSessionStatus();
        switch (session) {
        case SESSION_EXIST:
            return "Result ready";
        case OK:
            return "Ongoing";
        default:
            return "No session exists";
        }

    }

    /**
     * @param indexCmb
     * 
     *            Method to update the UI windows when remote MEP id is changed.
     * 
     */
    public void notifyCmbRemoteMEPIdchanged(String indexCmb) {

        // When value of item is changes on the fly due to some updation.
        // Updating all values corresponding to that RMEP ID again
        if (cmbRemoteMepId != null && getCmbRemoteMepId().getItemCount() > 0) {
            // Domain, association and VLAN values come from the model's MD, MA and MEP config,
            // which do not depend on indexCmb; only the target MAC and the result rows are looked
            // up per id.
            this.lblDomainIdValue.setText(String
                    .valueOf(myEthOamLoopBackModel.getMyMDConfigData()
                            .getDomainId()));
            this.lblDomainLevelValue.setText(String
                    .valueOf(myEthOamLoopBackModel.getMyMDConfigData()
                            .getDomainLevel()));
            this.lblAssocIdvalue.setText(String
                    .valueOf(myEthOamLoopBackModel.getMyMAConfigData()
                            .getAssociationId()));

            this.lblVlanidvalue.setText(String
                    .valueOf(myEthOamLoopBackModel.getMyMAConfigData()
                            .getAssociationVlanId()));
            // Every id change resets the priority to the endpoint's configured value, discarding
            // any choice the user made for the previous id.
            this.getVlanPriorityComboBox().setSelectedItem(
                    String.valueOf(myEthOamLoopBackModel.getMyMEPConfigData()
                            .getEndpointVlanPriority()));

            // The session text and table are cleared before refilling, so rows from the previously
            // selected id do not remain.
            this.setEmptySessionStatus();
            this.getMyLoopBackResultsTableModel().deleteAllElements();

            // Displaying results for the selected ID.
            this.displayResultsOfCurrentID(indexCmb);

            // Search for the selected Remote id , getting its mac address and
            // update it.
            ArrayList<RemoteEndpointData> list = myEthOamLoopBackModel
                    .getListOfIds();
            // The loop has no break, so if several entries share the id the last one's MAC is
            // shown. If none matches, the MAC label keeps its previous text.
            for (RemoteEndpointData item : list) {
                if (item.getId().equals(indexCmb)) {
                    lblTargetMacAddrValue.setText(item.getMACAddress());
                }
            }
        }

    }

    /**
     * Looks up the model's result map by the selected id string and appends each transaction
     * result as a row, without clearing first; every caller clears the table model beforehand. For
     * example, an id whose LoopBackResultEX5 holds two transaction results adds two rows and shows
     * the table, while an id with no entry hides the table.
     */
    private void displayResultsOfCurrentID(String indexCmb) {

        // Getting result object containing the results (list of results) from
        // model corresponding to indexCmb.
        LoopBackResultEX5 listResult = (LoopBackResultEX5) myEthOamLoopBackModel
                .getMapResult().get(indexCmb);
        if (listResult != null
                && myEthOamLoopBackModel.getMapResult().containsKey(indexCmb)) {
            // In case results are present, adding them to the table, and setting
            // visible = true.
            getSessionResultTable().setVisible(true);
            Collection<LoopBackResult> tranData = listResult
                    .getTransactionResults();

            for (LoopBackResult data : tranData) {
                myLoopBackResultsTableModel.addRow(data);

            }
        } else {
            // If results are not there for the selected id, then set table
            // visible = false.
            getSessionResultTable().setVisible(false);
        }
    }

    /**
     * This function is used to update UI for Loopback Session. We update the
     * UI: 1. In case loopback panel is called. 2. When the value is changed on
     * previously called loopback window 3. showing previous result of loopback
     * ID, when that id is selected on.
     */
    public void updateLBSession() {

        // Relies on initialize having created the combo, since it reads the field directly. With
        // items present, the value labels and results are refreshed for the selected id; with an
        // empty combo, the else branch blanks the form.
        if (cmbRemoteMepId.getItemCount() > 0) {
            this.lblDomainIdValue.setText(String.valueOf(myEthOamLoopBackModel
                    .getMyMDConfigData().getDomainId()));
            this.lblDomainLevelValue.setText(String
                    .valueOf(myEthOamLoopBackModel.getMyMDConfigData()
                            .getDomainLevel()));
            this.lblAssocIdvalue.setText(String
                    .valueOf(myEthOamLoopBackModel.getMyMAConfigData()
                            .getAssociationId()));
            this.lblVlanidvalue.setText(String
                    .valueOf(myEthOamLoopBackModel.getMyMAConfigData()
                            .getAssociationVlanId()));

            // An existing priority selection is kept, so reopening the window does not override
            // the user's choice; the endpoint default is applied only when nothing is selected.
            if (getVlanPriorityComboBox().getSelectedItem() == null) {
                this.getVlanPriorityComboBox().setSelectedItem(
                        String.valueOf(myEthOamLoopBackModel
                                .getMyMEPConfigData().getEndpointVlanPriority())); // Set
                                                                                   // default
            }
            this.lblCurrentSessionValue.setText("");

            if (getSessionResultTable().getRowCount() > 0)
                getSessionResultTable().removeAll();

            // The selected id's string form is the key both for the result map and for matching
            // entries in the id list.
            String indexCmb = getCmbRemoteMepId().getSelectedItem().toString();

            // The table model is emptied here because displayResultsOfCurrentID only appends rows.
            getMyLoopBackResultsTableModel().deleteAllElements();

            // Displaying results for the selected ID.
            this.displayResultsOfCurrentID(indexCmb);

            // Search for the selected Remote id , getting its mac address and
            // update it.
            ArrayList<RemoteEndpointData> list = myEthOamLoopBackModel
                    .getListOfIds();
            // Without a break, the last entry matching the id supplies the MAC address.
            for (RemoteEndpointData item : list) {
                if (item.getId().equals(indexCmb)) {
                    lblTargetMacAddrValue.setText(item.getMACAddress());
                }
            }
        }
        else
        {
            // With no remote ids, every value label and the results are cleared; the radio buttons
            // and priority combo are left as they are.
            this.getLblDomainIdValue().setText("");
            this.getLblDomainLevelValue().setText("");
            this.getLblAssocIdvalue().setText("");
            this.getLblVlanidvalue().setText("");
            this.getLblCurrentSessionValue().setText("");
            this.getLblTargetMacAddrValue().setText("");
            this.getMyLoopBackResultsTableModel().deleteAllElements();
        }
    }

    /**
     * Enables or disables the MEP radio button, the remote id combo, Start and the priority combo
     * together. It is called with false while a session is in progress and with true once a
     * status, result or revert arrives.
     */
    public void updateComponentStatus(boolean status) {

        this.getRdbtnMep().setEnabled(status);
        this.cmbRemoteMepId.setEnabled(status);
        this.getBtnStart().setEnabled(status);
        this.getVlanPriorityComboBox().setEnabled(status);
    }

    @Override
    public void notifyLoopBackSessionDataChanged(EthernetOAMLoopBackData model) {

        // The returned data is stored in the shared model first, so later reads such as
        // getSessionStatus and displayResults see it.
        myEthOamLoopBackModel.setMyEthernetOAMLoopBackData(model);

        // We will disable loopback windows, when loopback data is returned
        updateComponentStatus(false);
        // The controls stay disabled while the node reports an existing session configuration.
        this.displayReturnedLBSessionConfig(model);

    }

    private void displayReturnedLBSessionConfig(EthernetOAMLoopBackData model) {
        LoopBackSessionConfig lbSessionConfig = model.getLoopBackSessionConfig();
        
        // Both MAC strings are trimmed before comparing, so padding differences do not prevent a
        // match. The first entry that matches selects its id in the combo and sets the MEP radio
        // from isMep; if nothing matches, the combo selection is unchanged.
        for (RemoteEndpointData item : myEthOamLoopBackModel.getListOfIds()) {            
            if (item.getMACAddress().trim().equals(lbSessionConfig.getMacAddress().trim())) {
                // A changed selection fires item events to the listener installed by
                // setCmbEthernetInterfaceListener. Writing the labels after this step means the
                // returned values win over any refresh that listener triggers.
                getCmbRemoteMepId().setSelectedItem(item.getId());
                getRdbtnMep().setSelected(item.isMep());
                break;
            }
        }
        
        // The labels show the values reported in the returned session config, not the local MD and
        // MA configuration.
        this.getLblDomainLevelValue().setText(String.valueOf(lbSessionConfig.getMegLevel()));
        this.getLblDomainIdValue().setText(String.valueOf(lbSessionConfig.getDomainId()));
        this.getLblAssocIdvalue().setText(String.valueOf(lbSessionConfig.getAssocId()));
        this.getLblVlanidvalue().setText(String.valueOf(lbSessionConfig.getVLanId()));
        // The priority's toString must equal a combo item for the selection to show.
        this.getVlanPriorityComboBox().setSelectedItem(lbSessionConfig.getPriority().toString());
        this.getLblTargetMacAddrValue().setText(lbSessionConfig.getMacAddress());
        // Marks that a session already exists on the node, using the resource bundle text.
        this.getLblCurrentSessionValue().setText(TransmissionUtilities.getMessage(ResourceBundleType.SESSION_EXISTS));

    }

    /**
     * Rebuilds the table from the result list in the current loopback data, not from the per-id
     * result map used by displayResultsOfCurrentID.
     */
    private void displayResults() {

        myLoopBackResultsTableModel.deleteAllElements();
        LoopBackResultEX5 rmep = myEthOamLoopBackModel
                .getMyEthernetOAMLoopBackData().getResultList();
        
        for (LoopBackResult lb : rmep.getTransactionResults()) {
            myLoopBackResultsTableModel.addRow(lb);
        }
    }

    @Override
    public void notifyLoopBackSessionStatusChanged(EthernetOAMLoopBackData model) {
        // This function helps when status changes due to some condition or
        // updating status of session, like showing "Session Started".
        myEthOamLoopBackModel.setMyEthernetOAMLoopBackData(model);
        // The status read here decides which of the three outcomes below runs.
        LoopBackSessionStatusEX5 lbSessionStatus = model
                .getLoopBackSessionStatus();

        // A null status means no session exists: the table is hidden, the controls are enabled
        // again, and the no-session text is shown.
        if (lbSessionStatus == null) {
            getSessionResultTable().setVisible(false);
            updateComponentStatus(true);
            this.getLblCurrentSessionValue().setText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.NO_SESSION_EXISTS));
            return;
        }

        // SESSION_EXIST and the four invalid or mismatch statuses are treated as a rejected start.
        // The controls are enabled again, an error popup shows the text chosen by
        // getErrorConditions, and the table is refilled from results stored earlier for the
        // selected id.
        switch (lbSessionStatus) {
        case SESSION_EXIST:
        case INVALID_MAC_ADDR:
        case INVALID_MD_LEVEL:
        case P_BITS_MISMATCH:
        case VLAN_MISMATCH:
            getSessionResultTable().setVisible(false);
            updateComponentStatus(true);
            this.getLblCurrentSessionValue().setText("");
            try {
                Popup.errorDialog(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.ALERT_FETCH_LB_STATUS_ERROR_TITLE),
                        getErrorConditions(lbSessionStatus), getDialogTitle(),
                        this);
            } catch (EMException e) {

                // A failure to show the popup is only logged, so the table refresh below still
                // runs.
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            getMyLoopBackResultsTableModel().deleteAllElements();
            this.displayResultsOfCurrentID(getCmbRemoteMepId()
                    .getSelectedItem().toString());
            break;
        // OK only updates the session text; the controls keep their disabled or enabled state.
        case OK:
            this.getLblCurrentSessionValue().setText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.SESSION_STARTED));
            break;
        // Any other status leaves the panel unchanged.
        default:
            break;
        }

    }

    /**
     * Returns the resource bundle text for each of the five rejection statuses handled in
     * notifyLoopBackSessionStatusChanged, and an empty string for any other status.
     */
    private String getErrorConditions(LoopBackSessionStatusEX5 lbSessionStatus) {

        switch (lbSessionStatus) {

        case SESSION_EXIST:

            return TransmissionUtilities
                    .getMessage(ResourceBundleType.SESSION_SESSION_ALREADY_EXIST_STATUS);

        case INVALID_MAC_ADDR:
            return TransmissionUtilities
                    .getMessage(ResourceBundleType.SESSION_INVALID_MAC_ADDR_STATUS);

        case INVALID_MD_LEVEL:
            return TransmissionUtilities
                    .getMessage(ResourceBundleType.SESSION_INVALID_MD_LEVEL_STATUS);

        case P_BITS_MISMATCH:
            return TransmissionUtilities
                    .getMessage(ResourceBundleType.SESSION_P_BITS_MISMATCH_STATUS);
        case VLAN_MISMATCH:
            return TransmissionUtilities
                    .getMessage(ResourceBundleType.SESSION_VLAN_MISMATCH_STATUS);

        default:
            break;
        }
        return "";
    }

    @Override
    public void notifySessionResultsChanged(
            EthernetOAMLoopBackData model) {
        // Stores the data, shows the table and enables the controls again before checking
        // validity. Either outcome therefore leaves the form usable.
        myEthOamLoopBackModel.setMyEthernetOAMLoopBackData(model);
        if (getSessionResultTable().isVisible() == false) {
            getSessionResultTable().setVisible(true);
        }
        this.updateComponentStatus(true);
        // Valid data shows the result-ready text and lists the returned rows. Otherwise the popup
        // text comes from ErrorCodesEnum, looked up with an integer from the returned result list,
        // and the table is then cleared and the panel reverted.
        if (this.myEthOamLoopBackModel.isDataValid()) {
            this.getLblCurrentSessionValue().setText(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.RESULT_READY));
            this.displayResults();
        } else {
            try {
                Popup.errorDialog(
                        TransmissionUtilities
                                .getMessage(ResourceBundleType.ALERT_FETCH_LB_STATUS_ERROR_TITLE),
                        ErrorCodesEnum.getEnumFromIntValue(
                                model.getResultList().getAssocId().intValue())
                                .toString(), getDialogTitle(), this);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            getMyLoopBackResultsTableModel().deleteAllElements();
            // revertStatus also stops and resets the progress bar started for this session.
            this.revertStatus();
        }
    }

    /**
     * Assembles the session to send from the model's MD, MA and MEP config, plus the priority and
     * remote id chosen in the form, and stores it in the model's loopback data. It expects a
     * selected remote id, since it calls toString on the combo's selection.
     */
    public void prepairLBData() {
        LoopBackSessionConfig currentLBSession = new LoopBackSessionConfig();
        MDConfigData mdConfig = myEthOamLoopBackModel.getMyMDConfigData();
        MAConfigData maConfig = myEthOamLoopBackModel.getMyMAConfigData();
        MEPConfigData mepConfig = myEthOamLoopBackModel.getMyMEPConfigData();

        // The domain level is converted through LevelEnum.getLevelInt and then MEGLevel.valueOf,
        // so the session carries the level as a MEGLevel.
        currentLBSession.setMegLevel(MEGLevel.valueOf(LevelEnum
                .getLevelInt(mdConfig.getDomainLevel())));
        currentLBSession.setDomainId(mdConfig.getDomainId());
        currentLBSession.setAssocId(maConfig.getAssociationId());

        currentLBSession.setVLanId(maConfig.getAssociationVlanId());

        Object vlanPriorityObj = getVlanPriorityComboBox().getSelectedItem();
        // A selected item such as "5" becomes priority 5; with nothing selected, the endpoint's
        // configured priority is used instead.
        int vlanPriority = vlanPriorityObj == null ? mepConfig
                .getEndpointVlanPriority() : Integer.parseInt(vlanPriorityObj
                .toString());

        currentLBSession.setPriority(VLANPriority.valueOf(vlanPriority));

        String indexRMEP = getCmbRemoteMepId().getSelectedItem().toString();

        // The first entry with the selected id supplies the target MAC. If none matches, the new
        // config's MAC address is never set.
        for (RemoteEndpointData item : myEthOamLoopBackModel.getListOfIds()) {
            if (item.getId().equals(indexRMEP)) {
                currentLBSession.setMacAddress(item.getMACAddress());
                break;
            }
        }
        // The config replaces any previous one in the shared loopback data, where other holders of
        // the model can read it.
        myEthOamLoopBackModel.getMyEthernetOAMLoopBackData()
                .setLoopBackSessionConfig(currentLBSession);
    }

    /*
     * This function is used if you have any failure and do not receive any
     * reply from Remote. We should revert the all updated changes to the base
     * one.
     */
    public void revertStatus() {
        // Get the Selected Item
        String indexCmb = getCmbRemoteMepId().getSelectedItem().toString();

        // Restores the form after a failure without clearing the table, which the caller in
        // notifySessionResultsChanged has already emptied; stored results for the selected id are
        // then shown again.
        updateComponentStatus(true);
        // Reverting status of items to its original status
        this.displayResultsOfCurrentID(indexCmb);
        // Setting the terminated seconds to 0 before stopping resets the progress bar rather than
        // leaving it partly filled.
        getPanelProgressIndicator().setTerminatedSeconds(0);
        getPanelProgressIndicator().stopProgress();
        this.getLblCurrentSessionValue().setText("");

    }

    @Override
    public void showDefaultInfoIfNotReturnedData() {
        // Fills the form from local configuration when no session data came back: the MEP radio is
        // selected, the no-session text is shown, the controls are enabled, and the table is
        // hidden.
        MDConfigData mdConfig = myEthOamLoopBackModel.getMyMDConfigData();
        MAConfigData maConfig = myEthOamLoopBackModel.getMyMAConfigData();
        MEPConfigData mepConfig = myEthOamLoopBackModel.getMyMEPConfigData();

        this.getLblDomainLevelValue().setText(
                String.valueOf(mdConfig.getDomainLevel()));
        this.getLblDomainIdValue().setText(
                String.valueOf(mdConfig.getDomainId()));
        this.getLblAssocIdvalue().setText(
                String.valueOf(maConfig.getAssociationId()));

        this.getLblVlanidvalue().setText(
                String.valueOf(maConfig.getAssociationVlanId()));
        this.getVlanPriorityComboBox().setSelectedItem(
                String.valueOf(mepConfig.getEndpointVlanPriority()));
        this.getRdbtnMep().setSelected(true);
        this.getLblCurrentSessionValue().setText(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.NO_SESSION_EXISTS));
        // The MAC is looked up in the MEP config's remote endpoint list, not in the model's id
        // list, and the first match wins. A remote id must be selected for the comparison to run.
        for (RemoteEndpointData item : mepConfig.getRemoteEndpointList()) {
            if (item.getId().equals(
                    getCmbRemoteMepId().getSelectedItem().toString())) {
                this.getLblTargetMacAddrValue()
                        .setText(String.valueOf(item.getMACAddress()));
                break;
            }
        }
        this.updateComponentStatus(true);
        getSessionResultTable().setVisible(false);

    }

    /**
     * Method to set list of RMEP/RMIP based on the radio button selected.
     * @param isMEP
     */
    public void setModelForRMEPComboBox(boolean isMEP) {
        // Clears the combo, then splits the model's ids into a MEP list and a MIP list, skipping
        // null or empty ids, and installs the list chosen by isMEP. For example, ids A (MEP), B
        // (MIP) and "" give a MEP list [A] and a MIP list [B].
        EMLogger.logMethodEntry();
        if (this.getCmbRemoteMepId().getItemCount() > 0) {
            this.getCmbRemoteMepId().removeAllItems();
        }
        // DefaultComboBoxModel selects the first element added, so a non-empty list leaves its
        // first id selected, which the update methods rely on.
        MutableComboBoxModel rmepModel = new DefaultComboBoxModel<String>();
        MutableComboBoxModel rmipModel = new DefaultComboBoxModel<String>();

        ArrayList<RemoteEndpointData> rmepList = myEthOamLoopBackModel
                .getListOfIds();

        for (RemoteEndpointData item : rmepList) {
            if (StringUtils.isEmpty(item.getId())) {
                continue;
            }
            if (item.isMep()) {
                rmepModel.addElement(item.getId());
            } else {
                rmipModel.addElement(item.getId());
            }
        }

        if (isMEP) {
            this.getCmbRemoteMepId().setModel(rmepModel);
            // Selecting the radio button can fire item events to the controller's listener when
            // its state changes.
            this.getRdbtnMep().setSelected(true);
        } else {
            this.getCmbRemoteMepId().setModel(rmipModel);
            this.getRdbtnMip().setSelected(true);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Clears the session text and the results. It reads the label field directly, so it must only
     * run after initialize.
     */
    public void setEmptySessionStatus() {
        this.lblCurrentSessionValue.setText("");
        this.myLoopBackResultsTableModel.deleteAllElements();
    }

    /**
     * Method to get Radio button to select remote MEP.
     * 
     * @return
     */
    public EMRadioButton getRdbtnMep() {
        // The MEP button starts selected, draws its text to the left of the indicator, and never
        // takes keyboard focus.
        if (rdbtnMep == null) {
            rdbtnMep = EMRadioButton.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.RADIO_REMOTE_MEP_LBL));
            rdbtnMep.setActionCommand(TransmissionUtilities
                    .getMessage(ResourceBundleType.RADIO_BUTTON_MEP));
            rdbtnMep.setMargin(new Insets(2, 0, 2, 2));
            rdbtnMep.setIconTextGap(5);
            rdbtnMep.setFocusable(false);
            rdbtnMep.setFocusPainted(false);
            rdbtnMep.setHorizontalAlignment(SwingConstants.LEFT);
            rdbtnMep.setHorizontalTextPosition(SwingConstants.LEFT);
            rdbtnMep.setBackground(EpsilonTheme.getNewUserBackground());
            rdbtnMep.setSelected(true);
            rdbtnMep.setFont(EpsilonTheme.getFontA());
        }
        return rdbtnMep;
    }

    /**
     * Method to get Radio button to select remote MIP.
     * 
     * @return
     */
    public EMRadioButton getRdbtnMip() {
        // The MIP button starts unselected and is otherwise styled like the MEP button.
        if (rdbtnMip == null) {
            rdbtnMip = EMRadioButton.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.RADIO_MIP_LBL));
            rdbtnMep.setActionCommand(TransmissionUtilities
                    .getMessage(ResourceBundleType.RADIO_BUTTON_MEP));
            rdbtnMip.setMargin(new Insets(2, 0, 2, 2));
            rdbtnMip.setIconTextGap(5);
            rdbtnMip.setFocusPainted(false);
            rdbtnMip.setFocusable(false);
            rdbtnMip.setHorizontalAlignment(SwingConstants.LEFT);
            rdbtnMip.setHorizontalTextPosition(SwingConstants.LEFT);
            rdbtnMip.setBackground(EpsilonTheme.getNewUserBackground());
            rdbtnMip.setSelected(false);
            rdbtnMip.setFont(EpsilonTheme.getFontA());
        }
        return rdbtnMip;
    }

    /**
     * Method to get Close Button therefore we are overriding the function to
     * get Close button and setting its action command to Close.
     * 
     * @return EmButton
     */
    @Override
    public EMButton getCloseButton() {
        // The command is always "Close", whatever the button's label, so the listener can
        // recognise it by that string.
        EMButton closeButton = super.getCloseButton();
        closeButton.setActionCommand("Close");
        return closeButton;
    }

    
    /**
     * Starts the progress bar without changing the session text. The long delay is cast to int, so
     * a value of 30 sets 30, but values beyond the int range wrap.
     */
    public void setTimerAndStartProgress(long delay)
    {
       getPanelProgressIndicator().setTerminatedSeconds((int)delay);
        getPanelProgressIndicator().startProgress();
    }

    /**
     * Method to start progress bar of session. it does following things 1.
     * renders progress bar 2. Used to change the status to "Session Started" on
     * the container.
     */
    public void startProcess(long delay) {
        // Same as setTimerAndStartProgress, but also shows the session-started text.
        getPanelProgressIndicator().setTerminatedSeconds((int) delay);
        getPanelProgressIndicator().startProgress();
        this.getLblCurrentSessionValue().setText(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.SESSION_STARTED));
    }

    /**
     * Used while a request is in progress: it empties and hides the results, and disables both
     * radio buttons, both combos and Start.
     */
    public void disableAllComponents() {

        getMyLoopBackResultsTableModel().deleteAllElements();

        this.getCmbRemoteMepId().setEnabled(false);
        this.getVlanPriorityComboBox().setEnabled(false);
        getBtnStart().setEnabled(false);
        getRdbtnMep().setEnabled(false);
        getRdbtnMip().setEnabled(false);
        getSessionResultTable().setVisible(false);

    }

    /**
     * Stops the bar without resetting the terminated seconds, unlike revertStatus.
     */
    public void cancelTimerAndStopProgess() {
        this.getPanelProgressIndicator().stopProgress();
    }

}
