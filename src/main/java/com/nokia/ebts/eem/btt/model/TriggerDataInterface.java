package com.nokia.ebts.eem.btt.model;

/*<SUMMARY>

name : TriggerDataInterface

This interface is used to provide interface to be implemented by different kind of data for different types of triggers. 

</SUMMARY>*/

public interface TriggerDataInterface
{

}
