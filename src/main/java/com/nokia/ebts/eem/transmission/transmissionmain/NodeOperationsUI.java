/*
 * Builds the node operations screen as a panel whose center shows one of two views. The offline
 * view has New, Open and Save; the snapshot view reuses that same panel with its button row
 * hidden. The online view has Fetch, Open, Save and Send. Each view is a GridBagLayout of icon and
 * text labels with a button row along the bottom, and every button passes its clicks to the
 * controller given to the constructor. Views and buttons are built on first request and kept in
 * fields, so the enable methods only reach buttons whose view already exists. The Send button's
 * enabled state is also filtered through the user's access level for its mapped feature.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;

/**
 * Outer container sized 512 by 450 with a BorderLayout; whichever add*Pnl method is called last
 * places its view in the center.
 */
public class NodeOperationsUI extends EMPanel
{
    /**
     * Registered as the action listener of every button when that button is first built, so it
     * must be assigned before any getter runs; the type must be an ActionListener for those
     * addActionListener calls to compile.
     */
    private TransmissionBaseController myController = null;

    /**
     * Online button row holding Fetch, Open, Save and Send, placed on the bottom row of the online
     * panel.
     */
    private EMPanel myPlatyBtnPnl = null;
    private EMButton myPlatyFetchAllBtn = null;
    private EMLabel myPlatyFetchIconLbl = null;
    private EMLabel myPlatyFetchLbl = null;
    private EMButton myPlatyNewBtn = null;
    private EMLabel myPlatyNewIconLbl = null;
    private EMLabel myPlatyNewLbl = null;
    private EMLabel myPlatyNodeIconLbl = null;
    private EMLabel myPlatyNodeLbl = null;
    /**
     * Offline button row holding New, Open and Save. Its visibility is switched by the offline and
     * snapshot views, because they share one offline panel.
     */
    private EMPanel myPlatyOfflineBtnPnl = null;
    /**
     * One offline panel instance serves both the offline and the snapshot view; it is never
     * copied.
     */
    private EMPanel myPlatyOfflinePnl = null;
    private EMLabel myPlatyOnlineNodeIconLbl = null;
    private EMLabel myPlatyOnlineNodeLbl = null;
    /**
     * Online Open button. It is a separate object from the offline one but carries the same
     * component name.
     */
    private EMButton myPlatyOnlineOpenBtn = null;
    private EMPanel myPlatyOnlinePnl = null;
    private EMButton myPlatyOnlineSaveBtn = null;
    /**
     * Offline Open button, built only together with the offline button row.
     */
    private EMButton myPlatyOfflineOpenBtn = null;
    private EMLabel myPlatyOpenIconLbl = null;
    private EMLabel myPlatyOpenIconOnlineLbl = null;
    private EMLabel myPlatyOpenLbl = null;
    private EMLabel myPlatyOpenOnlineLbl = null;
    private EMButton myPlatyOfflineSaveBtn = null;
    private EMLabel myPlatySaveIconLbl = null;
    private EMLabel myPlatySaveIconOnlineLbl = null;
    private EMLabel myPlatySaveLbl = null;
    private EMLabel myPlatySaveOnlineLbl = null;
    private EMButton myPlatySendAllBtn = null;
    private EMLabel myPlatySendIconLbl = null;
    private EMLabel myPlatySendLbl = null;
    /**
     * Created in the constructor ahead of any getter, because getPlatySendAllBtn asks it for the
     * Send button's first enabled state.
     */
    private NodeOperationsUIComponentToUALCFeatureMapHandler myUALCHandler = null; // this is to handle the index of UALC impact features to its corresponding value
    /**
     * Filler label on the online panel that takes up the spare space above the button row.
     */
    private EMLabel myPlatyEmptyLbl = null;


    /**
     * Only the outer size and layout are set here. The views and their buttons are built on the
     * first addOfflinePnl, addSnapshotPnl or addOnlinePnl call.
     */
    public NodeOperationsUI(TransmissionBaseController ctrlRef)
    {
        // Must exist before getPlatySendAllBtn runs, since that getter consults it for the initial
        // enabled state.
        myUALCHandler = new NodeOperationsUIComponentToUALCFeatureMapHandler();
        myController = ctrlRef;
        // No view is built yet, so until an add*Pnl call every enable method finds a null button
        // and does nothing.
        initialize();
    }
    
    /**
     * Shows the offline view with its New/Open/Save row visible, undoing any hiding left by
     * addSnapshotPnl on the same shared panel.
     */
    public void addOfflinePnl()
    {
    	  add(getPlatyOfflinePnl(), BorderLayout.CENTER);
    	  // Needed because the snapshot view hides this same row object; without it, the offline
    	  // view would show no buttons after a snapshot was shown.
    	  getPlatyOfflineBtnPnl().setVisible(true);
    }
    
    /**
     * This hides the button row of the shared offline panel. A later addOfflinePnl shows the
     * New/Open/Save buttons again.
     */
    public void addSnapshotPnl()
    {
    	  // The panel added is the shared offline panel, so a later addOfflinePnl places that same
    	  // object and shows its row again.
    	  add(getPlatySnapshotPnl(), BorderLayout.CENTER);  
    }
    
    public void addOnlinePnl()
    {
    	  // The first call builds the online panel, its button row and all four of its buttons;
    	  // only after that do the online enable methods have an effect.
    	  add(getPlatyOnlinePnl(), BorderLayout.CENTER);    
    }
    
    /**
     * Does nothing until the online view has been built, because the button field stays null until
     * getPlatyOnlineOpenBtn runs.
     */
    public void enableOnlineOpenBtn(boolean isEnable)
    {
        if (null != myPlatyOnlineOpenBtn)
            myPlatyOnlineOpenBtn.setEnabled(isEnable);        
    }

    /**
     * Does nothing until the offline or snapshot view has been built, since that is when the
     * offline Open button is created.
     */
    public void enableOfflineOpenBtn(boolean isEnable)
    {
        if (null != myPlatyOfflineOpenBtn)
            myPlatyOfflineOpenBtn.setEnabled(isEnable);
    }
    
    /**
     * The New button exists only on the offline row, so this has an effect only after the offline
     * panel is built.
     */
    public void enableNewBtn(boolean isEnable)
    {
        if (null != myPlatyNewBtn)
            myPlatyNewBtn.setEnabled(isEnable);
    }
    
    /**
     * Applies to the online Save button only; the offline Save button has its own method and
     * field.
     */
    public void enableOnlineSaveBtn(boolean isEnable)
    {
        if (null != myPlatyOnlineSaveBtn)
            myPlatyOnlineSaveBtn.setEnabled(isEnable);
    }
    
    /**
     * Applies to the offline Save button only, and only after the offline panel has created it.
     */
    public void enableOfflineSaveBtn(boolean isEnable)
    {
        if (null != myPlatyOfflineSaveBtn)
            myPlatyOfflineSaveBtn.setEnabled(isEnable);        
    }
    
    /**
     * Unlike the other enable methods, this passes the request through the access check.
     * enableSendAllBtn(false) always disables the button. enableSendAllBtn(true) enables it only
     * with Read_Write access to the mapped feature; for Read_Only, getComponentState returns
     * !true, so the button ends up disabled.
     */
    public void enableSendAllBtn(boolean isEnable)
    {
        if (null != myPlatySendAllBtn)
            myPlatySendAllBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.NODE_OPERATION_UI_SEND_BTN, isEnable));        
    }

    /************************************ Getters ************************************/

    private EMPanel getPlatyBtnPnl()
    {
        // Built once on the first call from getPlatyOnlinePnl; later calls return the same row
        // with its buttons already attached.
        if (myPlatyBtnPnl == null)
        {
            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setName("NodeOperationsUIBtnPnl");
            // An 18-pixel horizontal margin is given to EMRowAlignLayout, and the BorderLayout
            // constraint strings below are passed to that layout unchanged.
            EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
            myRowAlignLayout.setHMargin(18);
            myPlatyBtnPnl.setLayout(myRowAlignLayout);
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            
            // Buttons are added in the order Fetch, Open, Save, Send. Each getter creates its
            // button on first use and wires it to myController.
            myPlatyBtnPnl.add(getPlatyFetchAllBtn(), BorderLayout.WEST);
            myPlatyBtnPnl.add(getPlatyOnlineOpenBtn(), BorderLayout.WEST);
            myPlatyBtnPnl.add(getPlatyOnlineSaveBtn(), BorderLayout.EAST);
            myPlatyBtnPnl.add(getPlatySendAllBtn(), BorderLayout.EAST);
        }
        return myPlatyBtnPnl;
    }

    /**
     * Created once. Its text comes from the refresh button resource and its tooltip from the node
     * refresh label.
     */
    private EMButton getPlatyFetchAllBtn()
    {
        if (myPlatyFetchAllBtn == null)
        {
            myPlatyFetchAllBtn = EMButton.getInstance();
            myPlatyFetchAllBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
            myPlatyFetchAllBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_REFRESH_LABEL));
            myPlatyFetchAllBtn.setName("NodeFetch");
            myPlatyFetchAllBtn.addActionListener(myController);
        }
        return myPlatyFetchAllBtn;
    }

    /**
     * Created once and placed only on the offline button row; its tooltip uses the same resource
     * as the offline New text label.
     */
    private EMButton getPlatyNewBtn()
    {
        if (myPlatyNewBtn == null)
        {
            myPlatyNewBtn = EMButton.getInstance();
            myPlatyNewBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_NEW_BTN));
            myPlatyNewBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_NEW_LABEL));
            myPlatyNewBtn.setName("NodeCreate");
            myPlatyNewBtn.addActionListener(myController);
        }
        return myPlatyNewBtn;
    }

    /**
     * Lays out the offline view on a grid. Row 0 holds the node icon and the title. Rows 1 to 3
     * hold the New, Open and Save icons in column 1 with their labels in column 2. Row 4 holds the
     * button row, spanning all three columns.
     */
    private EMPanel getPlatyOfflinePnl()
    {
        if (myPlatyOfflinePnl == null)
        {
            GridBagConstraints btnPnlConstraints, newIconConstraints, openIconConstraints, saveIconConstraints, newLblConstraints, openLblConstraints, saveLblConstraints, nodeIconConstraints, nodeLblConstraints;
            
            btnPnlConstraints = new GridBagConstraints();
            newIconConstraints = new GridBagConstraints();
            openIconConstraints = new GridBagConstraints();
            saveIconConstraints = new GridBagConstraints();
            newLblConstraints = new GridBagConstraints();
            openLblConstraints = new GridBagConstraints();
            saveLblConstraints = new GridBagConstraints();
            nodeIconConstraints = new GridBagConstraints();
            nodeLblConstraints = new GridBagConstraints();

            // The eight labels are created and named only on this first call; later calls return
            // the panel with the same labels.
            myPlatyOfflinePnl = EMPanel.getInstance();
            myPlatyOfflinePnl.setName("NodeOperationsOfflinePnl");
            
            myPlatyNodeLbl = EMLabel.getInstance();
            myPlatyNodeLbl.setName("NodeLbl");
            myPlatyNodeIconLbl = EMLabel.getInstance();
            myPlatyNodeIconLbl.setName("NodeIconLbl");
            myPlatySaveLbl = EMLabel.getInstance();
            myPlatySaveLbl.setName("SaveLbl");
            myPlatyOpenLbl = EMLabel.getInstance();
            myPlatyOpenLbl.setName("OpenLbl");
            myPlatyNewLbl = EMLabel.getInstance();
            myPlatyNewLbl.setName("NewLbl");
            myPlatySaveIconLbl = EMLabel.getInstance();
            myPlatySaveIconLbl.setName("SaveIconLbl");
            myPlatyOpenIconLbl = EMLabel.getInstance();
            myPlatyOpenIconLbl.setName("OpenIconLbl");
            myPlatyNewIconLbl = EMLabel.getInstance();
            myPlatyNewIconLbl.setName("NewIconLbl");

            myPlatyOfflinePnl.setLayout(new GridBagLayout());
            // This size is a starting value only: once the panel sits in the outer BorderLayout's
            // center, that layout sets its bounds.
            myPlatyOfflinePnl.setSize(512, 450);

            myPlatyNewIconLbl.setIcon(new EMImageIcon(ImagesPath.NEW_ENABLED20_IMG));
            myPlatyOpenIconLbl.setIcon(new EMImageIcon(ImagesPath.OPEN_ENABLED20_IMG));
            myPlatySaveIconLbl.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));

            // Label texts come from resource bundle keys, so their wording is set by the loaded
            // bundle and not in this class.
            myPlatyNewLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_NEW_LABEL));
            myPlatyNewLbl.setFont(EpsilonTheme.getFontA());
            myPlatyNewLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyOpenLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_OPEN_LABEL));
            myPlatyOpenLbl.setFont(EpsilonTheme.getFontA());
            myPlatyOpenLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySaveLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SAVE_LABEL));
            myPlatySaveLbl.setFont(EpsilonTheme.getFontA());
            myPlatySaveLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySaveLbl.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            myPlatyNodeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_TITLE));
            myPlatyNodeLbl.setName("NODE_TITLE");
            myPlatyNodeLbl.setFont(EpsilonTheme.getFontC());
            myPlatyNodeLbl.setForeground(EpsilonTheme.getSystemText());
            
            //*******************************CONSTRAINTS***************************************
            btnPnlConstraints.gridx = 0;
            // The button row goes on row 4 below the three action rows and is stretched across
            // columns 0 to 2. weightx 1.0 gives it the extra width, and the top inset of 66
            // separates it from the Save row.
            btnPnlConstraints.gridy = 4;
            btnPnlConstraints.gridwidth = 3;
            btnPnlConstraints.insets = new Insets(66, 0, 0, 0);
            btnPnlConstraints.anchor = GridBagConstraints.SOUTH;
            btnPnlConstraints.fill = GridBagConstraints.HORIZONTAL;
            btnPnlConstraints.weightx = 1.0d;
            
            // The New icon goes in column 1 of row 1. Each icon has a 46-pixel left inset, so it
            // sits indented to the right of the node icon in column 0.
            newIconConstraints.gridx = 1;
            newIconConstraints.gridy = 1;
            newIconConstraints.ipadx = -1;
            newIconConstraints.ipady = 8;
            newIconConstraints.insets = new Insets(32, 46, 17, 8);
            newIconConstraints.anchor = GridBagConstraints.NORTHWEST;

            openIconConstraints.gridx = 1;
            openIconConstraints.gridy = 2;
            openIconConstraints.ipadx = -1;
            openIconConstraints.ipady = 8;
            openIconConstraints.insets = new Insets(17, 46, 17, 8);
            openIconConstraints.anchor = GridBagConstraints.NORTHWEST;
            
            saveIconConstraints.gridx = 1;
            saveIconConstraints.gridy = 3;
            saveIconConstraints.ipadx = -1;
            saveIconConstraints.ipady = 8;
            saveIconConstraints.insets = new Insets(17, 46, 66, 8);
            saveIconConstraints.anchor = GridBagConstraints.NORTHWEST;
            // The Save row's icon and label carry weighty 1.0, and no other row in this panel has
            // vertical weight. Any spare height therefore goes to row 3 and does not spread across
            // the rows.
            saveIconConstraints.weighty = 1.0;
            
            newLblConstraints.gridx = 2;
            newLblConstraints.gridy = 1;
            // The ipadx values differ per label (72, 83, 101). Each adds that many pixels to its
            // label's minimum width beyond its text, and the right inset of 73 is the same for all
            // three.
            newLblConstraints.ipadx = 72;
            newLblConstraints.ipady = 12;
            newLblConstraints.insets = new Insets(32, 8, 17, 73);
            newLblConstraints.anchor = GridBagConstraints.NORTHWEST;
            
            openLblConstraints.gridx = 2;
            openLblConstraints.gridy = 2;
            openLblConstraints.ipadx = 83;
            openLblConstraints.ipady = 12;
            openLblConstraints.insets = new Insets(17, 8, 17, 73);
            openLblConstraints.anchor = GridBagConstraints.NORTHWEST;
            
            saveLblConstraints.gridx = 2;
            saveLblConstraints.gridy = 3;
            saveLblConstraints.ipadx = 101;
            saveLblConstraints.ipady = 12;
            saveLblConstraints.insets = new Insets(17, 8, 66, 73);
            saveLblConstraints.anchor = GridBagConstraints.NORTHWEST;
            saveLblConstraints.weighty = 1.0;
            
            // The node icon label takes column 0 of row 0, and the title takes columns 1 and 2 of
            // the same row.
            nodeIconConstraints.gridx = 0;
            nodeIconConstraints.gridy = 0;
            nodeIconConstraints.ipadx = 3;
            nodeIconConstraints.ipady = 9;
            nodeIconConstraints.insets = new Insets(32, 15, 36, 3);
            nodeIconConstraints.anchor = GridBagConstraints.NORTHWEST;
            
            nodeLblConstraints.gridx = 1;
            nodeLblConstraints.gridy = 0;
            // The title spans two columns so that it lines up over both the icon column and the
            // label column below it.
            nodeLblConstraints.gridwidth = 2;
            nodeLblConstraints.insets = new Insets(12, 12, 12, 12);
            nodeLblConstraints.anchor = GridBagConstraints.NORTHWEST;
            //************************************************************************************
            
            myPlatyOfflinePnl.add(getPlatyOfflineBtnPnl(), btnPnlConstraints);
            // Each label is added with its own constraints object. Objects are not reused between
            // components, so changing one label's placement cannot shift another.
            myPlatyOfflinePnl.add(myPlatyNewIconLbl, newIconConstraints);
            myPlatyOfflinePnl.add(myPlatyOpenIconLbl, openIconConstraints);
            myPlatyOfflinePnl.add(myPlatySaveIconLbl, saveIconConstraints);
            myPlatyOfflinePnl.add(myPlatyNewLbl, newLblConstraints);
            myPlatyOfflinePnl.add(myPlatyOpenLbl, openLblConstraints);
            myPlatyOfflinePnl.add(myPlatySaveLbl, saveLblConstraints);
            myPlatyOfflinePnl.add(myPlatyNodeIconLbl, nodeIconConstraints);
            myPlatyOfflinePnl.add(myPlatyNodeLbl, nodeLblConstraints);
        }
        return myPlatyOfflinePnl;
    }
    
    /**
     * The snapshot view reuses the offline panel object itself rather than a copy. After this call
     * the button row is hidden in it.
     */
    private EMPanel getPlatySnapshotPnl()
    {
    	  // Building the offline panel first puts the button row inside it, so the row hidden on
    	  // the next line is the one this view shows.
    	  EMPanel offlinePanel = getPlatyOfflinePnl();
    	  getPlatyOfflineBtnPnl().setVisible(false);
    	  return offlinePanel;
    }
    
    /**
     * Created once, only when the online button row is first built.
     */
    private EMButton getPlatyOnlineOpenBtn()
    {
        if (myPlatyOnlineOpenBtn == null)
        {
            myPlatyOnlineOpenBtn = EMButton.getInstance();
            myPlatyOnlineOpenBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_OPEN_BTN));
            myPlatyOnlineOpenBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_OPEN_LABEL));
            myPlatyOnlineOpenBtn.setName("NodeOpen");
            myPlatyOnlineOpenBtn.addActionListener(myController); // specific Controller
        }
        return myPlatyOnlineOpenBtn;
    }
    
    /**
     * Lays out the online view on a grid. Row 0 holds the node icon and the title. Rows 1 to 4
     * hold the Send, Fetch, Open and Save icons in column 1 with their labels in column 2. Row 5
     * is a filler, and row 6 is the button row.
     */
    private EMPanel getPlatyOnlinePnl()
    {
        if (null == myPlatyOnlinePnl)
        {
            GridBagConstraints emptyConstraints = new GridBagConstraints();
            GridBagConstraints onlineNodeIconConstraints = new GridBagConstraints();
            GridBagConstraints onlineNodeLblConstraints = new GridBagConstraints();
            GridBagConstraints fetchIconConstraints = new GridBagConstraints();
            GridBagConstraints sendIconConstraints = new GridBagConstraints();
            GridBagConstraints saveIconOnlineConstraints = new GridBagConstraints();
            GridBagConstraints openIconOnlineConstraints = new GridBagConstraints();
            GridBagConstraints btnPnlConstraints = new GridBagConstraints();
            GridBagConstraints fetchLblConstraints = new GridBagConstraints();
            GridBagConstraints sendLblConstraints = new GridBagConstraints();
            GridBagConstraints saveOnlineLblConstraints = new GridBagConstraints();
            GridBagConstraints openOnlineLblConstraints = new GridBagConstraints();

            // This panel and its labels are created only on the first call; addOnlinePnl relies on
            // later calls returning the same instance.
            myPlatyOnlinePnl = EMPanel.getInstance();
            myPlatyOnlinePnl.setName("OnlinePnl");

            myPlatyOnlineNodeIconLbl = EMLabel.getInstance();
            myPlatyOnlineNodeIconLbl.setName("OnlineNodeIconLbl");
            myPlatyOnlineNodeLbl = EMLabel.getInstance();
            myPlatyOnlineNodeLbl.setName("OnlineNodeLbl");
            myPlatyFetchIconLbl = EMLabel.getInstance();
            myPlatyFetchIconLbl.setName("FetchIconLbl");
            myPlatySendIconLbl = EMLabel.getInstance();
            myPlatySendIconLbl.setName("SendIconLbl");
            myPlatySaveIconOnlineLbl = EMLabel.getInstance();
            myPlatySaveIconOnlineLbl.setName("SaveIconOnlineLbl");
            myPlatyOpenIconOnlineLbl = EMLabel.getInstance();
            myPlatyOpenIconOnlineLbl.setName("OpenIconOnlineLbl");
            myPlatyFetchLbl = EMLabel.getInstance();
            myPlatyFetchLbl.setName("FetchLbl");
            myPlatySendLbl = EMLabel.getInstance();
            myPlatySendLbl.setName("SendLbl");
            myPlatySaveOnlineLbl = EMLabel.getInstance();
            myPlatySaveOnlineLbl.setName("SaveOnlineLbl");
            myPlatyOpenOnlineLbl = EMLabel.getInstance();
            myPlatyOpenOnlineLbl.setName("OpenOnlineLbl");

            myPlatyEmptyLbl = EMLabel.getInstance();
            myPlatyEmptyLbl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyOnlinePnl.setLayout(new GridBagLayout());
            myPlatyOnlinePnl.setSize(512, 450);
            // The panel and the filler label get the same theme background, so the space the
            // filler takes matches the rest of the view.
            myPlatyOnlinePnl.setBackground(EpsilonTheme.getNewUserBackground());

            myPlatyOpenOnlineLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_OPEN_LABEL));
            myPlatyOpenOnlineLbl.setFont(EpsilonTheme.getFontA());
            myPlatyOpenOnlineLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySaveOnlineLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SAVE_LABEL));
            myPlatySaveOnlineLbl.setFont(EpsilonTheme.getFontA());
            myPlatySaveOnlineLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySendLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_LABEL));
            myPlatySendLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySendLbl.setFont(EpsilonTheme.getFontA());
            myPlatyFetchLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_FETCH_LABEL));
            myPlatyFetchLbl.setFont(EpsilonTheme.getFontA());
            myPlatyFetchLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyOpenIconOnlineLbl.setIcon(new EMImageIcon(ImagesPath.OPEN_ENABLED20_IMG));            
            myPlatySaveIconOnlineLbl.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
            myPlatySendIconLbl.setIcon(new EMImageIcon(ImagesPath.SEND_IMG));
            myPlatyFetchIconLbl.setIcon(new EMImageIcon(ImagesPath.FETCH_IMG));
            myPlatyOnlineNodeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_TITLE));
            myPlatyOnlineNodeLbl.setName("NODE_TITLE");
            myPlatyOnlineNodeLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyOnlineNodeLbl.setFont(EpsilonTheme.getFontC());

            //*****************************CONSTRAINTS********************************************
            openOnlineLblConstraints.gridx = 2;
            // Every action row uses top inset 40 and left inset 30, both for the icon in column 1
            // and for the label in column 2. The rows therefore keep an even spacing whatever
            // their text.
            openOnlineLblConstraints.gridy = 3;
            openOnlineLblConstraints.insets = new Insets(40, 30, 0, 0);
            openOnlineLblConstraints.anchor = GridBagConstraints.NORTHWEST;

            saveOnlineLblConstraints.gridx = 2;
            saveOnlineLblConstraints.gridy = 4;
            saveOnlineLblConstraints.insets = new Insets(40, 30, 0, 0);
            saveOnlineLblConstraints.anchor = GridBagConstraints.NORTHWEST;

            sendLblConstraints.gridx = 2;
            sendLblConstraints.gridy = 1;
            sendLblConstraints.insets = new Insets(40, 30, 0, 0);
            sendLblConstraints.anchor = GridBagConstraints.NORTHWEST;

            fetchLblConstraints.gridx = 2;
            fetchLblConstraints.gridy = 2;
            fetchLblConstraints.insets = new Insets(40, 30, 0, 0);
            fetchLblConstraints.anchor = GridBagConstraints.NORTHWEST;

            btnPnlConstraints.gridx = 0;
            // The button row sits on row 6 with no insets and is stretched across all three
            // columns. It carries no weight, so it keeps its preferred height.
            btnPnlConstraints.gridy = 6;
            btnPnlConstraints.gridwidth = 3;
            btnPnlConstraints.insets = new Insets(0, 0, 0, 0);
            btnPnlConstraints.anchor = GridBagConstraints.SOUTH;
            btnPnlConstraints.fill = GridBagConstraints.HORIZONTAL;

            openIconOnlineConstraints.gridx = 1;
            openIconOnlineConstraints.gridy = 3;
            openIconOnlineConstraints.insets = new Insets(40, 30, 0, 0);
            openIconOnlineConstraints.anchor = GridBagConstraints.NORTHWEST;

            saveIconOnlineConstraints.gridx = 1;
            saveIconOnlineConstraints.gridy = 4;
            saveIconOnlineConstraints.insets = new Insets(40, 30, 0, 0);
            saveIconOnlineConstraints.anchor = GridBagConstraints.NORTHWEST;

            sendIconConstraints.gridx = 1;
            sendIconConstraints.gridy = 1;
            sendIconConstraints.insets = new Insets(40, 30, 0, 0);
            sendIconConstraints.anchor = GridBagConstraints.NORTHWEST;

            fetchIconConstraints.gridx = 1;
            fetchIconConstraints.gridy = 2;
            fetchIconConstraints.insets = new Insets(40, 30, 0, 0);
            fetchIconConstraints.anchor = GridBagConstraints.NORTHWEST;

            onlineNodeLblConstraints.gridx = 1;
            onlineNodeLblConstraints.gridx = 1;
            // As in the offline view, the title is on row 0 and spans columns 1 and 2 next to the
            // node icon.
            onlineNodeLblConstraints.gridy = 0;
            onlineNodeLblConstraints.gridwidth = 2;
            onlineNodeLblConstraints.insets = new Insets(12, 12, 12, 12);
            onlineNodeLblConstraints.anchor = GridBagConstraints.NORTHWEST;

            // The online node icon's insets of 50 top and 20 left differ from the offline icon's,
            // so the two views do not line up exactly.
            onlineNodeIconConstraints.gridx = 0;
            onlineNodeIconConstraints.gridy = 0;
            onlineNodeIconConstraints.insets = new Insets(50, 20, 20, 0);
            onlineNodeIconConstraints.anchor = GridBagConstraints.NORTHWEST;

            emptyConstraints.gridx = 0;
            // Row 5 is an empty filler across all columns with weightx and weighty of 1 and fill
            // BOTH. It takes all the spare space, which keeps the button row on row 6 at the
            // bottom of the panel.
            emptyConstraints.gridy = 5;
            emptyConstraints.gridwidth = 3;
            emptyConstraints.weightx = 1;
            emptyConstraints.weighty = 1;
            emptyConstraints.fill = GridBagConstraints.BOTH;
            //*****************************************************************************************
            
            myPlatyOnlinePnl.add(myPlatyOpenOnlineLbl, openOnlineLblConstraints);
            myPlatyOnlinePnl.add(myPlatySaveOnlineLbl, saveOnlineLblConstraints);
            myPlatyOnlinePnl.add(myPlatySendLbl, sendLblConstraints);
            myPlatyOnlinePnl.add(myPlatyFetchLbl, fetchLblConstraints);
            // Building the button row here is what first creates Fetch, Open, Save and Send.
            // Before this runs, the online enable methods find null fields.
            myPlatyOnlinePnl.add(getPlatyBtnPnl(), btnPnlConstraints);
            myPlatyOnlinePnl.add(myPlatyOpenIconOnlineLbl, openIconOnlineConstraints);
            myPlatyOnlinePnl.add(myPlatySaveIconOnlineLbl, saveIconOnlineConstraints);
            myPlatyOnlinePnl.add(myPlatySendIconLbl, sendIconConstraints);
            myPlatyOnlinePnl.add(myPlatyFetchIconLbl, fetchIconConstraints);
            myPlatyOnlinePnl.add(myPlatyOnlineNodeLbl, onlineNodeLblConstraints);
            myPlatyOnlinePnl.add(myPlatyOnlineNodeIconLbl, onlineNodeIconConstraints);
            myPlatyOnlinePnl.add(myPlatyEmptyLbl, emptyConstraints);
            
        }
        return myPlatyOnlinePnl;
    }
    
    /**
     * Online Save button. It is named "NodeSave" like the offline Save button, so anything that
     * checks only the name sees the two as the same.
     */
    private EMButton getPlatyOnlineSaveBtn()
    {
        if (myPlatyOnlineSaveBtn == null)
        {
            myPlatyOnlineSaveBtn = EMButton.getInstance();
            myPlatyOnlineSaveBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SAVE_BTN));
            myPlatyOnlineSaveBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SAVE_LABEL));
            myPlatyOnlineSaveBtn.setName("NodeSave");
            myPlatyOnlineSaveBtn.addActionListener(myController); // specific controller
        }        
        return myPlatyOnlineSaveBtn;
    }

    /**
     * Offline Open button. It shares the name "NodeOpen" with the online Open button, so the name
     * alone does not tell them apart; the button objects differ.
     */
    private EMButton getPlatyOpenBtn()
    {
        if (myPlatyOfflineOpenBtn == null)
        {
            myPlatyOfflineOpenBtn = EMButton.getInstance();
            myPlatyOfflineOpenBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_OPEN_BTN));
            myPlatyOfflineOpenBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_OPEN_LABEL));
            myPlatyOfflineOpenBtn.setName("NodeOpen");
            myPlatyOfflineOpenBtn.addActionListener(myController); // specific controller
        }
        return myPlatyOfflineOpenBtn;
    }


    /**
     * Offline Save button, created once when the offline button row is first built.
     */
    private EMButton getPlatySaveBtn()
    {
        if (myPlatyOfflineSaveBtn == null)
        {
            myPlatyOfflineSaveBtn = EMButton.getInstance();
            myPlatyOfflineSaveBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SAVE_BTN));
            myPlatyOfflineSaveBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SAVE_LABEL));
            myPlatyOfflineSaveBtn.setName("NodeSave");
            myPlatyOfflineSaveBtn.addActionListener(myController); // specific controller
        }
        return myPlatyOfflineSaveBtn;
    }

    /**
     * Created once, on the first build of the online button row.
     */
    private EMButton getPlatySendAllBtn()
    {
        if (myPlatySendAllBtn == null)
        {
            myPlatySendAllBtn = EMButton.getInstance();
            // The initial state comes from the access check with a desired value of true. The
            // button therefore starts enabled only when the user has Read_Write access to the
            // mapped feature, read at the moment the button is built.
            myPlatySendAllBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.NODE_OPERATION_UI_SEND_BTN, true));
            myPlatySendAllBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON));
            myPlatySendAllBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON_TOOLTIP));
            myPlatySendAllBtn.setName("NodeSend");
            myPlatySendAllBtn.addActionListener(myController);  // specific controller
        }
        return myPlatySendAllBtn;
    }

    /**
     * Offline button row with New, Open and Save. The snapshot view hides this panel in the
     * offline panel.
     */
    private EMPanel getPlatyOfflineBtnPnl()
    {
        if (myPlatyOfflineBtnPnl == null)
        {
            // Created once; the same row object is shown by addOfflinePnl and hidden by the
            // snapshot view.
            myPlatyOfflineBtnPnl = EMPanel.getInstance();
            myPlatyOfflineBtnPnl.setName("OfflineBtnPnl");

            EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
            myRowAlignLayout.setHMargin(18);
            myPlatyOfflineBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            // As on the online row, the row layout gets an 18-pixel margin, and the BorderLayout
            // constraint strings are passed through to it.
            myPlatyOfflineBtnPnl.setLayout(myRowAlignLayout);
            myPlatyOfflineBtnPnl.add(getPlatyNewBtn(), BorderLayout.WEST);
            myPlatyOfflineBtnPnl.add(getPlatyOpenBtn(), BorderLayout.WEST);
            myPlatyOfflineBtnPnl.add(getPlatySaveBtn(), BorderLayout.EAST);
        }
        return myPlatyOfflineBtnPnl;
    }

    /******************************* Initializer *******************************/

    private void initialize()
    {
        // 512 by 450 matches the starting size given to both inner views.
        this.setSize(512, 450);
        // BorderLayout lets each add*Pnl method place its view in CENTER without handling the
        // other regions.
        this.setLayout(new BorderLayout());
    }
    
    /*******************UALC HANDLING********************/
    
    private class NodeOperationsUIComponentToUALCFeatureMapHandler
    {
        /**
         * Maps each access-controlled component code to the feature whose access level decides its
         * state. There is exactly one entry, for the Send button.
         */
        private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;
        
        public NodeOperationsUIComponentToUALCFeatureMapHandler()
        {
            // Capacity 1 fits the single entry put on the next line.
            myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(1);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.NODE_OPERATION_UI_SEND_BTN, EMSecurityConstants.FeatureUnderUALC.Configure_Node_Parameters);
        }
        
        /**
         * Returns the state to apply to a component. A false request stays false. A true request
         * is kept only for Read_Write access to the mapped feature and becomes false for every
         * other level. Example: a Read_Only user asking for true gets !true, which is false.
         */
        public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID, boolean desiredValue)
        {
            // A false request returns before any lookup, so disabling a component never depends on
            // the user's access level.
            if( false == desiredValue) // if the requested value is false, it should be returned
                return desiredValue;
            
            EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
            // The access level is queried on every call rather than kept in this handler.
            EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
            // These branches compare enum constants by identity. Any level other than Read_Write,
            // including a null result, reaches a branch returning !desiredValue, which is false
            // because desiredValue is true past the first check.
            if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write) // enable
                return desiredValue;
            else if(accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only) // disable
                return !desiredValue;
            else                                // No access to this feature
                return !desiredValue;
        }
    }
}
