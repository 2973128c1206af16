/*
 * Supplies the EX5 Q1 command creators; each call builds a new creator bound to the given
 * functionality ID, and no state is kept between calls.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

/**<code>Q1CommandCreatorFactoryEX5</code> returns command creator with operation having its implementation specific to EX5
 *
 */
public class Q1CommandCreatorFactoryEX5 implements Q1CommandCreatorFactoryInterface
{
	public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CommandCreator(FunctionalityIDType aFunIDType)
    {

        // The FC check is made on every call, so the FC creator is returned instead of the EX5 one
        // whenever BTSName.isFC() is true at that moment.
        if(BTSName.isFC()) {
            return new PhysicalIFSettingsQ1CmdCreatorFC(aFunIDType);
        }

		return new PhysicalIFSettingsQ1CmdCreatorEX5(aFunIDType);
    }

    public PacketAbisTransportQ1CmdCreator  getPacketAbisTransportQ1CmdCreator (FunctionalityIDType aFunIDType)
    {
        return new PacketAbisTransportQ1CmdCreatorEX5(aFunIDType);
    }

}
