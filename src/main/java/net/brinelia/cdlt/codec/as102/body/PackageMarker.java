package net.brinelia.cdlt.codec.as102.body;

/**
 * {@code PackageMarker} The As102 dir package marker definition
 */
public final class PackageMarker {

  /**
   * Prevent instantiation
   */
  private PackageMarker() {
    // The class has no members. Any construction, even reflective, fails here.
    throw new AssertionError("The PackageMarker class unsupported create instances");
  }
}
