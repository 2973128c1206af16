/*
 * Abstract base for performance controllers. It keeps a data model change interface, a
 * PerformanceUI, one controller listener and an active flag, each set and read through plain
 * accessors. Subclasses supply fetching and resetting, the query interface hookup, item event
 * handling and the selected report type. The model callbacks do nothing here, and
 * getCurrentPseudoWireID returns null unless overridden.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public abstract class PerformanceController implements  PWEPerformanceModelListenerInterface, ItemListener {

    
	/**
	 * Written by both addPerfModelChangeInterface and setDataModelChangeInterface; only one
	 * reference is kept, so the later call replaces the earlier.
	 */
	private PWEPerfDataModelChangeInterface dataModelChangeInterface;
	
	private PerformanceUI performanceUI;
	
	/**
	 * False until setActiveStatus is called; amIActive simply returns it.
	 */
	private boolean activeStatus;
	
	private PerformanceControllerListener perfControllerListener;
	
	
    /**
	 * @param activeStatus the activeStatus to set
	 */
	public void setActiveStatus(boolean activeStatus) {
		this.activeStatus = activeStatus;
	}

    public PerformanceController()
    {
        
    }

	public boolean amIActive()
	{
		return this.activeStatus;
	}
	
	
    public abstract void fetchPerfReport () throws EMException;

    public abstract void fetchCounters () throws EMException;
    
    public abstract void resetCounters () throws EMException;
    
  
    /**
     * Returns the same field as getPerformanceUI, which is null until setPerformanceUI is called.
     */
    public PerformanceUI getView ()
    {
 
        return this.performanceUI;
    }
    
    /**
     * This callback and notifyAck and notifyNack below are empty, so a subclass must override them
     * to react to model events.
     */
    @Override
	public void notifyModelStateChange() {
	    
	
	}
    
    public void notifyAck() {

    }

    public void notifyNack() {

    }
    
    public abstract void addPerfQueryInterface (PerformanceQueryInterface performanceQueryInterface);
    
    
	public void addPerfModelChangeInterface (PWEPerfDataModelChangeInterface dataModelChangeInterface)
	{
		this.dataModelChangeInterface = dataModelChangeInterface;
	}

	/**
	 * Holds only one listener; a second call replaces the first rather than adding to it.
	 */
	public void addPerformanceControllerListener (PerformanceControllerListener perfControllerListener)
	{
		this.perfControllerListener = perfControllerListener;
	}

	@Override
	public abstract void itemStateChanged (ItemEvent ie);
	
	/**
	 * @return the dataModelChangeInterface
	 */
	public PWEPerfDataModelChangeInterface getDataModelChangeInterface() {
		return dataModelChangeInterface;
	}

	/**
	 * @param dataModelChangeInterface the dataModelChangeInterface to set
	 */
	public void setDataModelChangeInterface(
			PWEPerfDataModelChangeInterface dataModelChangeInterface) {
		this.dataModelChangeInterface = dataModelChangeInterface;
	}

	/**
	 * @return the performanceUI
	 */
	public PerformanceUI getPerformanceUI() {
		return performanceUI;
	}

	/**
	 * @param performanceUI the performanceUI to set
	 */
	public void setPerformanceUI(PerformanceUI performanceUI) {
		this.performanceUI = performanceUI;
	}

	/**
	 * @return the perfControllerListener
	 */
	public PerformanceControllerListener getPerfControllerListener() {
		return perfControllerListener;
	}

	/**
	 * @param perfControllerListener the perfControllerListener to set
	 */
	public void setPerfControllerListener(
			PerformanceControllerListener perfControllerListener) {
		this.perfControllerListener = perfControllerListener;
	}

	public abstract PWEPerformanceReportType getSelPWEPerformanceReportType();
	
	/**
	 * Returns null unless a subclass overrides it, so callers must handle a null ID.
	 */
	public PWIDType getCurrentPseudoWireID()
	{
	    return null;
	}
}
