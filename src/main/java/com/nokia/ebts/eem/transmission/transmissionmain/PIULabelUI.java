package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

/**
 * A class in transmission module, represents the sub heading panel of PIUSelectionDialog.
 * <p>
 * This class provides a panel which can be added as SUB control panel to PIUSelectionDialog when label needs to be shown instead of a radio btn selection. 
 * This panel shows modetype as part of subheading of PIUSelectionDialog.
 */
public class PIULabelUI extends TransmissionPIUUI {
	private EMPanel subHeadingPanel = null;
	private EMLabel subHeadingLabel = null;
	/**
	 * Starts as "" so text set before the panel exists is kept and applied when getSubPanel builds
	 * it.
	 */
	private String subHeadingText = "";

	public PIULabelUI() {
		setLayout(new BorderLayout()); 
		add(getComponentPanel(), BorderLayout.CENTER);
	}
	
	
	/**
	 * It returns panel which can be added as SUB panel of PIUSelectionDialog.
	 */
	@Override
	protected EMPanel getSubPanel() {
		// Built once. Later heading changes go through setTextForSubHeading instead of a rebuild.
		if(subHeadingPanel == null) {
			FlowLayout f1 = new FlowLayout();
			f1.setAlignment(FlowLayout.CENTER);
			subHeadingPanel = EMPanel.getInstance();
			subHeadingPanel.setLayout(f1);
			
			subHeadingLabel = EMLabel.getInstance();
			subHeadingLabel.setForeground(EpsilonTheme.getBlack());
			subHeadingLabel.setFont(EpsilonTheme.getFontD());
			subHeadingLabel.setText(subHeadingText);
			
			// Stays "" when no mode type is set, so no branch below matches and the mode label has
			// no text.
			String modeType = "";
			if (PIURadioButtonUIHelper.getPiuModetype() != null) {
				modeType = PIURadioButtonUIHelper.getPiuModetype().getEmModeString();
			}
			
			EMLabel myModeTypeLadel = EMLabel.getInstance();
			// Compared with each enum constant's toString. A mode string matching none of the four
			// leaves the label empty.
			if (modeType.equals(PIUComponentsEnum.PWE.toString())) {
				myModeTypeLadel.setText("PSN : PWE mode");
			} else if (modeType.equals(PIUComponentsEnum.PAoPSN.toString())) {
				myModeTypeLadel.setText("PSN : Packet Abis mode");
			}	else if (modeType.equals(PIUComponentsEnum.TDM.toString())) {
				myModeTypeLadel.setText("CSN : TDM mode");
			}	else if (modeType.equals(PIUComponentsEnum.PAoTDM.toString())) {
				myModeTypeLadel.setText("CSN : Packet Abis mode");
			}
			subHeadingPanel.add(subHeadingLabel);
			subHeadingPanel.add(myModeTypeLadel);
			subHeadingPanel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return subHeadingPanel;
	}
	
	/**
	 * set this subheading text which needs to be added to this panel.
	 */
	@Override
	public void setTextForSubHeading(String subHeadingText) {
		this.subHeadingText = subHeadingText;
		// The label is null until getSubPanel runs. Until then only the stored text is updated.
		if (subHeadingLabel != null) {
			subHeadingLabel.setText(subHeadingText);
			subHeadingLabel.repaint();
		}
	}
	
	/**
	 * Left empty: this panel shows a label, not radio buttons.
	 */
	@Override
	public void setRadioBtnSelection(ModeType modeType) {
		
	}
}
