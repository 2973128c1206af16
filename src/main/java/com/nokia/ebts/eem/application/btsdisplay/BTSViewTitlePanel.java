package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Title Panel for BTS View.
 *
 */
public class BTSViewTitlePanel extends EMPanel {
    /**
     * Instance variables
     */
    private static final long serialVersionUID = -1087283532825133930L;
    private EMPanel titleLabelPanel;
    private EMPanel zoomPanel;
    private EMPanel cablingBtnPanel; // for navigating to Cabling_Diagram View of particular BTS.

    private EMPanel helpBtnPanel; // for navigating to Help Content Of BTS View.
    private EMPanel myCabelingInfoPanel;
    private EMLabel buttonPaneldscrLbl; // description label lefty to button/lines
    private EMHelpButton helpBtn;
    private EMToggleButton[] cablingToggleButtonList; // ToggleButton for Cabling.
    private int noOfButtons = 0; // number of Buttons to be appeared on title panel.
    private EMPanel tempZoomPanel; // will contain reference to the panel given to setZoomPanel

    /**
     * All sub-panels are created once here and reused. getViewInfoPnl and createButtonPanel only
     * re-lay out and refill them, so references handed out earlier stay valid.
     */
    public BTSViewTitlePanel() {
        zoomPanel = EMPanel.getInstance();
        titleLabelPanel = EMPanel.getInstance();
        cablingBtnPanel = EMPanel.getInstance();
        helpBtnPanel = EMPanel.getInstance();
        myCabelingInfoPanel = EMPanel.getInstance(new BorderLayout());
    }

    /**
     * Builds one toggle button per name in btnNameList, with the "Cabling" label placed before
     * them. Each name is also the key for its icon in cablingInfo. A name with no entry gets a
     * null icon, since HashMap.get returns null. btnNameList must not hold more entries than
     * cablingInfo has keys, because the array is sized from the key count.
     */
    public void createButtonPanel(ArrayList btnNameList, HashMap cablingInfo) {

        cablingBtnPanel.removeAll();
        int btnCounter = 0;

        int btnCount = cablingInfo.keySet().size();
        EMHorizontalLayout h2 = new EMHorizontalLayout();

        h2.setHGap(5);
        // Kept for getTempZoomPanel, which narrows the zoom panel as buttons are added.
        noOfButtons = btnNameList.size();
        cablingBtnPanel.setLayout(h2);
        // Length comes from cablingInfo, not from btnNameList. Extra keys leave null slots at the
        // end of the array.
        cablingToggleButtonList = new EMToggleButton[btnCount];
        cablingBtnPanel.add(getCablingLabel(), null);

        Iterator btnIterartor = btnNameList.iterator();

        while (btnIterartor.hasNext()) {

            // A null element in btnNameList throws NullPointerException here.
            String btnText = btnIterartor.next().toString();

            cablingToggleButtonList[btnCounter] =
                    createCablingButton(btnText,
                            (EMImageIcon) cablingInfo.get(btnText));
            cablingBtnPanel.add(cablingToggleButtonList[btnCounter]);
            btnCounter++;

        }

    }

    /**
     *
     * @param text ,String
     * @param img , EMImageICon
     * @return EMToggleButton for the cabling
     */
    private EMToggleButton createCablingButton(String text, EMImageIcon img) {
        EMToggleButton toggleBtn = EMToggleButton.getInstance();
        toggleBtn.setIcon(img);
        toggleBtn.setText(text);
        // The button whose text matches the EMUI_RTC_BUTTON resource string is wider: 115 px
        // instead of 82 px.
        if (text.equals(getResourceBundleString(ResourceBundleType.EMUI_RTC_BUTTON))) {
            toggleBtn.setPreferredSize(new Dimension(115, 20));
        } else {
            toggleBtn.setPreferredSize(new Dimension(82, 20));
        }
        toggleBtn.setFont(EpsilonTheme.getFontA());
        toggleBtn.setMargin(new Insets(2, 8, 2, 8));
        toggleBtn.setBackground(EpsilonTheme.getNewSecondary3());
        toggleBtn.setToolButton(false);
        return toggleBtn;

    }

    /**
     * To get the Title Panel for View Header
     * @return EMPanel titleMainPanel
     */
    public EMPanel getViewInfoPnl() {
        // A null state means the " - Snapshot" suffix is never shown.
        return getViewInfoPnl(null);
    }

    public EMPanel getViewInfoPnl(EMState emstate) {

        // Clears this panel first, so repeated calls rebuild it instead of stacking more
        // components.
        removeAll();
        FlowLayout myFlowLayout = new FlowLayout();
        myFlowLayout.setAlignment(FlowLayout.LEFT);
        myFlowLayout.setHgap(18);
        myFlowLayout.setVgap(2);

        // Main Layout.
        setLayout(new BorderLayout());

        // Main Title Panel : To contain Label Panel.
        EMPanel mainTitlePanel = EMPanel.getInstance();
        mainTitlePanel.setLayout(myFlowLayout);
        titleLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        titleLabelPanel.setPreferredSize(new Dimension(210, 26));
        // Replaces the layout that createButtonPanel set. Whichever of the two runs last decides
        // the layout of the button row.
        cablingBtnPanel.setLayout(new EMHorizontalLayout(2, 5, 0, 0));

        cablingBtnPanel.setPreferredSize(new Dimension(370, 26));
        helpBtnPanel.setLayout(new EMHorizontalLayout());
        helpBtnPanel.setPreferredSize(new Dimension(70, 26));
        // Re-adding the same help button on each call does not duplicate it, because Swing removes
        // a component from its old parent before adding it.
        helpBtnPanel.add(getViewhelpBtn(), null);

        titleLabelPanel.setBackground(EpsilonTheme.getNewUserBackground());
        cablingBtnPanel.setBackground(EpsilonTheme.getNewUserBackground());
        helpBtnPanel.setBackground(EpsilonTheme.getNewUserBackground());

        // Adding label panel to main panel which will be added to BTS View.
        mainTitlePanel.add(getLabelPanel(emstate));
        // The zoom controls follow the label, once a caller has supplied them through setZoomPanel.
        if (tempZoomPanel != null) {
            mainTitlePanel.add(getTempZoomPanel());
        }
        add(mainTitlePanel, BorderLayout.WEST);

        EMPanel cablingPanel = EMPanel.getInstance();
        cablingPanel.add(cablingBtnPanel);
        cablingPanel.add(myCabelingInfoPanel);
        add(cablingPanel, BorderLayout.CENTER);

        // Decided from the global EM state, not from the emstate argument. The login-time label
        // appears only in LOCALLY_ONLINE or REMOTELY_ONLINE.
        if (EMStateUtil.getInstance().getCurrentEMState() == EMState.LOCALLY_ONLINE ||
                EMStateUtil.getInstance().getCurrentEMState() == EMState.REMOTELY_ONLINE) {
            /*
             * Local / Remote on-line state.
             */
            add(MEManagedObjectUtil.getLoginTimeLabel(), BorderLayout.EAST);
        } // end if
        return this; // returning TitlePanel
    }

    /**
     * To get the View help Button.
     * @return EMHelpButton helpBtn.
     */
    public EMHelpButton getViewhelpBtn() {
        // Created lazily on first call and reused afterwards. It starts hidden, so a caller has to
        // make it visible.
        if (helpBtn == null) {
            helpBtn = EMHelpButton.getInstance();
            helpBtn = EMHelpButton.getInstance();
            helpBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() +
                    MenuItemIdTSC.BS_VIEW_HELP_BTN.getMenuItemString());
            helpBtn.setPreferredSize(new Dimension(24, 24));
            helpBtn.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.EMUI_HELP_MENU_TIP));
            helpBtn.setVisible(false);
        }// end if
        return helpBtn;
    }

    /**
     * To add the title label in View Title Panel.
     * @return EMPanel title
     */
    private EMPanel getLabelPanel(EMState emstate) {
        // Cleared on each call so a snapshot label from an earlier state does not remain.
        titleLabelPanel.removeAll();
        // Adding the label on Panel
        String label = EMResourceBundle.getMessage(ResourceBundleType.EMUI_FLEXI_EDGE_BTS);
        EMLabel myPlatyViewNameLbl = EMLabel.getInstance();
        myPlatyViewNameLbl.setPreferredSize(new Dimension(100, 24));
        myPlatyViewNameLbl.setIcon(new EMImageIcon(ImagesUtilType.
                getImagesPath(ImagesUtilType.WCDMA_BTS_INACTIVE)));
        myPlatyViewNameLbl.setText(label);
        myPlatyViewNameLbl.setFont(EpsilonTheme.getFontC());
        myPlatyViewNameLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyViewNameLbl.setIconTextGap(8);
        titleLabelPanel.add(myPlatyViewNameLbl);

        //snapshot label
        if (emstate != null && emstate == EMState.SNAPSHOT) {
            EMLabel snapshotLabel = EMLabel.getInstance();
            snapshotLabel.setPreferredSize(new Dimension(90, 24));
            snapshotLabel.setText(" - Snapshot");
            snapshotLabel.setFont(EpsilonTheme.getFontA());
            snapshotLabel.setForeground(EpsilonTheme.getSystemText());
            titleLabelPanel.add(snapshotLabel);
        }
        titleLabelPanel.repaint();
        return titleLabelPanel; // returning Panel
    }

    /**
     *
     * add the "Cabling" label with the toggle buttons.
     * @return EMLabel buttonPaneldscrLbl
     */
    private EMLabel getCablingLabel() {

        String retStr = getResourceBundleString(ResourceBundleType.EMUI_SHOW_CABLING);
        // Each call creates a new label and replaces the field, so the field holds only the most
        // recently created label.
        buttonPaneldscrLbl = EMLabel.getInstance();
        buttonPaneldscrLbl.setText(retStr);
        buttonPaneldscrLbl.setFont(EpsilonTheme.getFontC());
        buttonPaneldscrLbl.setForeground(EpsilonTheme.getSystemText());
        return buttonPaneldscrLbl;
    }

    private String getResourceBundleString(ResourceBundleType type) {
        String retStr = "";

        retStr = EMResourceBundle.getMessage(type);

        return retStr;
    }

    /**
     *
     * This method will returns all the Cabling toggle buttons which are added in the
     * title panel.
     *
     * @return EMToggleButton[] cablingBtnList
     */
    public EMToggleButton[] getCablingBtn() {
        // This is null before createButtonPanel runs and after setCablingBtnNull. Its length
        // equals the cablingInfo key count.
        return cablingToggleButtonList;
    }

    /**
     *
     * This method will set the generated 'new EMToggleButton[cableInst.size()]'
     * to null.
     *
     */
    public void setCablingBtnNull() {
        cablingToggleButtonList = null;
    }

    /**
     * This method will add the zoom Panel on title bar using
     * setLayout and setPreferredSize of EMPanel
     * @return {EMPanel} zoomPanel
     */
    private EMPanel getTempZoomPanel() {
        if (noOfButtons > 0) {
            // Width shrinks by 25 px per button, using integer division: 1 button gives 145, 2
            // give 120, 3 give 95, 4 give 70. With no buttons the previous preferred size is kept.
            zoomPanel.setPreferredSize(new Dimension((170 - ((100 * noOfButtons) / 4)), 24));
        }
        zoomPanel.setLayout(new EMHorizontalLayout(0, 5, 0, 0));
        return zoomPanel;
    }

    /**
     * Returns the zoom panel last supplied through {@link #setZoomPanel(EMPanel)}.
     * @return EMPanel tempZoomPanel
     */
    public EMPanel getZoomPanel() {
        // Returns the panel passed in, not the zoomPanel container. It is null until setZoomPanel
        // has been called.
        return tempZoomPanel;
    }

    /**
     *
     * this will set the zoom Panel in title bar for the View Title Panel
     */
    public void setZoomPanel(EMPanel zPanel) {
        tempZoomPanel = zPanel;
        // Every call adds another child. Panels given earlier stay inside zoomPanel.
        zoomPanel.add(zPanel);
    }

    /**
     *  This method will return the myCabelingInfoPanel to repaint it as per requirement.
     * @return EMPanel myCabelingInfoPanel.
     */
    public EMPanel getCabelingInfoPanel() {
        // The preferred size is reset to 180x24 on every call.
        myCabelingInfoPanel.setPreferredSize(new Dimension(180, 24));
        return myCabelingInfoPanel;
    }

    /**
     * Adds the given panel to the myCabelingInfoPanel at the WEST position.
     * @param cabelInfoPanel the panel to add.
     */
    public void setCabelingInfoPanel(EMPanel cabelInfoPanel) {
        myCabelingInfoPanel.add(cabelInfoPanel, BorderLayout.WEST);
    }

    public EMPanel getCablingBtnPanel() {
        // Overrides the 370 px width that getViewInfoPnl sets. The last call decides the width.
        cablingBtnPanel.setPreferredSize(new Dimension(470, 26));
        return cablingBtnPanel;
    }
}
