/*
 * Holds the figures of one validation run: start and end timestamps, BSC and BCF counts, a map
 * keyed by an integer, and lists of failed and successful BCF identifiers. The package-private
 * constructor sets both timestamps from DateUtil.now() and sets every counter to zero, so the end
 * time is the creation time until setEndTimeStamp is called. Counters and lists are separate
 * fields that nothing here keeps in step, so numOfFailedBcfs does not follow failedBCFs.size().
 * Whoever fills the summary must update both.
 */
package com.nokia.ebts.eem.rnwplanvalidation.service;

import com.nokia.ebts.eem.common.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RNWValidationSummary
{
    String startTimeStamp;
    String endTimeStamp;
    /**
     * The boxed counters start at 0. A null passed to any counter setter makes the matching getter
     * return null, and unboxing that value throws NullPointerException.
     */
    Integer numOfBscs;
    Integer numOfBcfs;
    /**
     * This class only stores the map and never puts entries into it.
     */
    Map<Integer, Integer> bcfsUnderBsc = new HashMap<Integer, Integer>();
    Integer numOfSuccessfulBcfs;
    Integer numOfFailedBcfs;
    List<String> failedBCFs = new ArrayList<String>();
    List<String> successFullBCFs = new ArrayList<String>();

    RNWValidationSummary()
    {
        startTimeStamp = DateUtil.now();
        endTimeStamp = DateUtil.now();
        numOfBscs = 0;
        numOfBcfs = 0;
        bcfsUnderBsc = new HashMap<Integer, Integer>();
        numOfSuccessfulBcfs = 0;
        numOfFailedBcfs = 0;
        failedBCFs = new ArrayList<String>();
        successFullBCFs = new ArrayList<String>();
    }

    public String getStartTimeStamp()
    {
        return startTimeStamp;
    }

    public void setStartTimeStamp(String startTimeStamp)
    {
        this.startTimeStamp = startTimeStamp;
    }

    public String getEndTimeStamp()
    {
        return endTimeStamp;
    }

    public void setEndTimeStamp(String endTimeStamp)
    {
        this.endTimeStamp = endTimeStamp;
    }

    public Integer getNumOfBscs()
    {
        return numOfBscs;
    }

    public void setNumOfBscs(Integer numOfBscs)
    {
        this.numOfBscs = numOfBscs;
    }

    public Integer getNumOfBcfs()
    {
        return numOfBcfs;
    }

    public void setNumOfBcfs(Integer numOfBcfs)
    {
        this.numOfBcfs = numOfBcfs;
    }

    /**
     * Returns the stored map itself rather than a copy, so a caller's put or remove changes this
     * summary directly.
     */
    public Map<Integer, Integer> getBcfsUnderBsc()
    {
        return bcfsUnderBsc;
    }

    public void setBcfsUnderBsc(Map<Integer, Integer> bcfsUnderBsc)
    {
        this.bcfsUnderBsc = bcfsUnderBsc;
    }

    public Integer getNumOfSuccessfulBcfs()
    {
        return numOfSuccessfulBcfs;
    }

    public void setNumOfSuccessfulBcfs(Integer numOfSuccessfulBcfs)
    {
        this.numOfSuccessfulBcfs = numOfSuccessfulBcfs;
    }

    public Integer getNumOfFailedBcfs()
    {
        return numOfFailedBcfs;
    }

    public void setNumOfFailedBcfs(Integer numOfFailedBcfs)
    {
        this.numOfFailedBcfs = numOfFailedBcfs;
    }

    /**
     * Returns the live list, so callers add failed BCF identifiers through it. The numOfFailedBcfs
     * counter is not touched by this.
     */
    public List<String> getFailedBCFs()
    {
        return failedBCFs;
    }

    public void setFailedBCFs(List<String> failedBCFs)
    {
        // Replaces the list reference outright. A null here makes getFailedBCFs return null.
        this.failedBCFs = failedBCFs;
    }

    public List<String> getSuccessFullBCFs()
    {
        return successFullBCFs;
    }

    public void setSuccessFullBCFs(List<String> successFullBCFs)
    {
        this.successFullBCFs = successFullBCFs;
    }

}
