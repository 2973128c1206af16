/*
 * Plain mutable holder of six int class-map values, named EF, AF4, AF3, AF2, AF1 and BE. Each
 * value has its own getter and setter, and no value is checked on the way in or out.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

public class MCPPPClassMap
{
  /**
   * The fields are package-private, so classes in this package can also read or write them
   * directly. Each field is 0 until it is set.
   */
  int EFClassMap;
  int AF4ClassMap;
  int AF3ClassMap;
  int AF2ClassMap;
  int AF1ClassMap;
  int BEClassMap;
  
  public int getEFClassMap()
  {
    return this.EFClassMap;
  }
  
  public void setEFClassMap(int classMap) {
    this.EFClassMap = classMap;
  }
  
  public int getAF4ClassMap() {
    return this.AF4ClassMap;
  }
  
  public void setAF4ClassMap(int classMap) {
    this.AF4ClassMap = classMap;
  }
  
  public int getAF3ClassMap() {
    return this.AF3ClassMap;
  }
  
  public void setAF3ClassMap(int classMap) {
    this.AF3ClassMap = classMap;
  }
  
  public int getAF2ClassMap() {
    return this.AF2ClassMap;
  }
  
  public void setAF2ClassMap(int classMap) {
    this.AF2ClassMap = classMap;
  }
  
  public int getAF1ClassMap() {
    return this.AF1ClassMap;
  }
  
  public void setAF1ClassMap(int classMap) {
    this.AF1ClassMap = classMap;
  }
  
  public int getBEClassMap() {
    return this.BEClassMap;
  }
  
  public void setBEClassMap(int classMap) {
    this.BEClassMap = classMap;
  }
}
