/*
 * Interns integer bundle identifiers so that each int maps to one shared object, ordered by its
 * numeric value.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

import java.util.HashMap;

public class BundleId implements Comparable<BundleId> {

	private Integer id;
	private static HashMap<Integer, BundleId> instances = new HashMap<Integer, BundleId>();

	private BundleId(int id) {
		this.id = id;
	}

	public static BundleId getInstance(int id) {

		// The first request for an id creates and caches it; later ones return that same object.
		if (!instances.containsKey(id)) {

			instances.put(id, new BundleId(id));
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
	public int compareTo(BundleId o) {
		return id - o.id;
	}
}
