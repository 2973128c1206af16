package com.nokia.ebts.eem.application.traffictrace;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMTree;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

/**
 * E6 traffic trace: the sector tree as the tree UI draws it.
 */
public class TrafficTraceTreeTest {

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

    private static String description(DisplayTreeCellRendrer theRenderer) {
        return theRenderer.getIcon() instanceof ImageIcon ? ((ImageIcon) theRenderer.getIcon()).getDescription() : null;
    }
}
