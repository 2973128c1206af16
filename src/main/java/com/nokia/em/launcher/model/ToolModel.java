/*
 * Wraps a fixed set of Tool objects and answers lookups by name or by index, scanning the whole
 * set on each call.
 */
package com.nokia.em.launcher.model;

import com.nokia.em.launcher.conf.tool.Tool;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class ToolModel {
	
	public ToolModel(Set<Tool> somemyTools) {
		myTools = somemyTools;
	}
	
	private final Set<Tool> myTools;

	public Set<String> getNames() {
		// A TreeSet drops duplicate names and returns them in alphabetical order.
		Set<String> names = new TreeSet<String>();
		Iterator<Tool> itr = this.myTools.iterator();
		while (itr.hasNext()) {
			Tool tool = itr.next();
			names.add(tool.getToolName());
		}
		return names;
	}
	
	public Set<Tool> getToolsByName(String name) {
		// Collecting into a TreeSet needs Tool to be Comparable, and the result comes back in
		// Tool's natural order.
		Set<Tool> tools = new TreeSet<Tool>();
		Iterator<Tool> itr = this.myTools.iterator();
		while (itr.hasNext()) {
			Tool tool = itr.next();
			if (tool.getToolName().equals(name)) {
				tools.add(tool);
			}
		}
		return tools;
	}
	
	/**
	 * Returns the first tool found whose index matches, or null if none does.
	 */
	public Tool getTool(int index) {
		Iterator<Tool> itr = this.myTools.iterator();
		while (itr.hasNext()) {
			Tool tool = itr.next();
			if (tool.getIndex() == index) {
				return tool;
			}
		}
		return null;
	}
	
	public Tool getHighestVersionTool(String name) {
		Set<Tool> myTools = getToolsByName(name);
		TreeSet<Tool> treeSet = (TreeSet<Tool>)myTools;
		// last() takes the greatest matching tool by natural order and throws
		// NoSuchElementException when no tool has that name.
		return treeSet.last();
	}
}
