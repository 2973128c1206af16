package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputProcessorInterface;

public class SynchOutputSendResponseProcessor
{
	private SynchOutputProcessorInterface mySynchOutputProcessorIntRef = null;

	private ControllerInterface myControllerInterfaceRef = null;

	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;

	private IBuilder myBuilder = null;

	/**
	 * Constructor to initialize IBuilder
	 */
	public SynchOutputSendResponseProcessor(SynchOutputProcessorInterface mySynchOutputInterface, ControllerInterface controllerInterface)
	{
		mySynchOutputProcessorIntRef = mySynchOutputInterface;
		myControllerInterfaceRef = controllerInterface;
		myBuilder = new SynchOutputSendResponseProcessorBuilder();
	}

	public SynchOutputSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
	{
		this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
		myBuilder = new SynchOutputSendResponseProcessorBuilder();
	}

	/**
	 * Constructor taking the builder to use.
	 */
	private SynchOutputSendResponseProcessor(SynchOutputProcessorInterface mySynchOutputInterface, ControllerInterface controllerInterface,
			IBuilder inBuilder) {
		// Uses the given builder instead of the default, which changes where the TRS processor
		// comes from.
		myBuilder = inBuilder;
		mySynchOutputProcessorIntRef = mySynchOutputInterface;
		myControllerInterfaceRef = controllerInterface;
	}

	/**
	 * This method is used to fetch the Synch output settings through the TRS send response processor
	 * 
	 * @param synchOutputProcessorInterfaceRef
	 * @throws EMException
	 */
	public void fetchSynchSettings(SynchOutputProcessorInterface synchOutputProcessorInterfaceRef) throws EMException
	{
		mySynchOutputProcessorIntRef = synchOutputProcessorInterfaceRef;
		// The processor comes from the builder, so the builder in use decides which instance
		// serves the fetch. Without a controller, the given interface receives the reply, as
		// postOperationComplete casts the controller back to it.
		TRSSendResponseProcessor trsProcessorObj = myBuilder.getTRSSendResponseProcessor();
		trsProcessorObj.fetchSynchSettings(null != myControllerInterfaceRef ? myControllerInterfaceRef : (ControllerInterface) synchOutputProcessorInterfaceRef);
	}

	public void q1FetchOperationComplete(Synchronizationmo response)
	{
	}

	public void postOperationComplete(ControllerInterface synchOutputDataModel, TransmissionFetchDataModel fetchedData,
			Q1Operation myCurrentQ1Operation)
	{
		// The controller passed in must also implement SynchOutputProcessorInterface, or this cast
		// throws ClassCastException. This local hides the field, which stays unchanged.
		SynchOutputProcessorInterface mySynchOutputProcessorIntRef = (SynchOutputProcessorInterface) synchOutputDataModel;

		// Only fetch operations deliver data; any other operation is logged and dropped without
		// notifying the interface.
		if (myCurrentQ1Operation.isFetchOperation())
		{
			mySynchOutputProcessorIntRef.q1FetchOperationComplete(fetchedData.getSyncOutputData());
		} else
		{
			EMLogger.logError("Invalid Operation ");
		}
	}

	private class SynchOutputSendResponseProcessorBuilder implements IBuilder
	{
		/**
		 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SynchOutputSendResponseProcessor.IBuilder#getTRSSendResponseProcessor()
		 */
		@Override
		public TRSSendResponseProcessor getTRSSendResponseProcessor()
		{
			// Returns the processor given to the constructor, or else the shared getInstance() one.
			return null != myTRSSendResponseProcessor ? myTRSSendResponseProcessor : TRSSendResponseProcessor.getInstance();
		}
	}

	protected interface IBuilder
	{
		TRSSendResponseProcessor getTRSSendResponseProcessor();
	}
}
