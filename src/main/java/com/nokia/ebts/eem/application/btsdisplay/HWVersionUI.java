/*
 * Builds the hardware-version display: a heading with save and print buttons on top, then a table
 * for the active unit, then a heading and a table for the passive unit, all stacked in one
 * GridBagLayout column. Each getter creates its component on first use and keeps it in a field, so
 * later calls return the same instance the panel holds. Both tables are constructed on the Swing
 * event thread, and the getter waits for that thread when it is called from any other. Heading and
 * tooltip texts come through HWVersionUIBuilder, which reads the resource bundle.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class HWVersionUI 
{
	/**
	 * Table for the active unit, created once by getDataTableTbl and shown inside
	 * myJReportScrPane.
	 */
	private CustomTable myJDataTableTbl = null;
    private EMScrollPane myJReportScrPane = null;

    private EMPanel myPlatyButtonPnl = null;
    private EMLabel myPlatyActiveUnitLbl = null;
    private EMPanel myPlatyHWVersionPnl = null;
    private EMButton myPlatyPrintBtn = null;
    private EMButton myPlatySaveBtn = null;

    /**
     * Source of all display text in this class; the default instance forwards each key to
     * EMResourceBundle.
     */
    private HWVersionUIBuilder myBuilder = null;
    private EMLabel myPlatyPassiveUnitLbl = null;
    
    private CustomTable myJPassiveUnitTbl = null;
    private EMScrollPane myJPassiveUnitScrPane = null;
    
    public HWVersionUI()
    {
        myBuilder = new HWVersionUIBuilder();
    }
	
    /**
     * Accepts another builder, so an overriding getMessage can supply different texts for the same
     * keys.
     */
    public HWVersionUI(HWVersionUIBuilder builder)
    {
        myBuilder = builder;
    }
	
    public EMTable getDataTableTbl()
    {
    	 // Entry and exit are logged on every call, including calls that only return the cached
    	 // table.
    	 EMLogger.logMethodEntry();
        if (myJDataTableTbl == null) 
        {
            // Swing components are meant to be created on the event dispatch thread. From any
            // other thread, invokeAndWait blocks until the table exists, so the setup steps below
            // see the new instance.
            if (!SwingUtilities.isEventDispatchThread())
            {
                try
                {
                    SwingUtilities.invokeAndWait(new Runnable()
                    {
                        public void run()
                        {
                            myJDataTableTbl = new CustomTable();
                        }
                    });
                }
                catch (InterruptedException e)
                {
                	EMLogger.logError(e.getMessage(), e);
                }
                catch (InvocationTargetException e)
                {
                	EMLogger.logError(e.getMessage(), e);
                }
            }
            else
            {
                myJDataTableTbl = new CustomTable();
            }
            // The remaining setup runs on the calling thread after the table exists. Reordering is
            // switched off, so columns stay in the order the model defines.
            myJDataTableTbl.setRowSelectionAllowed(true);
            myJDataTableTbl.getTableHeader().setReorderingAllowed(false);
            myJDataTableTbl.setName("btsdisplay_myJDataTableTbl");
            // A focus listener is attached to this table only; getPassiveUnitTbl adds none.
            TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myJDataTableTbl);
            myJDataTableTbl.addFocusListener(focusListener);
        }
        EMLogger.logMethodExit();
        return myJDataTableTbl;
    }

	/**
     * This method initializes getPlatyButtonPnl
     * 
     */
    private EMPanel getPlatyButtonPnl()
    {
    	// Builds a new panel on every call. It is called only from getPlatyHWVersionPnl inside
    	// that method's null check, so it runs once per instance. It relies on
    	// myPlatyActiveUnitLbl already existing, which getPlatyHWVersionPnl ensures by creating
    	// the labels first.
    	GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        myPlatyButtonPnl = EMPanel.getInstance();
        myPlatyButtonPnl.setLayout(new GridBagLayout());
        myPlatyButtonPnl.setPreferredSize(new Dimension(472, 40));
        myPlatyButtonPnl.setBackground(EpsilonTheme.getNewUserBackground());
        myPlatyButtonPnl.setName("btsdisplay_myPlatyButtonPnl");
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.insets = new Insets(12, 19, 4, 3);
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.insets = new Insets(12, 3, 4, 3);
        gridBagConstraints2.gridx = 3;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.insets = new Insets(12, 3, 4, 38);
        // The heading label in column 0 has weightx 1 and fills horizontally. Any extra width
        // therefore widens the label and pushes the save and print buttons in columns 1 and 2 to
        // the right edge.
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(12, 12, 12, 19);
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1;
        myPlatyButtonPnl.add(getPlatySaveBtn(), gridBagConstraints4);
        myPlatyButtonPnl.add(getPlatyPrintBtn(), gridBagConstraints3);
        myPlatyButtonPnl.add(myPlatyActiveUnitLbl, gridBagConstraints1);
        return myPlatyButtonPnl;
    }

    /**
     * This method initializes getPlatyHWVersionPnl
     * 
     */
    public EMPanel getPlatyHWVersionPnl()
    {
    	if (myPlatyHWVersionPnl == null) 
        {
            myPlatyHWVersionPnl = EMPanel.getInstance();
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            // Both labels must be created before getPlatyButtonPnl runs in the add calls below,
            // because that method places myPlatyActiveUnitLbl into the button panel.
            myPlatyPassiveUnitLbl = EMLabel.getInstance();
            myPlatyActiveUnitLbl = EMLabel.getInstance();
            myPlatyHWVersionPnl.setLayout(new GridBagLayout());
            myPlatyHWVersionPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyHWVersionPnl.setSize(472, 250);
            myPlatyHWVersionPnl.setPreferredSize(new Dimension(472, 250));
            myPlatyHWVersionPnl.setMinimumSize(new Dimension(0, 0));
            myPlatyActiveUnitLbl.setText(myBuilder.getMessage(ResourceBundleType.HWVERSIONUI_HEADING_ACTIVE));
            myPlatyPassiveUnitLbl.setText(myBuilder.getMessage(ResourceBundleType.HWVERSIONUI_HEADING_PASSIVE));
            myPlatyActiveUnitLbl.setFont(EpsilonTheme.getFontC());
            myPlatyActiveUnitLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPassiveUnitLbl.setFont(EpsilonTheme.getFontC());
            myPlatyPassiveUnitLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyActiveUnitLbl.setPreferredSize(new Dimension(300, 16));
            myPlatyHWVersionPnl.setName("btsdisplay_myPlatyHWVersionPnl");
            // Layout by row: row 0 holds the button panel with the active heading, row 1 the
            // active table, row 2 the passive heading, and row 3 the passive table. Placement
            // follows gridy, not the order of the add calls.
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.weightx = 1;
            // Rows 1 and 3 both have weighty 1, so spare height is split evenly between the two
            // tables; for example, 100 extra pixels give each table 50.
            gridBagConstraints.weighty = 1;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            // ipadx and ipady add to the component's minimum size, so each table pane is at least
            // 450 px wider and 72 px taller than its own minimum.
            gridBagConstraints.ipady = 72;
            gridBagConstraints.insets = new Insets(6, 13, 6, 6);
            gridBagConstraints.ipadx = 450;
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.insets = new Insets(0, 0, 5, 0);
            gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 2;
            gridBagConstraints5.ipadx = 300;
            gridBagConstraints5.ipady = 16;
            // With fill HORIZONTAL, the passive heading spans the cell width less the 12 px left
            // and 160 px right insets.
            gridBagConstraints5.insets = new Insets(6, 12, 6, 160);
            gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 3;
            gridBagConstraints6.weightx = 1;
            gridBagConstraints6.weighty = 1;
            gridBagConstraints6.fill = GridBagConstraints.BOTH;
            gridBagConstraints6.ipadx = 450;
            gridBagConstraints6.ipady = 72;
            gridBagConstraints6.insets = new Insets(6, 12, 9, 7);
            myPlatyHWVersionPnl.add(getReportScrPane(), gridBagConstraints);
            myPlatyHWVersionPnl.add(getPlatyButtonPnl(), gridBagConstraints4);
            myPlatyHWVersionPnl.add(myPlatyPassiveUnitLbl, gridBagConstraints5);
            myPlatyHWVersionPnl.add(getPassiveUnitScrPane(), gridBagConstraints6);
        }
        return myPlatyHWVersionPnl;
    }
    
    /**
     * Creates the table on the event thread in the same way as getDataTableTbl, but without entry
     * or exit logging and without a focus listener.
     */
    public EMTable getPassiveUnitTbl()
    {
        if (myJPassiveUnitTbl == null)
        {
            if (!SwingUtilities.isEventDispatchThread())
            {
                try
                {
                    SwingUtilities.invokeAndWait(new Runnable()
                    {
                        public void run()
                        {
                            myJPassiveUnitTbl = new CustomTable();
                        }
                    });
                }
                catch (InterruptedException e)
                {
                	EMLogger.logError(e.getMessage(), e);
                }
                catch (InvocationTargetException e)
                {
                	EMLogger.logError(e.getMessage(), e);
                }
            }
            else
            {
                myJPassiveUnitTbl = new CustomTable();
            }
            myJPassiveUnitTbl.setRowSelectionAllowed(true);
            myJPassiveUnitTbl.getTableHeader().setReorderingAllowed(false);
            myJPassiveUnitTbl.setName("btsdisplay_myJPassiveUnitTbl");	
        }
        return myJPassiveUnitTbl;
    }
    
    /**
     * Wraps the passive unit table once. The table comes from getPassiveUnitTbl, so this pane and
     * that getter share one instance.
     */
    private EMScrollPane getPassiveUnitScrPane()
    {
        if (myJPassiveUnitScrPane == null)
        {
            myJPassiveUnitScrPane = EMScrollPane.getInstance();
            myJPassiveUnitScrPane.setViewportView(getPassiveUnitTbl());
            myJPassiveUnitScrPane.setName("btsdisplay_myJPassiveUnitScrPane");
        }
        return myJPassiveUnitScrPane;
    }
    
    /**
     * Icon-only button with an empty border and opaque false, so the panel background shows around
     * the icon and only the tooltip carries text. No listener is attached in this class.
     */
    public EMButton getPlatyPrintBtn()
    {
        if (myPlatyPrintBtn == null) 
        {
            myPlatyPrintBtn = EMButton.getInstance();
            // Separate icons for the normal, pressed and rollover states; Swing switches between
            // them as the mouse presses or hovers.
            myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
            myPlatyPrintBtn.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
            myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
            myPlatyPrintBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatyPrintBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.TOOLTIP_PRINT));
            myPlatyPrintBtn.setPreferredSize(new Dimension(24, 24));
            myPlatyPrintBtn.setName("btsdisplay_myPlatyPrintBtn");
            myPlatyPrintBtn.setOpaque(false);
        }
        return myPlatyPrintBtn;
    }
    
    /**
     * Built the same way as the print button, but with the save icons and the save tooltip.
     */
    public EMButton getPlatySaveBtn()
    {
        if (myPlatySaveBtn == null) 
        {
            myPlatySaveBtn = EMButton.getInstance();
            myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
            myPlatySaveBtn.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
            myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));            
            myPlatySaveBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatySaveBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.TOOLTIP_Save));
            myPlatySaveBtn.setPreferredSize(new Dimension(24, 24));
            myPlatySaveBtn.setName("btsdisplay_myPlatySaveBtn");
            myPlatySaveBtn.setOpaque(false);
        }
        return myPlatySaveBtn;
    }
    
    /**
     * Unlike the other getters, this one creates a new scroll pane on each call. getDataTableTbl
     * still returns the one cached table, so only the wrapper is new. It is called once, from
     * getPlatyHWVersionPnl.
     */
    private EMScrollPane getReportScrPane()
    {
        myJReportScrPane = EMScrollPane.getInstance();
        myJReportScrPane.setViewportView(getDataTableTbl());
        // The parent's fill BOTH constraint and its internal padding can stretch this pane beyond
        // the preferred 453 by 182 size.
        myJReportScrPane.setPreferredSize(new Dimension(453, 182));
        myJReportScrPane.setName("btsdisplay_myJReportScrPane");
        return myJReportScrPane;
    }
    /**
     * Inner class, so each instance belongs to an HWVersionUI. getMessage is where every heading
     * and tooltip key in this class is resolved, so overriding it changes all of them.
     */
    protected class HWVersionUIBuilder
    {
        public String getMessage(ResourceBundleType key)
        {
            return EMResourceBundle.getMessage(key);
        }
    }
}
