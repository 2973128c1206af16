/*
 * Bundles G826, SLA and Ethernet performance data into one model whose constructor creates all
 * three objects. Each getter therefore returns a non-null object until a setter is given null.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;

public class PAoPSNPerformanceFetchDataModel {

	private G826PerfData g826PerfData;
	private SLAPerfData slaPerfData;
	private EthernetPerfData ethernetPerfData;

	/**
	 * The explicit super() call only invokes Object's constructor, and the three assignments do
	 * the actual setup.
	 */
	public PAoPSNPerformanceFetchDataModel() {
		super();
		this.g826PerfData = new G826PerfData();
		this.slaPerfData = new SLAPerfData();
		this.ethernetPerfData = new EthernetPerfData();
	}

	public G826PerfData getG826PerfData() {
		return g826PerfData;
	}

	/**
	 * Stores the reference given, replacing the previous object rather than merging into it.
	 */
	public void setG826PerfData(G826PerfData g826PerfData) {
		this.g826PerfData = g826PerfData;
	}

	public SLAPerfData getSlaPerfData() {
		return slaPerfData;
	}

	public void setSlaPerfData(SLAPerfData slaPerfData) {
		this.slaPerfData = slaPerfData;
	}

	public EthernetPerfData getEthernetPerfData() {
		return ethernetPerfData;
	}

	public void setEthernetPerfData(EthernetPerfData ethernetPerfData) {
		this.ethernetPerfData = ethernetPerfData;
	}
}
