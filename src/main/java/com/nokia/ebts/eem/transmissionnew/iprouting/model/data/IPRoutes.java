/*
 * Holds the IP routing state and the routes keyed by route id. It offers lookups by id, by address
 * pair and by route state, a deep copy, and a comparison of two snapshots. The state starts
 * DISABLED and the map starts empty.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class IPRoutes {
	
	State ipRoutingState;
	/**
	 * A TreeMap, so getRoutes and every scan visit routes in ascending id order; putting a route
	 * with an existing id replaces the old one.
	 */
	Map<Integer, Route> routes;
	
	public IPRoutes()
	{
		this.ipRoutingState = State.DISABLED;
		this.routes = new TreeMap<Integer, Route>();
	}

	public State getIpRoutingState() {
		return ipRoutingState;
	}

	public void setIpRoutingState(State ipRoutingState) {
		this.ipRoutingState = ipRoutingState;
	}
	
	public Collection<Route> getRoutes() {
		// Returns the map's values view rather than a copy, so later changes to the map show
		// through it.
		return routes.values();
	}

	public Route getRoute(Integer routeId) {
		return routes.get( routeId );
	}
	
	public Route getRoute( String remoteIP, String subnetMask){
		Route foundRoute= null;
		// Every route is checked, so when several share the address pair the last one in id order
		// is returned; null when none match.
		for ( Route route : routes.values() ) {
			if(route.getRemoteIP().equals(new IPAddress(remoteIP)) && route.getSubnetMask().equals(new IPAddress(subnetMask))){
			   foundRoute = route;
			 }
		}
		return foundRoute;
	}

	/* Returns the routes in the given route state.*/
	public Collection<Route> getRoute( RouteState routeState ){
		Collection<Route> routes = new ArrayList<Route>();
		for ( Route route : this.routes.values() ) {
			// States are compared by identity, not with equals.
			if( route.getRouteState() == routeState )
			    routes.add(route);
		}
		return routes;
	}

	/* Stores a route under its route id.*/
    public void addRoute( Route route ) {
        routes.put( route.getRouteId(), route );
    }

    /* Replaces the route with the same route id.*/
    public void update( Route route ) {
    	routes.put( route.getRouteId(), route );
    }
    
    /* Removes all routes from storage.*/
    public void clearAllRoutes() {
    	routes.clear();
    }

	/* Copies the routing state and a copy of every route.*/
	public IPRoutes copy() {
		// Route.copy keeps each route id, so the copy holds the same keys as this object.
		IPRoutes ipRoutes = new IPRoutes ();
		ipRoutes.setIpRoutingState ( this.ipRoutingState ) ;
		for ( Route route :  this.routes.values() ) {
			Route copiedRoute = route.copy () ;
			ipRoutes.addRoute( copiedRoute );
		}
		return ipRoutes ;
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((ipRoutingState == null) ? 0 : ipRoutingState.hashCode());
		result = prime * result + ((routes == null) ? 0 : routes.hashCode());
		return result;
	}

	/* Equal when the routing state matches and every route of obj matches the route with the same id here.*/
	public boolean equals(Object obj) {
		IPRoutes updatedIPRoute = null ;
		boolean equivalence = false ;
		
		if ( obj instanceof IPRoutes ) {
			updatedIPRoute = (IPRoutes) obj ;
		} else {
			return false ;
		}
		
		if ( this.ipRoutingState == updatedIPRoute.ipRoutingState ) {
			equivalence = true ;
		}
		
		if ( equivalence ) {
			// Only the ids of obj's routes are looked up, so routes present only in this object do
			// not change the result. A match needs a route with the same id here whose remote IP,
			// subnet mask and next hop are equal under Route.equals.
			for ( Route updatedRoute : updatedIPRoute.getRoutes() ) {
				Route originalRoute =  this.getRoute ( updatedRoute.getRouteId () ) ;
				if ( originalRoute == null || ! originalRoute.equals ( updatedRoute ) ) {
					equivalence = false ;
					break;
				}
			}
		}
		
		return equivalence ;
	}

	public int getSize() {
		return routes.size();
	}
		
}
