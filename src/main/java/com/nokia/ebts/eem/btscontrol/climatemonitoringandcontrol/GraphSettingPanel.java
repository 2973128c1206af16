/*
 * Builds a climate graph settings panel: three radio pairs choose current or trace view, Celsius
 * or Fahrenheit, and commanded or current fan values; a combo box picks one of nine trace
 * intervals; Start, Stop and Clear buttons sit in a bottom row. The constructor builds the whole
 * component tree once through lazy getters, so every control read by the public setters exists
 * before they are called. Callers attach listeners through the public getters and tell controls
 * apart by action command. They then drive the buttons and combo box through setDefaults,
 * setTracingStarted and setTracingStopped. Fan controls can be shown, hidden, enabled or disabled
 * on their own.
 */
package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.TraceIntervalOptionsType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ButtonGroup;

/**
 * Represents the Panel for Graph Settings.
 */
public class GraphSettingPanel extends EMPanel
{

  /**
   * Graph view label.
  */
      private EMLabel myPlatyGraphViewLbl = null;
      /**
       * Created on the first call to getGraphCurrentRadioBtn. The select and default methods read
       * this and the other radio fields directly, so they depend on the constructor having built
       * them.
       */
      private EMRadioButton myJGraphCurrentRadioButton = null;
      private EMRadioButton myJGraphTraceRadioButton = null;
      private EMLabel myPlatyTempScaleLbl = null;
      private EMRadioButton myJTempCelsiusRadioButton = null;
      private EMRadioButton myJTempFahrenRadioButton = null;
      private EMLabel myPlatyTimeIntervalLbl = null;
      private EMComboBoxEDT myJTraceIntervalComboBox = null;
      private EMLabel myPlatyGraphSettingLbl = null;
      /**
       * Read directly, with a null check, by the fan visibility methods. It is assigned by
       * getFanScaleLbl when the fan panel is assembled.
       */
      private EMLabel myPlatyFanScaleLbl = null;
      private EMRadioButton myJFanCmdRadioButton = null;
      private EMRadioButton myJFanCurrRadioButton = null;
      private EMPanel myPlatyButtonPanel = null;
      private EMButton myPlatyStopBtn = null;
      private EMButton myPlatyClearBtn = null;
      private EMButton myPlatyStartBtn = null;
      private EMHelpButton myPlatyHelpButton = null;
      private EMPanel myPlatyCenterPanel = null;
      /**
       * Each of the three button groups is created inside the getter for its radio panel. A pair
       * is mutually exclusive only once that panel has been built, and the constructor builds all
       * three.
       */
      private ButtonGroup myCurrentTraceRdBtnGrp = null;
      private ButtonGroup myCelFahrRdBtnGrp = null;
      private ButtonGroup myFanCurrCmdRdBtnGrp = null;
      /**
       * Layout containers. The center panel stacks three rows: the title label; the radio row
       * holding the graph view, temperature and fan groups; and the time interval row.
       */
      private EMPanel graphicSettingLblPanel = null;
      private EMPanel radioPanel = null;
      private EMPanel graphViewPanel = null;
      private EMPanel graphViewRadioPanel = null;
      private EMPanel tempPanel = null;
      private EMPanel tempRadioPanel = null;
      private EMPanel fanPanel = null;
      private EMPanel fanRadioPanel = null;
      private EMPanel timeIntervalPanel = null;

  /**
   * This is the default constructor.
   */
  public GraphSettingPanel()
  {
    super();
    // All controls used by the public setters are built here, so the fields those setters read are
    // non-null once the constructor returns.
    initialize();
  }

  /**
   * This method initializes this.
   */
  private void initialize()
  {
    // The title label is created eagerly because getGraphSettingLblPanel adds this field itself
    // rather than calling a getter. It must therefore be assigned before getCenterPanel runs
    // below.
    myPlatyGraphSettingLbl = EMLabel.getInstance();
    myPlatyGraphSettingLbl.setFont(EpsilonTheme.getFontC());
    myPlatyGraphSettingLbl.setText(BTSControlConstants.CLIMCTRL_UI_GRAPH_SETTINGS_LBL);
    myPlatyGraphSettingLbl.setForeground(EpsilonTheme.getSystemText());
    this.setLayout(new BorderLayout());
    this.setBackground(EpsilonTheme.getNewUserBackground());
    // Preferred height 151 is the center panel's 101 plus the button panel's 50. The center's 101
    // is in turn the three rows of 28, 43 and 30.
    this.setPreferredSize(new Dimension(550, 151));
    // The button row goes to SOUTH and the settings rows to NORTH. Building the button panel also
    // creates the Start, Stop and Clear buttons in their disabled state.
    this.add(getButtonPanel(),BorderLayout.SOUTH);
    this.add(getCenterPanel(),BorderLayout.NORTH);
  }
    /**
   *  This method disables the fan radio buttons.
   */
  public void disableFANText()
  {
    EMLogger.logMethodEntry();
    // The fan controls are shown before they are disabled, so they stay visible but greyed out
    // even if setInvisibleFanValue hid them earlier.
    setVisibleFanValue();
    getFanCmdRadioBtn().setEnabled(false);
    getFanCurrRadioBtn().setEnabled(false);
    EMLogger.logMethodExit();
  }

  /**
   *  This method enables the fan radio buttons.
   */
  public void enableFANText()
  {
    EMLogger.logMethodEntry();
    // Visibility is restored before enabling, so a caller that hid the fan controls needs no
    // separate call to setVisibleFanValue.
    setVisibleFanValue();
    getFanCmdRadioBtn().setEnabled(true);
    getFanCurrRadioBtn().setEnabled(true);
    EMLogger.logMethodExit();
  }

  /**
   * This method will make the fan radio buttons and label invisible.
   */
  public void setInvisibleFanValue()
  {
    EMLogger.logMethodEntry();
    // The getters create the radio buttons if needed, whereas the label is read from its field,
    // hence the null check below.
    getFanCmdRadioBtn().setVisible(false);
    getFanCurrRadioBtn().setVisible(false);
    if (null != myPlatyFanScaleLbl)
    {
      myPlatyFanScaleLbl.setVisible(false);
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method will make the fan radio buttons and label visible.
   */
  public void setVisibleFanValue()
  {
    EMLogger.logMethodEntry();    
    getFanCmdRadioBtn().setVisible(true);
    getFanCurrRadioBtn().setVisible(true);
    if (null != myPlatyFanScaleLbl)
    {
      myPlatyFanScaleLbl.setVisible(true);
    }
    EMLogger.logMethodExit();
  }

   
  /**
   * This method initializes myPlatyGraphViewLbl.
   * @return  EMLabel.
   */

  private EMLabel getGraphViewLbl()
  {
    // Lazy getter pattern used throughout: the first call creates and styles the component, and
    // later calls return the same instance, so repeated calls never build a second one.
    if (myPlatyGraphViewLbl == null)
    {
      myPlatyGraphViewLbl = EMLabel.getInstance();
      // Width 64 plus the 6-pixel gap and the 75-wide radio column gives 145, which fits inside
      // the 163-wide graph view panel.
      myPlatyGraphViewLbl.setPreferredSize(new Dimension(64, 20));
      myPlatyGraphViewLbl.setFont(EpsilonTheme.getFontA());
      myPlatyGraphViewLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_GRAPH_VIEW_LBL);
      myPlatyGraphViewLbl.setForeground(EpsilonTheme.getSystemText());
    }
    return myPlatyGraphViewLbl;
  }

  /**
   * This method initializes myPlatyTempScaleLbl.
   * @return  EMLabel.
   */
  private EMLabel getTempScaleLbl()
  {
    if (myPlatyTempScaleLbl == null)
    {
      myPlatyTempScaleLbl = EMLabel.getInstance();
      // Width 107 plus the 6-pixel gap and the 100-wide radio column is 213, just inside the
      // 214-wide temperature panel.
      myPlatyTempScaleLbl.setPreferredSize(new Dimension(107, 22));
      myPlatyTempScaleLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_TEMPERATURE_SCALE_LBL);
      myPlatyTempScaleLbl.setForeground(EpsilonTheme.getSystemText());
      myPlatyTempScaleLbl.setFont(EpsilonTheme.getFontA());
    }
    return myPlatyTempScaleLbl;
  }

  /**
   * This method initializes myPlatyFanScaleLbl.
   * @return  EMLabel.
   */
  private EMLabel getFanScaleLbl()
  {
    if (myPlatyFanScaleLbl == null)
    {
      myPlatyFanScaleLbl = EMLabel.getInstance();
      myPlatyFanScaleLbl.setFont(EpsilonTheme.getFontA());
      // Width 58 plus the 6-pixel gap and the 96-wide radio column is 160, inside the 183-wide fan
      // panel.
      myPlatyFanScaleLbl.setPreferredSize(new Dimension(58, 20));
      myPlatyFanScaleLbl.setForeground(EpsilonTheme.getSystemText());
      myPlatyFanScaleLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_FAN_SCALE_LBL);
    }
    return myPlatyFanScaleLbl;
  }

  /**
   * This method initializes myPlatyTimeIntervalLbl.
   * @return  EMLabel.
   */
  private EMLabel getTimeIntervalLbl()
  {
    if (myPlatyTimeIntervalLbl == null)
    {
      myPlatyTimeIntervalLbl = EMLabel.getInstance();
      myPlatyTimeIntervalLbl.setPreferredSize(new Dimension(76, 16));
      myPlatyTimeIntervalLbl.setForeground(EpsilonTheme.getSystemText());
      myPlatyTimeIntervalLbl.setFont(EpsilonTheme.getFontA());
      myPlatyTimeIntervalLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_TIME_INTERVAL_LBL);
    }
    return myPlatyTimeIntervalLbl;
  }

  /**
   * This method initializes myJGraphCurrentRadioButton.
   * @return  EMRadioButton
   */
  public EMRadioButton getGraphCurrentRadioBtn()
  {
    if (myJGraphCurrentRadioButton == null)
    {
      myJGraphCurrentRadioButton = EMRadioButton.getInstance();
      myJGraphCurrentRadioButton.setPreferredSize(new Dimension(66, 21));
      myJGraphCurrentRadioButton.setFont(EpsilonTheme.getFontA());
      myJGraphCurrentRadioButton.setForeground(EpsilonTheme.getBlack());
      myJGraphCurrentRadioButton.setText(BTSControlConstants.CLIMCTRL_UI_TXT_GRAPH_CURRENT_RADIO);
      // The action command equals the displayed text constant, so a shared listener can tell
      // buttons apart by command string. Most controls in this panel follow the same convention.
      myJGraphCurrentRadioButton.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_GRAPH_CURRENT_RADIO);
    }
    return myJGraphCurrentRadioButton;
  }

   /**
   * This method initializes myJGraphTraceRadioButton.
   * @return  EMRadioButton
   */
  public EMRadioButton getGraphTraceRadioBtn()
  {
    if (myJGraphTraceRadioButton == null)
    {
      myJGraphTraceRadioButton = EMRadioButton.getInstance();
      myJGraphTraceRadioButton.setPreferredSize(new Dimension(66, 21));
      myJGraphTraceRadioButton.setFont(EpsilonTheme.getFontA());
      myJGraphTraceRadioButton.setForeground(EpsilonTheme.getBlack());
      myJGraphTraceRadioButton.setText(BTSControlConstants.CLIMCTRL_UI_TXT_GRAPH_TRACE_RADIO);
      myJGraphTraceRadioButton.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_GRAPH_TRACE_RADIO);
    }
    return myJGraphTraceRadioButton;
  }

  /**
   * This method initializes myJTempCelsiusRadioButton.
   * @return  EMRadioButton
   */
  public EMRadioButton getTempCelsiusRadioBtn()
  {
    if (myJTempCelsiusRadioButton == null)
    {
      myJTempCelsiusRadioButton = EMRadioButton.getInstance();
      myJTempCelsiusRadioButton.setPreferredSize(new Dimension(84, 21));
      myJTempCelsiusRadioButton.setFont(EpsilonTheme.getFontA());
      myJTempCelsiusRadioButton.setForeground(EpsilonTheme.getBlack());
      myJTempCelsiusRadioButton.setText(BTSControlConstants.CLIMCTRL_UI_TXT_TEMP_SCALE_CELSIUS_RADIO);
      myJTempCelsiusRadioButton.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_TEMP_SCALE_CELSIUS_RADIO);
    }
    return myJTempCelsiusRadioButton;
  }

  /**
   * This method initializes myJTempFahrenRadioButton.
   * @return  EMRadioButton
   */
  public EMRadioButton getTempFahrenRadioBtn()
  {
    if (myJTempFahrenRadioButton == null)
    {
      myJTempFahrenRadioButton = EMRadioButton.getInstance();
      myJTempFahrenRadioButton.setPreferredSize(new Dimension(84, 21));
      myJTempFahrenRadioButton.setFont(EpsilonTheme.getFontA());
      myJTempFahrenRadioButton.setForeground(EpsilonTheme.getBlack());
      myJTempFahrenRadioButton.setText(BTSControlConstants.CLIMCTRL_UI_TXT_TEMP_SCALE_FAHREN_RADIO);
      myJTempFahrenRadioButton.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_TEMP_SCALE_FAHREN_RADIO);
    }
    return myJTempFahrenRadioButton;
  }

  /**
   * This method initializes myJTraceIntervalComboBox.
   * @return  EMComboBoxEDT
   */
  public EMComboBoxEDT getTraceIntervalComboBox()
  {
    if (myJTraceIntervalComboBox == null)
    {
      // Nine options in ascending order, from thirty seconds to six hours. The combo box lists
      // them in this array order, and getTraceIntervalValue casts the selection back to this type.
      TraceIntervalOptionsType[] intervalOptions =
          new TraceIntervalOptionsType[]
      {
          TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_THIRTY_SEC,
          TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_ONE_MIN,
          TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_TWO_MIN,
          TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_FIVE_MIN,
          TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_TEN_MIN,
          TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_THIRTY_MIN,
          TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_ONE_HR,
          TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_THREE_HR,
          TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_SIX_HR
      };
      myJTraceIntervalComboBox = EMComboBoxEDT.getInstance(intervalOptions);
      myJTraceIntervalComboBox.setPreferredSize(new Dimension(140, 21));
      // The combo box reuses the time-interval label constant as its action command, so listeners
      // can identify its events.
      myJTraceIntervalComboBox.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_TIME_INTERVAL_LBL);
      myJTraceIntervalComboBox.setFont(EpsilonTheme.getFontA());
    }
    return myJTraceIntervalComboBox;
  }

  /**
   * This method initializes myPlatyStopBtn.
   * @return  EMButton
   */
  public EMButton getStopBtn()
  {
    if (myPlatyStopBtn == null)
    {
      myPlatyStopBtn = EMButton.getInstance();
      // The size is pinned at 130 by 24 through setSize and the preferred, maximum and minimum
      // sizes, so the layout can neither stretch nor shrink the button.
      myPlatyStopBtn.setSize(130, 24);
      myPlatyStopBtn.setPreferredSize(new Dimension(130, 24));
      myPlatyStopBtn.setMaximumSize(new Dimension(130, 24));
      myPlatyStopBtn.setMinimumSize(new Dimension(130, 24));
      myPlatyStopBtn.setBackground(EpsilonTheme.getNewUserBackground());
      myPlatyStopBtn.setFont(EpsilonTheme.getFontA());
      myPlatyStopBtn.setText(BTSControlConstants.CLIMCTRL_UI_TXT_STOP_TRACING_BTN);
      myPlatyStopBtn.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_STOP_TRACING_BTN);
      // Stop starts disabled. Only setTracingStarted enables it; setTracingStopped and setDefaults
      // disable it again.
      myPlatyStopBtn.setEnabled(false);
    }
    return myPlatyStopBtn;
  }

  /**
   * This method initializes myPlatyClearBtn.
   * @return  EMButton
   */
  public EMButton getClearBtn()
  {
    if (myPlatyClearBtn == null)
    {
      myPlatyClearBtn = EMButton.getInstance();
      myPlatyClearBtn.setPreferredSize(new Dimension(130, 24));
      myPlatyClearBtn.setMaximumSize(new Dimension(130, 24));
      myPlatyClearBtn.setMinimumSize(new Dimension(130, 24));
      myPlatyClearBtn.setBackground(EpsilonTheme.getNewUserBackground());
      myPlatyClearBtn.setFont(EpsilonTheme.getFontA());
      myPlatyClearBtn.setText(BTSControlConstants.CLIMCTRL_UI_TXT_CLEAR_TRACE_DATA_BTN);
      myPlatyClearBtn.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_CLEAR_TRACE_DATA_BTN);
      // Clear starts disabled. Both setTracingStarted and setTracingStopped enable it, so trace
      // data can still be cleared after tracing stops; setDefaults disables it.
      myPlatyClearBtn.setEnabled(false);
    }
    return myPlatyClearBtn;
  }

  /**
   * This method initializes myJFanCmdRadioButton.
   * @return  EMRadioButton
   */
  public EMRadioButton getFanCmdRadioBtn()
  {
    if (myJFanCmdRadioButton == null)
    {
      myJFanCmdRadioButton = EMRadioButton.getInstance();
      myJFanCmdRadioButton.setPreferredSize(new Dimension(98, 21));
      myJFanCmdRadioButton.setFont(EpsilonTheme.getFontA());
      myJFanCmdRadioButton.setForeground(EpsilonTheme.getBlack());
      myJFanCmdRadioButton.setText(BTSControlConstants.CLIMCTRL_UI_TXT_FAN_SCALE_CMDED_RADIO);
      myJFanCmdRadioButton.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_FAN_SCALE_CMDED_RADIO);
    }
    return myJFanCmdRadioButton;
  }

 /**
   * This method initializes myJFanCurrRadioButton.
   * @return  EMRadioButton.
   */
  public EMRadioButton getFanCurrRadioBtn()
  {
    if (myJFanCurrRadioButton == null)
    {
      myJFanCurrRadioButton = EMRadioButton.getInstance();
      myJFanCurrRadioButton.setPreferredSize(new Dimension(95, 21));
      myJFanCurrRadioButton.setFont(EpsilonTheme.getFontA());
      myJFanCurrRadioButton.setForeground(EpsilonTheme.getBlack());
      myJFanCurrRadioButton.setText(BTSControlConstants.CLIMCTRL_UI_TXT_FAN_SCALE_CURRENT_RADIO);
      // The suffix makes this button's action command differ from its displayed text constant, so
      // a listener must match the suffixed string to detect a fan-current selection.
      myJFanCurrRadioButton.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_FAN_SCALE_CURRENT_RADIO + "_1");
    }
    return myJFanCurrRadioButton;
  }

  /**
   * This method initializes myPlatyButtonPanel.
   * @return  EMPanel
   */
  private EMPanel getButtonPanel()
  {
    if (myPlatyButtonPanel == null)
    {
      myPlatyButtonPanel = EMPanel.getInstance();
      EMRowAlignLayout buttonLayout = EMRowAlignLayout.getInstance();
      // Row layout with a 12-pixel vertical margin, an 18-pixel horizontal margin and 12-pixel
      // gaps between the scaled buttons. The buttons are added in the order Start, Stop, Clear.
      buttonLayout.setVMargin(12);
      buttonLayout.setHMargin(18);
      buttonLayout.setGap(12);
      buttonLayout.setComponentScaled(true);
      myPlatyButtonPanel.setLayout(buttonLayout);
      myPlatyButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
      myPlatyButtonPanel.setPreferredSize(new Dimension(549, 50));
      myPlatyButtonPanel.add(getStartBtn(), BorderLayout.WEST);
      myPlatyButtonPanel.add(getStopBtn(), BorderLayout.WEST);
      myPlatyButtonPanel.add(getClearBtn(), BorderLayout.WEST);
    }
    return myPlatyButtonPanel;
  }

  /**
   * This method initializes myPlatyStartBtn.
   * @return  EMButton
   */
  public EMButton getStartBtn()
  {
    if (myPlatyStartBtn == null)
    {
      myPlatyStartBtn = EMButton.getInstance();
      myPlatyStartBtn.setSize(130, 24);
      myPlatyStartBtn.setPreferredSize(new Dimension(130, 24));
      myPlatyStartBtn.setMaximumSize(new Dimension(130, 24));
      myPlatyStartBtn.setMinimumSize(new Dimension(130, 24));
      myPlatyStartBtn.setBackground(EpsilonTheme.getNewUserBackground());
      myPlatyStartBtn.setFont(EpsilonTheme.getFontA());
      myPlatyStartBtn.setText(BTSControlConstants.CLIMCTRL_UI_TXT_START_TRACING_BTN);
      myPlatyStartBtn.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_START_TRACING_BTN);
      // Start begins disabled and is enabled only by setTracingStopped; setTracingStarted and
      // setDefaults disable it.
      myPlatyStartBtn.setEnabled(false);
    }
    return myPlatyStartBtn;
  }

  /**
   * This method initializes myPlatyHelpButton.
   * @return  EMHelpButton.
   */
   public EMHelpButton getHelpBtn()
   {
     if (myPlatyHelpButton == null)
     {
       myPlatyHelpButton = EMHelpButton.getInstance();
       // The help button is created hidden, so a caller that places it must also make it visible.
       myPlatyHelpButton.setVisible(false);
       myPlatyHelpButton.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_HELP_TOOLTIP_TEXT);
       myPlatyHelpButton.setToolTipText(BTSControlConstants.CLIMCTRL_UI_TXT_HELP_TOOLTIP_TEXT);
     }
     return myPlatyHelpButton;
   }

 /**
 * This method initializes myPlatyCenterPanel.
 * @return  EMPanel.
 */
  private EMPanel getCenterPanel()
  {
    if (myPlatyCenterPanel ==  null)
    {
      myPlatyCenterPanel = EMPanel.getInstance();
      myPlatyCenterPanel.setBackground(EpsilonTheme.getNewUserBackground());
      myPlatyCenterPanel.setPreferredSize(new Dimension(550, 101));
      EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
      verticalLayout.setHMargin(0);
      verticalLayout.setHorizontalAlignment(0);
      verticalLayout.setVgap(0);
      verticalLayout.setVMargin(0);
      myPlatyCenterPanel.setLayout(verticalLayout);
      // Rows are added top to bottom: title, radio row, interval row. Gaps and margins are zero,
      // so the 28, 43 and 30 heights sum exactly to the panel's 101.
      myPlatyCenterPanel.add(getGraphSettingLblPanel());
      myPlatyCenterPanel.add(getRadioPanel());
      myPlatyCenterPanel.add(getTimeIntervalPanel());
    }
    return myPlatyCenterPanel;
  }

  /**
 * This method initializes graphicSettingLblPanel.
 * @return  EMPanel.
 */
  private EMPanel getGraphSettingLblPanel()
  {
    if (graphicSettingLblPanel == null)
    {
      EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
      horizontalLayout.setHMargin(12);
      horizontalLayout.setHGap(0);
      horizontalLayout.setVerticalAlignment(2);
      horizontalLayout.setVMargin(0);
      graphicSettingLblPanel = EMPanel.getInstance();
      graphicSettingLblPanel.setBackground(EpsilonTheme.getNewUserBackground());
      graphicSettingLblPanel.setPreferredSize(new Dimension(550, 28));
      graphicSettingLblPanel.setLayout(horizontalLayout);
      // This adds the field directly. It is non-null only because initialize assigns it before
      // building the center panel.
      graphicSettingLblPanel.add(myPlatyGraphSettingLbl);
    }
    return graphicSettingLblPanel;
  }

  /**
 * This method initializes radioPanel.
 * @return  EMPanel.
 */
  private EMPanel getRadioPanel()
  {
    if (radioPanel == null)
    {
      radioPanel = EMPanel.getInstance();
      radioPanel.setBackground(EpsilonTheme.getNewUserBackground());
      radioPanel.setPreferredSize(new Dimension(550, 43));
      EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
      horizontalLayout.setHMargin(12);
      horizontalLayout.setHGap(0);
      horizontalLayout.setVerticalAlignment(2);
      horizontalLayout.setVMargin(0);
      radioPanel.setLayout(horizontalLayout);
      // The three groups sit side by side after a 12-pixel left margin, with no gap between them.
      radioPanel.add(getGraphViewPanel());
      radioPanel.add(getTempPanel());
      radioPanel.add(getFanPanel());
    }
    return radioPanel;
  }

  /**
 * This method initializes graphViewPanel.
 * @return  EMPanel.
 */
  private EMPanel getGraphViewPanel()
  {
    if (graphViewPanel == null)
    {
      graphViewPanel = EMPanel.getInstance();
      graphViewPanel.setBackground(EpsilonTheme.getNewUserBackground());
      graphViewPanel.setPreferredSize(new Dimension(163, 43));
      EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
      horizontalLayout.setHMargin(0);
      horizontalLayout.setHGap(6);
      horizontalLayout.setVerticalAlignment(0);
      horizontalLayout.setVMargin(0);
      graphViewPanel.setLayout(horizontalLayout);
      graphViewPanel.add(getGraphViewLbl());
      graphViewPanel.add(getGraphViewRadioPanel());
    }
    return graphViewPanel;
  }

  /**
 * This method initializes graphViewRadioPanel.
 * @return  EMPanel.
 */
  private EMPanel getGraphViewRadioPanel()
  {
    if (null == graphViewRadioPanel)
    {
      graphViewRadioPanel = EMPanel.getInstance();
      graphViewRadioPanel.setBackground(EpsilonTheme.getNewUserBackground());
      graphViewRadioPanel.setPreferredSize(new Dimension(75, 43));
      EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
      verticalLayout.setVgap(0);
      verticalLayout.setHMargin(0);
      verticalLayout.setHorizontalAlignment(0);
      verticalLayout.setVMargin(0);
      graphViewRadioPanel.setLayout(verticalLayout);
      graphViewRadioPanel.add(getGraphCurrentRadioBtn());
      graphViewRadioPanel.add(getGraphTraceRadioBtn());
      // The group makes the two view buttons mutually exclusive. It is created only on the first
      // call, together with the panel, so each button joins exactly one group.
      myCurrentTraceRdBtnGrp = new ButtonGroup();
      myCurrentTraceRdBtnGrp.add(getGraphCurrentRadioBtn());
      myCurrentTraceRdBtnGrp.add(getGraphTraceRadioBtn());
    }
    return graphViewRadioPanel;
  }

  /**
 * This method initializes tempPanel.
 * @return  EMPanel.
 */
  private EMPanel getTempPanel()
  {
    if (tempPanel == null)
    {
      tempPanel = EMPanel.getInstance();
      tempPanel.setBackground(EpsilonTheme.getNewUserBackground());
      tempPanel.setPreferredSize(new Dimension(214, 43));
      EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
      horizontalLayout.setHGap(6);
      horizontalLayout.setHMargin(0);
      horizontalLayout.setVerticalAlignment(0);
      horizontalLayout.setVMargin(0);
      tempPanel.setLayout(horizontalLayout);
    }
    tempPanel.add(getTempScaleLbl());
    tempPanel.add(getTempRadioPanel());
    return tempPanel;
  }
  
  /**
 * This method initializes tempRadioPanel.
 * @return  EMPanel.
 */
  private EMPanel getTempRadioPanel()
  {
    if (tempRadioPanel == null)
    {
      tempRadioPanel = EMPanel.getInstance();
      tempRadioPanel.setBackground(EpsilonTheme.getNewUserBackground());
      tempRadioPanel.setPreferredSize(new Dimension(100, 43));
      EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
      verticalLayout.setVgap(0);
      verticalLayout.setHMargin(0);
      verticalLayout.setHorizontalAlignment(0);
      verticalLayout.setVMargin(0);
      tempRadioPanel.setLayout(verticalLayout);
      tempRadioPanel.add(getTempCelsiusRadioBtn());
      tempRadioPanel.add(getTempFahrenRadioBtn());
      // Celsius and Fahrenheit share this group, so selecting one clears the other.
      myCelFahrRdBtnGrp = new ButtonGroup();
      myCelFahrRdBtnGrp.add(getTempCelsiusRadioBtn());
      myCelFahrRdBtnGrp.add(getTempFahrenRadioBtn());
    }
    return tempRadioPanel;
  }

  /**
 * This method initializes fanPanel.
 * @return  EMPanel.
 */
  protected EMPanel getFanPanel()
  {
    if (fanPanel == null)
    {
      fanPanel = EMPanel.getInstance();
      fanPanel.setBackground(EpsilonTheme.getNewUserBackground());
      fanPanel.setPreferredSize(new Dimension(183, 43));
      EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
      horizontalLayout.setHMargin(0);
      horizontalLayout.setHGap(6);
      horizontalLayout.setVerticalAlignment(0);
      horizontalLayout.setVMargin(0);
      fanPanel.setLayout(horizontalLayout);
    }
    fanPanel.add(getFanScaleLbl());
    fanPanel.add(getFanRadioPanel());
    return fanPanel;
  }
  /**
   * This method initializes fanRadioPanel.
   * @return  EMPanel.
   */
  private EMPanel getFanRadioPanel()
  {
     if (fanRadioPanel == null)
     {
       fanRadioPanel = EMPanel.getInstance();
       fanRadioPanel.setBackground(EpsilonTheme.getNewUserBackground());
       fanRadioPanel.setPreferredSize(new Dimension(96, 43));
       EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
       verticalLayout.setVgap(0);
       verticalLayout.setHMargin(0);
       verticalLayout.setHorizontalAlignment(0);
       verticalLayout.setVMargin(0);
       fanRadioPanel.setLayout(verticalLayout);
       fanRadioPanel.add(getFanCmdRadioBtn());
       fanRadioPanel.add(getFanCurrRadioBtn());
       // The commanded and current fan buttons form the third exclusive pair. Callers read them
       // through the getters or set them through setFanCurrentRadioButton.
       myFanCurrCmdRdBtnGrp = new ButtonGroup();
       myFanCurrCmdRdBtnGrp.add(getFanCmdRadioBtn());
       myFanCurrCmdRdBtnGrp.add(getFanCurrRadioBtn());
    }
    return fanRadioPanel;
  }

  /**
 * This method initializes timeIntervalPanel.
 * @return  EMPanel.
 */
  private EMPanel getTimeIntervalPanel()
  {
    if (timeIntervalPanel == null)
    {
      timeIntervalPanel = EMPanel.getInstance();
      timeIntervalPanel.setBackground(EpsilonTheme.getNewUserBackground());
      timeIntervalPanel.setPreferredSize(new Dimension(550, 30));
      EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
      horizontalLayout.setHMargin(12);
      horizontalLayout.setHGap(12);
      // A 12-pixel gap separates the interval label from the combo box, and the 12-pixel left
      // margin matches the other rows.
      horizontalLayout.setVerticalAlignment(2);
      horizontalLayout.setVMargin(0);
      timeIntervalPanel.setLayout(horizontalLayout);
      timeIntervalPanel.add(getTimeIntervalLbl());
      timeIntervalPanel.add(getTraceIntervalComboBox());
    }
    return timeIntervalPanel;
  }

  /**
    * This method will select the graph radio button , whether current or trace mode.
    * @param isCurrent is true for current mode , false for trace mode .
    */
  public void setGraphCurrentRadioButton(boolean isCurrent)
  {
    // Both buttons share a button group, so selecting one deselects the other and the pair ends
    // with just the requested mode selected.
    if(isCurrent)
    {
      myJGraphCurrentRadioButton.setSelected(true);
    }
    else
    {
      myJGraphTraceRadioButton.setSelected(true);
    }
  }

  /**
    * This method will select the temperature radio button , whether celsius or fahrenheit mode.
    * @param isCelsius is true for celsius mode , false for fahrenheit  mode .
    */
  public void setTempCelsiusRadioButton(boolean isCelsius)
  {
    // Selection goes through the shared group, so the other scale button is cleared. The fields
    // are read directly and rely on the constructor having built them.
    if(isCelsius)
    {
      myJTempCelsiusRadioButton.setSelected(true);
    }
    else
    {
      myJTempFahrenRadioButton.setSelected(true);
    }
  }

  /**
    * This method will select the fan graph radio button , whether commanded or current mode.
    * @param isCurrent is true for current  mode , false for commanded fan  mode .
    */
  public void setFanCurrentRadioButton(boolean isCurrent)
  {
    // True selects the current-value fan button and false the commanded one; the group clears
    // whichever was selected before.
    if(isCurrent)
    {
      myJFanCurrRadioButton.setSelected(true);
    }
    else
    {
      myJFanCmdRadioButton.setSelected(true);
    }
  }

  /**
    * This method will select a interval for graph updation.
    * @param selectedOption giving time interval at which the graph will be updated.
    */
  public void setSelectedComboInterval(TraceIntervalOptionsType selectedOption)
  {
    // A null option is logged and ignored, leaving both the selection and the enabled state of the
    // combo box unchanged.
    if(selectedOption == null)
    {
      EMLogger.logError("Recd. null string as param.");
      return;
    }
    // Supplying a value also enables the combo box, so an interval given after setDefaults has
    // disabled it makes the box editable again.
    myJTraceIntervalComboBox.setEnabled(true);
    myJTraceIntervalComboBox.setSelectedItem(selectedOption);
  }

  /**
   * This method will prepare state of buttons and Combo box in panel
   * for start  tracing.
   */
  public void setTracingStarted()
  {
    // While tracing, Stop and Clear are active and Start is off. The interval is locked so it
    // cannot change mid-run.
    myPlatyStopBtn.setEnabled(true);
    myPlatyClearBtn.setEnabled(true);
    myPlatyStartBtn.setEnabled(false);
    myJTraceIntervalComboBox.setEnabled(false);
  }

  /**
   * This method will prepare state of buttons and Combo box in panel
   * for stop  tracing.
   */
  public void setTracingStopped()
  {
    myPlatyStopBtn.setEnabled(false);
    // After stopping, Start and the interval combo become available again. Clear stays enabled so
    // the collected trace data can still be cleared.
    myPlatyStartBtn.setEnabled(true);
    myPlatyClearBtn.setEnabled(true);
    myJTraceIntervalComboBox.setEnabled(true);
  }

  /**
 * This method will return value of Time Interval
 * for graph to update. 
 */
  public TraceIntervalOptionsType getTraceIntervalValue()
  {
    // The cast holds for the items built in getTraceIntervalComboBox, since that option array is
    // the only source of items this class gives the combo box.
    return (TraceIntervalOptionsType)(myJTraceIntervalComboBox.getSelectedItem());
  }

  /**
   * This method sets the default graph settings panel settings.
   **/
  public void setDefaults()
  {
    // The defaults show the fan controls and select current view, Celsius and the current fan
    // value. They also disable all three action buttons and the combo box until a later call, such
    // as setTracingStopped or setSelectedComboInterval, enables them.
    setVisibleFanValue();
    myJGraphCurrentRadioButton.setSelected(true);
    myJGraphTraceRadioButton.setSelected(false);
    myJTempCelsiusRadioButton.setSelected(true);
    myJTempFahrenRadioButton.setSelected(false);
    myJFanCmdRadioButton.setSelected(false);
    myJFanCurrRadioButton.setSelected(true);
    myPlatyStartBtn.setEnabled(false);
    myPlatyStopBtn.setEnabled(false);
    myPlatyClearBtn.setEnabled(false);
    myJTraceIntervalComboBox.setEnabled(false);
  }
}
