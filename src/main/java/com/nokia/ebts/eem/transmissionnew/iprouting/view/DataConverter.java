/*
 * Converts IP routes between the model's Route objects and editable table rows that hold the same
 * fields as strings. Both directions carry the edited, marked-for-delete and route-state flags. An
 * empty outgoing value on the table side stands for -1 on the model side.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.RouteState;

public class DataConverter 
{
	public static  Route  convertTableRowDataToModelData(IPRoutingRowData rowData)
	{
	    // An empty outgoing value becomes "-1" before Integer.valueOf, so "" gives -1 and "3"
	    // gives 3, while any other non-numeric text throws NumberFormatException.
	    Route route = new Route(rowData.getRouteId(),IPAddress.valueOf(rowData.getRemoteIP()),IPAddress.valueOf(rowData.getSubnetMask()),IPAddress.valueOf(rowData.getNextHopIP()), Integer.valueOf(getOutgoingIfSB(rowData.getOutgoingIfSB())));
		route.setEdited(rowData.isDataEdited());
		route.setMarkedForDelete(rowData.isMarkedForDelete());
		route.setRouteState(rowData.getRouteState());
		return route;
	}
	
	public static IPRoutingRowData convertModelDataToTableRowData(Route route)
	{
		String bundleId = "";
		String outgoingIfSB = ""; 
		// Default routes show an empty outgoing cell, which the reverse conversion turns back into
		// -1.
		if(!route.isDefaultRoute())
		  outgoingIfSB = route.getOutgoingIfSB().toString();
		IPRoutingRowData ipRoutingRow = new IPRoutingRowData(route.getRouteId(),route.getRemoteIP().toString(),route.getSubnetMask().toString(), route.getNextHopIP().toString(), outgoingIfSB);
		ipRoutingRow.setDataEdited(route.isEdited());
		ipRoutingRow.setMarkedForDelete(route.isMarkedForDelete());
		ipRoutingRow.setRouteState(route.getRouteState());
		// Routes still in the NEW state are not offered for deletion.
		if(route.getRouteState()==RouteState.NEW)
		{
			ipRoutingRow.setDeletable(false);
		}
		else
		{
			ipRoutingRow.setDeletable(true);
		}
		return ipRoutingRow;
		
	}

	private static String getBundleId(String bundleId) {
		String defaultBundleId = "";
		if(bundleId.equals(defaultBundleId)){
			return "-1";
		}
		return bundleId;
	}

	private static  String  getOutgoingIfSB(String outgoingIfSB) {
		String defautlOutgoingIfSB = "";
		// A null argument throws NullPointerException here.
		if(outgoingIfSB.equals(defautlOutgoingIfSB)){
			return "-1";
		}
		return outgoingIfSB;
	}
	 

}
