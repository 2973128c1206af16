package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.RouteState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class IPRoutesMO extends Attribute implements MOBase {

	private State				ipRoutingState;
	private Map<Integer, Route>	routes;

	public IPRoutesMO() {
		setMyClassAtrb(MoAttributeTagClassValueType.IP_ROUTES);
		setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		// The default version depends on the BTS type at construction time, so copy() re-evaluates
		// it before copyAttributes overwrites it.
		if (BTSName.isGF() || BTSName.isFC())
			setDefaultVersion("GF1.0");
		else
			setDefaultVersion("EX4.1");

		ipRoutingState = State.DISABLED;
		// Keyed by route id, so iteration and getRoutes() run in ascending id order.
		routes = new TreeMap<Integer, Route>();
	}

	/**
	 * Get state for IP routing
	 * 
	 * @return a state value
	 */
	public State getIpRoutingState() {
		return ipRoutingState;
	}

	/**
	 * Set state for IP routing
	 * 
	 * @param ipRoutingState
	 */
	public void setIpRoutingState(State ipRoutingState) {
		this.ipRoutingState = ipRoutingState;
	}

	/**
	 * Get all IP Routes for this object
	 * 
	 * @return collection of routes
	 */
	public Collection<Route> getRoutes() {
		// Live view backed by the map. Later addRoute or clearAllRoutes calls show through it.
		return routes.values();
	}

	/**
	 * Find route by id
	 * 
	 * @param routeId
	 * @return requested route if exists in IPRoutesMO, otherwise null
	 */
	public Route getRoute(Integer routeId) {
		return routes.get(routeId);
	}

	/**
	 * Find route by remote IP and Subnet mask
	 * 
	 * @param remoteIP
	 * @param subnetMask
	 * @return requested route if exists in IPRoutesMO, otherwise null
	 */
	public Route getRoute(String remoteIP, String subnetMask) {
		Route foundRoute = null;
		for (Route route: routes.values()) {
			// Addresses are compared as IPAddress objects, not as raw strings. If several routes
			// match, the one with the highest id wins, because the loop never breaks.
			if ((route.getRemoteIP().equals(new IPAddress(remoteIP))) && (route.getSubnetMask().equals(new IPAddress(subnetMask)))) {
				foundRoute = route;
			}
		}
		return foundRoute;
	}

	/**
	 * Get Routes with specified route config state
	 * 
	 * @param routeState
	 * @return collection of routes with specified route config state
	 */
	public Collection<Route> getRoute(RouteState routeState) {
		Collection<Route> routes = new ArrayList<Route>();
		for (Route route: this.routes.values()) {
			// Reference comparison of the state. A fresh list is returned, empty if no route
			// matches.
			if (route.getRouteState() == routeState) {
				routes.add(route);
			}
		}
		return routes;
	}

	public IPRoutesMO copy() {
		// The new instance gets constructor defaults first, and copyAttributes then overwrites the
		// inherited attributes.
		IPRoutesMO ipRoutesMo = new IPRoutesMO();
		copyAttributes(ipRoutesMo);
		ipRoutesMo.setIpRoutingState(ipRoutingState);

		for (Route route: routes.values()) {
			// The IP addresses are copied per route so that editing the copy does not change this
			// object's routes. The edited and delete flags are carried over separately below.
			Route copiedRoute = new Route(route.getRouteId(), route.getRemoteIP().copy(), route.getSubnetMask().copy(),
					route.getNextHopIP().copy(), route.getOutgoingIfSB());
			copiedRoute.setEdited(route.isEdited());
			copiedRoute.setMarkedForDelete(route.isMarkedForDelete());
			ipRoutesMo.addRoute(copiedRoute);
		}

		return ipRoutesMo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ipRoutingState == null) ? 0 : ipRoutingState.hashCode());
		result = prime * result + ((routes == null) ? 0 : routes.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof IPRoutesMO == false)
			return false;

		IPRoutesMO updatedIPRouteMo = (IPRoutesMO) obj;
		boolean equivalence = false;

		// States must be the identical reference before any route is compared.
		if (this.ipRoutingState == updatedIPRouteMo.getIpRoutingState())
			equivalence = true;

		if (equivalence == true) {

			// Every route of obj must exist here under the same id and be equal. Both objects must
			// also hold the same number of routes.
			if (routes.size() != updatedIPRouteMo.getRoutes().size())
				equivalence = false;
			for (Route updatedRoute: updatedIPRouteMo.getRoutes()) {
				Route originalRoute = getRoute(Integer.valueOf(updatedRoute.getRouteId()));
				if (originalRoute == null || !originalRoute.equals(updatedRoute)) {
					equivalence = false;
					break;
				}
			}
		}
		return equivalence;
	}

	/**
	 * Add addtional route
	 * 
	 * @param route
	 */
	public void addRoute(Route route) {
		// An existing route with the same id is replaced.
		routes.put(route.getRouteId(), route);
	}

	public void update(Route route) {
		routes.put(route.getRouteId(), route);
	}

	public void clearAllRoutes() {
		routes.clear();
	}
}
