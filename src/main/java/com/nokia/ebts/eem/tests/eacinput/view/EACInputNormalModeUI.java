/*
 * Builds and refreshes the normal-mode view of EAC input lines: for the selected module it lays
 * out a line-number column, an open-state icon column and a closed-state icon column, with the
 * first six lines on the left and any further lines on the right. setEACInputLines copies the
 * module's line count, start line and optional position list into fields that every layout and
 * update method reads, so it has to run before panels are built or states are updated.
 * notifyUIModelUpdate rebuilds the whole panel in a three-row grid and then calls updateUI.
 * updateUI fetches the module's line-state bytes and switches each line's open and closed icons
 * between the on and off images, beeping for lines whose state changed. Icon labels are created
 * lazily into per-module-kind arrays sized by createOpenStateLabels and createClosedStateLabels,
 * and FRM and RRH modules share one pair of arrays.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.ArrayList;

/**
 * Concrete normal-mode UI; the constructors only choose the builder, and the panel itself is built
 * later by initializeModeUI or notifyUIModelUpdate.
 */
public class EACInputNormalModeUI extends EACInputModeUI {

    /**
     * One label per displayed line, indexed from 0; each line-number column builder reallocates it
     * and getPlatyLineLbl fills it lazily.
     */
    protected EMLabel[] myPlatyLineLbl = null;
    /**
     * Open-state icons for the system module, indexed by view position; once allocated the array
     * is kept across panel rebuilds.
     */
    protected EMLabel[] mySystemModuleOpenStateLbl = null;
    protected EMLabel[] myExtensionModuleOpenStateLbl = null;
    /**
     * Shared by FRM and RRH modules; createOpenStateLabels grows it when a module needs more lines
     * than it holds.
     */
    protected EMLabel[] myFRMOpenStateLbl = null;
    protected EMLabel[] mySystemModuleClosedStateLbl = null;
    protected EMLabel[] myExtensionModuleClosedStateLbl = null;
    protected EMLabel[] myFRMClosedStateLbl = null;
    /**
     * Holds only the most recently created heading, since getPlatyOpenLbl makes a new label on
     * every call.
     */
    protected EMLabel myPlatyOpenLbl = null;
    protected EMLabel myPlatyClosedLbl = null;

    public EACInputNormalModeUI() {
        myBuilder = new EACInputModeUIBuilder();
    }

    /**
     * Lets a subclass supply a builder other than the default EACInputModeUIBuilder.
     */
    protected EACInputNormalModeUI(IBuilder inBuilder) {
        myBuilder = inBuilder;
    }

    /**
     * Line count reported by the selected module; it is used only when listOfPositions is null or
     * empty.
     */
    protected int totalEACLines = 0;
    /**
     * First line number of the selected module, counted from 1: the state-array offsets place line
     * n at index n-1.
     */
    protected int startLineNumber = 0; 
    /**
     * Explicit input positions. When the list is non-empty, its size replaces totalEACLines and
     * its first entry replaces startLineNumber.
     */
    protected ArrayList<Integer> listOfPositions = null;
    /**
     * Cached parameter panel; setting it to null makes the next getGeneralEACInputModePnl call
     * build a new one.
     */
    protected EMPanel generalEACInputModePnl = null;
    /**
     * Module seen by the previous updateUI call, compared by reference with newSelectedModule to
     * detect a change of selection.
     */
    protected BTSObject oldSelectedModule = null;
    protected BTSObject newSelectedModule = null;

    /**
     * Must run before any panel is built or any state is updated for a module, because every
     * column builder and state updater reads these three fields.
     */
    protected void setEACInputLines(BTSObject selectedModule) {
        listOfPositions = selectedModule.getEACLines();
        totalEACLines = selectedModule.getTotalEACLines();
        startLineNumber = selectedModule.getEACStartLineNum();
    }
    
    /**
     * Builds the panel only when the cache is null. Otherwise it returns the cached panel and
     * ignores module, so code that switches modules first sets generalEACInputModePnl to null, as
     * notifyUIModelUpdate and updateUI do.
     */
    protected EMPanel getGeneralEACInputModePnl(BTSObject module) {

        if (generalEACInputModePnl == null) {
            generalEACInputModePnl = EMPanel.getInstance();
            EMHorizontalLayout layout = EMHorizontalLayout.getInstance();
            layout.setHMargin(90);
            layout.setVMargin(0);
            layout.setHGap(104);
            layout.setVerticalAlignment(0);
            generalEACInputModePnl.setLayout(layout);
            generalEACInputModePnl.setName("EACInput_NormalModePnl");
            generalEACInputModePnl.setBackground(EpsilonTheme.getNewUserBackground());
            // The left side is added first, and its icon columns size the label arrays through
            // createOpenStateLabels and createClosedStateLabels before the right side reads them.
            generalEACInputModePnl.add(getLeftSidePnl(module));
            generalEACInputModePnl.add(getRightSidePnl(module));
        }
        return generalEACInputModePnl;
    }

    @Override
    protected EMLabel getPlatyHeadingLbl() {
        EMLogger.logMethodEntry();

        // Created once and reused until initializeModeUI clears the field.
        if (null == myPlatyHeadingLbl) {
            myPlatyHeadingLbl = EMLabel.getInstance();
            myPlatyHeadingLbl.setName("EACInput_HeadingLbl");
            myPlatyHeadingLbl.setText(TestsConstants.NORMAL_MODE_HEADING_LABEL);
            myPlatyHeadingLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
        }

        EMLogger.logMethodExit();
        return myPlatyHeadingLbl;
    }

    /**
     * Returns a new label on every call instead of reusing the field, so the left and right
     * open-state columns each get their own heading instance.
     */
    protected EMLabel getPlatyOpenLbl() {
        EMLogger.logMethodEntry();

        myPlatyOpenLbl = EMLabel.getInstance();
        myPlatyOpenLbl.setName("EACInput_OpenLbl");
        myPlatyOpenLbl.setText(TestsConstants.EAC_INPUT_OPEN_STATE_LABEL);
        myPlatyOpenLbl.setPreferredSize(new Dimension(33,16));
        myPlatyOpenLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyOpenLbl.setFont(EpsilonTheme.getFontA());
        myPlatyOpenLbl.setHorizontalTextPosition(10);
        
        EMLogger.logMethodExit();
        return myPlatyOpenLbl;
    }

    /**
     * Like getPlatyOpenLbl, this creates a fresh closed-state heading for each column that asks
     * for one.
     */
    protected EMLabel getPlatyClosedLbl() {
        EMLogger.logMethodEntry();
        myPlatyClosedLbl = EMLabel.getInstance();
        myPlatyClosedLbl.setName("EACInput_ClosedLbl");
        myPlatyClosedLbl.setText(TestsConstants.EAC_INPUT_CLOSED_STATE_LABEL);
        myPlatyClosedLbl.setPreferredSize(new Dimension(40,16));
        myPlatyClosedLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyClosedLbl.setFont(EpsilonTheme.getFontA());
        myPlatyClosedLbl.setHorizontalTextPosition(10);
        
        EMLogger.logMethodExit();
        return myPlatyClosedLbl;
    }

    /**
     * Requires myPlatyLineLbl to have been allocated with at least index+1 entries by a
     * line-number column builder. A label, once created, is reused, so its text only changes after
     * the array is reallocated.
     */
    protected EMLabel getPlatyLineLbl(int startLineNum, int index) {
        EMLogger.logMethodEntry();
        if (null == myPlatyLineLbl[index]) {
            myPlatyLineLbl[index] = EMLabel.getInstance();
            myPlatyLineLbl[index].setName("EACInput_LineLbl" + index);
            if (listOfPositions!= null && listOfPositions.size() != 0) {
                myPlatyLineLbl[index].setText("Input " + listOfPositions.get(index));
            } else {
                myPlatyLineLbl[index].setText(TestsConstants.EAC_INPUT_LINE_LABEL
                    + " " + (startLineNum + index));
            }
            myPlatyLineLbl[index].setPreferredSize(new Dimension(47,16));
            myPlatyLineLbl[index].setForeground(EpsilonTheme.getSystemText());
            myPlatyLineLbl[index].setFont(EpsilonTheme.getFontA());
            myPlatyLineLbl[index].setHorizontalTextPosition(10);
        }

        EMLogger.logMethodExit();
        return myPlatyLineLbl[index];
    }

    /**
     * Every open-state icon starts with the off image, and the line-state updaters later switch it
     * to the on image.
     */
    protected EMLabel createOpenStateLbl() {
        EMLabel openStateLbl = EMLabel.getInstance();
        openStateLbl.setText("");
        openStateLbl.setPreferredSize(new Dimension(24,24));
        openStateLbl.setForeground(EpsilonTheme.getSystemText());
        openStateLbl.setFont(EpsilonTheme.getFontA());
        openStateLbl.setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
        
        return openStateLbl;
    }

    /**
     * Closed-state icons also start with the off image; only the name the caller sets
     * distinguishes them from open-state icons.
     */
    protected EMLabel createClosedStateLbl() {
        EMLabel closedStateLbl = EMLabel.getInstance();
        closedStateLbl.setText("");
        closedStateLbl.setPreferredSize(new Dimension(24,24));
        closedStateLbl.setForeground(EpsilonTheme.getSystemText());
        closedStateLbl.setFont(EpsilonTheme.getFontA());
        closedStateLbl.setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
        
        return closedStateLbl;
    }

    /**
     * Unlike the extension and FRM getters, this one allocates its own array when it is null,
     * sized from totalEACLines rather than from the position list. The label is created once per
     * index, but the tooltip is rebuilt on every call from the system module's name and the
     * 1-based index, so index 0 shows "1".
     */
    protected EMLabel getSystemModuleOpenStateLbl(int index) {

        if (null == mySystemModuleOpenStateLbl) {
            mySystemModuleOpenStateLbl = new EMLabel[totalEACLines];
        }
        if (null == mySystemModuleOpenStateLbl[index]) {
            mySystemModuleOpenStateLbl[index] = createOpenStateLbl();
            mySystemModuleOpenStateLbl[index]
                    .setName("EACInput_SystemModuleOpenStateLbl" + index);
        }
        String toolTip = TestsUtil.getMessage(
                ResourceBundleType.EAC_INPUT_OPEN_LABEL_TOOLTIP, myBaseStationModelDispatcherRef
                        .getSystemModule().getName(), Integer.toString(index+1));
        mySystemModuleOpenStateLbl[index].setToolTipText(toolTip);
        return mySystemModuleOpenStateLbl[index];
    }

    /**
     * Expects createOpenStateLabels to have allocated myExtensionModuleOpenStateLbl first. The
     * tooltip names the first unit returned for UnitTypeTSC.EAC, so every extension line shows
     * that same unit name with its own 1-based index.
     */
    protected EMLabel getExtensionModuleOpenStateLbl(int index) {

        if (null == myExtensionModuleOpenStateLbl[index]) {
            myExtensionModuleOpenStateLbl[index] = createOpenStateLbl();
            myExtensionModuleOpenStateLbl[index]
                    .setName("EACInput_ExtensionModuleOpenStateLbl" + index);
        }
        String toolTip = TestsUtil.getMessage(
                ResourceBundleType.EAC_INPUT_OPEN_LABEL_TOOLTIP,
                ((BTSObject) myBaseStationModelDispatcherRef
                .getUnitConfigurationData(UnitTypeTSC.EAC).get(0)).getName(),
                Integer.toString(index+1));
        myExtensionModuleOpenStateLbl[index].setToolTipText(toolTip);
        
        return myExtensionModuleOpenStateLbl[index];
    }

    /**
     * Serves both FRM and RRH modules through one shared array. argUnitType only selects whose
     * first configured unit name goes into the tooltip.
     */
    protected EMLabel getFRMOpenStateLbl(int index, UnitTypeTSC argUnitType) {

        if (null == myFRMOpenStateLbl[index]) {
            myFRMOpenStateLbl[index] = createOpenStateLbl();
            myFRMOpenStateLbl[index].setName("EACInput_FRMOpenStateLbl" + index);
        }
        String toolTip = TestsUtil.getMessage(
                ResourceBundleType.EAC_INPUT_OPEN_LABEL_TOOLTIP,
                ((BTSObject) myBaseStationModelDispatcherRef
                .getUnitConfigurationData(argUnitType).get(0)).getName(),
                Integer.toString(index+1));
        myFRMOpenStateLbl[index].setToolTipText(toolTip);

        return myFRMOpenStateLbl[index];
    }

    /**
     * Closed-state counterpart of getSystemModuleOpenStateLbl, with the same lazy array sizing and
     * the same tooltip refresh on every call.
     */
    protected EMLabel getSystemModuleClosedStateLbl(int index) {
        if (mySystemModuleClosedStateLbl == null) {
            mySystemModuleClosedStateLbl = new EMLabel[totalEACLines];
        }
        if (null == mySystemModuleClosedStateLbl[index]) {
            mySystemModuleClosedStateLbl[index] = createClosedStateLbl();
            mySystemModuleClosedStateLbl[index]
                    .setName("EACInput_SystemModuleClosedStateLbl" + index);
        }
        String toolTip = TestsUtil.getMessage(
                ResourceBundleType.EAC_INPUT_CLOSED_LABEL_TOOLTIP, 
                myBaseStationModelDispatcherRef.getSystemModule().getName(),
                Integer.toString(index+1));
        mySystemModuleClosedStateLbl[index].setToolTipText(toolTip);
        return mySystemModuleClosedStateLbl[index];
    }

    /**
     * Closed-state counterpart of getExtensionModuleOpenStateLbl; relies on
     * createClosedStateLabels having allocated the array.
     */
    protected EMLabel getExtensionModuleClosedStateLbl(int index) {
        
        if (null == myExtensionModuleClosedStateLbl[index]) {
            myExtensionModuleClosedStateLbl[index] = createClosedStateLbl();
            myExtensionModuleClosedStateLbl[index]
                    .setName("EACInput_ExtensionModuleClosedStateLbl" + index);
        }
        String toolTip = TestsUtil.getMessage(
                ResourceBundleType.EAC_INPUT_CLOSED_LABEL_TOOLTIP,
                ((BTSObject) myBaseStationModelDispatcherRef
                .getUnitConfigurationData(UnitTypeTSC.EAC).get(0)).getName(),
                Integer.toString(index+1));
        myExtensionModuleClosedStateLbl[index].setToolTipText(toolTip);
        
        return myExtensionModuleClosedStateLbl[index];
    }

    /**
     * Closed-state counterpart of getFRMOpenStateLbl, sharing myFRMClosedStateLbl between FRM and
     * RRH.
     */
    protected EMLabel getFRMClosedStateLbl(int index, UnitTypeTSC argUnitType) {

        if (null == myFRMClosedStateLbl[index]) {
            myFRMClosedStateLbl[index] = createClosedStateLbl();
            myFRMClosedStateLbl[index].setName("EACInput_FRMClosedStateLbl" + index);
        }
        String toolTip = TestsUtil.getMessage(
                ResourceBundleType.EAC_INPUT_CLOSED_LABEL_TOOLTIP,
                ((BTSObject) myBaseStationModelDispatcherRef
                .getUnitConfigurationData(argUnitType).get(0)).getName(),
                Integer.toString(index+1));
        myFRMClosedStateLbl[index].setToolTipText(toolTip);
        
        return myFRMClosedStateLbl[index];
    }

    /**
     * Reads the currently selected module and loads its line data into the fields. It then returns
     * the cached panel if one exists, so a new panel appears only after the cache has been
     * cleared.
     */
    @Override
    protected EMPanel getEACInputModeParamPnl() {
        EMPanel normalModePnl = null;
        BTSObject selectedModule = myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface().getSelectedModule();
        setEACInputLines(selectedModule);
        normalModePnl = getGeneralEACInputModePnl(selectedModule);
        return normalModePnl;
    }

    /**
     * Clears the cached line and heading labels, then selects the system module and builds its
     * panel, so the first display shows that module. The icon arrays are not cleared here, so icon
     * labels from an earlier session are reused.
     */
    @Override
    protected void initializeModeUI() {
        myPlatyLineLbl = null;
        myPlatyHeadingLbl = null;
        myPlatyOpenLbl = null;
        myPlatyClosedLbl = null;
        // Initializing with system module at first time entry
        BTSObject systemModule = myBaseStationModelDispatcherRef.getSystemModule();
        // The selection is written to the UI model before the panel is built, so later
        // getSelectedModule calls return the module this panel shows.
        myEACInputUIModelInfoInterface.getEACInputUIModelChangeInterface()
                .setSelectedModule(systemModule);
        setEACInputLines(systemModule);
        EMLogger.logInfo("Getting panel for system module.");
        getGeneralEACInputModePnl(systemModule);
    }

    /**
     * Columns go in the order line numbers, open icons, closed icons; the open and closed builders
     * size their label arrays before reading them.
     */
    protected EMPanel getLeftSidePnl(BTSObject module) {
        EMPanel leftSidePnl = EMPanel.getInstance();
        EMHorizontalLayout layout = EMHorizontalLayout.getInstance();
        layout.setHMargin(0);
        layout.setVMargin(0);
        layout.setHGap(0);
        layout.setVerticalAlignment(0);
        leftSidePnl.setLayout(layout);
        leftSidePnl.setBackground(EpsilonTheme.getNewUserBackground());
        
        leftSidePnl.add(getLeftSideLineNumberPnl(module));
        leftSidePnl.add(getLeftSideOpenStateIconPnl(module));
        leftSidePnl.add(getLeftSideClosedStateIconPnl(module));

        return leftSidePnl;
    }
    
    /**
     * Same three columns as the left side, but for lines past the sixth; with six or fewer lines
     * these columns stay empty.
     */
    protected EMPanel getRightSidePnl(BTSObject module) {
        EMPanel rightSidePnl = EMPanel.getInstance();
        EMHorizontalLayout layout = EMHorizontalLayout.getInstance();
        layout.setHMargin(0);
        layout.setVMargin(0);
        layout.setHGap(0);
        layout.setVerticalAlignment(0);
        rightSidePnl.setLayout(layout);
        rightSidePnl.setBackground(EpsilonTheme.getNewUserBackground());
        
        rightSidePnl.add(getRightSideLineNumberPnl(module));
        rightSidePnl.add(getRightSideOpenStateIconPnl(module));
        rightSidePnl.add(getRightSideClosedStateIconPnl(module));
        
        return rightSidePnl;
    }

    /**
     * Holds at most the first six line labels. Because the label array is reallocated here, every
     * call creates new line labels.
     */
    protected EMPanel getLeftSideLineNumberPnl(BTSObject module) {
        EMPanel leftSideLineNumberPnl = EMPanel.getInstance();
        EMVerticalLayout layout = EMVerticalLayout.getInstance();
        layout.setHMargin(0);
        layout.setVMargin(35);
        layout.setVgap(25);
        layout.setHorizontalAlignment(0);
        leftSideLineNumberPnl.setLayout(layout);
        leftSideLineNumberPnl.setBackground(EpsilonTheme.getNewUserBackground());
        
        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        // This override is repeated in every column and update method: positions [5, 6, 7] give 3
        // lines starting at 5, whatever totalEACLines and startLineNumber hold.
        if (listOfPositions != null && listOfPositions.size() !=0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        myPlatyLineLbl = new EMLabel[totalLines];
        int labelsOnLeftColumn = 0;
        // The left column takes min(totalLines, 6): 4 lines give 4 labels and 9 lines give 6.
        if (totalLines < 7)
            labelsOnLeftColumn = totalLines;
        else
            labelsOnLeftColumn = 6;
        
        for(int i=0;i<labelsOnLeftColumn;i++) {
            leftSideLineNumberPnl.add(getPlatyLineLbl(startLineNum, i));
        }
        
        return leftSideLineNumberPnl;
    }
    
    /**
     * Holds the line labels past the sixth, so it stays empty for modules with six or fewer lines.
     */
    protected EMPanel getRightSideLineNumberPnl(BTSObject module) {
        EMPanel rightSideLineNumberPnl = EMPanel.getInstance();
        EMVerticalLayout layout = EMVerticalLayout.getInstance();
        layout.setHMargin(0);
        layout.setVMargin(35);
        layout.setVgap(25);
        layout.setHorizontalAlignment(0);
        rightSideLineNumberPnl.setLayout(layout);
        rightSideLineNumberPnl.setBackground(EpsilonTheme.getNewUserBackground());

        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        if (listOfPositions!= null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        // Reallocating again removes the left column's labels from the array; labels already added
        // to the left panel stay in it.
        myPlatyLineLbl = new EMLabel[totalLines];
        int labelsOnRightColumn = 0;
        // The right column gets the lines past the sixth at indexes 6 upward, so 9 lines give
        // labels for indexes 6, 7 and 8.
        if (totalLines > 6)
            labelsOnRightColumn = totalLines - 6;
        
        if (totalLines > 6) {
            for(int i=0;i<labelsOnRightColumn;i++) {
                rightSideLineNumberPnl.add(getPlatyLineLbl(startLineNum, i+6));
            }
        }
        
        return rightSideLineNumberPnl;
    }
    
    /**
     * Heading first, then one open-state icon per left-side line. The icon height of 24 plus a gap
     * of 17 gives the same 41-pixel pitch as the line labels' height of 16 plus a gap of 25.
     */
    protected EMPanel getLeftSideOpenStateIconPnl(BTSObject module) {
        EMPanel leftSideOpenStatePnl = EMPanel.getInstance();
        EMVerticalLayout layout = EMVerticalLayout.getInstance();
        layout.setHMargin(9);
        layout.setVMargin(0);
        layout.setVgap(17);
        layout.setHorizontalAlignment(2);
        leftSideOpenStatePnl.setLayout(layout);
        leftSideOpenStatePnl.setBackground(EpsilonTheme.getNewUserBackground());

        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        if (listOfPositions != null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        // Must come before getOpenStateLbl, because the extension and FRM getters index into
        // arrays that only this call allocates.
        createOpenStateLabels(module);
        int labelsOnLeftColumn = 0;
        if (totalLines < 7)
            labelsOnLeftColumn = totalLines;
        else
            labelsOnLeftColumn = 6;

        leftSideOpenStatePnl.add(getPlatyOpenLbl());
        for(int i=0;i<labelsOnLeftColumn;i++) {
            leftSideOpenStatePnl.add(getOpenStateLbl(module, i));
        }

        return leftSideOpenStatePnl;
    }
    
    /**
     * Open-state icons for the lines past the sixth, at indexes 6 upward.
     */
    protected EMPanel getRightSideOpenStateIconPnl(BTSObject module) {
        EMPanel rightSideOpenStatePnl = EMPanel.getInstance();
        EMVerticalLayout layout = EMVerticalLayout.getInstance();
        layout.setHMargin(9);
        layout.setVMargin(0);
        layout.setVgap(17);
        layout.setHorizontalAlignment(2);
        rightSideOpenStatePnl.setLayout(layout);
        rightSideOpenStatePnl.setBackground(EpsilonTheme.getNewUserBackground());

        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        if (listOfPositions != null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        createOpenStateLabels(module);
        int labelsOnRightColumn = 0;
        // The heading is added only when there are right-side lines, so a module with six or fewer
        // lines gets an empty right open column.
        if (totalLines > 6) { 
            labelsOnRightColumn = totalLines - 6;
            rightSideOpenStatePnl.add(getPlatyOpenLbl());
        }
        
        for(int i=0;i<labelsOnRightColumn;i++) {
            rightSideOpenStatePnl.add(getOpenStateLbl(module, i+6));
        }
        
        return rightSideOpenStatePnl;
    }

    /**
     * Closed-state column for the left side, built the same way as the open column but with a
     * narrower horizontal margin.
     */
    protected EMPanel getLeftSideClosedStateIconPnl(BTSObject module) {
        EMPanel leftSideClosedStatePnl = EMPanel.getInstance();
        EMVerticalLayout layout = EMVerticalLayout.getInstance();
        layout.setHMargin(4);
        layout.setVMargin(0);
        layout.setVgap(17);
        layout.setHorizontalAlignment(2);
        leftSideClosedStatePnl.setLayout(layout);
        leftSideClosedStatePnl.setBackground(EpsilonTheme.getNewUserBackground());

        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        if (listOfPositions != null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        // Must come before getClosedStateLbl, for the same reason as createOpenStateLabels in the
        // open column.
        createClosedStateLabels(module);
        int labelsOnLeftColumn = 0;
        if (totalLines < 7)
            labelsOnLeftColumn = totalLines;
        else
            labelsOnLeftColumn = 6;
         
        leftSideClosedStatePnl.add(getPlatyClosedLbl());
        for(int i=0;i<labelsOnLeftColumn;i++) {
            leftSideClosedStatePnl.add(getClosedStateLbl(module, i));
        }

        return leftSideClosedStatePnl;
    }
    
    /**
     * Closed-state icons for the lines past the sixth; the heading appears only when at least
     * seven lines exist.
     */
    protected EMPanel getRightSideClosedStateIconPnl(BTSObject module) {
        EMPanel rightSideClosedStatePnl = EMPanel.getInstance();
        EMVerticalLayout layout = EMVerticalLayout.getInstance();
        layout.setHMargin(4);
        layout.setVMargin(0);
        layout.setVgap(17);
        layout.setHorizontalAlignment(2);
        rightSideClosedStatePnl.setLayout(layout);
        rightSideClosedStatePnl.setBackground(EpsilonTheme.getNewUserBackground());

        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        if (listOfPositions != null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        createClosedStateLabels(module);
        int labelsOnRightColumn = 0;
        if (totalLines > 6) { 
            labelsOnRightColumn = totalLines - 6;
            rightSideClosedStatePnl.add(getPlatyClosedLbl());
        }
        
        for(int i=0;i<labelsOnRightColumn;i++) {
            rightSideClosedStatePnl.add(getClosedStateLbl(module, (i+6)));
        }
        
        return rightSideClosedStatePnl;
    }

    /**
     * Chooses the label array by unit type. FRM and RRH share the FRM getter and pass their own
     * type for the tooltip, EAC uses the extension getter, and any other type falls back to the
     * system module getter.
     */
    protected EMLabel getOpenStateLbl(BTSObject module, int index) {
        if (UnitTypeTSC.FRM == module.getUnitType())
            return getFRMOpenStateLbl(index, UnitTypeTSC.FRM);
        else if (UnitTypeTSC.RRH == module.getUnitType())
            return getFRMOpenStateLbl(index, UnitTypeTSC.RRH);
        else if (UnitTypeTSC.EAC == module.getUnitType())
            return getExtensionModuleOpenStateLbl(index);
        else
            return getSystemModuleOpenStateLbl(index);
    }

    /**
     * Closed-state counterpart of getOpenStateLbl, with the same choice by unit type.
     */
    protected EMLabel getClosedStateLbl(BTSObject module, int index) {
        if (UnitTypeTSC.FRM == module.getUnitType())
            return getFRMClosedStateLbl(index, UnitTypeTSC.FRM);
        else if (UnitTypeTSC.RRH == module.getUnitType())
            return getFRMClosedStateLbl(index, UnitTypeTSC.RRH);
        else if (UnitTypeTSC.EAC == module.getUnitType())
            return getExtensionModuleClosedStateLbl(index);
        else
            return getSystemModuleClosedStateLbl(index);
    }
    
    /**
     * Sizes the open-state array for the module's kind from the effective line count, which is the
     * position-list size when that list is non-empty.
     */
    protected void createOpenStateLabels(BTSObject module) {
        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        if (listOfPositions != null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        if (UnitTypeTSC.FRM == module.getUnitType()) {
            // FRM and RRH modules share the same label arrays. Each array is sized from the line
            // count at first use; the shared FRM arrays are reallocated when a later module has
            // more lines than they hold.
            if (null == myFRMOpenStateLbl || myFRMOpenStateLbl.length < totalLines)
                myFRMOpenStateLbl = new EMLabel[totalLines];
        } else if (UnitTypeTSC.RRH == module.getUnitType()) {
                if (null == myFRMOpenStateLbl || myFRMOpenStateLbl.length < totalLines)
                    myFRMOpenStateLbl = new EMLabel[totalLines];
        } else if (UnitTypeTSC.EAC == module.getUnitType()) {
           // Unlike the FRM arrays, the extension and system arrays are sized only on first use
           // and never grown.
           if (null == myExtensionModuleOpenStateLbl)
                myExtensionModuleOpenStateLbl = new EMLabel[totalLines];
        } else {
            if (null == mySystemModuleOpenStateLbl)
                mySystemModuleOpenStateLbl = new EMLabel[totalLines];
        }
    }

    /**
     * Closed-state counterpart of createOpenStateLabels, applying the same sizing rules to the
     * closed-state arrays.
     */
    protected void createClosedStateLabels(BTSObject module) {
        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        if (listOfPositions != null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        if (UnitTypeTSC.FRM == module.getUnitType()) {
            if (null == myFRMClosedStateLbl || myFRMClosedStateLbl.length < totalLines)
                myFRMClosedStateLbl = new EMLabel[totalLines];
        }
        if (UnitTypeTSC.RRH == module.getUnitType()) {
            if (null == myFRMClosedStateLbl || myFRMClosedStateLbl.length < totalLines)
                myFRMClosedStateLbl = new EMLabel[totalLines];
        } else if (UnitTypeTSC.EAC == module.getUnitType()) {
            if (null == myExtensionModuleClosedStateLbl)
                myExtensionModuleClosedStateLbl = new EMLabel[totalLines];
        } else {
            if (null == mySystemModuleClosedStateLbl)
                mySystemModuleClosedStateLbl = new EMLabel[totalLines];
        }
    }
    
    /**
     * Does nothing until the mode panel exists. Clearing generalEACInputModePnl makes
     * getEACInputModeParamPnl build a new panel for the current selection instead of returning the
     * old one.
     */
    @Override
    public void notifyUIModelUpdate() throws NullPointerException {
        if (myEACInputModePanel != null) {
            // The grid is filled from scratch on every update, so existing children are removed
            // first.
            myEACInputModePanel.removeAll();
            generalEACInputModePnl = null;
            myEACInputModePanel.setLayout(new GridBagLayout());
            myEACInputModePanel.setBackground(EpsilonTheme.getNewUserBackground());
            
            // A single-column grid with the heading in row 0, the module selector in row 1 and the
            // parameter panel in row 2.
            GridBagConstraints headingConstraints = new GridBagConstraints();
            GridBagConstraints moduleSelectionConstraints = new GridBagConstraints();
            GridBagConstraints paramConstraints = new GridBagConstraints();

            headingConstraints.gridx = 0;
            headingConstraints.gridy = 0;
            headingConstraints.weightx = 0;
            headingConstraints.weighty = 0;
            headingConstraints.fill = GridBagConstraints.NONE;
            headingConstraints.anchor = GridBagConstraints.WEST;
            headingConstraints.insets = new Insets(8, 12, 0, 0);

            moduleSelectionConstraints.gridx = 0;
            moduleSelectionConstraints.gridy = 1;
            moduleSelectionConstraints.weightx = 0;
            moduleSelectionConstraints.weighty = 0;
            moduleSelectionConstraints.anchor = GridBagConstraints.WEST;
            moduleSelectionConstraints.fill = GridBagConstraints.NONE;
            moduleSelectionConstraints.insets = new Insets(0, 12, 0, 0);

            paramConstraints.gridx = 0;
            paramConstraints.gridy = 2;
            // Only the parameter row has weights and BOTH fill, so it takes all extra space while
            // the first two rows keep their preferred size.
            paramConstraints.weightx = 1;
            paramConstraints.weighty = 1;
            paramConstraints.anchor = GridBagConstraints.WEST;
            paramConstraints.fill = GridBagConstraints.BOTH;
            
            paramConstraints.insets = new Insets(0, 12, 0, 0);

            myEACInputModePanel
                    .add(getPlatyHeadingPnl(), headingConstraints);
            myEACInputModePanel.add(getModuleSelectionPnl(),
                    moduleSelectionConstraints);
            // The parameter panel is built before updateUI, so the icon arrays exist when the
            // state update writes icons into them.
            myEACInputModePanel.add(getEACInputModeParamPnl(), paramConstraints);
            
            updateUI();
            
            myEACInputModePanel.repaint();
        }        
    }

    /**
     * Reloads line data and clears the cached panel only when the selected module differs by
     * reference from the one seen on the previous call. It then fetches that module's EACInputData
     * and passes the current state bytes and change flags to updateLineStates. An EMException is
     * logged and leaves the icons as they were.
     */
    @Override
    public void updateUI() {
        BTSObject selectedModule =
                myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface().getSelectedModule();
        newSelectedModule = selectedModule;
        if (newSelectedModule != oldSelectedModule) {
            generalEACInputModePnl = null;
            setEACInputLines(selectedModule);
            oldSelectedModule = newSelectedModule;
        }
        try {
            // Both the model interface and its query interface are checked, so a missing model
            // logs an error instead of throwing.
            if (null != myEACInputModelInfoInterface &&
                 null != myEACInputModelInfoInterface.getEACInputModelQueryInterface()) {
                myEACInputData = myEACInputModelInfoInterface
                        .getEACInputModelQueryInterface().getEACInputData(selectedModule);
                EMLogger.logInfo("Successfully got EACInputData, now updating line states");
                byte[] eacInputLineStates = myEACInputData.getInputLineStates();
                int[] changedIndexArray = getChangedIndexForLineStates();
                updateLineStates(changedIndexArray,eacInputLineStates);
            } else {
                EMLogger.logError("CmyEACInputModelInfoInterface instance is null");
            }
            
        } catch (EMException e) {
            EMLogger.logError("Caught exception while getting EACInputData: "
                    + e.getMessage(), e);
        }
    }
    
    protected int[] getChangedIndexForLineStates() {
        int[] changedLineIndex = new int[12];
        byte[] currentStates = myEACInputData.getInputLineStates();
        byte[] prevStates = myEACInputData.getInputLinePrevStates();
        int startLineNum = startLineNumber;
        int totalLines = 0;
        if (listOfPositions != null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        // The loop always makes 12 comparisons, whatever the module's actual line count.
        for (int i = 0; i < 12; i++) {
            if (prevStates[(i+startLineNum-1)] != currentStates[(i+startLineNum-1)]) {
                changedLineIndex[i] = 1;
            } else {
                changedLineIndex[i] = 0;
            }
        }
        return changedLineIndex;
    }

    /**
     * Chooses the updater by the selected module's runtime class; FRM and RRH share one updater,
     * and any other type updates nothing.
     */
    protected void updateLineStates(int[] changedLineIndexArray, byte[] eacLineStates) {
        BTSObject selectedModule = myEACInputUIModelInfoInterface.
                getEACInputUIModelQueryInterface().getSelectedModule();
        if (selectedModule instanceof ESMx) {
            EMLogger.logInfo("Updating states for system module.");
            updateSystemModuleLineStates(selectedModule, changedLineIndexArray, eacLineStates);
        } else if (selectedModule instanceof EAC) {
            EMLogger.logInfo("Updating states for extension module.");
            updateExtensionModuleLineStates(selectedModule, changedLineIndexArray, eacLineStates);
        } else if (selectedModule instanceof FRM) {
            EMLogger.logInfo("Updating states for radio module.");
            updateFRMLineStates(selectedModule, changedLineIndexArray, eacLineStates);
        } else if (selectedModule instanceof RRH) { 
            EMLogger.logInfo("Updating states for radio module.");
            updateFRMLineStates(selectedModule, changedLineIndexArray, eacLineStates);
        }
    }

    /**
     * For each displayed line, it beeps if the change flag is set, then reads the state and sets
     * the icon pair. State 1 lights the open icon, 2 lights the closed icon, and 3 or any other
     * value turns both off, the last also logging an error. changedLineIndexArray has 12 entries,
     * so this loop relies on at most 12 lines.
     */
    protected void updateFRMLineStates(BTSObject selectedModule,
            int[] changedLineIndexArray, byte[] eacLineStates) {
        byte state;
        
        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        if (listOfPositions!= null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        
        UnitTypeTSC unitType = null;
        // Only the tooltip's unit name depends on this type; both types write to the shared FRM
        // label arrays.
        if (selectedModule instanceof FRM) {
            unitType = UnitTypeTSC.FRM;
        } else if(selectedModule instanceof RRH) { 
            unitType = UnitTypeTSC.RRH;
        } else {
            EMLogger.logError(" Selected module is other than RM and RRH");
            return;
        }
        
        for(int i=0;i<totalLines;i++) 
        {
            if (changedLineIndexArray[i] == 0) {
                EMLogger.logInfo("State not changed for FRM for Line No " + (startLineNum +i));
            } else {
                // One beep per changed line, so several changed lines beep several times in a
                // single update.
                Toolkit.getDefaultToolkit().beep();
                EMLogger.logInfo("State changed for Line No " + (startLineNum +i));
            }
            state = eacLineStates[(i+startLineNum-1)];
            if (state == 1) {
                EMLogger.logInfo("Setting State to Open for Line No " + (startLineNum +i));
                getFRMOpenStateLbl(i, unitType)
                        .setIcon(new EMImageIcon(ImagesPath.EAC_STATE_ON_IMG));
                getFRMClosedStateLbl(i, unitType)
                        .setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
            } else if ( state == 2 ) {
                EMLogger.logInfo("Setting State to Closed for Line No " + (startLineNum + i));
                getFRMOpenStateLbl(i, unitType)
                        .setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
                getFRMClosedStateLbl(i, unitType)
                        .setIcon(new EMImageIcon(ImagesPath.EAC_STATE_ON_IMG));
            } else if (state == 3){
                EMLogger.logInfo("Setting State to Unknown for Line No " + (startLineNum +i));
                getFRMOpenStateLbl(i, unitType)
                        .setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
                getFRMClosedStateLbl(i, unitType)
                        .setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
            } else {
                EMLogger.logError("State not possible and it is other than ON/OFF");
                getFRMOpenStateLbl(i, unitType)
                        .setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
                getFRMClosedStateLbl(i, unitType)
                        .setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
            }
        }
    }

    /**
     * Uses the same per-line state mapping and beep rule as updateFRMLineStates, but writes to the
     * extension module labels. View line i reads index i+12 whatever the start line, so i 0 reads
     * eacLineStates[12]; the start line only changes the logged line numbers.
     */
    protected void updateExtensionModuleLineStates(BTSObject selectedModule,
            int[] changedLineIndexArray, byte[] eacLineStates) {
        byte state;
        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        if (listOfPositions != null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        for(int i=0;i<totalLines;i++) 
        {
            if (changedLineIndexArray[i] == 0) {
                EMLogger.logInfo("State not changed for extension module for Line No " + (startLineNum +i));
            } else {
                Toolkit.getDefaultToolkit().beep();
                EMLogger.logInfo("State changed for Line No " + (startLineNum +i));
            }
            // Extension module states follow the 12 system module lines
            state = eacLineStates[(i+12)];
            if (state == 1) {
                EMLogger.logInfo("State changed to Open for Line No " + (startLineNum +i));
                getExtensionModuleOpenStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_ON_IMG));
                getExtensionModuleClosedStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
                
            } else if ( state == 2) {
                EMLogger.logInfo("State changed to Closed for Line No " + (startLineNum +i));
                getExtensionModuleOpenStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
                getExtensionModuleClosedStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_ON_IMG));
            } else if ( state == 3) {
                EMLogger.logInfo("State changed to Unknown for Line No " + (startLineNum +i));
                getExtensionModuleOpenStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
                getExtensionModuleClosedStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
            } else {
                EMLogger.logError("State not possible and it is other than ON/OFF");
                getExtensionModuleOpenStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
                getExtensionModuleClosedStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
            }
        }
    }

    /**
     * System module states are read at index i directly, so view line i maps to eacLineStates[i]
     * and the start line appears only in log messages. States 1, 2, 3 and other values are handled
     * the same way as in the other updaters.
     */
    protected void updateSystemModuleLineStates(BTSObject selectedModule,
            int[] changedLineIndexArray, byte[] eacLineStates) {
        byte state;
        int totalLines = totalEACLines;
        int startLineNum = startLineNumber;
        if (listOfPositions!= null && listOfPositions.size() != 0) {
            totalLines = listOfPositions.size();
            startLineNum = listOfPositions.get(0);
        }
        for(int i=0;i<totalLines;i++) 
        {
            if (changedLineIndexArray[i] == 0) {
                EMLogger.logInfo("State not changed for system module for Line No " + (startLineNum +i));
            } else {
                Toolkit.getDefaultToolkit().beep();
                EMLogger.logInfo("State changed for Line No " + (startLineNum +i));
            }
            state = eacLineStates[i];
            if (state == 1) {
                EMLogger.logInfo("State changed to Open for Line No " + (startLineNum +i));
                getSystemModuleOpenStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_ON_IMG));
                getSystemModuleClosedStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
            } else if ( state == 2) {
                EMLogger.logInfo("State changed to Closed for Line No " + (startLineNum +i));
                getSystemModuleOpenStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
                getSystemModuleClosedStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_ON_IMG));
            } else if ( state == 3) {
                EMLogger.logInfo("State changed to Unknown for Line No " + (startLineNum +i));
                getSystemModuleOpenStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
                getSystemModuleClosedStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
            } else {
                EMLogger.logError("State not possible and it is other than ON/OFF");
                getSystemModuleOpenStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
                getSystemModuleClosedStateLbl(i).setIcon(new EMImageIcon(
                        ImagesPath.EAC_STATE_OFF_IMG));
            }
        }
    }
}
