package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.model.TempFanTraceData;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.btscontrol.util.TraceIntervalOptionsType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSlider;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.jalsalor.widgets.balloon.Balloon;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Climate Control UI.
 *
 */
@SuppressWarnings("serial")
public class ClimateControlUI extends EMScrollPane {

    private EMPanel                                    myPlatyViewInfoPnl;
    private EMPanel                                    myPlatyMainPanel      = null;
    private EMPanel                                    myPlatyUnitSelPanel   = null;
    private EMLabel                                    myPlatyHWUnitLabel    = null;
    private EMComboBoxEDT                              myHWUnitComboBox      = null;
    private EMPanel                                    myLeftPanel           = null;
    private GraphSettingPanel                          myGraphSettingPanel   = null;
    private EMPanel                                    myPlatyRightPanel     = null;
    private ClimateAndFanSettingPanel                  myFanAndClimateSettingPanel = null;
    private LogSettingPanel                            myLogSettingPanel     = null;
    private GraphViewPane               myGraphScrollPane;
    private EMHelpButton                               myJViewHelpBtn;
    private EMLabel                                    myPlatyGraphValErrLbl = null;
    private Balloon                                    myInvalidValueBalloonMsg = null;
    /**
     * All balloons are created through this builder. Replacing it changes how error balloons are
     * constructed without touching makeBalloonMsg.
     */
    private ClimateControlUIBuilderInterface           myBuilder = null;

    /**
     * Constructor.
     */
    public ClimateControlUI() {
        
        // The constructor only sets the balloon builder. No components exist until initialize() is
        // called.
        this.myBuilder = new ClimateControlUIBuilder();
    }

    /**
     * Creates and initialises all the UI components.
     */
    public void initialize() {
        EMLogger.logMethodEntry();

        // setViewportView builds the whole component tree lazily through getMyPlatyMainPanel.
        // Calling initialize() again reuses the existing panels.
        setViewportView(getMyPlatyMainPanel());
        setPreferredSize(new Dimension(912, 450));
        setBackground(EpsilonTheme.getNewUserBackground());

        EMLogger.logMethodExit();
    }

    /**
     * Returns the main panel of controller.
     *
     * @return the main panel
     */
    private EMPanel getMyPlatyMainPanel() {
        EMLogger.logMethodEntry();

        // Building the main panel also creates the unit combo box, the error label, the graph pane
        // and the three setting panels. Most public methods here dereference those fields without
        // a null check, so initialize() must run before them.
        if (myPlatyMainPanel == null) {
            myPlatyMainPanel = EMPanel.getInstance();
            // The main panel asks for 1075x500, which is more than the 912x450 the scroll pane
            // asks for in initialize(). Content can therefore extend past the visible area.
            myPlatyMainPanel.setPreferredSize(new Dimension(1075, 500));
            myPlatyMainPanel.setBackground(EpsilonTheme.getNewUserBackground());

            BorderLayout blayout = new BorderLayout();
            blayout.setHgap(0);
            myPlatyMainPanel.setLayout(blayout);

            EMPanel myNewLeftPanel = EMPanel.getInstance();
            myNewLeftPanel.setLayout(new BorderLayout());
            // The unit selection panel is added before the left and right panels are built. This
            // sets myHWUnitComboBox and myPlatyGraphValErrLbl, which later code reads directly.
            myNewLeftPanel.add(getMyPlatyUnitSelPanel(), BorderLayout.NORTH);
            myNewLeftPanel.add(getPlatyLeftPanel(), BorderLayout.CENTER);

            myPlatyMainPanel.add(myNewLeftPanel, BorderLayout.CENTER);
            myPlatyMainPanel.add(getPlatyRightPanel(), BorderLayout.EAST);

            // The one-pixel black right edge of the left panel is the only divider between the
            // graph area and the settings column.
            myNewLeftPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.BLACK));
        }

        EMLogger.logMethodExit();
        return myPlatyMainPanel;
    }

    /**
     * Returns unit selection panel.
     *
     * @return unit selection panel
     */
    private EMPanel getMyPlatyUnitSelPanel() {
        EMLogger.logMethodEntry();

        if (myPlatyUnitSelPanel == null) {
            myPlatyUnitSelPanel = EMPanel.getInstance();
            myPlatyUnitSelPanel.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyUnitSelPanel.setPreferredSize(new Dimension(550, 30));

            EMHorizontalLayout hlayout = new EMHorizontalLayout();
            hlayout.setHGap(12);
            hlayout.setHMargin(12);
            hlayout.setVMargin(12);
            myPlatyUnitSelPanel.setLayout(hlayout);

            myPlatyHWUnitLabel = EMLabel.getInstance();
            myPlatyHWUnitLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyHWUnitLabel.setFont(EpsilonTheme.getFontA());
            myPlatyHWUnitLabel.setText(BTSControlConstants.CLIMCTRL_UI_TXT_UNIT_SEL_LBL);
            myPlatyHWUnitLabel.setPreferredSize(new Dimension(80, 16));
            
            myPlatyGraphValErrLbl = EMLabel.getInstance();
            // The foreground starts out equal to the background so the label shows only its icon
            // until an error turns it red.
            myPlatyGraphValErrLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyGraphValErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

            myPlatyUnitSelPanel.add(myPlatyHWUnitLabel);
            myPlatyUnitSelPanel.add(getHWUnitComboBox());
            myPlatyUnitSelPanel.add(myPlatyGraphValErrLbl);
        }

        EMLogger.logMethodExit();

        return myPlatyUnitSelPanel;
    }

    /**
     * This method returns the sensor and fan names with invalid values as one
     * comma separated string.
     * @param invalidUnitList List of invalid sensor elements
     * @return Fan Sensor names
     */
    private String getSensorFanName(final ArrayList<String> invalidUnitList) {
        String finalString = "";  
        int index = 0;
        
        // Callers pass only non-empty lists. After the loop, index points at the last element,
        // which gets a full stop instead of a comma. For example, ["Fan1", "Sensor2", "Fan3"]
        // becomes "Fan1, Sensor2, Fan3." and ["Fan1"] becomes "Fan1.".
        for (index = 0; index < invalidUnitList.size() - 1; index++) {
            finalString = finalString + invalidUnitList.get(index) + ", ";
        }
        // This get(index) needs at least one element, because with an empty list index stays 0 and
        // there is nothing to read.
        finalString = finalString + invalidUnitList.get(index) + ".";
        
        return finalString;
    }

    /**
     * Returns eNodeB unit name combo box.
     *
     * @return eNodeB unit name combo box
     */
    private EMComboBoxEDT getHWUnitComboBox() {
        EMLogger.logMethodEntry();

        if (myHWUnitComboBox == null) {
            myHWUnitComboBox = EMComboBoxEDT.getInstance();
            myHWUnitComboBox.setPreferredSize(new Dimension(130, 21));
            myHWUnitComboBox.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_UNIT_SEL_LBL);
            // The combo box stays disabled until unit names arrive through setUnitNameComboVals or
            // addUnitNameComboVal.
            myHWUnitComboBox.setEnabled(false);
        }

        EMLogger.logMethodExit();

        return myHWUnitComboBox;
    }

    /**
     * Returns the graph view pane.
     *
     * @return Graph view pane
     */
    public GraphViewPane getGraphViewPane() {
        EMLogger.logMethodEntry();

        if (myGraphScrollPane == null) {
            // The pane is always created on the event dispatch thread. invokeAndWait blocks the
            // caller until creation is done, so the field is set when this method returns. If the
            // wait is interrupted or creation throws, the error is only logged and null can be
            // returned.
            if (SwingUtilities.isEventDispatchThread()) {
                createGraphViewPane();
            } else {
                Runnable doRun = new Runnable() {

                    @Override
                    public void run() {
                        createGraphViewPane();
                    }

                };

                try {
                    SwingUtilities.invokeAndWait(doRun);
                } catch (InterruptedException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                } catch (InvocationTargetException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
        }

        EMLogger.logMethodExit();

        return myGraphScrollPane;
    }

    /**
     * Returns Left panel of controller.
     *
     * @return Left panel
     */
    private EMPanel getPlatyLeftPanel() {
        EMLogger.logMethodEntry();

        if (myLeftPanel == null) {
            myLeftPanel = EMPanel.getInstance();

            BorderLayout blayout = new BorderLayout();
            blayout.setVgap(0);

            myLeftPanel.setLayout(new BorderLayout());
            myLeftPanel.setBackground(EpsilonTheme.getNewUserBackground());

            myLeftPanel.add(getGraphViewPane(), BorderLayout.WEST);
            myLeftPanel.add(getGraphSettingPanel(), BorderLayout.SOUTH);
        }

        EMLogger.logMethodExit();

        return myLeftPanel;
    }

    /**
     * Returns graph setting panel.
     *
     * @return graph setting panel
     */
    private EMPanel getGraphSettingPanel() {
        EMLogger.logMethodEntry();

        if (myGraphSettingPanel == null) {
            // This follows the same pattern as getGraphViewPane: creation happens on the event
            // dispatch thread, and callers off that thread wait for it. On interruption or failure
            // the result is logged and null may be returned.
            if (SwingUtilities.isEventDispatchThread()) {
                createGraphSettingsPanel();
            } else {
                Runnable doRun = new Runnable() {

                    @Override
                    public void run() {
                        createGraphSettingsPanel();
                    }

                };

                try {
                    SwingUtilities.invokeAndWait(doRun);
                } catch (InterruptedException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                } catch (InvocationTargetException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
        }

        EMLogger.logMethodExit();

        return myGraphSettingPanel;
    }

    /**
     * Creates graph setting panel.
     */
    private void createGraphSettingsPanel() {
        // The instance comes from InstanceCreator by class name and is cast to GraphSettingPanel.
        // The cast throws ClassCastException if the created object is of another type.
        myGraphSettingPanel = (GraphSettingPanel) InstanceCreator.createInstance(GraphSettingPanel.class.getName());
        myGraphSettingPanel.setPreferredSize(new Dimension(552, 151));
    }

    /**
     * Returns Right panel of controller.
     *
     * @return Right panel
     */
    private EMPanel getPlatyRightPanel() {
        EMLogger.logMethodEntry();

        if (myPlatyRightPanel == null) {
            myPlatyRightPanel = EMPanel.getInstance();
            myPlatyRightPanel.setBackground(EpsilonTheme.getNewUserBackground());

            PVerticalLayout vlayput = new PVerticalLayout(0);
            vlayput.setHMargin(0);
            // The negative vertical margin pulls the stacked panels slightly past the panel's top
            // and bottom edges.
            vlayput.setVMargin(-4);
            myPlatyRightPanel.setLayout(vlayput);
            myPlatyRightPanel.add(getFanAndClimateSettingPanel());

            // This 10x10 empty panel spaces the fan and climate panel apart from the log panel.
            EMPanel pnl = new EMPanel();
            pnl.setPreferredSize(new Dimension(10, 10));
            myPlatyRightPanel.add(pnl);

            myPlatyRightPanel.add(getLogSettingPanel());
        }

        EMLogger.logMethodExit();

        return myPlatyRightPanel;
    }

    /**
     * Returns fan setting panel.
     *
     * @return fan setting panel
     */
    public EMPanel getFanAndClimateSettingPanel() {
        EMLogger.logMethodEntry();

        if (myFanAndClimateSettingPanel == null) {
            // The panel is constructed on the event dispatch thread. A caller on another thread
            // waits until the field is assigned. If the wait fails, null is returned after
            // logging.
            if (SwingUtilities.isEventDispatchThread()) {
                myFanAndClimateSettingPanel = new ClimateAndFanSettingPanel();
            } else {
                Runnable doRun = new Runnable() {

                    @Override
                    public void run() {
                            myFanAndClimateSettingPanel = new ClimateAndFanSettingPanel();
                    }

                };

                try {
                    SwingUtilities.invokeAndWait(doRun);
                } catch (InterruptedException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                } catch (InvocationTargetException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
        }

        EMLogger.logMethodExit();

        return myFanAndClimateSettingPanel;
    }

    /**
     * Returns log setting panel.
     *
     * @return log setting panel
     */
    public LogSettingPanel getLogSettingPanel() {
        EMLogger.logMethodEntry();

        // Unlike the other setting panels, this one is constructed on whichever thread calls this
        // method.
        if (myLogSettingPanel == null) {
            myLogSettingPanel = new LogSettingPanel();
            myLogSettingPanel.setPreferredSize(new Dimension(362, 120));

        }

        EMLogger.logMethodExit();

        return myLogSettingPanel;
    }

    /**
     * Sets the unit names in combo box.
     *
     * @param unitStrArr
     *            String array of unit names
     */
    public void setUnitNameComboVals(final String[] unitStrArr) {
        EMLogger.logMethodEntry();
        if (unitStrArr != null) {
            // Arrays.sort reorders the caller's array in place. The combo box then lists units
            // alphabetically, in natural String order.
            Arrays.sort(unitStrArr);
            // The combo box gets a fresh model, which replaces all earlier entries. A null array
            // resets the whole view to its defaults instead.
            DefaultComboBoxModel cmModel = new DefaultComboBoxModel();

            for (int i = 0; i < unitStrArr.length; i++) {
                cmModel.addElement(unitStrArr[i]);
            }
            myHWUnitComboBox.setModel(cmModel);
            myHWUnitComboBox.setEnabled(true);
        } else {
            disableClimateControl();
        }

        EMLogger.logMethodExit();
    }

    /**
     * Adds the unit name in combo box.
     *
     * @param unitStr
     *            String of unit name
     */
    public void addUnitNameComboVal(final String unitStr) {
        EMLogger.logMethodEntry();

        if (unitStr != null) {
            // The cast expects the combo box to hold a DefaultComboBoxModel, as set by
            // setUnitNameComboVals. The new unit is appended at the end, so the list is not
            // re-sorted, and duplicates are not filtered out.
            DefaultComboBoxModel cmModel = (DefaultComboBoxModel) myHWUnitComboBox.getModel();
            cmModel.addElement(unitStr);
            myHWUnitComboBox.setEnabled(true);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Removes the unit from combo box.
     *
     * @param unitStr
     *            String of unit name
     */
    public void removeUnitNameComboVal(final String unitStr) {
        EMLogger.logMethodEntry();

        if (unitStr != null) {
            DefaultComboBoxModel cmModel = (DefaultComboBoxModel) myHWUnitComboBox.getModel();
            // removeElement drops only the first equal entry and does nothing if the unit is
            // absent.
            cmModel.removeElement(unitStr);

            // Removing the last unit disables the combo box and resets every panel to its
            // defaults.
            if (cmModel.getSize() == 0) {
                disableClimateControl();
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Sets the components to default state if no unit selected.
     */
    public void disableClimateControl() {
        EMLogger.logMethodEntry();

        setDefaults();

        EMLogger.logMethodExit();
    }

    /**
     * Sets the components to default state when unit changed and plugin doesn't
     * complete the fan init phase.
     *
     */
    public void disableFanControl() {
        EMLogger.logMethodEntry();
        // The fan methods below dereference the setting panels directly, so initialize() must have
        // run first.
        myFanAndClimateSettingPanel.disableFanControl();
        EMLogger.logMethodExit();
    }

    /**
     *
     * Enables the settings panel of Fan.
     *
     */
    public void enableFanControlArea() {
        EMLogger.logMethodEntry();
        myGraphSettingPanel.setVisibleFanValue();
        myGraphSettingPanel.enableFANText();
        EMLogger.logMethodExit();
    }

    /**
     *
     * Disables the Control panel of Fan.
     *
     */
    public void disableFanControlArea() {
        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.disableFanControlArea();
        myGraphSettingPanel.disableFANText();
        EMLogger.logMethodExit();
    }

    /**
     *
     * Makes invisible the settings panel of Fan.
     *
     */
    public void invisibleFanControlArea() {
        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.setVisibleFanControlArea(false);
        myGraphSettingPanel.setInvisibleFanValue();
        EMLogger.logMethodExit();
    }

    /**
     *
     * Makes visible the panel of Fan.
     *
     */
    public void visibleFanControlArea() {
        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.setVisibleFanControlArea(true);
        myGraphSettingPanel.setVisibleFanValue();
        EMLogger.logMethodExit();
    }

    /**
     * This method returns all action listener components.
     * 
     * @return array for action listener components
     */
    public AbstractButton[] getAllActionListenerComponents() {
        EMLogger.logMethodEntry();
        // The array has a fixed size of 14, and the slot order is fixed. Adding a button means
        // growing the array and keeping the indices consistent for callers that rely on positions.
        // Every panel must already exist, or this throws NullPointerException.
        AbstractButton[] compArr = new AbstractButton[14];
        compArr[0] = myGraphSettingPanel.getStartBtn();
        compArr[1] = myGraphSettingPanel.getStopBtn();
        compArr[2] = myGraphSettingPanel.getClearBtn();
        compArr[3] = myGraphSettingPanel.getHelpBtn();
        compArr[4] = myFanAndClimateSettingPanel.getRefreshBtn();
        compArr[5] = myFanAndClimateSettingPanel.getSetFanSpeedBtn();
        compArr[6] = myLogSettingPanel.getToFileBtn();
        compArr[7] = myGraphSettingPanel.getGraphCurrentRadioBtn();
        compArr[8] = myGraphSettingPanel.getGraphTraceRadioBtn();
        compArr[9] = myGraphSettingPanel.getTempCelsiusRadioBtn();
        compArr[10] = myGraphSettingPanel.getTempFahrenRadioBtn();
        compArr[11] = myGraphSettingPanel.getFanCurrRadioBtn();
        compArr[12] = myGraphSettingPanel.getFanCmdRadioBtn();
        // This is the same help button instance that createTitleBar places in the title bar.
        // Listeners attached through this array therefore act on the title bar button.
        compArr[13] = getViewHelpBtn();

        EMLogger.logMethodExit();
        return compArr;
    }

    /**
     * This method returns all combo box components.
     * 
     * @return array for combo box components
     */
    public EMComboBoxEDT[] getAllActionListenerComboBoxComponents() {
        EMLogger.logMethodEntry();
        // The array has three fixed slots: unit selection, trace interval and climate control
        // mode, in that order.
        EMComboBoxEDT[] compArr = new EMComboBoxEDT[3];
        compArr[0] = getHWUnitComboBox();
        compArr[1] = myGraphSettingPanel.getTraceIntervalComboBox();
        compArr[2] = myFanAndClimateSettingPanel.getClimateControlModeComBox();

        EMLogger.logMethodExit();
        return compArr;
    }

    /**
     * This method returns Climate control mode combo box.
     * 
     * @return Climate control mode combo box
     */
    public EMComboBoxEDT getClimateControlModeComBox() {
        return myFanAndClimateSettingPanel.getClimateControlModeComBox();
    }

    /**
     * This method returns all item listener components.
     * 
     * @return array for item listener components
     */
    public ItemSelectable[] getAllItemListenerComponents() {
        EMLogger.logMethodEntry();
        ItemSelectable[] compArr = new ItemSelectable[1];
        compArr[0] = myLogSettingPanel.getTraceToFileChBx();

        EMLogger.logMethodExit();
        return compArr;
    }

    /**
     * This method returns all components which require online validation.
     * 
     * @return array for JComponent
     */
    public JComponent[] getAllOnScreenValidationComponents() {
        EMLogger.logMethodEntry();
        JComponent[] compArr = new JComponent[1];
        compArr[0] = myFanAndClimateSettingPanel.getPlatypusTextField();

        EMLogger.logMethodExit();
        return compArr;
    }

    /**
     * This method returns Slider component.
     * 
     * @return Slider component
     */
    public EMSlider getSliderComponent() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myFanAndClimateSettingPanel.getFanValSlider();
    }

    /**
     * This method returns text field component.
     * 
     * @return text field component
     */
    public EMTextField getPlatypusTextField() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myFanAndClimateSettingPanel.getPlatypusTextField();
    }

    /**
     * Sets the components back to default state : Disabled for no unit.
     */
    public void setDefaults() {
        EMLogger.logMethodEntry();

        // setDefaults needs the combo box and all three setting panels to exist, so it must not
        // run before initialize().
        myHWUnitComboBox.setEnabled(false);

        myGraphSettingPanel.setDefaults();
        myFanAndClimateSettingPanel.setDefaults();
        myLogSettingPanel.setDefaults();

        EMLogger.logMethodExit();
    }

    /**
     * This method sets graph current radio button.
     * 
     * @param isCurrent
     *            - true: Set graph current radio button false: Do not set graph
     *            current radio button
     */
    public void setGraphCurrentRadioButton(final boolean isCurrent) {
        EMLogger.logMethodEntry();
        myGraphSettingPanel.setGraphCurrentRadioButton(isCurrent);
        EMLogger.logMethodExit();
    }

    /**
     * This method sets Fan current radio button.
     * 
     * @param isCurrent
     *            - true: Set Fan current radio button false: Do not set Fan
     *            current radio button
     */
    public void setFanCurrentRadioButton(final boolean isCurrent) {
        EMLogger.logMethodEntry();
        myGraphSettingPanel.setFanCurrentRadioButton(isCurrent);
        EMLogger.logMethodExit();
    }

    /**
     * This method sets temperature celsius radio button.
     * 
     * @param isCelsius
     *            - true: Set temperature celsius radio button false: Do not set
     *            temperature celsius radio button
     */
    public void setTempCelsiusRadioButton(final boolean isCelsius) {
        EMLogger.logMethodEntry();
        myGraphSettingPanel.setTempCelsiusRadioButton(isCelsius);
        EMLogger.logMethodExit();
    }

    /**
     * This method sets selected trace interval time.
     * 
     * @param selectedOption
     *            - Selected trace interval time.
     */
    public void setSelectedComboInterval(final TraceIntervalOptionsType selectedOption) {
        EMLogger.logMethodEntry();
        myGraphSettingPanel.setSelectedComboInterval(selectedOption);
        EMLogger.logMethodExit();
    }

    /**
     * Reads the combo box value that represents the trace interval.
     *
     * @return selected trace interval option
     */
    public TraceIntervalOptionsType getTraceIntervalValue() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        return myGraphSettingPanel.getTraceIntervalValue();
    }

    /**
     * This method sets the trace state as Started.
     */
    public void setTracingStarted() {
        EMLogger.logMethodEntry();
        myGraphSettingPanel.setTracingStarted();
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the trace state as Stopped.
     */
    public void setTracingStopped() {
        EMLogger.logMethodEntry();
        myGraphSettingPanel.setTracingStopped();
        EMLogger.logMethodExit();
    }

    /**
     * Sets the trace to file check box.
     *
     * @param setChecked
     *            Sets the checked / unchecked status of trace to file check box
     */
    public void checkTraceLogChkBox(final boolean setChecked) {
        EMLogger.logMethodEntry();
        myLogSettingPanel.checkTraceLogChkBox(setChecked);
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the Enabled / Disabled visibility for all
     * tracing-specific UI components.
     *
     * @param isTraceOn
     */
    public void setTraceLogUIComponents(final boolean isTraceOn) {
        EMLogger.logMethodEntry();
        myLogSettingPanel.setTraceLogUIComponents(isTraceOn);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the "To File" check box.
     *
     * @param setChecked
     *            Sets the checked / unchecked status of "To File" check box
     */
    public void setJTraceToFileCheckBox(final boolean setChecked) {
        EMLogger.logMethodEntry();
        myLogSettingPanel.setJTraceToFileCheckBox(setChecked);
        EMLogger.logMethodExit();
    }

    /**
     * Returns the status of the "To File" check box.
     *
     * @return status of the "To File" check box
     */
    public boolean getTraceToFileChBxStatus() {
        return myLogSettingPanel.getTraceToFileChBxStatus();
    }

    /**
     * Sets the state of the button in the tracing-to-file UI component group.
     *
     * @param isEnabled
     */
    public void setToFileBtn(final boolean isEnabled) {
        EMLogger.logMethodEntry();
        myLogSettingPanel.setToFileBtn(isEnabled);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the file path for the tracing-to-file component group.
     *
     * @param filPath
     */
    public void setTraceLogFilePath(final String filPath) {
        EMLogger.logMethodEntry();
        myLogSettingPanel.setTraceLogFilePath(filPath);
        EMLogger.logMethodExit();
    }

    /**
     * This method sets climate control mode.
     * 
     * @param climCtrlMode
     *            enum for climate control mode
     */
    public void setClimateControlMode(final ClimateControlMode climCtrlMode) {
        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.setClimateControlMode(climCtrlMode);
        EMLogger.logMethodExit();
    }

    /**
     * This method sets user entered FAN RPM is valid.
     * 
     * @param isValid
     *            - true: Set user entered FAN RPM is valid false: Do not set
     *            user entered FAN RPM is valid
     */
    public void setUserEnteredFanValid(final boolean isValid) {
        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.setUserEnteredFanValid(isValid);
        EMLogger.logMethodExit();
    }

    /**
     * This method sets fan values.
     * 
     * @param values
     *            values of fan
     * @param isValid
     *            - whether the table values are valid
     * @param isFanSpeedChanged
     *            - true: keep the current slider value
     */
    public void setFanTableModel(final String[][] values, final boolean isValid, final boolean isFanSpeedChanged) {
        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.setFanTableValues(values, isValid);
        // The table is filled before the slider is touched. An empty table always resets the
        // slider to 0, even when isFanSpeedChanged is true. Otherwise isFanSpeedChanged == true
        // keeps the slider where the user left it.
        if (values.length == 0) {
            myFanAndClimateSettingPanel.getFanValSlider().setValue(0);
        } else if (!isFanSpeedChanged) {
            // Reaching this branch means values has at least one row, but values[1][1] needs at
            // least two rows and two columns. The cell's text is compared with the localized
            // "unknown" message, ignoring case, and a match moves the slider to 0.
            if (values[1][1].equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN))) {
                myFanAndClimateSettingPanel.getFanValSlider().setValue(0);
            } else {
                // Integer.valueOf throws NumberFormatException for any text that is neither a
                // number nor the "unknown" message. Nothing catches it here.
                myFanAndClimateSettingPanel.getFanValSlider().setValue(Integer.valueOf(values[1][1]));
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Set values for climate setting profile.
     * 
     * @param climProfile
     *            name of profile
     * @param mode
     *            climate control mode
     */
    public void setClimateSettingValues(final String climProfile, final String mode) {

        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.setClimateSetingValues(climProfile, mode);
        EMLogger.logMethodExit();
    }

    /**
     * This method returns fan value in RPM.
     * 
     * @return fan value in RPM
     */
    public String getFanRPMtextBoxVal() {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myFanAndClimateSettingPanel.getFanRPMtextBoxVal();
    }

    /**
     * 
     * This Method returns FanRPMTextBox.
     * 
     * @return fanrpm
     */
    public EMTextField getFanRPMtextBox() {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myFanAndClimateSettingPanel.getFanRPMtextBox();
    }

    /**
     * This method sets color of RPM text field.
     * 
     * @param c
     *            color of RPM text field
     */
    public void setColorOfRPMTextBox(final Color c) {
        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.getFanRPMtextBox().setBackground(c);
        EMLogger.logMethodExit();
    }

    /**
     * This Method Returns SetFanRPMButton.
     * 
     * @return setFanRPMButton
     */
    public EMButton getSetFanRPMButton() {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myFanAndClimateSettingPanel.getSetFanSpeedBtn();
    }

    /**
     * 
     * Enables Set Fan RPM Button.
     * 
     * @param value
     *            Enable a button
     */
    public void SetFanRPMButtonEnabled(final boolean value) {
        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.getSetFanSpeedBtn().setEnabled(value);
        EMLogger.logMethodExit();
    }

    /**
     * This method sets fan value.
     * 
     * @param val
     *            Fan value
     */
    public void setFanRPMVal(final String val) {

        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.setFanRPMVal(val);
        EMLogger.logMethodExit();
    }

    /**
     * This method returns RPM text slider Value.
     * 
     * @return RPM textslider value
     */
    public int getFanRPMtextSliderVal() {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myFanAndClimateSettingPanel.getFanRPMtextSliderVal();
    }

    /**
     * This method sets selected item of HW unit combo box.
     * 
     * @param selectedUnitName
     *            selected unit name
     */
    public void setHWUnitComboSelectedItem(final String selectedUnitName) {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        // Selecting a name that is not in the model leaves the current selection unchanged only if
        // the combo box is not editable. This follows JComboBox.setSelectedItem.
        myHWUnitComboBox.setSelectedItem(selectedUnitName);
    }

    /**
     * This method returns selected HW unit name from combo box.
     *
     * @return selected HW unit name
     */
    public String getHWUnitComboSelectedItem() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        // This returns null when the combo box has no selection, for example after every unit was
        // removed.
        return (String) myHWUnitComboBox.getSelectedItem();

    }

    /**
     * This method returns Log file path.
     * 
     * @return Log file path
     */
    public String getLogFilePath() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLogSettingPanel.getFilePathTextField().getText();
    }

    /**
     * This method update the trace to graph.
     * 
     * @param traces
     *            - Temperature and fan trace data
     * @param isCurrentView
     *            - Current view or zooming view is true / false
     * @param tempScale
     *            - min and max scaling value for temperature
     * @param fanScale
     *            - min and max scaling value for fan
     * @param fanRequired
     *            - fan seen in system or not
     * @param ctrlMode
     *            - Climate control mode
     */
    public void updateTraceToGraph(final TempFanTraceData[] traces, final boolean isCurrentView, final boolean tempScale, final boolean fanScale,
            final boolean fanRequired, final ClimateControlMode ctrlMode) {
        EMLogger.logMethodEntry();
        ArrayList<String> invalidUnitList = null;
        // If the graph pane is missing, the whole UI is built instead. The traces passed in this
        // call are not drawn, and because invalidUnitList stays null the error label is reset.
        if (null != myGraphScrollPane) {
            invalidUnitList = myGraphScrollPane.showGraph(traces, isCurrentView, tempScale, fanScale, fanRequired, ctrlMode);
        } else {
            EMLogger.logError("Graph scroll pane found null inside Climate Control UI. Hence, initialising the controller explicitly now.");
            initialize();
        }
        if (invalidUnitList != null && !invalidUnitList.isEmpty()) {
            // The label's foreground normally matches the background, which hides its text. It
            // turns red only while some sensor or fan reports invalid values.
            myPlatyGraphValErrLbl.setForeground(Color.RED);
            myPlatyGraphValErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            String finalString = getSensorFanName(invalidUnitList);
            final String errorMsg = BTSControlConstants.CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL + " " + finalString;
            myPlatyGraphValErrLbl.setVisible(true);
            // The balloon is built later on the event dispatch thread, after the label changes
            // above are applied. errorMsg is final so the anonymous Runnable can capture it.
            Runnable run = new Runnable() {
                
                @Override
                public void run() {
                    makeBalloonMsg(errorMsg);
                }
            };
            SwingUtilities.invokeLater(run);
        } else {
            // With no invalid units, the label returns to its hidden colour, gets the supervisory
            // icon back and is hidden.
            myPlatyGraphValErrLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyGraphValErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
            myPlatyGraphValErrLbl.setVisible(false);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method add a trace to graph.
     * 
     * @param trace
     *            - Temperature and fan trace data
     * @param tempScale
     *            - min and max scaling value for temperature
     * @param fanScale
     *            - min and max scaling value for fan
     * @param fanRequired
     *            - fan seen in system or not
     * @param isCurrentView
     *            - Current view or zooming view is true / false
     */
    public void addToGraph(final TempFanTraceData trace, final boolean tempScale, final boolean fanScale, final boolean fanRequired,
            final boolean isCurrentView) {
        EMLogger.logMethodEntry();
        ArrayList<String> invalidUnitList = null;
        // This works the same way as updateTraceToGraph, but for a single trace. A missing pane
        // triggers initialize(), the trace is dropped and the error label is reset.
        if (null != myGraphScrollPane) {
            invalidUnitList = myGraphScrollPane.addToGraph(trace, tempScale, fanScale, fanRequired, isCurrentView);
        } else {
            EMLogger.logError("Graph scroll pane found null inside Climate Control UI. Hence, initialising the controller explicitly now.");
            initialize();
        }
        if (invalidUnitList != null && !invalidUnitList.isEmpty()) {
            myPlatyGraphValErrLbl.setForeground(Color.RED);
            myPlatyGraphValErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            String finalString = getSensorFanName(invalidUnitList);
            final String errorMsg = BTSControlConstants.CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL + " " + finalString;
            myPlatyGraphValErrLbl.setVisible(true);
            
            // The balloon is deferred with invokeLater so it is created on the event dispatch
            // thread, after this method has updated the label.
            Runnable run = new Runnable() {
                
                @Override
                public void run() {
                    makeBalloonMsg(errorMsg);
                }
            };
            SwingUtilities.invokeLater(run);
        } else {
            myPlatyGraphValErrLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyGraphValErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
            myPlatyGraphValErrLbl.setVisible(false);
        }
        EMLogger.logMethodExit();
    }
    
     private void makeBalloonMsg(String errorMsg) {
         // Each call replaces the stored balloon, so getMyInvalidValueMsgBalloon returns only the
         // newest one. The numbers 2, 2 are passed to the builder as the balloon type and the
         // arrow direction.
         myInvalidValueBalloonMsg = null;
         myInvalidValueBalloonMsg = myBuilder.getBalloonMsg(myPlatyGraphValErrLbl, myPlatyUnitSelPanel, errorMsg,
                    BTSControlConstants.CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL_HEADLINE, 2, 2);
     }

    /**
     * This method returns true if current graph view is selected.
     * 
     * @return true : if current graph view is selected false : if graph view is
     *         not selected
     */
    public boolean isCurrentGraphViewSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        if (myGraphSettingPanel.getGraphCurrentRadioBtn().isSelected()) {
            return true;
        }
        return false;
    }

    /**
     * This method clears graph.
     */
    public void clearGraph() {
        EMLogger.logMethodEntry();
        if (null != myGraphScrollPane) {
            myGraphScrollPane.clearGraph();
        } else {
            EMLogger.logError("Graph scroll pane found null inside Climate Control UI. Hence, initialising the controller explicitly now.");
            initialize();
        }
        // Only colour and icon are reset here. The label's visibility stays whatever the last
        // graph update set.
        myPlatyGraphValErrLbl.setForeground(EpsilonTheme.getNewUserBackground());
        myPlatyGraphValErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
        EMLogger.logMethodExit();
    }

    /**
     * Returns the title bar panel.
     *
     * @return Created title bar panel
     */
    public EMPanel createTitleBar() {
        EMLogger.logMethodEntry();

        if (myPlatyViewInfoPnl == null) {

            myPlatyViewInfoPnl = EMPanel.getInstance();
            // With a null layout every child needs explicit bounds. The name label gets them
            // below, and the help button gets them in getViewHelpBtn.
            myPlatyViewInfoPnl.setLayout(null);
            myPlatyViewInfoPnl.setPreferredSize(new Dimension(899, 33));

            // View name label creation
            EMLabel myPlatyViewNameLbl = EMLabel.getInstance();
            myPlatyViewNameLbl.setSize(260, 20);
            myPlatyViewNameLbl.setLocation(20, 6);
            myPlatyViewNameLbl.setFont(EpsilonTheme.getFontC());
            myPlatyViewNameLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyViewNameLbl.setIconTextGap(8);
            myPlatyViewNameLbl.setIcon(new EMImageIcon(ImagesPath.CLIMATE_CONTROL_IMG));
            myPlatyViewNameLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_TESTS_TITLE);

            // Add components to the panel
            myPlatyViewInfoPnl.add(myPlatyViewNameLbl, null);
            myPlatyViewInfoPnl.add(getViewHelpBtn(), null);

        }
        EMLogger.logMethodExit();
        return myPlatyViewInfoPnl;
    }

    private EMHelpButton getViewHelpBtn() {
        EMLogger.logMethodEntry();
        if (this.myJViewHelpBtn == null) {

            this.myJViewHelpBtn = EMHelpButton.getInstance();
            this.myJViewHelpBtn.setName("ClimCtrl_PlatyHelpButton");
            // Absolute bounds are used because the title bar panel has no layout manager.
            this.myJViewHelpBtn.setBounds(879, 6, 24, 24);
            this.myJViewHelpBtn.setToolTipText(BTSControlConstants.CLIMCTRL_UI_TXT_HELP_TOOLTIP_TEXT);
            this.myJViewHelpBtn.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_TESTS_TITLE);
        }
        EMLogger.logMethodExit();
        return this.myJViewHelpBtn;
    }
    
    /**
     * This method sets Fan vendor name.
     *
     * @param fanVendorStr
     *            - Fan vendor name string.
     */
    public void setFanVendorId(final String fanVendorStr){
        EMLogger.logMethodEntry();
        myFanAndClimateSettingPanel.getFanVendorIdValLbl().setText(fanVendorStr);
        EMLogger.logMethodExit();
    }
    
    /**
     * This method gets the currently selected control mode.
     * @return Selected Climate Control mode.
     */
    public String getSelectedCtrlMode() {
        return myFanAndClimateSettingPanel.getSelectedControlMode();
    }
    
    /**
     * This method sets selected Climate control mode.
     * @param climCtrlMode - Climate Control mode to be set as selected.
     */
    public void setSelectedCtrlMode(ClimateControlMode climCtrlMode) {
        myFanAndClimateSettingPanel.setSelectedControlMode(climCtrlMode);
    }
    
    public EMLabel getMyPlatyGraphValErrLbl() {
        return myPlatyGraphValErrLbl;
    }
    
    public Balloon getMyInvalidValueMsgBalloon() {
        return myInvalidValueBalloonMsg;
    }
    
    private void createGraphViewPane() {
        // The pane is created by class name through InstanceCreator and cast. Callers expect this
        // to run on the event dispatch thread.
        myGraphScrollPane = (GraphViewPane) InstanceCreator.createInstance(GraphViewPane.class.getName());
        myGraphScrollPane.setBackground(EpsilonTheme.getNewUserBackground());
        myGraphScrollPane.setPreferredSize(new Dimension(670, 200));
    }
    
    class ClimateControlUIBuilder implements ClimateControlUIBuilderInterface {
        @Override
        public Balloon getBalloonMsg(JComponent myPlatyGraphValErrLbl, Container myPlatyUnitSelPanel,
                String errorMsg, String headLine, int balloonType, int balloonArrowdirection) {
            // The arguments go unchanged to the Balloon constructor. The parameters reuse the
            // outer field names but refer only to the values passed in.
            return new Balloon(myPlatyGraphValErrLbl, myPlatyUnitSelPanel, errorMsg,
                    headLine, balloonType, balloonArrowdirection);
        }
    }
    
    protected interface ClimateControlUIBuilderInterface {
        Balloon getBalloonMsg(JComponent myPlatyGraphValErrLbl, Container  myPlatyUnitSelPanel,
                String errorMsg, String headLine, int balloonType, int balloonArrowdirection);
    }
}
