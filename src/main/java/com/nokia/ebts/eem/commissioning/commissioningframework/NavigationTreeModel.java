/*
 * A JTree whose row-to-path lookup is served from a map filled by putToMap, keyed by screen index,
 * instead of by the tree's visible rows; tooltips are switched off.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class NavigationTreeModel extends JTree
{

	/**
	 * Maps Integer screen indexes to TreePaths; an index stored twice keeps only its latest path.
	 */
	private HashMap screenIndexTreePathMap = new HashMap();

	@Override
	public String getToolTipText(MouseEvent evt)
	{
		// Returning null suppresses tooltips for every cell.
		return null;
	}

	/**
	 * @param index
	 *            Index object of screen
	 * @param pTreePath
	 *            - Selected node Tree path
	 */
	public void putToMap(
			Integer index, TreePath pTreePath)
	{
		if (index == null || pTreePath == null)
		{
			EMLogger.logError("Invalid argument");
			return;
		}
		screenIndexTreePathMap.put(index, pTreePath);
	}

	/**
	 * The int row is autoboxed to an Integer key, so only indexes stored through putToMap give a
	 * path; any other row gives null.
	 */
	@Override
	public TreePath getPathForRow(int row)
	{
		TreePath currentPath = null;
		if (screenIndexTreePathMap.get(row) != null)
		{
			currentPath = (TreePath) screenIndexTreePathMap.get(row);
			return currentPath;
		}
		return null;
	}
}
