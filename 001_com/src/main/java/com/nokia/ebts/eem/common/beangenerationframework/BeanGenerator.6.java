package com.nokia.ebts.eem.common.beangenerationframework;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds and looks up the property beans for the unit types:
 * CavityCombinerModule, LEOCA, REOCA, Antenna, MHA, ActiveMHA and RET.
 */
public class BeanGenerator
{
   /**
    * Each list field is replaced by a fresh list on every build call, so a list handed out earlier
    * is not changed by a later call. The single-bean fields hold the last match of each lookup and
    * are returned again when a later lookup of that type finds nothing.
    */
   private ArrayList<ActiveMHAPropertiesBean> myActiveMHAPropertiesBeanList;
   private ArrayList<RETPropertiesBean> myRETPropertiesBeanList;
   private ArrayList<CavityCombinerModulePropertiesBean> myCavityCombinerModulePropertiesBeanList;
   private ArrayList<LEOCAPropertiesBean> myLEOCAPropertiesBeanList;
   private ArrayList<REOCAPropertiesBean> myREOCAPropertiesBeanList;
   private ArrayList<MHAPropertiesBean> myMHAPropertiesBeanList;
   private ArrayList<AntennaPropertiesBean> myAntennaPropertiesBeanList;
   private ActiveMHAPropertiesBean myActiveMHAPropertiesBean = null;
   private RETPropertiesBean myRETPropertiesBean = null;
   private AntennaPropertiesBean myAntennaPropertiesBean = null;
   private CavityCombinerModulePropertiesBean myCavityCombinerModulePropertiesBean = null;
   private MHAPropertiesBean myMHAPropertiesBean = null;
   private LEOCAPropertiesBean myLEOCAPropertiesBean = null;
   private REOCAPropertiesBean myREOCAPropertiesBean = null;
   /**
    * myObjectList and the cached beans are shared by every method. Concurrent calls on one
    * instance can therefore clear or overwrite each other's data.
    */
   protected AdapterRepository myAdapterRepository;
   private ApplicationModelAdapter myApplicationModelAdapter;
   protected ArrayList<BTSObject> myObjectList;
   protected BeanGeneratorBuilder myBuilder;
   /**-------CavityCombinerModule---------------**/
    public ArrayList<CavityCombinerModulePropertiesBean> getCavityCombinerModulePropertiesBean()
    {
       // Builds one bean per ECxA object on every call, and nothing is kept between calls. An
       // empty fetch is logged as an error and yields an empty list, never null.
       myCavityCombinerModulePropertiesBeanList = new ArrayList<CavityCombinerModulePropertiesBean>();
       // The adapter is read from the repository on each call, so a replaced adapter is used by
       // the next build.
       myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
       myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.ECxA);
       if (myObjectList.isEmpty())
       {
          EMLogger.logError("CavityCombinerModulePropertiesBean generation failed");
       }
       else
       {
          Iterator<BTSObject> itr = myObjectList.iterator();
          while (itr.hasNext())
          {
             // Every fetched object is cast to ECxx. An object of another type throws
             // ClassCastException, and no list is returned.
             BTSObject ecxa = itr.next();
             CavityCombinerModulePropertiesBean ecxaBean = myBuilder.getCavityCombinerModulePropertiesBeanObj();
             String ecxaProductCode = ((ECxx) ecxa).getProductCode();
             ecxaBean.setProductCode(ecxaProductCode);
             String ecxaModuleID = ((ECxx) ecxa).getName();
             ecxaBean.setModuleIdentifier(ecxaModuleID);
             String ecxaSerialNum = ((ECxx) ecxa).getSerialNumber();
             ecxaBean.setSerialNumber(ecxaSerialNum);
             String ecxaHWVersion = ((ECxx) ecxa).getVersion();
             ecxaBean.setHardwareVersion(ecxaHWVersion);
             String ecxaHWStatus = ((ECxx) ecxa).getHWStatusStr();
             ecxaBean.setHardwareStatus(ecxaHWStatus);
             String ecxaNetworkType = ((ECxx) ecxa).getNetworkTypeStr();
             ecxaBean.setNetWorkType(ecxaNetworkType);
             String ecxaOperationalState = ((ECxx) ecxa).getOperationalStateStr();
             ecxaBean.setOperationalState(ecxaOperationalState);
             String ecxaFanVendorID = ((ECxx) ecxa).getFanVendorIDStr();
             ecxaBean.setFanVendorID(ecxaFanVendorID);
             String ecxaLEDColor = ((ECxx) ecxa).getLedColorStr();
             ecxaBean.setLEDColor(ecxaLEDColor);
             myCavityCombinerModulePropertiesBeanList.add(ecxaBean);
          }
       }
       // Reached on both branches. It empties the list the adapter returned, while the built beans
       // keep the strings already read from it.
       myObjectList.clear();
       return myCavityCombinerModulePropertiesBeanList;
    }
    /**
     * Rebuilds the whole list on each call and returns the first bean whose identifier equals the
     * argument. With no match it returns the bean from the last successful lookup of this type, or
     * null if there has been none. A non-null result therefore does not prove a match.
     */
    public CavityCombinerModulePropertiesBean getCavityCombinerModulePropertiesBean(String moduleIdentifier)
    {
       ArrayList<CavityCombinerModulePropertiesBean> beanList = getCavityCombinerModulePropertiesBean();
       Iterator<CavityCombinerModulePropertiesBean> itr = beanList.iterator();
       while (itr.hasNext())
       {
          CavityCombinerModulePropertiesBean bean = itr.next();
          String moduleID = bean.getModuleIdentifier();
          // The bean's identifier is the receiver, so a bean with a null identifier throws
          // NullPointerException. A null argument simply matches nothing.
          if (moduleID.equals(moduleIdentifier))
          {
             myCavityCombinerModulePropertiesBean = bean;
             return myCavityCombinerModulePropertiesBean;
          }
       }
       EMLogger.logError("CavityCombinerModulePropertiesBean not found");
       return myCavityCombinerModulePropertiesBean;
    }
   /**---------LEOCA-------------**/
   public ArrayList<LEOCAPropertiesBean> getLEOCAPropertiesBean()
   {
      // Same rules as the cavity combiner list: rebuilt on every call, an empty list on an empty
      // fetch, and each object cast to LEOCA.
      myLEOCAPropertiesBeanList = new ArrayList<LEOCAPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.LEOCA);
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("LEOCAPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject leoca = itr.next();
            LEOCAPropertiesBean leocaBean = myBuilder.getLEOCAPropertiesBeanObj();
            String leocaProductCode = ((LEOCA) leoca).getProductCode();
            leocaBean.setProductCode(leocaProductCode);
            String leocaModuleID = ((LEOCA) leoca).getName();
            leocaBean.setModuleIdentifier(leocaModuleID);
            String leocaSerialNum = ((LEOCA) leoca).getSerialNumber();
            leocaBean.setSerialNumber(leocaSerialNum);
            String leocaHWVersion = ((LEOCA) leoca).getVersion();
            leocaBean.setHardwareVersion(leocaHWVersion);
            String leocaHWStatus = ((LEOCA) leoca).getHWStatusStr();
            leocaBean.setHardwareStatus(leocaHWStatus);
            String leocaFPGA = ((LEOCA) leoca).getFPGACodeVersion();
            leocaBean.setFPGACodeVersion(leocaFPGA);
            String leocaLEDColor = ((LEOCA) leoca).getLedColorStr();
            leocaBean.setLEDColor(leocaLEDColor);
            myLEOCAPropertiesBeanList.add(leocaBean);
         }
      }
      myObjectList.clear();
      return myLEOCAPropertiesBeanList;
   }
   /**
    * Same lookup rules as the cavity combiner: the first match wins, and a miss returns the last
    * matched LEOCA bean or null.
    */
   public LEOCAPropertiesBean getLEOCAPropertiesBean(String moduleIdentifier)
   {
      ArrayList<LEOCAPropertiesBean> beanList = getLEOCAPropertiesBean();
      Iterator<LEOCAPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         LEOCAPropertiesBean bean = itr.next();
         String moduleID = bean.getModuleIdentifier();
         if (moduleID.equals(moduleIdentifier))
         {
            myLEOCAPropertiesBean = bean;
            return myLEOCAPropertiesBean;
         }
      }
      EMLogger.logError("LEOCAPropertiesBean not found");
      return myLEOCAPropertiesBean;
   }
   /**---------REOCA-------------**/
   public ArrayList<REOCAPropertiesBean> getREOCAPropertiesBean()
   {
      // Same rules as the cavity combiner list, with each object cast to REOCA.
      myREOCAPropertiesBeanList = new ArrayList<REOCAPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.REOCA);
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("REOCAPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject reoca = itr.next();
            REOCAPropertiesBean reocaBean = myBuilder.getREOCAPropertiesBeanObj();
            String reocaProductCode = ((REOCA) reoca).getProductCode();
            reocaBean.setProductCode(reocaProductCode);
            String reocaModuleID = ((REOCA) reoca).getName();
            reocaBean.setModuleIdentifier(reocaModuleID);
            String reocaSerialNum = ((REOCA) reoca).getSerialNumber();
            reocaBean.setSerialNumber(reocaSerialNum);
            String reocaHWVersion = ((REOCA) reoca).getVersion();
            reocaBean.setHardwareVersion(reocaHWVersion);
            String reocaHWStatus = ((REOCA) reoca).getHWStatusStr();
            reocaBean.setHardwareStatus(reocaHWStatus);
            String reocaFPGA = ((REOCA) reoca).getFPGACodeVersion();
            reocaBean.setFPGACodeVersion(reocaFPGA);
            String reocaLEDColor = ((REOCA) reoca).getLedColorStr();
            reocaBean.setLEDColor(reocaLEDColor);
            myREOCAPropertiesBeanList.add(reocaBean);
         }
      }
      myObjectList.clear();
      return myREOCAPropertiesBeanList;
   }
   /**
    * First match wins, and a miss returns the last matched REOCA bean or null.
    */
   public REOCAPropertiesBean getREOCAPropertiesBean(String moduleIdentifier)
   {
      ArrayList<REOCAPropertiesBean> beanList = getREOCAPropertiesBean();
      Iterator<REOCAPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         REOCAPropertiesBean bean = itr.next();
         String moduleID = bean.getModuleIdentifier();
         if (moduleID.equals(moduleIdentifier))
         {
            myREOCAPropertiesBean = bean;
            return myREOCAPropertiesBean;
         }
      }
      EMLogger.logError("REOCAPropertiesBean not found");
      return myREOCAPropertiesBean;
   }
   /**---------Antenna-------------**/
   public ArrayList<AntennaPropertiesBean> getAntennaPropertiesBean()
   {
      // Same rules as the cavity combiner list, with each object cast to Antenna.
      myAntennaPropertiesBeanList = new ArrayList<AntennaPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.ANTENNA);
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("AntennaPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject antenna = itr.next();
            AntennaPropertiesBean antennaBean = myBuilder.getAntennaPropertiesBeanObj();
            String antennaProductCode = ((Antenna) antenna).getProductCode();
            antennaBean.setProductCode(antennaProductCode);
            String antennaModuleID = ((Antenna) antenna).getName();
            // The identifier of an integrated RMFC is replaced by the antenna port name before it
            // is stored. Lookups by identifier must pass that port name, not the raw object name.
            if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(antennaModuleID)){
            	antennaModuleID = MEManagedObjectUtil.getAntennaPortNameBelongIRM(antennaModuleID);
            }
            antennaBean.setModuleIdentifier(antennaModuleID);
            String antennaSerialNum = ((Antenna) antenna).getSerialNumber();
            antennaBean.setSerialNumber(antennaSerialNum);
            String antennaVSWRMajor = ((Antenna) antenna).getVSWRMajorAlarmStr();
            antennaBean.setVSWRMajorAlarm(antennaVSWRMajor);
            String antennaVSWRMinor = ((Antenna) antenna).getVSWRMinorAlarmStr();
            antennaBean.setVSWRMinorAlarm(antennaVSWRMinor);
            myAntennaPropertiesBeanList.add(antennaBean);
         }
      }
      myObjectList.clear();
      return myAntennaPropertiesBeanList;
   }
   /**
    * Compares against the stored identifier, which for an integrated RMFC is the port name. A miss
    * returns the last matched Antenna bean or null.
    */
   public AntennaPropertiesBean getAntennaPropertiesBean(String moduleIdentifier)
   {
      ArrayList<AntennaPropertiesBean> beanList = getAntennaPropertiesBean();
      Iterator<AntennaPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         AntennaPropertiesBean bean = itr.next();
         String moduleID = bean.getModuleIdentifier();
         if (moduleID.equals(moduleIdentifier))
         {
            myAntennaPropertiesBean = bean;
            return myAntennaPropertiesBean;
         }
      }
      EMLogger.logError("AntennaPropertiesBean not found");
      return myAntennaPropertiesBean;
   }
   /**----------------MHA-------------**/
   public ArrayList<MHAPropertiesBean> getMHAPropertiesBean()
   {
      // Same rules as the cavity combiner list, with each object cast to MHA.
      myMHAPropertiesBeanList = new ArrayList<MHAPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.MHA);
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("MHAPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject mha = itr.next();
            MHAPropertiesBean mhaBean = myBuilder.getMHAPropertiesBeanObj();
            // Set Product Code
            String productCode = ((MHA) mha).getProductCode();
            mhaBean.setProductCode(productCode);
            // get and set Serial number
            String serialNumber = ((MHA) mha).getSerialNumber();
            mhaBean.setSerialNumber(serialNumber);
            // get and set LNA number
            String lnaNumber = ((MHA) mha).getLNANumber();
            mhaBean.setLNANumber(lnaNumber);
            // get and set MHA Type
            String mhaType = ((MHA) mha).getMHATypeStr();
            mhaBean.setMHAType(mhaType);
            // get and set MHA Bypass
            String mhaBypass = ((MHA) mha).getMHAByPassStr();
            mhaBean.setMHAByPass(mhaBypass);
            // get and set Network type
            String networkType = ((MHA) mha).getNetworkTypeStr();
            mhaBean.setNetworkType(networkType);
            // get and set current upper limit
            String currentUpperlimit = ((MHA) mha).getMHACurrentUpperLimitStr();
            mhaBean.setCurrentUpperLimit(currentUpperlimit);
            // get and set Rx Gain Control
            String rxgainControl = ((MHA) mha).getRXGainControlStr();
            mhaBean.setRxGainControl(rxgainControl);
            // get and set Feeder Cable Loss
            String feederCableLoss = ((MHA) mha).getFeederCableLossStr();
            mhaBean.setFeederCableLoss(feederCableLoss);
            // get and set RP3 Port Number
            int rpPortNo = ((MHA) mha).getRPPortNo();
            mhaBean.setRP3PortNo(Integer.toString(rpPortNo));
            // get and set Position in chain
            int positionInChain = ((MHA) mha).getPositionInChain();
            mhaBean.setPositionInChain(Integer.toString(positionInChain));
            myMHAPropertiesBeanList.add(mhaBean);
         }
      }
      myObjectList.clear();
      return myMHAPropertiesBeanList;
   }
   /**
    * Port number and chain position must both be equal for a match. The first match wins, and a
    * miss returns the last matched MHA bean or null.
    */
   public MHAPropertiesBean getMHAPropertiesBean(String rp3PortNum, String positionInChain)
   {
      ArrayList<MHAPropertiesBean> beanList = getMHAPropertiesBean();
      Iterator<MHAPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         MHAPropertiesBean bean = itr.next();
         String rpPortNo = bean.getRP3PortNo();
         String posInChain = bean.getPositionInChain();
         if (rpPortNo.equals(rp3PortNum) && posInChain.equals(positionInChain))
         {
            myMHAPropertiesBean = bean;
            return myMHAPropertiesBean;
         }
      }
      EMLogger.logError("MHAPropertiesBean not found");
      return myMHAPropertiesBean;
   }
   /**--------ActiveMHA-------------**/
   public ArrayList<ActiveMHAPropertiesBean> getActiveMHAPropertiesBean()
   {
      // Fetches through fetchActiveMHAData rather than by unit type. Otherwise the same rules as
      // the cavity combiner list apply.
      myActiveMHAPropertiesBeanList = new ArrayList<ActiveMHAPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchActiveMHAData();
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("ActiveMHAPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject activeMHA = itr.next();
            ActiveMHAPropertiesBean activeMHABean = myBuilder.getActiveMHAPropertiesBeanObj();
            String moduleID = ((ActiveMHA) activeMHA).getModuleIdentifierStr();
            // An identifier containing "?" is cut off after the first occurrence of the ActiveMHA
            // default constant, and the rest is dropped. With constant C, "ab" + C + "?1" becomes
            // "ab" + C. Such an identifier must contain the constant. Otherwise indexOf returns -1
            // and substring throws StringIndexOutOfBoundsException. A null identifier throws
            // NullPointerException here.
            if (moduleID.contains("?")) {
                int index = moduleID.indexOf(EMDefaultConstants.ActiveMHA
                        .getEMDefaultConstantsValStr());
                moduleID = moduleID.substring(0, index)
                        + EMDefaultConstants.ActiveMHA.getEMDefaultConstantsValStr();
            }
            activeMHABean.setModuleIdentifier(chkForStrValidity(moduleID));
            String productCode = ((ActiveMHA) activeMHA).getProductCode();
            activeMHABean.setProductCode(chkForStrValidity(productCode));
            String serialNumber = ((ActiveMHA) activeMHA).getSerialNumber();
            activeMHABean.setSerialNumber(chkForStrValidity(serialNumber));
            String hwVersion = ((ActiveMHA) activeMHA).getHWVersionStr();
            activeMHABean.setHardwareVersion(chkForStrValidity(hwVersion));
            String vendorID = ((ActiveMHA) activeMHA).getVendorIdStr();
            activeMHABean.setVendorID(chkForStrValidity(vendorID));
            String mhaType = ((ActiveMHA) activeMHA).getMHATypeStr();
            activeMHABean.setMHAType(chkForStrValidity(mhaType));
            String mhaBypass = ((ActiveMHA) activeMHA).getMHABypassStr();
            activeMHABean.setMHABypass(chkForStrValidity(mhaBypass));
            // AntenaID
            String antlId = ((ActiveMHA) activeMHA).getAntlIdStr();
            activeMHABean.setAntlId(chkForStrValidity(antlId));
            String lnanNumber = ((ActiveMHA) activeMHA).getLNANumberStr();
            activeMHABean.setLNANumber(chkForStrValidity(lnanNumber));
            String swVersion = ((ActiveMHA) activeMHA).getSWVersionStr();
            activeMHABean.setSWVersion(chkForStrValidity(swVersion));
            String networkType = ((ActiveMHA) activeMHA).getNetworkTypeStr();
            activeMHABean.setNetworkType(chkForStrValidity(networkType));
            String mhaGain = ((ActiveMHA) activeMHA).getCurrentMHAGainStr();
            activeMHABean.setCurrentMHAGain(chkForStrValidity(mhaGain));
            String subUnits = ((ActiveMHA) activeMHA).getSubUnitsStr();
            activeMHABean.setSubunits(chkForStrValidity(subUnits));
            String commissioningState = ((ActiveMHA) activeMHA).getCommissionedStr();
            activeMHABean.setCommissioningState(chkForStrValidity(commissioningState));
            String deviceState = ((ActiveMHA) activeMHA).getOperationalStateStr();
            activeMHABean.setOperationalState(chkForStrValidity(deviceState));
            String feederCableLoss = ((ActiveMHA) activeMHA).getFeederCableLossStr();
            activeMHABean.setFeederCableLoss(chkForStrValidity(feederCableLoss));
            String detectedFrom = ((ActiveMHA) activeMHA).getDetected();
            activeMHABean.setDetected(chkForStrValidity(detectedFrom));
            myActiveMHAPropertiesBeanList.add(activeMHABean);
         }
      }
      myObjectList.clear();
      return myActiveMHAPropertiesBeanList;
   }
   /**
    * Compares against the identifier after the "?" truncation, so callers must pass the shortened
    * form. A miss returns the last matched ActiveMHA bean or null.
    */
   public ActiveMHAPropertiesBean getActiveMHAPropertiesBean(String moduleIdentifier)
   {
      ArrayList<ActiveMHAPropertiesBean> beanList = getActiveMHAPropertiesBean();
      Iterator<ActiveMHAPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         ActiveMHAPropertiesBean bean = itr.next();
         String moduleID = bean.getModuleIdentifier();
         if (moduleID.equals(moduleIdentifier))
         {
            myActiveMHAPropertiesBean = bean;
            return myActiveMHAPropertiesBean;
         }
      }
      EMLogger.logError("ActiveMHAPropertiesBean not found");
      return myActiveMHAPropertiesBean;
   }
   /**--------RET-------------**/
   public ArrayList<RETPropertiesBean> getRETPropertiesBean()
   {
      // Fetches through fetchRETData rather than by unit type. Otherwise the same rules as the
      // cavity combiner list apply.
      myRETPropertiesBeanList = new ArrayList<RETPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchRETData();
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("RETPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject ret = itr.next();
            RETPropertiesBean retBean = myBuilder.getRETPropertiesBeanObj();
            String moduleID = ((RET) ret).getModuleIdentifierStr();
            // Any identifier containing "?" is replaced whole by the RET default constant. Several
            // such RETs then share one identifier, and a lookup by it returns only the first of
            // them.
            if(moduleID.contains("?"))
            {
            	moduleID = EMDefaultConstants.RET.getEMDefaultConstantsValStr();
            }
            retBean.setModuleIdentifier(chkForStrValidity(moduleID));
            String productCode = ((RET) ret).getProductCodeStr();
            retBean.setProductCode(productCode);
            String serialNumber = ((RET) ret).getSerialNumberStr();
            retBean.setSerialNumber(chkForStrValidity(serialNumber));
            String hwVersion = ((RET) ret).getHWVersionStr();
            retBean.setHardwareVersion(chkForStrValidity(hwVersion));
            String vendorID = ((RET) ret).getVendorIdStr();
            retBean.setVendorID(chkForStrValidity(vendorID));
            String swVersion = ((RET) ret).getSWVersionStr();
            retBean.setSWVersion(chkForStrValidity(swVersion));
            String commissioningState = ((RET) ret).getCommissionedStr();
            retBean.setCommissioningState(chkForStrValidity(commissioningState));
            String deviceState = ((RET) ret).getOperationalStateStr();
            retBean.setOperationalState(chkForStrValidity(deviceState));
            retBean.setDetected(((RET) ret).getDetected());
            ArrayList<String> AntlIdList = ((RET) ret).getAntlIdList();
            retBean.setAntlIdList(Mapping.getRetAntList(AntlIdList));
            // These hooks run after every other field is set and before the bean is added to the
            // list. An override can read the bean's values, and its changes appear in the returned
            // list.
            updateTiltAngle((RET) ret, retBean);
            updateBaseStationID((RET) ret, retBean);
            updateSectorID((RET) ret, retBean);
            myRETPropertiesBeanList.add(retBean);
         }
      }
      myObjectList.clear();
      return myRETPropertiesBeanList;
   }

   /**
    * Does nothing here, so the tilt angle is left as the builder's bean has it unless a subclass
    * overrides this.
    */
   protected void updateTiltAngle(RET ret, RETPropertiesBean retBean)
   {
   }

   /**
    * Does nothing here, so the base station ID is left as the builder's bean has it unless a
    * subclass overrides this.
    */
   protected void updateBaseStationID(RET ret, RETPropertiesBean retBean)
   {
   }

   /**
    * Does nothing here, so the sector ID is left as the builder's bean has it unless a subclass
    * overrides this.
    */
   protected void updateSectorID(RET ret, RETPropertiesBean retBean)
   {
   }

   /**
    * RETs whose identifier contained "?" all share the default constant, so a lookup by it returns
    * the first of them. A miss returns the last matched RET bean or null.
    */
   public RETPropertiesBean getRETPropertiesBean(String moduleIdentifier)
   {
      ArrayList<RETPropertiesBean> beanList = getRETPropertiesBean();
      Iterator<RETPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         RETPropertiesBean bean = itr.next();
         String moduleID = bean.getModuleIdentifier();
         if (moduleID.equals(moduleIdentifier))
         {
            myRETPropertiesBean = bean;
            return myRETPropertiesBean;
         }
      }
      EMLogger.logError("RETPropertiesBean not found");
      return myRETPropertiesBean;
   }
}
