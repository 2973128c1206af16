/*
 * Interns integer channel identifiers: one shared object per int, compared by numeric value.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

import java.util.HashMap;

public class ChannelId implements Comparable<ChannelId> {

	private Integer id;
	private static HashMap<Integer, ChannelId> instances = new HashMap<Integer, ChannelId>();

	private ChannelId(int id) {
		this.id = id;
	}

	public static ChannelId getInstance(int id) {

		// An unseen id is created and cached here; a repeated id reuses the stored object, so
		// equal ids are also the same reference.
		if (!instances.containsKey(id)) {

			instances.put(id, new ChannelId(id));
		}

		return instances.get(id);
	}

	public int toInt() {
		return id;
	}

	@Override
	public String toString() {
		return id.toString();
	}

	@Override
	public int compareTo(ChannelId o) {
		return id - o.id;
	}
}
