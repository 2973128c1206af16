/*
 * Creates the converter through InstanceCreator, keyed by this factory's class name, with the
 * local model as the single constructor argument.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class MERETDataModelConverterFactory {

  public static MERETDataModelConverter getMERETDataModelConverter(MERETDataModel localDataModel) {
    return (MERETDataModelConverter) InstanceCreator.createInstance(MERETDataModelConverterFactory.class.getName(), new Object[] { localDataModel });
  }
}
