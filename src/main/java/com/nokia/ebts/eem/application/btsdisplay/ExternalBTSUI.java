/*
 * Builds a fixed 160x70 panel with a two-line border, whose centre holds a grid-bag sub-panel with
 * a heading label beside two port icon labels stacked in column 0. initialize creates the
 * sub-panel through getExternalSourcePanel, which is also where the heading label is made. So
 * initialize must run before setExternalBTSHeadingText, or that call meets a null label. It must
 * also run before getExternalSourceRef, or that method returns null. The controller passed to
 * setBaseStationUIController is only stored in a field.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;

public class ExternalBTSUI extends EMPanel{
	private EMPanel myPlatyExternalSourcePanel = null;
	private EMLabel myPlatyExternalSourceHeadingLabel = null;
	private EMLabel myPlatyPort1Label = null;
	private EMLabel myPlatyPort2Label = null;
	private BaseStationUIController myBaseStationUIController;
	
	/*This method is for assigning the baseStationUIController this class.*/
	public void setBaseStationUIController(BaseStationUIController baseStationUIController){
		myBaseStationUIController = baseStationUIController;
	}
	/*This method initializes the Platypoos external source panel.*/
	public void initialize(){
		
		setLayout( new BorderLayout() );
		setSize( 160, 70 );
		setPreferredSize( new Dimension(160, 70));
		// The compound border draws an outer 1-pixel line in (121,121,151) around an inner 1-pixel
		// white line, giving the panel edge a two-tone frame.
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121,121,151),1), BorderFactory.createLineBorder(Color.white,1)));
		setBackground(EpsilonTheme.getDumbUnitBackground());
		// In the CENTER slot of a BorderLayout, the sub-panel stretches to fill all the space
		// inside the border.
		add(getExternalSourcePanel(),BorderLayout.CENTER);		
	}
	
	/*This method initializes the platyExternalSourcePanel. This panel will have port no and external source name.*/
	private EMPanel getExternalSourcePanel(){
		// The sub-panel and its three labels are built only on the first call; every later call
		// returns the same instance without rebuilding it.
		if (myPlatyExternalSourcePanel == null){
			myPlatyExternalSourcePanel = EMPanel.getInstance();
			myPlatyExternalSourcePanel.setLayout(new GridBagLayout());			
			myPlatyExternalSourcePanel.setBackground(EpsilonTheme.getDumbUnitBackground());
			
			//platyExternalSourceHeadingLabel
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 1;
			// Spanning rows 0 and 1 in column 1 places the heading beside the port 1 icon, and the
			// insets push it 15 pixels down and 10 pixels right.
			gridBagConstraints1.gridheight = 2;
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(15, 10, 0, 0);
			myPlatyExternalSourceHeadingLabel = EMLabel.getInstance();
			myPlatyExternalSourceHeadingLabel.setPreferredSize(new Dimension(110, 20));
			myPlatyExternalSourceHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyExternalSourceHeadingLabel.setFont(EpsilonTheme.getEMTitleFont());
			
			//Port1Label
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
			myPlatyPort1Label = EMLabel.getInstance();
			myPlatyPort1Label.setText("");
			myPlatyPort1Label.setPreferredSize(new Dimension(5, 5));
			// Both port labels have their text cleared and show only the RXD_PORT image, so the
			// two ports look the same.
			myPlatyPort1Label.setIcon(new EMImageIcon( ImagesUtilType.getImagesPath(ImagesUtilType.RXD_PORT) ));
			myPlatyPort1Label.setForeground( EpsilonTheme.getSystemText());
			myPlatyPort1Label.setFont(EpsilonTheme.getFontA());
			
			//Port2Label
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			// Rows 1 and 2 of column 0 hold nothing, and grid bag gives empty rows no height, so
			// port 2 sits directly under the heading's span, with the 10-pixel top inset as its
			// gap.
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(10, 0, 0, 0);
			myPlatyPort2Label = EMLabel.getInstance();
			myPlatyPort2Label.setText("");
			myPlatyPort2Label.setPreferredSize(new Dimension(5, 5));
			myPlatyPort2Label.setIcon(new EMImageIcon( ImagesUtilType.getImagesPath(ImagesUtilType.RXD_PORT) ));
			myPlatyPort2Label.setForeground( EpsilonTheme.getSystemText());
			myPlatyPort2Label.setFont(EpsilonTheme.getFontA());
			
			// Each component is added with its own constraints object, and the order of adding
			// does not matter because grid positions are set explicitly.
			myPlatyExternalSourcePanel.add(myPlatyExternalSourceHeadingLabel, gridBagConstraints1);
			myPlatyExternalSourcePanel.add(myPlatyPort1Label, gridBagConstraints2);
			myPlatyExternalSourcePanel.add(myPlatyPort2Label, gridBagConstraints3);
			
		}
		return myPlatyExternalSourcePanel;
	}
	/**
	 * Unlike getExternalSourcePanel, this never creates the panel.
	 */
	public EMPanel getExternalSourceRef(){
		return myPlatyExternalSourcePanel;
	}
	/**
	 * The heading label exists only after initialize has run; before that, this call throws a
	 * NullPointerException.
	 */
	public void setExternalBTSHeadingText(String name){
		myPlatyExternalSourceHeadingLabel.setText(name);
	}
}
