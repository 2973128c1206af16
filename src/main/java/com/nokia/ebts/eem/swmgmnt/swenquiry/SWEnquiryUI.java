package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.CellMap;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.MergeTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/** 
 *    This <code>{@link com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI}</code> 
 *    class draws the SW Enquiry UI screen. It listens to actions and 
 *    updates the view by changing the values of various controls. 
 *    This class implements the java runnable interface
 */

public abstract class SWEnquiryUI implements Runnable
{
    
    /**
     * Variables for various controls in version screen
     */
	private EMDialogEDT myJSWVersionDlg = null;
    /**
     * Every panel, label, button and table here is created lazily by its getter and cached in
     * these fields, so each is built at most once per instance.
     */
    private EMPanel mySWVersionPanel = null;
    private EMPanel myBtnContainerPanel = null;
    private EMPanel myErrorInfoPanel = null;
    private EMPanel mySWSummaryPanel = null;
    private EMPanel mySWSummaryHeaderPanel = null;
    private EMPanel mySWSummaryLabelPanel = null;
    private EMPanel mySWSummaryButtonPanel = null;
    private EMPanel mySWSummaryTablePanel = null;
	private EMPanel myDetailedPanel = null;
    private EMPanel myDetailLabelPanel = null;
 	private EMPanel myShowDetailComboPanel = null;
    private EMPanel mySWDetailTablePanel = null;
	private EMComboBoxEDT myDetailedComboBox = null;
    private EMButton myUpdateSWBtn = null;
    private EMHelpButton myHelpBtn = null;
	private EMScrollPane myJScrollPane = null;
	private EMButton mySaveAsBtn = null;
	private EMButton myPrintBtn = null;
	private EMButton myRefreshBtn = null;
	private EMButton myCloseBtn = null;
	private EMLabel mySWSummaryLbl = null;
	private EMLabel mySWDetailsLbl = null;
    private EMLabel myShowLbl = null;
	/**
	 * Protected so a subclass can reach the columns in setSWSummaryTableMinColoumnWidth.
	 */
	protected MergeTable mySWSummaryTable = null;
    private EMTable mySWDetailsTable = null;
	private DefaultTableModel mySWSummaryTableModel = null;
	private DefaultTableModel mySWDetailedTableModel = null;
    private EMScrollPane mySummaryTableScrollPane = null;
	private EMLabel errorIconLbl = null;
    private EMMultiLineLabel errorInfoLbl = null;
    /**
     * Merge map for the summary table. A subclass must assign it before getSWSummaryTable first
     * runs, because the MergeTable is handed it only at construction.
     */
    protected CellMap cellMap = null;
    private EMImageIcon imageErrorIcon = null;
    
    /**
     * This is used for setting Busy icon to the dialog box
     */
    private BlockingGlassPane blockingPane = null;
    /**
     * This function lays out the version dialog with its panels
     * 
     */

    public void initialize() {
        // Stacks, top to bottom, the version panel holding both tables, the error line and the
        // button row. Building the version panel builds both tables, so both table models and
        // cellMap must be set before this is called.
        EMVerticalLayout pLayout = EMVerticalLayout.getInstance();
        pLayout.setHMargin(0);
        pLayout.setVMargin(0);
        pLayout.setHorizontalAlignment(SwingConstants.CENTER);
        pLayout.setVgap(0);
        getMyJSWVersionDlg().setLayout(pLayout);
        getMyJSWVersionDlg().add(this.getSWVersionPanel());
        getMyJSWVersionDlg().add(this.getErrorInfoPnl());
        getMyJSWVersionDlg().add(this.getBtnContainerPnl());
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * summary panel control
     * 
     * 
     */
    private EMPanel getSWSummaryPanel() {
        // Built once on first call. Later calls return the same instance, so the layout settings
        // here apply only at creation.
        if (mySWSummaryPanel == null) {
            mySWSummaryPanel = EMPanel.getInstance();
            EMVerticalLayout pLayout = EMVerticalLayout.getInstance();
            mySWSummaryPanel.setLayout(pLayout);
            pLayout.setHMargin(0);
            pLayout.setVMargin(0);
            pLayout.setVgap(0);
            pLayout.setHorizontalAlignment(SwingConstants.CENTER);
			mySWSummaryPanel.add(this.getSWSummaryHeaderPanel());
			mySWSummaryPanel.add(this.getSWSummaryTablePanel());
        }
        return mySWSummaryPanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * summary panel header
     * 
     */
    private EMPanel getSWSummaryHeaderPanel() {
        if (mySWSummaryHeaderPanel == null) {
            mySWSummaryHeaderPanel = EMPanel.getInstance();
            EMHorizontalLayout swSummaryHeaderPanelLayout = EMHorizontalLayout.getInstance();
            swSummaryHeaderPanelLayout.setHMargin(0);
            swSummaryHeaderPanelLayout.setVMargin(0);
            mySWSummaryHeaderPanel.setLayout(swSummaryHeaderPanelLayout);
			mySWSummaryHeaderPanel.add(this.getSWSummaryLabelPanel());
			mySWSummaryHeaderPanel.add(this.getSWSummaryButtonPanel());
        }
        return mySWSummaryHeaderPanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * summary panel's label panel
     * 
     */
    private EMPanel getSWSummaryLabelPanel() {
        if (mySWSummaryLabelPanel == null) {
            mySWSummaryLabelPanel = EMPanel.getInstance();
            EMHorizontalLayout swSummaryLabelPanelLayout = EMHorizontalLayout.getInstance();
            swSummaryLabelPanelLayout.setVMargin(0);
            mySWSummaryLabelPanel.setLayout(swSummaryLabelPanelLayout);
            // 230 wide leaves room for the 150 pixel label set in getSWSummaryLabel.
            mySWSummaryLabelPanel.setPreferredSize(new java.awt.Dimension(230, 24));
            swSummaryLabelPanelLayout.setHMargin(0);
            swSummaryLabelPanelLayout.setVMargin(0);
			mySWSummaryLabelPanel.add(this.getSWSummaryLabel());
        }
        return mySWSummaryLabelPanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * summary panel's button panel
     * 
     * 
     */
    private EMPanel getSWSummaryButtonPanel() {
        if (mySWSummaryButtonPanel == null) {
            mySWSummaryButtonPanel = EMPanel.getInstance();
            EMRowAlignLayout swSummaryLabelPanelLayout = EMRowAlignLayout.getInstance();
			// This 166 plus the 230 of the label panel gives a 396 pixel header row, inside the
			// 406 available.
			mySWSummaryButtonPanel.setPreferredSize(new java.awt.Dimension(166, 24));
            swSummaryLabelPanelLayout.setVMargin(0);
            swSummaryLabelPanelLayout.setHMargin(0);
            swSummaryLabelPanelLayout.setGap(0);
            mySWSummaryButtonPanel.setLayout(swSummaryLabelPanelLayout);
            mySWSummaryButtonPanel.add(this.getSaveAsButton(),"East");
            mySWSummaryButtonPanel.add(this.getPrintButton(),"East");
        }
        return mySWSummaryButtonPanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * summary table panel
     * 
     * 
     */
    private EMPanel getSWSummaryTablePanel() {
        if (mySWSummaryTablePanel == null) {
            mySWSummaryTablePanel = EMPanel.getInstance();
            EMHorizontalLayout swSummaryTablePanelLayout = EMHorizontalLayout.getInstance();
            swSummaryTablePanelLayout.setVMargin(6);
            swSummaryTablePanelLayout.setHMargin(0);
            mySWSummaryTablePanel.setLayout(swSummaryTablePanelLayout);
			mySWSummaryTablePanel.add(this.getSummaryTableScrollPane());
        }
        return mySWSummaryTablePanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * detailed panel
     * 
     */
    private EMPanel getDetailedPanel() {
        if (myDetailedPanel == null) {
            myDetailedPanel = EMPanel.getInstance();
            EMVerticalLayout swDetailPanelLayout = EMVerticalLayout.getInstance();
            swDetailPanelLayout.setHMargin(0);
            swDetailPanelLayout.setVMargin(0);
            swDetailPanelLayout.setHorizontalAlignment(SwingConstants.CENTER);
            swDetailPanelLayout.setVgap(0);
            myDetailedPanel.setLayout(swDetailPanelLayout);
			myDetailedPanel.add(this.getSWDetailLabelPanel());
			myDetailedPanel.add(this.getShowDetailComboPanel());
			myDetailedPanel.add(this.getSWDetailTablePanel());
        }
        return myDetailedPanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * detailed label panel.
     * 
     */
    private EMPanel getSWDetailLabelPanel() {
        if (myDetailLabelPanel == null) {
            myDetailLabelPanel = EMPanel.getInstance();
            EMHorizontalLayout swDetailLabelPanelLayout = EMHorizontalLayout.getInstance();
            swDetailLabelPanelLayout.setHMargin(0);
			swDetailLabelPanelLayout.setVMargin(6);
			swDetailLabelPanelLayout.setVerticalAlignment(2);
			myDetailLabelPanel.setLayout(swDetailLabelPanelLayout);
			myDetailLabelPanel.add(this.getSWDetailedLabel());
        }
        return myDetailLabelPanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * show detail combo panel
     * 
     */
    private EMPanel getShowDetailComboPanel() {
        if (myShowDetailComboPanel == null) {
            myShowDetailComboPanel = EMPanel.getInstance();
            EMHorizontalLayout swDetailComboPanelLayout = EMHorizontalLayout.getInstance();
			swDetailComboPanelLayout.setVerticalAlignment(2);
			swDetailComboPanelLayout.setVMargin(6);
			swDetailComboPanelLayout.setHMargin(0);
            myShowDetailComboPanel.setLayout(swDetailComboPanelLayout);
			myShowDetailComboPanel.add(this.getShowComboboxLabel());
			myShowDetailComboPanel.add(this.getComboBox());
        }
        return myShowDetailComboPanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * detailed table panel
     * 
     */
    private EMPanel getSWDetailTablePanel() {
        if (mySWDetailTablePanel == null) {
            mySWDetailTablePanel = EMPanel.getInstance();
            EMHorizontalLayout swDetailComboPanelLayout = EMHorizontalLayout.getInstance();
			swDetailComboPanelLayout.setVerticalAlignment(2);
			swDetailComboPanelLayout.setVMargin(0);
            swDetailComboPanelLayout.setHMargin(0);
            mySWDetailTablePanel.setLayout(swDetailComboPanelLayout);
			mySWDetailTablePanel.add(this.getSWDetailedScrollPane());
        }
        return mySWDetailTablePanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * version panel control
     * 
     */
    private EMPanel getSWVersionPanel() {
        if (mySWVersionPanel == null) {
            mySWVersionPanel = EMPanel.getInstance();
            EMVerticalLayout pLayout = EMVerticalLayout.getInstance();
            pLayout.setHMargin(18);
            pLayout.setVMargin(6);
            pLayout.setVgap(0);
            mySWVersionPanel.setLayout(pLayout);
            // 442 wide with 18 pixel side margins leaves 406 pixels for the summary and detail
            // panels stacked inside.
            mySWVersionPanel.setPreferredSize(new java.awt.Dimension(442, 330));
            pLayout.setHorizontalAlignment(SwingConstants.CENTER);
			mySWVersionPanel.add(this.getSWSummaryPanel());
			mySWVersionPanel.add(this.getDetailedPanel());
        }
        return mySWVersionPanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * error info panel.
     * 
     */
    private EMPanel getErrorInfoPnl()
    {
        if (myErrorInfoPanel == null)
        {
        	    myErrorInfoPanel = EMPanel.getInstance();
			EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
				horizontalLayout.setVerticalAlignment(SwingConstants.CENTER);
                horizontalLayout.setVMargin(0);
                horizontalLayout.setHMargin(18);
                horizontalLayout.setHGap(6);

            myErrorInfoPanel.setLayout(horizontalLayout);
            // Same 442 width as the version panel and the button row, so the three stacked panels
            // line up.
            myErrorInfoPanel.setPreferredSize(new java.awt.Dimension(442, 50));
            myErrorInfoPanel.add(this.getErrorIconLabel());
            myErrorInfoPanel.add(this.getErrorInfoLbl());
        }
        return myErrorInfoPanel;
    }

    /**
     * This function creates an object of type EMPanel corresponds
     * button container panel.
     * 
     */
    private EMPanel getBtnContainerPnl()
    {
        if (myBtnContainerPanel == null)
        {
        	myBtnContainerPanel = EMPanel.getInstance();
            EMRowAlignLayout buttonLayout = EMRowAlignLayout.getInstance();
            buttonLayout.setVMargin(12);
            buttonLayout.setHMargin(18);
            buttonLayout.setGap(12);
            buttonLayout.setComponentScaled(true);
            myBtnContainerPanel.setPreferredSize(new java.awt.Dimension(442, 50));
            myBtnContainerPanel.setLayout(buttonLayout);          
            myBtnContainerPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			// Help, Update and Refresh are added with "West" and Close with "East", so Close is
			// placed on the opposite side from the other three.
			myBtnContainerPanel.add(this.getHelpButton(),"West");
			myBtnContainerPanel.add(this.getUpdateSWButton(),"West");
			myBtnContainerPanel.add(this.getRefreshButton(),"West");
			myBtnContainerPanel.add(this.getCloseButton(),"East");
        }
        return myBtnContainerPanel;
    }
  
    /**
     * This function creates an object of type EMComboBoxEDT class.
     * 
     * @return         EMComboBoxEDT type.
     */
    public EMComboBoxEDT getComboBox()
    {
        // Created empty; the caller fills its items.
        if (myDetailedComboBox == null)
        {
            myDetailedComboBox = EMComboBoxEDT.getInstance();
        }
        return myDetailedComboBox;
    }
    
    /**
     * This function creates an object of type EMLabel class for
     * title of summary table
     * 
     * @return         EMLabel.
     */
    private EMLabel getSWSummaryLabel()
    {
        if (mySWSummaryLbl == null)
        {
            mySWSummaryLbl = EMLabel.getInstance();
            mySWSummaryLbl.setText(SWUtil
                .getMessage(ResourceBundleType.SW_VERSION_UI_SWSUMMARY_LABEL_TXT));
            mySWSummaryLbl.setPreferredSize(new java.awt.Dimension(150, 24));
            mySWSummaryLbl.setForeground(EpsilonTheme.getSystemText());
            mySWSummaryLbl.setFont(EpsilonTheme.getFontC());
        }
        return mySWSummaryLbl;
    }
    
	/**
    * This function creates an EMLabel for SW Details
    * @return 		EMLabel The label object corresponds to SW Details label.
	*/
    private EMLabel getSWDetailedLabel()
    {
        if (mySWDetailsLbl == null)
        {
            mySWDetailsLbl = EMLabel.getInstance();
            mySWDetailsLbl.setText(SWUtil
                .getMessage(ResourceBundleType.SW_VERSION_UI_SWDETAILS_LABEL_TXT));
            mySWDetailsLbl.setForeground(EpsilonTheme.getSystemText());
            mySWDetailsLbl.setFont(EpsilonTheme.getFontC());
        }
        return mySWDetailsLbl;
    }

	/**
	* This function creates an EMLabel for label Show          
	* @return      	EMLabel The label object corresponds to the Show combo box label.
	*/
    private EMLabel getShowComboboxLabel()
    {
        if (myShowLbl == null)
        {
            myShowLbl = EMLabel.getInstance();
            myShowLbl.setText(SWUtil
                .getMessage(ResourceBundleType.SW_VERSION_UI_SHOWCOMBO_LABEL_TXT));
            myShowLbl.setForeground(EpsilonTheme.getSystemText());
            myShowLbl.setFont(EpsilonTheme.getFontA());
        }
        return myShowLbl;
    }

    /**
     * This function creates an object of type EMButton class for
     * SW Update in detail view
     * 
     * @return         EMButton type;
     */
    public EMButton getUpdateSWButton()
    {
        if (myUpdateSWBtn == null)
        {
            myUpdateSWBtn = EMButton.getInstance();
            myUpdateSWBtn.setFont(EpsilonTheme.getFontA());
            myUpdateSWBtn.setText(SWUtil
                .getMessage(ResourceBundleType.SW_VERSION_UI_SWUPDATE_BUTTON_TXT));
            // Starts disabled, and nothing in this class enables it, so the owning code must
            // enable it when an update is possible.
            myUpdateSWBtn.setEnabled(false);
            myUpdateSWBtn.setPreferredSize(new Dimension(95, 24));
        }
        return myUpdateSWBtn;
    }

    /**
     * This function creates an object of type EMHelpButton
     * 		
     * @return         EMHelpButton type
     */
    public EMHelpButton getHelpButton()
    {
        if (this.myHelpBtn == null)
        {
        	// Same 24 pixel height as the other header and icon buttons.
        	myHelpBtn = EMHelpButton.getInstance();
            myHelpBtn.setToolTipText(SWUtil
                .getMessage(ResourceBundleType.SW_ENQUIRY_HELP));
            myHelpBtn.setPreferredSize(new Dimension(24, 24));
        }
        return myHelpBtn;
    }

    /**
     * This function sets SW version table model. 
     * 
     * @param tableModel The <code>DefaultTableModel</code> of type swVersion information.
     */
    public void setSummaryTableModel(DefaultTableModel tableModel)
    {
        // Only takes effect if called before the summary table is first built.
        this.mySWSummaryTableModel = tableModel;
    }
    
    /**
     * This function returns swVersion information table model. 
     * 
     * @return mySWSummaryTableModel DefaultTableModel
     */
    private DefaultTableModel getSummaryTableModel()
    {
        return this.mySWSummaryTableModel;
    }

    /**
     * This function creates an object of type EMScrollPane for
     * swSummary Table 
     * 		
     * @return         EMScrollPane type.
     */
    private EMScrollPane getSummaryTableScrollPane()
    {
         if (mySummaryTableScrollPane == null)
        {
        	 // The summary table never scrolls vertically; the viewport height set in
        	 // getSWSummaryTable decides how many rows are seen.
        	 mySummaryTableScrollPane = EMScrollPane.getInstance();
        	 mySummaryTableScrollPane.setViewportView(this.getSWSummaryTable());
            /*
             * Disables the Vertical scrollbar.
             */
        	 mySummaryTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        }
        return mySummaryTableScrollPane;
    }
    
    /**
     * This function creates an object of type EMTable class for
     * swSummary Table
     *  
     * @return         EMTable type.
     */
    private EMTable getSWSummaryTable()
    {
        if (mySWSummaryTable == null)
        {
        	 // The sorter wraps whatever model setSummaryTableModel stored before this first call.
        	 // The table is built only once, so a model set afterwards never reaches it.
        	 PTableModelSorter mySorter = new PTableModelSorter(this.getSummaryTableModel());

			mySWSummaryTable = new MergeTable(cellMap, mySorter);

			mySWSummaryTable.setGridColor(EpsilonTheme.getWhite());
			mySWSummaryTable.getTableHeader().setReorderingAllowed(false);
			mySWSummaryTable.setEnabled(true);
			mySWSummaryTable.setAutoResizeMode(EMTable.AUTO_RESIZE_ALL_COLUMNS);
			// Called only after the table is stored in mySWSummaryTable and its resize mode is
			// set, so the subclass implementation can reach its columns.
			setSWSummaryTableMinColoumnWidth();
			mySWSummaryTable.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
			mySWSummaryTable.setBorder(BorderFactory.createEmptyBorder());
			// 404 wide fits the 406 left by the version panel's 442 width less 18 pixel margins on
			// each side. With the vertical scrollbar turned off, rows that do not fit in this 57
			// pixel height cannot be scrolled to.
			mySWSummaryTable.setPreferredScrollableViewportSize(new Dimension(404, 57));
			mySWSummaryTable.setDefaultRenderer(Object.class, new SWEnquiryErrorIconCellRenderer());
        }
        return mySWSummaryTable;
    }

    /**
     * This function sets the column widths of summary table
     */
	protected abstract void setSWSummaryTableMinColoumnWidth();
	
	/**
     * This function sets detailed SW version table model. 
     * 
     * @param tableModel The <code>DefaultTableModel</code> of type swVersion information.
     */
    public void setDetailedTableModel(DefaultTableModel tableModel)
    {
        // Only takes effect if called before the detailed table is first built.
        this.mySWDetailedTableModel = tableModel;
    }
    
    /**
     * This function returns detailed swVersion information table model. 
     * 
     * @return mySWDetailedTableModel DefaultTableModel
     */
    private DefaultTableModel getDetailedTableModel()
    {
        return this.mySWDetailedTableModel;
    }
   
    /**
     * This function creates an object of type EMTable class for swVersion information
     * on detailed level 
     * 		
     * @return         EMTable type.
     */
    public EMTable getSWDetailedTable()
    {
        if (mySWDetailsTable == null)
        {
        	// As with the summary table, the detailed model must be set through
        	// setDetailedTableModel before this first call, since the sorter is created from it
        	// only here. Unlike the summary table, this one can scroll vertically inside
        	// myJScrollPane.
        	mySWDetailsTable = EMTable.getInstance(new PTableModelSorter(this.getDetailedTableModel()));
			mySWDetailsTable.setGridColor(EpsilonTheme.getWhite());
			mySWDetailsTable.getTableHeader().setReorderingAllowed(false);
			mySWDetailsTable.setEnabled(true);
			mySWDetailsTable.setPreferredScrollableViewportSize(new Dimension(404, 100));
        }
        return mySWDetailsTable;
    }
    
    /**
     * This function sets the preferred column widths for FRM detail 
     * table
     */
    public void setFRMDetailMinWidthColmn()
    {
        if (mySWDetailsTable != null)
        {
            // Does nothing until the detailed table exists. Once it does, its column model must
            // hold at least four columns or getColumn throws. The widths total 80 + 80 + 120 + 120
            // = 400, just under the 404 viewport width.
            TableColumn tableColumn = mySWDetailsTable.getColumnModel().getColumn(0);
            tableColumn.setPreferredWidth(80);
            tableColumn = mySWDetailsTable.getColumnModel().getColumn(1);
            tableColumn.setPreferredWidth(80);
            tableColumn = mySWDetailsTable.getColumnModel().getColumn(2);
            tableColumn.setPreferredWidth(120);
            tableColumn = mySWDetailsTable.getColumnModel().getColumn(3);
            tableColumn.setPreferredWidth(120);
        }
    }
    
    /**
     * This function creates an object of type JScrollPane for
     * SW Detailed Table
     * 		
     * @return         EMScrollPane
     */
    private EMScrollPane getSWDetailedScrollPane()
    {
        if (myJScrollPane == null)
        {
        	myJScrollPane = EMScrollPane.getInstance();
        	myJScrollPane.setViewportView(this.getSWDetailedTable());
        }
        return myJScrollPane;
    }
    
    /**
     * This function creates an object of type EMButton class for
     * Save As Button 
     * 		
     * @return         EMButton type.
     */
    public EMButton getSaveAsButton()
    {
        if (mySaveAsBtn == null)
        {
            // The 24 by 24 preferred, minimum and maximum sizes keep this icon button square,
            // matching the 24 pixel header row height.
            mySaveAsBtn = EMButton.getInstance();
            mySaveAsBtn.setIcon(EDTUtil.getEMImageIcon(ImagesPath.SAVEENABLED20_IMG));
            mySaveAsBtn.setPressedIcon(EDTUtil.getEMImageIcon(ImagesPath.SAVE_PRESSED));
            mySaveAsBtn.setRolloverIcon(EDTUtil.getEMImageIcon(ImagesPath.SAVE_ROLLOVER));
            mySaveAsBtn.setToolTipText(SWUtil
                .getMessage(ResourceBundleType.SW_ENQUIRY_SAVE));
            mySaveAsBtn.setName("SWVersions_mySaveAsBtn");
            mySaveAsBtn.setOpaque(false);
			mySaveAsBtn.setPreferredSize(new Dimension(24, 24));
			mySaveAsBtn.setMinimumSize(new Dimension(24, 24));
			mySaveAsBtn.setMaximumSize(new Dimension(24, 24));
        }
        return mySaveAsBtn;
    }
    
    /**
     * This function creates an object of type EMButton class for
     * Print Button 
     * 		
     * @return         EMButton type.
     */
    public EMButton getPrintButton()
    {
        if (myPrintBtn == null)
        {
            // Sized like the Save As button at a fixed 24 by 24 so both icons sit evenly in the
            // header row.
            myPrintBtn = EMButton.getInstance();
            myPrintBtn.setIcon(EDTUtil.getEMImageIcon(ImagesPath.PRINT_ENABLED));
            myPrintBtn.setPressedIcon(EDTUtil.getEMImageIcon(ImagesPath.PRINT_PRESSED));
            myPrintBtn.setRolloverIcon(EDTUtil.getEMImageIcon(ImagesPath.PRINT_ROLLOVER));
            myPrintBtn.setToolTipText(SWUtil
                .getMessage(ResourceBundleType.SW_ENQUIRY_PRINT));
            myPrintBtn.setOpaque(false);
			myPrintBtn.setPreferredSize(new Dimension(24, 24));
			myPrintBtn.setMaximumSize(new Dimension(24, 24));
			myPrintBtn.setMinimumSize(new Dimension(24, 24));
        }
        return myPrintBtn;
    }
    
    /**
     * This function creates an object of type EMButton class for
     * Refresh Button 
     * 		
     * @return         EMButton type.
     */
    public EMButton getRefreshButton()
    {
        if (myRefreshBtn == null)
        {
            myRefreshBtn = EMButton.getInstance();
            myRefreshBtn.setFont(EpsilonTheme.getFontA());
            myRefreshBtn.setEnabled(true);
            myRefreshBtn.setText(SWUtil
                .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            // Refresh and Close share the 95 by 25 size so the button row stays even; Update uses
            // 95 by 24.
            myRefreshBtn.setPreferredSize(new Dimension(95, 25));
        }
        return myRefreshBtn;
    }
    
    /**
     * This function creates an object of type EMButton class for
     * Close Button 
     * 		
     * @return         EMButton type.
     */
    public EMButton getCloseButton()
    {
        if (myCloseBtn == null)
        {
            myCloseBtn = EMButton.getInstance();
            myCloseBtn.setFont(EpsilonTheme.getFontA());
            myCloseBtn.setEnabled(true);
            myCloseBtn.setText(SWUtil
                .getMessage(ResourceBundleType.SW_VERSION_UI_CLOSE_BUTTON_TXT));
            myCloseBtn.setPreferredSize(new Dimension(95, 25));
        }
        return myCloseBtn;
    }
    
    
    /**
     * This function creates the dialog for SW Version 
     * 		
     * @return         EMDialogEDT Dialog in which SW version is displayed
     */
    public EMDialogEDT getMyJSWVersionDlg()
    {   
        // The dialog is built once, on the first call, and reused afterwards. If the main
        // controller lookup fails, the error is logged and null is returned with the field still
        // null, so a later call tries the lookup again. initialize uses the result directly, so
        // the controller must be available before layout.
        if (myJSWVersionDlg == null)
        {
            GUIServicesInterface appIf = null;
            try
            {
                appIf = (GUIServicesInterface) ControllerRepository
                            .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            }
            catch (EMException e)
            {
                EMLogger.logError("Unable to get reference of EM Parent Frame", e);
                return null;
            }
            EMFrame parent = appIf.getEMUIReference();
            myJSWVersionDlg = new EMDialog(parent, SWUtil
                .getMessage(ResourceBundleType.SW_VERSION_UI_ENQUIRY_SCREEN_TITLE),
                true);
            // Fixed at 450 by 475 and not resizable, so the fixed widths of the child panels below
            // always fit.
            myJSWVersionDlg.setResizable(false);
            myJSWVersionDlg.setSize(450, 475);
            Rectangle bounds = parent.getBounds();
            // Centres the dialog on its parent using 448 by 450 rather than the 450 by 475 set
            // above, with integer division. For a parent at x=100, width 1024, the dialog's x is
            // 100 + (1024 - 448) / 2 = 388. For a parent at y=0, height 768, its y is (768 - 450)
            // / 2 = 159.
            myJSWVersionDlg.setLocation((bounds.x + (bounds.width
                - 448) / 2), (bounds.y + (bounds.height
                - 450) / 2));
            // The glass pane exists only once the dialog has been built; until then setBusyCursor
            // and removeBusyCursor do nothing.
            blockingPane = new BlockingGlassPane(true);
            myJSWVersionDlg.setGlassPane(blockingPane);
        }
        return myJSWVersionDlg;
	}

    /**
     * This function Sets Busy Cursor For Version Dialog
     */
    public void setBusyCursor()
    {
        // No effect before getMyJSWVersionDlg has created the dialog and its glass pane.
        if (blockingPane != null)
        {
            blockingPane.block(true);
        }
    }

    /**
     * This function Removes Busy Cursor For Version Dialog
     */
    public void removeBusyCursor()
    {
        // No effect before the glass pane exists, so it is safe to call unpaired.
        if (blockingPane != null)
        {
            blockingPane.block(false);
        }
    }

    /**
     * This function Sets Version Dialog visible
     * 
     * @param visibility of version Dialog
     */
    public void setVisible(boolean visibility)
    {
        // Reads the field directly rather than through getMyJSWVersionDlg, so the dialog must
        // already have been created, for example by initialize. Otherwise this throws
        // NullPointerException.
        this.myJSWVersionDlg.setVisible(visibility);
    }
    
    /**
     * This function creates an object of type EMLabel corresponds
     * to Error Label.
     * 
     * @return         EMLabel type.
     */
    private EMLabel getErrorIconLabel()
    {
    	if (errorIconLbl == null)
        {
    		errorIconLbl = EMLabel.getInstance();
    		// Hidden until showError makes it visible; removeError hides it again.
    		errorIconLbl.setVisible(false);
    		errorIconLbl.setIcon(getErrorImageIcon());
    		errorIconLbl.setSize(20, 14);
    		errorIconLbl.setBounds(0, 0, 20, 14);
    		errorIconLbl.setVisible(false);
        }
        return errorIconLbl;
    }
    
    /**
     * 
     * Image for Error Icon
     */
    public EMImageIcon getErrorImageIcon()
	{
		if (imageErrorIcon == null)
		{
			// Loaded once and shared by the error label and any other caller of this getter.
			imageErrorIcon = EDTUtil.getEMImageIcon(ImagesPath.WARNING16_IMG);
		}
		return imageErrorIcon;
	}
    
    /**
     * This function creates an object of type EMMultiLineLabel corresponds
     * to Error Level Information
     * 
     * @return EMMultiLineLabel type.
     */
    private EMMultiLineLabel getErrorInfoLbl()
    {
    	if (errorInfoLbl == null)
        {
    		errorInfoLbl = EMMultiLineLabel.getInstance();
    		errorInfoLbl.setForeground(EpsilonTheme.getSystemText());
    		errorInfoLbl.setBounds(0, 20, 350, 50);
    		errorInfoLbl.setForeground(EpsilonTheme.getSystemText());
    		// Starts empty. showError fills it with the error message and removeError clears it.
    		errorInfoLbl.setText("");
        }
        return errorInfoLbl;
    }
    
    /**
     * This function displays the error information to the user
     */
    public void showError()
    {
    	// Only toggles the icon and the message text; the error panel itself stays in the dialog
    	// either way.
    	this.getErrorIconLabel().setVisible(true);
    	this.getErrorInfoLbl().setText(SWUtil
                .getMessage(ResourceBundleType.SW_ENQUIRY_UI_FRM_ERROR_INFO));
    }
    
    /**
     * This function hides the error information from the user
     */
    public void removeError()
    {
    	// Hides the icon and clears the text, returning the error line to its initial state.
    	this.getErrorIconLabel().setVisible(false);
    	this.getErrorInfoLbl().setText("");
    }
    
    /**
     * This function returns the cell map of the summary table
     */
    public CellMap getCellMap()
    {
    	// May be null until a subclass assigns cellMap.
    	return this.cellMap;
    }
    
    @Override
    public void run() {
        // Shows the dialog when this object is run, so the same precondition as setVisible
        // applies.
        this.setVisible(true);
    }
}
