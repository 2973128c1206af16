/*
 * Builds an IPSECMOMediator for an MO class name and a list of modified rows by passing the
 * mediator's class name, both arguments and their declared types to
 * InstanceCreator.createInstance.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;

import java.util.Vector;

public class IPSECMOMediatorFactory
{
    
    public static IPSECMOMediator getIPSECMOMediatorFactory(MOClassName moClassName,Vector<ModifiedSCFRowModel> myModifiedInfoList)
    {
        // The Class array lines up with the Object array position by position.
        return (IPSECMOMediator)InstanceCreator.createInstance(IPSECMOMediator.class.getName(), new Object[]{moClassName,myModifiedInfoList},new Class[]{MOClassName.class,Vector.class});
    }

}
