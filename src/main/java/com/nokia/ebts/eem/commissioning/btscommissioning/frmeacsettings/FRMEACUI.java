/*
 * Extends the inherited form with a help button, a fixed column order on the EAC lines table, a
 * legend and a swappable graphic view. The superclass constructor runs first, so the inherited
 * table and legend panel exist before they are configured here. The legend is a heading followed
 * by four labels, and each label pairs a status icon with resource-bundle text. addGraphicPanel
 * remembers the view it shows, so the next call can take that view out.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

public class FRMEACUI extends FRMEACAutoUI 
{
	private EMHelpButton frmEACHelpButton = null;
	private EMLabel LegendLabel; 
	
	private EMLabel GreenLegendLabel;
	private EMLabel BlueLegendLabel;
	private EMLabel YellowLegendLabel;
	private EMLabel WhiteLegendLabel;
	
	/**
	 * The graphic view now in the center of the SVG panel. It stays null until addGraphicPanel
	 * first runs.
	 */
	private EMPanel graphicView;
	
	/**
	 * Constructor taking the FRMEAC UI controller.
	 * 
	 * @param ctrl
	 */

	public FRMEACUI(FRMEACUIControllerBase ctrl)
	{
		super(ctrl);
		frmEACHelpButton = new EMHelpButton();
		// Column dragging is switched off, so the header always shows the columns in model order.
		EACLinesUITable.getTableHeader().setReorderingAllowed(false);
		
		// Runs once here. Any further call would build a fresh set of five labels and append them
		// after the existing ones.
		addComponentsToLegendPanel();	
	}

	public void addComponentsToLegendPanel()
	{
		EMVerticalLayout emVerticalLayout = EMVerticalLayout.getInstance();				
		emVerticalLayout.setHMargin(12);
		emVerticalLayout.setVMargin(0);
		emVerticalLayout.setVgap(7);
		emVerticalLayout.setHorizontalAlignment(0);
		
		EMImageIcon CONFIGURED_IN_USE_ICON = EDTUtil.getEMImageIcon(ImagesPath.CONFIGURED_IN_USE_IMG);
		EMImageIcon CONFIGURED_NOT_IN_USE_ICON = EDTUtil.getEMImageIcon(ImagesPath.CONFIGURED_NOT_IN_USE_IMG);
		EMImageIcon INCOMPLETE_ICON = EDTUtil.getEMImageIcon(ImagesPath.INCOMPLETE_EAC_IMG);
		EMImageIcon COMPLETE_ICON = EDTUtil.getEMImageIcon(ImagesPath.COMPLETE_EAC_IMG);
		
		LegendPanel.setLayout(emVerticalLayout);
		
		LegendLabel = EMLabel.getInstance(); 
			
		LegendLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.LEGEND_LABEL));
		// The heading and all four status labels use the dark blue RGB (0, 0, 102). The status
		// labels also get a plain 12-point font whose family name is read from the resource
		// bundle.
		LegendLabel.setForeground(new Color(0, 0, 102));
		
		GreenLegendLabel = EMLabel.getInstance(EMResourceBundle.getMessage(ResourceBundleType.CONFIGURED_IN_USE), CONFIGURED_IN_USE_ICON, 0);
		GreenLegendLabel.setForeground(new Color(0, 0, 102));
		GreenLegendLabel.setFont(new Font(EMResourceBundle.getMessage(ResourceBundleType.NOKIA_SANS_WIDE), Font.PLAIN, 12));
		BlueLegendLabel = EMLabel.getInstance(EMResourceBundle.getMessage(ResourceBundleType.CONFIGURED_NOT_IN_USE), CONFIGURED_NOT_IN_USE_ICON, 0);
		BlueLegendLabel.setForeground(new Color(0, 0, 102));
		BlueLegendLabel.setFont(new Font(EMResourceBundle.getMessage(ResourceBundleType.NOKIA_SANS_WIDE), Font.PLAIN, 12));
		YellowLegendLabel = EMLabel.getInstance(EMResourceBundle.getMessage(ResourceBundleType.INCOMPLETE_EAC), INCOMPLETE_ICON, 0);
		YellowLegendLabel.setForeground(new Color(0, 0, 102));
		YellowLegendLabel.setFont(new Font(EMResourceBundle.getMessage(ResourceBundleType.NOKIA_SANS_WIDE), Font.PLAIN, 12));
	
		WhiteLegendLabel = EMLabel.getInstance(EMResourceBundle.getMessage(ResourceBundleType.COMPLETE_EAC), COMPLETE_ICON, 0);
		WhiteLegendLabel.setForeground(new Color(0, 0, 102));
		WhiteLegendLabel.setFont(new Font(EMResourceBundle.getMessage(ResourceBundleType.NOKIA_SANS_WIDE), Font.PLAIN, 12));
		LegendPanel.add(LegendLabel);
		LegendPanel.add(GreenLegendLabel);
		LegendPanel.add(BlueLegendLabel);
		LegendPanel.add(YellowLegendLabel);
		LegendPanel.add(WhiteLegendLabel);
	}
	
	public void addGraphicPanel(EMPanel graphicView)
	{		
		// On the first call no view is stored, so nothing is removed. Later calls remove the
		// previous view so that views do not pile up in the panel.
		if(this.graphicView != null){
			getSVGPanel().remove(this.graphicView);
		}
		getSVGPanel().add(graphicView,BorderLayout.CENTER);	
		// The field is set only after the add. It holds the view that the next call must remove.
		this.graphicView = graphicView;
	}
	
    public EMHelpButton getFRMEACHelp() 
    {
        return frmEACHelpButton;
    }

	
	
}
