/*
 * Models one IP route: its id, remote address, subnet mask, next hop, bundle and outgoing
 * interface values, a route state, edit and delete flags, and stored original addresses. The
 * no-argument constructor draws a fresh id from a counter shared by all routes and fills empty
 * defaults. The other constructors take the id from the caller. Equality compares only the three
 * current addresses, and IPRoutes.equals relies on it to compare snapshots.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

public class Route 
{
	static final String  EMPTY = "";
	static final Integer defaultBundleId = -1;
	static final Integer defaultOutgoingIfSB = -1;
	/**
	 * Shared by every Route and starting at -1, so the first route built with no arguments gets id
	 * 0 and the next gets 1. Routes built with an explicit id do not advance it.
	 */
	static int lastRouteId = -1;
	
	private int routeId;
	RouteState routeState;
	private IPAddress remoteIP;
	private IPAddress subnetMask;
	private IPAddress nextHopIP;
	private Integer bundleId;
	private Integer outgoingIfSB;
	private boolean markedForDelete = false;
	private boolean edited = false;
	private IPAddress originalRemoteIP;
	private IPAddress originalSubnetMask;
	private IPAddress originalNextHopIp;

	public Route()
	{
		// Drawing the id here gives each no-argument route an id distinct from the others created
		// this way.
		this.routeId = getNextRouteId();
		this.routeState = RouteState.NEW;
		this.remoteIP = new IPAddress(EMPTY);
		this.subnetMask = new IPAddress(EMPTY);
		this.nextHopIP = new IPAddress(EMPTY);
		this.bundleId = defaultBundleId;
		this.outgoingIfSB = defaultOutgoingIfSB;
		this.edited = false;
		this.markedForDelete = false;
	}

	/**
	 * bundleId and routeState stay null with this constructor.
	 */
	public Route(int routeId, IPAddress remoteIP, IPAddress subnetMask, IPAddress nextHopIP, Integer outgoingIfSB)
	{
		this.routeId = routeId;
		this.remoteIP = remoteIP;
		this.subnetMask = subnetMask;
		this.nextHopIP = nextHopIP;
		this.outgoingIfSB = outgoingIfSB;
		this.edited = false;
		this.markedForDelete = false;
	}


	public Route(int routeId, IPAddress remoteIP, IPAddress subnetMask, IPAddress nextHopIP, Integer bundleId, Integer outgoingIfSB)
	{
		this.routeId = routeId;
		this.remoteIP = remoteIP;
		this.subnetMask = subnetMask;
		this.nextHopIP = nextHopIP;
		this.bundleId = bundleId;
		this.outgoingIfSB = outgoingIfSB;
		this.edited = false;
		this.markedForDelete = false;
	}

	public Integer getBundleId() {
		return bundleId;
	}

	public void setBundleId(Integer bundleId) {
		this.bundleId = bundleId;
	}

	public IPAddress getRemoteIP() {
		return remoteIP;
	}

	public void setRemoteIP(IPAddress remoteIP) {
		// A null address, or one whose inner value is null, is replaced by an empty address, so
		// this setter never stores null.
		if (isIPNull(remoteIP))
		{
			remoteIP = new IPAddress(EMPTY);
		}
		this.remoteIP = remoteIP;
	}

	public IPAddress getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(IPAddress subnetMask) {
		if (isIPNull(subnetMask))
		{
			subnetMask = new IPAddress(EMPTY);
		}
		this.subnetMask = subnetMask;
	}

	public IPAddress getNextHopIP() {
		return nextHopIP;
	}

	public void setNextHopIP(IPAddress nextHopIP) {

		// Unlike the remote IP and subnet mask setters, a null value is stored as given.
		this.nextHopIP = nextHopIP;
	}

	public boolean isEdited() {
		return edited;
	}

	public void setEdited(boolean edited) {
		this.edited = edited;
	}

	public boolean isMarkedForDelete() {
		return markedForDelete;
	}

	public void setMarkedForDelete(boolean markedForDelete) {
		this.markedForDelete = markedForDelete;
	}

	public Route copy() 
	{ 
		// The copy keeps this route's id instead of drawing a new one, so IPRoutes.copy keeps the
		// same keys; the original addresses are passed by reference.
		Route route = new Route ( this.routeId, this.remoteIP.copy(), this.subnetMask.copy() , this.nextHopIP.copy() , this.bundleId , this.outgoingIfSB ) ;
		route.setRouteState ( this.routeState ) ;
		route.setEdited ( this.edited ) ;
		route.setMarkedForDelete ( this.markedForDelete ) ;
		route.setOriginalRemoteIP ( this.originalRemoteIP ) ;
		route.setOriginalSubnetMask ( this.originalSubnetMask ) ;
		route.setOriginalNextHopIP ( this.originalNextHopIp ) ;
		route.setNextHopIP ( this.nextHopIP ) ;
		route.setOutgoingIfSB ( this.outgoingIfSB ) ;
		return route ; 
	}
	
	private boolean isIPNull(IPAddress ipAddress) {
		boolean ipAddressNullCheck = false;

		if (ipAddress==null||ipAddress.getIpAddress()==null) 
			ipAddressNullCheck=true;
		
		return ipAddressNullCheck;
	}
	
	@Override
	public String toString() {
		// A null bundleId or outgoingIfSB is printed as null by the %d conversions.
		return String.format("outgoingIfSB = %d,bundleId = %d,remoteIP = %s,subnetMask= %s, nextHopIP =%s", outgoingIfSB, bundleId, remoteIP, subnetMask, nextHopIP);
		
	}
	
	public boolean isDefaultRoute()
	{
		boolean isDefault =false;
		// A route counts as default while its outgoing interface value is still -1, which is the
		// value the no-argument constructor sets.
		if(outgoingIfSB.equals(defaultOutgoingIfSB))
		{
			isDefault = true;
		}
		return isDefault;
	}
	
	public boolean isEmpty()
	{
		boolean ipEmptyCheck = false;
		
		// True only when all three addresses print as EMPTY, as they do after the no-argument
		// constructor.
		if (EMPTY.equals(this.remoteIP.toString()) && EMPTY.equals(this.subnetMask.toString()) && EMPTY.equals(this.nextHopIP.toString()) ) 
			ipEmptyCheck=true;
		
		return ipEmptyCheck;
		
	}

	public int getRouteId() {
		return routeId;
	}

	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}

	/**
	 * Increments the shared static counter, so every call, inside or outside the constructor, uses
	 * up an id.
	 */
	public int getNextRouteId() {
		return ++lastRouteId;
	}

	public RouteState getRouteState() {
		return routeState;
	}

	public void setRouteState(RouteState routeState) {
		this.routeState = routeState;
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((bundleId == null) ? 0 : bundleId.hashCode());
		result = prime * result + (edited ? 1231 : 1237);
		result = prime * result + (markedForDelete ? 1231 : 1237);
		result = prime * result
				+ ((nextHopIP == null) ? 0 : nextHopIP.hashCode());
		result = prime
				* result
				+ ((originalNextHopIp == null) ? 0 : originalNextHopIp
						.hashCode());
		result = prime * result
				+ ((originalRemoteIP == null) ? 0 : originalRemoteIP.hashCode());
		result = prime
				* result
				+ ((originalSubnetMask == null) ? 0 : originalSubnetMask
						.hashCode());
		result = prime * result
				+ ((outgoingIfSB == null) ? 0 : outgoingIfSB.hashCode());
		result = prime * result
				+ ((remoteIP == null) ? 0 : remoteIP.hashCode());
		result = prime * result + routeId;
		result = prime * result
				+ ((routeState == null) ? 0 : routeState.hashCode());
		result = prime * result
				+ ((subnetMask == null) ? 0 : subnetMask.hashCode());
		return result;
	}

	/* Routes are equal when remote IP, subnet mask and next hop IP match.*/
	public boolean equals(Object obj){
		boolean equivalence = false ;
		Route updatedRoute = null ;
		
		if ( obj instanceof Route) {
			updatedRoute = (Route) obj ;
		} else {
			return false;
		}
		
		// Route id, state, bundle, interface and flags are ignored, so two routes with different
		// ids but the same three addresses are equal.
		if  (  this.remoteIP.equals( updatedRoute.remoteIP ) 
			&& this.subnetMask.equals( updatedRoute.subnetMask ) 
			&& this.nextHopIP.equals( updatedRoute.nextHopIP )
			                                    ) {
			equivalence =true ;
		} 
		
		return equivalence ;
	}

	public IPAddress getOriginalRemoteIP() {
		return originalRemoteIP;
	}

	public void setOriginalRemoteIP(IPAddress originalRemoteIP) {
		this.originalRemoteIP = originalRemoteIP;
	}

	public IPAddress getOriginalSubnetMask() {
		return originalSubnetMask;
	}

	public void setOriginalSubnetMask(IPAddress originalSubnetMask) {
		this.originalSubnetMask = originalSubnetMask;
	}

	public IPAddress getOriginalNextHopIP() {
		return originalNextHopIp;
	}

	public void setOriginalNextHopIP(IPAddress originalNextHopIp) {
		this.originalNextHopIp = originalNextHopIp;
	}

	public Integer getOutgoingIfSB() {
		return outgoingIfSB;
	}

	public void setOutgoingIfSB(Integer outgoingIfSB) {
		this.outgoingIfSB = outgoingIfSB;
	}
	
	

	
}
