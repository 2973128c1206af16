/*
 * Chooses Q1 command creators for BTSes that Q1CommandCreatorFactory routes here: not GF, online,
 * and neither full GE feature. FC cabinets get the FC physical interface creator and other
 * cabinets get the EX4 one, while packet Abis always uses EX4.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

/**
 * Class used to instantiate appropriate Q1 Command Creators based on 
 * BTS variant is EX4.
 */
public class Q1CommandCreatorFactoryEX4 implements Q1CommandCreatorFactoryInterface
{
    @Override
    public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CommandCreator(FunctionalityIDType packageId)
    {
        if(BTSName.isFC())
        {
            return new PhysicalIFSettingsQ1CmdCreatorFC(packageId);
        }
        else
        {
            return new PhysicalIFSettingsQ1CmdCreatorEX4(packageId);
        }
    }
    
    @Override
    public PacketAbisTransportQ1CmdCreator getPacketAbisTransportQ1CmdCreator(FunctionalityIDType packageId)
    {
        // Unlike the physical interface choice, this does not depend on the cabinet.
        return new PacketAbisTransportQ1CmdCreatorEX4(packageId);
    }
}
