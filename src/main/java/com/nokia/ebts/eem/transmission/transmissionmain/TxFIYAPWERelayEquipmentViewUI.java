/*
 * Builds a Swing view for an equipment in PWE relay mode. Its left column is a graphic panel
 * holding a two-line header and an equipment view: the T1 view when the controller reports
 * MODE_T1_100, otherwise the E1 view. Its right column is the navigation bar. Public getters build
 * further parts on first request and cache them: a PIU heading panel, a panel of eight pseudo-wire
 * rows plus an Ethernet FE row, and a panel of four E1 rows. Each row registers the shared
 * controller as its mouse listener. Zoom events reaching perform are turned into ZoomAction
 * objects and handed to the FIQAPWEE1Model singleton captured in the constructor. The graphic
 * panel reference is a static field that clearPanel resets.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomFactorTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomLevelEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1Model;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

public class TxFIYAPWERelayEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface, EquipmentViewUIInterface
{

	private static final long serialVersionUID = -8872999634175967503L;

	/**
	 * Passed to every row, the navigation bar and the PIU listeners. It must be non-null before
	 * initialize runs, because getSVGPanel asks it for the selected interface mode during
	 * construction.
	 */
	private TransmissionBaseController myController = null;

	/**
	 * Pseudo-wire rows 1 to 8 stay null until getInterfacesPnl builds them, so getAllInterfaceUIs
	 * returns nulls before that call.
	 */
	private PseudoWireUI myInterface1 = null;
	private PseudoWireUI myInterface2 = null;
	private PseudoWireUI myInterface3 = null;
	private PseudoWireUI myInterface4 = null;
	private PseudoWireUI myInterface5 = null;
	private PseudoWireUI myInterface6 = null;
	private PseudoWireUI myInterface7 = null;
	private PseudoWireUI myInterface8 = null;

	private EMPanel myPlatyInterfacePnl = null;
	private EthernetFEPanel ethernetFEPanel = null;

	private TransmissionPIUUI myTransmissionPIUUI = null;
	private TransmissionNavigationBarUI myNavigationBarUI = null;
	/**
	 * Set from the constructor argument, then overwritten in getSVGPanel with the controller's
	 * selected mode. The constructor value therefore never decides which equipment view is shown.
	 */
	private InterfaceModeType interfaceMode = null;

	/**
	 * E1 rows 1 to 4 stay null until getE1InterfacesPnl builds them.
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;

	private EMPanel myE1PlatyInterfacePnl = null;

	/**
	 * Receives every ZoomAction built by the zoom handlers. Both constructors set it before
	 * initialize.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	/**
	 * Constructor.
	 * 
	 * @param ref
	 *            TransmissionBaseController
	 * @param interfaceMode
	 *            InterfaceModeType
	 * @param mySVGAdapter
	 */
	public TxFIYAPWERelayEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter)
	{

		// The controller is assigned before initialize, because initialize reaches getSVGPanel and
		// getNavigationBar, which both use it.
		myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}

	/**
	 * Constructor using an existing navigation bar.
	 */
	public TxFIYAPWERelayEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode,
			TransmissionNavigationBarUI navigationBar,
			EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		// The supplied bar is stored before initialize, so getNavigationBar finds it non-null. It
		// then adds this bar as-is, without creating, sizing or mode-updating a new one.
		myNavigationBarUI = navigationBar;

		initialize(mySVGAdapter);
	}

	/**
	 * @return Array of all pseudo wire interface UIs
	 */
	public InterfaceUI[] getAllInterfaceUIs()
	{
		// Slot i holds pseudo-wire row i+1; for example, slot 0 holds row 1 and slot 7 holds row
		// 8. A slot is null if getInterfacesPnl has not run yet.
		InterfaceUI[] allInterfaces = new InterfaceUI[8];

		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;
		allInterfaces[4] = myInterface5;
		allInterfaces[5] = myInterface6;
		allInterfaces[6] = myInterface7;
		allInterfaces[7] = myInterface8;

		return allInterfaces;
	}

	/**
	 * 
	 * @return Array of all E1 interface UIs
	 */
	public InterfaceUI[] getAllE1InterfaceUIs()
	{
		// Slot i holds E1 row i+1. All four are null until getE1InterfacesPnl has run.
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
		allE1Interfaces[0] = myE1Interface1;
		allE1Interfaces[1] = myE1Interface2;
		allE1Interfaces[2] = myE1Interface3;
		allE1Interfaces[3] = myE1Interface4;
		return allE1Interfaces;
	}

	/**
	 * Initialize this view.
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		// Two cells are used. The graphic panel sits in column 0, row 1 and fills its cell. The
		// navigation bar sits in column 1 and spans rows 0 and 1. Row 0 of column 0 is left empty.
		GridBagConstraints myGridBagConstraints = new GridBagConstraints();
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		setBackground(EpsilonTheme.getNewSecondary3());
		setLayout(new GridBagLayout());
		// setSize only holds until a parent layout manager lays this panel out. The minimum size
		// is what a GridBagLayout parent consults.
		setSize(213, 460);
		setMinimumSize(new Dimension(393, 450));

		myGridBagConstraints.gridx = 0;
		myGridBagConstraints.fill = GridBagConstraints.BOTH;
		myGridBagConstraints.gridy = 1;
		myGridBagConstraints.ipady = 0;
		myGridBagConstraints.insets = new Insets(0, 0, 0, 0);
		myGridBagConstraints.anchor = GridBagConstraints.NORTH;
		myGridBagConstraints.weighty = 0.0D;

		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridheight = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints1.anchor = GridBagConstraints.NORTH;
		// Weight 1 gives this cell the spare vertical space, and the vertical fill lets the bar
		// stretch into it.
		gridBagConstraints1.weighty = 1.0D;

		add(getSVGPanel(mySVGAdapter), myGridBagConstraints);
		add(getNavigationBar(), gridBagConstraints1);
	}

	/**
	 * Holds the panel most recently created by getSVGPanel, which returns it immediately, until
	 * clearPanel sets it to null.
	 */
	private static EMPanel graphicPanel;

	private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		// graphicPanel is static, so every instance of this view shares one field. Each call
		// replaces it with a new panel, and the runnables below fill the panel returned by this
		// call, not the field.
		graphicPanel = EMPanel.getInstance();
		// The runnables capture this local, so they keep filling this panel even if the static
		// field is later replaced or cleared.
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(0.0F);
		graphicPanel.setAlignmentY(0.0F);
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		// The mode is read from the controller at build time. MODE_T1_100 selects the T1 equipment
		// view; any other value, including null, falls to the E1 branch.
		interfaceMode = myController.getSelectedInterfaceMode();

		if (interfaceMode == InterfaceModeType.MODE_T1_100)
		{
			Runnable runnable = new Runnable()
			{
				public void run()
				{

					GridBagConstraints gridBagConstraints = new GridBagConstraints();

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 1;
					gridBagConstraints.ipadx = 0;
					gridBagConstraints.ipady = 0;
					gridBagConstraints.insets = new Insets(45, 45, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

					gridBagConstraints2.gridx = 0;
					gridBagConstraints2.gridy = 0;
					gridBagConstraints2.ipadx = 0;
					gridBagConstraints2.ipady = 0;
					gridBagConstraints2.insets = new Insets(14, 43, 36, 44);
					gridBagConstraints2.anchor = GridBagConstraints.NORTH;

					// The header goes to the north and the equipment view to the center of the
					// BorderLayout. The whole view is then revalidated and repainted, because
					// these components arrive after the panel may already be in the hierarchy.
					svgPanel.add(getZoomButtonpanel(),
							BorderLayout.NORTH);
					svgPanel.add(
							FIQAPWEE1FrameworkAdapter.getEquipmentT1View(),
							BorderLayout.CENTER);

					TxFIYAPWERelayEquipmentViewUI.this.revalidate();
					TxFIYAPWERelayEquipmentViewUI.this.repaint();

				}
			};
			// When the runnable executes is up to useFramework, so the panel returned below may
			// still be empty when initialize adds it.
			ViewFrameworkUtilities.useFramework(runnable, "FIQAPWE View");
		}
		else
		{
			// Identical to the T1 branch except that the center component is the E1 equipment
			// view.
			Runnable runnable = new Runnable()
			{
				public void run()
				{
					GridBagConstraints gridBagConstraints = new GridBagConstraints();

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 1;
					gridBagConstraints.ipadx = 0;
					gridBagConstraints.ipady = 0;
					gridBagConstraints.insets = new Insets(45, 45, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

					gridBagConstraints2.gridx = 0;
					gridBagConstraints2.gridy = 0;
					gridBagConstraints2.ipadx = 0;
					gridBagConstraints2.ipady = 0;
					gridBagConstraints2.insets = new Insets(14, 43, 36, 44);
					gridBagConstraints2.anchor = GridBagConstraints.NORTH;

					svgPanel.add(getZoomButtonpanel(),
							BorderLayout.NORTH);
					svgPanel.add(
							FIQAPWEE1FrameworkAdapter.getEquipmentE1View(),
							BorderLayout.CENTER);
					TxFIYAPWERelayEquipmentViewUI.this.revalidate();
					TxFIYAPWERelayEquipmentViewUI.this.repaint();

				}
			};
			ViewFrameworkUtilities.useFramework(runnable, "FIQAPWE View");
		}

		// The caller receives the same panel the runnable fills.
		return graphicPanel;
	}

	/**
	 * Creates TransmissionPIUUI object and sets attributes for PIU.
	 * 
	 * @return TransmissionPIU.
	 */
	public TransmissionPIUUI getTransmissionPIUUI()
	{
		// Built once and cached, so later calls return the same configured instance.
		if (null == myTransmissionPIUUI)
		{
			myTransmissionPIUUI = TransmissionPIUFactory
					.getTransmissionPIUUI(PIUType.TYPE_PWE_E1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0.0F);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
			// The heading is the FIQA text, a space, then the transmission PIU text. A failed
			// lookup contributes an empty string, so the heading never fails to build.
			myTransmissionPIUUI
					.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA)
							+ " "
							+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);
			((PIURadioButtonUI) myTransmissionPIUUI).registerListeners(myController);
		}
		return myTransmissionPIUUI;
	}
	
	/**
	 * Cached per instance, so both equipment-view branches and any later call get the same header
	 * panel.
	 */
	protected EMPanel ZoomButtonpanel = null;
	
	/**
	 * This method initializes zoomButtonpanel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	protected EMPanel getZoomButtonpanel()
	{
		if (ZoomButtonpanel == null)
		{
			EMLabel FlexiMultiRadioLabel = EMLabel.getInstance();
			// Style 1 is Font.BOLD. Both labels use the same dark blue colour and the same font.
			FlexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			FlexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", 1, 10));
			// The panel uses absolute positioning, so these bounds place the labels directly. The
			// first line spans y 3 to 17 and the second y 18 to 32, which fits the preferred
			// height of 32.
			FlexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			FlexiMultiRadioLabel.setText("FIYA");

			EMLabel psnLabel = EMLabel.getInstance();
			psnLabel.setForeground(new Color(0, 0, 102));
			psnLabel.setFont(new Font("Nokia Sans Wide", 1, 10));
			psnLabel.setBounds(new Rectangle(6, 18, 200, 14));
			psnLabel.setText("PSN:PWE relay mode");

			ZoomButtonpanel = EMPanel.getInstance();
			// A null layout is why the labels need explicit bounds; without them they would have
			// zero size and not show.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(FlexiMultiRadioLabel);
			ZoomButtonpanel.add(psnLabel);
		}

		return ZoomButtonpanel;

	}
	
	
	
	/**
	 * Return entries from resource bundle.
	 * 
	 * @param message
	 *            ResourceBundleType.
	 * @return String.
	 */
	private String getMessageFromResourceBundle(ResourceBundleType message)
	{
		// The default empty string is returned when the lookup throws. The exception is logged
		// rather than passed on, so callers never see a failure.
		String returnValue = "";

		try
		{
			returnValue = TransmissionUtilities.getMessage(message);
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		return returnValue;
	}

	/**
	 * @return the navigation bar, created on first use.
	 */
	public TransmissionNavigationBarUI getNavigationBar()
	{
		// A bar is created only when no constructor supplied one. A supplied bar is therefore not
		// resized and not switched to PAoPSN mode here.
		if (null == myNavigationBarUI)
		{
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForPAoPSNMode();
		}
		return this.myNavigationBarUI;
	}

	/**
	 * Returns panel containing all the interface buttons.
	 * 
	 * @return EMPanel.
	 */
	public EMPanel getInterfacesPnl()
	{
		// Built once. Row 0 holds the Ethernet FE row and rows 1 to 8 hold pseudo-wires 1 to 8.
		// Add order does not matter, because each constraint fixes its own gridy.
		if (null == myPlatyInterfacePnl)
		{
			// Constraints for interfaces
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			// The first row has no top gap; each following row has a top inset of 3, and the last
			// row has a bottom inset of 2 instead of 1.
			gridBagConstraints.insets = new Insets(0, 0, 1, 2);

			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new Insets(3, 0, 1, 2);

			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 1, 2);

			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 1, 2);

			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 0, 1, 2);

			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 5;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(3, 0, 1, 2);

			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new Insets(3, 0, 1, 2);

			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 7;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new Insets(3, 0, 1, 2);

			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 8;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new Insets(3, 0, 2, 2);

			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
			// Added last but placed at gridy 0, so the Ethernet row appears above the
			// pseudo-wires.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints);
		}

		return myPlatyInterfacePnl;
	}

	/**
	 * PseudoWire UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getInterface1()
	{
		// Pseudo-wire rows 1 to 8 share one build order: construct with the controller and the row
		// name, call initialize, then set id, type, component name, and register the controller
		// for mouse events. Only the name and the id digit differ between rows.
		if (null == myInterface1)
		{
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// Mouse clicks on the row go to the controller.
			myInterface1.addMouseListener(myController);
		}

		return myInterface1;
	}

	/**
	 * PseudoWire UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getInterface2()
	{
		if (null == myInterface2)
		{
			myInterface2 = new PseudoWireUI(myController, "Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}

		return myInterface2;
	}

	/**
	 * PseudoWire UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getInterface3()
	{
		if (null == myInterface3)
		{
			myInterface3 = new PseudoWireUI(myController, "Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * PseudoWire UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getInterface4()
	{
		if (null == myInterface4)
		{
			myInterface4 = new PseudoWireUI(myController, "Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}

	/**
	 * PseudoWire UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getInterface5()
	{
		if (null == myInterface5)
		{
			myInterface5 = new PseudoWireUI(myController, "Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}

	/**
	 * PseudoWire UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getInterface6()
	{
		if (null == myInterface6)
		{
			myInterface6 = new PseudoWireUI(myController, "Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}

		return myInterface6;
	}

	/**
	 * PseudoWire UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getInterface7()
	{
		if (null == myInterface7)
		{
			myInterface7 = new PseudoWireUI(myController, "Interface7");
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}

		return myInterface7;
	}

	/**
	 * PseudoWire UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getInterface8()
	{
		if (null == myInterface8)
		{
			myInterface8 = new PseudoWireUI(myController, "Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}

		return myInterface8;
	}

	/**
	 * EthernetUI.
	 * 
	 * @return EMPanel.
	 */
	public EMPanel getEthernetFEPanel()
	{
		// Built once. Inside the GridBagLayout of the interfaces panel, the layout manager
		// overrides the outer bounds set here.
		if (null == ethernetFEPanel)
		{
			ethernetFEPanel = new EthernetFEPanel(myController,
					TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
			ethernetFEPanel.initializeForTx();
			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}

	/**
	 * E1 interface 1 UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getE1Interface1()
	{
		if (null == myE1Interface1)
		{
			// E1 rows are constructed with a null first argument, unlike the pseudo-wire rows. The
			// controller is attached only as a mouse listener.
			myE1Interface1 = new InterfaceUI(null, "E1Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200, 23));
			myE1Interface1.setBounds(0, 0, 200, 26);
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			// Every E1 row starts with the no-usage icon.
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("E1Interface1");
			myE1Interface1.addMouseListener(myController);
		}
		return myE1Interface1;
	}

	/**
	 * E1 interface 2 UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getE1Interface2()
	{
		if (null == myE1Interface2)
		{
			myE1Interface2 = new InterfaceUI(null, "E1Interface2");
			myE1Interface2.initializeForPWE();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setPreferredSize(new Dimension(200, 23));
			myE1Interface2.setBounds(0, 0, 200, 23);
			myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface2.setName("E1Interface2");
			myE1Interface2.addMouseListener(myController);
		}
		return myE1Interface2;
	}

	/**
	 * E1 interface 3 UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getE1Interface3()
	{
		if (null == myE1Interface3)
		{
			myE1Interface3 = new InterfaceUI(null, "E1Interface3");
			myE1Interface3.initializeForPWE();
			myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
			myE1Interface3.setPreferredSize(new Dimension(200, 23));
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setBounds(0, 0, 200, 23);
			myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface3.setName("E1Interface3");
			myE1Interface3.addMouseListener(myController);
		}
		return myE1Interface3;
	}

	/**
	 * E1 interface 4 UI.
	 * 
	 * @return EMPanel.
	 */
	private EMPanel getE1Interface4()
	{
		if (null == myE1Interface4)
		{
			myE1Interface4 = new InterfaceUI(null, "E1Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setPreferredSize(new Dimension(200, 23));
			myE1Interface4.setBounds(0, 0, 200, 23);
			myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("E1Interface4");
			myE1Interface4.addMouseListener(myController);

		}
		return myE1Interface4;
	}

	/**
	 * E1 interfaces panel.
	 * 
	 * @return EMPanel
	 */
	public EMPanel getE1InterfacesPnl()
	{
		// Built once. E1 rows 1 to 4 occupy gridy 1 to 4, each with a top inset of 3 and a bottom
		// inset of 2. Nothing is placed at gridy 0, and an empty GridBagLayout row takes no
		// height.
		if (null == myE1PlatyInterfacePnl)
		{
			// Constraints for interfaces
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));

			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new Insets(3, 0, 2, 2);

			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 2, 2);

			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 2, 2);

			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 0, 2, 2);

			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
		}
		return myE1PlatyInterfacePnl;
	}

	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source)
	{
		try
		{
			// The event source is matched against the enum constant names with String.equals, so a
			// source that is not a String with exactly that name reaches the error branch.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
			{
				zoomInAction();
			}
			else if (TitleButtonEnum.ZOOMOUT.toString().equals(
					source.getSource()))
			{
				zoomOutAction();
			}
			else if (TitleButtonEnum.FITTOSCREEN.toString().equals(
					source.getSource()))
			{
				fitToScreenAction();
			}
			else if (TitleButtonEnum.ACTUALSIZE.toString().equals(
					source.getSource()))
			{
				actualScreenSizeAction();
			}
			else
			{
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}
		}
		catch (Exception ex)
		{
			// Failures from the zoom handlers stop here and do not propagate to the notifier. A
			// failure in a handler is therefore logged twice, once there and once here.
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);

		}
	}

	private void actualScreenSizeAction() throws EMException
	{
		// Actual size uses the minimum zoom level as its factor, anchored at the center.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try
		{
			performZoom(zoomAction);

		}
		catch (EMException e)
		{
			EMLogger.logError("Can not perform actual screen size action", e);
			throw e;
		}

	}

	private void fitToScreenAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		// Only the zoom type is set; factor and factor type keep whatever defaults ZoomAction has.
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try
		{
			performZoom(zoomAction);

		}
		catch (EMException e)
		{
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}

	}

	private void zoomOutAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out reuses the zoom-in increment with its sign flipped, so both directions move by
		// the same step; for an increment of 0.25, the factor here would be -0.25.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
		zoomAction.setZoomFactor(zoomFactor);
		try
		{
			performZoom(zoomAction);

		}
		catch (EMException e)
		{
			EMLogger.logError("Can not perform zoom out action", e);
			// The error is rethrown after logging so perform can catch it.
			throw e;
		}

	}

	private void zoomInAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		try
		{
			performZoom(zoomAction);

		}
		catch (EMException e)
		{
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}

	}

	private void performZoom(ZoomAction zoomAction) throws EMException
	{
		// The updater comes from FIQAPWEE1Model.getInstance() in the constructor, so this branch
		// is taken only when that call returned null. In that case an EMException reaches the
		// calling zoom handler.
		if (this.myZoomActionUpdater != null)
		{
			myZoomActionUpdater.updateZoomAction(zoomAction);
		}
		else
		{
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}

	}
	
	
	 public static void clearPanel() {
		 // Only the static reference is dropped. A panel already added to a view stays in that
		 // view's component tree.
		 graphicPanel = null;
	 }

}
