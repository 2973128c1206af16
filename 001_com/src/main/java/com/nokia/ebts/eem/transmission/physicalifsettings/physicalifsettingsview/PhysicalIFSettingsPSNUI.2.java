package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelListenerInterface;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableCellEditor;

/**
 * Panel that builds the Ethernet interface role, speed and shaper tables, each inside a scroll
 * pane with no scroll bars. Each panel, pane and table is created on first use and then reused.
 */
public class PhysicalIFSettingsPSNUI extends PISPanel implements PhysicalIFSettingsPSNModelListenerInterface {

	/** Defines ethernet interface speed table panel*/
    private EMPanel myEthernetInterfaceSpeedTablePanel = null;

    /** Defines ethernet interface shaper table panel*/
    protected EMPanel myEthernetInterfaceShaperTablePanel = null;
  
    /** Defines Ethernet Interface Shaper table Title Label*/
    private EMLabel ethernetInterfaceShaperTableTitleLabel = null;

    /** Defines Ethernet Interface Speed table Title Label*/
    private EMLabel ethernetInterfaceSpeedTableTitleLabel = null;
    
    /** Defines Interface table instance */
    protected EMTable myPlatyEthernetInterfaceTbl = null;

    /** Defines Interface table instance */
    protected EMTable myPlatyEthernetInterfaceSpeedTbl = null;

    /** Defines Interface table instance */
    protected EMTable myPlatyEthernetInterfaceShaperTbl = null;
    
    /** Defines Interface table scroll pane instance */
    protected EMScrollPane myEthInterfaceTableScrlPane = null;

    /** Defines Interface table scroll pane instance */
    protected EMScrollPane myEthInterfaceSpeedTableScrlPane = null;

    /** Defines Interface table scroll pane instance */
    protected EMScrollPane myEthInterfaceShaperTableScrlPane = null;
    
    /**
     * The table getters each declare a local with this name, so they do not set this field.
     */
    protected FocusListener focusListener;

    private PIUType piuType;

    /**
     * This method initializes myEthernetInterfaceSpeedTablePanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getMyEthernetInterfaceSpeedTablePanel() {
        EMLogger.logMethodEntry();

        // The panel is built only once. Later calls return the same instance with its title, table
        // and visibility unchanged.
        if (myEthernetInterfaceSpeedTablePanel == null) {

            myEthernetInterfaceSpeedTablePanel = EMPanel.getInstance();

            myEthernetInterfaceSpeedTablePanel.setLayout(new GridBagLayout());
            myEthernetInterfaceSpeedTablePanel.setSize(new Dimension(510, 143));
            myEthernetInterfaceSpeedTablePanel.setFocusable(true);
            

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            // The large right inset keeps the title clear of content to its right in the same row.
            gridBagConstraints1.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;

            ethernetInterfaceSpeedTableTitleLabel = EMLabel.getInstance();
            ethernetInterfaceSpeedTableTitleLabel.setForeground(EpsilonTheme.getSystemText());
            ethernetInterfaceSpeedTableTitleLabel.setFont(EpsilonTheme.getFontB());
            ethernetInterfaceSpeedTableTitleLabel.setPreferredSize(new Dimension(150, 20));
            ethernetInterfaceSpeedTableTitleLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE_SPEED_LABEL));

            myEthernetInterfaceSpeedTablePanel.add(ethernetInterfaceSpeedTableTitleLabel, gridBagConstraints1);

            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            // The table sits under the title at (0,0), taking four rows and two columns.
            gridBagConstraints2.gridheight = 4;
            gridBagConstraints2.gridwidth = 2;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.insets = new Insets(0, 12, 4, 1);
            gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;

            myEthernetInterfaceSpeedTablePanel.add(getMyEthInterfaceSpeedTableScrlPane(), gridBagConstraints2);
            // Visibility is decided once, when the panel is first built. Later changes to the mode
            // or to piuType are not picked up here, because later calls return the cached panel.
            myEthernetInterfaceSpeedTablePanel.setVisible(getInterfaceSpeedTableVisibleState());
        }

        EMLogger.logMethodExit();
        return myEthernetInterfaceSpeedTablePanel;
    }

    /**
     * Return the visible state of Interface Speed table
     * 
     * @return boolean
     */
    protected boolean getInterfaceSpeedTableVisibleState() {
        // The speed table is hidden only when both tests hold: the mode is PWE_relayMode or
        // PWEMode, and piuType is TYPE_PWE_E1 or TYPE_PWE_E1T1. Any other mode, or a null piuType,
        // keeps it visible.
        if ((getPIUModeType() == ModeType.PWE_relayMode || getPIUModeType() == ModeType.PWEMode)
                && (piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1)) {
            return false;
        }
        return true;
    }

    /**
     * This method initializes myEthernetInterfaceShaperTablePanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    protected EMPanel getMyEthernetInterfaceShaperTablePanel() {
        EMLogger.logMethodEntry();

        // The panel is built once. Optional and shared error panels are added only at that time.
        if (myEthernetInterfaceShaperTablePanel == null) {

            myEthernetInterfaceShaperTablePanel = EMPanel.getInstance();

            myEthernetInterfaceShaperTablePanel.setLayout(new GridBagLayout());
            myEthernetInterfaceShaperTablePanel.setSize(new Dimension(510, 143));
            myEthernetInterfaceShaperTablePanel.setFocusable(true);

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;

            ethernetInterfaceShaperTableTitleLabel = EMLabel.getInstance();
            ethernetInterfaceShaperTableTitleLabel.setForeground(EpsilonTheme.getSystemText());
            ethernetInterfaceShaperTableTitleLabel.setFont(EpsilonTheme.getFontB());
            ethernetInterfaceShaperTableTitleLabel.setPreferredSize(new Dimension(150, 20));
            ethernetInterfaceShaperTableTitleLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE_SHAPER_LABEL));

            myEthernetInterfaceShaperTablePanel.add(ethernetInterfaceShaperTableTitleLabel, gridBagConstraints1);

            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridheight = 4;
            gridBagConstraints2.gridwidth = 2;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.insets = new Insets(0, 12, 4, 1);
            gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;

            myEthernetInterfaceShaperTablePanel.add(getMyEthInterfaceShaperTableScrlPane(), gridBagConstraints2);

            // The error and info panels below share the rows beneath the table
            if (isMacAddressErrorPanelNeeded()) {
                GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
                gridBagConstraints3.insets = new Insets(3, 12, 0, 50);
                // The table spans rows 1 to 4 (gridy 1, gridheight 4), so row 5 is the first free
                // row below it. GridBagLayout places every panel given cell (0,5) on top of the
                // others. Which one shows depends on which of them are visible.
                gridBagConstraints3.gridy = 5;
                gridBagConstraints3.gridx = 0;
                myEthernetInterfaceShaperTablePanel.add(getMacAddressErrorPanel(), gridBagConstraints3);
            }

            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            // The wider right inset of 200 narrows the space this panel takes in the shared row 5
            // cell.
            gridBagConstraints5.insets = new Insets(3, 12, 0, 200);
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
            myEthernetInterfaceShaperTablePanel.add(getCIRValueErrorPanel(), gridBagConstraints5);

            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            // Column 3 lies right of the table, which covers columns 0 and 1. The top inset of 45
            // pushes this panel below the title row.
            gridBagConstraints4.insets = new Insets(45, 2, 2, 2);
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.gridx = 3;
            gridBagConstraints4.gridheight = 3;
            gridBagConstraints4.gridwidth = 1;
            gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
            myEthernetInterfaceShaperTablePanel.add(getCIRErrorPanel(), gridBagConstraints4);

            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints6.gridy = 5;
            gridBagConstraints6.gridx = 0;
            myEthernetInterfaceShaperTablePanel.add(getEthernetMonitoringInfoPanel(), gridBagConstraints6);

            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints7.gridy = 5;
            gridBagConstraints7.gridx = 0;
            myEthernetInterfaceShaperTablePanel.add(getPortRoleErrorPanel(), gridBagConstraints7);

            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints8.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints8.gridy = 6;
            // Row 6 sits below the shared row 5, so the SFP detection info never overlaps the
            // error panels.
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;

            myEthernetInterfaceShaperTablePanel.add(getEthernetSFPDetectionInfoPanel(), gridBagConstraints8);

        }
        EMLogger.logMethodExit();
        return myEthernetInterfaceShaperTablePanel;
    }
    
    /**
     * @return the myEthInterfaceTableScrlPane
     */
    public EMScrollPane getMyEthInterfaceTableScrlPane() {
        EMLogger.logMethodEntry();
        // The pane is created once, and its scroll bars are switched off only at that time.
        if (myEthInterfaceTableScrlPane == null) {
            myEthInterfaceTableScrlPane = EMScrollPane.getInstance();
            myEthInterfaceTableScrlPane.setViewportView(getMyPlatyEthernetInterfaceTbl());
            myEthInterfaceTableScrlPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            myEthInterfaceTableScrlPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        }
        EMLogger.logMethodExit();

        return myEthInterfaceTableScrlPane;
    }

    /**
     * @return the myEthInterfaceSpeedTableScrlPane
     */
    public EMScrollPane getMyEthInterfaceSpeedTableScrlPane() {
        EMLogger.logMethodEntry();
        if (myEthInterfaceSpeedTableScrlPane == null) {
            myEthInterfaceSpeedTableScrlPane = EMScrollPane.getInstance();
            myEthInterfaceSpeedTableScrlPane.setViewportView(getMyPlatyEthernetInterfaceSpeedTbl());
            
        }
        EMLogger.logMethodExit();
        // Unlike the role table pane, these policies are applied on every call, not only when the
        // pane is created.
        myEthInterfaceSpeedTableScrlPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        myEthInterfaceSpeedTableScrlPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        return myEthInterfaceSpeedTableScrlPane;
    }

    /**
     * @return the myEthInterfaceShaperTableScrlPane
     */
    public EMScrollPane getMyEthInterfaceShaperTableScrlPane() {
        EMLogger.logMethodEntry();
        if (myEthInterfaceShaperTableScrlPane == null) {
            myEthInterfaceShaperTableScrlPane = EMScrollPane.getInstance();
            myEthInterfaceShaperTableScrlPane.setViewportView(getMyPlatyEthernetInterfaceShaperTbl());
            
        }
        EMLogger.logMethodExit();
        myEthInterfaceShaperTableScrlPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        myEthInterfaceShaperTableScrlPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        return myEthInterfaceShaperTableScrlPane;
    }

    /**
     * Interface table whose column 3 can have a different editor in each row, for example a
     * different choice per port row.
     */
    class PlatyEthernetInterfaceTable extends EMTable {
        @Override
        public TableCellEditor getCellEditor(int row, int col) {
            // column 3 may use a per-row editor
            if (3 == col) {
                TableCellEditor tmpEditor = null;
                if (myRowEditorModel != null) {
                    // The per-row editor is used only when myRowEditorModel exists and returns an
                    // editor for this row. Otherwise the normal column editor applies.
                    tmpEditor = myRowEditorModel.getEditor(row);
                }
                if (tmpEditor != null) {
                    return tmpEditor;
                }
            }
            return super.getCellEditor(row, col);
        }
    }

    /**
     * Subclasses may override these factory methods to supply another table. The lazy getters then
     * apply the same settings to whatever instance is returned.
     */
    protected EMTable getPlatyEthernetInterfaceTableIntance() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return new PlatyEthernetInterfaceTable();
    }

    protected EMTable getPlatyEthernetSpeedTableIntance() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMTable.getInstance();
    }

    protected EMTable getPlatyEthernetShaperTableIntance() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMTable.getInstance();
    }

    /**
     * @return the myPlatyEthernetInterfaceTbl
     */
    private EMTable getMyPlatyEthernetInterfaceTbl() {
        EMLogger.logMethodEntry();
        // The table is configured only on first use. A subclass factory result gets all of the
        // settings below.
        if (myPlatyEthernetInterfaceTbl == null) {
            myPlatyEthernetInterfaceTbl =  getPlatyEthernetInterfaceTableIntance();
            // When a keystroke starts an edit, the editor component receives focus instead of the
            // table.
            myPlatyEthernetInterfaceTbl.setSurrendersFocusOnKeystroke(true);
            myPlatyEthernetInterfaceTbl.setEnabled(true);
            myPlatyEthernetInterfaceTbl.setEditingColumn(0);
            myPlatyEthernetInterfaceTbl.setEditingColumn(1);
            // With a row height of 20, a viewport height of 60 shows 3 rows. Both scroll bars are
            // disabled, so rows past the third cannot be scrolled into view.
            myPlatyEthernetInterfaceTbl.setPreferredScrollableViewportSize(new Dimension(469, 60));
            myPlatyEthernetInterfaceTbl.getTableHeader().setForeground(EpsilonTheme.getSystemText()); 
            // Resizing one column adjusts only the columns to its right, so the table keeps its
            // total width.
            myPlatyEthernetInterfaceTbl.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myPlatyEthernetInterfaceTbl.setShowHorizontalLines(false);
            myPlatyEthernetInterfaceTbl.setShowVerticalLines(false);
            myPlatyEthernetInterfaceTbl.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
            myPlatyEthernetInterfaceTbl.setFont(EpsilonTheme.getFontA());
            // Turning the grid on after the two line settings above draws both horizontal and
            // vertical lines. The later call is what takes effect.
            myPlatyEthernetInterfaceTbl.setShowGrid(true);
            myPlatyEthernetInterfaceTbl.setRowHeight(20);
            // All selection is switched off, so clicks only start edits and no rows or columns are
            // highlighted.
            myPlatyEthernetInterfaceTbl.setCellSelectionEnabled(false);
            myPlatyEthernetInterfaceTbl.setColumnSelectionAllowed(false);
            myPlatyEthernetInterfaceTbl.setRowSelectionAllowed(false);
            myPlatyEthernetInterfaceTbl.setShowVerticalLines(true);
            myPlatyEthernetInterfaceTbl.setSize(new Dimension(400, 60));
            // Keeping columns in place also keeps the column 3 check in
            // PlatyEthernetInterfaceTable pointing at the same data.
            myPlatyEthernetInterfaceTbl.getTableHeader().setReorderingAllowed(false);
            
            // This dark blue replaces the theme color set on the header earlier, because the later
            // call wins.
            myPlatyEthernetInterfaceTbl.getTableHeader().setForeground(new java.awt.Color(0, 0, 102));
            	// This local has the same name as the focusListener field, so the field is not
            	// assigned here.
            	TableFocusListenerUtility focusListener =new TableFocusListenerUtility(myPlatyEthernetInterfaceTbl);
            	// add focus listeners to tables
            	myPlatyEthernetInterfaceTbl.addFocusListener(focusListener);
            myPlatyEthernetInterfaceTbl.setOpaque(true);
            
            // The enum name lets the three tables be told apart: role here, speed and shaper
            // below.
            myPlatyEthernetInterfaceTbl.setName(PhysicalIFSettingsUIComponentsEnum.PORT_ROLE_TABLE.toString());
              
        }
        EMLogger.logMethodExit();
        return myPlatyEthernetInterfaceTbl;
    }

    /**
     * @return the myPlatyEthernetInterfaceSpeedTbl
     */
    private EMTable getMyPlatyEthernetInterfaceSpeedTbl() {
        EMLogger.logMethodEntry();
        if (myPlatyEthernetInterfaceSpeedTbl == null) {
            myPlatyEthernetInterfaceSpeedTbl =  getPlatyEthernetSpeedTableIntance();
            myPlatyEthernetInterfaceSpeedTbl.setSurrendersFocusOnKeystroke(true);
            myPlatyEthernetInterfaceSpeedTbl.setEnabled(true);
            myPlatyEthernetInterfaceSpeedTbl.setEditingColumn(0);
            myPlatyEthernetInterfaceSpeedTbl.setEditingColumn(1);
            // A height of 40 at 20 per row leaves room for 2 visible rows. The scroll bars are
            // off, so any further rows stay out of view.
            myPlatyEthernetInterfaceSpeedTbl.setPreferredScrollableViewportSize(new Dimension(469, 40));
            myPlatyEthernetInterfaceSpeedTbl.getTableHeader().setForeground(EpsilonTheme.getSystemText()); 
            myPlatyEthernetInterfaceSpeedTbl.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myPlatyEthernetInterfaceSpeedTbl.setShowHorizontalLines(false);
            myPlatyEthernetInterfaceSpeedTbl.setShowVerticalLines(false);
            myPlatyEthernetInterfaceSpeedTbl.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
            myPlatyEthernetInterfaceSpeedTbl.setFont(EpsilonTheme.getFontA());
            myPlatyEthernetInterfaceSpeedTbl.setShowGrid(true);
            myPlatyEthernetInterfaceSpeedTbl.setRowHeight(20);
            myPlatyEthernetInterfaceSpeedTbl.setCellSelectionEnabled(false);
            myPlatyEthernetInterfaceSpeedTbl.setColumnSelectionAllowed(false);
            myPlatyEthernetInterfaceSpeedTbl.setRowSelectionAllowed(false);
            myPlatyEthernetInterfaceSpeedTbl.setShowVerticalLines(true);
            myPlatyEthernetInterfaceSpeedTbl.setSize(new Dimension(400, 60));
            myPlatyEthernetInterfaceSpeedTbl.getTableHeader().setReorderingAllowed(false);
            myPlatyEthernetInterfaceSpeedTbl.getTableHeader().setForeground(new java.awt.Color(0, 0, 102));
            	TableFocusListenerUtility focusListener =new TableFocusListenerUtility(myPlatyEthernetInterfaceSpeedTbl);
            	// add focus listeners to tables
            	myPlatyEthernetInterfaceSpeedTbl.addFocusListener(focusListener);
            myPlatyEthernetInterfaceSpeedTbl.setOpaque(true);
            myPlatyEthernetInterfaceSpeedTbl.setName(PhysicalIFSettingsUIComponentsEnum.PORT_SPEED_TABLE.toString());

        }
        EMLogger.logMethodExit();
        return myPlatyEthernetInterfaceSpeedTbl;
    }

    /**
     * @return the myPlatyEthernetInterfaceShaperTbl
     */
    private EMTable getMyPlatyEthernetInterfaceShaperTbl() {
        EMLogger.logMethodEntry();
        if (myPlatyEthernetInterfaceShaperTbl == null) {
            myPlatyEthernetInterfaceShaperTbl =  getPlatyEthernetShaperTableIntance();
            myPlatyEthernetInterfaceShaperTbl.setSurrendersFocusOnKeystroke(true);
            myPlatyEthernetInterfaceShaperTbl.setEnabled(true);
            myPlatyEthernetInterfaceShaperTbl.setEditingColumn(0);
            myPlatyEthernetInterfaceShaperTbl.setEditingColumn(1);
            myPlatyEthernetInterfaceShaperTbl.setPreferredScrollableViewportSize(new Dimension(469, 60));
            myPlatyEthernetInterfaceShaperTbl.getTableHeader().setForeground(EpsilonTheme.getSystemText()); 
            myPlatyEthernetInterfaceShaperTbl.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myPlatyEthernetInterfaceShaperTbl.setShowHorizontalLines(false);
            myPlatyEthernetInterfaceShaperTbl.setShowVerticalLines(false);
            myPlatyEthernetInterfaceShaperTbl.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
            myPlatyEthernetInterfaceShaperTbl.setFont(EpsilonTheme.getFontA());
            myPlatyEthernetInterfaceShaperTbl.setShowGrid(true);
            myPlatyEthernetInterfaceShaperTbl.setRowHeight(20);
            myPlatyEthernetInterfaceShaperTbl.setCellSelectionEnabled(false);
            myPlatyEthernetInterfaceShaperTbl.setColumnSelectionAllowed(false);
            myPlatyEthernetInterfaceShaperTbl.setRowSelectionAllowed(false);
            myPlatyEthernetInterfaceShaperTbl.setShowVerticalLines(true);
            myPlatyEthernetInterfaceShaperTbl.setSize(new Dimension(400, 60));
            myPlatyEthernetInterfaceShaperTbl.getTableHeader().setReorderingAllowed(false);
            myPlatyEthernetInterfaceShaperTbl.getTableHeader().setForeground(new java.awt.Color(0, 0, 102));
            TableFocusListenerUtility focusListener =new TableFocusListenerUtility(myPlatyEthernetInterfaceShaperTbl);
            	// add focus listeners to tables
             myPlatyEthernetInterfaceShaperTbl.addFocusListener(focusListener);
            myPlatyEthernetInterfaceShaperTbl.setOpaque(true);
            

            myPlatyEthernetInterfaceShaperTbl.setName(PhysicalIFSettingsUIComponentsEnum.PORT_SHAPER_TABLE.toString());
        }

        EMLogger.logMethodExit();
        return myPlatyEthernetInterfaceShaperTbl;
    }
}
