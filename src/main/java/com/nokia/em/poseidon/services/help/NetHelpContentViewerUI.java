package com.nokia.em.poseidon.services.help;

import javax.help.JHelpContentViewer;
import javax.help.plaf.basic.BasicContentViewerUI;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Content viewer UI for the javahelp viewer that removes the border of the content scroll pane.
 * 
 */
public class NetHelpContentViewerUI extends BasicContentViewerUI {

    //overriding the static createUI method from BasicContentViewerUI
    //in order to return the created UI into this implementation
    public static ComponentUI createUI(JComponent x) {
        return new NetHelpContentViewerUI((JHelpContentViewer) x);
    }

    public NetHelpContentViewerUI(JHelpContentViewer viewer) {
        super(viewer);
    }

    /**
     * Configures the components specific to the viewer (part of
     * <code>ComponentUI</code> interface)
     */
    @Override
    public void installUI(JComponent component) {
        // The superclass builds the viewer's children first; clearing the border before that would
        // find nothing to change.
        super.installUI(component);

        // The first child is taken to be the content scroll pane; the guard covers a viewer with
        // no children.
        if (theViewer != null && theViewer.getComponentCount() > 0) {
            JComponent scroll = (JComponent) theViewer.getComponent(0);

            scroll.setBorder(BorderFactory.createEmptyBorder());
        }

    }

}
