package com.nokia.ebts.eem.common.constants;

/*********************************************************************************************
 * This class contain all country information
 *********************************************************************************************/
public final class CountryType
{
    /**
     * CountryString
     */
    String myCountry = "";
    /**
     * CountryType
     */
    public static final CountryType UNITED_STATES         = new CountryType("US");

    /**Constructor
     * @param country {@link String}
     *        country value
     */
    private CountryType(String country)
    {
        // The constructor is private, so only this class creates instances. The field initializer
        // still runs before this body, even though the static constant is declared first.
        myCountry = country;
    }

    /**
     *
     * @return myCountry {@link String}
     *         returns country
     */
    public String getCountryString()
    {
        // Returns "US" for UNITED_STATES.
        return myCountry;
    }
}
