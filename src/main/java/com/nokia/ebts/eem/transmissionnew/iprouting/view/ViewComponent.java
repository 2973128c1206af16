/*
 * Named constants for the controls of the IP routing view: refresh, apply all, routing-enabled
 * state, routing table, select and deselect all, and add new route. Each instance holds only a
 * display name.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

public class ViewComponent {
	
	public static final ViewComponent REFRESH_BUTTON = new ViewComponent("Refresh");
	public static final ViewComponent APPLY_ALL_BUTTON = new ViewComponent("Apply All");
	public static final ViewComponent IP_ROUTING_ENABLED_STATE = new ViewComponent("IP routing enabled");
	public static final ViewComponent IP_ROUTING_TABLE = new ViewComponent("IP routing table");
	public static final ViewComponent SELECT_ALL_BUTTON = new ViewComponent("Select All");
	public static final ViewComponent DE_SELECT_ALL_BUTTON = new ViewComponent("Deselect All");
	public static final ViewComponent ADD_NEW_ROUTE_BUTTON = new ViewComponent("Add New Route");
	
	/**
	 * Package-private, so classes in this package can read the name directly.
	 */
	String componentName;
	
	public ViewComponent(final String componentName) {
		this.componentName = componentName;
	}
}
