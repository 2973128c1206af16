package com.nokia.ebts.eem.application.rssi.control;

import com.nokia.ebts.eem.application.rssi.interfaces.SampleCountListener;
import com.nokia.ebts.eem.application.rssi.model.QueryInterface;
import com.nokia.ebts.eem.application.rssi.model.RSSISampleCountResponseProcessorInterface;
import com.nokia.ebts.eem.application.rssi.model.TriggerInterface;

/**
 * Exposes one RSSISampleCountModel through separate roles. In RSSISampleCountController, three of
 * these getters return that same model object, and all four return null before init.
 */
public interface RSSISampleCountControllerInterface {

	/**
	 * Returns RSSI Sample Count Model Listener Reference
	 * @return SampleCountListener
	 */
	public SampleCountListener getRSSISampleCountModelListenerRef();
	
	/**
	 * Returns Query Interface of RSSI Sample Count Model
	 * @return QueryInterface
	 */
	public  QueryInterface getRSSISampleCountModelForQueryRef();
	
	/**
	 * Returns Triggering Interface of RSSI Sample Count Model
	 * @return TriggerInterface
	 */
	public  TriggerInterface getRSSISampleCountModelforTriggerRef();

	/**
	 * Returns Response Processor Interface of RSSI Sample Count Model
	 * @return RSSISampleCountResponseProcessorInterface
	 */
    public RSSISampleCountResponseProcessorInterface getRSSISampleCountModelforResponse();
}
