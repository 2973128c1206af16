/*
 * Builds a panel that takes all its construction from CommFQxxPAoPSN_relayEquipmentViewUI and
 * changes only the header. getZoomButtonpanel is overridden so the mode line reads the PWE relay
 * text, while the unit label, fonts and positions stay as in the other header builders.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

/**
 * The Class CommFQxxPWE_relayEquipmentViewUI.
 */
public class CommFQxxPWE_relayEquipmentViewUI extends CommFQxxPAoPSN_relayEquipmentViewUI
{
	/**
	 * Constructor to initialize CommFQxxPWE_relayEquipmentViewUI.
	 * @param ref
	 *            {@link TransmissionBaseController} object
	 * @param interfaceMode {@link InterfaceModeType} object
	 * @param mySVGAdapter 
	 */
	public CommFQxxPWE_relayEquipmentViewUI(final TransmissionBaseController ref,InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		// Passes the controller, the interface mode and the adapter straight on; this class keeps
		// no state of its own.
		super(ref, interfaceMode, mySVGAdapter);
	}
	
	/**
	 * Builds the header panel showing the unit name and mode.
	 * 
	 * @return EMPanel
	 */
	protected EMPanel getZoomButtonpanel()
	{
		// Built once per instance into the inherited field, with the same layout as the other
		// headers: labels at y 3 and y 18 in a 32-pixel-high panel with a null layout. Only the
		// mode text differs.
		if(zoomButtonPanel == null)
		{
			final EMLabel unitLabel = EMLabel.getInstance();
			unitLabel.setForeground(new Color(0, 0, 102));
			unitLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			unitLabel.setBounds(new Rectangle(6, 3, 30, 14));
			unitLabel.setText("FQxx");
			final EMLabel modeLabel = EMLabel.getInstance();
			modeLabel.setForeground(new Color(0, 0, 102));
			modeLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			modeLabel.setBounds(new Rectangle(6, 18, 200, 14));
			modeLabel.setText("PSN:PWE relay mode");
			zoomButtonPanel = EMPanel.getInstance();
			zoomButtonPanel.setLayout(null);
			zoomButtonPanel.setPreferredSize(new Dimension(100, 32));
			zoomButtonPanel.add(unitLabel, null);
			zoomButtonPanel.add(modeLabel, null);
		}
		return zoomButtonPanel;
	}
}
