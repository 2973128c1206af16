/*
 * Builds a fixed-size 850 by 352 placeholder panel that shows a default performance graph image,
 * and can swap itself into a report panel in place of whatever that panel held. The constructor
 * runs init, which adds an inner image panel; that panel and its label are created lazily on first
 * access and reused afterwards. Null layouts are used throughout, so every child is placed by
 * explicit bounds.
 */
package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Dimension;
import java.awt.Rectangle;

public class BTSPerformanceEmptyGraphPanel extends EMPanel {
    private static final long serialVersionUID = 1L;
    private EMPanel myImageIconPanel = null;
    private EMLabel myImageIconLabel = null;

    /**
     * This is the default constructor
     */
    public BTSPerformanceEmptyGraphPanel() {
        super();
        init();
    }
    
    private void init(){
        EMLogger.logMethodEntry();
        // With no layout manager, the image panel appears only because getImageIconPanel gives it
        // explicit bounds.
        this.setLayout(null);
        this.setSize(850, 352);
        this.setPreferredSize(new Dimension(850, 352));
        this.setMinimumSize(new Dimension(850, 352));
        this.setBackground(EpsilonTheme.getNewUserBackground());
        this.add(getImageIconPanel(), null);
        EMLogger.logMethodExit();
    }
    
    /**
     * Creates the image panel on first call and returns the same instance on later calls, so init
     * and outside callers share one panel.
     */
    public EMPanel getImageIconPanel() {
        if (myImageIconPanel == null) {
            myImageIconPanel = EMPanel.getInstance();
            myImageIconPanel.setBackground(EpsilonTheme.getNewUserBackground());
            myImageIconPanel.setLayout(null);
            myImageIconPanel.setBounds(new Rectangle(0, 0, 850, 352));
            myImageIconPanel.add(getImageIconLabel(), null);
        }
        return myImageIconPanel;
    }
    
    /**
     * The label covers the full panel width but is 6 pixels shorter than the 352-pixel panel
     * height.
     */
    public EMLabel getImageIconLabel() {
        if (myImageIconLabel == null) {
            myImageIconLabel = EMLabel.getInstance();
            myImageIconLabel.setIcon(new EMImageIcon(ImagesPath.DEFAULT_GRAPH_PERFORMANCE_REPORT));
            myImageIconLabel.setBounds(new Rectangle(0, 0, 850, 346));
            myImageIconLabel.setEnabled(true);
        }
        return myImageIconLabel;
    }
    
    /**
     * Replaces the content of the given report panel with this empty graph panel.
     * 
     * @param reportPanel
     */
    public void setEmptyGraphOnReport(EMPanel reportPanel) {
        // Clearing the report panel first means this panel becomes its only child; revalidate and
        // repaint make the change visible after components were removed and added.
        EMLogger.logMethodEntry();
        reportPanel.removeAll();
        reportPanel.add(this);
        reportPanel.revalidate();
        reportPanel.repaint();
        EMLogger.logMethodExit();
    }
}
