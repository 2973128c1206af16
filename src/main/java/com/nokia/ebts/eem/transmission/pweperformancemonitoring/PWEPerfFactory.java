/*
 * Maps a PerformanceMonitoringType to a PerformanceController built for the given ContextType,
 * delegating construction to an inner builder. Only G826_PERF_MONITOR yields a controller; any
 * other value ends in an error log and a null return.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

public class PWEPerfFactory {
	/**
	 * All controller construction goes through this object, so replacing the builder changes what
	 * getPerformanceController returns.
	 */
	private PWEPerfFactoryBuilder builder;
	
	public PWEPerfFactory() {
		builder = new PWEPerfFactoryBuilder();
	}
	
	/**
	 * Lets a builder be supplied in place of the default one, but being private it can only be
	 * called from inside this class.
	 */
	private PWEPerfFactory(PWEPerfFactoryBuilder builder) {
		this.builder = builder;
	}
	
	public PerformanceController getPerformanceController(PerformanceMonitoringType perfMonitorType, 
			   ContextType contextType) {
		EMLogger.logMethodEntry();
		// For example, G826_PERF_MONITOR with context c returns builder.getG826PerfController(c),
		// which is a new G826PerfController(c).
		if (perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR) {
			EMLogger.logMethodExit();
			return builder.getG826PerfController(contextType);
			
		} else if (perfMonitorType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR) {
			EMLogger.logMethodExit();
			
		} else if (perfMonitorType == PerformanceMonitoringType.PWE_PERF_MONITOR) {
			EMLogger.logMethodExit();
		
		} else if (perfMonitorType == PerformanceMonitoringType.SLA_PERF_MONITOR) {
			EMLogger.logMethodExit();
		
		}
		EMLogger.logError("The incorrect Paramenter is passed " + perfMonitorType);
		return null;
	}

	/**
	 * Inner (non-static) class, so each instance is tied to an enclosing PWEPerfFactory; it
	 * returns a new controller on every call.
	 */
	protected class PWEPerfFactoryBuilder {

		public G826PerfController getG826PerfController(ContextType contextType) {
			return (new G826PerfController(contextType));
		}
	}
}
