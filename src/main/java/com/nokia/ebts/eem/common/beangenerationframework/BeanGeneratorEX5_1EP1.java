/*
 * Turns the SCF model's IPSec data into display beans and adds CHILDSA rows to the inherited IPSec
 * output. getIPSecParametersBean reads the IPSec objects through getIpSecMoList, which fetches
 * them from the SCF model adapter once and then reuses the cached list. From the first entry it
 * builds one parameters bean holding its tunnels, its planes and the CHILDSA list made by
 * getCHLDSAPropertiesBean. Throughout, a null or empty string and the integer -9999 are shown as
 * the localized unknown text, and every other value is shown as text.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IkeSaConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;

import java.util.ArrayList;

/**
 * Overrides the IPSec Bean Generation of BeanGeneratorEX5_1 to also fill the CHILDSA parameters.
 * Also reuses generic operations from BeanGeneratorEX5_1
 */

public class BeanGeneratorEX5_1EP1 extends BeanGeneratorEX5_1 
{
  
  /**
   * Rebuilt from scratch on each call to getCHLDSAPropertiesBean, so it only holds the rows of the
   * latest call.
   */
  protected ArrayList<CHLDSAPropertiesBean> myCHLDSAPropertiesBeanList;
  /**
   * Lazily filled cache of the fetched IPSec objects. While it is non-null it is returned as it is
   * and the adapter is not asked again; the tests rely on this by setting it directly.
   */
  protected ArrayList<IPSecurityMo> ipSecMoList;
    
  /**
   * To obtain CHILDSA Parameters
   * @return array of CHLDSAPropertiesBeans 
   */
  public ArrayList<CHLDSAPropertiesBean> getCHLDSAPropertiesBean()
  {
  	 // A fresh list on each call; the list returned at the end is this same object held in the
  	 // field.
  	 myCHLDSAPropertiesBeanList = new ArrayList<CHLDSAPropertiesBean>();
  	 
  	 // getting from adapter repository the present SCFModelAdapter instance
  	 mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
  	 // request and receive the set of all CHLDSA data
  	 ArrayList<CHLDSAmo> chldSaMoList = mySCFModelAdapter.fetchCHLDSAData();
	 // get localized text for unknown values
	 String UNKNOWN = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
		
	 // A null or empty CHILDSA result skips all rows, logs an error and returns the empty list,
	 // not null.
	 if(null != chldSaMoList && !chldSaMoList.isEmpty())
	 {
		 // Scratch values reused for every field of every row; each branch below overwrites them
		 // before use.
		 int tempInt = 0;
		 String tempString = null;
		 for(CHLDSAmo chldSaMo : chldSaMoList)
		 {
			 CHLDSAPropertiesBean chldSaBean = myBuilder.getCHLDSAParametersBeanObj();
			 // -9999 from the model is shown as the unknown text; any other number, for example 5,
			 // becomes "5".
			 tempInt = chldSaMo.getChildSaId();
			 if(tempInt == -9999)
			 {
				 chldSaBean.setChildSaId(UNKNOWN);
			 }
			 else
		     {
		        chldSaBean.setChildSaId(String.valueOf(tempInt));
		     }
			 tempInt = chldSaMo.getTunnelId();
			 if(tempInt == -9999)
			 {
				 chldSaBean.setTunnel_ID(UNKNOWN);
			 }
			 else
		     {
		        chldSaBean.setTunnel_ID(String.valueOf(tempInt));
		     }
			 tempInt = chldSaMo.getChildSaRekeyTime();
			 if(tempInt == -9999)
			 {
				 chldSaBean.setChildSaRekeyTime(UNKNOWN);
			 }
			 else
		     {
		        chldSaBean.setChildSaRekeyTime(String.valueOf(tempInt));
		     }
			 tempString = chldSaMo.getSaEncryptAlgo();
			 if(null == tempString || tempString.equals(""))
			 {
				 chldSaBean.setSaEncryptAlgo(UNKNOWN);
			 }
			 else
			 {
			    chldSaBean.setSaEncryptAlgo(tempString);
			 }
			 tempString = chldSaMo.getPerfFwdSecEnabled();
			 if(null == tempString || tempString.equals(""))
			 {
				 chldSaBean.setPerfFwdSecEnabled(UNKNOWN);
			 }
			 else
			 {
			    // Non-empty flags are passed to the inherited getBoolAsEnabled for display rather
			    // than shown raw.
			    chldSaBean.setPerfFwdSecEnabled(getBoolAsEnabled(tempString));
			 }
			 tempString = chldSaMo.getRxAntiReplayEnabled();
			 if(null == tempString || tempString.equals(""))
			 {
				 chldSaBean.setRxAntiReplayEnabled(UNKNOWN);
			 }
			 else
			 {
			    chldSaBean.setRxAntiReplayEnabled(getBoolAsEnabled(tempString));
			 }
			 tempString = chldSaMo.getAntiReplayWindow();
			 if(null == tempString || tempString.equals(""))
			 {
				 chldSaBean.setAntiReplayWindow(UNKNOWN);
			 }
			 else
			 {
			    chldSaBean.setAntiReplayWindow(tempString);
			 }
			 ArrayList<String> planeProtectedItems = chldSaMo.getPlanesProtected();
			 // Joins the protected planes with ", ": for items "A" and "B" the text grows from ""
			 // to "A" to "A, B". An empty list leaves it "", so the plane is shown as unknown.
			 tempString = "";
			 for(String planeProtectedItem : planeProtectedItems)
			 {
	        	if("".equals(tempString))
	        	{
	        		tempString = tempString + planeProtectedItem;
	        	}
	        	else
	        	{
	        		tempString = tempString + ", " + planeProtectedItem;
	        	}
			 }
			 if(null == tempString || tempString.equals(""))
			 {
				 chldSaBean.setPlane(UNKNOWN);
			 }
			 else
			 {
			    chldSaBean.setPlane(tempString);
			 }
			 // add the complete CHILDSA to the list of all
			 myCHLDSAPropertiesBeanList.add(chldSaBean);
		 }
	 }
	 else
	 {
         EMLogger.logError("CHLDSAPropertiesBean generation failed");
	 }
     return myCHLDSAPropertiesBeanList;
  }
  
  /**
   * Builds the IPSec parameters bean including tunnels, planes and CHLDSA data
   * @return ipSecBeanList
   */
  @Override
  public ArrayList<IPSecParametersBean> getIPSecParametersBean() 
  {
	  ArrayList<IPSecParametersBean> ipSecBeanList = new ArrayList<IPSecParametersBean>();
	  // Comes from the cache, so after the first call later changes in the adapter data are not
	  // picked up.
	  ArrayList<IPSecurityMo> ipsecPropertiesmoList = getIpSecMoList();
  	  // get localized text for unknown values
	  String UNKNOWN = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
	  
	  // Only the first IPSec object is used. An empty list or a null first entry gives an empty
	  // result and an error log.
	  if(!ipsecPropertiesmoList.isEmpty() && (null != ipsecPropertiesmoList.get(0))) 
	  {
		IPSecParametersBean ipsecPropertiesBean = myBuilder.getIPSecParametersBeanObj();
		IPSecurityMo ipSecMO = ipsecPropertiesmoList.get(0);
		int tempInt = 0;
		String tempString = null;
		tempString = ipSecMO.getGlobalIpSecState();
		if(null == tempString || tempString.equals(""))
		{
			ipsecPropertiesBean.setGlobal_IPSec_State(UNKNOWN);
		}
		else
		{
			// The state and CMP flags go through getBoolAsEnabled; the other strings are copied as
			// they are.
			ipsecPropertiesBean.setGlobal_IPSec_State(getBoolAsEnabled(tempString));
		}
		tempString = ipSecMO.getIkeAuthMode();
		if(null == tempString || tempString.equals(""))
		{
			ipsecPropertiesBean.setIKE_AuthMode(UNKNOWN);
		}
		else
		{
			ipsecPropertiesBean.setIKE_AuthMode(tempString);
		}
		tempString = ipSecMO.getCertAuthorityIpAddress();
		if(null == tempString || tempString.equals(""))
		{
			ipsecPropertiesBean.setCA_IPAddress(UNKNOWN);
		}
		else
		{
			ipsecPropertiesBean.setCA_IPAddress(tempString);
		}
		tempString = ipSecMO.getCertAuthorityPort();
		if(null == tempString || tempString.equals(""))
		{
			ipsecPropertiesBean.setCA_PORT(UNKNOWN);
		}
		else
		{
			ipsecPropertiesBean.setCA_PORT(tempString);
		}
		tempString = ipSecMO.getCertRepositoryIpAddress();
		if(null == tempString || tempString.equals(""))
		{
			ipsecPropertiesBean.setCR_IPAddress(UNKNOWN);
		}
		else
		{
			ipsecPropertiesBean.setCR_IPAddress(String.valueOf(tempString));
		}
		tempString = ipSecMO.getCertRepositoryPort();
		if(null == tempString || tempString.equals(""))
		{
			ipsecPropertiesBean.setCR_PORT(UNKNOWN);
		}
		else
		{
			ipsecPropertiesBean.setCR_PORT(String.valueOf(tempString));
		}
		tempString = ipSecMO.getCmpState();
		if(null == tempString || tempString.equals(""))
		{
			ipsecPropertiesBean.setCMPState(UNKNOWN);
		}
		else
		{
			ipsecPropertiesBean.setCMPState(getBoolAsEnabled(tempString));
		}
		tempString = ipSecMO.getMyIpSecMode();
		if(null == tempString || tempString.equals(""))
		{
			ipsecPropertiesBean.setIPSecMode(UNKNOWN);
		}
		else
		{
			ipsecPropertiesBean.setIPSecMode(tempString);
		}
		// setting IPSecTunnels
		// read and fetch ipSec tunnels and IKESA configuration data from SCF Model data structure 
		ArrayList<TunnelSettingsItem> ipSecTunnels = ipSecMO.getMyTunnelSettingsItemList();
		ArrayList<IkeSaConfigItem> ikeSaConfigItems = ipSecMO.getMyIkeSaConfigItemList();
		ArrayList<IPSecTunnelBean> tunnelBeans = new ArrayList<IPSecTunnelBean>();
		// One tunnel bean per tunnel item, kept in the item order.
		for(TunnelSettingsItem ipSecTunnel : ipSecTunnels)
		{
			IPSecTunnelBean ipsecTunelBean = new IPSecTunnelBean();
			tempString = ipSecTunnel.getTunnelId();
			if(null == tempString || tempString.equals(""))
			{
				ipsecTunelBean.setTunnel_ID(UNKNOWN);
			}
			else
			{
				ipsecTunelBean.setTunnel_ID(tempString);
			}
			tempString = ipSecTunnel.getMyLocalIpAddress();
			if(null == tempString || tempString.equals(""))
			{
				ipsecTunelBean.setLocalIpAddress(UNKNOWN);
			}
			else
			{
				ipsecTunelBean.setLocalIpAddress(tempString);
			}
			// The subnet mask is an int, so -9999 rather than an empty string marks it unknown.
			tempInt = ipSecTunnel.getMySubnetMask();
			if(tempInt == -9999)
			{
				ipsecTunelBean.setSubnetMask(UNKNOWN);
			}
			else
			{
				ipsecTunelBean.setSubnetMask(String.valueOf(tempInt));
			}
			tempString = ipSecTunnel.getMyRemoteIpAddress();
			if(null == tempString || tempString.equals(""))
			{
				ipsecTunelBean.setRemote_IPAddress(UNKNOWN);
			}
			else
			{
				ipsecTunelBean.setRemote_IPAddress(String.valueOf(tempString));
			}
			tempString = ipSecTunnel.getMyGatewayIpAddress();
			if(null == tempString || tempString.equals(""))
			{
				ipsecTunelBean.setGatewayIpAddress(UNKNOWN);
			}
			else
			{
				ipsecTunelBean.setGatewayIpAddress(String.valueOf(tempString));
			}
			// IKE SA values are joined to a tunnel by comparing the item's id as text with the
			// tunnel's string id, so int 3 matches "3". Each matching item overwrites the earlier
			// one, so the last match wins. With no match the three IKE fields are not set on the
			// bean.
			for(IkeSaConfigItem ikeSaConfigItem : ikeSaConfigItems)
			{
				if(String.valueOf(ikeSaConfigItem.getTunnelId()).equals(ipSecTunnel.getTunnelId()))
				{
					tempInt = ikeSaConfigItem.getIkeSaRekeyTime();
					if(tempInt == -9999)
					{
						ipsecTunelBean.setIkeSaRekeyTime(UNKNOWN);
					}
					else
					{
						ipsecTunelBean.setIkeSaRekeyTime(String.valueOf(tempInt));
					}
					tempString = ikeSaConfigItem.getIkeSaEncryptAlgo();
					if(null == tempString || tempString.equals(""))
					{
						ipsecTunelBean.setIkeSaEncryptAlgo(UNKNOWN);
					}
					else
					{
						ipsecTunelBean.setIkeSaEncryptAlgo(String.valueOf(tempString));
					}
					tempString = ikeSaConfigItem.getDhGroup();
					if(null == tempString || tempString.equals(""))
					{
						ipsecTunelBean.setDhGroup(UNKNOWN);
					}
					else
					{
						ipsecTunelBean.setDhGroup(String.valueOf(tempString));
					}
				}
			}
			tunnelBeans.add(ipsecTunelBean);
		}
		ipsecPropertiesBean.setIPSecTunnelBeanList(tunnelBeans);
		// setting IPSecPlanes
		// read and fetch plane configuration data from SCF Model data structure 
		ArrayList<PlaneSettingsItem> planeItems = ipSecMO.getMyPlaneSettingsItemList();
		ArrayList<IPSecPlanesBean> planeBeans = new ArrayList<IPSecPlanesBean>();
		for(PlaneSettingsItem planeItem : planeItems)
		{
			IPSecPlanesBean ipsecPlaneBean = new IPSecPlanesBean();
			tempString = planeItem.getPlane();
			if(null == tempString || tempString.equals(""))
			{
				ipsecPlaneBean.setPlane(UNKNOWN);
			}
			else
			{
				ipsecPlaneBean.setPlane(tempString);
			}
			tempString = planeItem.getState();
			if(null == tempString || tempString.equals(""))
			{
				ipsecPlaneBean.setState(UNKNOWN);
			}
			else
			{
				ipsecPlaneBean.setState(tempString);
			}
			planeBeans.add(ipsecPlaneBean);
         }
		ipsecPropertiesBean.setIPSecPlanesBeanList(planeBeans);
		// setting CHLDSAPropertiesBean
		ArrayList<CHLDSAPropertiesBean> chldSaPropertiesBean = getCHLDSAPropertiesBean();
		ipsecPropertiesBean.setCHLDSAPropertiesBeanList(chldSaPropertiesBean);
		// The result holds at most one bean.
		ipSecBeanList.add(ipsecPropertiesBean);
	  }
	  else
	  {
          EMLogger.logError("IPSecParametersBean generation failed");
	  }
	  
	  return ipSecBeanList;
  }

/**
 * On a cache miss it also reassigns the inherited mySCFModelAdapter field.
 */
protected ArrayList<IPSecurityMo> getIpSecMoList()
{
	// Only a null field triggers a fetch; an empty list is kept and reused.
	if(ipSecMoList == null)
	{
		// getting from adapter repository the present SCFModelAdapter instance
		mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
	  	// request and receive the set of all IPSec data
		ipSecMoList = mySCFModelAdapter.fetchIPSecData();
	}
	return ipSecMoList;
}

}
