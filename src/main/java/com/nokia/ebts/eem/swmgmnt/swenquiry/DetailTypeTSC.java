package com.nokia.ebts.eem.swmgmnt.swenquiry;

/**
 * This class contains the detail options
 * 
 * 
 */
public class DetailTypeTSC 
{
	/**
	 * The display text is also the key that getTSC matches against. Callers compare instances with
	 * ==, so only the shared constants below will match.
	 */
	private String itemDetail;
	
	/**
	 * Predefined detail types
	 */
	public static final DetailTypeTSC BTS_RUNNING = new DetailTypeTSC("BTS Running Package");

	public static final DetailTypeTSC BTS_ACTIVE = new DetailTypeTSC("BTS Active Package");

	public static final DetailTypeTSC BTS_STANDBY = new DetailTypeTSC("BTS Standby Package");

	public static final DetailTypeTSC FRM_SW_VERSION = new DetailTypeTSC("FRM SW Versions");

	/**
	 * Constructor which initializes internal member variable
	 * @param key details type
	 */
	public DetailTypeTSC(String key)
	{
		itemDetail = key;
	}

	/**
	 * Returns the SW version details type from the string TSC
	 * @param tsc String TSC
	 * @return SW Version details type TSC
	 */
	public static DetailTypeTSC getTSC(String tsc) 
	{
		DetailTypeTSC detailTypeTSC = null;

		// Matching ignores case. A null or unknown string matches nothing, and null is returned.
		if (BTS_RUNNING.toString().equalsIgnoreCase(tsc))
		{
			detailTypeTSC = BTS_RUNNING;
		}
		else if (BTS_ACTIVE.toString().equalsIgnoreCase(tsc))
		{
			detailTypeTSC = BTS_ACTIVE;
		}
		else if (BTS_STANDBY.toString().equalsIgnoreCase(tsc))
		{
			detailTypeTSC = BTS_STANDBY;
		}
		else if (FRM_SW_VERSION.toString().equalsIgnoreCase(tsc))
		{
			detailTypeTSC = FRM_SW_VERSION;
		}

		return detailTypeTSC;
	}

	/* (non-Javadoc)
	 * Overrides toString method
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return itemDetail;
	}
}
