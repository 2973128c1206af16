package com.nokia.ebts.eem.transmissionnew.ringinformation.controller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.data.RingInfoData;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.service.RingInfoModel;
import com.nokia.ebts.eem.transmissionnew.ringinformation.view.RingInformationUI;

/**
 * Factory Class for the creation of different objects required by RingInformation
 *
 */
public abstract class RingInformationFactory 
{

	/**
	 * Method to create a RingInformationFactory
	 * 
	 * @param eBTSState EMState object
	 * 
	 * @return - RingInformationFactory object
	 */
	public static RingInformationFactory getRingInformationFactory(EMState eBTSState)
	{
	    // The concrete factory comes from InstanceCreator, looked up by this abstract class's
	    // name. The cast throws ClassCastException if the created object is not a
	    // RingInformationFactory.
	    RingInformationFactory ringInformationFactory = (RingInformationFactory) InstanceCreator.
                createInstance(RingInformationFactory.class.getName());
	    
		return ringInformationFactory;
	}	

	/**
	 * Method to create a RingInfoModel
	 * 
	 * @return - RingInfoModel object
	 */
	public abstract RingInfoModel getRingInfoModel();

	/**
	 * Method to create a RingInformationUI
	 * 
	 * @param ringInfoStateQuery
	 *          StateQuery object
	 * 
	 * @return - RingInformationUI object
	 */
	public abstract RingInformationUI getRingInformationUI(StateQuery<RingInfoData> ringInfoStateQuery);

}
