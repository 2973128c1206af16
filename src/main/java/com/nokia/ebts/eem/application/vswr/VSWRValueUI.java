/*
 * Builds and shows a modal dialog that lists VSWR values in a sortable table, with Save As, Print,
 * Help, Refresh and Close buttons. All widgets come from an IVSWRValueUIBuilder, and the default
 * inner implementation creates each one lazily and caches it in this class's own fields, so
 * repeated getter calls return the same instance. The constructor lays the widgets out, and
 * register then attaches one VSWRController to every button and to the dialog window. Fresh data
 * arrives through notifyVSWRValueChange, which passes the list to the table model the table is
 * built on. The JDialog this class extends is not filled itself; all content goes into the
 * EMDialog the builder returns.
 */
package com.nokia.ebts.eem.application.vswr;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.laf.NetTableHeaderRenderer;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

/**
 * Receives model change callbacks as a VSWRModelListenerInterface and places every component in
 * the builder's EMDialog, not in this JDialog instance.
 */
public class VSWRValueUI extends JDialog implements VSWRModelListenerInterface {
	
	/**
	 * Height shared by the dialog, the inner panel and the content pane, so all three keep the
	 * same 360 pixel minimum.
	 */
	private static final int DEFAULT_DIALOG_HEIGH = 360;

	/**
	 * Full dialog width; the inner panel and the content pane use 140 less, i.e. 900 - 140 = 760
	 * pixels.
	 */
	private static final int DEFAULT_DIALOG_WIDTH = 900;
	
	/**
	 * Save As, Print and Help are fixed 24x24 icon buttons, since minimum, preferred and maximum
	 * sizes are all set to this pair.
	 */
	private static final int ICON_SIZE_BTN_WIDTH = 24;
	private static final int ICON_SIZE_BTN_HEIGHT = 24;
	
	/**
	 * Filled once by the builder's getVSWRTable and reused afterwards; a null value means the
	 * table has not been built yet.
	 */
	private EMTable table = null;

	/**
	 * Holds the same EMDialog the default builder creates lazily, which lets initializeUI and the
	 * builder share one window.
	 */
	private EMDialog myVSWRValueDlg = null;

	/**
	 * Holds the data behind the table; it must exist before getVSWRTable runs because the sorter
	 * chain wraps this instance.
	 */
	private VSWRTableModel myModel = null;

	/**
	 * Button labelled from VSWR_REFESH_BUTTON; it is also the root pane's default button, so Enter
	 * fires it.
	 */
	private EMButton myOKButton = null;

	private EMButton myCancelButton = null;
	
	private EMButton myPlatySaveAsBtn;
	
	private EMButton myPlatyPrintBtn;

	private EMHelpButton myPlatyHelpBtn = null;

	/**
	 * Every layout call and widget lookup in initializeUI goes through this object, so it must be
	 * set before initializeUI runs, as both constructors do.
	 */
	protected IVSWRValueUIBuilder myBuilder = null;

	/**
	 * Public constructor - VSWR Value UI Builder
	 * @param builder
	 */
	public VSWRValueUI(IVSWRValueUIBuilder builder){
		// The builder must be assigned first because initializeUI reads it immediately.
		this.myBuilder = builder;
		initializeUI();
	}

	/**
	 * Public constructor - Creates UI Builder object
	 */
	public VSWRValueUI(){
		// The default builder is an inner class, so it reads and writes this instance's widget
		// fields directly.
		this.myBuilder = new VSWRValueUIBuilderImpl();
		initializeUI();
	}

	/**
	 * Initializes the UI screen
	 */
	private void initializeUI() {
		// Created before the dialog and table so the sorter built in getVSWRTable wraps this model
		// rather than null.
		myModel = new VSWRTableModel();		
		myVSWRValueDlg = getVSWRValueDialog();
		// Replaces the VSWR_SCREEN_TITTLE title given when the dialog was created with the
		// VSWR_VALUE text.
		myVSWRValueDlg.setTitle(myBuilder.getResourceBundle(ResourceBundleType.VSWR_VALUE));
		// Only the position (50, 100) survives, because pack at the end resizes the dialog to its
		// preferred size, which is 900x360 with the default builder.
		myVSWRValueDlg.setBounds(50, 100, 606, 308); 

		// Two rows: row 0 holds the table panel and takes all extra height through its 1.0 weight,
		// and row 1 holds the button bar.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{499, 0};
		gridBagLayout.rowHeights = new int[]{415, 33, 0};
		gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		myVSWRValueDlg.getContentPane().setLayout(gridBagLayout);

		// Minimum and preferred size 760x360, so the panel does not shrink below the table area
		// when the dialog is resized.
		JPanel panel = myBuilder.getJPanel();
		panel.setMinimumSize(new Dimension(DEFAULT_DIALOG_WIDTH - 140, DEFAULT_DIALOG_HEIGH));
		panel.setPreferredSize(new Dimension(DEFAULT_DIALOG_WIDTH - 140, DEFAULT_DIALOG_HEIGH));
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.insets = new Insets(0, 0, 5, 0);
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 0;
		myVSWRValueDlg.getContentPane().add(panel, gbc_panel);
		// Inside the panel, row 0 carries the label and icon buttons with weight 0, and row 1
		// gives all extra height to the table.
		GridBagLayout gbl_panel = new GridBagLayout();
		gbl_panel.columnWidths = new int[]{0, 0};
		gbl_panel.rowHeights = new int[]{0, 0, 0};
		gbl_panel.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_panel.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		panel.setLayout(gbl_panel);

		JLabel lblVswrValue = new JLabel(myBuilder.getResourceBundle(ResourceBundleType.VSWR_VALUE));
		lblVswrValue.setForeground(EpsilonTheme.getSystemText());
		lblVswrValue.setFont(EpsilonTheme.getFontC());
		GridBagConstraints gbc_lblVswrValue = myBuilder.getGridBagConstraints();
		gbc_lblVswrValue.anchor = GridBagConstraints.WEST;
		gbc_lblVswrValue.insets = new Insets(0, 5, 5, 0);
		gbc_lblVswrValue.gridx = 0;
		gbc_lblVswrValue.gridy = 0;
		panel.add(lblVswrValue, gbc_lblVswrValue);
		
		// The Save As button keeps the RELATIVE gridx and gridy of a fresh constraints object, so
		// GridBagLayout places it right after the label, in cell (1, 0).
		GridBagConstraints gbc_lblSave = myBuilder.getGridBagConstraints();
		gbc_lblSave.anchor = GridBagConstraints.CENTER;
		gbc_lblSave.insets = new Insets(0, 0, 5, 0);
		gbc_lblVswrValue.gridx = 0;
		gbc_lblVswrValue.gridy = 0;		
		panel.add(myBuilder.getSaveAsButton(), gbc_lblSave);
		
		// With fresh RELATIVE constraints the Print button likewise follows Save As, landing in
		// cell (2, 0).
		GridBagConstraints gbc_lblPrint = myBuilder.getGridBagConstraints();
		gbc_lblPrint.anchor = GridBagConstraints.CENTER;
		gbc_lblPrint.insets = new Insets(0, 0, 5, 0);
		gbc_lblVswrValue.gridx = 0;
		gbc_lblVswrValue.gridy = 0;		
		panel.add(myBuilder.getPrintButton(), gbc_lblPrint);
		
		// Calling getVSWRTable here builds the table on first use, so the model must already be
		// set.
		JScrollPane scrollPane = new JScrollPane(getVSWRTable());
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		GridBagConstraints gbc_scrollPane = myBuilder.getGridBagConstraints();
		// Spans the three cells used by the label, Save As and Print, so the table takes the
		// panel's full width.
		gbc_scrollPane.gridwidth = 3;
		gbc_scrollPane.fill = GridBagConstraints.BOTH;
		gbc_scrollPane.gridx = 0;
		gbc_scrollPane.gridy = 1;
		panel.add(scrollPane, gbc_scrollPane);

		JPanel buttonPane = new JPanel();
		// The empty second column grows and fills, pushing OK and Cancel to the right edge while
		// Help stays on the left.
		buttonPane.setLayout(new MigLayout("", "[][grow,fill][][]", "[]"));
		buttonPane.add(myBuilder.getHelpButton(), "cell 0 0, gapleft 5");
		buttonPane.add(getOKButton(), "cell 2 0, gapright 50");
		buttonPane.add(myBuilder.getCancelButton(), "cell 3 0, gapright 10");
		buttonPane.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		GridBagConstraints gbc_buttonPane = myBuilder.getGridBagConstraints();
		gbc_buttonPane.anchor = GridBagConstraints.NORTH;
		gbc_buttonPane.fill = GridBagConstraints.HORIZONTAL;
		gbc_buttonPane.gridx = 0;
		gbc_buttonPane.gridy = 1;
		myVSWRValueDlg.getContentPane().add(buttonPane, gbc_buttonPane);

		// getOKButton returns the cached instance, so the default button is the same one added to
		// the button bar.
		myVSWRValueDlg.getRootPane().setDefaultButton(getOKButton());
		myVSWRValueDlg.getContentPane().setPreferredSize(new Dimension(DEFAULT_DIALOG_WIDTH - 140, DEFAULT_DIALOG_HEIGH));
		myVSWRValueDlg.getContentPane().setMinimumSize(new Dimension(DEFAULT_DIALOG_WIDTH - 140, DEFAULT_DIALOG_HEIGH));
		// Lays out the whole tree; it must come after all components are added, or the preferred
		// sizes would be computed on a partial layout.
		myVSWRValueDlg.pack();
	}

	/**
	 * Delegates to the builder, which builds the table on the first call and returns the cached
	 * one afterwards.
	 */
	public EMTable getVSWRTable(){
		return myBuilder.getVSWRTable();
	}

	/**
	 * Registers the given controller to listen to UI components
	 * @param vswrController
	 */
	public void register(VSWRController vswrController) {
		// Each add method fetches its widget through a cached getter, so listeners reach the same
		// buttons placed in the layout.
		myBuilder.addOKButtonListener(vswrController);
		myBuilder.addCancelButtonListener(vswrController);
		myBuilder.addSaveAsButtonListener(vswrController);
		myBuilder.addPrintButtonListener(vswrController);
		myBuilder.addHelpButtonListener(vswrController);
		// Window events on the EMDialog also go to the controller, not only button actions.
		myBuilder.addVSWRValueWindowListener(vswrController);
	}

	public EMDialog getVSWRValueDialog() {
		return myBuilder.getVSWRValueDialog();
	}

	/**
	 * Deregisters the controller from listening to UI component
	 * @param vswrController
	 */
	public void deregister(VSWRController vswrController)
	{
		// Removes the controller from the OK and Cancel buttons' action listeners only.
		getOKButton().removeActionListener(vswrController);
		getCancelButton().removeActionListener(vswrController);
	}

	/**
	 *  It is called when the underneath model updates its data stored. 
	 *  The data modified is then set to its view through this function
	 *  @param myVSWRValueLst
	 */
	public void notifyVSWRValueChange(ArrayList<VSWRValue> myVSWRValueLst) {
		// The table sees the new rows through the sorter chain built in getVSWRTable on top of
		// this model.
		myModel.setVSWRValueLst(myVSWRValueLst);
	}
	
	public void setRefeshButtonEnabled(boolean allow){
		// Enables or disables the OK button, which is labelled as the refresh button.
		getOKButton().setEnabled(allow);
	}

	public EMButton getOKButton(){
		return myBuilder.getOKButton();
	}

	public EMButton getCancelButton(){
		return myBuilder.getCancelButton();
	}

	public EMButton getSaveAsButton(){
		return myBuilder.getSaveAsButton();
	}

	public EMButton getPrintButton(){
		return myBuilder.getPrintButton();
	}

	public EMHelpButton getHelpButton(){
		return myBuilder.getHelpButton();
	}

	/**
	 * Interface class to create and manipulate UI screen related components
	 *
	 */
	public interface IVSWRValueUIBuilder{
		/**
		 * Returns the main frame of EM Window
		 * @return
		 */
		JFrame getParentFrame();		
		/**
		 * Returns the VSWR Table
		 * @return
		 */
		EMTable getVSWRTable();
		/**
		 * Adds Help Button listener
		 * @param vswrController
		 */
		void addHelpButtonListener(VSWRController vswrController);
		/**
		 * Returns the Help Button
		 * @return
		 */
		EMHelpButton getHelpButton();
		/**
		 * Adds Print Button listener
		 */
		void addPrintButtonListener(VSWRController vswrController);	
		/**
		 * Must return the same instance on each call, since initializeUI adds one result to the
		 * panel while addPrintButtonListener attaches listeners to another call's result.
		 */
		EMButton getPrintButton();
		/**
		 * Adds Save Button listener
		 */
		void addSaveAsButtonListener(VSWRController vswrController);
		
		/**
		 * Same rule as the Print button: the instance laid out and the instance given listeners
		 * must be one object.
		 */
		EMButton getSaveAsButton();
		/**
		 * Adds Cancel Button listener
		 */
		void addCancelButtonListener(VSWRController vswrController);
		
		/**
		 * Same single-instance rule: the Cancel button is placed in the bar and later gets
		 * listeners and is deregistered through separate calls.
		 */
		EMButton getCancelButton();
		
		/**
		 * Adds OK Button listener
		 */
		void addOKButtonListener(VSWRController vswrController);
		
		/**
		 * Called repeatedly, by layout, setDefaultButton, register, deregister and
		 * setRefeshButtonEnabled, so it must keep returning one button.
		 */
		EMButton getOKButton();	
				
		/**
		 * Adds VSWR Value Window listener
		 */
		void addVSWRValueWindowListener(VSWRController vswrController);
		
		/**
		 * Returns the Constraints used in GridBagLayout of UI
		 * @return
		 */
		GridBagConstraints getGridBagConstraints();
		
		/**
		 * Returns the main content pane of VSWR Value Dialog
		 * @return
		 */
		JPanel getJPanel();
		
		/** Return the VSWR Value Dialog in its parent frame
		 * 
		 * @return JDialog
		 */
		EMDialog getVSWRValueDialog();
		
		/**
		 * Returns the Resource Bundle for the given key
		 * @param resourceKey
		 * @return
		 */
		String getResourceBundle(ResourceBundleType resourceKey);
	}


	
	/**
	 * Implementation class for IVSWRValueUIBuilder
	 *
	 */
	class VSWRValueUIBuilderImpl implements IVSWRValueUIBuilder{

		/**
		 * Returns the main frame of EM Window
		 * @return
		 */
		public JFrame getParentFrame(){
			// Looks up the application's main controller; if the lookup throws EMException the
			// error is logged and null is returned as the parent frame.
			GUIServicesInterface appIf = null;
			try {
				appIf =  (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			} catch (EMException e) {
				EMLogger.logError("Unable to get reference of EM Parent Frame", e);
				return null;
			}
			return appIf.getEMUIReference();
		}
		
		/**
		 * Returns the Resource Bundle for the given key
		 * @param resourceKey
		 * @return
		 */
		public String getResourceBundle(ResourceBundleType resourceKey){
			return EMResourceBundle.getMessage(resourceKey);
		}
		
		/** Return the VSWR Value Dialog in its parent frame
		 * 
		 * @return JDialog
		 */
		public EMDialog getVSWRValueDialog(){
			// Built only once; later calls, including the one from initializeUI, return the cached
			// dialog.
			if (myVSWRValueDlg == null) {
				JFrame parent = myBuilder.getParentFrame();
				// The third argument makes the dialog modal, so it blocks input to its parent
				// frame while shown.
				myVSWRValueDlg = new EMDialog(parent, myBuilder.getResourceBundle(ResourceBundleType.VSWR_SCREEN_TITTLE), true);
				myVSWRValueDlg.setResizable(true);
				myVSWRValueDlg.setMinimumSize(new Dimension(DEFAULT_DIALOG_WIDTH, DEFAULT_DIALOG_HEIGH));
				myVSWRValueDlg.setPreferredSize(new Dimension(DEFAULT_DIALOG_WIDTH, DEFAULT_DIALOG_HEIGH));
				// Also sets a preferred size on the dialog's parent container, not only on the
				// dialog.
				myVSWRValueDlg.getParent().setPreferredSize(new Dimension(DEFAULT_DIALOG_WIDTH, DEFAULT_DIALOG_HEIGH));
			}
			return myVSWRValueDlg;
		}
		
		/**
		 * Returns the main content pane of VSWR Value Dialog
		 * @return
		 */
		public JPanel getJPanel(){
			// Returns a new panel on each call, so callers must keep the reference they receive.
			return new JPanel();
		}
		
		/**
		 * Returns the Constraints used in GridBagLayout of UI
		 * @return
		 */
		public GridBagConstraints getGridBagConstraints(){
			// A new constraints object on each call lets initializeUI set fields on one without
			// changing another.
			return new GridBagConstraints();
		}
		
		/**
		 * Adds VSWR Value Window listener
		 */
		public void addVSWRValueWindowListener(VSWRController vswrController){
			// getVSWRValueDialog creates the dialog if needed, so this works even before
			// initializeUI runs.
			getVSWRValueDialog().addWindowListener(vswrController);
		}
		
		/**
		 * Returns the OK button in UI
		 * @return
		 */
		public EMButton getOKButton(){
			if(myOKButton == null)
			{
				// Created lazily and cached in the outer field; the label text comes from the
				// VSWR_REFESH_BUTTON resource key.
				myOKButton = EMButton.getInstance(myBuilder.getResourceBundle(ResourceBundleType.VSWR_REFESH_BUTTON));
			}	
			return myOKButton;
		}
		
		/**
		 * Adds OK Button listener
		 */
		public void addOKButtonListener(VSWRController vswrController){
			getOKButton().addActionListener(vswrController);
		}
		
		/**
		 * Returns the Cancel Button
		 * @return
		 */
		public EMButton getCancelButton(){
			if(myCancelButton == null)
			{
				myCancelButton = EMButton.getInstance(myBuilder.getResourceBundle(ResourceBundleType.VSWR_CLOSE_BUTTON));
			}			 
			return myCancelButton;
		}
		
		/**
		 * Adds Cancel Button listener
		 */
		public void addCancelButtonListener(VSWRController vswrController){
			getCancelButton().addActionListener(vswrController);
		}
		
		/**
		 * Returns the Save As Button
		 * @return
		 */
		public EMButton getSaveAsButton(){
			if(myPlatySaveAsBtn == null)
			{
				// Built once with normal, pressed and rollover icons; setOpaque(false) stops the
				// button from filling its background.
				myPlatySaveAsBtn = EMButton.getInstance(); 
				myPlatySaveAsBtn.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
				myPlatySaveAsBtn.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
				myPlatySaveAsBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
				myPlatySaveAsBtn.setBackground(EpsilonTheme.getNewUserBackground());
				myPlatySaveAsBtn.setBorder(EpsilonTheme.getEmptyBorder());
				myPlatySaveAsBtn.setName("VSWRValues_myPlatySaveAsBtn");
				myPlatySaveAsBtn.setToolTipText(myBuilder.getResourceBundle(ResourceBundleType.VSWR_UI_SAVE_BUTTON_TXT));
				myPlatySaveAsBtn.setPreferredSize(new Dimension(ICON_SIZE_BTN_WIDTH, ICON_SIZE_BTN_HEIGHT));
				myPlatySaveAsBtn.setMinimumSize(new Dimension(ICON_SIZE_BTN_WIDTH, ICON_SIZE_BTN_HEIGHT));
				myPlatySaveAsBtn.setMaximumSize(new Dimension(ICON_SIZE_BTN_WIDTH, ICON_SIZE_BTN_HEIGHT));
				myPlatySaveAsBtn.setOpaque(false);   
			}			 
			return myPlatySaveAsBtn;
		}
		
		/**
		 * Adds Save As Button listener
		 */
		public void addSaveAsButtonListener(VSWRController vswrController){
			getSaveAsButton().addActionListener(vswrController);
		}
		
		/**
		 * Returns the Print Button
		 * @return
		 */
		public EMButton getPrintButton(){
			// The Print button gets the same icon-button setup as Save As and is explicitly
			// enabled.
			if(myPlatyPrintBtn == null)
			{
				myPlatyPrintBtn = EMButton.getInstance();  
				myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
				myPlatyPrintBtn.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
				myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
				myPlatyPrintBtn.setToolTipText(myBuilder.getResourceBundle(ResourceBundleType.VSWR_UI_PRINT_BUTTON_TXT));
				myPlatyPrintBtn.setBackground(EpsilonTheme.getNewUserBackground());
				myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());
				myPlatyPrintBtn.setPreferredSize(new Dimension(ICON_SIZE_BTN_WIDTH, ICON_SIZE_BTN_HEIGHT));
				myPlatyPrintBtn.setEnabled(true);		 
				myPlatyPrintBtn.setMaximumSize(new Dimension(ICON_SIZE_BTN_WIDTH, ICON_SIZE_BTN_HEIGHT));
				myPlatyPrintBtn.setMinimumSize(new Dimension(ICON_SIZE_BTN_WIDTH, ICON_SIZE_BTN_HEIGHT));
				myPlatyPrintBtn.setOpaque(false);   
			}			 
			return myPlatyPrintBtn;
		}
		
		/**
		 * Adds Print Button listener
		 */
		public void addPrintButtonListener(VSWRController vswrController){
			getPrintButton().addActionListener(vswrController);
		}
		
		/**
		 * Returns the Help Button
		 * @return
		 */
		public EMHelpButton getHelpButton(){
			if(myPlatyHelpBtn == null)
			{
				// Only the tooltip and the fixed 24x24 size are set here; any icon comes from
				// EMHelpButton.getInstance.
				myPlatyHelpBtn = EMHelpButton.getInstance(); 
				myPlatyHelpBtn.setToolTipText(myBuilder.getResourceBundle(ResourceBundleType.VSWR_UI_HELP_BUTTON_TXT));
				myPlatyHelpBtn.setPreferredSize(new Dimension(ICON_SIZE_BTN_WIDTH, ICON_SIZE_BTN_HEIGHT));				
				myPlatyHelpBtn.setMinimumSize(new Dimension(ICON_SIZE_BTN_WIDTH, ICON_SIZE_BTN_HEIGHT));
				myPlatyHelpBtn.setMaximumSize(new Dimension(ICON_SIZE_BTN_WIDTH, ICON_SIZE_BTN_HEIGHT));

			}
			return myPlatyHelpBtn;
		}
		
		/**
		 * Adds Help Button listener
		 */
		public void addHelpButtonListener(VSWRController vswrController){
			getHelpButton().addActionListener(vswrController);
		}

		/**
		 * Returns the VSWRTable
		 * @return
		 */
		public EMTable getVSWRTable(){
			// Sorter chain: myModel is wrapped by TableSorter, which is wrapped by
			// PTableModelSorter; CustomTable gets both the outer sorter and the raw model.
			if (table == null) {
				com.nokia.ebts.eem.common.util.TableSorter mySorter = new com.nokia.ebts.eem.common.util.TableSorter(myModel);

				final PTableModelSorter tableModel = new PTableModelSorter(mySorter);

				// The table must be created on the event dispatch thread
				if (!EventQueue.isDispatchThread()) {
					try {
						// invokeAndWait blocks the caller until the table exists on the event
						// thread. If it is interrupted or the runnable throws, the error is only
						// logged, table stays null and the next statement throws
						// NullPointerException.
						SwingUtilities.invokeAndWait( new Runnable() {
							@Override
							public void run() {
								table = new CustomTable(tableModel, myModel);
							}
						});
					} 
					catch (InterruptedException e) {
						EMLogger.logError(e.getMessage(), e);
					} 
					catch (InvocationTargetException e) {
						EMLogger.logError(e.getMessage(), e);
					}
				}
				else {
					table = new CustomTable(tableModel, myModel);
				}
				// Columns are rebuilt from the model whenever its structure changes.
				table.setAutoCreateColumnsFromModel(true);
				table.setFont(EpsilonTheme.getFontA());
				table.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
				table.setBorder(EpsilonTheme.getEmptyBorder());
				table.setRowSelectionAllowed(true);
				// Column dragging is off, so on-screen columns stay in model order.
				table.getTableHeader().setReorderingAllowed(false);

				((NetTableHeaderRenderer)(table.getTableHeader().getDefaultRenderer())).setHorizontalAlignment(SwingConstants.LEFT);

				// Assumes the header's default renderer is a NetTableHeaderRenderer; any other
				// renderer causes a ClassCastException on the cast just above.
				table.setVisible(true);

				// The focus listener is attached only once, since this whole block runs only while
				// table is null.
				TableFocusListenerUtility focusListener = new TableFocusListenerUtility(table);
				table.addFocusListener(focusListener);
			}

			return table;
		}
		
	}

	/**
	 * Returns the model instance that notifyVSWRValueChange currently updates.
	 */
	public VSWRTableModel getMyModel() {
		return myModel;
	}

	/**
	 * Only the field changes. A table that was already built keeps wrapping the model it was
	 * created with, while later notifyVSWRValueChange calls go to the new instance.
	 */
	public void setMyModel(VSWRTableModel myModel) {
		this.myModel = myModel;
	}
	
}
