/*
 * Builds a monitoring window that places a caller-supplied panel to the right of a fixed side
 * column holding four stacked buttons. The constructor only sets the localized title and remembers
 * the parent frame; initialize must then be called to size the frame, build the content pane and
 * centre it over that parent, and run finally shows it. The buttons and side panels are created
 * lazily on first access and cached in fields, so each is built once and later calls return the
 * same instance. Labels come from the resource bundle through the inner builder.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.CustomButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

/**
 * <h1>MonitorPWEUI</h1> <p> MonitorPWE screen with all componenets.This is 
 * representing settings, status, Detailed  status Ethernet status of PWE and 
 * uses a <code>MonitorPWEUIBuilder</code>   </p>
 * 
 */
public class MonitorPWEUI extends JFrame implements Runnable {
  private static final long serialVersionUID = 1L;
  /**
   * Reassigned on every initialize call, so it always refers to the most recent content pane
   * built.
   */
  private EMPanel jContentPane = null;
  private CustomButton detailedStatisticsBtn = null;
  private CustomButton pweStatusBtn = null;
  private CustomButton pweSettingsBtn = null;
  private CustomButton ethernetStatusBtn = null;
  private EMPanel sideButtonsPanel = null;
  private EMPanel sidePanel1 = null;
  private EMPanel sidePanel2 = null;
  private EMPanel sidePanel = null;
  private MonitorPWEUIBuilder builder = null;
  /**
   * Serves only as the reference for centering in initialize, so it must be non-null by then or
   * getBounds throws a NullPointerException.
   */
  JFrame parentFrame = null;

  /**
   * <h1>MonitorPWEUIBuilder</h1>    
   * This class is utlize for retrieving resource string
   */
  public class MonitorPWEUIBuilder {
    /**
     * Utility method to retrieve value for key from resource bundle.
     * @param type the resource bundle type.
     * @return the string corresponding to key found in bundle.
     * @see EMResourceBundle
     * 
     */
    public String getMessageFromResourceBundle(ResourceBundleType type) {
      // Delegates directly to EMResourceBundle, so every label and title in this frame is looked
      // up by bundle type rather than hard-coded text.
      return EMResourceBundle.getMessage(type);
    }
  }

  /**
   * Constructs MonitorPWEUI.
   * @param frm the parent <code>JFrame</code>.
   * 
   */
  public MonitorPWEUI(JFrame frm) {
    super();
    EMLogger.logMethodEntry();
    builder = new MonitorPWEUIBuilder();
    // Setting the title here gives the frame a title even before initialize runs; initialize sets
    // it again from the same key.
    setTitle(builder.getMessageFromResourceBundle(ResourceBundleType.MONITOR_PWE_TITLE));
    parentFrame = frm;
    EMLogger.logMethodExit();
  }

  /**
   * Initialize this frame.
   * @param panel An instance of <code>EMPanel</code>.
   * @see EMPanel
   * 
   */
  public void initialize(EMPanel panel) {
    // The size must be set before centering, because centerComponent computes the position from
    // the component's current size.
    this.setSize(600, 525);
    this.setContentPane(getJContentPane(panel));
    setTitle(builder.getMessageFromResourceBundle(ResourceBundleType.MONITOR_PWE_TITLE));
    centerComponent(parentFrame, this);
  }

  /**
   * Uitlity method to center a component over its parent.
   * @param parent the parent <code>Component</code>.
   * @param comp the instance of <code>Component</code>.
   * @see Component 
   * 
   */
  public void centerComponent(Component parent, Component comp) {
    Rectangle bounds = parent.getBounds();
    Dimension size = comp.getSize();
    // Offsets by half the size difference, using integer division: a parent at (100, 50) of
    // 800x600 and a 600x525 frame give x = 100 + 200/2 = 200 and y = 50 + 75/2 = 87. A component
    // larger than its parent gets a negative offset and starts above or left of the parent.
    comp.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y
        + (bounds.height - size.height) / 2);
  }

  /**
   * Builds the content pane with the given panel and the side panel.
   * 
   */
  private EMPanel getJContentPane(EMPanel panel) {
    EMLogger.logMethodEntry();
    // The side column sits in grid column 0 and only stretches vertically, while the caller's
    // panel in column 1 has both weights at 1.0 and fills both ways, so all extra window space
    // goes to the caller's panel.
    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    gridBagConstraints4.gridx = 0;
    gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints4.fill = GridBagConstraints.VERTICAL;
    gridBagConstraints4.gridy = 0;
    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
    gridBagConstraints3.gridy = 0;
    gridBagConstraints3.weightx = 1.0;
    gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints3.weighty = 1.0;
    gridBagConstraints3.fill = GridBagConstraints.BOTH;
    gridBagConstraints3.gridx = 1;

    jContentPane = EMPanel.getInstance();
    jContentPane.setLayout(new GridBagLayout());
    jContentPane.setBackground(new Color(230, 230, 230));
    jContentPane.add(panel, gridBagConstraints3);
    jContentPane.add(getSidePanel(), gridBagConstraints4);

    return jContentPane;
  }

  public CustomButton getDetailedStatisticsBtn() {
    // Created on first call only; later calls return the cached button, so styling applied here
    // happens once.
    if (detailedStatisticsBtn == null) {
      detailedStatisticsBtn = new CustomButton(builder
          .getMessageFromResourceBundle(ResourceBundleType.DETAILED), builder
          .getMessageFromResourceBundle(ResourceBundleType.REPORT));
      detailedStatisticsBtn.setSize(new Dimension(63, 79));
      detailedStatisticsBtn.setMaximumSize(new Dimension(63, 79));
      detailedStatisticsBtn.setBackground(new Color(210, 210, 210));
      detailedStatisticsBtn.setAlignmentX((float) 1.0);
      detailedStatisticsBtn.setFont(EpsilonTheme.getFontC());
      detailedStatisticsBtn.setForeground(EpsilonTheme.getSystemText());
      // With the side buttons panel having no layout manager, this location and size alone place
      // the button: the fourth slot, spanning y 237 to 316 below the three 79-pixel slots above
      // it.
      detailedStatisticsBtn.setLocation(new Point(0, 237));
      detailedStatisticsBtn.setName("Detailed Statistics");
    }
    return detailedStatisticsBtn;

  }

  public CustomButton getPweStatusBtn() {
    if (pweStatusBtn == null) {
      pweStatusBtn = new CustomButton(builder
          .getMessageFromResourceBundle(ResourceBundleType.PWE), builder
          .getMessageFromResourceBundle(ResourceBundleType.STATUS));
      pweStatusBtn.setLocation(new Point(0, 158));
      // Unlike the other buttons, this one uses the 230 grey of the surrounding panels and a
      // border with no right edge, so it alone is drawn open toward the main panel.
      pweStatusBtn.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK));
      pweStatusBtn.setBackground(new Color(230, 230, 230));
      pweStatusBtn.setSize(new Dimension(63, 79));
      pweStatusBtn.setAlignmentX((float) 1.0);
      pweStatusBtn.setFont(EpsilonTheme.getFontC());
      pweStatusBtn.setForeground(EpsilonTheme.getSystemText());
      pweStatusBtn.setMaximumSize(new Dimension(63, 79));
      pweStatusBtn.setName("PWE Status");
    }
    return pweStatusBtn;

  }

  public CustomButton getPweSettingsBtn() {
    if (pweSettingsBtn == null) {
      pweSettingsBtn = new CustomButton(builder
          .getMessageFromResourceBundle(ResourceBundleType.PWE), builder
          .getMessageFromResourceBundle(ResourceBundleType.SETTINGS));
      pweSettingsBtn.setBorderPainted(true);
      pweSettingsBtn.setSize(new Dimension(63, 79));
      pweSettingsBtn.setMaximumSize(new Dimension(63, 79));
      pweSettingsBtn.setBackground(new Color(210, 210, 210));
      pweSettingsBtn.setAlignmentX((float) 1.0);
      pweSettingsBtn.setFont(EpsilonTheme.getFontC());
      pweSettingsBtn.setForeground(EpsilonTheme.getSystemText());
      pweSettingsBtn.setLocation(new Point(0, 0));
      pweSettingsBtn.setName("PWE Settings");
    }
    return pweSettingsBtn;

  }

  private EMPanel getSideButtonsPanel() {

    if (sideButtonsPanel == null) {
      sideButtonsPanel = EMPanel.getInstance();
      // With a null layout the buttons' setLocation and setSize decide placement; their maximum
      // sizes and alignment are not consulted by any layout manager.
      sideButtonsPanel.setLayout(null);
      sideButtonsPanel.setMaximumSize(new Dimension(64, 235));
      sideButtonsPanel.setMinimumSize(new Dimension(64, 235));
      // The order of adding does not match the vertical order; the stored locations put settings
      // at 0, Ethernet status at 79, PWE status at 158 and detailed statistics at 237.
      sideButtonsPanel.add(getPweSettingsBtn(), null);
      sideButtonsPanel.add(getPweStatusBtn(), null);
      sideButtonsPanel.add(getDetailedStatisticsBtn(), null);
      sideButtonsPanel.add(getEthernetStatusBtn(), null);
    }
    return sideButtonsPanel;
  }

  /**
   * This method initializes sidePanel1
   * 
   * @return EMPanel
   */
  private EMPanel getSidePanel1() {
    if (sidePanel1 == null) {
      sidePanel1 = EMPanel.getInstance();
      sidePanel1.setLayout(new GridBagLayout());
      sidePanel1.setBackground(new Color(230, 230, 230));
      // A one-pixel black line on the right edge only, drawing a divider between the side column
      // and the main panel.
      sidePanel1.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.BLACK));
    }
    return sidePanel1;
  }

  /**
   * This method initializes sidePanel2
   * 
   * @return EMPanel
   */
  private EMPanel getSidePanel2() {
    if (sidePanel2 == null) {
      sidePanel2 = EMPanel.getInstance();
      sidePanel2.setLayout(new GridBagLayout());
      sidePanel2.setBackground(new Color(230, 230, 230));
      sidePanel2.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.BLACK));
    }
    return sidePanel2;
  }

  /**
   * This method initializes sidePanel
   * 
   * @return EMPanel
   */
  private EMPanel getSidePanel() {
    if (sidePanel == null) {
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      // The three side rows are set by gridy, not by the order they are added: row 0 is sidePanel2
      // padded 62 high, row 1 the buttons panel padded 315 high, row 2 sidePanel1 padded 113 high.
      // Each is indented 11 pixels from the left and padded 62 wide.
      gridBagConstraints2.insets = new Insets(0, 11, 0, 0);
      gridBagConstraints2.gridy = 0;
      gridBagConstraints2.ipadx = 62;
      gridBagConstraints2.ipady = 62;
      gridBagConstraints2.gridx = 0;
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.insets = new Insets(0, 11, 0, 0);
      gridBagConstraints1.gridy = 2;
      gridBagConstraints1.ipadx = 62;
      gridBagConstraints1.ipady = 113;
      gridBagConstraints1.gridx = 0;
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.insets = new Insets(0, 11, 0, 0);
      gridBagConstraints.gridy = 1;
      gridBagConstraints.ipadx = 62;
      gridBagConstraints.ipady = 315;
      gridBagConstraints.gridx = 0;
      sidePanel = EMPanel.getInstance();
      sidePanel.setLayout(new GridBagLayout());
      sidePanel.setPreferredSize(new Dimension(74, 400));
      sidePanel.setMaximumSize(new Dimension(10000, 10000));
      sidePanel.setMinimumSize(new Dimension(74, 400));
      sidePanel.setBackground(new Color(230, 230, 230));
      sidePanel.add(getSideButtonsPanel(), gridBagConstraints);
      sidePanel.add(getSidePanel1(), gridBagConstraints1);
      sidePanel.add(getSidePanel2(), gridBagConstraints2);
    }
    return sidePanel;
  }

  /**
   * This method is to set the Monitor pwe ui frame visibility
   * 
   */
  public void run() {
    // Implementing Runnable lets the caller hand this frame to whatever runs it; the only work is
    // showing the frame, so initialize should already have been called.
    setVisible(true);
  }

  public CustomButton getEthernetStatusBtn() {
    if (ethernetStatusBtn == null) {
      ethernetStatusBtn = new CustomButton(builder
          .getMessageFromResourceBundle(ResourceBundleType.ETHERNET), builder
          .getMessageFromResourceBundle(ResourceBundleType.STATUS));
      ethernetStatusBtn.setFont(EpsilonTheme.getFontC());
      ethernetStatusBtn.setForeground(EpsilonTheme.getSystemText());
      ethernetStatusBtn.setName("Ethernet Status");
      ethernetStatusBtn.setAlignmentX((float) 1.0);
      ethernetStatusBtn.setMaximumSize(new Dimension(63, 79));
      ethernetStatusBtn.setBorderPainted(true);
      // Second slot, directly below the settings button at y 0, spanning y 79 to 158.
      ethernetStatusBtn.setLocation(new Point(0, 79));
      ethernetStatusBtn.setSize(new Dimension(63, 79));
      ethernetStatusBtn.setBackground(new Color(210, 210, 210));
    }
    return ethernetStatusBtn;

  }
  
  
}
