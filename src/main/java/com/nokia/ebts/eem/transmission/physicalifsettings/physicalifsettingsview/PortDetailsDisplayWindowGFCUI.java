/*
 * Builds a modal dialog that starts hidden and shows two port-details tables with selection turned
 * off, one backed by an electrical and one by an optical PortDetailsTableModel, on top of the
 * inherited window class. The constructor sets up a builder whose controller is a
 * PortDetailsWindowUIControllerGF bound to this dialog and the PSN change model. It then fills the
 * tables through updatePortDetailTable and lays out the window. Tables and models are created on
 * first access and reused after that, and the table models are assigned on the Swing event
 * dispatch thread.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PortDetailsWindowUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PortDetailsWindowUIControllerGF;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class PortDetailsDisplayWindowGFCUI extends PortDetailsDisplayWindowFCUI
{
	private static final long serialVersionUID = 1L;

	private EMTable myFEInfoTable = null;
	private EMTable mySFPInfoTable = null;

	private PortDetailsTableModel myElectricalTableModel;
	private PortDetailsTableModel myOpticalTableModel;

	/**
	 * myCommonPSNModelRef and myDlg must be assigned before getUIControllerReference, because the
	 * builder reads both fields when it creates the controller. updatePortDetailTable runs before
	 * initializeUIGFCEP, so the tables already exist and are sized when the window is packed.
	 */
	public PortDetailsDisplayWindowGFCUI(EMFrame parent, PhysicalIFSettingsPSNChangeInterface pisPSNModelRef)
	{
		super(parent);
		EMLogger.logMethodEntry();
		myBuilder = new PortDetailsDisplayWindowFCUIBuilder();
		sfpProdInfoReference = myBuilder.getSFPProductInfoReference();
		myCommonPSNModelRef = pisPSNModelRef;
		myDlg = this;
		myUIController = myBuilder.getUIControllerReference();
		getPortDetailsPanel();
		updatePortDetailTable();
		this.initializeUIGFCEP();
		EMLogger.logMethodExit();
	}

	protected class PortDetailsDisplayWindowFCUIBuilder extends
		PortDetailsDisplayWindowUI.PortDetailsDisplayWindowUIBuilder
	{

		protected PortDetailsDisplayWindowFCUIBuilder()
		{
			super();
		}

		@Override
		protected PortDetailsWindowUIController getUIControllerReference()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Reads myDlg and myCommonPSNModelRef from the outer dialog at call time, so the
			// controller gets whatever those fields hold at that moment.
			return new PortDetailsWindowUIControllerGF(myDlg,myCommonPSNModelRef);

		}
	}

	/**
	 * Puts the port details panel on the west of a BorderLayout and the button panel on the south,
	 * and takes the title from the resource bundle. The owner is cast to Frame to set its icon, so
	 * an owner that is not a Frame throws ClassCastException. pack() runs after setSize, so the
	 * final size follows the contents' preferred sizes; the dialog is then fixed-size, modal and
	 * hidden.
	 */
	protected void initializeUIGFCEP()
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
		this.setTitle(getString(ResourceBundleType.DETAILS));
		((Frame) this.getOwner()).setIconImage(new EMImageIcon(ImagesPath.BTS_MANAGER_APPLICON_16_IMG).getImage());
		this.setLocation(180, 90);
		this.setSize(new Dimension(300, 390));
		this.pack();
		this.setResizable(false);
		this.setModal(true);
		this.setVisible(false);
	}

	/**
	 * The FE table is cached in ethernetPortTable on the first call. A scroll pane is obtained
	 * from EMScrollPane.getInstance() on every call and gets that table as its view.
	 */
	@Override
	protected JScrollPane getElectricalPortTableScrollPane()
	{
		EMLogger.logMethodEntry();
		if (this.ethernetPortTable == null)
		{
			ethernetPortTable = getMyFEInfoTable();
			ethernetPortTable.sizeColumnsToFit(true);
		}

		JScrollPane scrollpane = EMScrollPane.getInstance();
		scrollpane.setViewportView(ethernetPortTable);
		return scrollpane;
	}


	/**
	 * Same scheme as the electrical pane, with the SFP table cached in sfpPortTable.
	 */
	@Override
	protected JScrollPane getSFPTableScrollPane()
	{
		EMLogger.logMethodEntry();
		if (this.sfpPortTable == null)
		{
			sfpPortTable = getMySFPInfoTable();
			sfpPortTable.sizeColumnsToFit(true);
		}

		JScrollPane scrollpane = EMScrollPane.getInstance();
		scrollpane.setViewportView(sfpPortTable);
		return scrollpane;
	}


	/**
	 * Creates the electrical table once with all selection disabled, sets its model on the event
	 * dispatch thread, then sizes it from that model; later calls return the same table.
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

			// The table model is set on the event dispatch thread
			if(SwingUtilities.isEventDispatchThread())
			{
				PortDetailsTableModel electricalTableModel = getElectricalTableModel();
				myFEInfoTable.setModel(electricalTableModel);
			}
			else
			{
				// Off the dispatch thread, invokeAndWait blocks until run() has set the model. An
				// interrupt or an exception from run() is only logged, and the method goes on to
				// sizing.
				try
				{
					SwingUtilities.invokeAndWait(new Runnable()
					{

						@Override
						public void run()
						{
							PortDetailsTableModel electricalTableModel = getElectricalTableModel();
							myFEInfoTable.setModel(electricalTableModel);
						}
					});
				}
				catch(InterruptedException e)
				{
					EMLogger.logError("Exception occurred when set model to FEInfoTable!\n" + e.getMessage(), e);
				}
				catch(InvocationTargetException e)
				{
					EMLogger.logError("Exception occurred when set model to FEInfoTable!\n" + e.getMessage(), e);
				}

			}
			// Sizing reads the myElectricalTableModel field directly, which
			// getElectricalTableModel filled in on either branch. Height is the row height times
			// (model rows + 1), minus 18, and width is 190 per column: 16-pixel rows, 5 rows and 2
			// columns give 16 * 6 - 18 = 78 high and 380 wide.
			myFEInfoTable.getColumnModel().getColumn(0).setPreferredWidth(75);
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

	/**
	 * Mirror of getMyFEInfoTable for the SFP table and the optical model, using the same
	 * dispatch-thread handling and size rule.
	 */
	public EMTable getMySFPInfoTable()
	{
		EMLogger.logMethodEntry();

		if (null == mySFPInfoTable)
		{
			mySFPInfoTable = EMTable.getInstance();
			mySFPInfoTable.setCellSelectionEnabled(false);
			mySFPInfoTable.setColumnSelectionAllowed(false);
			mySFPInfoTable.setRowSelectionAllowed(false);
			// The table model is set on the event dispatch thread
			if(SwingUtilities.isEventDispatchThread())
			{
				PortDetailsTableModel opticalTableModel = getOpticalTableModel();
				mySFPInfoTable.setModel(opticalTableModel);
			}
			else
			{
				try
				{
					SwingUtilities.invokeAndWait(new Runnable()
					{

						@Override
						public void run()
						{
							PortDetailsTableModel opticalTableModel = getOpticalTableModel();
							mySFPInfoTable.setModel(opticalTableModel);
						}
					});
				}
				catch(InterruptedException e)
				{
					EMLogger.logError("Exception occurred when set model to SFPInfoTable!\n" + e.getMessage(), e);
				}
				catch(InvocationTargetException e)
				{
					EMLogger.logError("Exception occurred when set model to SFPInfoTable!\n" + e.getMessage(), e);
				}

			}
			mySFPInfoTable.getColumnModel().getColumn(0).setPreferredWidth(75);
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
	 * Creates the electrical model on first request and keeps it, so the table and the update
	 * method share one instance.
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
	 * Re-initializes both models, creating them first if needed. getMyFEInfoTable also builds the
	 * FE table on first use before it is repainted and revalidated.
	 */
	@Override
	public void updatePortDetailTable()
	{

		getElectricalTableModel().initialize();
		getOpticalTableModel().initialize();
		getMyFEInfoTable().repaint();
		getMyFEInfoTable().revalidate();
	}
}
