package com.nokia.ebts.eem.application.traffictrace;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMTree;

import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

/**
 * Traffic trace: the sector tree as the tree UI draws it, and the dialog's panels.
 */
public class TrafficTraceViewTest {

    /** The tree UI draws the BCF root and its sectors with their own icons. */
    @Test
    public void sectorTreeShowsTheBcfAndSectorIcons() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("BCF");
        DefaultMutableTreeNode sector = new DefaultMutableTreeNode("Sector 1");
        root.add(sector);
        JTree tree = new EMTree(root, false);
        DisplayTreeCellRendrer renderer = new DisplayTreeCellRendrer();

        renderer.getTreeCellRendererComponent(tree, root, false, true, false, 0, false);
        assertEquals(ImagesUtilType.getImagesPath(ImagesUtilType.BCF), description(renderer));
        renderer.getTreeCellRendererComponent(tree, sector, false, false, true, 1, false);
        assertEquals(ImagesUtilType.getImagesPath(ImagesUtilType.SECTOR), description(renderer));
    }

    /** When the sub channels go, the legend panel and the plain buttons come back. */
    @Test
    public void legendComesBackWhenTheSubChannelsGo() throws Exception {
        int[] panels = new int[2];
        // The panels add and remove on the event thread only.
        SwingUtilities.invokeAndWait(() -> {
            TrafficTraceUI dialog = new TrafficTraceUI((JFrame) null);
            Container content = dialog.getContentPane();
            panels[0] = content.getComponentCount();
            dialog.updateUI(true);
            dialog.updateUI(false);
            panels[1] = content.getComponentCount();
            dialog.dispose();
        });
        assertEquals(panels[0], panels[1]);
    }

    private static String description(DisplayTreeCellRendrer theRenderer) {
        return theRenderer.getIcon() instanceof ImageIcon ? ((ImageIcon) theRenderer.getIcon()).getDescription() : null;
    }
}
