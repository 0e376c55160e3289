/*
 * Empty class whose only member is a public no-argument constructor.
 */
package net.brinelia.cuavgs;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
