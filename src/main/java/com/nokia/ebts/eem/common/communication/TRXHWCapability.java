/*
 * Groups five capability parts of a TRX: object identity, BTS type, RF power parameters, antenna
 * diversity and EPCR capability. The default constructor creates a fresh instance of each part, so
 * getters return non-null objects until a setter stores null; setters and getters pass references
 * straight through.
 */
package com.nokia.ebts.eem.common.communication;

public class TRXHWCapability
{
   private ObjectIdentity myObjectIdentity;
   private BTSType myBTSType;
   private RFPowerParameters myRFPowerParameters;
   private AntennaDiversity myAntennaDiversity;
   private EPCRCapability myEPCRCapability;
   
   public TRXHWCapability()
   {
      myObjectIdentity = new ObjectIdentity();
      myBTSType = new BTSType();
      myRFPowerParameters = new RFPowerParameters();
      myAntennaDiversity = new AntennaDiversity();
      myEPCRCapability = new EPCRCapability();
   }
   
   /**
    * This is a shallow copy: the new object holds the same five part objects as the source, so
    * mutating a part obtained from either one changes what both report. Replacing a part with a
    * setter affects only the object it is called on.
    */
   public TRXHWCapability(TRXHWCapability argTRXHWCapability)
   {
      this.myObjectIdentity = argTRXHWCapability.myObjectIdentity;
      this.myBTSType = argTRXHWCapability.myBTSType;
      this.myRFPowerParameters = argTRXHWCapability.myRFPowerParameters;
      this.myAntennaDiversity = argTRXHWCapability.myAntennaDiversity;
      this.myEPCRCapability = argTRXHWCapability.myEPCRCapability;      
   }
   
   public ObjectIdentity getObjectIdentity()
   {
      return myObjectIdentity;
   }
   
   public BTSType getBTSType()
   {
      return myBTSType;
   }
   
   public RFPowerParameters getRFPowerParameters()
   {
      return myRFPowerParameters;
   }
   
   public AntennaDiversity getAntennaDiversity()
   {
      return myAntennaDiversity;
   }
   
   public EPCRCapability getEPCRCapability()
   {
      return myEPCRCapability;
   } 

   /**
    * Stores the reference as passed; a null here makes the matching getter return null.
    */
   public void setObjectIdentity(ObjectIdentity argObjectIdentity)
   {
      myObjectIdentity = argObjectIdentity;
   }
   
   public void setBTSType(BTSType argBTSType)
   {
      myBTSType = argBTSType;
   }

   public void setRFPowerParameters(RFPowerParameters argRFPowerParameters)
   {
      myRFPowerParameters = argRFPowerParameters;
   }
   
   public void setAntennaDiversity(AntennaDiversity argAntennaDiversity)
   {
      myAntennaDiversity = argAntennaDiversity;
   }
   
   public void setEPCRCapability(EPCRCapability argEPCRCapability)
   {
      myEPCRCapability = argEPCRCapability;
   } 
}
