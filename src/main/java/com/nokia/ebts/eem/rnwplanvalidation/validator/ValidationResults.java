package com.nokia.ebts.eem.rnwplanvalidation.validator;

import java.util.Collection;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 
 * Placeholder for all the validation results of objects that are processed
 */
public class ValidationResults
{
  /**
   * Keyed by distName, class and parameter name, so a later result with the same key replaces the
   * earlier one, and results iterate in key order.
   */
  SortedMap<String, ValidationResult> results;
  /**
   * Constructor
   */
  protected ValidationResults()
  {
    this.results = new TreeMap<String, ValidationResult>();
  }

  /**
   * Adds the validation result if status is not OK 
   * @param result
   */
  public void addResult(ValidationResult result)
  {
    String SEPERATOR = "-";
    String EMPTY = "";
    ResultStatus status = result.getStatus() ;
    // Results with OK or null status are dropped.
    if( null != status && status != ResultStatus.OK)
    {
      String key = EMPTY;
      // With a null distName the key starts with the separator, e.g. "-X-p".
      if(null != result.getDistName())
      {
        key = result.getDistName();
      }
      if(result.getMoClass() != null)
      {
        key = key + SEPERATOR + result.getMoClass();
      }
      if(result.getParamName() != null)
      {
        key = key + SEPERATOR + result.getParamName();
      }
      // Every result with no key parts shares this single key, so only the last one is kept.
      if(key.equals(EMPTY))
      {
        key = key + "distName not available";
      }
      this.results.put(key, result);
    }
  }

  /**
   * Gets the validation results
   * @return Collection<ValidationResult>
   */
  public Collection<ValidationResult> getResults()
  {
	  // The values come in key order.
	  return this.results.values();
  }
  
  /**
   * Gets the count of total results
   * @return int
   */
  public int getCount()
  {
    // Counts distinct keys, not calls to addResult.
    return this.results.size();
  }
}
