/*
 * Builds the Ethernet OAM screen: a title row with a label and a licence button above a tabbed
 * pane, plus a refresh and apply-all action panel at the bottom when the context state allows it.
 * Each component is created lazily by its getter on first use and kept in a field, so every access
 * goes through the getter and each component is built once. A controller is attached through
 * register, which routes licence button actions and tab change events to it. Licence status is
 * shown only through that button's visibility, icon and tooltip.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.lang.StringUtils;

/**
 * This class displays Link OAM UI Screen.
 *
 */
public class EthernetOAMViewEx5 extends EMPanel {
  /**
   * Shown on the licence button when a non-empty violation text is set.
   */
  private static final EMImageIcon LICENSE_WARNING_ICON =
      EDTUtil.getEMImageIcon(ImagesPath.LICENCE_WARNING_IMG);
  /**
   * Shown on the licence button when the violation text is empty, meaning no violation.
   */
  private static final EMImageIcon LICENSE_ICON =
      EDTUtil.getEMImageIcon(ImagesPath.TRS_LICENSING_IMG);

  // UI Components
  private EMTabbedPane oamTab;
  private EMPanel titlePanel;
  private EMButton licenseButton;
  private EMLabel lblEthernetOam;
  private EMPanel actionPanel;

  /**
   * Creates Eth OAM UI.
   */
  public EthernetOAMViewEx5() {
    initComponents();
  }

  /**
   * Initializes ethernet tab UI components.
   */
  private final void initComponents() {
    setLayout(new BorderLayout());
    add(getTitlePanel(), BorderLayout.NORTH);
    add(getOamTab(), BorderLayout.CENTER);
  }

  /**
   * Makes the licence button visible and picks its icon from the text. Null is treated as an empty
   * string, so both null and "" give the plain licence icon and an empty tooltip. Any other text,
   * for example a violation message, gives the warning icon and becomes the tooltip.
   */
  public void setLicenseViolationString(String licenseViolation) {
    if (licenseViolation == null) {
      licenseViolation = "";
    }
    setUnderLicenseControl(true);
    getLicenseButton().setIcon(StringUtils.isEmpty(licenseViolation) ? LICENSE_ICON
        : LICENSE_WARNING_ICON);
    setLicenseInfo(licenseViolation);
  }

  /**
   * @param lic the license info to set
   */
  public void setLicenseInfo(String lic) {
    getLicenseButton().setToolTipText(lic);
  }

  /**
   * @param under whether the view is under license control
   */
  public void setUnderLicenseControl(boolean under) {
    getLicenseButton().setVisible(under);
  }

  /**
   * Registers listeners and controllers with their UI components.
   *
   * @param listener
   */
  public void register(EthernetOAMControllerEx5 listener) {
    // The same controller receives both the licence button's action events and the tab pane's
    // change events, so it must implement both listener types.
    getLicenseButton().addActionListener(listener);
    getOamTab().addChangeListener(listener);

  }

  /**
   * De-Registers listeners and controllers from their UI components.
   *
   * @param listener
   */
  public void deregister(EthernetOAMControllerEx5 listener) {
    getLicenseButton().removeActionListener(listener);
    getOamTab().removeChangeListener(listener);
  }

  /**
   * Only the online transmission state gets the action panel, placed in the south region; every
   * other state adds nothing. The panel is built once, so the listeners from the first call that
   * creates it are the ones kept.
   */
  public void register(ActionListener refreshListener, ActionListener applyAllListener,
      EMStateUtil.EMContextState contextState) {
    switch (contextState) {
      case TRANSMISSION_ONLINE: {
        add(getActionPanel(refreshListener, applyAllListener), BorderLayout.SOUTH);
      }
        break;
      default:
        break;
    }
  }

  /**
   * It returns Tab Component.
   *
   * @return EMTabbedPane
   */
  public EMTabbedPane getOamTab() {
    if (oamTab == null) {
      oamTab = EMTabbedPane.getInstance();
    }
    return oamTab;
  }

  /**
   * Add a new tab to tabbedPane.
   *
   * @param titleKey
   * @param component
   * @return index of the added tab, or -1 if nothing was added
   */
  public int addTab(ResourceBundleType titleKey, JComponent[] component) {
    // Stays -1 when the array is null or empty, which tells the caller that no tab was added.
    int index = -1;
    if (component != null && component.length > 0) {
      String title = TransmissionUtilities.getMessage(titleKey);
      // The tab count is read before adding, so it equals the new tab's index. For example, with
      // two tabs present this returns 2. Only the first element of the array is added as a tab.
      index = getOamTab().getTabCount();
      getOamTab().addTab(title, component[0]);
    }
    return index;
  }

  public EMPanel getTitlePanel() {
    if (titlePanel == null) {
      titlePanel = EMPanel.getInstance();
      // Two columns: the title label fills a growing column of at least 422px, and the licence
      // button sits in a fixed 28px column on the right.
      titlePanel.setLayout(new MigLayout("", "[422px,grow,fill][28px]", "[]"));
      titlePanel.add(getLblEthernetOam(), "cell 0 0,growx,aligny top");
      titlePanel.add(getLicenseButton(), "cell 1 0,alignx left,growy");
    }
    return titlePanel;
  }

  public EMButton getLicenseButton() {
    if (licenseButton == null) {
      licenseButton = EMButton.getInstance();
      // Minimum, maximum and preferred sizes are all 33x33, so the layout cannot resize the
      // button.
      licenseButton.setMinimumSize(new Dimension(33, 33));
      licenseButton.setMaximumSize(new Dimension(33, 33));
      licenseButton.setPreferredSize(new Dimension(33, 33));
    }
    return licenseButton;
  }

  /**
   * Changes the enabled flag of the action panel as a whole. Does nothing until register has
   * created the panel for the online state.
   */
  public void setApplyAllEnabled(boolean enabled) {
    if (actionPanel != null) {
      actionPanel.setEnabled(enabled);
    }
  }

  private EMLabel getLblEthernetOam() {
    if (lblEthernetOam == null) {
      lblEthernetOam = EMLabel.getInstance();
      lblEthernetOam.setText(TransmissionUtilities
          .getMessage(ResourceBundleType.ETHERNET_OAM_TITLE));
      lblEthernetOam.setName("ETHERNET_OAM_TITLE");
      lblEthernetOam.setFont(EpsilonTheme.getFontC());
    }
    return lblEthernetOam;
  }

  private EMPanel getActionPanel(ActionListener refreshListener, ActionListener applyAllListener) {
    if (actionPanel == null) {
      actionPanel = new RefreshAndApplyAllActionPanel(refreshListener, applyAllListener);
    }
    return actionPanel;
  }

  public void disableApplyAll() {
    // A no-op until the action panel exists. The field is typed as EMPanel, so it is cast to reach
    // the apply-all button. The same applies to enableApplyAll below.
    if (actionPanel != null) {
      ((RefreshAndApplyAllActionPanel) actionPanel).setApplyAllButtonState(false);
    }
  }

  public void enableApplyAll() {
    if (actionPanel != null) {
      ((RefreshAndApplyAllActionPanel) actionPanel).setApplyAllButtonState(true);
    }
  }
}
