package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Factory class for TRSFetchCreatorList.
 */
public class TRSFetchCreatorListFactory {

  public TRSFetchCreatorListFactory() {
    //Nothing to do.
  }

  /**
   * Returns the TRSFetchCreatorList instance created by InstanceCreator.
   * @return the created TRSFetchCreatorListAbstract instance
   */
  public TRSFetchCreatorListAbstract getTRSFetchCreatorList() {
    // InstanceCreator chooses the concrete class by this name. If the object it creates is not a
    // TRSFetchCreatorListAbstract, the cast throws ClassCastException.
    return (TRSFetchCreatorListAbstract)InstanceCreator.createInstance(TRSFetchCreatorListAbstract.class.getName());
  }
}
