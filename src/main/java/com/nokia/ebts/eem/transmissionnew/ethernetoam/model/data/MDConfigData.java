package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.ServiceLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.ServiceLayerDataValidator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LevelEnum;

import java.util.ArrayList;

/**

 *        This class handles the data for the loss measurement of the maintenance domain. 
 */

public class MDConfigData extends ServiceLayerData
{

	/** This variable stores the domain name of the maintenance domain.*/
	private String domainName;

	/** This variable stores the domain ID of the maintenance domain. */
	private int domainId;

	/** This variable stores the Domain level of the maintenance domain. */
	private LevelEnum domainLevel;

	/**  This variable contains the data of the loss measurement of the selected maintenance domain. */
	private ArrayList<MAConfigData> maConfigList;


	/**
	 * This Constructor of MdConfigData initializes the Maintenance domain instance with unset values.
	 * 
	 */

	public MDConfigData()
	{
		// -9999 marks the domain ID as unset. The MA list starts null rather than empty, and a
		// null list always makes isValid return false.
		domainName = "";
		domainId = -9999;
		domainLevel = LevelEnum.STRING_0;
		maConfigList = null;

	}

	/**
	 * This method is responsible for returning the domain name of the selected maintenance domain.
	 * 
	 * @return the domainName.
	 */
	public String getDomainName()
	{
		return domainName;
	}

	/**
	 * This method is responsible for setting the domain name of the selected maintenance domain.
	 * 
	 * @param domainName
	 *            the domainName to set
	 */
	public void setDomainName(String domainName)
	{
		this.domainName = domainName;
	}

	/**
	 * This method is responsible for returning the domain ID of the selected maintenance domain.
	 * 
	 * @return the domainId.
	 */
	public int getDomainId()
	{
		return domainId;
	}

	/**
	 * This method is responsible for setting the domain ID of the selected maintenance domain.
	 * 
	 * @param domainId
	 *            the domainId to set
	 */
	public void setDomainId(int domainId)
	{
		this.domainId = domainId;
	}

	/**
	 * This method is responsible for returning the domain level of the selected maintenance domain.
	 * 
	 * @return the domainLevel.
	 */
	public LevelEnum getDomainLevel()
	{
		return domainLevel;
	}

	/**
	 * This method is responsible for setting the domain level of the selected maintenance domain.
	 * 
	 * @param domainLevel
	 *            the domainLevel to set
	 */
	public void setDomainLevel(LevelEnum domainLevel)
	{
		this.domainLevel = domainLevel;
	}

	/**
	 * This method is responsible for returning the list of loaded Maintenance associations of the selected maintenance
	 * domain.
	 * 
	 * @return the maConfigList.
	 */	
	@Override
	public ArrayList<MAConfigData> getMAConfigList()
	{
		// Returns the stored list itself, so changes made by callers affect later validation.
		return maConfigList;
	}

	/**
	 * This method is responsible for setting the list of loaded Maintenance associations of the selected maintenance
	 * domain.
	 * 
	 * @param maConfigList
	 *            the maConfigList to set
	 */
	@Override
	public void setMAConfigList(ArrayList<MAConfigData> maConfigList)
	{
		this.maConfigList = maConfigList;
	}
	
	
	/**
     * This method is responsible for checking the validity of the data by verifying all the fields contained by this
     * data object. It is validated by checking whether all the mandatory fields have been populated with proper values.
     * 
     * 
     * @param model
     *            The Service Layer model to which this data model instance belongs. This is required to determine whether
     *            fields are mandatory or not.
     * 
     * @return <i>true</i> if the object is populated with mandatory values. <i>false</i> otherwise.
     */
	
	@Override
	public boolean isValid(ServiceLayerModel model)
	{
		
		// The name and the MA list are mandatory only when Ethernet service OAM is TRUE. The null
		// check precedes equals, so it never throws.
		if ((model.getEthernetServiceOAMInUse() == ServiceLayerOamEnum.TRUE)
				&& ((getDomainName() == null) || (getDomainName().equals("")) || (getMAConfigList() == null)))
		{
			return false;
		}

		// Domain name checks run before the per-MA checks and stop at the first failure. MA
		// entries are validated only after the domain name passes.
		final ServiceLayerDataValidator validator = new ServiceLayerDataValidator(model);
		return (validator.isDomainNameValid(domainName)) &&
                (validator.validateDomainNameLength(this)) && 
				(isMAConfigListValid(model));
		}

	/**
     * This method is responsible for validation of Maintenance association list by calling their respective
     * <i>isValid</i> methods. Validation fails if the list is missing or any of its entries is invalid.
     * 
     * @param model
     *            The Service Layer model to which this data model instance belongs. This is required to determine whether
     *            fields are mandatory or not.
     * 
     * @return Returns <i>true</i> if the Maintenance association list is valid.
     */

	private boolean isMAConfigListValid(ServiceLayerModel model)
	{
		// An empty list passes and a null list fails. A single invalid MA fails the whole domain.
		if (getMAConfigList() != null)
		{
			for (final MAConfigData maDataObject : getMAConfigList())
			{
				if (!maDataObject.isValid(model))
				{
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Creates the list on first add, so getMAConfigList() is never null after this call. A null
	 * entry is stored as given, and isMAConfigListValid would throw on it.
	 */
	public void addMAConfig(MAConfigData mAList)
	{
		if (maConfigList == null)
		{
			maConfigList = new ArrayList<>();
		}
		maConfigList.add(mAList);
	}


}
