package com.nokia.ebts.eem.scfhandling.scfmodel;

/**
 * This class will contain all IKE SA specific configuration parameters.
 * 
 */
public class IkeSaConfigItem
{
  /**
   * -9999 is the not-set value for the tunnel ID and the rekey time. The String fields stay null
   * until they are set.
   */
  int tunnelId = -9999;

  String ikeSaEncryptAlgo;
  int ikeSaRekeyTime = -9999;
  String dhGroup;

  public Integer getTunnelId()
  {
    return tunnelId;
  }

  /**
   * The value is unboxed into an int field, so passing null throws NullPointerException.
   */
  public void setTunnelId(Integer tunnelId)
  {
    this.tunnelId = tunnelId;
  }

  public String getIkeSaEncryptAlgo()
  {
    return ikeSaEncryptAlgo;
  }

  public void setIkeSaEncryptAlgo(String ikeSaEncryptAlgo)
  {
    this.ikeSaEncryptAlgo = ikeSaEncryptAlgo;
  }

  /**
	 * @return the ikeSaRekeyTime
	 */
	public int getIkeSaRekeyTime() {
		return ikeSaRekeyTime;
	}

	/**
	 * @param ikeSaRekeyTime
	 *            the ikeSaRekeyTime to set
	 */
	public void setIkeSaRekeyTime(int ikeSaRekeyTime) {
		this.ikeSaRekeyTime = ikeSaRekeyTime;
	}

	/**
   * @return the dhGroup
   */
  public String getDhGroup()
  {
    return dhGroup;
  }

  /**
   * @param dhGroup
   *          the dhGroup to set
   */
  public void setDhGroup(String dhGroup)
  {
    this.dhGroup = dhGroup;
  }

  /**
   * Every field is an int or an immutable String, so the copy shares nothing that can change under
   * the original.
   */
  public IkeSaConfigItem copy()
  {
    IkeSaConfigItem copyIkeSaConfigItem = new IkeSaConfigItem();
    copyIkeSaConfigItem.setTunnelId(tunnelId);
    copyIkeSaConfigItem.setIkeSaRekeyTime(ikeSaRekeyTime);
    copyIkeSaConfigItem.setIkeSaEncryptAlgo(ikeSaEncryptAlgo);
    copyIkeSaConfigItem.setDhGroup(dhGroup);
    return copyIkeSaConfigItem;
  }
}
