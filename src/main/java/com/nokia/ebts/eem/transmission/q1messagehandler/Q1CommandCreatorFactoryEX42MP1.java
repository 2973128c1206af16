/*
 * Chooses Q1 command creators when the EM is offline or FULL_GE_SUPPORT is on. The physical
 * interface creator is picked by a chain of checks, and packet Abis always uses the EX5 creator.
 * Each call builds a new creator bound to the given package ID.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

/**
 *  Class used to instantiate appropriate Q1 Command Creators objects based on 
 * BTS variant is EX42MP1.
 */
public class Q1CommandCreatorFactoryEX42MP1 implements Q1CommandCreatorFactoryInterface
{
    @Override
    public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CommandCreator(FunctionalityIDType packageId)
    {
        // FULL_GE is checked before isFC, so an FC cabinet with FULL_GE gets GFC rather than the
        // FC creator.
        if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE))
        {
            return new PhysicalIFSettingsQ1CmdCreatorGFC(packageId);
        }
        else if(BTSName.isFC())
        {
            return new PhysicalIFSettingsQ1CmdCreatorFC(packageId);
        }
        else
        {
            return new PhysicalIFSettingsQ1CmdCreatorEX42MP1(packageId);
        }
    }
    
    @Override
    public PacketAbisTransportQ1CmdCreator getPacketAbisTransportQ1CmdCreator(FunctionalityIDType packageId)
    {
        // This factory shares the EX5 packet Abis creator instead of having one of its own.
        return new PacketAbisTransportQ1CmdCreatorEX5(packageId);
    }
}
