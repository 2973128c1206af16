/*
 * Builds a modal dialog titled "Details" that starts hidden and lists electrical and SFP port
 * details in two tables stacked under a heading. The constructor binds a
 * PortDetailsWindowUIControllerGF to this dialog and the PSN change model. It then runs
 * initializeUI on the Swing event dispatch thread, waiting for it when called from another thread.
 * initializeUI calls getPortDetailsPanel, which lazily builds the panels, scroll panes, tables and
 * models in one chain and then fills the models. updatePortDetailTable and updateSFPProductInfo
 * refresh the content later through the cached fields, so they depend on that chain having run.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PortDetailsWindowUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PortDetailsWindowUIControllerGF;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class PortDetailsDisplayWindowGFUI extends PortDetailsDisplayWindowUI
{
	private static final long serialVersionUID = 1L;
	protected PhysicalIFSettingsPSNChangeInterface myCommonPSNModelRef = null;
	/**
	 * Builder that only supplies the controller; it creates no components.
	 */
	PortDetailsDisplayWindowGFUIBuilder myGFBuilder = null;	
	
	/**
	 * These components and the models below are created once by their getters and then cached; the
	 * update methods read the fields without null checks.
	 */
	private EMPanel myFEInfoPanel = null;
	private EMPanel mySFPInfoPanel = null;
	private EMTable myFEInfoTable = null;
	private EMTable mySFPInfoTable = null;
	private EMScrollPane myFEInfoScrollPane = null;
	private EMScrollPane mySFPInfoScrollPane = null;
	
	private PortDetailsTableModel myElectricalTableModel;
	private PortDetailsTableModel myOpticalTableModel;

	/**
	 * myCommonPSNModelRef and myDlg are set before getUIControllerReference, because the builder
	 * reads both when it creates the controller.
	 */
	public PortDetailsDisplayWindowGFUI(EMFrame parent, PhysicalIFSettingsPSNChangeInterface pisPSNModelRef)
	{
		super(parent);
		EMLogger.logMethodEntry();
		myGFBuilder = new PortDetailsDisplayWindowGFUIBuilder();
		myCommonPSNModelRef = pisPSNModelRef;
		myDlg = this;
		myUIController = myGFBuilder.getUIControllerReference();
		// The UI is built on the event dispatch thread
		if(SwingUtilities.isEventDispatchThread())
		{
			this.initializeUI();
		}
		else
		{
			// invokeAndWait holds the calling thread until initializeUI finishes. An interrupt or
			// an exception from initializeUI is logged, and the constructor still returns
			// normally.
			try
			{
				SwingUtilities.invokeAndWait(new Runnable()
				{
					
					@Override
					public void run()
					{
						initializeUI();
					}
				});
			}
			catch(InterruptedException e)
			{
				EMLogger.logError(e.getMessage(), e);
			}
			catch(InvocationTargetException e)
			{
				EMLogger.logError(e.getMessage(), e);
			}
			
		}
		EMLogger.logMethodExit();
	}
	
	protected class PortDetailsDisplayWindowGFUIBuilder
	{
		/**
		 * Reads myDlg and myCommonPSNModelRef from the outer dialog when called, so both must be
		 * assigned first.
		 */
		private PortDetailsWindowUIController getUIControllerReference()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PortDetailsWindowUIControllerGF(myDlg,myCommonPSNModelRef);

		}
	}
	
	/**
	 * Puts the details panel on the west of a BorderLayout and the button panel on the south. The
	 * owner is cast to Frame to set its icon, so an owner that is not a Frame throws
	 * ClassCastException. pack() after setSize leaves the size to the contents' preferred sizes,
	 * and the dialog ends up fixed-size, modal and hidden until a caller shows it.
	 */
	@Override
	protected void initializeUI()
	{
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
		this.setLayout(new BorderLayout());
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.add(getPortDetailsPanel(), BorderLayout.WEST);
		this.add(getMyPlatyBtnPnl(), BorderLayout.SOUTH);
		this.setTitle("Details");
		((Frame) this.getOwner()).setIconImage(new EMImageIcon(ImagesPath.BTS_MANAGER_APPLICON_16_IMG).getImage());
		this.setLocation(180, 90);
		this.setSize(new Dimension(300, 390));
		this.pack();
		this.setResizable(false);
		this.setModal(true);
		this.setVisible(false);
	}

	/**
	 * On the first call, builds a GridBagLayout panel with the heading in row 0, the electrical
	 * section in row 1 and the SFP section in row 2; later calls return the cached panel.
	 */
	@Override
	protected EMPanel getPortDetailsPanel()
	{
		if (portDetailsPanel == null)
		{
			portDetailsPanel = EMPanel.getInstance();
			portDetailsPanel.setBackground(EpsilonTheme.getNewUserBackground());
			portDetailsPanel.setLayout(new GridBagLayout());
			propertiesHeadingLabel = EMLabel.getInstance();
			propertiesHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			propertiesHeadingLabel.setFont(EpsilonTheme.getFontC());
			propertiesHeadingLabel.setText("Physical interface details");
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.insets = new Insets(12, 12, 10, 12);
			portDetailsPanel.add(propertiesHeadingLabel, gridBagConstraints1);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(0, 12, 10, 12);
			portDetailsPanel.add(getMyFEInfoPanel(), gridBagConstraints2);
			// Reusing gridBagConstraints2 works because GridBagLayout copies the constraints when
			// a component is added, so only gridy changes for the SFP section.
			gridBagConstraints2.gridy = 2;
			portDetailsPanel.add(getMySFPInfoPanel(), gridBagConstraints2);
			// This runs after getMyFEInfoPanel and getMySFPInfoPanel have created both tables and
			// both models, which updatePortDetailTable uses without checks.
			updatePortDetailTable();
		}
		return portDetailsPanel;
	}


	/**
	 * Lazily builds the electrical section: a title with a fixed 160x20 preferred size in row 0
	 * and the table's scroll pane in row 1 with 12-pixel insets. Building it also creates the
	 * scroll pane, the table and the electrical model.
	 */
	protected EMPanel getMyFEInfoPanel()
	{
		if (null == myFEInfoPanel)
		{
			myFEInfoPanel = EMPanel.getInstance();
			myFEInfoPanel.setLayout(new GridBagLayout());
			myFEInfoPanel.setBackground(EpsilonTheme.getNewUserBackground());
			myFEInfoPanel.setFocusable(true);
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new Insets(0, 12, 0, 12);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			EMLabel feTitle = EMLabel.getInstance();
			feTitle.setForeground(EpsilonTheme.getSystemText());
			feTitle.setFont(EpsilonTheme.getFontB());
			feTitle.setPreferredSize(new Dimension(160,20));
			feTitle.setText(getString(ResourceBundleType.GIGABIT_ELECTRICAL_ETHERNET_HEADING));
			myFEInfoPanel.add(feTitle, gridBagConstraints1);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(12, 12, 12, 12);
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			myFEInfoPanel.add(getMyFEInfoScrollPane(), gridBagConstraints2);
		}
		return myFEInfoPanel;
	}

	/**
	 * Same two-row layout as the electrical section, except that the title keeps its natural size.
	 */
	protected EMPanel getMySFPInfoPanel()
	{
		if (null == mySFPInfoPanel)
		{
			mySFPInfoPanel = EMPanel.getInstance();
			mySFPInfoPanel.setLayout(new GridBagLayout());
			mySFPInfoPanel.setBackground(EpsilonTheme.getNewUserBackground());
			mySFPInfoPanel.setFocusable(true);
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new Insets(0, 12, 0, 12);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			EMLabel sfpTitle = EMLabel.getInstance();
			sfpTitle.setForeground(EpsilonTheme.getSystemText());
			sfpTitle.setFont(EpsilonTheme.getFontB());
			sfpTitle.setText(getString(ResourceBundleType.SFP_HEADING));
			mySFPInfoPanel.add(sfpTitle, gridBagConstraints1);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(12, 12, 12, 12);		
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			mySFPInfoPanel.add(getMySFPInfoScrollPane(), gridBagConstraints2);
		}
		return mySFPInfoPanel;
	}
	
	/**
	 * Cached scroll pane whose view is the FE table, which getMyFEInfoTable creates on the first
	 * call.
	 */
	private EMScrollPane getMyFEInfoScrollPane()
	{
		EMLogger.logMethodEntry();

		if (null == myFEInfoScrollPane)
		{
			myFEInfoScrollPane = EMScrollPane.getInstance();
			myFEInfoScrollPane.setViewportView(getMyFEInfoTable());
		}
		EMLogger.logMethodExit();
		return myFEInfoScrollPane;
	}

	private EMScrollPane getMySFPInfoScrollPane()
	{
		EMLogger.logMethodEntry();

		if (null == mySFPInfoScrollPane)
		{
			mySFPInfoScrollPane = EMScrollPane.getInstance();
			mySFPInfoScrollPane.setViewportView(getMySFPInfoTable());
		}
		EMLogger.logMethodExit();
		return mySFPInfoScrollPane;
	}

	/**
	 * Creates the table once with selection off, assigns the electrical model and sizes the table
	 * from it. The model is set directly here; on the constructor's path this already runs on the
	 * event dispatch thread inside initializeUI.
	 */
	public EMTable getMyFEInfoTable()
	{
		EMLogger.logMethodEntry();

		if (null == myFEInfoTable)
		{
			myFEInfoTable = EMTable.getInstance();
			myFEInfoTable.setCellSelectionEnabled(false);
			myFEInfoTable.setColumnSelectionAllowed(false);
			myFEInfoTable.setRowSelectionAllowed(false);

			myFEInfoTable.setModel(getElectricalTableModel());
			myFEInfoTable.getColumnModel().getColumn(0).setPreferredWidth(75);
			// The field is non-null because getElectricalTableModel ran on the line above. Height
			// is the row height times (model rows + 1), minus 18, and width is 190 per column:
			// 20-pixel rows, 4 rows and 2 columns give 20 * 5 - 18 = 82 high and 380 wide.
			int height = (myFEInfoTable.getRowHeight() * (myElectricalTableModel.getRowCount() + 1)) - 18;
			Dimension dim = new Dimension(190 * myElectricalTableModel.getColumnCount(),
				height);
			myFEInfoTable.setPreferredSize(dim);
			myFEInfoTable.setMinimumSize(dim);
			myFEInfoTable.setPreferredScrollableViewportSize(dim);
		}
		EMLogger.logMethodExit();
		return myFEInfoTable;
	}

	public EMTable getMySFPInfoTable()
	{
		EMLogger.logMethodEntry();

		if (null == mySFPInfoTable)
		{
			mySFPInfoTable = EMTable.getInstance();
			mySFPInfoTable.setCellSelectionEnabled(false);
			mySFPInfoTable.setColumnSelectionAllowed(false);
			mySFPInfoTable.setRowSelectionAllowed(false);

			mySFPInfoTable.setModel(getOpticalTableModel());


			mySFPInfoTable.getColumnModel().getColumn(0).setPreferredWidth(75);
			// Same sizing rule as the FE table: 20-pixel rows, 2 model rows and 3 columns give 20
			// * 3 - 18 = 42 high and 570 wide.
			int height = (mySFPInfoTable.getRowHeight() * (myOpticalTableModel.getRowCount() + 1)) - 18;
			Dimension dim = new Dimension(190 * myOpticalTableModel.getColumnCount(), height);
			mySFPInfoTable.setPreferredSize(dim);
			mySFPInfoTable.setMinimumSize(dim);
			mySFPInfoTable.setPreferredScrollableViewportSize(dim);
		}
		EMLogger.logMethodExit();
		return mySFPInfoTable;
	}

	/**
	 * Created on first request and reused, so the table and both refresh methods share one model.
	 */
	protected PortDetailsTableModel getElectricalTableModel()
	{
		EMLogger.logMethodEntry();
		if (null == myElectricalTableModel)
		{
			myElectricalTableModel = PortDetailsTableModel.newElectricalTable();
		}
		EMLogger.logMethodExit();
		return myElectricalTableModel;
	}

	/**
	 * Same lazy creation and reuse for the optical model.
	 */
	protected PortDetailsTableModel getOpticalTableModel()
	{
		EMLogger.logMethodEntry();
		if (null == myOpticalTableModel)
		{
			myOpticalTableModel = PortDetailsTableModel.newOpticalTable();
		}
		EMLogger.logMethodExit();
		return myOpticalTableModel;
	}

	/**
	 * Refreshes only the SFP side. The PSN model reference is cast to PhysicalIFSettingsPSNModel,
	 * so it must be that class or a subclass. The static no-PIU flag in PIUType is set from its
	 * PIU type before the optical model is re-initialized. Needs myOpticalTableModel and
	 * mySFPInfoTable to exist, which getPortDetailsPanel ensures.
	 */
	@Override
	public void updateSFPProductInfo()
	{
		EMLogger.logMethodEntry();
		PIUType.setIsNoPiu(((PhysicalIFSettingsPSNModel) myCommonPSNModelRef).getPiuType() == PIUType.TYPE_NOPIU);
		myOpticalTableModel.initialize();
		mySFPInfoTable.repaint();
		mySFPInfoTable.revalidate();
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the same PIU flag as updateSFPProductInfo, then re-initializes both models and repaints
	 * and revalidates both tables. It is called at the end of building the details panel and needs
	 * all four fields to be set.
	 */
	@Override
	public void updatePortDetailTable()
	{
		EMLogger.logMethodEntry();
		PIUType.setIsNoPiu(((PhysicalIFSettingsPSNModel) myCommonPSNModelRef).getPiuType() == PIUType.TYPE_NOPIU);
		myElectricalTableModel.initialize();
		myOpticalTableModel.initialize();
		myFEInfoTable.repaint();
		myFEInfoTable.revalidate();
		mySFPInfoTable.repaint();
		mySFPInfoTable.revalidate();
		EMLogger.logMethodExit();
	}

}
