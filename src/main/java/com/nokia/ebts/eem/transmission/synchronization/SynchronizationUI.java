/*
 * Builds the synchronization settings panel. It has a header, a tabbed pane and a hidden
 * Send/Refresh button bar. The first tab holds the available-source list, the priority list and
 * the unicast master IP controls. The constructor stores the controller and the refresh listener,
 * then builds every component through lazy getters, so later calls return the same instances. The
 * controller listens to the lists, buttons, text field and tabs. It calls back into the public
 * methods here to move sources between the two list models, reorder them and switch buttons on or
 * off. Each SynchObjectMapping keeps a 1-based priority equal to its position in the priority
 * list, and -1 once it is moved back to the available list.
 */
package com.nokia.ebts.eem.transmission.synchronization;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.MultiLineToolTip;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.jalsalor.laf.NetTheme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JToolTip;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.FontUIResource;

/**
 * Panel whose children are each created once by a lazy getter and wired to the controller given at
 * construction. The two list model fields are replaced wholesale by updateAvailListModel and
 * updatePriorityListModel, and the list-editing methods below work on whatever models are current.
 */
public class SynchronizationUI extends EMPanel {
    /**
     * All constants of this class will be placed below
     */
    private final Dimension LIST_SIZE = new Dimension(185, 192);
    
    /**
     * Fixed minimum, maximum and preferred size of the priority list itself. It is distinct from
     * the 158 by 140 size given to the scroll pane around it.
     */
    private static final Dimension PRIORITY_LIST_SIZE = new Dimension(175, 93);
    
    /**
     * Ref for controller object
     */
    private SynchronizationUIController myControllerRef = null;
    /**
     * Ref for the AvailableSourceList
     */
    private EMList myJAvailableSourceList = null;
    /**
     * Ref for the PriorityList
     */
    private EMList myJPriorityList = null;
    /**
     * Ref for the label to show ActiveSource caption
     */
    private EMLabel myPlatyActiveSourceLbl = null;
    /**
     * Ref for the label to show ActiveSource
     */
    private EMLabel myPlatyActiveSourceValueLbl = null;
    /**
     * Ref for the button to perform addto priority list
     */
    private EMButton myPlatyAddToPriorityListBtn = null;
    /**
     * Ref for the label to show AvailSource List
     */
    private EMLabel myPlatyAvailListLbl = null;
    /**
     * Ref for the Panel to show AvailSourcePnl
     */
    private EMPanel myPlatyAvailSourcePnl = null;
    /**
     * Ref for the button panel
     */
    private EMPanel myPlatyBtnPnl = null;
    /**
     * Ref for the btn decrease priorty
     */
    private EMButton myPlatyDecreasePriorityBtn = null;
    /**
     * Ref for the btn fetch synchronization
     */
    private EMButton myPlatyFetchSynchBtn = null;
    /**
     * Ref for the label to show FuncName
     */
    private EMLabel myPlatyFuncNameLbl = null;
    /**
     * Ref for the btn increase priority
     */
    private EMButton myPlatyIncreasePriorityBtn = null;
    /**
     * Ref for the Panel to show Numbering
     */
    private EMPanel myPlatyNumberingPnl = null;
    /**
     * Ref for the label to label 1
     */
    private EMLabel myPlatyPriority1Lbl = null;
    /**
     * Ref for the label to label 2
     */
    private EMLabel myPlatyPriority2Lbl = null;
    /**
     * Ref for the label to label 3
     */
    private EMLabel myPlatyPriority3Lbl = null;
    /**
     * Ref for the label to label 4
     */
    private EMLabel myPlatyPriority4Lbl = null;
    /**
     * Ref for the label to label 5
     */
    private EMLabel myPlatyPriority5Lbl = null;
    /**
     * Ref for the PriorityList label
     */
    private EMLabel myPlatyPriorityListLbl = null;
    /**
     * Ref for the PriorityList panel
     */
    private EMPanel myPlatyPriorityListPnl = null;
    /**
     * Ref for the btn to remove from prioritySource List
     */
    private EMButton myPlatyRemoveFromPriorityListBtn = null;
    /**
     * Ref for the btn to send synchronization
     */
    private EMButton myPlatySendSynchBtn = null;
    /**
     * Model for the PriorityList
     */
    private DefaultListModel myPriorityListModel;
    /**
     * Model for the AvailSrcList
     */
    private DefaultListModel myAvailSrcModel;
    /**
     * Scroll panel for the AvailSrcList
     */
    private EMScrollPane myAvailableSrcListJScrollPane = null;
    /**
     * Scroll pane of the priority list
     */
    private EMScrollPane myPriorityListJScrollPane = null;
    /**
     * Ref for the tabbed pnl
     */
    private EMTabbedPane myJSyncTabPane = null;
    /**
     * Ref for func pnl
     */
    private EMPanel myPlatyFuncPnl = null;
    /**
     * Ref for the ActiveSourcePnl
     */
    private EMPanel myPlatyActiveSrcPnl = null;
    /**
     * Ref for the UALC feature map handler
     */
    private SynchronizationUIComponentToUALCFeatureMapHandler myUALCHandler =
            null;
    /**
     * Ref for the refresh button action listener
     */
    private RefreshButtonActionListener myRefreshButtonActionListener = null;

    /**
     * Header button built by getLicenceCtrlBtn. grtFuncPnl adds it only when the controller
     * reports a locally or remotely online state, so otherwise it stays null unless the getter is
     * called from elsewhere in the package.
     */
    private EMButton myLicenceCtrlBtn = null;

    /**
     * Panel with a null layout holding the unicast master IP label, field and error icon, the
     * optional parameters button and its info icon, and, except on GF units, the state check box.
     */
    private EMPanel topPanel;

    private EMLabel topMasterIPaddressLabel;

    /**
     * Selected or cleared by addToPriorityList and removeFromPriorityList when the TOP source
     * enters or leaves the priority list, alongside the model state set through the controller.
     */
    private EMCheckBox topStateCheckBox;
    
    /**
     * Marked as a mandatory entry only while the TOP source is in the priority list. Focus and key
     * events from it go to the controller.
     */
    private EMTextField topMasterIPaddressTextField;
    
    private EMButton optionalParametersButton;
    
    private EMLabel optionalParametersInfoIconLbl = null;
    
    /**
     * Placed just right of the IP field: the field starts at x 140 and is 100 wide, and the icon
     * sits at x 246. It starts hidden.
     */
    private EMLabel topMasterIPErrorIconLbl = null;
    
    /**
     * Panel-wide error message label. It starts hidden with empty text until code elsewhere fills
     * and shows it.
     */
    private EMLabel errorMsgLabel = null;
    
    /**
     * BorderLayout wrapper that pins the active source panel to the west edge of the first tab,
     * with a 10 pixel left margin.
     */
    private EMPanel customActiveSourcepanel = null;
    
    public SynchronizationUI(SynchronizationUIController ref,
            RefreshButtonActionListener refreshButtonActionListener) {
        // The UALC handler must exist before initialize runs, because building the send button
        // asks it for the button's enabled state. The controller and refresh listener are stored
        // before initialize for the same reason: the getters register them as listeners and query
        // the controller for mode, PIU type and state.
        myUALCHandler = new SynchronizationUIComponentToUALCFeatureMapHandler();
        myControllerRef = ref;
        myRefreshButtonActionListener = refreshButtonActionListener;
        initialize();
    }

    /**
     * Lazily builds the error message label with the error icon, error colors and empty text,
     * hidden. getActiveSourcePnl places it in the same grid cell as the top panel and the
     * available source panel, pushed down by a 220 pixel top inset.
     */
    public EMLabel getErrorMsgLabel() {
        if (null == errorMsgLabel) {
            errorMsgLabel = EMLabel.getInstance();
            errorMsgLabel.setMinimumSize(new Dimension(440, 16));
            errorMsgLabel.setLocation(new Point(0, 400));
            errorMsgLabel.setFont(EpsilonTheme.getFontA());
            errorMsgLabel.setForeground(EpsilonTheme.getErrorField());
            errorMsgLabel.setBackground(EpsilonTheme.getNewUserBackground());
            errorMsgLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorMsgLabel.setText("");
            errorMsgLabel.setVisible(false);
        }
        return errorMsgLabel;
    }

    /**
     * Builds the top panel once. With a null layout, every child relies on its own location and
     * size. The rows are y 10 for the check box, y 38 for the IP label, field and error icon, and
     * y 66 for the optional parameters button and info icon. The panel's own bounds are set here,
     * but getActiveSourcePnl places it with grid constraints.
     */
    protected EMPanel getTopPanel() {
        if (topPanel == null) {
            
            topPanel = EMPanel.getInstance();
            topPanel.setLayout(null);
            topPanel.setPreferredSize(new Dimension(300, 90));
            topPanel.setMinimumSize(new Dimension(300, 90));
            topPanel.setBounds(new Rectangle(0, 108, 300, 90));
            topMasterIPaddressLabel = EMLabel.getInstance();
            topMasterIPaddressLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.UNICAST_TOP_MASTER_IP_ADDRESS_LABEL)
                    + ":");
            topMasterIPaddressLabel.setFont(EpsilonTheme.getFontA());
            topMasterIPaddressLabel.setLocation(new Point(3, 38));
            topMasterIPaddressLabel.setSize(new Dimension(132, 20));
            topMasterIPaddressLabel.setForeground(EpsilonTheme.getSystemText());
            topPanel.add(topMasterIPaddressLabel, null);
            
            topPanel.add(getTopMasterIPaddressTextField(), null);
            
            topPanel.add(getOptionalParametersButton(), null);
            
            topPanel.add(getOptionalParametersInfoIconLbl(), null);
            
            // GF units get no state check box. On other units it starts selected only on FC units,
            // before any model data is loaded.
            if (!BTSName.isGF()) {
                EMCheckBox topStateCheckBoxTmp = getTopStateCheckBox();
                topPanel.add(topStateCheckBoxTmp, null);
                topStateCheckBoxTmp.setSelected((BTSName.isFC()));
            }
            
            topPanel.add(getToPMasterIPAddressErrorIconLbl(), null);
        }

        return topPanel;

    }
    
    /**
     * Error icon for the IP field, 16 by 16 and hidden at first. Callers show it when the entered
     * address is rejected.
     */
    public EMLabel getToPMasterIPAddressErrorIconLbl() {
        if (null == topMasterIPErrorIconLbl) {
            topMasterIPErrorIconLbl = EMLabel.getInstance();
            topMasterIPErrorIconLbl.setMinimumSize(new Dimension(16, 16));
            topMasterIPErrorIconLbl.setPreferredSize(new Dimension(16, 16));
            topMasterIPErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            topMasterIPErrorIconLbl.setSize(new Dimension(16, 16));            
            topMasterIPErrorIconLbl.setLocation(new Point(246, 38));
            topMasterIPErrorIconLbl.setVisible(false);
        }
        return topMasterIPErrorIconLbl;
    }

    /**
     * Info icon beside the optional parameters button: the button starts at x 3 and is 158 wide,
     * and the icon sits at x 175. Unlike the error icon it is visible from the start. Its message
     * is set as the label text.
     */
    public EMLabel getOptionalParametersInfoIconLbl() {
        if (null == optionalParametersInfoIconLbl) {
            optionalParametersInfoIconLbl = EMLabel.getInstance();
            optionalParametersInfoIconLbl.setMinimumSize(new Dimension(16, 16));
            optionalParametersInfoIconLbl.setPreferredSize(new Dimension(16, 16));
            optionalParametersInfoIconLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            optionalParametersInfoIconLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.OPTION_PARAMETERS_INFO));            
            optionalParametersInfoIconLbl.setSize(new Dimension(16, 16));            
            optionalParametersInfoIconLbl.setLocation(new Point(175, 66));
            optionalParametersInfoIconLbl.setVisible(true);
        }
        return optionalParametersInfoIconLbl;
    }

    /**
     * Creates the IP field at x 140, y 38, sized 100 by 20. Focus changes and key strokes are both
     * sent to the controller, which the field's users rely on for address checks.
     */
    public EMTextField getTopMasterIPaddressTextField() {
        if (topMasterIPaddressTextField == null) {
            topMasterIPaddressTextField = EMTextField.getInstance();            
            topMasterIPaddressTextField.setSize(100, 20);
            topMasterIPaddressTextField.setLocation(new Point(140, 38));  
            topMasterIPaddressTextField.addFocusListener(myControllerRef);
            topMasterIPaddressTextField.addKeyListener(myControllerRef);
        }
        return topMasterIPaddressTextField;
    }
    
    /**
     * Private getter for the optional parameters button. Clicks reach the controller as action
     * events carrying the action command set here.
     */
    private EMButton getOptionalParametersButton() {
        if (optionalParametersButton == null) {
            optionalParametersButton = EMButton.getInstance();
            optionalParametersButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.OPTIONAL_PARAMETERS_BUTTON_LABEL));
            optionalParametersButton.setLocation(new Point(3, 66));
            optionalParametersButton.setSize(new Dimension(158,25));
            optionalParametersButton.setActionCommand("Optinal Parameters Button");
            optionalParametersButton.addActionListener(myControllerRef);            
        }
        return optionalParametersButton;
    }

    /**
     * Method to create top operational state check box
     * This method initializes topStateCheckBox
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
     */
    protected EMCheckBox getTopStateCheckBox() {
        // Creates the check box once. getTopPanel adds it only for non-GF units, yet
        // addToPriorityList and removeFromPriorityList call this getter in every case, so the box
        // may exist without being shown.
        if (topStateCheckBox == null) {
            topStateCheckBox = EMCheckBox.getInstance();
            topStateCheckBox.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.ENABLE_TOP));           
            topStateCheckBox.setFont(EpsilonTheme.getFontA());
            topStateCheckBox.setSize(new Dimension(146, 20));
            topStateCheckBox.setLocation(1, 10);
            topStateCheckBox.setPreferredSize(new Dimension(165, 22));
            // Clicks go to a separate listener object created on the controller instance, not to
            // the controller's own action listener used by the other buttons.
            topStateCheckBox.addActionListener(myControllerRef.new TopMonitoringStateCheckBoxListener());
        }
        return topStateCheckBox;     
    }

    /**
     * Adopts the caller's model, sorts it in place and then installs it on the list. The object
     * passed in is therefore the one reordered and later changed by add and remove.
     */
    public void updateAvailListModel(DefaultListModel model) {
        myAvailSrcModel = model;
        sortAvailSrcList();
        myJAvailableSourceList.setModel(myAvailSrcModel);
    }

    /**
     * Moves the selected available source into the priority list. An available-list selection is
     * required, because an index of -1 would make getElementAt fail. The new entry goes last, or
     * just before an internal timing entry if that is last, and its priority is set to its 1-based
     * position. Capacity is not checked here; isPriorityListFull is the separate check.
     */
    public void addToPriorityList() {
        int selIndex = myJAvailableSourceList.getSelectedIndex();

        SynchObjectMapping selObj = 
                (SynchObjectMapping)myAvailSrcModel.getElementAt(selIndex);
        myAvailSrcModel.removeElement(selObj);
        
        // Adding the TOP source switches TOP operation on in the model and the check box. It also
        // makes the IP field mandatory and asks the controller to re-evaluate the send button, in
        // that order, so the check sees the new state.
        if (selObj.getSynchType() == SynchType.TYPE_TOP) {
            myControllerRef.setTopOperationstateInModel(State.ENABLED);
            getTopStateCheckBox().setSelected(true);
            topMasterIPaddressTextField.setMandatoryEntry(true);
            myControllerRef.checkSendEnable();
        }
        // Internal timing always stays at the end of the priority list
        if (myPriorityListModel.size() != 0) {

            SynchObjectMapping lastObj = (SynchObjectMapping)myPriorityListModel
                    .getElementAt(myPriorityListModel.size() - 1);

            // Example with internal timing last: the list [A(1), IT(2)] has size 2, and adding X
            // at index 1 gives [A, X, IT] with size 3. X gets priority 2, and IT is pushed to 3.
            if (lastObj.getSynchType() == SynchType.TYPE_INTERNAL_TIMING) {

                myPriorityListModel.add(myPriorityListModel.size() - 1, selObj);
                selObj.setPriority(myPriorityListModel.size() - 1);

                lastObj.setPriority(myPriorityListModel.size());
                EMLogger.logInfo("New Priority assigned to object"
                        + lastObj.getString() + " " + lastObj.getPriority());

            }
            else {
                // Example without internal timing last: [A(1)] gains X at index 1. The size
                // becomes 2, so X gets priority 2.
                myPriorityListModel.add(myPriorityListModel.size(), selObj);
                selObj.setPriority(myPriorityListModel.size());
            }

        }
        else {

            // Example with an empty priority list: X is added at index 0, and after the add the
            // size is 1, so X gets priority 1.
            myPriorityListModel.add(myPriorityListModel.size(), selObj);
            selObj.setPriority(myPriorityListModel.size());
        }
        EMLogger.logInfo("New Priority assigned to" + selObj.getString() + " "
                + selObj.getPriority());

        // Keeps a selection in the available list after the removal. If the removed entry was
        // last, the previous index is selected: with 3 entries and index 2 selected, the new size
        // is 2, 2 - 1 equals 2 - 1, so index 1 is selected. Otherwise the same index is selected,
        // which now holds the next entry. When the list has just emptied from index 0, -1 is
        // passed.
        if (myAvailSrcModel.getSize() - 1 == selIndex - 1) {
            myJAvailableSourceList.setSelectedIndex(selIndex - 1);

        }
        else {

            myJAvailableSourceList.setSelectedIndex(selIndex);

        }

    }

    /**
     * Unlike updateAvailListModel this does not sort, because the order of the priority list is
     * the priority itself.
     */
    public void updatePriorityListModel(DefaultListModel model) {
        myPriorityListModel = model;
        myJPriorityList.setModel(myPriorityListModel);
    }

    /**
     * Swaps the selected priority entry with the one below it and moves the selection along. The
     * caller must ensure an entry is selected and is not the last, or index + 1 lies outside the
     * model. For example, the selected entry at priority 2 and the next at 3 become 3 and 2.
     */
    public void decreasePriority() {

        SynchObjectMapping selObj = (SynchObjectMapping)myPriorityListModel
                .getElementAt(myJPriorityList.getSelectedIndex());

        SynchObjectMapping upperObjSel = 
                (SynchObjectMapping)myPriorityListModel
                    .getElementAt(myJPriorityList.getSelectedIndex() + 1);

        // Both writes use the same selected index, because replacing elements does not move the
        // selection. The selection is moved down only after the swap is complete.
        myPriorityListModel.setElementAt(selObj,
                myJPriorityList.getSelectedIndex() + 1);
        myPriorityListModel.setElementAt(upperObjSel,
                myJPriorityList.getSelectedIndex());
        myJPriorityList.setSelectedIndex(myJPriorityList.getSelectedIndex()+1);
        
        selObj.setPriority(selObj.getPriority() + 1);
        upperObjSel.setPriority(upperObjSel.getPriority() - 1);
    }

    /**
     * Returns -1 when nothing is selected; addToPriorityList depends on a value other than -1.
     */
    public int getAvailSourceListSelIndex() {
        return myJAvailableSourceList.getSelectedIndex();
    }

    public void clearAvailSourceListSelection() {
        myJAvailableSourceList.clearSelection();
    }

    public void clearPriorityListSelection() {
        myJPriorityList.clearSelection();
    }

    public int getPriorityListSelIndex() {
        return myJPriorityList.getSelectedIndex();
    }

    /**
     * Reads the size through the list's current model, which is the same object as
     * myPriorityListModel after any update call.
     */
    public int getPriorityListSize() {
        return myJPriorityList.getModel().getSize();
    }

    public DefaultListModel getAvailListModel() {
        return myAvailSrcModel;
    }

    public DefaultListModel getPriorityListModel() {
        return myPriorityListModel;
    }

    /**
     * Mirror of decreasePriority: swaps the selected entry with the one above it. It needs a
     * selected entry that is not first, since index 0 would read index -1. The selected entry's
     * priority drops by one and the displaced entry's rises by one, so priorities stay equal to
     * positions.
     */
    public void increasePriority() {
        SynchObjectMapping selObj = 
                (SynchObjectMapping)myPriorityListModel.getElementAt(
                    myJPriorityList.getSelectedIndex());

        SynchObjectMapping upperObjSel = 
                (SynchObjectMapping)myPriorityListModel.getElementAt(
                    myJPriorityList.getSelectedIndex() - 1);

        myPriorityListModel.setElementAt(selObj,
                myJPriorityList.getSelectedIndex() - 1);
        myPriorityListModel.setElementAt(upperObjSel,
                myJPriorityList.getSelectedIndex());
        
        myJPriorityList.setSelectedIndex(myJPriorityList.getSelectedIndex()-1);
        selObj.setPriority(selObj.getPriority() - 1);
        upperObjSel.setPriority(upperObjSel.getPriority() + 1);

    }

    /**
     * The capacity is four entries, although five numbering labels are built. The fifth label is
     * hidden in getActiveSourcePnl, matching this limit.
     */
    public boolean isPriorityListFull() {
        boolean response = false;
        if (myPriorityListModel.getSize() >= 4) {
            response = true;
        }
        else {
            response = false;
        }
        return response;

    }

    /**
     * Moves the selected priority entry back to the available list. A priority-list selection is
     * required. The entries that followed it move up one place and their priorities are lowered to
     * match. The selection is kept on a neighbouring entry, and the available list is re-sorted
     * because the returned entry was appended at its end.
     */
    public void removeFromPriorityList() {
        SynchObjectMapping selObj = null, tempObj;

        int selectedIndex = myJPriorityList.getSelectedIndex();

        selObj = 
                (SynchObjectMapping)myPriorityListModel.getElementAt(
                    selectedIndex);

        // A priority of -1 marks an entry that is no longer in the priority list.
        selObj.setPriority(-1);
        myPriorityListModel.removeElement(selObj);

        myAvailSrcModel.addElement(selObj);
        // Starts at the removed index, which now holds the entry that followed. For example,
        // removing B from [A(1), B(2), C(3)] leaves [A, C], and C drops from 3 to 2.
        for (int i = selectedIndex; i < myPriorityListModel.size(); i++) {
            tempObj = (SynchObjectMapping)myPriorityListModel.getElementAt(i);
            tempObj.setPriority(tempObj.getPriority() - 1);
            EMLogger.logInfo("Priority of " + tempObj.getString()
                    + " after changing " + tempObj.getPriority());

        }
        // Removing the TOP source reverses what addToPriorityList did: model state disabled, check
        // box cleared, IP field optional, then the send state is re-checked.
        if (selObj.getSynchType() == SynchType.TYPE_TOP) {
            myControllerRef.setTopOperationstateInModel(State.DISABLED);
            getTopStateCheckBox().setSelected(false);
            topMasterIPaddressTextField.setMandatoryEntry(false);
            myControllerRef.checkSendEnable();
        }
        // When the last entry was removed, its index equals the new size, so the previous entry is
        // selected instead. For example, removing index 2 from three entries selects index 1. An
        // emptied list has nothing to remove, so the remove button is disabled.
        if (myPriorityListModel.size() != 0) {
            if (selectedIndex == myPriorityListModel.size()) {
                myJPriorityList.setSelectedIndex(selectedIndex - 1);
            }
            else {
                myJPriorityList.setSelectedIndex(selectedIndex);
            }
        }
        else {
            setRemoveFromPriorityBtnEnable(false);
        }

        // Sorting at the end places the returned entry in its natural position among the available
        // sources instead of leaving it last.
        sortAvailSrcList();
    }

    public void setAddToPriorityBtnEnable(boolean flag) {
        myPlatyAddToPriorityListBtn.setEnabled(flag);
    }

    public void setDecreasePriorityBtnEnable(boolean flag) {
        myPlatyDecreasePriorityBtn.setEnabled(flag);
    }

    public void setIncreasePrioriryBtnEnable(boolean flag) {
        myPlatyIncreasePriorityBtn.setEnabled(flag);
    }

    public void setRemoveFromPriorityBtnEnable(boolean flag) {

        myPlatyRemoveFromPriorityListBtn.setEnabled(flag);
    }

    /**
     * getBtnPnl creates this panel hidden, so Send and Refresh stay out of view until this is
     * called with true.
     */
    public void setBtnPnlVisible(boolean flag) {
        myPlatyBtnPnl.setVisible(flag);
    }

    /**
     * Right-arrow button that moves a source into the priority list. Its minimum, preferred and
     * maximum sizes are all 34 by 26, so the grid layout cannot stretch it.
     */
    private EMButton getAddToPriorityListBtn() {
        if (myPlatyAddToPriorityListBtn == null) {
            myPlatyAddToPriorityListBtn = EMButton.getInstance();

            myPlatyAddToPriorityListBtn.setName("AddToPriorityListBtn");
            myPlatyAddToPriorityListBtn
                    .setIcon(new EMImageIcon(ImagesPath.RIGHT_IMG));
            myPlatyAddToPriorityListBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.ADD_TO_PRIORITY_LIST));
            myPlatyAddToPriorityListBtn.setEnabled(true);
            myPlatyAddToPriorityListBtn
                    .setActionCommand(TransmissionConstants.ADD_TO_PRIORITY_LIST);
            myPlatyAddToPriorityListBtn.setPreferredSize(new Dimension(34, 26));
            myPlatyAddToPriorityListBtn.setMinimumSize(new Dimension(34, 26));
            myPlatyAddToPriorityListBtn.setMaximumSize(new Dimension(34, 26));
            myPlatyAddToPriorityListBtn.addActionListener(myControllerRef);
        }
        return myPlatyAddToPriorityListBtn;
    }

    /**
     * Wraps the available list, building the list if needed, without a horizontal scroll bar. Long
     * entries are therefore cut at the 185 pixel width instead of scrolling sideways.
     */
    private EMScrollPane getAvailableSourceListJScrollPane() {
        if (myAvailableSrcListJScrollPane == null) {
            myAvailableSrcListJScrollPane = EMScrollPane.getInstance();
            myAvailableSrcListJScrollPane
                    .setViewportView(getAvailableSourceList());
            myAvailableSrcListJScrollPane.setPreferredSize(LIST_SIZE);
            myAvailableSrcListJScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            myAvailableSrcListJScrollPane.setMinimumSize(LIST_SIZE);
        }
        return myAvailableSrcListJScrollPane;
    }

    /**
     * Scroll pane for the priority list at 158 by 140, with horizontal scrolling switched off like
     * the available list.
     */
    private EMScrollPane getPriorityListJScrollPane() {
        if (myPriorityListJScrollPane == null) {
            myPriorityListJScrollPane = EMScrollPane.getInstance();
            myPriorityListJScrollPane.setViewportView(getPriorityList());
            myPriorityListJScrollPane.setPreferredSize(
                    new Dimension(158, 140));
            myPriorityListJScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            myPriorityListJScrollPane.setMinimumSize(new Dimension(158, 140));
        }
        return myPriorityListJScrollPane;
    }

    /**
     * Creates the available list with its own empty model, which updateAvailListModel later
     * replaces. Single selection matches the methods above, which act on one selected index.
     * Selection events go to the controller, as do those of the priority list, and each list
     * carries its own name from TransmissionConstants.
     */
    private EMList getAvailableSourceList() {
        if (myJAvailableSourceList == null) {

            myAvailSrcModel = new DefaultListModel<>();
            myJAvailableSourceList = EMList.getInstance(
                    myAvailSrcModel);

            myJAvailableSourceList.setCellRenderer(new MyListRenderer());
            myJAvailableSourceList.setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);

            myJAvailableSourceList.setFont(EpsilonTheme.getFontA());
            myJAvailableSourceList.addListSelectionListener(myControllerRef);
            myJAvailableSourceList
                    .setName(TransmissionConstants.AVAILABLE_SOURCES);

        }
        return myJAvailableSourceList;
    }

    /**
     * Lays out the available list spanning rows 0 and 1 of column 0. The add button sits in row 0
     * and the remove button in row 1 of column 1. The remove button's weights of 1.0 give it all
     * spare space, and its large bottom inset keeps the two buttons near the top.
     */
    private EMPanel getAvailSourcePnl() {
        if (myPlatyAvailSourcePnl == null) {
            myPlatyAvailSourcePnl = EMPanel.getInstance();
            myPlatyAvailSourcePnl.setName("AvailSourcePnl");
            myPlatyAvailSourcePnl.setLayout(new GridBagLayout());
            GridBagConstraints availSrcListConstraints = 
                    new GridBagConstraints();
            GridBagConstraints removeBtnConstraints = new GridBagConstraints();
            GridBagConstraints addBtnConstraints = new GridBagConstraints();

            availSrcListConstraints.gridx = 0;
            availSrcListConstraints.gridy = 0;
            availSrcListConstraints.gridheight = 2;
            availSrcListConstraints.fill = GridBagConstraints.BOTH;
            availSrcListConstraints.ipadx = 0;
            availSrcListConstraints.ipady = 0;
            availSrcListConstraints.insets = new Insets(1, 1, 0, 1);
            availSrcListConstraints.anchor = GridBagConstraints.NORTHWEST;
            availSrcListConstraints.weighty = 0.0;
            availSrcListConstraints.weightx = 0.0;

            removeBtnConstraints.gridx = 1;
            removeBtnConstraints.gridy = 1;
            removeBtnConstraints.ipadx = 0;
            // The 111 pixel bottom inset holds the remove button just under the add button.
            // Without it the button would anchor at the top of a tall spare cell.
            removeBtnConstraints.insets = new Insets(3, 18, 111, 10);
            removeBtnConstraints.anchor = GridBagConstraints.NORTHEAST;
            removeBtnConstraints.weighty = 1.0;
            removeBtnConstraints.weightx = 1.0;

            addBtnConstraints.gridx = 1;
            addBtnConstraints.gridy = 0;
            addBtnConstraints.ipadx = 0;
            addBtnConstraints.insets = new Insets(25, 18, 2, 10);
            addBtnConstraints.anchor = GridBagConstraints.NORTHEAST;

            myPlatyAvailSourcePnl.setPreferredSize(new Dimension(105, 193));

            myPlatyAvailSourcePnl.setMaximumSize(
                    new Dimension(105,Integer.MAX_VALUE));
            myPlatyAvailSourcePnl.add(getAvailableSourceListJScrollPane(),
                    availSrcListConstraints);
            myPlatyAvailSourcePnl.add(getRemoveFromPriorityListBtn(),
                    removeBtnConstraints);
            myPlatyAvailSourcePnl.add(getAddToPriorityListBtn(),
                    addBtnConstraints);
        }
        return myPlatyAvailSourcePnl;
    }

    /**
     * Builds the bottom button bar with Send to the east and Refresh to the west in the row
     * layout, hidden until setBtnPnlVisible(true).
     */
    private EMPanel getBtnPnl() {
        if (myPlatyBtnPnl == null) {
            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setName("BtnPnl");
            EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
            myRowAlignLayout.setHMargin(18);
            myPlatyBtnPnl.setLayout(myRowAlignLayout);
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyBtnPnl.add(getSendSynchBtn(), "East");
            myPlatyBtnPnl.add(getFetchSynchBtn(), "West");
            myPlatyBtnPnl.setVisible(false);

        }
        return myPlatyBtnPnl;
    }

    /**
     * Down-arrow button. Its clicks go to the controller, which calls decreasePriority.
     */
    private EMButton getDecreasePriorityBtn() {
        if (myPlatyDecreasePriorityBtn == null) {
            myPlatyDecreasePriorityBtn = EMButton.getInstance();
            myPlatyDecreasePriorityBtn.setName("DecreasePriorityBtn");
            myPlatyDecreasePriorityBtn
                    .setIcon(new EMImageIcon(ImagesPath.DOWN_IMG));
            myPlatyDecreasePriorityBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.DECREASE_PRIORITY));
            myPlatyDecreasePriorityBtn.setEnabled(true);
            myPlatyDecreasePriorityBtn
                    .setActionCommand(TransmissionConstants.DECREASE_PRIORITY);
            myPlatyDecreasePriorityBtn.addActionListener(myControllerRef);
        }
        return myPlatyDecreasePriorityBtn;
    }

    /**
     * Refresh button. Unlike the other buttons, its clicks go to the refresh listener passed to
     * the constructor, not to the controller.
     */
    private EMButton getFetchSynchBtn() {
        if (myPlatyFetchSynchBtn == null) {
            myPlatyFetchSynchBtn = EMButton.getInstance();
            myPlatyFetchSynchBtn.setName("FetchSynchBtn");
            myPlatyFetchSynchBtn
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
            myPlatyFetchSynchBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.FETCH_SYNCHRONIZATION_TOOLTIP));
            myPlatyFetchSynchBtn
                    .setActionCommand(TransmissionConstants.FETCH_SYNCHRONIZATION);
            myPlatyFetchSynchBtn.addActionListener(myRefreshButtonActionListener);
        }
        return myPlatyFetchSynchBtn;
    }
    /**
     * This method enables disables the Refresh Button state.
     */
    public void setFetchButtonEnable(boolean isEnable) {
    	// Uses the getter, so this also works before the button panel is built and creates the
    	// button on first call.
    	getFetchSynchBtn().setEnabled(isEnable);
    }
    
    /**
     * Up-arrow button for moving an entry higher. Clicks go to the controller with the
     * INCREASE_PRIORITY action command.
     */
    private EMButton getIncreasePriorityBtn() {
        if (myPlatyIncreasePriorityBtn == null) {
            myPlatyIncreasePriorityBtn = EMButton.getInstance();
            myPlatyIncreasePriorityBtn.setName("IncreasePriorityBtn");
            myPlatyIncreasePriorityBtn
                    .setIcon(new EMImageIcon(ImagesPath.TOP_IMG));
            myPlatyIncreasePriorityBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.INCREASE_PRIORITY));

            myPlatyIncreasePriorityBtn.setEnabled(true);
            myPlatyIncreasePriorityBtn
                    .setActionCommand(TransmissionConstants.INCREASE_PRIORITY);
            myPlatyIncreasePriorityBtn.addActionListener(myControllerRef);
        }
        return myPlatyIncreasePriorityBtn;
    }

    /**
     * Stacks the five priority number labels in column 0. It uses the label fields assigned in
     * getActiveSourcePnl, so it must run after they exist; getPriorityListPnl is called there only
     * after they are created. The panel is fixed at 15 by 110.
     */
    private EMPanel getNumberingPnl() {
        if (myPlatyNumberingPnl == null) {
            myPlatyNumberingPnl = EMPanel.getInstance();
            myPlatyNumberingPnl.setName("NumberingPnl");
            myPlatyNumberingPnl.setLayout(new GridBagLayout());
            GridBagConstraints priority5LblConstraints = 
                    new GridBagConstraints();
            GridBagConstraints priority4LblConstraints = 
                    new GridBagConstraints();
            GridBagConstraints priority3LblConstraints = 
                    new GridBagConstraints();
            GridBagConstraints priority2LblConstraints = 
                    new GridBagConstraints();
            GridBagConstraints priority1LblConstraints = 
                    new GridBagConstraints();

            priority1LblConstraints.gridx = 0;
            priority1LblConstraints.gridy = 0;
            priority1LblConstraints.ipadx = 3;
            priority1LblConstraints.ipady = -1;
            priority1LblConstraints.insets = new Insets(0, 4, 10, 1);

            priority2LblConstraints.gridx = 0;
            priority2LblConstraints.gridy = 1;
            priority2LblConstraints.ipadx = 3;
            priority2LblConstraints.ipady = -1;
            priority2LblConstraints.insets = new Insets(0, 4, 10, 1);

            priority3LblConstraints.gridx = 0;
            priority3LblConstraints.gridy = 2;
            priority3LblConstraints.ipadx = 3;
            priority3LblConstraints.ipady = -1;
            priority3LblConstraints.insets = new Insets(0, 4, 10, 1);

            priority4LblConstraints.gridx = 0;
            priority4LblConstraints.gridy = 3;
            priority4LblConstraints.ipadx = 3;
            priority4LblConstraints.ipady = -1;
            // The fourth row gets a 20 pixel bottom gap instead of 10, and the fifth row takes all
            // vertical weight, which leaves the hidden fifth label's slot at the bottom.
            priority4LblConstraints.insets = new Insets(0, 4, 20, 1);

            priority5LblConstraints.gridx = 0;
            priority5LblConstraints.gridy = 4;
            priority5LblConstraints.ipadx = 3;
            priority5LblConstraints.ipady = -1;
            priority5LblConstraints.insets = new Insets(0, 4, 4, 1);
            priority5LblConstraints.weighty = 1.0;
            myPlatyNumberingPnl.setPreferredSize(new Dimension(15, 110));
            myPlatyNumberingPnl.setMinimumSize(new Dimension(15, 110));
            myPlatyNumberingPnl.setMaximumSize(new Dimension(15, 110));

            myPlatyNumberingPnl.add(myPlatyPriority1Lbl,priority1LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority2Lbl,priority2LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority3Lbl,priority3LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority4Lbl,priority4LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority5Lbl,priority5LblConstraints);
        }
        return myPlatyNumberingPnl;
    }

    /**
     * Creates the priority list with its own empty model, later replaced by
     * updatePriorityListModel. Its size is fixed at PRIORITY_LIST_SIZE, and selection events go to
     * the controller.
     */
    private EMList getPriorityList() {
        if (myJPriorityList == null) {

            myPriorityListModel = new DefaultListModel<>();
            myJPriorityList = EMList.getInstance(
                     myPriorityListModel);

            myJPriorityList.setCellRenderer(new MyListRenderer());

            // A fixed cell width keeps the list's computed width from following the length of its
            // entries.
            myJPriorityList.setFixedCellWidth(1);
            myJPriorityList.setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);

            myJPriorityList.setFont(EpsilonTheme.getFontA());
            myJPriorityList.setMinimumSize(PRIORITY_LIST_SIZE);
            myJPriorityList.setMaximumSize(PRIORITY_LIST_SIZE);
            myJPriorityList.setPreferredSize(PRIORITY_LIST_SIZE);

            myJPriorityList.addListSelectionListener(myControllerRef);
            myJPriorityList.setName(TransmissionConstants.PRIORITY_LIST);

        }
        return myJPriorityList;
    }

    /**
     * Arranges three columns: the numbering panel (0), the priority list (1) and the up/down
     * buttons (2). The list and numbering both span two rows, so the up button sits in row 0 and
     * the down button in row 1 beside them.
     */
    private EMPanel getPriorityListPnl() {
        if (myPlatyPriorityListPnl == null) {
            myPlatyPriorityListPnl = EMPanel.getInstance();
            myPlatyPriorityListPnl.setName("PriorityListPnl");
            myPlatyPriorityListPnl.setLayout(new GridBagLayout());

            myPlatyPriorityListPnl.setPreferredSize(new Dimension(255, 199));
            GridBagConstraints decreaseBtnConstraints = 
                    new GridBagConstraints();
            GridBagConstraints increaseBtnConstraints = 
                    new GridBagConstraints();
            GridBagConstraints priorityListConstraints = 
                    new GridBagConstraints();
            GridBagConstraints numberingPnlConstraints = 
                    new GridBagConstraints();

            numberingPnlConstraints.gridx = 0;
            numberingPnlConstraints.gridy = 0;
            numberingPnlConstraints.gridheight = 2;
            numberingPnlConstraints.insets = new Insets(8, 13, 88, 0);
            numberingPnlConstraints.weightx = 0.0;
            numberingPnlConstraints.anchor = GridBagConstraints.NORTH;
            priorityListConstraints.gridx = 1;
            priorityListConstraints.gridy = 0;
            priorityListConstraints.gridheight = 2;
            priorityListConstraints.fill = GridBagConstraints.NONE;
            priorityListConstraints.ipadx = 0;
            priorityListConstraints.ipady = 0;
            priorityListConstraints.anchor = GridBagConstraints.NORTH;
            priorityListConstraints.insets = new Insets(1, 10, 90, 15);
            priorityListConstraints.weightx = 0.0;
            increaseBtnConstraints.gridx = 2;
            increaseBtnConstraints.gridy = 0;
            increaseBtnConstraints.ipadx = 0;
            increaseBtnConstraints.insets = new Insets(25, 0, 2, 23);

            decreaseBtnConstraints.gridx = 2;
            decreaseBtnConstraints.gridy = 1;
            decreaseBtnConstraints.ipadx = 0;
            // As with the remove button, the 111 pixel bottom inset and vertical weight keep the
            // down button close under the up button.
            decreaseBtnConstraints.insets = new Insets(3, 0, 111, 23);
            decreaseBtnConstraints.weighty = 1.0;
            decreaseBtnConstraints.anchor = GridBagConstraints.NORTHWEST;
            myPlatyPriorityListPnl.setMinimumSize(new Dimension(255, 199));

            myPlatyPriorityListPnl.add(getNumberingPnl(), numberingPnlConstraints);
            myPlatyPriorityListPnl.add(getPriorityListJScrollPane(),priorityListConstraints);
            myPlatyPriorityListPnl.add(getIncreasePriorityBtn(),increaseBtnConstraints);
            myPlatyPriorityListPnl.add(getDecreasePriorityBtn(),decreaseBtnConstraints);
        }
        return myPlatyPriorityListPnl;
    }

    /**
     * Left-arrow button that returns a source to the available list. It is fixed at 34 by 26, and
     * removeFromPriorityList disables it once the priority list empties.
     */
    private EMButton getRemoveFromPriorityListBtn() {
        if (myPlatyRemoveFromPriorityListBtn == null) {
            myPlatyRemoveFromPriorityListBtn = EMButton.getInstance();
            myPlatyRemoveFromPriorityListBtn
                    .setName("RemoveFromPriorityListBtn");
            myPlatyRemoveFromPriorityListBtn
                    .setIcon(new EMImageIcon(ImagesPath.LEFT_IMG));
            myPlatyRemoveFromPriorityListBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.REMOVE_FROM_PRIORITY_LIST));
            myPlatyRemoveFromPriorityListBtn.setEnabled(true);
            myPlatyRemoveFromPriorityListBtn
                    .setActionCommand(TransmissionConstants.REMOVE_FROM_PRIORITY_LIST);
            myPlatyRemoveFromPriorityListBtn.setPreferredSize(
                    new Dimension(34, 26));
            myPlatyRemoveFromPriorityListBtn.setMinimumSize(
                    new Dimension(34, 26));
            myPlatyRemoveFromPriorityListBtn.setMaximumSize(
                    new Dimension(34, 26));
            myPlatyRemoveFromPriorityListBtn.addActionListener(myControllerRef);
        }
        return myPlatyRemoveFromPriorityListBtn;
    }

    /**
     * Creates Send with an enabled state from the access-level check using a desired value of
     * true. It therefore starts enabled only when the user has read-write access to
     * synchronization settings. initialize builds it through getBtnPnl, which setSendSynchBtnState
     * relies on.
     */
    public EMButton getSendSynchBtn() {
        if (myPlatySendSynchBtn == null) {
            myPlatySendSynchBtn = EMButton.getInstance();
            myPlatySendSynchBtn.setEnabled(myUALCHandler.getComponentState(
                    EMSecurityConstants.UIComponentCode.SYNCRONIZATION_UI_SEND_BTN, true));
            myPlatySendSynchBtn.setName("SendSynchBtn");
            myPlatySendSynchBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON));
            myPlatySendSynchBtn.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.NODE_SEND_LABEL));
            myPlatySendSynchBtn
                    .setActionCommand(TransmissionConstants.SEND_SYNCHRONIZATION);
            myPlatySendSynchBtn.addActionListener(myControllerRef);
        }
        return myPlatySendSynchBtn;
    }

    /**
     * Reads the field directly, so the button must already exist, which holds after construction.
     * Passing false always disables it. Passing true enables it only for read-write access, so the
     * controller cannot enable Send for lesser access levels.
     */
    public void setSendSynchBtnState(boolean inState) {
        myPlatySendSynchBtn.setEnabled(myUALCHandler.getComponentState(
                EMSecurityConstants.UIComponentCode.SYNCRONIZATION_UI_SEND_BTN, inState));
    }

    /**
     * This is used to initialize the panel.
     */
    private void initialize() {
        // Sets up the whole panel at 512 by 450: header north, tabs center, button bar south.
        this.setLayout(new BorderLayout());
        setSize(512, 450);
        // The header is built before the tabs because getActiveSourcePnl restyles
        // myPlatyFuncNameLbl, which only grtFuncPnl creates. Reversing these two lines would leave
        // that field null when it is used.
        this.add(grtFuncPnl(), BorderLayout.NORTH);
        this.add(getSyncTabPane(), BorderLayout.CENTER);
        this.add(getBtnPnl(), BorderLayout.SOUTH);
        ModeType mode = myControllerRef.getMyModeType();
        PIUType piu = myControllerRef.getPiuType();
        // First rule: the TOP panel is hidden in TDM mode, and also whenever the PIU is not one of
        // the two PWE_B types. For example, TYPE_PWE_B_E1 outside TDM mode keeps it visible.
        if ((mode == ModeType.TDMMode)
                || ((piu != PIUType.TYPE_PWE_B_E1)
                && (piu != PIUType.TYPE_PWE_B_E1T1))) {
            getTopPanel().setVisible(false);
        }
        // Second rule, which overrides the first: PAoPSN mode always shows the panel, and PAoTDM
        // mode shows it when the TOP operation state feature is supported. For example, PAoTDM
        // with an unlisted PIU is hidden by the first rule and then shown here if the feature is
        // present.
        if (mode == ModeType.PAoPSNMode
                || (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYNC_TOP_OPERATION_STATE) && mode == ModeType.PAoTDMMode)) {
            getTopPanel().setVisible(true);
        }

    }

    /**
     * Writes to the value label made in getActiveSourcePnl. getActiveSynchSource reads back this
     * same text.
     */
    public void setActiveSynchSource(String activeSrc) {
        myPlatyActiveSourceValueLbl.setText(activeSrc);
    }

    public String getActiveSynchSource() {
        return myPlatyActiveSourceValueLbl.getText();
    }

    /**
     * Sorts the available model in place by copying it into a Vector, sorting that, and writing
     * back. The elements must be mutually Comparable, since Collections.sort uses their natural
     * order. An empty model leaves both loops idle.
     */
    public void sortAvailSrcList() {

        int size = myAvailSrcModel.getSize();
        Vector list = new Vector<>();
        Object obj;
        for (int x = 0; x < size; x++) {
            obj = myAvailSrcModel.get(x);
            list.addElement(obj);
        }
        Collections.sort(list);

        for (int x = 0; x < size; x++) {
            // Compares by reference and writes only the positions whose element changed. An
            // already sorted model is left untouched and fires no change events.
            if (myAvailSrcModel.getElementAt(x) != list.elementAt(x)) {
                myAvailSrcModel.set(x, list.elementAt(x));
            }
        }
    }

    /**
     * Renderer shared in form by both lists. It draws each SynchObjectMapping with an icon chosen
     * by its icon state, a tooltip of its text, and fixed colors, font and 23 pixel row height.
     */
    class MyListRenderer extends DefaultListCellRenderer {
        public MyListRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean hasFocus) {

            // A null value returns the renderer unchanged, without setting text, icon or colors.
            if (value != null) {

                SynchObjectMapping obj = (SynchObjectMapping)value;

                // Icon state 0 shows the finish icon and state 1 the delete icon.
                if (obj.getIconState() == 0) {

                    setIcon(new EMImageIcon(ImagesPath.FINISH16_IMG));
                    setText(obj.getString());
                }
                if (obj.getIconState() == 1) {

                    setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
                    setText(obj.getString());

                }
                // State 2 shows no icon; eight leading spaces stand in for it so the text lines up
                // roughly with iconed rows.
                if (obj.getIconState() == 2) {
                    setIcon(null);
                    setText("        " + obj.getString());
                   
                }
                setToolTipText(obj.getString());
                // Selected rows are white on blue (0, 70, 255); others are black on white,
                // regardless of the list's own selection colors.
                setForeground(isSelected ? Color.white : Color.black);

                // A new 11.5 point Dialog font is loaded for each cell rendered.
                setFont(new FontUIResource(NetTheme.loadFont("Dialog", 11.5f)));
                setBackground(isSelected ? new Color(0, 70, 255) : Color.white);
                setPreferredSize(new Dimension(50, 23));
            }

            return this;

        }

    }



    /**
     * Builds the tabbed pane once, with the sources panel as tab 0. The controller hears every tab
     * change. addSyncTab appends more tabs later.
     */
    public EMTabbedPane getSyncTabPane() {
        if (myJSyncTabPane == null) {
            myJSyncTabPane = EMTabbedPane.getInstance();
            myJSyncTabPane.addChangeListener(myControllerRef);

            myJSyncTabPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES_TITLE), 
                    null, getCustomActiveSourcePnl(), null);
            PIUType piuType = myControllerRef.getPiuType(); 
            // For the two PWE_B PIU types, an extra listener closes the controller's balloon tip
            // on every tab switch, so a tip tied to one tab does not linger over another. Both
            // branches add the same behavior.
            if (PIUType.TYPE_PWE_B_E1 == piuType) { 
                myJSyncTabPane.addChangeListener(new ChangeListener() {
                    @Override
                    public void stateChanged(ChangeEvent e) {
                        myControllerRef.disposeBalloonTip(); 
                    }
                });
            } 
            else if (PIUType.TYPE_PWE_B_E1T1 == piuType) {
                myJSyncTabPane.addChangeListener(new ChangeListener() {
                    @Override
                    public void stateChanged(ChangeEvent e) {
                        myControllerRef.disposeBalloonTip(); 
                    }
                });
            }
            
        }

        return myJSyncTabPane;

    }


    /**
     * Wraps the active source panel on the west side with a 10 pixel left border; this wrapper is
     * what tab 0 shows.
     */
    public EMPanel getCustomActiveSourcePnl(){

        if (customActiveSourcepanel == null) {
            customActiveSourcepanel = EMPanel.getInstance();
            customActiveSourcepanel.setLayout(new BorderLayout());
            customActiveSourcepanel.setBorder(new EmptyBorder(new Insets(0, 10, 0,
                    0)));    
            customActiveSourcepanel.add(getActiveSourcePnl(),
                    BorderLayout.WEST); 
        }

        return customActiveSourcepanel;
    }
    /**
     * Method to create func pnl.
     * 
     * @return EMPanel
     */
    private EMPanel grtFuncPnl() {
        // Creates the header, including myPlatyFuncNameLbl, which getActiveSourcePnl later
        // restyles. The name label sits in column 1 with all spare weight. The licence button uses
        // default constraints, so it lands in column 0 to its left.
        if (myPlatyFuncPnl == null) {
            myPlatyFuncPnl = EMPanel.getInstance();
            myPlatyFuncPnl.setLayout(new GridBagLayout());
            myPlatyFuncPnl.setSize(190, 39);
            myPlatyFuncNameLbl = EMLabel.getInstance();
            myPlatyFuncNameLbl.setName("FuncNameLbl");
            myPlatyFuncNameLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCHRONIZATION));
            myPlatyFuncNameLbl.setFont(EpsilonTheme.getFontC());
            myPlatyFuncNameLbl.setForeground(EpsilonTheme.getSystemText());
            GridBagConstraints gridBagConstraints3 = 
                    new GridBagConstraints();
            gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
            GridBagConstraints syncHeaderLabelGridBagConstraints = 
                    new GridBagConstraints();
            syncHeaderLabelGridBagConstraints.gridx = 1;
            syncHeaderLabelGridBagConstraints.gridy = 0;            
            syncHeaderLabelGridBagConstraints.weightx = 1;
            syncHeaderLabelGridBagConstraints.insets = new Insets(5, 5, 5, 5);
            syncHeaderLabelGridBagConstraints.weighty = 1;
            syncHeaderLabelGridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

            myPlatyFuncPnl.add(myPlatyFuncNameLbl, syncHeaderLabelGridBagConstraints);
            // The licence button is added only when the controller is locally or remotely online
            // at build time. The header is built once, so a later state change does not add it.
            if ((EMState.LOCALLY_ONLINE == myControllerRef.getState()) || (EMState.REMOTELY_ONLINE == myControllerRef.getState())) {
                myPlatyFuncPnl.add(getLicenceCtrlBtn(), gridBagConstraints3);
            }
        }
        return myPlatyFuncPnl;

    }

    /**
     * Method to create active source pnl
     * 
     * @return EMPanel
     */
    private EMPanel getActiveSourcePnl() {
        // Builds the content of the sources tab once. It first creates the header and priority
        // labels, because getPriorityListPnl, through getNumberingPnl, adds the priority labels
        // and needs them to exist. It then places the top panel, both list panels, their captions,
        // the active source line and the error label on one GridBagLayout.
        if (myPlatyActiveSrcPnl == null) {
            myPlatyActiveSrcPnl = EMPanel.getInstance();
            
            myPlatyActiveSourceValueLbl = EMLabel.getInstance();
            myPlatyActiveSourceLbl = EMLabel.getInstance();
            myPlatyPriority5Lbl = EMLabel.getInstance();
            myPlatyPriority4Lbl = EMLabel.getInstance();
            myPlatyPriority4Lbl.setMinimumSize(new Dimension(15, 15));
            myPlatyPriority4Lbl.setMaximumSize(new Dimension(15, 15));
            myPlatyPriority4Lbl.setPreferredSize(new Dimension(15, 15));

            myPlatyPriority3Lbl = EMLabel.getInstance();
            myPlatyPriority3Lbl.setPreferredSize(new Dimension(15, 15));
            myPlatyPriority3Lbl.setMinimumSize(new Dimension(15, 15));
            myPlatyPriority3Lbl.setMaximumSize(new Dimension(15, 15));

            myPlatyPriority2Lbl = EMLabel.getInstance();
            myPlatyPriority2Lbl.setPreferredSize(new Dimension(15, 15));
            myPlatyPriority2Lbl.setMinimumSize(new Dimension(15, 15));
            myPlatyPriority2Lbl.setMaximumSize(new Dimension(15, 15));

            myPlatyPriority1Lbl = EMLabel.getInstance();
            myPlatyPriority1Lbl.setPreferredSize(new Dimension(15, 15));
            myPlatyPriority1Lbl.setMinimumSize(new Dimension(15, 15));
            myPlatyPriority1Lbl.setMaximumSize(new Dimension(15, 15));
            myPlatyPriorityListLbl = EMLabel.getInstance();
            myPlatyPriorityListLbl.setPreferredSize(new Dimension(110, 15));
            myPlatyPriorityListLbl.setMinimumSize(new Dimension(110, 15));
            myPlatyPriorityListLbl.setMaximumSize(new Dimension(110, 15));
            myPlatyAvailListLbl = EMLabel.getInstance();

            myPlatyActiveSrcPnl.setLayout(new GridBagLayout());
            myPlatyActiveSrcPnl.setPreferredSize(new Dimension(512, 302));

            myPlatyAvailListLbl.setName("AvailListLbl");
            myPlatyAvailListLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.AVAILABLE_SOURCES));
            myPlatyAvailListLbl.setFont(EpsilonTheme.getFontA());
            myPlatyAvailListLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriorityListLbl.setName("PriorityListLbl");
            myPlatyPriorityListLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PRIORITY_LIST));
            myPlatyPriorityListLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriorityListLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriority1Lbl.setName("Priority1Lbl");
            myPlatyPriority1Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCH_LBL_1));
            myPlatyPriority1Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority1Lbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriority2Lbl.setName("Priority2Lbl");
            myPlatyPriority2Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCH_LBL_2));

            myPlatyPriority2Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority2Lbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriority3Lbl.setName("Priority3Lbl");
            myPlatyPriority3Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCH_LBL_3));
            myPlatyPriority3Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority3Lbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriority4Lbl.setName("Priority4Lbl");
            myPlatyPriority4Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCH_LBL_4));

            myPlatyPriority4Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority4Lbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriority5Lbl.setName("Priority5Lbl");
            myPlatyPriority5Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCH_LBL_5));
            myPlatyPriority5Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority5Lbl.setForeground(EpsilonTheme.getSystemText());

            // Reapplies the name, text, font and color already set in grtFuncPnl. This relies on
            // grtFuncPnl having run first, as initialize ensures.
            myPlatyFuncNameLbl.setName("FuncNameLbl");
            myPlatyFuncNameLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCHRONIZATION));
            myPlatyFuncNameLbl.setFont(EpsilonTheme.getFontC());
            myPlatyFuncNameLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyActiveSourceLbl.setName("ActiveSourceLbl");
            myPlatyActiveSourceLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.ACTIVE_SOURCE));
            myPlatyActiveSourceLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyActiveSourceLbl.setFont(EpsilonTheme.getFontA());

            myPlatyActiveSourceValueLbl.setName("ActiveSourceValueLbl");
            myPlatyActiveSourceValueLbl.setFont(EpsilonTheme.getFontA());

            GridBagConstraints priorityListPnlConstraints = 
                    new GridBagConstraints();
            GridBagConstraints priorityListLblConstraints = 
                    new GridBagConstraints();
            GridBagConstraints availListLblConstraints = 
                    new GridBagConstraints();
            GridBagConstraints activeSrcValueLblConstraints = 
                    new GridBagConstraints();
            GridBagConstraints activeSrcLblConstraints = 
                    new GridBagConstraints();
            GridBagConstraints availSourcePnlConstraints = 
                    new GridBagConstraints();
            GridBagConstraints topPanelConstraints = new GridBagConstraints();
            // The top panel, the available source panel and the error label all occupy grid cell
            // (1, 3), and the first two are also in the row spanned with column 2. They are told
            // apart only by insets: the top panel is pushed 195 pixels right and 105 down, and the
            // error label 220 down.
            topPanelConstraints.gridx = 1;
            topPanelConstraints.gridy = 3;            
            topPanelConstraints.insets = new Insets(105, 195, 15, 3);
            topPanelConstraints.gridwidth = 2;
            topPanelConstraints.weightx = 1;
            
            // Adding the top panel here creates it, so getTopPanel already exists when initialize
            // later shows or hides it.
            myPlatyActiveSrcPnl.add(getTopPanel(), topPanelConstraints);
            availSourcePnlConstraints.gridx = 1;
            availSourcePnlConstraints.gridy = 3;            
            availSourcePnlConstraints.insets = new Insets(8, 14, 26, 1);
            availSourcePnlConstraints.weighty = 1;
            availSourcePnlConstraints.fill = GridBagConstraints.HORIZONTAL;
            availSourcePnlConstraints.anchor = GridBagConstraints.NORTHWEST;

            activeSrcLblConstraints.gridx = 1;
            activeSrcLblConstraints.gridy = 1;
            activeSrcLblConstraints.ipadx = 0;
            activeSrcLblConstraints.ipady = 0;
            activeSrcLblConstraints.insets = new Insets(5, 20, 0, 0);
            activeSrcLblConstraints.anchor = GridBagConstraints.WEST;

            // The active source caption and its value share cell (1, 1). The value is shifted 125
            // pixels right, just past the 120 pixel wide caption.
            activeSrcValueLblConstraints.gridx = 1;
            activeSrcValueLblConstraints.gridy = 1;
            activeSrcValueLblConstraints.ipadx = 0;
            activeSrcValueLblConstraints.ipady = 0;
            activeSrcValueLblConstraints.insets = new Insets(5, 125, 0, 0);
            activeSrcValueLblConstraints.gridwidth = 2;

            activeSrcValueLblConstraints.anchor = GridBagConstraints.WEST;

            availListLblConstraints.gridx = 1;
            availListLblConstraints.gridy = 2;
            availListLblConstraints.ipadx = 16;
            availListLblConstraints.ipady = 5;
            availListLblConstraints.insets = new Insets(10, 21, 0, 95);

            priorityListLblConstraints.gridx = 2;
            priorityListLblConstraints.gridy = 2;
            priorityListLblConstraints.ipadx = 34;
            priorityListLblConstraints.ipady = 5;
            priorityListLblConstraints.insets = new Insets(10, 38, 0, 90);
            priorityListLblConstraints.fill = GridBagConstraints.HORIZONTAL;

            priorityListPnlConstraints.gridx = 2;
            priorityListPnlConstraints.gridy = 3;            
            priorityListPnlConstraints.insets = new Insets(8, 2, 26, 3);
            priorityListPnlConstraints.weighty = 1;
            priorityListPnlConstraints.fill = GridBagConstraints.VERTICAL;
            priorityListPnlConstraints.anchor = GridBagConstraints.WEST;

            myPlatyActiveSrcPnl.add(getAvailSourcePnl(), availSourcePnlConstraints);
            myPlatyActiveSrcPnl.add(myPlatyAvailListLbl, availListLblConstraints);
            myPlatyActiveSrcPnl.add(getPriorityListPnl(), priorityListPnlConstraints);
            myPlatyActiveSrcPnl.add(myPlatyActiveSourceLbl, activeSrcLblConstraints);
            myPlatyActiveSrcPnl.add(myPlatyActiveSourceValueLbl, activeSrcValueLblConstraints);
            
            myPlatyActiveSrcPnl.setSize(512, 302);
            myPlatyActiveSrcPnl.setMinimumSize(new Dimension(512, 302));
            // The fifth priority number is hidden, consistent with the four-entry limit in
            // isPriorityListFull.
            myPlatyPriority5Lbl.setVisible(false);
            
            
            myPlatyFuncNameLbl.setMinimumSize(new Dimension(140, 16));
            myPlatyFuncNameLbl.setPreferredSize(new Dimension(140, 16));
            myPlatyFuncNameLbl.setMaximumSize(new Dimension(140, 16));
            myPlatyActiveSourceLbl.setMinimumSize(new Dimension(120, 15));
            myPlatyActiveSourceLbl.setPreferredSize(new Dimension(120, 15));
            myPlatyActiveSourceLbl.setMaximumSize(new Dimension(120, 15));
            myPlatyActiveSourceValueLbl.setPreferredSize(new Dimension(400, 17));
            myPlatyActiveSourceValueLbl.setMinimumSize(new Dimension(400, 17));
            myPlatyActiveSourceValueLbl.setMaximumSize(new Dimension(400, 17));

            // These sizes replace the 110 by 15 sizes set on this label earlier in the method, so
            // 150 by 15 is what takes effect.
            myPlatyPriorityListLbl.setPreferredSize(new Dimension(150, 15));
            myPlatyPriorityListLbl.setMinimumSize(new Dimension(150, 15));
            myPlatyPriorityListLbl.setMaximumSize(new Dimension(150, 15));
            myPlatyActiveSrcPnl.add(myPlatyPriorityListLbl, priorityListLblConstraints);
            GridBagConstraints  errorMsglabelConstraints = new GridBagConstraints();
            errorMsglabelConstraints.gridx = 1;
            errorMsglabelConstraints.gridy = 3;            
            errorMsglabelConstraints.gridwidth = 2;
            errorMsglabelConstraints.weightx = 1;            
            errorMsglabelConstraints.anchor = GridBagConstraints.SOUTH;
            errorMsglabelConstraints.insets = new Insets(220, 28, 2, 60);
            myPlatyActiveSrcPnl.add(getErrorMsgLabel(), errorMsglabelConstraints);       
            
        }
        return myPlatyActiveSrcPnl;
    }


    /**
     * Appends a tab titled from the resource bundle. Tab 0 is the sources tab, so the first tab
     * added here has index 1, the next 2, and so on.
     */
    public void addSyncTab(ResourceBundleType tabTitle, JComponent comp) {
        String title = TransmissionUtilities.getMessage(tabTitle);

        getSyncTabPane().addTab(title, null, comp, null);

    }
    
    /**
     * Index is a tab position in getSyncTabPane. True puts the error icon on that tab and false
     * clears it; an index outside the existing tabs is not checked here.
     */
    public void setErrorIconVisible(int index, boolean isVisible) {
        if(isVisible) {            
            getSyncTabPane().setIconAt(index, new EMImageIcon(
                ImagesPath.ERROR_IMG));
        } else {
            getSyncTabPane().setIconAt(index, null);
        } 
    }

    /**
     * This class handles features under the UALC
     * Used to govern the enable/disable behavior of UI components. 
     * This class is needed to clearly specify the mapping 
     * details between the UI components and the features.
     */
    private class SynchronizationUIComponentToUALCFeatureMapHandler {

        /**
         * HashMap to hold the UAL features
         */
        private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>
            myComponentToFeatureMap = null;

        /**
         * The map holds a single entry linking the send button to the synchronization settings
         * feature, which is the only component ID this class looks up.
         */
        public SynchronizationUIComponentToUALCFeatureMapHandler() {

            myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode,
                    EMSecurityConstants.FeatureUnderUALC>(1);

            myComponentToFeatureMap
                    .put(EMSecurityConstants.UIComponentCode.SYNCRONIZATION_UI_SEND_BTN,
                    EMSecurityConstants.FeatureUnderUALC.Synchronization_Settings);
        }

        /**
         * This method returns the state (enable/disable) of passed component by
         * using current user's Access level.
         * 
         * @param componentID component ID.
         * @param desiredValue default state.
         * @return boolean state value 
         * returns the desired value (true/false) if the user has the required
         * access rights, otherwise returns false in all cases.
         */
        public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID,
                boolean desiredValue) {
            // A false request returns false at once without consulting access levels, so lacking
            // rights can only disable, never enable.
            if(!desiredValue) {
                return desiredValue;
            }
            
            // Only a true request gets this far. The component's feature is looked up and its
            // access level for the current user is read from the security controller.
            EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);

            EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(
                               featureName);
            // Because desiredValue is true here, read-write returns true while read-only and every
            // other level return false. For example, a read-only user calling
            // setSendSynchBtnState(true) gets a disabled button.
            if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write) {
                return desiredValue;
            } else if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only) {
                return !desiredValue;
            } else {
                return !desiredValue;
            }
        }
    }
    
    /**
     * Creates the header licence button once, hidden with an empty tooltip and fixed at 33 by 33.
     * Creation runs on the Swing event thread. If the caller is on another thread, it blocks in
     * invokeAndWait until the button exists, then configures it on the calling thread.
     */
    EMButton getLicenceCtrlBtn() {
        if (myLicenceCtrlBtn == null) {
            if (!SwingUtilities.isEventDispatchThread()) {
                Runnable edtThread = new Runnable() {
                    @Override
                    public void run() {
                    	myLicenceCtrlBtn = getEMButton();
                    }
                };
                try {
                    // invokeAndWait must not be called from the event thread itself; the
                    // isEventDispatchThread check routes that case to the direct call below.
                    // Interruption or an exception inside the runnable is only logged.
                    SwingUtilities.invokeAndWait(edtThread);
                } catch (InterruptedException e) {
                    EMLogger.logError("InterruptedException occurred:" + e.getMessage(), e);
                } catch (InvocationTargetException e) {
                    EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);
                }
            } else {
            	myLicenceCtrlBtn = getEMButton();
            }
            myLicenceCtrlBtn.setName("LICENCE_CONTROLLED_BTN");
            myLicenceCtrlBtn.setMinimumSize(new Dimension(33, 33));
            myLicenceCtrlBtn.setPreferredSize(new Dimension(33, 33));
            myLicenceCtrlBtn.setMaximumSize(new Dimension(33, 33));            
            myLicenceCtrlBtn.setToolTipText("");
            myLicenceCtrlBtn.setVisible(false);
        }
        return myLicenceCtrlBtn;
    }
    
    /**
     * Returns a new button whose tooltip is a MultiLineToolTip attached to that button, so longer
     * tooltip text can span several lines.
     */
    private EMButton getEMButton() {
        return new EMButton() {
            @Override
            public JToolTip createToolTip() {
               MultiLineToolTip tip = new MultiLineToolTip();
               tip.setComponent(this);
               return tip;
            }
        };
    }

    /**
     * Fills the IP field from the model's unicast master address, or empties it when there is
     * none. A present address is also passed to the controller for validation. The send button
     * state is re-evaluated in both cases, after the field text has changed.
     */
    public void updateUIWithTopParameters(Synchronizationmo synchMO) {
        IPAddress topMasterIP = synchMO.getUnicastMasterIpAddress();       
        
        if (topMasterIP != null) {
            String topIpString = topMasterIP.toString();
            getTopMasterIPaddressTextField().setText(topIpString);
            myControllerRef.validateToPMasterIP(topIpString);
        } else {
            getTopMasterIPaddressTextField().setText("");
        }
        myControllerRef.checkSendEnable();
    }
}
