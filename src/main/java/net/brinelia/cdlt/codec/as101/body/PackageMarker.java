/*
 * Marks the body package; the class cannot be instantiated because its constructor always throws.
 */
package net.brinelia.cdlt.codec.as101.body;

public final class PackageMarker {
    private PackageMarker() {
        throw new AssertionError("The PackageMarker class unsupported create instances");
    }
}
