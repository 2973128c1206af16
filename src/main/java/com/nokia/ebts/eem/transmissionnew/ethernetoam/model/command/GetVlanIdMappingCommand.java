/*
 * Defines a Q1 Ethernet OAM query for VLAN ids per traffic plane: the Request carries a fixed
 * command string, and the Response decodes two short values from the reply into a map keyed by
 * TrafficPlaneType. The constructor fills the map once, and getVlanMap returns that same map.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetVlanIdMappingCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 6, "Ethernet OAM",
					new Q1CommandString("k:10,3,1,0"));
		}
	}

	public class Response extends Q1CommandNew.Response {
		/**
		 * LinkedHashMap keeps insertion order, so iteration yields M_PLANE before C_PLANE.
		 */
		private Map<TrafficPlaneType, String> vlanMap = new LinkedHashMap<TrafficPlaneType, String>();

		public Response(final Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			parseDataIntoVlanMap(response.getData());
		}

		/**
		 * M_PLANE takes the short at offset 0 and C_PLANE the one at offset 2, each stored as its
		 * decimal string.
		 */
		private void parseDataIntoVlanMap(final byte[] data) {
			vlanMap.put(TrafficPlaneType.M_PLANE, String.valueOf(TransmissionUtilities
					.getShortValue(data, 0)));
			vlanMap.put(TrafficPlaneType.C_PLANE, String.valueOf(TransmissionUtilities
					.getShortValue(data, 2)));
		}

		public Map<TrafficPlaneType, String> getVlanMap() {
			return vlanMap;
		}
	}
}
